/*
 * Assigns WaitPayActivity's back button, unpaid-order list and refresh layout from the inflated
 * source view. The back button's clicks forward to payclick. A missing id stops binding at that
 * lookup.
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

public class WaitPayActivity_ViewBinding implements Unbinder {
  /**
   * The three ids must all be present in source. The list and refresh layout need no listeners, so
   * each is bound with a single typed lookup.
   */
  public WaitPayActivity_ViewBinding(final WaitPayActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_pay_back, "field 'im_pay_back' and method 'payclick'");
    target.im_pay_back = Utils.castView(view, R.id.im_pay_back, "field 'im_pay_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.payclick();
      }
    });
    target.wait_pay_recycle = Utils.findRequiredViewAsType(source, R.id.wait_pay_recycle, "field 'wait_pay_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

    /**
     * Does nothing, so the views stay referenced by the activity after unbinding.
     */
    @Override
    public void unbind() {
    }
}
