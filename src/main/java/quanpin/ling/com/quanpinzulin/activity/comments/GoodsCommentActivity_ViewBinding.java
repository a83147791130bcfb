/*
 * Connects GoodsCommentActivity to its inflated layout. Each required view is looked up by id and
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

public class GoodsCommentActivity_ViewBinding implements Unbinder {
  public GoodsCommentActivity_ViewBinding(final GoodsCommentActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_commentback, "field 'im_commentback' and method 'backclick'");
    target.im_commentback = Utils.castView(view, R.id.im_commentback, "field 'im_commentback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    target.comment_recy = Utils.findRequiredViewAsType(source, R.id.comment_recy, "field 'comment_recy'", RecyclerView.class);
    // The refresh layout is bound here, before initView attaches its refresh and load-more
    // listeners.
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  /**
   * Releases nothing: the fields and the listener stay in place.
   */
  @Override
  public void unbind() {
  }
}
