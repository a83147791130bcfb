/*
 * Assigns WaitDeliverGoodsActivity's back button, order list and refresh layout from the inflated
 * source view. Only the back button gets a click listener, which forwards to deliverclick. Every
 * id must be present, or binding fails at the first missing one.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class WaitDeliverGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Runs once per binding. The target's fields are set here before the activity's initView uses
   * srl_fresh and wait_deliver_recycle.
   */
  public WaitDeliverGoodsActivity_ViewBinding(final WaitDeliverGoodsActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_back_deliver, "field 'im_back_deliver' and method 'deliverclick'");
    target.im_back_deliver = Utils.castView(view, R.id.im_back_deliver, "field 'im_back_deliver'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.deliverclick();
      }
    });
    target.wait_deliver_recycle = Utils.findRequiredViewAsType(source, R.id.wait_deliver_recycle, "field 'wait_deliver_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

    /**
     * Releases nothing: the fields and the back button's listener stay set after this call.
     */
    @Override
    public void unbind() {
    }
}
