/*
 * Binds the logistics message screen. The back image is stored and given a debounced listener to
 * logisticclick. The RecyclerView and SmartRefreshLayout are looked up by type, and any missing id
 * throws while the binding is built.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessLogisticsMessageActivity_ViewBinding implements Unbinder {
  public BusinessLogisticsMessageActivity_ViewBinding(final BusinessLogisticsMessageActivity target,
      View source) {
     View  view;
     view = Utils.findRequiredView(source, R.id.im_logisticback, "field 'im_logisticback' and method 'logisticclick'");
    target.im_logisticback = Utils.castView(view, R.id.im_logisticback, "field 'im_logisticback'", android.widget.ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.logisticclick();
      }
    });
    // Lookup only; the activity gives it its adapter and layout manager.
    target.logist_message_recycle = Utils.findRequiredViewAsType(source, R.id.logist_message_recycle, "field 'logist_message_recycle'", android.support.v7.widget.RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", com.scwang.smartrefresh.layout.SmartRefreshLayout.class);
  }

  /**
   * Does nothing; the fields and the listener stay set.
   */
  @Override
  public void unbind() {
  }
}
