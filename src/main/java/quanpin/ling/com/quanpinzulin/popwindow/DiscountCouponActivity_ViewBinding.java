/*
 * Binds the coupon dialog's four views from the inflated layout onto its public fields. Clicks on
 * the close icon go to closeclick, and clicks on the confirm button go to couponConfirmClick.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class DiscountCouponActivity_ViewBinding implements Unbinder {

    public DiscountCouponActivity_ViewBinding(final DiscountCouponActivity target, View source) {

        View view;
        // Each required lookup throws if its id is missing from the layout, and the message names
        // the field.
        view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
        target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
        // The listener is debounced, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeclick();
            }
        });

        view = Utils.findRequiredView(source, R.id.discount_coupon_confirm, "field 'couponConfirm' and method 'couponConfirmClick'");
        target.couponConfirm = Utils.castView(view, R.id.discount_coupon_confirm, "field 'couponConfirm'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.couponConfirmClick();
            }
        });


        // The list and the empty notice take no clicks, so each is found and cast in a single
        // call.
        target.recycle_discount_coupon = Utils.findRequiredViewAsType(source, R.id.recycle_discount_coupon, "field 'recycle_discount_coupon'", RecyclerView.class);
        target.recycle_discount_coupon_none = Utils.findRequiredViewAsType(source, R.id.recycle_discount_coupon_none, "field 'recycle_discount_coupon_none'", TextView.class);

    }

    @Override
    public void unbind() {
    }
}
