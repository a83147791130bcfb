/*
 * Binds the withdrawal detail screen's two images and five text views into the activity by id,
 * each one required, so a layout lacking any of them fails at bind time. Taps on the back image go
 * to backclick and taps on the finish image go to finishclick. Both use debouncing listeners,
 * which ignore a tap that arrives before the previous tap's re-enable runs. unbind is empty,
 * leaving every field and listener in place.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CashOutSucceedActivity_ViewBinding implements Unbinder {
  public CashOutSucceedActivity_ViewBinding(final CashOutSucceedActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backclick();
      }
    });
    // The same local view is reused for the second clickable image; the first listener is already
    // attached before it is overwritten.
    view = Utils.findRequiredView(source, R.id.im_finish, "field 'im_finish' and method 'finishclick'");
    target.im_finish = Utils.castView(view, R.id.im_finish, "field 'im_finish'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishclick();
      }
    });
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_apply_account = Utils.findRequiredViewAsType(source, R.id.tv_apply_account, "field 'tv_apply_account'", TextView.class);
    target.tv_money_cash = Utils.findRequiredViewAsType(source, R.id.tv_money_cash, "field 'tv_money_cash'", TextView.class);
    target.tv_help_money = Utils.findRequiredViewAsType(source, R.id.tv_help_money, "field 'tv_help_money'", TextView.class);
    target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
  }

  @Override
  public void unbind() {}
}
