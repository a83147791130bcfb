/*
 * Connects WaitCheckGoodsFragment to its inflated layout by looking up the recycler view and the
 * refresh layout by id and storing them in the fragment's fields. No click handlers are bound. The
 * fragment's initView depends on both fields being set first.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class WaitCheckGoodsFragment_ViewBinding implements Unbinder {

    /**
     * @param waitCheckGoodsFragment 待检测商品
     */
    public WaitCheckGoodsFragment_ViewBinding(WaitCheckGoodsFragment waitCheckGoodsFragment, View view) {
        // Throws if the id is absent or the view is not of the requested type. The description
        // string appears in that error.
        waitCheckGoodsFragment.check_goods_recycle = Utils.findRequiredViewAsType(view, R.id.check_goods_recycle, "field 'check_goods_recycle'", RecyclerView.class);
        waitCheckGoodsFragment.srl_fresh = Utils.findRequiredViewAsType(view, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    }

    /**
     * Unbinding leaves both fields pointing at their views.
     */
    @Override
    public void unbind() {
    }
}
