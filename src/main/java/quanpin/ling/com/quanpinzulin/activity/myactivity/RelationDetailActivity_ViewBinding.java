/*
 * Binds RelationDetailActivity's bind row and back button from the inflated view and sends their
 * clicks to bindclick and backclick. Each lookup throws if its id is missing or has the wrong
 * type, and the message names the field and the method.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;

public class RelationDetailActivity_ViewBinding implements Unbinder {
  public RelationDetailActivity_ViewBinding(final RelationDetailActivity target, View view) {
    View view1;
    view1 = butterknife.internal.Utils.findRequiredView(view, R.id.lin_bind, "field 'lin_bind' and method 'bindclick'");
    target.lin_bind = butterknife.internal.Utils.castView(view1, R.id.lin_bind, "field 'lin_bind'", LinearLayout.class);
    // Debounced, so a quick double tap on the row sends one authorization request, not two.
    view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindclick();
      }
    });
    view1 = butterknife.internal.Utils.findRequiredView(view, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = butterknife.internal.Utils.castView(view1, R.id.im_back, "field 'im_back'", ImageView.class);
    view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
