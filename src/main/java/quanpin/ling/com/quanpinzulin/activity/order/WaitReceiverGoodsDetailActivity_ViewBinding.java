/*
 * Wires the views of an order detail screen into fields of WaitReceiverGoodsDetailActivity and
 * sends clicks from six views to four of its handler methods. The constructor does all the work in
 * one pass. Each view is looked up by resource id under the given root, cast to the field's type
 * and stored on the target. Views that trigger actions also get a debouncing click listener that
 * calls the target. Every lookup is required, so the source view must already hold a layout
 * containing all these ids when the binding is created.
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
 * Keeps no fields of its own; the target survives only inside the anonymous listeners, which
 * capture the final constructor parameter.
 */
public class WaitReceiverGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Lookups run top to bottom, and any missing or mistyped view throws at once. Fields assigned
   * before the failure stay set, later fields stay null, and no later listener is attached.
   */
  public WaitReceiverGoodsDetailActivity_ViewBinding(final WaitReceiverGoodsDetailActivity target,
      View source) {
    target.rel_logistics_pickown = Utils.findRequiredViewAsType(source, R.id.rel_logistics_pickown, "field 'rel_logistics_pickown'", TextView.class);
    target.rel_logistics_name = Utils.findRequiredViewAsType(source, R.id.rel_logistics_name, "field 'rel_logistics_name'", TextView.class);
    target.rel_logistics_info = Utils.findRequiredViewAsType(source, R.id.rel_logistics_info, "field 'rel_logistics_info'", TextView.class);
    // These four price fields do not match their ids, which come from the wait_pay_detail group,
    // so renaming those layout ids means editing these lines rather than the field names.
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);
    target.tv_derate_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);
    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);
    target.tv_foregift_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);
    target.recycle_Wait_Receiver = Utils.findRequiredViewAsType(source, R.id.recycle_Wait_Receiver, "field 'recycle_Wait_Receiver'", RecyclerView.class);
    // One local view is reused for each clickable view, so the listener goes on exactly the
    // instance stored in the field.
    View view;
    // The description names both the field and the handler method, so the exception text for a
    // missing id shows which binding failed.
    view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    // ButterKnife's debouncing listener accepts one click, then drops clicks on this or any other
    // such listener until a re-enable step posted to the main thread runs. A double tap therefore
    // calls backclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backclick();
      }
    });
    // The order detail row and btn_looklogistics both call lookLogisticsClick, so a change to that
    // handler affects both views.
    view = Utils.findRequiredView(source, R.id.rel_Order_Detail, "field 'rel_Order_Detail' and method 'lookLogisticsClick'");
    target.rel_Order_Detail = Utils.castView(view, R.id.rel_Order_Detail, "field 'rel_Order_Detail'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.lookLogisticsClick();
      }
    });
    // These layouts and labels are bound as plain fields with no click listener.
    target.deliver_detail_margin_layout = Utils.findRequiredViewAsType(source, R.id.deliver_detail_margin_layout, "field 'deliver_detail_margin_layout'", RelativeLayout.class);
    target.deliver_detail_payr_layout = Utils.findRequiredViewAsType(source, R.id.deliver_detail_payr_layout, "field 'deliver_detail_payr_layout'", RelativeLayout.class);
    target.deliver_detail_need_layout = Utils.findRequiredViewAsType(source, R.id.deliver_detail_need_layout, "field 'deliver_detail_need_layout'", RelativeLayout.class);
    target.deliver_detail_total_toast = Utils.findRequiredViewAsType(source, R.id.deliver_detail_total_toast, "field 'deliver_detail_total_toast'", TextView.class);
    target.deliver_detail_detate_toast = Utils.findRequiredViewAsType(source, R.id.deliver_detail_detate_toast, "field 'deliver_detail_detate_toast'", TextView.class);
    target.deliver_detail_pay_toast = Utils.findRequiredViewAsType(source, R.id.deliver_detail_pay_toast, "field 'deliver_detail_pay_toast'", TextView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_Address = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tv_Address'", TextView.class);
    target.tv_Trust_Money = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);
    target.tv_Trust_Money_Layout = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money_Layout, "field 'tv_Trust_Money_Layout'", RelativeLayout.class);
    target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);
    target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);
    target.tv_Need_Pay = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay, "field 'tv_Need_Pay'", TextView.class);
    target.tv_Order_Num = Utils.findRequiredViewAsType(source, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);
    target.tv_Create_Time = Utils.findRequiredViewAsType(source, R.id.tv_Create_Time, "field 'tv_Create_Time'", TextView.class);
    target.tv_Pay_Time = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Time, "field 'tv_Pay_Time'", TextView.class);
    target.tv_Pay_Type = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Type, "field 'tv_Pay_Type'", TextView.class);
    target.tv_Logistic_Name = Utils.findRequiredViewAsType(source, R.id.tv_Logistic_Name, "field 'tv_Logistic_Name'", TextView.class);
    target.tv_Logistic_Num = Utils.findRequiredViewAsType(source, R.id.tv_Logistic_Num, "field 'tv_Logistic_Num'", TextView.class);
    target.tv_Reliver_Time = Utils.findRequiredViewAsType(source, R.id.tv_Reliver_Time, "field 'tv_Reliver_Time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refund, "field 'btn_refund' and method 'btnRefundClick'");
    target.btn_refund = Utils.castView(view, R.id.btn_refund, "field 'btn_refund'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnRefundClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_receiver, "field 'btn_sure_receiver' and method 'surereiverclick'");
    target.btn_sure_receiver = Utils.castView(view, R.id.btn_sure_receiver, "field 'btn_sure_receiver'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.surereiverclick();
      }
    });
    // Unlike btn_sure_receiver above, btn_sure_receivered is bound with findRequiredViewAsType
    // alone and gets no click handler here.
    target.btn_sure_receivered = Utils.findRequiredViewAsType(source, R.id.btn_sure_receivered, "field 'btn_sure_receivered'", Button.class);
    view = Utils.findRequiredView(source, R.id.btn_looklogistics, "field 'btn_looklogistics' and method 'lookLogisticsClick'");
    target.btn_looklogistics = Utils.castView(view, R.id.btn_looklogistics, "field 'btn_looklogistics'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.lookLogisticsClick();
      }
    });
    // The lin_service row and btn_chat both call serviceClick, the second pair of views in this
    // binding that share a handler.
    view = Utils.findRequiredView(source, R.id.lin_service, "field 'lin_service' and method 'serviceClick'");
    target.lin_service = Utils.castView(view, R.id.lin_service, "field 'lin_service'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.serviceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_chat, "field 'btn_chat' and method 'serviceClick'");
    target.btn_chat = Utils.castView(view, R.id.btn_chat, "field 'btn_chat'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.serviceClick();
      }
    });
  }

  /**
   * Calling unbind changes nothing: the target's fields keep their views, and those views keep
   * listeners that refer to the target.
   */
  @Override
  public void unbind() {
    // Nothing is held by this binding, so there is nothing to release.
  }
}
