/*
 * Looks up im_Close in the inflated layout, stores it as an ImageView in the target's im_Close
 * field, and makes its clicks call closeClick through a debouncing listener. A missing id fails
 * with the description string; unbind leaves everything bound.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AddInvoiceTitleActivity_ViewBinding implements Unbinder {
  public AddInvoiceTitleActivity_ViewBinding(final AddInvoiceTitleActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_Close, "field 'im_Close' and method 'closeClick'");
    target.im_Close = Utils.castView(view, R.id.im_Close, "field 'im_Close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
