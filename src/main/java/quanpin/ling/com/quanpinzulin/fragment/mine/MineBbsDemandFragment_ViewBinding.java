/*
 * Looks up the recycler, the placeholder text and the refresh layout of MineBbsDemandFragment by
 * id in the inflated view and writes them straight into the fragment's fields.
 */
package quanpin.ling.com.quanpinzulin.fragment.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class MineBbsDemandFragment_ViewBinding implements Unbinder {


    /**
     * Each lookup fails with an error naming the quoted field if the id is missing or has another
     * view type, so the layout must contain all three views.
     */
    public MineBbsDemandFragment_ViewBinding(MineBbsDemandFragment target, View source) {
        target.comment_my_recycler = Utils.findRequiredViewAsType(source, R.id.comment_my_recycler, "field 'comment_my_recycler'", RecyclerView.class);
        target.my_evaluate_recy_none = Utils.findRequiredViewAsType(source, R.id.my_evaluate_recy_none, "field 'my_evaluate_recy_none'", TextView.class);
        target.comment_my_refresh = Utils.findRequiredViewAsType(source, R.id.comment_my_refresh, "field 'comment_my_refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {

    }
}
