/*
 * Wires RentSuccessfulActivity to its inflated layout: the constructor looks up each view id in
 * source, casts it to the declared widget type and stores it in the matching field of target, then
 * attaches click handlers that forward eight views to handler methods on that same activity. Every
 * lookup is required, so the layout passed as source must contain all of these ids with compatible
 * view classes, or construction stops with an exception. Nothing else reads or writes the fields
 * here; the activity owns them and uses them after this constructor returns.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.support.constraint.ConstraintLayout;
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
 * Holds no fields of its own; all its effect is in the constructor's writes to target and the
 * listeners it leaves on the views.
 */
public class RentSuccessfulActivity_ViewBinding implements Unbinder {

  /**
   * target must be non-null and is captured by every listener below, so each clickable view keeps
   * a reference to the activity while its listener stays set; source is the root searched by id.
   */
  public RentSuccessfulActivity_ViewBinding(final RentSuccessfulActivity target,
      View source) {


    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view is not a
    // TextView; the quoted text names the field in that message, so a missing
    // R.id.wait_pay_detail_coupon is reported as field 'tv_coupon_price', not by its id name.
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);

    target.tv_derate_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);

    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);

    target.tv_foregift_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);

    target.tv_lease_start = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_start, "field 'tv_lease_start'", TextView.class);

    target.tv_lease_day = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_day, "field 'tv_lease_day'", TextView.class);

    target.tv_lease_end = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_end, "field 'tv_lease_end'", TextView.class);

    target.tv_lease_toast = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_toast, "field 'tv_lease_toast'", TextView.class);

    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);

    // Clickable views take two steps: findRequiredView fetches the plain View, castView checks its
    // class for the field, and that same View object then receives the listener, so field and
    // click source are always one widget.
    View invoiceCheckView = Utils.findRequiredView(source, R.id.tv_invoice_check, "field 'tv_invoice_check' and method 'invoiceCheckClick'");
    target.tv_invoice_check = Utils.castView(invoiceCheckView,
        R.id.tv_invoice_check, "field 'tv_invoice_check'", TextView.class);
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // with a post to the view's queue, so of two taps landing before that post runs, even on
    // different views such as btn_again_rent then btn_evaluate, only the first handler runs.
    invoiceCheckView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invoiceCheckClick();
      }
    });

    target.tv_Need_Pay = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay, "field 'tv_Need_Pay'", TextView.class);

    target.tv_invoice_topname = Utils.findRequiredViewAsType(source, R.id.tv_invoice_topname, "field 'tv_invoice_topname'", TextView.class);

    // This id carries a tv_ prefix yet is cast to RelativeLayout; the cast checks the runtime
    // class, so the layout must declare a RelativeLayout or a subclass here, and the same holds
    // for the other layout fields below.
    target.forward_back_day_layout = Utils.findRequiredViewAsType(source, R.id.tv_forward_back_day_layout, "field 'forward_back_day_layout'", RelativeLayout.class);

    target.forward_back_day = Utils.findRequiredViewAsType(source, R.id.tv_forward_back_day, "field 'forward_back_day'", TextView.class);

    target.forward_back_layout = Utils.findRequiredViewAsType(source, R.id.tv_forward_back_layout, "field 'forward_back_layout'", RelativeLayout.class);

    target.forward_back_price = Utils.findRequiredViewAsType(source, R.id.tv_forward_back_price, "field 'forward_back_price'", TextView.class);

    target.refund_layout = Utils.findRequiredViewAsType(source, R.id.tv_refund_layout, "field 'refund_layout'", RelativeLayout.class);

    target.refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'refund_price'", TextView.class);

    target.over_day_layout = Utils.findRequiredViewAsType(source, R.id.tv_over_day_layout, "field 'over_day_layout'", RelativeLayout.class);

    // The cast uses the android.support.constraint.ConstraintLayout imported above, so the layout
    // must inflate that class, or a subclass, for this id; any other class fails the type check.
    target.rent_success_time_layout = Utils.findRequiredViewAsType(source, R.id.rent_success_time_layout, "field 'rent_success_time_layout'", ConstraintLayout.class);

    target.tv_Trust_Money_Layout = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money_Layout, "field 'tv_Trust_Money_Layout'", RelativeLayout.class);

    target.rent_success_pay_layout = Utils.findRequiredViewAsType(source, R.id.rent_success_pay_layout, "field 'rent_success_pay_layout'", RelativeLayout.class);
    
    target.rent_success_pay_yjlayout = Utils.findRequiredViewAsType(source, R.id.rent_success_pay_yjlayout, "field 'rent_success_pay_yjlayout'", RelativeLayout.class);

    target.rent_success_pay_yjtlayout = Utils.findRequiredViewAsType(source, R.id.rent_success_pay_yjtlayout, "field 'rent_success_pay_yjtlayout'", RelativeLayout.class);

    target.tv_Rent_Price_Layout = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Price_Layout, "field 'tv_Rent_Price_Layout'", LinearLayout.class);

    target.tv_Toast_Price_Layout = Utils.findRequiredViewAsType(source, R.id.tv_Toast_Price_Layout, "field 'tv_Toast_Price_Layout'", LinearLayout.class);

    target.tv_Toast_Price = Utils.findRequiredViewAsType(source, R.id.tv_Toast_Price, "field 'tv_Toast_Price'", TextView.class);

    target.wait_pay_detail_rent_toast = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_toast, "field 'wait_pay_detail_rent_toast'", TextView.class);

    target.wait_pay_detail_rent_derate_toast = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate_toast, "field 'wait_pay_detail_rent_derate_toast'", TextView.class);

    target.tv_Total_Rent_Price_Toast = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price_Toast, "field 'tv_Total_Rent_Price_Toast'", TextView.class);

    target.over_day = Utils.findRequiredViewAsType(source, R.id.tv_over_day, "field 'over_day'", TextView.class);

    target.over_price_layout = Utils.findRequiredViewAsType(source, R.id.tv_over_price_layout, "field 'over_price_layout'", RelativeLayout.class);

    // over_price binds R.id.tv_over_price while tv_Over_Price further down binds
    // R.id.tv_Over_Price; the ids and fields differ only by letter case and are separate views.
    target.over_price = Utils.findRequiredViewAsType(source, R.id.tv_over_price, "field 'over_price'", TextView.class);

    View sendMailView = Utils.findRequiredView(source, R.id.tv_invoice_sendmail, "field 'invoice_sendmail' and method 'sendMailClcik'");
    target.invoice_sendmail = Utils.castView(sendMailView,
        R.id.tv_invoice_sendmail, "field 'invoice_sendmail'", TextView.class);
    // Tapping tv_invoice_sendmail calls sendMailClcik on the activity; that exact method name must
    // exist on RentSuccessfulActivity for this class to compile.
    sendMailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendMailClcik();
      }
    });

    target.tv_Trust_Money = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);

    View backView = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclcik'");
    target.im_Back = Utils.castView(backView,
        R.id.im_Back, "field 'im_Back'", ImageView.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclcik();
      }
    });

    // Lookups run in source order and stop at the first failure, leaving earlier fields assigned
    // and earlier listeners attached; for example, if R.id.tv_Comment were absent, the
    // invoice-check, send-mail and back handlers would already be live when the exception leaves
    // the constructor.
    target.tv_Comment = Utils.findRequiredViewAsType(source, R.id.tv_Comment, "field 'tv_Comment'", TextView.class);

    target.tv_Norms = Utils.findRequiredViewAsType(source, R.id.tv_Norms, "field 'tv_Norms'", TextView.class);

    target.tv_List = Utils.findRequiredViewAsType(source, R.id.tv_List, "field 'tv_List'", TextView.class);

    target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);

    // tv_Rent_Price (R.id.tv_Rent_Price) is a different field and view from tv_rent_price
    // (R.id.wait_pay_detail_rent) bound near the top; only letter case separates the two field
    // names.
    target.tv_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Price, "field 'tv_Rent_Price'", TextView.class);

    target.tv_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Margin_Price, "field 'tv_Margin_Price'", TextView.class);

    target.tv_Start_Data = Utils.findRequiredViewAsType(source, R.id.tv_Start_Data, "field 'tv_Start_Data'", TextView.class);

    target.tv_End_Data = Utils.findRequiredViewAsType(source, R.id.tv_End_Data, "field 'tv_End_Data'", TextView.class);

    target.tv_Rent_Long = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Long, "field 'tv_Rent_Long'", TextView.class);

    target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);

    target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);

    target.tv_Need_Pay_Price = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay_Price, "field 'tv_Need_Pay_Price'", TextView.class);

    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);

    target.tv_Phone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tv_Phone'", TextView.class);

    // The whole RelativeLayout row, not just a text inside it, is the click target for
    // addressclcik.
    View changeAddressView = Utils.findRequiredView(source, R.id.rel_Change_Address, "field 'rel_Change_Address' and method 'addressclcik'");
    target.rel_Change_Address = Utils.castView(changeAddressView,
        R.id.rel_Change_Address, "field 'rel_Change_Address'", RelativeLayout.class);
    changeAddressView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressclcik();
      }
    });

    target.tv_Address = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tv_Address'", TextView.class);

    target.tv_Order_Text = Utils.findRequiredViewAsType(source, R.id.tv_Order_Text, "field 'tv_Order_Text'", TextView.class);

    target.tv_Rent_Day = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Day, "field 'tv_Rent_Day'", TextView.class);

    target.tv_Over_Price = Utils.findRequiredViewAsType(source, R.id.tv_Over_Price, "field 'tv_Over_Price'", TextView.class);

    target.tv_Rent_Num = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Num, "field 'tv_Rent_Num'", TextView.class);

    target.tv_Pay_Type = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Type, "field 'tv_Pay_Type'", TextView.class);

    target.tv_Pay_Time = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Time, "field 'tv_Pay_Time'", TextView.class);

    target.tv_Create_Time = Utils.findRequiredViewAsType(source, R.id.tv_Create_Time, "field 'tv_Create_Time'", TextView.class);

    target.tv_State = Utils.findRequiredViewAsType(source, R.id.tv_State, "field 'tv_State'", TextView.class);

    // btn_again_rent routes to agginRentClick and btn_evaluate below to evaluateclick; both are
    // cast to Button, so the layout cannot use a plain TextView for these ids.
    View againRentView = Utils.findRequiredView(source, R.id.btn_again_rent, "field 'btn_again_rent' and method 'agginRentClick'");
    target.btn_again_rent = Utils.castView(againRentView,
        R.id.btn_again_rent, "field 'btn_again_rent'", Button.class);
    againRentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agginRentClick();
      }
    });

    View evaluateView = Utils.findRequiredView(source, R.id.btn_evaluate, "field 'btn_evaluate' and method 'evaluateclick'");
    target.btn_evaluate = Utils.castView(evaluateView,
        R.id.btn_evaluate, "field 'btn_evaluate'", Button.class);
    evaluateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.evaluateclick();
      }
    });

    // lin_service is a LinearLayout made clickable as a whole; taps anywhere on it call
    // serviceClick.
    View serviceView = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'serviceClick'");
    target.lin_service = Utils.castView(serviceView,
        R.id.lin_service, "field 'lin_service'", LinearLayout.class);
    serviceView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.serviceClick();
      }
    });

    // This binding uses R.id.rents_goods_info_layout; the handler goodsInfoClcik takes no View
    // argument, so the call itself does not tell it which view was tapped.
    View goodsInfoView = Utils.findRequiredView(source, R.id.rents_goods_info_layout, "field 'rents_goods_info_layout' and method 'goodsInfoClcik'");
    target.rents_goods_info_layout = Utils.castView(goodsInfoView,
        R.id.rents_goods_info_layout, "field 'rents_goods_info_layout'", LinearLayout.class);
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
