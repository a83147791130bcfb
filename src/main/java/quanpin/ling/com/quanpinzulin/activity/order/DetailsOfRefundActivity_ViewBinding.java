/*
 * Connects the fields and click handlers of a DetailsOfRefundActivity to the views in its layout,
 * all in one constructor call that takes the activity and its root view. Each lookup goes through
 * ButterKnife's Utils, which finds a view by id, checks its type and fails at once with the quoted
 * description if either check fails. Three views also get debounced click listeners that call back
 * into the activity: back, service and delete order.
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
 * Holds no state of its own, so after the constructor returns, every result lives in the target's
 * fields.
 */
public class DetailsOfRefundActivity_ViewBinding implements Unbinder {

  /**
   * source must be the root of the layout that holds every id below. A missing or wrongly typed
   * view throws IllegalStateException naming the field, and lookups run in the written order, so a
   * failure partway leaves earlier fields set and later ones null.
   */
  public DetailsOfRefundActivity_ViewBinding(final DetailsOfRefundActivity target, View source) {


    // The assignments write straight into the activity's fields, so those fields cannot be
    // private.
    target.detail_deal_toast = Utils.findRequiredViewAsType(source, R.id.tv_detail_deal_toast, "field 'detail_deal_toast'", TextView.class);

    target.detail_deal_other = Utils.findRequiredViewAsType(source, R.id.tv_detail_deal_other, "field 'detail_deal_other'", TextView.class);
    target.refund_toast = Utils.findRequiredViewAsType(source, R.id.tv_refund_toast, "field 'refund_toast'", TextView.class);


    // The price rows each pair a RelativeLayout container with a value and a label, so a whole row
    // can be hidden through its layout field.
    target.pay_price_layout = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_layout, "field 'pay_price_layout'", RelativeLayout.class);
    target.pay_price = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'pay_price'", TextView.class);
    // This field sits among the pay-price views but is bound by its own id; the grouping has no
    // effect on which view is found.
    target.tv_return_price_toast = Utils.findRequiredViewAsType(source, R.id.tv_return_price_toast, "field 'tv_return_price_toast'", TextView.class);

    target.refund_price_layout = Utils.findRequiredViewAsType(source, R.id.tv_refund_price_layout, "field 'refund_price_layout'", RelativeLayout.class);
    target.refund_price = Utils.findRequiredViewAsType(source, R.id.tv_refund_price, "field 'refund_price'", TextView.class);
    target.tv_refund_price_toast = Utils.findRequiredViewAsType(source, R.id.tv_refund_price_toast, "field 'tv_refund_price_toast'", TextView.class);

    target.return_price_layout = Utils.findRequiredViewAsType(source, R.id.tv_return_price_layout, "field 'return_price_layout'", RelativeLayout.class);
    target.return_price = Utils.findRequiredViewAsType(source, R.id.tv_return_price, "field 'return_price'", TextView.class);
    target.tv_pay_price_toast = Utils.findRequiredViewAsType(source, R.id.tv_pay_price_toast, "field 'tv_pay_price_toast'", TextView.class);

    // findRequiredView plus castView is used here instead of findRequiredViewAsType because the
    // untyped View is also needed to attach the listener. The description names both the field and
    // the handler for the error message.
    View view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has run its post-click reset, so a quick double tap calls backclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backclick();
      }
    });


    target.tv_Refund_Total_Price = Utils.findRequiredViewAsType(source, R.id.tv_Refund_Total_Price, "field 'tv_Refund_Total_Price'", TextView.class);
    target.tv_Refund_State = Utils.findRequiredViewAsType(source, R.id.tv_Refund_State, "field 'tv_Refund_State'", TextView.class);
    target.tv_Time_Now = Utils.findRequiredViewAsType(source, R.id.tv_Time_Now, "field 'tv_Time_Now'", TextView.class);


    target.refund_success_time = Utils.findRequiredViewAsType(source, R.id.refund_success_time, "field 'refund_success_time'", TextView.class);
    target.refund_bank_time = Utils.findRequiredViewAsType(source, R.id.refund_bank_time, "field 'refund_bank_time'", TextView.class);
    target.refund_finish_time = Utils.findRequiredViewAsType(source, R.id.refund_finish_time, "field 'refund_finish_time'", TextView.class);

    target.im_Refund_Stateing = Utils.findRequiredViewAsType(source, R.id.im_Refund_Stateing, "field 'im_Refund_Stateing'", ImageView.class);
    target.im_Refund_State_Succeed = Utils.findRequiredViewAsType(source, R.id.im_Refund_State_Succeed, "field 'im_Refund_State_Succeed'", ImageView.class);

    target.tv_Refund_Reason = Utils.findRequiredViewAsType(source, R.id.tv_Refund_Reason, "field 'tv_Refund_Reason'", TextView.class);
    target.tv_Refund_Price = Utils.findRequiredViewAsType(source, R.id.tv_Refund_Price, "field 'tv_Refund_Price'", TextView.class);
    target.tv_Refund_Num = Utils.findRequiredViewAsType(source, R.id.tv_Refund_Num, "field 'tv_Refund_Num'", TextView.class);
    target.tv_Apply_Time = Utils.findRequiredViewAsType(source, R.id.tv_Apply_Time, "field 'tv_Apply_Time'", TextView.class);

    target.tv_detail_userinfo = Utils.findRequiredViewAsType(source, R.id.tv_detail_userinfo, "field 'tv_detail_userinfo'", TextView.class);
    target.tv_detail_shopaddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_shopaddress, "field 'tv_detail_shopaddress'", TextView.class);

    // The field is named lin_service but is found by the id lin_dr_service, so renaming either one
    // means changing the matching argument here too.
    View view1 = Utils.findRequiredView(source, R.id.lin_dr_service, "field 'lin_service' and method 'serviceClick'");
    target.lin_service = Utils.castView(view1, R.id.lin_dr_service, "field 'lin_service'", LinearLayout.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.serviceClick();
      }
    });

    // Delete order is wired the same way, and deleteorderclick runs on the main thread inside the
    // click callback.
    View view2 = Utils.findRequiredView(source, R.id.btn_delete_order, "field 'btn_delete_order' and method 'deleteorderclick'");
    target.btn_delete_order = Utils.castView(view2, R.id.btn_delete_order, "field 'btn_delete_order'", Button.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.deleteorderclick();
      }
    });

    // The RecyclerView is only looked up; no adapter or layout manager is set here.
    target.recycle_refund = Utils.findRequiredViewAsType(source, R.id.recycle_refund, "field 'recycle_refund'", RecyclerView.class);

  }

    @Override
    public void unbind() {
    }
}
