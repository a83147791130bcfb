/*
 * Binds the two buttons of SuccessfulTradeActivity: each required id is found in source, cast to
 * Button, stored on target and given a debounced listener calling shopclick or orderdetailclick; a
 * missing id or non-Button view throws before any later binding.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class SuccessfulTradeActivity_ViewBinding implements Unbinder {

  public SuccessfulTradeActivity_ViewBinding(final SuccessfulTradeActivity target, View source) {


    View goShopView = Utils.findRequiredView(source, R.id.btn_go_shop, "field 'btn_go_shop' and method 'shopclick'");
    target.btn_go_shop = Utils.castView(goShopView,
        R.id.btn_go_shop, "field 'btn_go_shop'", Button.class);
    // Because the debounce flag is shared, a tap on btn_order_detail right after btn_go_shop,
    // before the re-enable post runs, is ignored.
    goShopView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shopclick();
      }
    });

    View orderDetailView = Utils.findRequiredView(source, R.id.btn_order_detail, "field 'btn_order_detail' and method 'orderdetailclick'");
    target.btn_order_detail = Utils.castView(orderDetailView,
        R.id.btn_order_detail, "field 'btn_order_detail'", Button.class);
    orderDetailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderdetailclick();
      }
    });

  }

  @Override
  public void unbind() {

  }
}
