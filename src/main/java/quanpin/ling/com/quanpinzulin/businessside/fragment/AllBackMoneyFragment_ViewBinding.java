/*
 * Wires AllBackMoneyFragment's three view fields to views found in the source layout and routes
 * debounced clicks on im_back_money to backclick. unbind nulls those fields and removes the click
 * listener. A second unbind throws because target has already been cleared.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class AllBackMoneyFragment_ViewBinding implements Unbinder {
  private AllBackMoneyFragment target;

  private View backMoneyView;

  public AllBackMoneyFragment_ViewBinding(final AllBackMoneyFragment target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing from the layout, so
    // binding fails fast instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.im_back_money, "field 'im_back_money' and method 'backclick'");
    target.im_back_money = Utils.castView(view, R.id.im_back_money, "field 'im_back_money'", ImageView.class);
    // Kept so that unbind can remove the listener it attaches below.
    backMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    target.wait_refund_recycle = Utils.findRequiredViewAsType(source, R.id.wait_refund_recycle, "field 'wait_refund_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AllBackMoneyFragment target = this.target;
    // A second unbind throws here, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_back_money = null;
    target.wait_refund_recycle = null;
    target.srl_fresh = null;

    backMoneyView.setOnClickListener(null);
    backMoneyView = null;
  }
}
