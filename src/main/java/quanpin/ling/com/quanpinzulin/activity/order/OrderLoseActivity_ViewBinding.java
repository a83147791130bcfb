/*
 * Connects an OrderLoseActivity to an inflated view hierarchy in a single constructor pass. Each
 * id is looked up, checked against its widget type and written into the matching public field.
 * Four views also get click listeners that call the activity's handlers. Every lookup is required,
 * so one missing or mistyped view throws and stops the pass, leaving the later fields unassigned.
 * The ids used here must match the @BindView and @OnClick ids declared on OrderLoseActivity.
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

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Implements Unbinder so the binding can be held and later released through unbind.
 */
public class OrderLoseActivity_ViewBinding implements Unbinder {

    /**
     * target is final so the anonymous listeners can capture it, and each listener keeps the
     * activity reachable while its view holds it.
     */
    public OrderLoseActivity_ViewBinding(final OrderLoseActivity target, View view) {
        target.tv_Comment = Utils.findRequiredViewAsType(view, R.id.tv_Comment, "field 'tv_Comment'", TextView.class);
        target.tv_Norms = Utils.findRequiredViewAsType(view, R.id.tv_Norms, "field 'tv_Norms'", TextView.class);
        target.tv_List = Utils.findRequiredViewAsType(view, R.id.tv_List, "field 'tv_List'", TextView.class);
        // simple_item is checked as a SimpleDraweeView, so the layout must declare that widget
        // type at this id.
        target.simple_item = Utils.findRequiredViewAsType(view, R.id.simple_item, "field 'simple_item'" ,SimpleDraweeView.class);
        target.tv_Rent_Price = Utils.findRequiredViewAsType(view, R.id.tv_Rent_Price, "field 'tv_Rent_Price'", TextView.class);
        target.tv_Margin_Price = Utils.findRequiredViewAsType(view, R.id.tv_Margin_Price, "field 'tv_Margin_Price'", TextView.class);
        // The wait_pay_detail ids are shared with OrderDetailWaitPayActivity_ViewBinding; here
        // they fill the coupon, derate, rent, price and foregift fields of this screen.
        target.tv_coupon_price = Utils.findRequiredViewAsType(view, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);
        target.tv_derate_price = Utils.findRequiredViewAsType(view, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);
        target.tv_rent_price = Utils.findRequiredViewAsType(view, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);
        target.pay_detail_price = Utils.findRequiredViewAsType(view, R.id.wait_pay_detail_price, "field 'pay_detail_price'", TextView.class);
        // The field Total_Freight_Type reads the id tv_Total_Freight_Type; the field and the id
        // differ, so search by id when tracing it in the layout.
        target.Total_Freight_Type = Utils.findRequiredViewAsType(view, R.id.tv_Total_Freight_Type, "field 'Total_Freight_Type'", TextView.class);
        target.tv_foregift_price = Utils.findRequiredViewAsType(view, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);
        // One lookup serves both the field and the listener. The description names backclick, so a
        // missing id reports which handler depended on it.
        View backView = Utils.findRequiredView(view, R.id.im_Back, "field 'im_Back' and method 'backclick'");
        target.im_Back = Utils.castView(backView, R.id.im_Back, "field 'im_Back'", ImageView.class);
        // This listener is debounced: rapid repeat taps are filtered before doClick forwards to
        // backclick.
        backView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.backclick();
            }
        });

        target.tv_Name = Utils.findRequiredViewAsType(view, R.id.tv_Name, "field 'tv_Name'", TextView.class);
        target.tv_Phone = Utils.findRequiredViewAsType(view, R.id.tv_Phone, "field 'tv_Phone'", TextView.class);
        target.tv_Address = Utils.findRequiredViewAsType(view, R.id.tv_Address, "field 'tv_Address'", TextView.class);
        target.tv_Create_Time = Utils.findRequiredViewAsType(view, R.id.tv_Create_Time, "field 'tv_Create_Time'", TextView.class);
        target.tv_Order_Num = Utils.findRequiredViewAsType(view, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);
        target.tv_Order_Deal = Utils.findRequiredViewAsType(view, R.id.tv_Order_Deal, "field 'tv_Order_Deal'", TextView.class);
        target.tv_Close_Name = Utils.findRequiredViewAsType(view, R.id.tv_Close_Name, "field 'tv_Close_Name'", TextView.class);
        // recycle_Close_Order is only stored; the binding sets no adapter on it.
        target.recycle_Close_Order = Utils.findRequiredViewAsType(view, R.id.recycle_Close_Order, "field 'recycle_Close_Order'", RecyclerView.class);
        target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(view, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);
        target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(view, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);
        target.tv_Need_Pay = Utils.findRequiredViewAsType(view, R.id.tv_Need_Pay, "field 'tv_Need_Pay'", TextView.class);
        target.tv_Trust_Money = Utils.findRequiredViewAsType(view, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);
        // This view is checked as a RelativeLayout, matching the field type declared in
        // OrderLoseActivity.
        target.tv_Trust_Money_Layout = Utils.findRequiredViewAsType(view, R.id.tv_Trust_Money_Layout, "field 'tv_Trust_Money_Layout'", RelativeLayout.class);
        // The handler here is serviceclick in lower case, matching OrderLoseActivity, while
        // OrderDetailWaitPayActivity's binding calls serviceClick instead.
        View serviceView = Utils.findRequiredView(view, R.id.lin_service, "field 'lin_service' and method 'serviceclick'");
        target.lin_service = Utils.castView(serviceView, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
        serviceView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.serviceclick();
            }
        });

        // btn_delete_order must be a Button, and each accepted tap calls deleteorderclick.
        View deleteView = Utils.findRequiredView(view, R.id.btn_delete_order, "field 'btn_delete_order' and method 'deleteorderclick'");
        target.btn_delete_order = Utils.castView(deleteView, R.id.btn_delete_order, "field 'btn_delete_order'", Button.class);
        deleteView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.deleteorderclick();
            }
        });

        // The whole close_goods_info_layout container is the tap target, so a tap on any child
        // that does not consume it reaches goodsInfoClcik.
        View goodsInfoView = Utils.findRequiredView(view, R.id.close_goods_info_layout, "field 'close_goods_info_layout' and method 'goodsInfoClcik'");
        target.close_goods_info_layout = Utils.castView(goodsInfoView, R.id.close_goods_info_layout, "field 'close_goods_info_layout'", LinearLayout.class);
        goodsInfoView.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.goodsInfoClcik();
            }
        });

    }


    /**
     * Clears nothing: the fields and listeners set in the constructor remain after this returns.
     */
    public void unbind() {

    }

}
