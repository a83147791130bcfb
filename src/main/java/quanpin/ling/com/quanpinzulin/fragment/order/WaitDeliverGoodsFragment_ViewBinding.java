/*
 * Binds the list, refresh layout and empty-state image of WaitDeliverGoodsFragment by looking each
 * id up in the root view and storing it in the fragment's public field.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class WaitDeliverGoodsFragment_ViewBinding implements Unbinder {
    /**
     * Does nothing, so the bound fields are not cleared on unbind.
     */
    @Override
    public void unbind() {

    }

    public WaitDeliverGoodsFragment_ViewBinding(WaitDeliverGoodsFragment target, View source) {
        target.community_recy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'community_recy'", RecyclerView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
        target.im_no_goods = Utils.findRequiredViewAsType(source, R.id.im_no_goods, "field 'im_no_goods'", ImageView.class);

    }


}
