/*
 * Shows a paged list of lease orders in a RecyclerView inside a pull-to-refresh layout, requesting
 * only orders with orderCommodityStatus=5. Becoming visible or pulling down resets pageNum to 1
 * and replaces the adapter's orders; pulling up increments pageNum and appends the next page.
 * loadData builds the request URL from the shared pageNum, and its response callback reads pageNum
 * again to choose between replacing and appending. After each response, taps on an item or its
 * look button open one of two detail activities, chosen by the order's acceptance phase.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import app.adapter2.FinishCheckAdapter;
import app.base.BasePermissionFragment;

import api.endpoints.ApiEndpoints;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.CheckDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.check.CheckResultDetailActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class FinishGoodsFragment extends BasePermissionFragment {
    /**
     * Runs the delayed refresh and load-more work; it is created on the looper of the thread that
     * constructs the fragment.
     */
    public Handler handler = new Handler();
    /**
     * Next page to request, starting at 1. Refresh, load-more and onUserVisible write it, and it
     * is read both when the URL is built and again when the response arrives.
     */
    public int pageNum = 1;
    @BindView(R.id.finish_check_goods_recycle)
    public RecyclerView finish_check_goods_recycle;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    public FinishCheckAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.layout_finish_goods;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Waits 2000 ms before reloading. finishRefresh is called right after the request
                // is started, not when its response comes back.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        //更新数据
                        loadData();
                        //结束刷新
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Advances before loading, so from page 1 the request asks for pageNum=2
                        // and the response is appended.
                        pageNum++;
                        //更新数据
                        loadData();
                        //结束加载
                        refreshlayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

        srl_fresh.setEnableLoadMore(true);

        adapter = new FinishCheckAdapter(getContext());
        finish_check_goods_recycle.setAdapter(adapter);
        finish_check_goods_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {

    }

    /**
     * Reloads every time the fragment becomes visible, starting again from page 1.
     */
    @Override
    public void onUserVisible() {
        pageNum = 1;
        loadData();
    }

    @Override
    public String[] getPermissions() {
        // Returns an empty array, so no permissions are listed for this fragment.
        return new String[0];
    }

    public void loadData() {
        // Pages hold 10 orders; with pageNum 3 the query becomes
        // ?pageNum=3&pageSize=10&orderCommodityStatus=5.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderListUrl + "?pageNum=" + pageNum + "&pageSize=10&orderCommodityStatus=5", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onResponse(String data) {
                Gson gson = new Gson();
                // Expects the body to parse into a RentingOrderBean whose data and response list
                // are both present; if either level is missing, this chain throws.
                List<RentingOrderBean.ResponseDataBean> responseDataBean = gson.fromJson(data, RentingOrderBean.class).getData().getResponseData();
                // Page 1 replaces the whole list, so a refresh drops stale rows. Later pages
                // append, and an empty later page only shows a no-more-data toast.
                if (pageNum == 1) {
                    adapter.setOrders(responseDataBean);
                } else {
                    if (responseDataBean.size() == 0) {
                        Toast.makeText(getContext(),"没有更多数据",Toast.LENGTH_LONG).show();
                    } else {
                        adapter.addOrders(responseDataBean);
                        Toast.makeText(getContext(),"刷新完成,请往下滑动",Toast.LENGTH_SHORT).show();
                    }
                }
                // Both listeners are set again on every response. They look up the order by
                // position in the adapter's current list at click time, so they also cover
                // appended pages.
                adapter.setLookListener(new FinishCheckAdapter.LookClickListener() {
                    @Override
                    public void onLookClick(int position) {
                        String orderCommodityNumber=adapter.getOrders().get(position).getOrderCommodityNumber();
                        String acceptancePhase=adapter.getOrders().get(position).getAcceptancePhase();
                        Intent intent=null;

                        // Phase "2" opens CheckDetailActivity and any other phase opens
                        // CheckResultDetailActivity; acceptancePhase must not be null, or equals
                        // throws.
                        if (acceptancePhase.equals("2")){
                            intent=new Intent(getContext(), CheckDetailActivity.class);
                        }else {
                            intent=new Intent(getContext(), CheckResultDetailActivity.class);
                        }

                        // Both target activities receive the order number under the key
                        // orderCommodityNumber.
                        intent.putExtra("orderCommodityNumber",orderCommodityNumber);
                        startActivity(intent);
                    }
                });

                // A tap on the whole item is routed the same way as the look button above.
                adapter.setItemClickListener(new FinishCheckAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        String orderCommodityNumber=adapter.getOrders().get(position).getOrderCommodityNumber();
                        String acceptancePhase=adapter.getOrders().get(position).getAcceptancePhase();
                        Intent intent=null;
                        if (acceptancePhase.equals("2")){
                            intent=new Intent(getContext(), CheckDetailActivity.class);
                        }else {
                            intent=new Intent(getContext(), CheckResultDetailActivity.class);
                        }
                        intent.putExtra("orderCommodityNumber",orderCommodityNumber);
                        startActivity(intent);

                    }
                });
            }
        });
    }
}
