/*
 * Looks up BusinessUnUpperShelfActivity's views in a source view and assigns its four bound
 * fields: the back image, whose clicks call upperclick, the title text, the list and the refresh
 * layout.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessUnUpperShelfActivity_ViewBinding implements Unbinder {
  public BusinessUnUpperShelfActivity_ViewBinding(final BusinessUnUpperShelfActivity target,
      View source) {
    View view;
    // Each required lookup throws if the layout lacks the id, naming the field in the message.
    view = Utils.findRequiredView(source, R.id.im_back_upper, "field 'im_back_upper' and method 'upperclick'");
    target.im_back_upper = Utils.castView(view, R.id.im_back_upper, "field 'im_back_upper'", ImageView.class);
    // The debouncing listener ignores a repeat click that comes before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.upperclick();
      }
    });
    // The title view must exist because initView writes 未上架 into it.
    target.im_back_upper_title = Utils.findRequiredViewAsType(source, R.id.im_back_upper_title, "field 'im_back_upper_title'", TextView.class);
    target.upper_shelf_recycle = Utils.findRequiredViewAsType(source, R.id.upper_shelf_recycle, "field 'upper_shelf_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Views are left bound.
  }
}
