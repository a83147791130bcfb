/*
 * Shows a paged list of order messages with pull-to-refresh and load-more. Both gestures wait two
 * seconds on the handler, adjust the shared page counter, and call initListener. initListener
 * requests that page from messageListUrl with message type 1 and ten items per page. The reply is
 * parsed with Gson into GoodsMessageBean. Page 1 replaces the adapter's items, later pages append
 * to them, and an empty later page only shows a toast. A single adapter is created in initView and
 * kept for the life of the activity.
 */
package quanpin.ling.com.quanpinzulin.activity.messageactivity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import app.adapter.OrderMessageAdapter;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.bean.GoodsMessageBean;
import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class OrderMessageActivity extends BaseActivity {
    public Handler handler=new Handler();
    /**
     * Sent as pageNum; onResponse checks its value at reply time to choose between replacing and
     * appending.
     */
    public int page=1;
    @BindView(R.id.order_message_recycle)
    public RecyclerView order_message_recycle;
    @BindView(R.id.im_orderback)
    public ImageView im_orderback;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    /**
     * Created once in initView and attached before any fetch, so onResponse only changes its
     * contents.
     */
    public OrderMessageAdapter adapter;
    /**
     * Overwritten by each successful response.
     */
    public GoodsMessageBean goodsBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_message;
    }

    @Override
    public void initView() {
        // 刷新和加载
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // 刷新数据
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Reset so onResponse takes the replace branch instead of appending.
                        page = 1;
                        initListener();
                        // Ends the spinner as soon as initListener returns, not when the reply is
                        // applied.
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
                // 2秒后才执行
            }
        });
        // page is increased before the request and is stepped back again if that load-more
        // fails.
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // 加载更多
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        initListener();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        adapter=new OrderMessageAdapter(getApplicationContext());
        order_message_recycle.setAdapter(adapter);
        // 添加装饰器
        order_message_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        // 设置线性的显示
        order_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.im_orderback)
        public void orderclick(){
        finish();
    }

    @Override
    public void initListener() {
        // Example: the second page is requested as messageListUrl +
        // "?messageType=1&pageNum=2&pageSize=10".
        OkHttpUtils.getInstance().doGet(ApiEndpoints.messageListUrl + "?messageType=1&pageNum=" + page + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureMsg) {
                // Undoes the load-more step so a retry asks for the same page, e.g. a failure on
                // page 2 goes back to 1. Page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String successMsg) {

                Gson gson = new Gson();
                goodsBean = gson.fromJson(successMsg, GoodsMessageBean.class);
                List<GoodsMessageBean.ResponseDataBean>  responseData = goodsBean.getResponseData();
                // Page 1 replaces the items, so a refresh discards every previously appended page.
                if (page == 1) {
                    adapter.setItems(responseData);
                } else {
                    // An empty later page keeps page advanced, so the next load-more asks for the
                    // page after it.
                    if (responseData.size() == 0) {
                        ToastUtils.getInstance().showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                    } else {
                        adapter.addItems(responseData);
                    }
                }
            }
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        // Empty array: this screen declares no required permissions.
        return new String[0];
    }
}
