/*
 * Lists logistics messages with pull-to-refresh and load-more paging. initView registers both
 * gestures on the SmartRefreshLayout and calls autoRefresh, so the first page loads through the
 * refresh path. Each gesture waits two seconds on the Handler, sets pageNum and calls initListener
 * to request that page. Page 1 replaces the adapter's items; later pages are appended. pageNum is
 * the shared state: gestures change it before the request, and onFailure rolls it back.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.Toast;

import api.endpoints.ApiEndpoints;
import app.adapter2.LogisticMessageAdapter;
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
import quanpin.ling.com.quanpinzulin.bean.LogistMessageBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;

public class BusinessLogisticsMessageActivity extends BaseActivity {
    public LogistMessageBean                   messageBean;
    public LogisticMessageAdapter              adapter;
    @BindView(R.id.logist_message_recycle)
    public RecyclerView                        logist_message_recycle;
    @BindView(R.id.im_logisticback)
    public ImageView                           im_logisticback;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout                  srl_fresh;
    /**
     * Created with the activity, so it posts to the thread that built the activity.
     */
    public Handler                             handler = new Handler();
    /**
     * The page to request; it starts at 1 and returns to 1 on every refresh.
     */
    public int                                 pageNum = 1;

    @Override
    public void initView() {
        //刷新
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(final RefreshLayout refreshController) {

                // finishRefresh runs as soon as initListener returns, not when the response comes
                // back.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        pageNum = 1;
                        initListener();
                        refreshController.finishRefresh();
                    }
                }, 2000);
            }
        });
        //加载更多
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Incremented before the request, so a load-more after page 2 asks for
                        // page 3.
                        pageNum++;
                        initListener();
                        refreshController.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableLoadMore(true);
        srl_fresh.autoRefresh();
        // Attaches whatever adapter the field holds now; onResponse attaches one again when data
        // arrives.
        logist_message_recycle.setAdapter(adapter);
        logist_message_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        logist_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    @OnClick(R.id.im_logisticback)
    public void logisticclick() {
        this.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_message_business;
    }


    @Override
    public void initListener() {
        // pageNum is read as the URL is built, so a later change does not alter this request.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.messageListUrl + "?messageType=1&pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMessage) {
                // Page 1 is never rolled back. For example, a failed page 3 sets pageNum back to
                // 2, and the next load-more asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                messageBean = gson.fromJson(response, LogistMessageBean.class);
                List<LogistMessageBean.DataBeann> data = messageBean.getData();

                // A new, empty adapter is created for page 1; later pages append to the existing
                // adapter so earlier pages stay shown.
                if (pageNum == 1 || adapter == null) {
                    adapter = new LogisticMessageAdapter(getApplicationContext());
                }
                // Page 1 replaces the items and reattaches the adapter with a new layout manager.
                if (pageNum == 1) {
                    adapter.setItems(data);
                    logist_message_recycle.setAdapter(adapter);

                    logist_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                } else {
                    Toast mToast;
                    int size = data.size();
                    // An empty page only shows a long "no more data" toast, and pageNum keeps its
                    // increased value.
                    if (size == 0) {
                        mToast = Toast.makeText(getApplicationContext(), "没有更多数据", Toast.LENGTH_LONG);
                    } else {
                        adapter.addItems(data);
                        // Attaches a newly created adapter when the field was null; otherwise the
                        // attached adapter is notified of the appended rows.
                        if (logist_message_recycle.getAdapter() != adapter) {
                            logist_message_recycle.setAdapter(adapter);
                            logist_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        mToast = Toast.makeText(getApplicationContext(), "刷新完成,请往下滑动", Toast.LENGTH_SHORT);
                    }
                    mToast.show();
                }
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
