/*
 * Binds tv_refund_success_sure into RefundSuccessConfirmActivity and sends its clicks to
 * sureclick. The listener debounces quick repeats, so a double tap posts the exit event once.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class RefundSuccessConfirmActivity_ViewBinding implements Unbinder {
  public RefundSuccessConfirmActivity_ViewBinding(final RefundSuccessConfirmActivity target,
      View source) {
    View view;
    // The text view is required: a layout without it fails here with this description, rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_refund_success_sure, "field 'tv_refund_success_sure' and method 'sureclick'");
    target.tv_refund_success_sure = Utils.castView(view, R.id.tv_refund_success_sure, "field 'tv_refund_success_sure'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.sureclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
