/*
 * Looks up BusinessLowerShelfActivity's views in a source view and assigns them to its fields: the
 * back image, whose clicks call lowerclick, the list and the refresh layout.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessLowerShelfActivity_ViewBinding implements Unbinder {
  public BusinessLowerShelfActivity_ViewBinding(final BusinessLowerShelfActivity target,
      View source) {
    View view;
    // findRequiredView throws an exception naming this field and method if the layout lacks the
    // id.
    view = Utils.findRequiredView(source, R.id.im_back_lower, "field 'im_back_lower' and method 'lowerclick'");
    target.im_back_lower = Utils.castView(view, R.id.im_back_lower, "field 'im_back_lower'", ImageView.class);
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lowerclick();
      }
    });
    target.lower_shelf_recycle = Utils.findRequiredViewAsType(source, R.id.lower_shelf_recycle, "field 'lower_shelf_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Views are left bound.
  }
}
