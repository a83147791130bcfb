/*
 * Connects RentingOrderDetailActivity to its layout in one constructor pass: each required id in
 * source is found, cast and stored into a field of target, and five views get click handlers that
 * call back into the activity. Any absent id or mismatched view class raises an exception at that
 * point, after earlier fields and listeners have already been set. The activity then reads the
 * fields; this class keeps none of its own.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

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

public class RentingOrderDetailActivity_ViewBinding implements Unbinder {

  /**
   * target is captured by each anonymous listener below, so the views it binds keep the activity
   * reachable while those listeners stay attached.
   */
  public RentingOrderDetailActivity_ViewBinding(final RentingOrderDetailActivity target,
      View source) {


    // The quoted description is used only in exception text; a missing R.id.wait_pay_detail_coupon
    // is reported under the name tv_coupon_price.
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);

    target.tv_derate_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);

    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);

    target.tv_foregift_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);

    target.tv_lease_start = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_start, "field 'tv_lease_start'", TextView.class);

    target.tv_lease_day = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_day, "field 'tv_lease_day'", TextView.class);

    target.tv_lease_end = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_end, "field 'tv_lease_end'", TextView.class);

    target.tv_lease_toast = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_toast, "field 'tv_lease_toast'", TextView.class);


    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);

    target.tv_Need_Pay = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay, "field 'tv_Need_Pay'", TextView.class);

    // The invoice-check view is fetched once as View, cast to TextView for the field, and reused
    // as the click source, so both always refer to the same widget.
    View invoiceCheckView = Utils.findRequiredView(source, R.id.tv_invoice_check, "field 'tv_invoice_check' and method 'invoiceCheckClick'");
    target.tv_invoice_check = Utils.castView(invoiceCheckView,
        R.id.tv_invoice_check, "field 'tv_invoice_check'", TextView.class);
    // All DebouncingOnClickListener instances share one enabled flag, reset by a post to the view,
    // so a second tap on any debounced view before that post runs is dropped.
    invoiceCheckView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invoiceCheckClick();
      }
    });

    target.tv_invoice_topname = Utils.findRequiredViewAsType(source, R.id.tv_invoice_topname, "field 'tv_invoice_topname'", TextView.class);

    // The handler here is backclick, spelled differently from backclcik in
    // RentSuccessfulActivity_ViewBinding; the quoted string only feeds error text, while the call
    // below is what the compiler checks.
    View backView = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
    target.im_Back = Utils.castView(backView,
        R.id.im_Back, "field 'im_Back'", ImageView.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });

    target.tv_Time_Down = Utils.findRequiredViewAsType(source, R.id.tv_Time_Down, "field 'tv_Time_Down'", TextView.class);

    target.tv_Pay_Time = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Time, "field 'tv_Pay_Time'", TextView.class);

    target.tv_Rent_Num = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Num, "field 'tv_Rent_Num'", TextView.class);

    target.tv_Pay_Type = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Type, "field 'tv_Pay_Type'", TextView.class);

    target.tv_Create_Time = Utils.findRequiredViewAsType(source, R.id.tv_Create_Time, "field 'tv_Create_Time'", TextView.class);

    target.tv_Comment = Utils.findRequiredViewAsType(source, R.id.tv_Comment, "field 'tv_Comment'", TextView.class);

    target.tv_Norms = Utils.findRequiredViewAsType(source, R.id.tv_Norms, "field 'tv_Norms'", TextView.class);

    target.tv_List = Utils.findRequiredViewAsType(source, R.id.tv_List, "field 'tv_List'", TextView.class);

    // simple_item is cast to SimpleDraweeView, so the layout must inflate that class or a subclass
    // for this id.
    target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);

    target.tv_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Price, "field 'tv_Rent_Price'", TextView.class);

    target.tv_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Margin_Price, "field 'tv_Margin_Price'", TextView.class);

    target.tv_Start_Data = Utils.findRequiredViewAsType(source, R.id.tv_Start_Data, "field 'tv_Start_Data'", TextView.class);

    target.tv_End_Data = Utils.findRequiredViewAsType(source, R.id.tv_End_Data, "field 'tv_End_Data'", TextView.class);

    target.tv_Rent_Long = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Long, "field 'tv_Rent_Long'", TextView.class);

    target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);

    target.tv_Back_Data = Utils.findRequiredViewAsType(source, R.id.tv_Back_Data, "field 'tv_Back_Data'", TextView.class);

    target.tv_Trust_Money = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);

    // tv_Trust_Money_Layout must be a RelativeLayout at runtime, since findRequiredViewAsType
    // checks the class and throws on a mismatch even though the id has a tv_ prefix.
    target.tv_Trust_Money_Layout = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money_Layout, "field 'tv_Trust_Money_Layout'", RelativeLayout.class);

    target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);

    target.tv_Need_Pay_Price = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay_Price, "field 'tv_Need_Pay_Price'", TextView.class);

    // btn_Forback is cast to Button and sends taps to forback; the layout must declare a Button or
    // subclass for R.id.btn_Forback.
    View forbackView = Utils.findRequiredView(source, R.id.btn_Forback, "field 'btn_Forback' and method 'forback'");
    target.btn_Forback = Utils.castView(forbackView,
        R.id.btn_Forback, "field 'btn_Forback'", Button.class);
    forbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.forback();
      }
    });

    View serviceView = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'serviceClick'");
    target.lin_service = Utils.castView(serviceView,
        R.id.lin_service, "field 'lin_service'", LinearLayout.class);
    serviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceClick();
      }
    });

    // The id here is renting_goods_info_layout and the field matches it; goodsInfoClcik gets no
    // View argument, so the tapped view is not passed along.
    View goodsInfoView = Utils.findRequiredView(source, R.id.renting_goods_info_layout, "field 'renting_goods_info_layout' and method 'goodsInfoClcik'");
    target.renting_goods_info_layout = Utils.castView(goodsInfoView,
        R.id.renting_goods_info_layout, "field 'renting_goods_info_layout'", LinearLayout.class);
    goodsInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goodsInfoClcik();
      }
    });

  }

  @Override
  public void unbind() {

  }
}
