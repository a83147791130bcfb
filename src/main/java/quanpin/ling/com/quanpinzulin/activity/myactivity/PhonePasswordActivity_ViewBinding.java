/*
 * Wires PhonePasswordActivity's three views from the layout. The back and next images each get a
 * debounced click listener that calls backclick or nextclick. The get-number button is only found
 * and cast, with no listener attached. A missing id makes the required-view lookup throw
 * IllegalStateException, and the quoted description names the field in the error message.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class PhonePasswordActivity_ViewBinding implements Unbinder {
  public PhonePasswordActivity_ViewBinding(final PhonePasswordActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_saveback, "field 'im_saveback' and method 'backclick'");
    target.im_saveback = Utils.castView(view, R.id.im_saveback, "field 'im_saveback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    // Bound without a click listener, so taps on this button reach no handler in the activity.
    target.btn_getnum = Utils.findRequiredViewAsType(source, R.id.btn_getnum, "field 'btn_getnum'", Button.class);
    view = Utils.findRequiredView(source, R.id.im_next, "field 'im_next' and method 'nextclick'");
    target.im_next = Utils.castView(view, R.id.im_next, "field 'im_next'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextclick();
      }
    });
  }

  @Override
  public void unbind() {

  }
}
