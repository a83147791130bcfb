/*
 * Lists order messages page by page, with pull-to-refresh and load-more. initListener fetches one
 * page of ten from the message list endpoint, using the shared pageNum. Refresh and load-more
 * change pageNum after a two-second delay and then call initListener again. The reply handler
 * builds a new adapter for page 1 and appends to the existing one for later pages, and a failed
 * load-more rolls pageNum back.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import app.adapter2.OrderMessageAdapter;
import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GoodsMessageBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessOrderMessageActivity extends BaseActivity {
    @BindView(R.id.im_orderback)
    public ImageView im_orderback;
    @OnClick
    public void orderclick(){
        finish();
    }
    //////////////////////////////刷新
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    @BindView(R.id.order_message_recycle)
    public RecyclerView order_message_recycle;

    /**
     * Created with the activity, so its delayed runnables run on the thread that built the
     * activity.
     */
    public Handler handler = new Handler();
    public OrderMessageAdapter adapter;

    /**
     * Holds only the last parsed reply; the list data lives in the adapter.
     */
    public GoodsMessageBean orderData;

    /**
     * The page to request next; 1 means the first page and starts a fresh list.
     */
    public int pageNum = 1;
    @Override
    public void initView() {

        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        initListener();
                        // finishRefresh runs right after the request is sent, not when its reply
                        // arrives.
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        //加载更多监听
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moves to the next page before fetching, for example from 2 to 3;
                        // onFailure undoes this if the request fails.
                        pageNum++;
                        initListener();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // adapter is still null at this point, so the list starts empty until the first reply
        // builds one.
        order_message_recycle.setAdapter(adapter);
        // The spacing decoration is added once here, and it stays in place when replies swap
        // adapters.
        order_message_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        order_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    @Override
    public void initListener() {
        // messageType=1 and pageSize=10 are fixed; only pageNum changes between calls.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.messageListUrl+"?messageType=1&pageNum="+pageNum+"&pageSize=10", new OkHttpUtils.OkHttpCallback() {


            @Override
            public void onFailure(String e) {
                // Rolls back a failed load-more, so pageNum 3 returns to 2 and the next load-more
                // asks for 3 again; page 1 stays 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                orderData = gson.fromJson(response, GoodsMessageBean.class);
                List<GoodsMessageBean.ResponseDataBean> order = orderData.getResponseData();
                // A new adapter is built for page 1 (or when none exists yet); later pages append
                // to the existing adapter.
                if (pageNum == 1 || adapter == null) {
                    adapter = new OrderMessageAdapter(getApplicationContext());
                }
                //初始化默认
                if (pageNum == 1) {
                    // Page 1 goes into a freshly built adapter, so items from earlier pages are
                    // not carried over.
                    adapter.setOrders(order);
                    order_message_recycle.setAdapter(adapter);
                    order_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                } else {
                    // An empty later page shows a toast and leaves the list unchanged.
                    if (order.size() == 0) {
                        ToastUtils.getInstance().showToast("没有更多数据");
                        return;
                    }
                    adapter.addOrders(order);
                    // A later reply sets the adapter only when it is not attached yet, and adds no
                    // item decoration.
                    if (order_message_recycle.getAdapter() != adapter) {
                        order_message_recycle.setAdapter(adapter);
                        order_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));//切换布局管理器
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                }


            }
        });

    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_message_bussiness;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
