/*
 * Binds the back image, the radio group and buttons, the two indicator layouts and the ViewPager
 * of BusinessCheckGoodsActivity. It routes the back image's taps to checkclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessCheckGoodsActivity_ViewBinding implements Unbinder {
    public BusinessCheckGoodsActivity_ViewBinding(final BusinessCheckGoodsActivity target, View source) {
        View view;
        // The back image needs both a field and a click handler, so the same looked-up view is
        // cast for the field and then given the listener. The other views only need fields.
        view = Utils.findRequiredView(source, R.id.im_checkback, "field 'im_checkback' and method 'checkclick'");
        target.im_checkback = Utils.castView(view, R.id.im_checkback, "field 'im_checkback'", ImageView.class);
        // Quick repeated taps are debounced, so a double tap normally reaches checkclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.checkclick();
            }
        });
        // Utils.c finds the view and casts it to the given class. The description string is used if
        // the view is missing or has the wrong type.
        target.lGroup = Utils.findRequiredViewAsType(source, R.id.lGroup, "field 'lGroup'", RadioGroup.class);
        target.ra_wait_check = Utils.findRequiredViewAsType(source, R.id.ra_wait_check, "field 'ra_wait_check'", RadioButton.class);
        target.ra_finish = Utils.findRequiredViewAsType(source, R.id.ra_finish, "field 'ra_finish'", RadioButton.class);
        target.lin_one = Utils.findRequiredViewAsType(source, R.id.lin_one, "field 'lin_one'", LinearLayout.class);
        target.lin_two = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    /**
     * unbind is empty, so the fields keep their views after it is called.
     */
    @Override
    public void unbind() {
    }
}
