/*
 * Fills the fragment's three public view fields by resource id from the inflated layout.
 * findRequiredViewAsType throws if a view is missing or has another type, so the layout must hold
 * community_recy, srl_fresh and im_no_goods. unbind does nothing, so the fields keep their
 * references.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class WaitReceiverGoodsFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public WaitReceiverGoodsFragment_ViewBinding(WaitReceiverGoodsFragment target, View source) {

        target.community_recy = Utils.findRequiredViewAsType(source, R.id.community_recy, "field 'community_recy'", RecyclerView .class);
        target.srl_fresh=Utils.findRequiredViewAsType(source,R.id.srl_fresh,"field 'srl_fresh'",SmartRefreshLayout.class);
        target.im_no_goods=Utils.findRequiredViewAsType(source,R.id.im_no_goods,"field 'im_no_goods'",ImageView.class);
    }

}
