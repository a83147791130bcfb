/*
 * Fills HomeActivity's cart-count Button from the given root view by resource id; ButterKnife
 * throws if the view is missing. unbind does nothing.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class HomeActivity_ViewBinding implements Unbinder {
  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    target.btn_Car_Count = Utils.findRequiredViewAsType(source, R.id.btn_Car_Count, "field 'btn_Car_Count'", Button.class);
  }

  @Override
  public void unbind() {
  }
}
