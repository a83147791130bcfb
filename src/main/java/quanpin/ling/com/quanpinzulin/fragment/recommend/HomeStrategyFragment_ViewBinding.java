/*
 * Looks up HomeStrategyFragment's recycler, empty-state text and refresh layout by id under the
 * given root view. findRequiredViewAsType throws if a view is absent or of another type. unbind is
 * empty, so the fragment keeps these references.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class HomeStrategyFragment_ViewBinding implements Unbinder {
  public HomeStrategyFragment_ViewBinding(HomeStrategyFragment target, View source) {
    target.comment_my_recycler = Utils.findRequiredViewAsType(source, R.id.comment_my_recycler, "field 'comment_my_recycler'", RecyclerView.class);
    target.my_evaluate_recy_none = Utils.findRequiredViewAsType(source, R.id.my_evaluate_recy_none, "field 'my_evaluate_recy_none'", TextView.class);
    target.comment_my_refresh = Utils.findRequiredViewAsType(source, R.id.comment_my_refresh, "field 'comment_my_refresh'", SmartRefreshLayout.class);
  }

    @Override
    public void unbind() {
    }
}
