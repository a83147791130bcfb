/*
 * Finds the three views that StrategyInfoFragment binds, by id within the given root view, and
 * assigns them to its public fields. Each lookup fails if a view is missing or has the wrong type.
 * unbind leaves those fields as they are.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class StrategyInfoFragment_ViewBinding implements Unbinder {
    public StrategyInfoFragment_ViewBinding(StrategyInfoFragment target, View source) {
        target.comment_my_recycler = Utils.findRequiredViewAsType(source, R.id.comment_my_recycler, "field 'comment_my_recycler'", RecyclerView.class);
        target.my_evaluate_recy_none = Utils.findRequiredViewAsType(source, R.id.my_evaluate_recy_none, "field 'my_evaluate_recy_none'", TextView.class);
        target.comment_my_refresh = Utils.findRequiredViewAsType(source, R.id.comment_my_refresh, "field 'comment_my_refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
