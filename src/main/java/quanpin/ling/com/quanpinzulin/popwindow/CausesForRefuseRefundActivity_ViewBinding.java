/*
 * Attaches a CausesForRefuseRefundActivity to its layout. The close view's taps go to closeclick
 * through a debouncing listener, and the reason list is looked up with no listener. A missing id
 * throws when binding.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CausesForRefuseRefundActivity_ViewBinding implements Unbinder {
  public CausesForRefuseRefundActivity_ViewBinding(CausesForRefuseRefundActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
    // Here the close view is cast to TextView, so the layout must hold a TextView under this id or
    // the cast check throws.
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeclick();
      }
    });
    target.recycle_Rause = Utils.findRequiredViewAsType(source, R.id.recycle_Rause, "field 'recycle_Rause'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
