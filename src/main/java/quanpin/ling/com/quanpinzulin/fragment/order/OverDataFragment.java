/*
 * Shows a paged list of lease orders requested with orderCommodityStatus=2, ten per page, through
 * a RentingOrderAdapter inside a SmartRefreshLayout. It follows the same paging flow as
 * FinishFragment: pageNum is set to 1 on refresh, on becoming visible and on pause, and it goes up
 * by one on load-more. requestOrders reads it both for the URL and to choose between replacing and
 * appending. Each response re-attaches four click listeners: shop opens ShopActivity, goods and
 * return-goods both open OrderDetailActivity for the order number, and the money button shows an
 * OverDataPopWindow.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.adapter.RentingOrderAdapter;
import api.endpoints.ApiEndpoints;
import app.base.BasePermissionFragment;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;
import quanpin.ling.com.quanpinzulin.popwindow.OverDataPopWindow;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 已超期在租
 */

public class OverDataFragment extends BasePermissionFragment {

    @BindView(R.id.over_recycle)
    public RecyclerView over_recycle;
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;//已超期没有商品的时候的图片；
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;//加载更多和刷新数据
    /**
     * Bound to the creating thread's looper and used only to delay refresh and load-more work.
     */
    public Handler handler = new Handler();

    public RentingOrderAdapter adapter;
    /**
     * A 1-based page sent with a fixed pageSize of 10; the first load-more makes it 2.
     */
    public int pageNum = 1;//默认的是第一页

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_overdata;
    }

    @Override
    public void initView(View rootView) {

        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The request is delayed 2000 ms, and finishRefresh is called as soon as it is
                // sent.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        requestOrders();//刷新数据
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNum goes up by one before the request, for example from 1 to 2 on
                        // the first load-more.
                        pageNum++;
                        requestOrders();//刷新数据
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // The adapter starts empty and is filled by the first requestOrders response.
        adapter = new RentingOrderAdapter(getContext());
        over_recycle.setAdapter(adapter);
        over_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    //来当成生命周期中的onResume（）
    @Override
    public void onUserVisible() {
        // Stands in for onResume and reloads the first page each time the fragment is shown.
        pageNum = 1;
        requestOrders();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the counter is reset; the loaded rows stay until the next onUserVisible reloads
        // page 1.
        pageNum = 1;
    }

    //请求订单
    public final void requestOrders() {
        // No isComment filter is sent here, unlike the finished list; only status 2 and the page
        // parameters go in the query.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderListUrl + "?pageNum=" + pageNum + "&pageSize=10&orderCommodityStatus=2", new OkHttpUtils.OkHttpCallback() {
            // Errors leave the list and pageNum unchanged.
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {
                RentingOrderBean rentingOrderBean = new Gson().fromJson(response, RentingOrderBean.class);
                // The page check below reads pageNum at response time, so a refresh or load-more
                // that ran in the meantime decides between replace and append.
                List<RentingOrderBean.ResponseDataBean> orders = rentingOrderBean.getData().getResponseData();

                // An empty first page hides the refresh layout until a first page with orders
                // arrives.
                if (pageNum == 1) {
                    if (orders.size() == 0) {
                        im_no_goods.setVisibility(View.VISIBLE);
                        srl_fresh.setVisibility(View.INVISIBLE);
                    } else {
                        im_no_goods.setVisibility(View.GONE);
                        srl_fresh.setVisibility(View.VISIBLE);
                    }
                    adapter.setOrders(orders);//加载到recycler中
                } else {
                    // On later pages an empty result only shows the "no more data" toast and
                    // leaves the rows and visibility as they are.
                    if (orders.size() == 0) {
                        ToastUtils.getInstance().showToast("没有更多数据");
                    } else {
                        adapter.addOrders(orders);
                    }
                }


                // All four listeners are set anew on each response and read adapter.getOrders()
                // when clicked, so positions match the list that is current at click time.
                adapter.setShopListener(new RentingOrderAdapter.ShopClickListener() {
                    @Override
                    public void onShopClick(int position) {
                        //跳转到店铺页面 商户code
                        String merchantCode = adapter.getOrders().get(position).getMerchantCode();
                        Intent intent = new Intent(getContext(), ShopActivity.class);
                        intent.putExtra("merchantCode", merchantCode);
                        startActivity(intent);
                    }
                });

                adapter.setGoodsListener(new RentingOrderAdapter.GoodsClickListener() {
                    @Override
                    public void onGoodsClick(int position) {
                        //跳转到订单的详情展示
                        String orderCodeNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderCommodityNumber", orderCodeNumber);
                        startActivity(intent);
                    }
                });

                // A return-goods click goes to the same OrderDetailActivity with the same extra as
                // a goods click.
                adapter.setBackGoodsListener(new RentingOrderAdapter.BackGoodsListener() {
                    @Override
                    public void onBackGoodsClick(int position) {
                        //跳转到orderDetailActivity中
                        String orderCodeNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
                        Intent intent = new Intent(getContext(), OrderDetailActivity.class);
                        intent.putExtra("orderCommodityNumber", orderCodeNumber);
                        startActivity(intent);
                    }
                });

                adapter.setLookMoneyListener(new RentingOrderAdapter.LookMoneyListener() {
                    @Override
                    public void onLookMoneyClick(int position) {
                        //跳转到弹出框中
                        new OverDataPopWindow();
                        // The dialog is created through newInstance and shown on a child fragment
                        // manager transaction under the tag "look"; it receives no data from the
                        // clicked order.
                        OverDataPopWindow newInstance = OverDataPopWindow.newInstance();
                        newInstance.show(getChildFragmentManager().beginTransaction(), "look");
                    }
                });
            }
        });
    }


}
