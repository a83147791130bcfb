/*
 * Binds the multi-item order confirmation screen. The constructor finds each widget by id in
 * source, assigns it to the matching field of ConfirmationOfOrdersActivity, and attaches debounced
 * click listeners that forward taps to that activity's handler methods. Each lookup throws if the
 * id is missing or the view has another type. Three address views, rel_add_address, rel_info and
 * rel_choose_address, all call infoclick. unbind is empty, so nothing is released.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.MyScrollView;

/**
 * Holds no fields of its own; every result is written into the target.
 */
public class ConfirmationOfOrdersActivity_ViewBinding implements Unbinder {

    /**
     * target is final because each anonymous listener captures it. A failed lookup stops binding
     * midway, with earlier fields set and later ones still null.
     */
    public ConfirmationOfOrdersActivity_ViewBinding(final ConfirmationOfOrdersActivity target, View source) {

        // Shared across lookups. Each setOnClickListener uses the view found immediately before
        // it, so a lookup and its listener must stay adjacent.
        View view;
        // The description string appears only in the exception message when the id is missing.
        view = Utils.findRequiredView(source, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price' and method 'couponPriceClick'");
        target.tv_coupon_price = Utils.castView(view, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);
        // The debouncing listener ignores a click that comes before it re-enables itself after the
        // last one, so a quick double tap on the coupon view calls couponPriceClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.couponPriceClick();
            }
        });
        // As in the single-order binding, tv_Rent_Price is found by id tv_Total_Rent_Price and
        // tv_Margin_Price by id tv_Total_Margin_Price.
        target.tv_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Rent_Price'", TextView.class);
        target.tv_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Margin_Price'", TextView.class);
        target.tv_derate_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);
        target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);
        target.tv_foregift_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);
        target.order_pay_remission = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_pay_remission, "field 'order_pay_remission'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
        target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backclick();
            }
        });
        // The item list is a support-library RecyclerView; no adapter or layout manager is set
        // here.
        target.sure_Order_Recycle = Utils.findRequiredViewAsType(source, R.id.sure_Order_Recycle, "field 'sure_Order_Recycle'", RecyclerView.class);
        target.tv_Piece = Utils.findRequiredViewAsType(source, R.id.tv_Piece, "field 'tv_Piece'", TextView.class);
        // The invoice view here uses id pay_orders_invoice rather than the single-order screen's
        // sure_simgle_order_invoice, and it still calls invoiceClick.
        view = Utils.findRequiredView(source, R.id.pay_orders_invoice, "field 'pay_orders_invoice' and method 'invoiceClick'");
        target.pay_orders_invoice = Utils.castView(view, R.id.pay_orders_invoice, "field 'pay_orders_invoice'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.invoiceClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_simgle_protocol_layout, "field 'protocol_layout' and method 'protocolLayoutClick'");
        target.protocol_layout = Utils.castView(view, R.id.sure_simgle_protocol_layout, "field 'protocol_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.protocolLayoutClick();
            }
        });
        target.order_protocol = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_protocol, "field 'order_protocol'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.sure_simgle_protocol_one, "field 'protocol_one' and method 'protocolOneClick'");
        target.protocol_one = Utils.castView(view, R.id.sure_simgle_protocol_one, "field 'protocol_one'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.protocolOneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.sure_simgle_protocol_two, "field 'protocol_two' and method 'protocolTwoClick'");
        target.protocol_two = Utils.castView(view, R.id.sure_simgle_protocol_two, "field 'protocol_two'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.protocolTwoClick();
            }
        });
        target.tv_Total_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Price, "field 'tv_Total_Price'", TextView.class);
        target.tv_Address = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tv_Address'", TextView.class);
        // rel_add_address is a RelativeLayout on this screen, while the single-order binding casts
        // the same id to LinearLayout.
        view = Utils.findRequiredView(source, R.id.rel_add_address, "field 'rel_add_address' and method 'infoclick'");
        target.rel_add_address = Utils.castView(view, R.id.rel_add_address, "field 'rel_add_address'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.infoclick();
            }
        });
        target.lin_name = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'lin_name'", LinearLayout.class);
        target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
        target.tv_Phone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tv_Phone'", TextView.class);
        // The cast succeeds only if the layout declares the project's MyScrollView class at
        // scroll_order, not a plain ScrollView.
        target.scroll_order = Utils.findRequiredViewAsType(source, R.id.scroll_order, "field 'scroll_order'", MyScrollView.class);
        target.tv_Trust_Money = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);
        target.tv_Total_Rent = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent, "field 'tv_Total_Rent'", TextView.class);
        target.tv_Need_Pay = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay, "field 'tv_Need_Pay'", TextView.class);
        target.tv_Total_Margin = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin, "field 'tv_Total_Margin'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_submittion, "field 'im_submittion' and method 'submittionclick'");
        // Cast to ImageView here, whereas the single-order screen binds im_submittion as a
        // TextView.
        target.im_submittion = Utils.castView(view, R.id.im_submittion, "field 'im_submittion'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.submittionclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_info, "field 'rel_info' and method 'infoclick'");
        target.rel_info = Utils.castView(view, R.id.rel_info, "field 'rel_info'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.infoclick();
            }
        });
        // Unlike in the single-order binding, rel_choose_address gets a listener here, making it
        // the third view that leads to infoclick.
        view = Utils.findRequiredView(source, R.id.rel_choose_address, "field 'rel_choose_address' and method 'infoclick'");
        target.rel_choose_address = Utils.castView(view, R.id.rel_choose_address, "field 'rel_choose_address'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.infoclick();
            }
        });
    }

    /**
     * Empty body: fields keep their views and listeners stay attached after unbind.
     */
    @Override
    public void unbind() {
    }
}
