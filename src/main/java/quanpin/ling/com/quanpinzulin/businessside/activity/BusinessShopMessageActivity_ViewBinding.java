/*
 * Generated ButterKnife binding for BusinessShopMessageActivity. It fills the back image, the
 * recycler view and the refresh layout, and sends debounced back-image taps to orderclick.
 * initView uses the list and the refresh layout without null checks, so both must already be bound
 * when it runs. A missing id or a wrong view type throws during binding.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessShopMessageActivity_ViewBinding implements Unbinder {
  public BusinessShopMessageActivity_ViewBinding(final BusinessShopMessageActivity target,
      View view) {
    View orderBackView;
    orderBackView = Utils.findRequiredView(view, R.id.im_orderback, "field 'im_orderback' and method 'orderclick'");
    target.im_orderback = Utils.castView(orderBackView, R.id.im_orderback, "field 'im_orderback'", ImageView.class);
    orderBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderclick();
      }
    });
    target.order_message_recycle = Utils.findRequiredViewAsType(view, R.id.order_message_recycle, "field 'order_message_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(view, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
