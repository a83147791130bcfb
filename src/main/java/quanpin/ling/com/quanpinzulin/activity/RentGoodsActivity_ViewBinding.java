/*
 * Binds the views of the rented-goods screen to the public fields of a RentGoodsActivity. The
 * constructor finds each view by id under the given root, checks its widget type, and stores it on
 * the activity. ButterKnife's required lookups throw if a view is missing or has another type, so
 * a layout without any of these ids fails at bind time rather than later. Only the back image gets
 * a click handler, which calls backclick.
 */
package quanpin.ling.com.quanpinzulin.activity;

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

public class RentGoodsActivity_ViewBinding implements Unbinder {
    public RentGoodsActivity_ViewBinding(final RentGoodsActivity rentGoodsActivity, View view) {
        // The back image is looked up as a plain View first because the same instance is needed
        // twice: once cast into the field, and once to attach the click listener.
        View b = Utils.findRequiredView(view, R.id.im_rentback, "field 'im_rentback' and method 'backclick'");
        rentGoodsActivity.im_rentback = Utils.castView(b, R.id.im_rentback, "field 'im_rentback'", ImageView.class);
        // ButterKnife's debouncing listener drops a second tap that arrives while the first is
        // still being handled, so backclick is not run twice by a quick double tap.
        b.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                rentGoodsActivity.backclick();
            }
        });
        // The remaining views only fill fields and get no listeners, so any behaviour for the
        // radio buttons, pager or indicator lines is set up by the activity itself.
        rentGoodsActivity.lGroup = Utils.findRequiredViewAsType(view, R.id.lGroup, "field 'lGroup'", RadioGroup.class);
        rentGoodsActivity.mViewPager = Utils.findRequiredViewAsType(view, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        rentGoodsActivity.ra_renting = Utils.findRequiredViewAsType(view, R.id.ra_renting, "field 'ra_renting'", RadioButton.class);
        rentGoodsActivity.ra_finish = Utils.findRequiredViewAsType(view, R.id.ra_finish, "field 'ra_finish'", RadioButton.class);
        rentGoodsActivity.ra_over = Utils.findRequiredViewAsType(view, R.id.ra_over, "field 'ra_over'", RadioButton.class);
        rentGoodsActivity.ra_wait_check = Utils.findRequiredViewAsType(view, R.id.ra_wait_check, "field 'ra_wait_check'", RadioButton.class);
        rentGoodsActivity.lin_line = Utils.findRequiredViewAsType(view, R.id.lin_line, "field 'lin_line'", LinearLayout.class);
        rentGoodsActivity.lin_two = Utils.findRequiredViewAsType(view, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
        rentGoodsActivity.lin_there = Utils.findRequiredViewAsType(view, R.id.lin_there, "field 'lin_there'", LinearLayout.class);
        rentGoodsActivity.lin_four = Utils.findRequiredViewAsType(view, R.id.lin_four, "field 'lin_four'", LinearLayout.class);
    }

    /**
     * Unbinding clears nothing, so the activity's fields and the back listener stay in place after
     * this is called.
     */
    @Override
    public void unbind() {
    }
}
