/*
 * Connects MyCommentsActivity to its inflated layout. Each required view is looked up by id and
 * cast into the matching field. The back image gets a debounced click listener that calls
 * backclick.
 */
package quanpin.ling.com.quanpinzulin.activity.comments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class MyCommentsActivity_ViewBinding implements Unbinder {
  public MyCommentsActivity_ViewBinding(final MyCommentsActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    target.comment_MY = Utils.findRequiredViewAsType(source, R.id.comment_MY, "field 'comment_MY'", RecyclerView.class);
    // Bound here, before initView sets its listeners and enables refresh and load-more.
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  /**
   * Releases nothing: the fields and the listener stay in place.
   */
  @Override
  public void unbind() {
  }
}
