/*
 * Attaches a CausesForCancellationActivity to its layout. The close icon's taps go to closeclick
 * and the confirm view's taps go to cancelclick, each through a debouncing listener that ignores
 * repeat taps until clicks are re-enabled. The reason list is only looked up, since its row taps
 * are handled by the adapter set in initData. A missing id throws when binding, and unbind clears
 * nothing.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CausesForCancellationActivity_ViewBinding implements Unbinder {
  public CausesForCancellationActivity_ViewBinding(CausesForCancellationActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeclick();
      }
    });
    target.recycle_Rause = Utils.findRequiredViewAsType(source, R.id.recycle_Rause, "field 'recycle_Rause'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.im_sure_cancel, "field 'im_sure_cancel' and method 'cancelclick'");
    target.im_sure_cancel = Utils.castView(view, R.id.im_sure_cancel, "field 'im_sure_cancel'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
