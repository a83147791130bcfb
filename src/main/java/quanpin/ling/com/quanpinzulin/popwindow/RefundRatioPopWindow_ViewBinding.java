/*
 * Finds im_Close in the dialog's root view, stores it in the dialog, and routes its clicks to
 * closeClick through a debouncing listener, so rapid taps do not call dismiss repeatedly.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class RefundRatioPopWindow_ViewBinding implements Unbinder {
  public RefundRatioPopWindow_ViewBinding(final RefundRatioPopWindow target, View source) {
    View view;
    // Fails with this description if the layout has no im_Close.
    view = Utils.findRequiredView(source, R.id.im_Close, "field 'im_Close' and method 'closeClick'");
    target.im_Close = Utils.castView(view, R.id.im_Close, "field 'im_Close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
