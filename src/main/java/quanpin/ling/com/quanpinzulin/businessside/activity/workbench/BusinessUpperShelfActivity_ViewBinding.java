/*
 * Binds the four view fields of BusinessUpperShelfActivity by id from the given root view. Each
 * lookup requires the view to exist and to have the expected type. Clicks on the back image are
 * forwarded to upperclick.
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

public class BusinessUpperShelfActivity_ViewBinding implements Unbinder {

  /**
   * Every lookup below reads from source, and each result is written into target's bound fields.
   */
  public BusinessUpperShelfActivity_ViewBinding(final BusinessUpperShelfActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_back_upper, "field 'im_back_upper' and method 'upperclick'");
    target.im_back_upper = Utils.castView(view, R.id.im_back_upper, "field 'im_back_upper'", ImageView.class);
    // The debouncing listener calls target.upperclick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.upperclick();
      }
    });
    target.upper_shelf_recycle = Utils.findRequiredViewAsType(source, R.id.upper_shelf_recycle, "field 'upper_shelf_recycle'", RecyclerView.class);
    target.im_back_upper_title = Utils.findRequiredViewAsType(source, R.id.im_back_upper_title, "field 'im_back_upper_title'", TextView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Nothing is released here.
  }
}
