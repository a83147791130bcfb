/*
 * Binds HomeBuyFragment's grid and refresh layout to views found by ID and cast to each field's
 * type. A missing or mistyped view throws at bind time, and unbind leaves both fields set.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class HomeBuyFragment_ViewBinding implements Unbinder {
  public HomeBuyFragment_ViewBinding(HomeBuyFragment target, View source) {
    target.comment_my_recycler = Utils.findRequiredViewAsType(source, R.id.comment_my_recycler, "field 'comment_my_recycler'", RecyclerView.class);
    target.comment_my_refresh = Utils.findRequiredViewAsType(source, R.id.comment_my_refresh, "field 'comment_my_refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
