/*
 * Wires DiscountCouponBuyActivity's views from a source view. Each id is looked up, cast to the
 * field's widget type and stored on the target. The close icon and the confirm text also get click
 * listeners that call the target's handler methods. All lookups run in the constructor, so the
 * target's fields are set once it returns.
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

public class DiscountCouponBuyActivity_ViewBinding implements Unbinder {
    public DiscountCouponBuyActivity_ViewBinding(final DiscountCouponBuyActivity target, View source) {
        // findRequiredView throws if source lacks this id; the description string is only used in
        // that error.
        View view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
        target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
        // The debouncing listener drops further clicks until the main thread runs again, so a
        // double tap calls closeclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.discount_coupon_confirm, "field 'couponConfirm' and method 'couponConfirmClick'");
        target.couponConfirm = Utils.castView(view, R.id.discount_coupon_confirm, "field 'couponConfirm'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.couponConfirmClick();
            }
        });
        // These two views are only stored on the target; no listener is attached.
        target.recycle_discount_coupon = Utils.findRequiredViewAsType(source, R.id.recycle_discount_coupon, "field 'recycle_discount_coupon'", RecyclerView.class);
        target.recycle_discount_coupon_none = Utils.findRequiredViewAsType(source, R.id.recycle_discount_coupon_none, "field 'recycle_discount_coupon_none'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
