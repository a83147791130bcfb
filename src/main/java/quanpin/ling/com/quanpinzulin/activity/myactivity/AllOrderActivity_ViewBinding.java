package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the order screen's views onto the activity's public fields. Each field name and type on
 * AllOrderActivity must match what is assigned here, or this class stops compiling.
 */
public class AllOrderActivity_ViewBinding implements Unbinder {


    public AllOrderActivity_ViewBinding(final AllOrderActivity target, View source) {

        View view;
        // The back button is looked up once, and that one view serves both the field and the click
        // listener, so the two always refer to the same widget.
        view = b_2.b(source, R.id.im_orderback, "field 'im_orderback' and method 'backclick'");
        target.im_orderback = b_2.a(view, R.id.im_orderback, "field 'im_orderback'", ImageView.class);
        // Clicks go to target.backclick(). The target is final so the listener can still reach it
        // after this constructor returns.
        view.setOnClickListener(new a_2() {
            @Override
            public void a(View v) {
                target.backclick();
            }
        });
        // The views from here on are bound as fields only; none of them gets a click listener.
        target.lGroup = b_2.c(source, R.id.lGroup, "field 'lGroup'", RadioGroup.class);
        target.lin_line = b_2.c(source, R.id.lin_line, "field 'lin_line'", LinearLayout.class);
        target.lin_two = b_2.c(source, R.id.lin_two, "field 'lin_two'", LinearLayout.class);
        target.lin_there = b_2.c(source, R.id.lin_there, "field 'lin_there'", LinearLayout.class);
        target.lin_four = b_2.c(source, R.id.lin_four, "field 'lin_four'", LinearLayout.class);
        target.lin_five = b_2.c(source, R.id.lin_five, "field 'lin_five'", LinearLayout.class);
        target.lin_six = b_2.c(source, R.id.lin_six, "field 'lin_six'", LinearLayout.class);
        target.lin_seven = b_2.c(source, R.id.lin_seven, "field 'lin_seven'", LinearLayout.class);
        target.lin_eight = b_2.c(source, R.id.lin_eight, "field 'lin_eight'", LinearLayout.class);
        target.lin_nine = b_2.c(source, R.id.lin_nine, "field 'lin_nine'", LinearLayout.class);
        target.ra_all = b_2.c(source, R.id.ra_all, "field 'ra_all'", RadioButton.class);
        target.ra_wait_pay = b_2.c(source, R.id.ra_wait_pay, "field 'ra_wait_pay'", RadioButton.class);
        target.ra_wait_deliver_goods = b_2.c(source, R.id.ra_wait_deliver_goods, "field 'ra_wait_deliver_goods'", RadioButton.class);
        target.ra_wait_receiver_goods = b_2.c(source, R.id.ra_wait_receiver_goods, "field 'ra_wait_receiver_goods'", RadioButton.class);
        target.ra_renting_goods = b_2.c(source, R.id.ra_renting_goods, "field 'ra_renting_goods'", RadioButton.class);
        target.ra_wait_check = b_2.c(source, R.id.ra_wait_check, "field 'ra_wait_check'", RadioButton.class);
        target.ra_evaluate_goods = b_2.c(source, R.id.ra_evaluate_goods, "field 'ra_evaluate_goods'", RadioButton.class);
        target.ra_order_over_goods = b_2.c(source, R.id.ra_order_over_goods, "field 'ra_order_over_goods'", RadioButton.class);
        target.ra_finish_sales_goods = b_2.c(source, R.id.ra_finish_sales_goods, "field 'ra_finish_sales_goods'", RadioButton.class);
        // The field name differs from the layout id (all_order_viewpager), so renaming either side
        // has to keep this pairing.
        target.tab_viewpager = b_2.c(source, R.id.all_order_viewpager, "field 'tab_viewpager'", ViewPager.class);
        target.all_order_tablayout = b_2.c(source, R.id.all_order_tablayout, "field 'all_order_tablayout'", TabLayout.class);
        // Bound as a plain View with no widget type, so the field only needs to be a View.
        target.main_statusBar = b_2.b(source, R.id.main_statusBar, "field 'main_statusBar'");
    }


}
