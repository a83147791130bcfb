/*
 * Shows system messages with messageType=4 as a paged list with pull-to-refresh and load-more.
 * Each gesture waits 2000 ms, sets pageNum to 1 or increments it, and calls initListener.
 * initListener fetches that page of 10 and either rebuilds the adapter from the page's rows or
 * appends them to the current adapter. pageNum and messageAdapter are shared between the gestures
 * and the network callback, and a failed request lowers pageNum again.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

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

import api.endpoints.ApiEndpoints;
import app.adapter2.NoticeAdapter;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.SystemListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BussinessSystemMessageActivity extends BaseActivity {
    @BindView(R.id.notice_message_recycle)
    public RecyclerView notice_message_recycle;
    @BindView(R.id.im_noticeback)
    public ImageView im_noticeback;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    /**
     * Bound to the constructing thread's looper, which runs the delayed gesture runnables.
     */
    public Handler handler = new Handler();
    public int pageNum = 1;
    public SystemListBean systemListBean;

    @Override
    public void initView() {
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 makes the response build a fresh adapter rather than append.
                        pageNum = 1;
                        initListener();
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

                        // Example: after page 1, load-more requests page 2. An empty page 2 leaves
                        // pageNum at 2, so the next load-more asks for page 3.
                        pageNum++;
                        initListener();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        // messageAdapter has no initializer, so unless a response has already built one, this
        // attaches null and the list stays empty until the first-page response attaches a real
        // adapter.
        notice_message_recycle.setAdapter(messageAdapter);
        notice_message_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        notice_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    @Override
    public void initListener() {
        // Query example: pageNum 2 gives "?messageType=4&pageNum=2&pageSize=10".
        OkHttpUtils.getInstance().doGet(ApiEndpoints.messageListUrl + "?messageType=4&pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(final String response) {
                Gson gson = new Gson();
                systemListBean = gson.fromJson(response, SystemListBean.class);
                // Here the rows sit directly under responseData, one level deep.
                final List<SystemListBean.ResponseDataBean> items = systemListBean.getResponseData();
                // A first page builds a new adapter; later pages append to the existing one.
                if (messageAdapter == null || pageNum == 1) {
                    messageAdapter = new NoticeAdapter(getApplicationContext());
                }
                if (pageNum==1){
                    messageAdapter.setItems(items);
                    // The new adapter has to be attached because the list still holds the previous
                    // one; the layout manager is replaced along with it.
                    notice_message_recycle.setAdapter(messageAdapter);
                    notice_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                }else {
                    if (items.size()==0){
                        ToastUtils.getInstance().showToast("没有更多数据");
                    }else {
                        messageAdapter.addItems(items);
                        // These differ when no adapter existed before this later page arrived, so
                        // the fresh adapter built above, holding only this page, is attached here.
                        if (notice_message_recycle.getAdapter() != messageAdapter) {
                            notice_message_recycle.setAdapter(messageAdapter);
                            notice_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        } else {
                            // The same adapter is already attached, so only a redraw of its rows
                            // is needed.
                            messageAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // Keeps pageNum at 1 or more; a failed page 3 drops back to 2, so the next
                // load-more retries page 3.
                if (pageNum > 1) {
                    pageNum--;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message_bussiness;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // 返回需要申请的权限列表，根据需要自定义
        return new String[0];
    }

    /**
     * Replaced on first-page responses and reused when later pages are appended.
     */
    public NoticeAdapter messageAdapter;

    /**
     * The back image only closes this activity.
     */
    @OnClick(R.id.im_noticeback)
    public void noticeclick() {
        finish();
    }

}
