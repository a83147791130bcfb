/*
 * Looks up the notice fragment's views by id in the inflated layout and assigns them to its public
 * fields. It also routes clicks on the three message rows to the fragment's handlers. All of this
 * happens in the constructor; unbind does nothing.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessNoticeFragment_ViewBinding implements Unbinder {
  public BusinessNoticeFragment_ViewBinding(final BusinessNoticeFragment target, View source) {
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // description names the field in that error.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_shop_date = Utils.findRequiredViewAsType(source, R.id.tv_shop_date, "field 'tv_shop_date'", TextView.class);
    target.tv_date_order = Utils.findRequiredViewAsType(source, R.id.tv_date_order, "field 'tv_date_order'", TextView.class);
    target.tab_order_message = Utils.findRequiredViewAsType(source, R.id.tab_order_message, "field 'tab_order_message'", TextView.class);
    target.tab_system_message = Utils.findRequiredViewAsType(source, R.id.tab_system_message, "field 'tab_system_message'", TextView.class);
    target.tab_shop_message = Utils.findRequiredViewAsType(source, R.id.tab_shop_message, "field 'tab_shop_message'", TextView.class);
    View view;
    // For each row, the view is found once, cast into the field and given a
    // DebouncingOnClickListener. That listener drops a click that follows another too closely, so
    // a double tap opens one screen.
    view = Utils.findRequiredView(source, R.id.lin_system_message, "field 'lin_system_message' and method 'systemclick'");
    target.lin_system_message = Utils.castView(view, R.id.lin_system_message, "field 'lin_system_message'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.systemclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_order_message, "field 'lin_order_message' and method 'orderclick'");
    target.lin_order_message = Utils.castView(view, R.id.lin_order_message, "field 'lin_order_message'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_shop_message, "field 'lin_shop_message' and method 'shopclick'");
    target.lin_shop_message = Utils.castView(view, R.id.lin_shop_message, "field 'lin_shop_message'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shopclick();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
