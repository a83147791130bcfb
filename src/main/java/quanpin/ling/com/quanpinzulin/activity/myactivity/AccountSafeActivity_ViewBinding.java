package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Links AccountSafeActivity's back icon and binding row to their fields and connects their clicks.
 */
public class AccountSafeActivity_ViewBinding implements Unbinder {
  public AccountSafeActivity_ViewBinding(final AccountSafeActivity target, View source) {
    View saveBackView = b_2.b(source, R.id.im_saveback, "field 'im_saveback' and method 'saveclick'");
    target.im_saveback = b_2.a(saveBackView, R.id.im_saveback, "field 'im_saveback'", ImageView.class);
    saveBackView.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.saveclick();
      }
    });
    // A layout without this row fails right away at this point, because both the field and its
    // click handler depend on it.
    View relationView = b_2.b(source, R.id.rel_accountnumber_relation,
            "field 'rel_accountnumber_relation' and method 'relationclick'");
    target.rel_accountnumber_relation = b_2.a(relationView, R.id.rel_accountnumber_relation,
            "field 'rel_accountnumber_relation'", RelativeLayout.class);
    relationView.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.relationclick();
      }
    });
  }
}
