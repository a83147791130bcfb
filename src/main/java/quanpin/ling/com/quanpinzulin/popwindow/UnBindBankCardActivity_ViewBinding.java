/*
 * Binds UnBindBankCardActivity's two text views from the root view and sends debounced taps on
 * them to closeclick and unbindclick. A missing view or wrong type throws with the quoted
 * description.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class UnBindBankCardActivity_ViewBinding implements Unbinder {
  public UnBindBankCardActivity_ViewBinding(final UnBindBankCardActivity target, View source) {
    // Looked up once and cast to TextView; that same reference then receives the close listener.
    View view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'closeclick'");
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeclick();
      }
    });
    // The unbind button follows the same pattern, sending its taps to unbindclick.
    View view1 = Utils.findRequiredView(source, R.id.tv_ubbind, "field 'tv_ubbind' and method 'unbindclick'");
    target.tv_ubbind = Utils.castView(view1, R.id.tv_ubbind, "field 'tv_ubbind'", TextView.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.unbindclick();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
