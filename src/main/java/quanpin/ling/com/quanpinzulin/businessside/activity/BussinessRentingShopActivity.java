/*
 * Shows the merchant's lease orders filtered by orderCommodityStatus=1 as a paged list with
 * pull-to-refresh and load-more. Both gestures wait 2000 ms, then set or bump the shared pageNum
 * and call initListener. initListener requests that page of 10, replaces the adapter's rows on
 * page 1 and appends them otherwise. The network callback reads pageNum when the response arrives,
 * not when the request was made. A row tap opens the order detail screen for that row's order
 * commodity number.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import api.endpoints.ApiEndpoints;
import app.adapter2.RentingShopAdapter;
import app.base.BaseActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessRentingBean;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BussinessRentingShopActivity extends BaseActivity {
    @BindView(R.id.renting_shop_recycle)
    public RecyclerView renting_shop_recycle;

    @BindView(R.id.im_rentback)
    public ImageView im_rentback;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    /**
     * Created with the activity on its constructing thread, whose looper runs the delayed refresh
     * and load-more runnables.
     */
    public Handler handler = new Handler();
    /**
     * 1-based page index sent as pageNum: reset to 1 by refresh, raised by load-more, lowered
     * again on failure.
     */
    public int pageNum = 1;
    public BusinessRentingBean rentingBean;

    @Override
    public void initView() {
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Going back to page 1 makes the response replace the whole list instead
                        // of appending to it.
                        pageNum = 1;
                        initListener();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        // Load more bumps the page before fetching. A failed fetch steps it back; an empty page
        // leaves it bumped.
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        pageNum++;
                        initListener();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // The adapter exists before any rows arrive; responses only swap or append its items.
        rentingAdapter = new RentingShopAdapter(getApplicationContext());
        renting_shop_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        renting_shop_recycle.setAdapter(rentingAdapter);
        renting_shop_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    @Override
    public void initListener() {
        // Example: with pageNum 3 the query ends "?orderCommodityStatus=1&pageNum=3&pageSize=10",
        // so each page asks for 10 rows.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderListUrl + "?orderCommodityStatus=1&pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(final String response) {
                CommonUtils.Companion.i("商家租赁中的数据", "" + response);
                Gson gson = new Gson();
                rentingBean = gson.fromJson(response, BusinessRentingBean.class);
                // The rows sit two levels deep, under responseData of the outer responseData.
                final List<BusinessRentingBean.ResponseDataBean> items = rentingBean.getResponseData().getResponseData();
                // Trace: refresh sets pageNum to 1 and the rows replace the list. A load-more to
                // page 2 with 10 rows appends them, giving 20. A page 2 with 0 rows only shows the
                // no-more-data toast.
                if (pageNum == 1) {
                    rentingAdapter.setItems(items);
                } else {
                    if (items.size() == 0) {
                        ToastUtils.getInstance().showToast("没有更多数据");
                    } else {
                        rentingAdapter.addItems(items);
                    }
                }
                // The listener reads all loaded pages, so a position counts into the whole list.
                rentingAdapter.setClickListener(new RentingShopAdapter.RentingClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(getApplicationContext(), BusinessOrderDetailActivity.class);
                        // The order commodity number is the only extra the detail screen receives.
                        intent.putExtra("OrderCommodityNumber", rentingAdapter.items.get(position).getOrderCommodityNumber());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Keeps pageNum at 1 or more: a failed first page stays at 1, while a failed page
                // 3 drops back to 2, so the next load-more retries page 3.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bussiness_renting_shop;
    }

    @Override
    public void initData() {

    }

    /**
     * Requests no runtime permissions; the returned array is empty.
     */
    @Override
    public String[] getRequiredPermissions() {
        // 返回需要申请的权限列表，根据需要自定义
        return new String[0];
    }

    /**
     * Declared here but built in initView; the network callback and the row click both read it.
     */
    public RentingShopAdapter rentingAdapter;


    /**
     * The back image only closes this activity.
     */
    @OnClick(R.id.im_rentback)
    public void rentclick() {
        finish();
    }
}
