/*
 * Connects LogisticsMessageActivity's annotated fields to views in its inflated layout and routes
 * back-arrow taps to logisticclick. unbind clears those references so the activity no longer holds
 * the views.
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

public class LogisticsMessageActivity_ViewBinding implements Unbinder {
  /**
   * Held between construction and unbind; a null value marks the binding as already cleared.
   */
  private LogisticsMessageActivity target;

  public LogisticsMessageActivity_ViewBinding(LogisticsMessageActivity target, View source) {
    this.target = target;

    View view;
    // Fetched once as a plain View so the same object can be cast into the field and also given
    // the click listener. The description string names both if the view is missing.
    view = Utils.findRequiredView(source, R.id.im_logisticback, "field 'im_logisticback' and method 'logisticclick'");
    target.im_logisticback = Utils.castView(view, R.id.im_logisticback, "field 'im_logisticback'", ImageView.class);
    // The debouncing listener ignores further taps until the current one has been handled, so
    // logisticclick is not run twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logisticclick();
      }
    });
    target.logist_message_recycle = Utils.findRequiredViewAsType(source, R.id.logist_message_recycle, "field 'logist_message_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LogisticsMessageActivity target = this.target;
    // A second unbind call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_logisticback = null;
    target.logist_message_recycle = null;
    target.srl_fresh = null;

  }
}
