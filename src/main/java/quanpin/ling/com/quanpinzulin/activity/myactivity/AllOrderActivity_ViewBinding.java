/*
 * Connects AllOrderActivity's fields to views in its inflated layout, and sends taps on the back
 * image to backclick. Each lookup goes through findRequiredView or findRequiredViewAsType, which
 * throw if the id is absent or the view has another type, so the layout must contain every id
 * listed here. All binding happens once, in the constructor, and the binder keeps no state of its
 * own.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.design.widget.TabLayout;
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

public class AllOrderActivity_ViewBinding implements Unbinder {


    public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {

        View view;
        // The description string names both the field and the method, so an error for a missing
        // view points to both users of this id.
        view = Utils.findRequiredView(source, R.id.im_orderback, "field 'im_orderback' and method 'backclick'");
        // One view object is cast for the field and then given the listener, so the field and the
        // click target are the same view.
        target.im_orderback = Utils.castView(view, R.id.im_orderback, "field 'im_orderback'", ImageView.class);
        // The debouncing listener ignores taps that arrive before the main thread re-enables
        // clicks, so a quick double tap on back calls backclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });
        // lGroup and the nine lin_ containers are bound by type, so a view of the wrong class
        // fails here at bind time rather than at first use.
        target.lGroup = Utils.findRequiredViewAsType(source, R.id.lGroup, "field 'lGroup'", RadioGroup.class);
        target.lin_line = Utils.findRequiredViewAsType(source, R.id.lin_line, "field 'lin_line'", LinearLayout.class);
        target.lin_two = Utils.findRequiredViewAsType(source, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
        target.lin_there = Utils.findRequiredViewAsType(source, R.id.lin_there, "field 'lin_there'", LinearLayout.class);
        target.lin_four = Utils.findRequiredViewAsType(source, R.id.lin_four, "field 'lin_four'", LinearLayout.class);
        target.lin_five = Utils.findRequiredViewAsType(source, R.id.lin_five, "field 'lin_five'", LinearLayout.class);
        target.lin_six = Utils.findRequiredViewAsType(source, R.id.lin_six, "field 'lin_six'", LinearLayout.class);
        target.lin_seven = Utils.findRequiredViewAsType(source, R.id.lin_seven, "field 'lin_seven'", LinearLayout.class);
        target.lin_eight = Utils.findRequiredViewAsType(source, R.id.lin_eight, "field 'lin_eight'", LinearLayout.class);
        target.lin_nine = Utils.findRequiredViewAsType(source, R.id.lin_nine, "field 'lin_nine'", LinearLayout.class);
        // Nine RadioButtons are bound by id alone; nothing here checks that they sit inside
        // lGroup.
        target.ra_all = Utils.findRequiredViewAsType(source, R.id.ra_all, "field 'ra_all'", RadioButton.class);
        target.ra_wait_pay = Utils.findRequiredViewAsType(source, R.id.ra_wait_pay, "field 'ra_wait_pay'", RadioButton.class);
        target.ra_wait_deliver_goods = Utils.findRequiredViewAsType(source, R.id.ra_wait_deliver_goods, "field 'ra_wait_deliver_goods'", RadioButton.class);
        target.ra_wait_receiver_goods = Utils.findRequiredViewAsType(source, R.id.ra_wait_receiver_goods, "field 'ra_wait_receiver_goods'", RadioButton.class);
        target.ra_renting_goods = Utils.findRequiredViewAsType(source, R.id.ra_renting_goods, "field 'ra_renting_goods'", RadioButton.class);
        target.ra_wait_check = Utils.findRequiredViewAsType(source, R.id.ra_wait_check, "field 'ra_wait_check'", RadioButton.class);
        target.ra_evaluate_goods = Utils.findRequiredViewAsType(source, R.id.ra_evaluate_goods, "field 'ra_evaluate_goods'", RadioButton.class);
        target.ra_order_over_goods = Utils.findRequiredViewAsType(source, R.id.ra_order_over_goods, "field 'ra_order_over_goods'", RadioButton.class);
        target.ra_finish_sales_goods = Utils.findRequiredViewAsType(source, R.id.ra_finish_sales_goods, "field 'ra_finish_sales_goods'", RadioButton.class);
        // The field tab_viewpager is filled from the id all_order_viewpager; the lookup goes by
        // id, so renaming the field does not change which view is found.
        target.tab_viewpager = Utils.findRequiredViewAsType(source, R.id.all_order_viewpager, "field 'tab_viewpager'", ViewPager.class);
        target.all_order_tablayout = Utils.findRequiredViewAsType(source, R.id.all_order_tablayout, "field 'all_order_tablayout'", TabLayout.class);
        // main_statusBar is bound as a plain View with no cast, so any view class under that id is
        // accepted.
        target.main_statusBar = Utils.findRequiredView(source, R.id.main_statusBar, "field 'main_statusBar'");
    }

    @Override
    public void unbind() {
    }
}
