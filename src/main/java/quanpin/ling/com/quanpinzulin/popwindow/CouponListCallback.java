/*
 * Parses the server's usable-coupon reply for an order and fills the coupon dialog with it,
 * switching between the list and the empty notice. It keeps the dialog and the order goods JSON so
 * that the item callback it installs can later price the same order.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;

import java.util.List;

import quanpin.ling.com.quanpinzulin.bean.CouponRedPacketBean;
import quanpin.ling.com.quanpinzulin.bean.DiscountCouponBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

class CouponListCallback implements OkHttpUtils.OkHttpCallback {
    public final DiscountCouponActivity activity;
    public final String orderGoodsJson;

    public CouponListCallback(DiscountCouponActivity activity, String orderGoodsJson) {
        this.activity = activity;
        this.orderGoodsJson = orderGoodsJson;
    }

    @Override
    public void onResponse(String result) {
        Gson gson = new Gson();
        CouponRedPacketBean couponRedPacketBean = gson.fromJson(result, CouponRedPacketBean.class);
        // Any other response code leaves both views as they were.
        if (couponRedPacketBean.getResponseCode().equals("200")) {
            List<DiscountCouponBean.ResponseDataBean> coupons = couponRedPacketBean.getData();
            if (coupons.size() > 0) {
                // hide none(empty) indicator
                this.activity.recycle_discount_coupon_none.setVisibility(View.GONE);
                this.activity.recycle_discount_coupon.setVisibility(View.VISIBLE);
                // The listener gets this callback so it can reach both the dialog and the same
                // order JSON.
                this.activity.adapter.setUseListener(new CouponItemSelectedCallback(this));
                this.activity.adapter.setCoupons(coupons);
                this.activity.recycle_discount_coupon.setAdapter(this.activity.adapter);
                this.activity.recycle_discount_coupon.setLayoutManager(new LinearLayoutManager(this.activity.getActivity()));
            } else {
                // An empty list shows the notice in place of the list.
                this.activity.recycle_discount_coupon_none.setVisibility(View.VISIBLE);
                this.activity.recycle_discount_coupon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failures change nothing on screen.
     */
    @Override
    public void onFailure(String errorMessage) {

    }
}
