/*
 * Connects NullAddressActivity to its layout. It finds the two image views, stores them in the
 * activity's fields, and wires each one to its click handler, add-address and back. A missing id
 * throws during binding, and unbind clears both fields.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class NullAddressActivity_ViewBinding implements Unbinder {
  private NullAddressActivity target;

  public NullAddressActivity_ViewBinding(final NullAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_addaddress, "field 'im_addaddress' and method 'addaddressclick'");
    target.im_addaddress = Utils.castView(view, R.id.im_addaddress, "field 'im_addaddress'", ImageView.class);
    // Debouncing means a rapid double tap opens AddAddressActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addaddressclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_checkaddressback, "field 'im_checkaddressback' and method 'backclick'");
    target.im_checkaddressback = Utils.castView(view, R.id.im_checkaddressback, "field 'im_checkaddressback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
  }

  @Override
  public void unbind() {
    NullAddressActivity target = this.target;
    // Throws if the bindings were already cleared; target is nulled before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.im_addaddress = null;
    target.im_checkaddressback = null;
  }
}
