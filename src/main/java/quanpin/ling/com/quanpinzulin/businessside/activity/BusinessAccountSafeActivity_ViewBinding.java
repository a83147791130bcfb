/*
 * Binds BusinessAccountSafeActivity's views by id and wires three click handlers: the back icon to
 * saveclick, the payment row to payclick and the relation row to relationclick. The two label
 * TextViews get no listeners, since the activity only toggles their visibility. A missing id makes
 * construction throw, naming the field in the message. Every click goes through
 * DebouncingOnClickListener, which ignores taps that arrive too soon after the previous one.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessAccountSafeActivity_ViewBinding implements Unbinder {
  public BusinessAccountSafeActivity_ViewBinding(final BusinessAccountSafeActivity target,
      View source) {
    View view;
    // Views that need both a field and a listener are found untyped first, cast for the field, and
    // the untyped reference receives the listener.
    view = Utils.findRequiredView(source, R.id.im_saveback, "field 'im_saveback' and method 'saveclick'");
    target.im_saveback = Utils.castView(view, R.id.im_saveback, "field 'im_saveback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.saveclick();
      }
    });
    target.tv_uodate_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_uodate_pay_num, "field 'tv_uodate_pay_num'", TextView.class);
    target.tv_set_pay_num = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_num, "field 'tv_set_pay_num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_update_pay, "field 'rel_update_pay' and method 'payclick'");
    target.rel_update_pay = Utils.castView(view, R.id.rel_update_pay, "field 'rel_update_pay'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.payclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_accountnumber_relation, "field 'rel_accountnumber_relation' and method 'relationclick'");
    target.rel_accountnumber_relation = Utils.castView(view, R.id.rel_accountnumber_relation, "field 'rel_accountnumber_relation'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.relationclick();
      }
    });
  }


  public void unbind() {
  }
}
