/*
 * Looks up the list, the empty-state text and the refresh container of
 * MineStrategyCommentsFragment in the inflated layout by id and assigns them to its public fields.
 * findRequiredViewAsType raises an error naming the field if a view is missing or has another
 * type.
 */
package quanpin.ling.com.quanpinzulin.fragment.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Assigns the list, its empty-state text and the refresh container of MineStrategyCommentsFragment.
 */
public class MineStrategyCommentsFragment_ViewBinding implements Unbinder {

    public MineStrategyCommentsFragment_ViewBinding(MineStrategyCommentsFragment target, View source) {
        target.comment_my_recycler = Utils.findRequiredViewAsType(source, R.id.comment_my_recycler, "field 'comment_my_recycler'", RecyclerView.class);
        target.my_evaluate_recy_none = Utils.findRequiredViewAsType(source, R.id.my_evaluate_recy_none, "field 'my_evaluate_recy_none'", TextView.class);
        target.comment_my_refresh = Utils.findRequiredViewAsType(source, R.id.comment_my_refresh, "field 'comment_my_refresh'", SmartRefreshLayout.class);
    }

    /**
     * unbind leaves all three fields assigned; nothing is cleared here.
     */
    @Override
    public void unbind() {
    }
}
