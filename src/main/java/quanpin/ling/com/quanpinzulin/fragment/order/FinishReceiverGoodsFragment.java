/*
 * Declares a fragment that inflates layout_overdata_recycler and binds its list, empty-state image
 * and refresh layout, but adds no behavior of its own, since every setup hook is empty and it
 * requests no permissions.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.base.BasePermissionFragment;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

/**
 * 已完成订单界面
 */

public class FinishReceiverGoodsFragment extends BasePermissionFragment {

    @BindView(R.id.community_recy)
    public RecyclerView community_recy;
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;//已完成没有商品的时候的图片；
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;//加载更多和刷新数据

    @Override
    public int getLayoutId() {
        return R.layout.layout_overdata_recycler;
    }

    /**
     * Nothing is configured here, so this class gives the RecyclerView no adapter or layout
     * manager.
     */
    @Override
    public void initView(View rootView) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }
}
