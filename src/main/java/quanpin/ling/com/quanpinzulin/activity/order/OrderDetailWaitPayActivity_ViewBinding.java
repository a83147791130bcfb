/*
 * Connects an OrderDetailWaitPayActivity to the views of an inflated layout. Each required view is
 * looked up by resource id, checked against its widget type and stored in a public field of the
 * target. Five of those views also get click listeners that forward to the target's handler
 * methods. All of this happens in one pass inside the constructor, so the target's fields are
 * usable only after it returns. A missing id or a wrong widget type makes Butter Knife's Utils
 * throw an IllegalStateException, and every field after that point stays unassigned.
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
 * Implements Butter Knife's Unbinder so a caller can hold this binding and later release it
 * through unbind.
 */
public class OrderDetailWaitPayActivity_ViewBinding implements Unbinder {

    /**
     * target is final so the anonymous listeners below can capture it, and each listener keeps the
     * activity reachable for as long as its view holds that listener.
     */
    public OrderDetailWaitPayActivity_ViewBinding(final OrderDetailWaitPayActivity target, View view) {
        // Field names here differ from their ids; for example, tv_coupon_price reads
        // wait_pay_detail_coupon. Renaming a layout id therefore means changing the id argument,
        // not the field. The quoted description is used only in the exception message when the
        // view is missing.
        target.tv_coupon_price = Utils.findRequiredViewAsType(view, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);
        target.tv_derate_price = Utils.findRequiredViewAsType(view, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);
        target.tv_rent_price = Utils.findRequiredViewAsType(view, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);
        target.tv_foregift_price = Utils.findRequiredViewAsType(view, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);
        // The view is looked up once as a plain View so the same instance serves both the field
        // and the listener. The description names both the field and the method, so a missing id
        // reports which handler depended on it.
        View closeView = Utils.findRequiredView(view, R.id.im_Close, "field 'im_Close' and method 'closeClick'");
        // castView throws if the view found under im_Close is not an ImageView, before any
        // listener is attached.
        target.im_Close = Utils.castView(closeView, R.id.im_Close, "field 'im_Close'", ImageView.class);
        // DebouncingOnClickListener filters rapid repeat clicks and passes only the accepted ones
        // to doClick, which forwards to the activity's handler.
        closeView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.closeClick();
            }
        });

        target.tv_Name = Utils.findRequiredViewAsType(view, R.id.tv_Name, "field 'tv_Name'", TextView.class);
        target.tv_Phone = Utils.findRequiredViewAsType(view, R.id.tv_Phone, "field 'tv_Phone'", TextView.class);
        // This uses the same lookup-then-cast pattern as im_Close: rel_change_address must be a
        // RelativeLayout, and a tap on it runs changeaddressclick.
        View changeView = Utils.findRequiredView(view, R.id.rel_change_address, "field 'rel_change_address' and method 'changeaddressclick'");
        target.rel_change_address = Utils.castView(changeView, R.id.rel_change_address, "field 'rel_change_address'", RelativeLayout.class);
        changeView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.changeaddressclick();
            }
        });

        target.tv_Address = Utils.findRequiredViewAsType(view, R.id.tv_Address, "field 'tv_Address'", TextView.class);
        target.tv_Create_Time = Utils.findRequiredViewAsType(view, R.id.tv_Create_Time, "field 'tv_Create_Time'", TextView.class);
        target.tv_Order_Num = Utils.findRequiredViewAsType(view, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);
        // recycle_Wait_Pay is only stored here; the binding sets no adapter or layout manager on
        // it.
        target.recycle_Wait_Pay = Utils.findRequiredViewAsType(view, R.id.recycle_Wait_Pay, "field 'recycle_Wait_Pay'", RecyclerView.class);
        target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(view, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);
        // These three fields are RelativeLayout containers, not text views, so the layout must
        // declare them with that type or the typed lookup fails.
        target.order_wait_margin_layout = Utils.findRequiredViewAsType(view, R.id.order_wait_margin_layout, "field 'order_wait_margin_layout'", RelativeLayout.class);
        target.order_wait_marginBack_layout = Utils.findRequiredViewAsType(view, R.id.order_wait_marginBack_layout, "field 'order_wait_marginBack_layout'", RelativeLayout.class);
        target.order_wait_pay_layout = Utils.findRequiredViewAsType(view, R.id.order_wait_pay_layout, "field 'order_wait_pay_layout'", RelativeLayout.class);
        target.wait_pay_rent_toast = Utils.findRequiredViewAsType(view, R.id.wait_pay_rent_toast, "field 'wait_pay_rent_toast'", TextView.class);
        target.wait_pay_rentderate_toast = Utils.findRequiredViewAsType(view, R.id.wait_pay_rentderate_toast, "field 'wait_pay_rentderate_toast'", TextView.class);
        target.wait_pay_rentpay_toast = Utils.findRequiredViewAsType(view, R.id.wait_pay_rentpay_toast, "field 'wait_pay_rentpay_toast'", TextView.class);

        target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(view, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);
        target.tv_Need_Pay = Utils.findRequiredViewAsType(view, R.id.tv_Need_Pay, "field 'tv_Need_Pay'", TextView.class);
        target.tv_Trust_Money = Utils.findRequiredViewAsType(view, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);
        target.tv_Trust_Money_Layout = Utils.findRequiredViewAsType(view, R.id.tv_Trust_Money_Layout, "field 'tv_Trust_Money_Layout'", RelativeLayout.class);
        target.wait_pay_status = Utils.findRequiredViewAsType(view, R.id.wait_pay_status, "field 'wait_pay_status'", TextView.class);
        target.tv_Count_Down = Utils.findRequiredViewAsType(view, R.id.tv_Count_Down, "field 'tv_Count_Down'", TextView.class);
        // btn_delay_receiver and btn_sure_receiver get separate listeners, so each tap reaches
        // only its own handler, delayclick or sureclick.
        View delayView = Utils.findRequiredView(view, R.id.btn_delay_receiver, "field 'btn_delay_receiver' and method 'delayclick'");
        target.btn_delay_receiver = Utils.castView(delayView, R.id.btn_delay_receiver, "field 'btn_delay_receiver'", Button.class);
        delayView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.delayclick();
            }
        });

        View sureView = Utils.findRequiredView(view, R.id.btn_sure_receiver, "field 'btn_sure_receiver' and method 'sureclick'");
        target.btn_sure_receiver = Utils.castView(sureView, R.id.btn_sure_receiver, "field 'btn_sure_receiver'", Button.class);
        sureView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.sureclick();
            }
        });

        // The handler here is serviceClick with a capital C, while OrderLoseActivity's binding
        // calls serviceclick, so each binding must match its own activity's method name.
        View serviceView = Utils.findRequiredView(view, R.id.lin_service, "field 'lin_service' and method 'serviceClick'");
        target.lin_service = Utils.castView(serviceView, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
        serviceView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.serviceClick();
            }
        });


    }

    /**
     * Nothing is cleared here: the fields stay assigned and the listeners stay attached after this
     * returns.
     */
    public void unbind() {

    }

}
