/*
 * Binds an AllCouponActivity's views from a root view into its fields and routes three clickable
 * views to its methods: the back image to backclick, the open text to msgOpenlick and the close
 * image to msgCloselick. The container, radio group, banner layout and the three radio buttons are
 * only stored, because the activity sets their behaviour itself in initListener and initView.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AllCouponActivity_ViewBinding implements Unbinder {

    /**
     * Every field is assigned here, so the activity can use lGroup, all_coupon_layout and the
     * radio buttons only after this constructor has run on a root that contains every id.
     */
    public AllCouponActivity_ViewBinding(final AllCouponActivity target, View source) {

        View view;
        // A missing id throws with this description naming both the field and the method, so a
        // layout change surfaces at bind time.
        view = Utils.findRequiredView(source, R.id.im_couponback, "field 'im_couponback' and method 'backclick'");
        target.im_couponback = Utils.castView(view,
                R.id.im_couponback, "field 'im_couponback'", ImageView.class);
        // Debounced, so a fast double tap on the back image does not reach backclick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backclick();
            }
        });
        target.all_coupon_layout = Utils.findRequiredViewAsType(source, R.id.all_coupon_layout
                , "field 'all_coupon_layout'", FrameLayout.class);
        target.lGroup = Utils.findRequiredViewAsType(source, R.id.lGroup
                , "field 'lGroup'", RadioGroup.class);
        target.coupon_message_open_layout = Utils.findRequiredViewAsType(source, R.id.coupon_message_open_layout
                , "field 'coupon_message_open_layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.coupon_message_open, "field 'coupon_message_open' and method 'msgOpenlick'");
        target.coupon_message_open = Utils.castView(view,
                R.id.coupon_message_open, "field 'coupon_message_open'", TextView.class);
        // A tap reaches msgOpenlick, which opens system settings; the debounce keeps a double tap
        // from starting two settings screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.msgOpenlick();
            }
        });
        view = Utils.findRequiredView(source, R.id.coupon_message_close, "field 'coupon_message_close' and method 'msgCloselick'");
        target.coupon_message_close = Utils.castView(view,
                R.id.coupon_message_close, "field 'coupon_message_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.msgCloselick();
            }
        });
        target.all_coupon_unused = Utils.findRequiredViewAsType(source, R.id.all_coupon_unused
                , "field 'all_coupon_unused'", RadioButton.class);
        target.all_coupon_used = Utils.findRequiredViewAsType(source, R.id.all_coupon_used
                , "field 'all_coupon_used'", RadioButton.class);
        target.all_coupon_over_date = Utils.findRequiredViewAsType(source, R.id.all_coupon_over_date
                , "field 'all_coupon_over_date'", RadioButton.class);
    }

    @Override
    public void unbind() {
    }
}
