/*
 * Shows a paged list of lease orders, ten per page, requested with isComment=1 and
 * orderCommodityStatus=5 and shown through a RentingOrderAdapter2 inside a SmartRefreshLayout.
 * pageNum is the shared state: pull-to-refresh and becoming visible set it to 1, load-more raises
 * it, and onPause resets it. requestOrders reads it both to build the URL and to decide whether a
 * response replaces or extends the list. Each response also re-attaches the adapter's click
 * listeners, which open the shop, the order detail, the comment form or the goods page for the
 * order at the clicked position.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import app.adapter.RentingOrderAdapter2;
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
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.comments.PublishCommentsActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentSuccessfulActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class FinishFragment extends BasePermissionFragment {

    @BindView(R.id.finish_recycle)
    public RecyclerView finish_recycle;
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;//已完成没有商品的时候的图片；
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;//加载更多和刷新数据
    /**
     * Bound to the looper of the thread that creates the fragment; it only delays refresh and
     * load-more work by two seconds.
     */
    public Handler handler = new Handler();

    /**
     * Created in initView; it holds the list that every click listener indexes by position.
     */
    public RentingOrderAdapter2 adapter;
    /**
     * A 1-based page index sent as pageNum with a fixed pageSize of 10, so after two load-mores it
     * is 3 and the request carries pageNum=3&pageSize=10.
     */
    public int pageNum = 1;//默认的是第一页


    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_finish;
    }

    @Override
    public void initView(View rootView) {
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 2000 ms later, and finishRefresh is called right after the
                // request is sent, not when its response arrives.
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
                        // The counter moves forward before the URL is built, for example from 1 to
                        // 2, so the request asks for the next page.
                        pageNum++;
                        requestOrders();//刷新数据
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // Both gestures are enabled, and the listeners above decide which page to request.
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // The adapter starts empty, and rows appear once the first response calls setOrders.
        adapter = new RentingOrderAdapter2(getContext());
        finish_recycle.setAdapter(adapter);
        finish_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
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
        // Every time the fragment becomes visible it reloads the list from the first page.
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
        // Only the counter is reset; the rows on screen stay until onUserVisible reloads page 1.
        pageNum = 1;
    }

    //请求订单
    public final void requestOrders() {
        //已完成是5
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderListUrl + "?pageNum=" + pageNum + "&pageSize=10&isComment=1&orderCommodityStatus=5", new OkHttpUtils.OkHttpCallback() {
            // Failures are ignored, so the list, the empty-state image and pageNum stay as they
            // were.
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {
                // A response without a data field is ignored.
                RentingOrderBean rentingOrderBean = new Gson().fromJson(response, RentingOrderBean.class);
                if (rentingOrderBean == null || rentingOrderBean.getData() == null) {
                    return;
                }
                // The page check below reads pageNum as it is when the response arrives, not when
                // the request was sent.
                List<RentingOrderBean.ResponseDataBean> orders = rentingOrderBean.getData().getResponseData();
                // Page 1 replaces the list. An empty first page hides the refresh layout and shows
                // the empty image; a non-empty first page shows the layout again.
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
                    // On later pages an empty result only raises a "no more data" toast and leaves
                    // the rows and visibility alone.
                    if (orders.size() == 0) {
                        ToastUtils.getInstance().showToast("没有更多数据");
                    } else {
                        adapter.addOrders(orders);
                    }
                }

                // The listeners are set on every response, and each one reads adapter.getOrders()
                // at click time, so a position indexes whatever list is current then.
                adapter.setShopListener(new RentingOrderAdapter2.RentingShopListener() {
                    @Override
                    public void onShopClick(int position) {
                        //跳转到店铺页面 商户code
                        String merchantCode = adapter.getOrders().get(position).getMerchantCode();
                        Intent intent = new Intent(getContext(), ShopActivity.class);
                        intent.putExtra("merchantCode", merchantCode);
                        startActivity(intent);
                    }
                });

                adapter.setGoodsListener(new RentingOrderAdapter2.RentingGoodsListener() {
                    @Override
                    public void onGoodsClick(int position) {
                        //跳转到订单的详情展示
                        String orderCodeNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
                        Intent intent = new Intent(getContext(), RentSuccessfulActivity.class);
                        intent.putExtra("orderCommodityNumber", orderCodeNumber);
                        startActivity(intent);
                    }
                });

                adapter.setActionListener(new RentingOrderAdapter2.RentingActionListener() {
                    @Override
                    public void onEvaluate(int position) {
                        //评论  数据全部传递过去
                        String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
                        Intent intent = new Intent(getContext(), PublishCommentsActivity.class);
                        intent.putExtra("goodsItemCode", adapter.getOrders().get(position).getGoodsItemCode());
                        intent.putExtra("orderCode", adapter.getOrders().get(position).getOrderCommodityNumber());
                        intent.putExtra("goodsLogo", adapter.getOrders().get(position).getGoodsLogo());
                        intent.putExtra("goodsSpuId", adapter.getOrders().get(position).getSpuId());
                        intent.putExtra("goodsName", adapter.getOrders().get(position).getGoodsName());
                        intent.putExtra("memberName", phone);//手机号
                        intent.putExtra("goodsCount", adapter.getOrders().get(position).getGoodsNumber());
                        intent.putExtra("commentGoodsSku", adapter.getOrders().get(position).getGoodsSkuName());
                        intent.putExtra("goodsPrice", adapter.getOrders().get(position).getGoodsLeasePrice());
                        startActivity(intent);
                    }

                    @Override
                    public void onRentAgain(int position) {
                        // Rent-again opens DetailActivity for the same goods, passing the spuId
                        // under both goodsItemCode and goodsId.
                        Intent intent = new Intent(getContext(), DetailActivity.class);
                        //需要将商品的code传递过去
                        intent.putExtra("goodsItemCode", adapter.getOrders().get(position).getSpuId());
                        intent.putExtra("goodsId", adapter.getOrders().get(position).getSpuId());
                        startActivity(intent);
                    }
                });
            }
        });


    }


}
