/*
 * Shows a paged list of after-sale refund orders fetched from the server ten at a time.
 * Pull-to-refresh and becoming visible reset the shared pageNum to 1 and call loadOrders, while
 * load-more increments it first. The response handler then either replaces the list and attaches
 * the adapter's click listeners (page one) or appends rows (later pages). The total field, set
 * from each response, gates load-more, and pageNum is stepped back when a later page comes back
 * empty.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.adapter.OrderAdapter2;
import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints2;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.DetailsOfRefundActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderListBean;
import quanpin.ling.com.quanpinzulin.popwindow.OrderPayActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

//售后
public class AfterSaleFragment extends BasePermissionFragment {

    @BindView(R.id.after_sale_recycle)
    public RecyclerView after_sale_recycle;
    public OrderAdapter2 adapter;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    /**
     * Current page, shared by refresh, load-more, visibility and pause; it is also read inside the
     * response callback to choose between replacing and appending rows.
     */
    public int pageNum = 1;
    @BindView(R.id.im_no_goods)
    public ImageView im_no_goods;
    /**
     * Total count from the last response; it stays 0 until the first response arrives, so
     * load-more is refused before any data has loaded.
     */
    public int total=0;
    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_aftersale;
    }

    @Override
    public void initListener() {

    }
    /**
     * Created at field initialisation, so it posts to the Looper of the thread that constructs the
     * fragment; both listeners use it to run their work after 2000 ms.
     */
    public Handler handler=new Handler();
    @Override
    public void initView(View view) {
        adapter = new OrderAdapter2(getContext() );
        after_sale_recycle.setAdapter(adapter);
        after_sale_recycle.setLayoutManager(new LinearLayoutManager(getContext()));

        //下拉刷新
        srl_fresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshController) {
                // After the 2 s delay the list restarts from page one; finishRefresh runs right
                // after the request is started, so the spinner stops before the response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //下拉刷新需要执行的网络请求
                        pageNum = 1;
                        loadOrders();
                        refreshController.finishRefresh();
                    }
                },2000);

            }
        });

        //加载更多
        srl_fresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshController) {
                // With pageSize 10, a total of 10 or less fits in page one, so no request is made:
                // total 10 stops here, while total 25 goes on to request page 2.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //上拉加载需要执行的网络请求
                        if (total<=10){
                            refreshController.finishLoadMore();
                            Toast.makeText(getContext(),"没有更多数据",Toast.LENGTH_LONG).show();
                            return;
                        }
                        // The page past the last one is still requested: with total 25, pages 2
                        // and 3 load, then page 4 comes back empty and the response handler steps
                        // pageNum back to 3.
                        pageNum++;
                        loadOrders();
                        refreshController.finishLoadMore();
                    }
                },2000);

            }
        });



        //是否启用下拉刷新功能
        srl_fresh.setEnableRefresh(true);
        //是否启用上拉加载功能
        srl_fresh.setEnableLoadMore(true);

    }

    @Override
    public void initData() {

    }

    /**
     * Each time the fragment becomes visible it reloads from page one.
     */
    @Override
    public void onUserVisible() {
        //数据加载
        pageNum = 1;
        loadOrders();
    }

    @Override
    public String[] getPermissions() {
        // An empty array means this screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen resets paging, so a load-more after returning counts from page one
        // again.
        pageNum = 1;
    }

    //加载订单
    public final void loadOrders() {
        // Builds the URL from the refund list endpoint with pageNum and pageSize=10 as query
        // parameters. pageNum is read again when the response arrives, so a change made in between
        // decides which branch runs.
        OkHttpUtils.getInstance().doGet(
                ApiEndpoints2.accessor.getRefundRedundList()+
                        "?pageNum=" + pageNum + "&pageSize=10"
                , new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String error) {
                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        QueryOrderListBean orderListBean = gson.fromJson(response, QueryOrderListBean.class);
                        QueryOrderListBean.ResponseDataJBean data = orderListBean.getData();
                        List<QueryOrderListBean.ResponseDataBean> responseData = data.getResponseData();

                       // Kept for the load-more check; it comes from the top-level bean, not from
                       // data.
                       total = orderListBean.getTotal();
                        //第一页
                        if (pageNum == 1) {
                            //数据为空
                            if (responseData.size() == 0) {
                                // An empty first page hides the list and shows the placeholder
                                // image; a non-empty one shows the list again.
                                im_no_goods.setVisibility(View.VISIBLE);
                                srl_fresh.setVisibility(View.INVISIBLE);
                            } else {
                                im_no_goods.setVisibility(View.GONE);
                                srl_fresh.setVisibility(View.VISIBLE);
                            }
                             // Page one replaces the adapter's rows instead of appending to them.
                             adapter.setOrders(responseData,1);

                            // Listeners are set only in the page-one branch, on every page-one
                            // load; appended pages rely on the ones already set.
                            adapter.setDemandListener(new OrderAdapter2.DemandClickListener() {
                                @Override
                                public void onDemandClick(QueryOrderListBean.ResponseDataBean orders) {

                                }
                            });
                            //查看详情
                            adapter.setDetailListener(new OrderAdapter2.DetailClickListener() {
                                @Override
                                public void onDetailClick(QueryOrderListBean.ResponseDataBean orders) {
                                    // Opens the refund details screen with the row's refund id and
                                    // countdown.
                                    Intent intet = new Intent(getContext(), DetailsOfRefundActivity.class);
                                    intet.putExtra("refundId", orders.getRefundId());
                                    intet.putExtra("refundId", orders.getRefundId());
                                    intet.putExtra("countdown", orders.getCountdown());
                                    getContext().startActivity(intet);
                                }
                            });
                            //跳转进退款详情
                            adapter.setStatusListener(new OrderAdapter2.StatusClickListener() {
                                @Override
                                public void onStatusClick(QueryOrderListBean.ResponseDataBean orders) {
                                    Intent intet = new Intent(getContext(), DetailsOfRefundActivity.class);
                                    intet.putExtra("refundId", orders.getRefundId());
                                    // Takes the order code from the first good, so the row must
                                    // have at least one good or get(0) throws.
                                    intet.putExtra("orderCode", orders.getGoodList().get(0).getOrderCode());
                                    intet.putExtra("countdown", orders.getCountdown());
                                    getContext().startActivity(intet);
                                }
                            });
                            //进入支付
                            adapter.setOverdueListener(new OrderAdapter2.OverdueClickListener() {
                                @Override
                                public void onOverdueClick(QueryOrderListBean.ResponseDataBean orders) {
                                    // The amount (the damage value), the order code and order type
                                    // "3" are stored in shared preferences before the payment
                                    // dialog is shown as a child fragment tagged "pay".
                                    SharedPreferencesUtils.getInstance().putData("orderActualPrice",
                                            orders.getDamage());
                                    SharedPreferencesUtils.getInstance().putData("orderCode",
                                            orders.getOrderCode());
                                    SharedPreferencesUtils.getInstance().putData("orderType",
                                            "3");
                                    OrderPayActivity.newInstance().show(getChildFragmentManager().beginTransaction(), "pay");
                                }
                            });
                            //进入店铺
                            adapter.setActionListener(new OrderAdapter2.ActionClickListener() {
                                @Override
                                public void onActionClick(QueryOrderListBean.ResponseDataBean orders) {
                                    // Opens the merchant's shop, passing its code under the
                                    // merchantCode key.
                                    String merchantCode = orders.getMerchantCode();
                                    Intent intetnn = new Intent(getContext(), ShopActivity.class);
                                    intetnn.putExtra("merchantCode", merchantCode);
                                    startActivity(intetnn);
                                }
                            });
                          //除了第一页
                        } else {
                                if (responseData.size() == 0) {
                                    // Stepping back keeps pageNum on the last page that had data,
                                    // so the next load-more asks for the same following page
                                    // again.
                                    pageNum--;
                                    Toast.makeText(getContext(),"没有更多数据",Toast.LENGTH_LONG).show();
                                    return;
                                }
                                // Later pages are added below the rows already shown.
                                adapter.appendOrders(responseData);
                        }
                    }
                }
        );
    }
}
