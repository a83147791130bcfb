package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds im_Close and sends its clicks to closeClick, which throws. Every tap on the close icon
 * therefore ends in an exception.
 */
public class AddInvoiceTitleActivity_ViewBinding implements Unbinder {
  public AddInvoiceTitleActivity_ViewBinding(final AddInvoiceTitleActivity target, View source) {
    View view;
    view = b_2.b(source, R.id.im_Close, "field 'im_Close' and method 'closeClick'");
    target.im_Close = b_2.a(view, R.id.im_Close, "field 'im_Close'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.closeClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
