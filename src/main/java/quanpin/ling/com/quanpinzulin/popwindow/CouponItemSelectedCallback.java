/*
 * Reacts to a coupon being chosen: it marks the coupon selected in the dialog's list, then asks
 * the dialog to price the order with it.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import app.adapter.DiscountCouponAdapter;

class CouponItemSelectedCallback implements DiscountCouponAdapter.CouponUseListener {

    private final CouponListCallback listCallback;

    public CouponItemSelectedCallback(CouponListCallback listCallback) {
        this.listCallback = listCallback;
    }

    @Override
    public void onUse(int position) {
        // Set first, because useCoupon reads the coupon id through this field.
        listCallback.activity.selectedPosition = position;
        listCallback.activity.adapter.getCoupon(position).setSelected(true);
        listCallback.activity.adapter.notifyItemChanged(position);
        listCallback.activity.useCoupon(position, listCallback.orderGoodsJson);
    }
}
