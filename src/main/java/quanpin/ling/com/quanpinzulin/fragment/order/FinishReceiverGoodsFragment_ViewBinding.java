/*
 * Binds FinishReceiverGoodsFragment's RecyclerView, SmartRefreshLayout and ImageView by id from
 * the inflated root. Every lookup is required, so a missing or differently typed view stops
 * binding with an error.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class FinishReceiverGoodsFragment_ViewBinding implements Unbinder {


    /**
     * The order of the lookups does not matter, because each call assigns one independent field.
     */
    public FinishReceiverGoodsFragment_ViewBinding(FinishReceiverGoodsFragment target, View source) {

        target.community_recy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'community_recy'", RecyclerView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
        target.im_no_goods = Utils.findRequiredViewAsType(source, R.id.im_no_goods, "field 'im_no_goods'", ImageView.class);

    }

    /**
     * Does nothing; the fields are not cleared.
     */
    @Override
    public void unbind() {

    }
}
