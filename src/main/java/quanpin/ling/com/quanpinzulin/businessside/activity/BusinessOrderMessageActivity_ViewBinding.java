/*
 * Binds the order message screen's views from the root view onto the activity's fields. The back
 * image is looked up, cast and given a debounced click listener that calls orderclick. The list
 * and the refresh layout are only looked up by id and cast. Each lookup fails with the quoted
 * description if the id is absent or the view has another type.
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

public class BusinessOrderMessageActivity_ViewBinding implements Unbinder {
  public BusinessOrderMessageActivity_ViewBinding(final BusinessOrderMessageActivity target,
      View source) {
    View view;
    // findRequiredView is used rather than findRequiredViewAsType because the same view object
    // also needs the click listener attached below.
    view = Utils.findRequiredView(source, R.id.im_orderback, "field 'im_orderback' and method 'orderclick'");
    target.im_orderback = Utils.castView(view, R.id.im_orderback, "field 'im_orderback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.orderclick();
      }
    });
    target.order_message_recycle = Utils.findRequiredViewAsType(source, R.id.order_message_recycle, "field 'order_message_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  /**
   * The bound fields and the click listener are left in place here.
   */
  @Override
  public void unbind() {
  }
}
