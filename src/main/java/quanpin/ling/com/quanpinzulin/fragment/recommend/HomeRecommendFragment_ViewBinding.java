/*
 * Fills HomeRecommendFragment's three public view fields by looking up their ids under the given
 * root view. findRequiredViewAsType throws if a view is absent or has another type, so the layout
 * must define all three. unbind does nothing, so the fields keep their views.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class HomeRecommendFragment_ViewBinding implements Unbinder {
  public HomeRecommendFragment_ViewBinding(HomeRecommendFragment target, View source) {
    target.comment_my_recycler = Utils.findRequiredViewAsType(source, R.id.comment_my_recycler, "field 'comment_my_recycler'", RecyclerView.class);
    target.comment_my_refresh = Utils.findRequiredViewAsType(source, R.id.comment_my_refresh, "field 'comment_my_refresh'", SmartRefreshLayout.class);
    target.homt_cont_recomment_end_toast = Utils.findRequiredViewAsType(source, R.id.homt_cont_recomment_end_toast, "field 'homt_cont_recomment_end_toast'", TextView.class);
  }

    @Override
    public void unbind() {
    }
}
