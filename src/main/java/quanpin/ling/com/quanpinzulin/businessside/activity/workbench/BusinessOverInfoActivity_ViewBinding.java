/*
 * Binds only the back image of BusinessOverInfoActivity to im_back and routes its clicks to
 * backclick; that activity finds its other views with findViewById.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessOverInfoActivity_ViewBinding implements Unbinder {
  public BusinessOverInfoActivity_ViewBinding(final BusinessOverInfoActivity target,
      View source) {
    View view;
    // The lookup throws if the layout lacks this id, and the description string names the field
    // and method in that message.
    view = Utils.findRequiredView(source, R.id.im_overinfo_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_overinfo_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
  }

  @Override
  public void unbind() {
    // Views are left bound.
  }
}
