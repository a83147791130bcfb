/*
 * Binds DealCloseOrderDetailActivity's view fields and click handlers to the views inside a given
 * root view. The constructor looks up each view by resource id, casts it to the field's type and
 * assigns it straight into the target's fields, so those fields must not be private and the layout
 * must contain every id. Three views, the back icon, the service row and the delete button, also
 * get click listeners that call back into the target's backclick, serviceclick and
 * deleteorderclick methods.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Implements Unbinder so callers can keep the binding and release it later, but all of the binding
 * work happens in the constructor.
 */
public class DealCloseOrderDetailActivity_ViewBinding implements Unbinder {

    /**
     * Binds everything eagerly: a missing id or a view of another type throws right here, and the
     * quoted field text is what that error message shows. The target is final because the
     * anonymous listeners below keep calling it long after construction.
     */
    public DealCloseOrderDetailActivity_ViewBinding(final DealCloseOrderDetailActivity target, View source) {
        View view;
        target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);
        target.tv_derate_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);
        target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);
        target.tv_foregift_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);
        // For clickable views the raw View is fetched once and reused, so the field and the click
        // source are always the same instance.
        view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
        target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
        // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap on back is
        // delivered to backclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });

        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
        target.tv_Phone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tv_Phone'", TextView.class);

        target.tv_Address = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tv_Address'", TextView.class);
        target.tv_Create_Time = Utils.findRequiredViewAsType(source, R.id.tv_Create_Time, "field 'tv_Create_Time'", TextView.class);
        target.tv_Order_Num = Utils.findRequiredViewAsType(source, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);
        target.tv_Order_Deal = Utils.findRequiredViewAsType(source, R.id.tv_Order_Deal, "field 'tv_Order_Deal'", TextView.class);
        target.tv_Close_Name = Utils.findRequiredViewAsType(source, R.id.tv_Close_Name, "field 'tv_Close_Name'", TextView.class);
        // Only the RecyclerView reference is bound; no adapter or layout manager is set here.
        target.recycle_Close_Order = Utils.findRequiredViewAsType(source, R.id.recycle_Close_Order, "field 'recycle_Close_Order'", RecyclerView.class);
        target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);
        target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);
        target.tv_Need_Pay = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay, "field 'tv_Need_Pay'", TextView.class);
        target.tv_Trust_Money = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);
        // These pay rows are bound as RelativeLayout; if the layout uses another view class for
        // these ids, the cast fails at bind time.
        target.tv_Trust_Money_Layout = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money_Layout, "field 'tv_Trust_Money_Layout'", RelativeLayout.class);
        target.close_order_pay_layout = Utils.findRequiredViewAsType(source, R.id.close_order_pay_layout, "field 'close_order_pay_layout'", RelativeLayout.class);
        target.close_order_pay_yjlayout = Utils.findRequiredViewAsType(source, R.id.close_order_pay_yjlayout, "field 'close_order_pay_yjlayout'", RelativeLayout.class);
        target.close_order_pay_yjtlayout = Utils.findRequiredViewAsType(source, R.id.close_order_pay_yjtlayout, "field 'close_order_pay_yjtlayout'", RelativeLayout.class);
        target.tv_Total_Rent_Price_Toast = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price_Toast, "field 'tv_Total_Rent_Price_Toast'", TextView.class);
        target.wait_pay_detail_rent_derate_toast = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate_toast, "field 'wait_pay_detail_rent_derate_toast'", TextView.class);
        target.wait_pay_detail_rent_toast = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_toast, "field 'wait_pay_detail_rent_toast'", TextView.class);
        // The local view variable is overwritten for each clickable view; each listener captures
        // target, not view, so reusing it does not change earlier listeners.
        view = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'serviceclick'");
        target.lin_service = Utils.castView(view, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.serviceclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete_order, "field 'btn_delete_order' and method 'deleteorderclick'");
        target.btn_delete_order = Utils.castView(view, R.id.btn_delete_order, "field 'btn_delete_order'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteorderclick();
            }
        });
    }

    @Override
    public void unbind() {
        // No references are kept, so there is nothing to clear.
    }
}
