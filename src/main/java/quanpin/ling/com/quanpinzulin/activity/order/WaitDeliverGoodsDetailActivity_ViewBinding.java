/*
 * Connects WaitDeliverGoodsDetailActivity's fields and click handlers to the views in its layout.
 * The constructor looks up each required view in source by resource id, casts it to the field's
 * type and assigns it to target; a missing or wrongly typed view fails at that point, with a
 * message naming the field. Four views (back, change-address, refund and chat) also get a
 * DebouncingOnClickListener that calls the matching handler on target.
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

public class WaitDeliverGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Every assignment and listener is set inside this constructor, so all bound fields of target
   * are ready as soon as it returns.
   */
  public WaitDeliverGoodsDetailActivity_ViewBinding(final WaitDeliverGoodsDetailActivity target,
      View source) {
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);
    target.tv_derate_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);
    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);
    target.tv_foregift_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);
    target.recycle_Wait_Deliver = Utils.findRequiredViewAsType(source, R.id.recycle_Wait_Deliver, "field 'recycle_Wait_Deliver'", RecyclerView.class);
    target.deliver_detail_layout = Utils.findRequiredViewAsType(source, R.id.deliver_detail_layout, "field 'deliver_detail_layout'", RelativeLayout.class);
    target.deliver_detail_rent_layout = Utils.findRequiredViewAsType(source, R.id.deliver_detail_rent_layout, "field 'deliver_detail_rent_layout'", RelativeLayout.class);
    target.deliver_detail_need_layout = Utils.findRequiredViewAsType(source, R.id.deliver_detail_need_layout, "field 'deliver_detail_need_layout'", RelativeLayout.class);
    target.deliver_detail_total_toast = Utils.findRequiredViewAsType(source, R.id.deliver_detail_total_toast, "field 'deliver_detail_total_toast'", TextView.class);
    target.deliver_detail_detate_toast = Utils.findRequiredViewAsType(source, R.id.deliver_detail_detate_toast, "field 'deliver_detail_detate_toast'", TextView.class);
    target.deliver_detail_pay_toast = Utils.findRequiredViewAsType(source, R.id.deliver_detail_pay_toast, "field 'deliver_detail_pay_toast'", TextView.class);
    View view;
    // findRequiredView followed by castView is used wherever the same view also needs a listener,
    // so the plain View stays available for setOnClickListener.
    view = Utils.findRequiredView(source, R.id.im_Bavk, "field 'im_Bavk' and method 'backclick'");
    target.im_Bavk = Utils.castView(view, R.id.im_Bavk, "field 'im_Bavk'", ImageView.class);
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap runs backclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
    target.tv_Pay_Type = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Type, "field 'tv_Pay_Type'", TextView.class);
    target.tv_Pay_Time = Utils.findRequiredViewAsType(source, R.id.tv_Pay_Time, "field 'tv_Pay_Time'", TextView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
    target.tv_Phone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tv_Phone'", TextView.class);
    // The address row gets both its field and a listener, although changeaddressclick takes no
    // action.
    view = Utils.findRequiredView(source, R.id.rel_change_address, "field 'rel_change_address' and method 'changeaddressclick'");
    target.rel_change_address = Utils.castView(view, R.id.rel_change_address, "field 'rel_change_address'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeaddressclick();
      }
    });
    target.tv_Create_Time = Utils.findRequiredViewAsType(source, R.id.tv_Create_Time, "field 'tv_Create_Time'", TextView.class);
    target.tv_Order_Num = Utils.findRequiredViewAsType(source, R.id.tv_Order_Num, "field 'tv_Order_Num'", TextView.class);
    target.tv_Address = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tv_Address'", TextView.class);
    target.tv_Total_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Total_Margin_Price'", TextView.class);
    target.tv_Total_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Total_Rent_Price'", TextView.class);
    target.tv_Need_Pay = Utils.findRequiredViewAsType(source, R.id.tv_Need_Pay, "field 'tv_Need_Pay'", TextView.class);
    target.tv_Trust_Money = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);
    target.tv_Trust_Money_Layout = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money_Layout, "field 'tv_Trust_Money_Layout'", RelativeLayout.class);
    // sureclick rebuilds the goods list and starts the refund screen, so debouncing keeps a double
    // tap from opening that screen twice.
    view = Utils.findRequiredView(source, R.id.btn_Apply_Back_Money, "field 'btn_Apply_Back_Money' and method 'sureclick'");
    target.btn_Apply_Back_Money = Utils.castView(view, R.id.btn_Apply_Back_Money, "field 'btn_Apply_Back_Money'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureclick();
      }
    });
    // talkclick reads its chat target and title from fields filled by the last successful load, so
    // a tap before any load passes a null id.
    view = Utils.findRequiredView(source, R.id.lin_Talk, "field 'lin_Talk' and method 'talkclick'");
    target.lin_Talk = Utils.castView(view, R.id.lin_Talk, "field 'lin_Talk'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.talkclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
