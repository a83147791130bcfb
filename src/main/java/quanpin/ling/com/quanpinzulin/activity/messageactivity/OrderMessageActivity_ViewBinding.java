/*
 * Binds OrderMessageActivity's back arrow, RecyclerView and refresh layout from its inflated
 * layout and wires the arrow to orderclick. unbind releases all three references.
 */
package quanpin.ling.com.quanpinzulin.activity.messageactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class OrderMessageActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which the guard in unbind relies on to reject a second call.
   */
  private OrderMessageActivity target;

  public OrderMessageActivity_ViewBinding(OrderMessageActivity target, View source) {
    this.target = target;

    View view;
    // The arrow is looked up once so the same View is cast into the field and given the listener.
    // The description string names both in any lookup error.
    view = Utils.findRequiredView(source, R.id.im_orderback, "field 'im_orderback' and method 'orderclick'");
    target.im_orderback = Utils.castView(view, R.id.im_orderback, "field 'im_orderback'", ImageView.class);
    // The debouncing listener ignores further taps until the current one is handled, so orderclick
    // does not call finish twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.orderclick();
      }
    });
    target.order_message_recycle = Utils.findRequiredViewAsType(source, R.id.order_message_recycle, "field 'order_message_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OrderMessageActivity target = this.target;
    // Throws on a second unbind rather than nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_orderback = null;
    target.order_message_recycle = null;
    target.srl_fresh = null;

  }
}
