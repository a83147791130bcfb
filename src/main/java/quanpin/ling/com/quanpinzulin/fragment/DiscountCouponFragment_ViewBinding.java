/*
 * Assigns DiscountCouponFragment's RecyclerView, empty-state TextView and SmartRefreshLayout
 * fields from the inflated layout by id, checking each view's type, so a missing id makes binding
 * fail. No click handlers are wired, and unbind does nothing, leaving the references in place.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class DiscountCouponFragment_ViewBinding implements Unbinder {

    public DiscountCouponFragment_ViewBinding(DiscountCouponFragment discountCouponFragment, View view) {

        discountCouponFragment.coupon_recy = Utils.findRequiredViewAsType(view, R.id.coupon_recy, "field 'coupon_recy'", RecyclerView.class);
        discountCouponFragment.coupon_no_goods = Utils.findRequiredViewAsType(view, R.id.coupon_no_goods, "field 'coupon_no_goods'", TextView.class);
        discountCouponFragment.srl_coupon_fresh = Utils.findRequiredViewAsType(view, R.id.srl_coupon_fresh, "field 'srl_coupon_fresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
