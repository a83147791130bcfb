/*
 * Binds the order-confirmation screen's views to a ConfirmationOfSingleOrdersActivity. The
 * constructor looks up each required view under source by its resource id, casts it to the
 * declared type and stores it in a field of target. For clickable views it also attaches a
 * debounced listener that calls a handler method on target. All lookups happen once, in the
 * constructor, so the view tree under source must already hold every listed id when the binding is
 * built.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.view.View;
import android.widget.EditText;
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
 * Implements Unbinder so the binding can be held as the handle that binding returns; the one local
 * view variable in the constructor is reused for every view that needs both a field and a
 * listener.
 */
public class ConfirmationOfSingleOrdersActivity_ViewBinding implements Unbinder {
  /**
   * Each findRequiredView or findRequiredViewAsType call throws if the id is absent under source,
   * and castView throws if the view is not of the requested class; the quoted text names the field
   * and handler and goes into that error message. The first failing lookup stops the constructor,
   * leaving later fields unset.
   */
  public ConfirmationOfSingleOrdersActivity_ViewBinding(final ConfirmationOfSingleOrdersActivity target,
      View source) {
    View view;
    // The coupon price text is both stored and made clickable, so taps on it reach
    // couponPriceClick on the activity.
    view = Utils.findRequiredView(source, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price' and method 'couponPriceClick'");
    target.tv_coupon_price = Utils.castView(view, R.id.wait_pay_detail_coupon, "field 'tv_coupon_price'", TextView.class);
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a rapid double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.couponPriceClick();
      }
    });
    // Field and id names cross here: tv_Rent_Price receives the view with id tv_Total_Rent_Price,
    // while rentPrice receives the view with id tv_Rent_Price.
    target.tv_Rent_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Rent_Price, "field 'tv_Rent_Price'", TextView.class);
    target.rentPrice = Utils.findRequiredViewAsType(source, R.id.tv_Rent_Price, "field 'rentPrice'", TextView.class);
    // The same crossing holds for margins: marginPrice holds id tv_Margin_Price and
    // tv_Margin_Price holds id tv_Total_Margin_Price.
    target.marginPrice = Utils.findRequiredViewAsType(source, R.id.tv_Margin_Price, "field 'marginPrice'", TextView.class);
    target.tv_Margin_Price = Utils.findRequiredViewAsType(source, R.id.tv_Total_Margin_Price, "field 'tv_Margin_Price'", TextView.class);
    target.tv_derate_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_derate, "field 'tv_derate_price'", TextView.class);
    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent, "field 'tv_rent_price'", TextView.class);
    target.tv_foregift_price = Utils.findRequiredViewAsType(source, R.id.wait_pay_detail_rent_foregift, "field 'tv_foregift_price'", TextView.class);
    target.tv_Trust_Money = Utils.findRequiredViewAsType(source, R.id.tv_Trust_Money, "field 'tv_Trust_Money'", TextView.class);
    target.tv_lease_start = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_start, "field 'tv_lease_start'", TextView.class);
    target.tv_lease_day = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_day, "field 'tv_lease_day'", TextView.class);
    target.tv_lease_end = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_end, "field 'tv_lease_end'", TextView.class);
    target.tv_lease_toast = Utils.findRequiredViewAsType(source, R.id.rending_order_lease_toast, "field 'tv_lease_toast'", TextView.class);
    target.tv_Comment = Utils.findRequiredViewAsType(source, R.id.tv_Comment, "field 'tv_Comment'", TextView.class);
    target.tv_Norms = Utils.findRequiredViewAsType(source, R.id.tv_Norms, "field 'tv_Norms'", TextView.class);
    target.tv_List = Utils.findRequiredViewAsType(source, R.id.tv_List, "field 'tv_List'", TextView.class);
    // The product image is a Fresco SimpleDraweeView, not a plain ImageView, so the cast must name
    // that class.
    target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
    target.order_delivery_way = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_delivery_way, "field 'order_delivery_way'", TextView.class);
    // The delivery-way text above is only stored; taps are taken by its surrounding
    // RelativeLayout, which calls deliveryWayClick.
    view = Utils.findRequiredView(source, R.id.sure_simgle_order_delivery_layout, "field 'sure_simgle_order_delivery_layout' and method 'deliveryWayClick'");
    target.sure_simgle_order_delivery_layout = Utils.castView(view, R.id.sure_simgle_order_delivery_layout, "field 'sure_simgle_order_delivery_layout'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deliveryWayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_simgle_order_invoice, "field 'order_invoice' and method 'invoiceClick'");
    target.order_invoice = Utils.castView(view, R.id.sure_simgle_order_invoice, "field 'order_invoice'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.invoiceClick();
      }
    });
    // The remark field is an EditText with no listener; the activity reads what the user typed
    // from this field.
    target.order_remark = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_remark, "field 'order_remark'", EditText.class);
    target.order_info_total = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_info_total, "field 'order_info_total'", TextView.class);
    target.tv_total_rent = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_rent_price, "field 'tv_total_rent'", TextView.class);
    // The free-deposit switch is an ImageView whose taps go to depositFreeSwitChlick.
    view = Utils.findRequiredView(source, R.id.credit_deposit_free_switch, "field 'deposit_free_switch' and method 'depositFreeSwitChlick'");
    target.deposit_free_switch = Utils.castView(view, R.id.credit_deposit_free_switch, "field 'deposit_free_switch'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.depositFreeSwitChlick();
      }
    });
    // This layout and im_submittion further down both call submittionclick, so either view
    // triggers the same submit handler.
    view = Utils.findRequiredView(source, R.id.im_submittion_deposit_free, "field 'submittion_deposit_free' and method 'submittionclick'");
    target.submittion_deposit_free = Utils.castView(view, R.id.im_submittion_deposit_free, "field 'submittion_deposit_free'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submittionclick();
      }
    });
    // The protocol layout itself is stored without a listener; its check image and its text each
    // get their own handler below.
    target.protocol_free_layout = Utils.findRequiredViewAsType(source, R.id.sure_protocol_free_layout, "field 'protocol_free_layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.sure_protocol_free_check, "field 'protocol_free_check' and method 'protocolFreeCheckClick'");
    target.protocol_free_check = Utils.castView(view, R.id.sure_protocol_free_check, "field 'protocol_free_check'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.protocolFreeCheckClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_protocol_free, "field 'protocol_free' and method 'protocolFreeClick'");
    target.protocol_free = Utils.castView(view, R.id.sure_protocol_free, "field 'protocol_free'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.protocolFreeClick();
      }
    });
    // The whole protocol row calls protocolLayoutClick, while the order_protocol image after it is
    // stored with no listener of its own.
    view = Utils.findRequiredView(source, R.id.sure_simgle_protocol_layout, "field 'protocol_layout' and method 'protocolLayoutClick'");
    target.protocol_layout = Utils.castView(view, R.id.sure_simgle_protocol_layout, "field 'protocol_layout'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.protocolLayoutClick();
      }
    });
    target.order_protocol = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_protocol, "field 'order_protocol'", ImageView.class);
    // The two protocol texts call separate handlers, protocolOneClick and protocolTwoClick.
    view = Utils.findRequiredView(source, R.id.sure_simgle_protocol_one, "field 'protocol_one' and method 'protocolOneClick'");
    target.protocol_one = Utils.castView(view, R.id.sure_simgle_protocol_one, "field 'protocol_one'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.protocolOneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_simgle_protocol_two, "field 'protocol_two' and method 'protocolTwoClick'");
    target.protocol_two = Utils.castView(view, R.id.sure_simgle_protocol_two, "field 'protocol_two'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.protocolTwoClick();
      }
    });
    // The pay count, pay price and remission texts are display-only and get no listeners.
    target.order_pay_num = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_pay_num, "field 'order_pay_num'", TextView.class);
    target.order_pay_price = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_pay_price, "field 'order_pay_price'", TextView.class);
    target.order_pay_remission = Utils.findRequiredViewAsType(source, R.id.sure_simgle_order_pay_remission, "field 'order_pay_remission'", TextView.class);
    view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    // rel_choose_address is only stored; the add-address layout and rel_info below both route to
    // chaddressclick.
    target.rel_choose_address = Utils.findRequiredViewAsType(source, R.id.rel_choose_address, "field 'rel_choose_address'", RelativeLayout.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_add_address, "field 'rel_add_address' and method 'chaddressclick'");
    target.rel_add_address = Utils.castView(view, R.id.rel_add_address, "field 'rel_add_address'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chaddressclick();
      }
    });
    // A second view bound to chaddressclick, so tapping the shown receiver info opens the same
    // address flow as the add-address layout.
    view = Utils.findRequiredView(source, R.id.rel_info, "field 'rel_info' and method 'chaddressclick'");
    target.rel_info = Utils.castView(view, R.id.rel_info, "field 'rel_info'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chaddressclick();
      }
    });
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.lin_name = Utils.findRequiredViewAsType(source, R.id.lin_name, "field 'lin_name'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // tv_text is an EditText despite its name and is stored without a listener.
    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", EditText.class);
    // The main submit text shares submittionclick with the free-deposit submit layout bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.im_submittion, "field 'im_submittion' and method 'submittionclick'");
    target.im_submittion = Utils.castView(view, R.id.im_submittion, "field 'im_submittion'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submittionclick();
      }
    });
  }

  /**
   * The body is empty, so after unbind the activity keeps its view fields and the click listeners
   * stay attached.
   */
  @Override
  public void unbind() {
  }
}
