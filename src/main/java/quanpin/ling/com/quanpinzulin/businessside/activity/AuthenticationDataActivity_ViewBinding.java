/*
 * Binds rel_back and btn_auth_finish on the authentication screen to the activity's fields. Their
 * clicks go through debouncing listeners to backclick and finishclick. A missing or wrongly typed
 * view fails at once with the field name, and unbind leaves everything attached.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AuthenticationDataActivity_ViewBinding implements Unbinder {
  public AuthenticationDataActivity_ViewBinding(final AuthenticationDataActivity target,
      View source) {
    View view;
    // The description names both the field and the method, and it is shown in the error if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.rel_back, "field 'rel_back' and method 'backclick'");
    target.rel_back = Utils.castView(view, R.id.rel_back, "field 'rel_back'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth_finish, "field 'btn_auth_finish' and method 'finishclick'");
    target.btn_auth_finish = Utils.castView(view, R.id.btn_auth_finish, "field 'btn_auth_finish'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishclick();
      }
    });
  }

  /**
   * Nothing is released; fields and listeners stay set.
   */
  @Override
  public void unbind() {
  }
}
