/*
 * Fills BusinessBackMoneyActivity's public view fields from source by resource id, casting each
 * view to the field's declared type. Only im_back_money gets a click listener, which calls
 * checkclick to close the screen. The description strings name the field, and for the back image
 * also the method, for ButterKnife's error when a required view is absent.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessBackMoneyActivity_ViewBinding implements Unbinder {
    public BusinessBackMoneyActivity_ViewBinding(BusinessBackMoneyActivity target, View source) {
        View view;
        // findRequiredView throws when the id is not found in source. The same view instance is
        // then cast into the field and given the click listener.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.im_back_money, "field 'im_back_money' and method 'checkclick'");
        target.im_back_money = butterknife.internal.Utils.castView(view, R.id.im_back_money, "field 'im_back_money'", ImageView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkclick();
            }
        });
        // The remaining views have no click methods, so findRequiredViewAsType finds and casts
        // each of them in one call.
        target.lGroup = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lGroup, "field 'lGroup'", RadioGroup.class);
        target.ra_wait_backmoney = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ra_wait_backmoney, "field 'ra_wait_backmoney'", RadioButton.class);
        target.ra_ra_wait_backfinish = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ra_ra_wait_backfinish, "field 'ra_ra_wait_backfinish'", RadioButton.class);
        target.lin_one = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
        target.lin_two = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
        target.mViewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    /**
     * The target's fields and the click listener are left as they are.
     */
    @Override
    public void unbind() {

    }
}
