/*
 * Finds tv_sure in the inflated layout, stores it as a TextView on the target, and installs a
 * debouncing listener so each accepted click calls sureclick. findRequiredView fails with the
 * given description if the id is absent; unbind does nothing.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AddressPopActivity_ViewBinding implements Unbinder {
  public AddressPopActivity_ViewBinding(final AddressPopActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tv_sure' and method 'sureclick'");
    target.tv_sure = Utils.castView(view, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sureclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
