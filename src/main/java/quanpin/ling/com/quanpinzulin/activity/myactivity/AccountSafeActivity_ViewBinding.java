/*
 * Binds AccountSafeActivity's back icon and account-relation row from the inflated layout into the
 * activity's fields, and routes their clicks to saveclick and relationclick. Both lookups are
 * required, so a layout without either id fails while binding.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AccountSafeActivity_ViewBinding implements Unbinder {
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    // The description string appears in the exception thrown when the id is missing from the
    // layout.
    View saveBackView = Utils.findRequiredView(source, R.id.im_saveback, "field 'im_saveback' and method 'saveclick'");
    target.im_saveback = Utils.castView(saveBackView, R.id.im_saveback, "field 'im_saveback'", ImageView.class);
    saveBackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveclick();
      }
    });
    // The row is cast to RelativeLayout, so castView fails if the layout uses another view type
    // for this id.
    View relationView = Utils.findRequiredView(source, R.id.rel_accountnumber_relation,
            "field 'rel_accountnumber_relation' and method 'relationclick'");
    target.rel_accountnumber_relation = Utils.castView(relationView, R.id.rel_accountnumber_relation,
            "field 'rel_accountnumber_relation'", RelativeLayout.class);
    // Debouncing keeps a rapid double tap from starting AccountNumberRelationActivity twice.
    relationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.relationclick();
      }
    });
  }

    /**
     * Nothing is released here, so the fields and listeners remain set after unbind.
     */
    @Override
    public void unbind() {
    }
}
