/*
 * Shows a paged list of lease orders requested with orderCommodityStatus 4, using the same
 * deferred refresh and load-more pattern. pageNum is reset to 1 on refresh and when the fragment
 * becomes visible, and incremented on load-more. loadCheckList reads pageNum both in the GET URL
 * and in the response, to replace page 1 or append later pages. After each response, the detail
 * button and the row click are given listeners that route on the order's acceptancePhase. "1"
 * opens GoodsCheckDetailActivity, while "3", "4" and "5" open CheckResultDetailActivity, each
 * receiving orderCommodityNumber.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import api.endpoints.ApiEndpoints;

import app.base.BasePermissionFragment;
import app.adapter2.WaitCheckAdapter;
import app.adapter2.FinishCheckAdapter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.RentingOrderBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.check.CheckResultDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.check.GoodsCheckDetailActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class WaitCheckGoodsFragment extends BasePermissionFragment {
    @BindView(R.id.check_goods_recycle)
    public RecyclerView check_goods_recycle;
    public WaitCheckAdapter adapter;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    /**
     * Delays the refresh and load-more work by 2000 ms after the gesture.
     */
    public Handler handler = new Handler();
    /**
     * A 1-based page index that loadCheckList reads when building the request and again when its
     * response arrives.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_wait_check_goods;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View parent) {
        // Created before the listeners so that any load has an adapter to fill. It is attached to
        // the recycler view further down.
        adapter = new WaitCheckAdapter(getContext());

        srl_fresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 makes the response replace the list instead of appending to it.
                        pageNum = 1;
                        loadCheckList();
                        // The refresh indicator is finished as soon as the request starts.
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moving from page 2 to 3 requests page 3 and appends its rows. An empty
                        // page still leaves pageNum at 3.
                        pageNum++;
                        loadCheckList();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // Only this flag is set here, unlike the back-money list which also calls
        // setEnableRefresh(true).
        srl_fresh.setEnableLoadMore(true);

        check_goods_recycle.setAdapter(adapter);
        check_goods_recycle.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onUserVisible() {
        // Restarts from page 1 so the list is replaced rather than appended.
        pageNum = 1;
        loadCheckList();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    public void loadCheckList() {
        // With pageNum 2 the query is "?pageNum=2&pageSize=10&orderCommodityStatus=4". A failed
        // request leaves the list unchanged and shows nothing.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderListUrl + "?pageNum="+pageNum+"&pageSize=10&orderCommodityStatus=" + 4, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                // The body is parsed into RentingOrderBean, and its data's responseData list is
                // the page of orders.
                RentingOrderBean orderBean = new Gson().fromJson(jsonStr, RentingOrderBean.class);
                List<RentingOrderBean.ResponseDataBean> list = orderBean.getData().getResponseData();
                if (pageNum==1) {
                    adapter.setOrders(list);
                } else {
                    // Later pages give feedback either way: a long toast when empty, and a short
                    // toast after rows are appended.
                    if (list.size() == 0) {
                        Toast toast=Toast.makeText(getContext(), "没有更多数据", Toast.LENGTH_LONG);
                        toast.show();
                    } else {
                        adapter.addOrders(list);
                        Toast toast=Toast.makeText(getContext(), "刷新完成,请往下滑动", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
                // The listeners are replaced after every response. Each one looks up the order by
                // position in the adapter's list at click time.
                adapter.setDetailListener(new WaitCheckAdapter.OnDetailClickListener() {
                    @Override
                    public void onDetailClick(int position) {
                        String orderCommodityNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
                        String acceptancePhase = adapter.getOrders().get(position).getAcceptancePhase();
                        Intent intent;
                        // Phase "1" goes to the goods check page, and "3", "4" and "5" share the
                        // result page.
                        if (acceptancePhase.equals("1")) {
                            intent = new Intent(getContext(), GoodsCheckDetailActivity.class);
                        } else if (acceptancePhase.equals("3")) {
                            intent = new Intent(getContext(), CheckResultDetailActivity.class);
                        } else if (acceptancePhase.equals("4")) {
                            intent = new Intent(getContext(), CheckResultDetailActivity.class);
                        } else if (acceptancePhase.equals("5")) {
                            intent = new Intent(getContext(), CheckResultDetailActivity.class);
                        } else {
                            // any other phase opens no detail page
                            return;
                        }
                        intent.putExtra("orderCommodityNumber", orderCommodityNumber);
                        startActivity(intent);
                    }
                });
                // A whole-row click uses the same phase routing as the detail button, so a change
                // to the phase list has to be made in both.
                adapter.setItemClickListener(new FinishCheckAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String orderCommodityNumber = adapter.getOrders().get(position).getOrderCommodityNumber();
                        String acceptancePhase = adapter.getOrders().get(position).getAcceptancePhase();
                        Intent intent;
                        if (acceptancePhase.equals("1")) {
                            intent = new Intent(getContext(), GoodsCheckDetailActivity.class);
                        } else if (acceptancePhase.equals("3")) {
                            intent = new Intent(getContext(), CheckResultDetailActivity.class);
                        } else if (acceptancePhase.equals("4")) {
                            intent = new Intent(getContext(), CheckResultDetailActivity.class);
                        } else if (acceptancePhase.equals("5")) {
                            intent = new Intent(getContext(), CheckResultDetailActivity.class);
                        } else {
                            // any other phase opens no detail page
                            return;
                        }
                        intent.putExtra("orderCommodityNumber", orderCommodityNumber);
                        startActivity(intent);
                    }
                });
            }
        });
    }
}
