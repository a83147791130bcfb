/*
 * Shows a paged list of logistics messages in a RecyclerView inside a pull-to-refresh layout.
 * Refresh and load-more gestures each wait two seconds on the handler, set the shared page
 * counter, then call initListener. initListener fetches that page over HTTP and parses it with
 * Gson into LogistMessageBean. Page 1 replaces the list using a fresh adapter. Later pages are
 * appended to the existing adapter, or a toast is shown when the page comes back empty. The back
 * arrow closes the screen.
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
import app.adapter.LogisticMessageAdapter;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.bean.LogistMessageBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class LogisticsMessageActivity extends BaseActivity {
    /**
     * Created while the activity is constructed, so it posts to the main thread's looper; both
     * delayed gesture callbacks run there.
     */
    public Handler handler=new Handler();
    /**
     * Sent as the page query parameter. onResponse reads it when the reply arrives, not when the
     * request was sent, to choose between replacing and appending.
     */
    public int page=1;
    /**
     * Base address of the list request; initListener appends the counter, e.g. page 3 requests
     * newsUrl + "?page=3".
     */
    public String newsUrl= "http://www.news-api.example/api/news/news.php";
    @BindView(R.id.logist_message_recycle)
    public RecyclerView logist_message_recycle;
    @BindView(R.id.im_logisticback)
    public ImageView im_logisticback;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    /**
     * Overwritten by each successful response.
     */
    public LogistMessageBean messageBean;
    /**
     * Only assigned in onResponse. Every page-1 reply creates a new instance, and later pages
     * reuse whatever instance is already here.
     */
    public LogisticMessageAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_logistics_message;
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
                        page = 1;
                        initListener();
                        // finishRefresh runs as soon as initListener returns, not after onResponse
                        // has applied the data.
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
                // 2秒后才执行
            }
        });
        // Load-more bumps page before fetching; a failed fetch steps it back, while an empty fetch
        // still leaves page advanced and the next load-more skips ahead.
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // 加载更多
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        initListener();
                        // Like the refresh path, this ends the load-more animation when
                        // initListener returns, not when the page has been applied.
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // Attaches whatever instance the field holds at this moment; onResponse attaches its own
        // adapter again when it creates or replaces one.
        logist_message_recycle.setAdapter(adapter);
        // 添加装饰器
        logist_message_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        // 设置线性的显示
        logist_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }
    @OnClick(R.id.im_logisticback)
    public void logisticclick(){
        finish();
    }
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        OkHttpUtils.getInstance().doGet(newsUrl + "?page=" + page, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureMsg) {
//加载数据失败
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String responseMsg) {
// 加载数据成功
                Gson gson=new Gson();
                // Gson fills the bean from the raw body; getData below yields the rows for the
                // requested page.
                messageBean = gson.fromJson(responseMsg, LogistMessageBean.class);
                List<LogistMessageBean.DataBeann> data = messageBean.getData();
                // 加载更多时沿用已有的适配器
                if (page==1 || adapter==null){
                    adapter=new LogisticMessageAdapter(getApplicationContext());
                }
                if (page==1){
                    // Page 1 hands the whole list to the new adapter, then attaches it with a
                    // fresh LinearLayoutManager.
                    adapter.setMessages(data);
                    logist_message_recycle.setAdapter(adapter);
                    logist_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

                }else {
                    // An empty later page leaves the list untouched and only shows a toast.
                    if (data.size() == 0) {
                        ToastUtils.getInstance().showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e");
                    } else {
                        adapter.appendMessages(data);
                        // The adapter may be one just created above and not yet attached; then it
                        // is attached instead of notified. Otherwise notifyDataSetChanged redraws
                        // the appended rows.
                        if (logist_message_recycle.getAdapter() != adapter) {
                            logist_message_recycle.setAdapter(adapter);
                            logist_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        } else {
                            adapter.notifyDataSetChanged();
                        }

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
