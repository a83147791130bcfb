/*
 * Shows lease orders requested with orderCommodityStatus=4 as a paged pull-to-refresh list, and
 * opens the shop or inspection detail screen from a row. The integer pageNum is the shared cursor:
 * becoming visible, pull-to-refresh and onPause reset it to 1, and load-more increments it.
 * loadOrderList uses pageNum to build the request, then reads it again when the reply arrives to
 * decide between replacing and appending rows. A BackOrderEvent on the default EventBus
 * re-requests whatever page pageNum names, but only between onUserVisible and onUserInvisible,
 * since the subscription exists only then. Click listeners are reattached to the adapter after
 * each usable reply.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapter.RentingOrderAdapter3;
import app.event.BackOrderEvent;
import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.InspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class WaitCheckActivity extends BasePermissionFragment {

    @BindView(R.id.wait_check_recycle)
    public RecyclerView wait_check_recycle;
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;

    /**
     * Runs the delayed refresh and load-more work; created without arguments, so it posts to the
     * looper of the thread that constructs the fragment.
     */
    public Handler handler = new Handler();
    /**
     * One-based page to request next; each request asks for 10 rows.
     */
    public int pageNum = 1;
    public RentingOrderAdapter3 adapter;

    /**
     * Called by EventBus for each posted BackOrderEvent while registered; on page 1 the reply
     * replaces the rows, on a later page it is appended.
     */
    @Subscribe
    public void backOrderEvent(BackOrderEvent event) {
        loadOrderList();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_check;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View parentView) {
        //下拉刷新
        srl_fresh.setOnRefreshListener(refreshLayout -> {
            // Waits 2000 ms before resetting to page 1 and requesting; finishRefresh runs right
            // after loadOrderList returns, not from the reply callback.
            handler.postDelayed(new Runnable() {
                public void run() {
                    pageNum = 1;
                    loadOrderList();
                    refreshLayout.finishRefresh();
                }
            }, 2000);
        });

        //加载更多
        srl_fresh.setOnLoadMoreListener(refreshLayout -> {
            handler.postDelayed(new Runnable() {
                public void run() {
                    // Advances before requesting, so loading more from page 1 sends pageNum=2 and
                    // the reply goes through the append branch.
                    pageNum++;
                    loadOrderList();
                    refreshLayout.finishLoadMore();
                }
            }, 2000);
        });

        srl_fresh.setEnableRefresh(true);//是否启用下拉刷新功能
        srl_fresh.setEnableLoadMore(true);//是否启用上拉加载功能

        // The adapter is created once here, and loadOrderList only feeds it rows and listeners, so
        // initView must run before any load.
        adapter = new RentingOrderAdapter3(getActivity());
        //给recycleview添加适配器
        wait_check_recycle.setAdapter(adapter);
        wait_check_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onUserVisible() {
        // Registering here and unregistering in onUserInvisible limits BackOrderEvent handling to
        // the time the page is shown.
        EventBus.getDefault().register(this);
        // A newly shown page always starts again at page 1, so its reply replaces the old rows.
        pageNum = 1;
        loadOrderList();
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 每次数据切换的时候，把页号重置
         */
        pageNum = 1;
    }

    public final void loadOrderList() {
        // For pageNum 2 the query appended to leaseOrderListUrl is
        // ?pageNum=2&pageSize=10&orderCommodityStatus=4; onFailure drops the message with no UI
        // change.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderListUrl + "?pageNum=" + pageNum + "&pageSize=10&orderCommodityStatus=" + "4", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onResponse(String json) {
                // Does not check a response code; a reply without data is ignored.
                RentingOrderBean bean1 = new Gson().fromJson(json, RentingOrderBean.class);
                if (bean1 == null || bean1.getData() == null || bean1.getData().getResponseData() == null) {
                    return;
                }
                List<RentingOrderBean.ResponseDataBean> list = bean1.getData().getResponseData();
                // Page 1 replaces the adapter contents, and an empty page 1 swaps the list for the
                // empty image. A non-empty page 1 shows the list again.
                if (pageNum == 1) {
                    if (list.size() == 0) {
                        im_no_goods.setVisibility(View.VISIBLE);
                        srl_fresh.setVisibility(View.INVISIBLE);
                    } else {
                        im_no_goods.setVisibility(View.GONE);
                        srl_fresh.setVisibility(View.VISIBLE);
                    }
                    adapter.setOrders(list);
                } else {
                    // A later page never touches visibility: an empty one only shows a toast, and
                    // a non-empty one is added after the current rows.
                    if (list.size() == 0) {
                        ToastUtils.getInstance().showToast("没有更多数据");
                    } else {
                        adapter.addOrders(list);
                    }
                }
                //给适配器绑定函数
                adapter.setShopListener(new RentingOrderAdapter3.ShopClickListener() {
                    // Each listener looks the row up by position in adapter.getOrders() at click
                    // time, so it sees the rows as they stand after any later replace or append.
                    @Override
                    public void onShopClick(int position) {
                        // Only the merchant code is passed to the shop screen.
                        String merchantCode = adapter.getOrders().get(position).getMerchantCode();
                        Intent intent = new Intent(getContext(), ShopActivity.class);
                        intent.putExtra("merchantCode",merchantCode);
                        startActivity(intent);
                    }
                });
                //点击商品进入路由
                adapter.setGoodsListener(new RentingOrderAdapter3.GoodsClickListener() {
                    @Override
                    public void onGoodsClick(int position) {
                        String orderCommodityNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
                        String acceptancePhase = adapter.getOrders().get(position).getAcceptancePhase();
                        Intent intent = new Intent(getContext(), InspectionOrderDetailActivity.class);
                        intent.putExtra("orderCommodityNumber", orderCommodityNumber);//租赁订单号
                        startActivity(intent);
                    }
                });

                adapter.setActionListener(new RentingOrderAdapter3.OrderActionListener() {
                    @Override
                    public void onPayClick(int position) {
                        //点击按钮操作
                        String acceptancePhase = adapter.getOrders().get(position).getAcceptancePhase();

                        String orderCommodityNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
                        String orderCommodityStatus = adapter.getOrders().get(position).getOrderCommodityStatus();
                        // The pay button opens the same inspection detail screen as a goods click,
                        // with only the order commodity number as an extra.
                        Intent intent = new Intent(getContext(), InspectionOrderDetailActivity.class);
                        intent.putExtra("orderCommodityNumber", orderCommodityNumber);//租赁订单号
                        startActivity(intent);
                    }

                    @Override
                    public void onLookInfoClick(int position) {
                        //查验货情况
                        String acceptancePhase = adapter.getOrders().get(position).getAcceptancePhase();
                        // Same target and extra as onPayClick.
                        String orderCommodityNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
                        String orderCommodityStatus = adapter.getOrders().get(position).getOrderCommodityStatus();
                        Intent intent = new Intent(getContext(), InspectionOrderDetailActivity.class);
                        intent.putExtra("orderCommodityNumber", orderCommodityNumber);//租赁订单号
                        startActivity(intent);
                    }
                });
            }
        });
    }

}
