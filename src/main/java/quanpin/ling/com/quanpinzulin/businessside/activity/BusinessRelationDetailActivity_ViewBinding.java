/*
 * Binds the WeChat binding screen's two views onto the activity from the root view. The bind row
 * gets a debounced click listener calling bindclick, and the back image one calling backclick. A
 * missing id or wrong type fails with the quoted description.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessRelationDetailActivity_ViewBinding implements Unbinder {
  public BusinessRelationDetailActivity_ViewBinding(final BusinessRelationDetailActivity target,
      View source) {
    View view;
    // The row is fetched untyped first so the same view can be cast into the field and given the
    // listener.
    view = Utils.findRequiredView(source, R.id.lin_bind, "field 'lin_bind' and method 'bindclick'");
    target.lin_bind = Utils.castView(view, R.id.lin_bind, "field 'lin_bind'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindclick();
      }
    });
    // The view variable is reused for the back image once the bind row is fully wired.
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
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
