/*
 * Shows a paged list of system notices in a RecyclerView inside a SmartRefreshLayout. A pull-down
 * or pull-up waits two seconds on the handler, adjusts pageNum, and then calls initListener.
 * initListener requests that page and either replaces or appends the adapter's items. pageNum is
 * the state shared by the gestures, the request and its callbacks; a failed request on a later
 * page steps it back, so the next pull-up asks for that page again. The adapter field is created
 * on the first successful response and reused afterwards.
 */
package quanpin.ling.com.quanpinzulin.activity.messageactivity;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import app.adapter.NoticeAdapter;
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
import quanpin.ling.com.quanpinzulin.bean.SystemListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

import api.endpoints.ApiEndpoints;

public class SystemMessageActivity extends BaseActivity {

    @BindView(R.id.im_noticeback)
    public ImageView im_noticeback;


    public NoticeAdapter adapter;
    public SystemListBean systemList;
    /**
     * 1-based page index sent to the server. It is reset to 1 on refresh, incremented before each
     * load-more request, and decremented when a later page fails.
     */
    public int pageNum = 1;
    /**
     * Created along with the activity on the main thread, so the delayed refresh and load-more
     * runnables run on the main looper.
     */
    public Handler handler = new Handler();
    @Override
    public void initView() {
        // pull down: reload the first page after a delay
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting pageNum before the request makes initListener take the
                        // pageNum==1 branch, so the list is replaced rather than appended to.
                        pageNum =1;
                        initListener();
                        // finishRefresh is called right after the request is issued, not when its
                        // response arrives, so the spinner stops whatever the result.
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });

        // pull up: load the next page after a delay
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incremented before the request: from page 2 this asks for page 3, and a
                        // failure brings it back to 2.
                        pageNum++;
                        initListener();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

       srl_fresh.setEnableRefresh(true);
       srl_fresh.setEnableLoadMore(true);

        notice_message_recycle.setAdapter(adapter);
        notice_message_recycle.addItemDecoration(new SpaceItemDecorationLinear(0,10));
        notice_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
    }

    @Override
    public void initListener() {
        // With pageNum 2 this yields messageListUrl?messageType=4&pageNum=2&pageSize=10; only the
        // page number varies between calls.
        String url=ApiEndpoints.messageListUrl+"?messageType=4&pageNum="+pageNum+"&pageSize=10";
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String err) {
                // Only pages beyond the first are rolled back, so pageNum never drops below 1 and
                // the next pull-up requests the page that failed.
                if (pageNum > 1) {
                    pageNum--;
                }
                ToastUtils.getInstance().showToast("加载失败");
            }

            @Override
            public void onResponse(String result) {

                Gson gson = new Gson();
                systemList = gson.fromJson(result, SystemListBean.class);
                List<SystemListBean.ResponseDataBean> responseData = systemList.getResponseData();
                // The adapter is created on the first response and reused, so appended pages
                // follow the earlier ones.
                if (adapter == null) {
                    adapter = new NoticeAdapter(getApplicationContext());
                }


                // First page: the adapter's items are replaced, then the adapter and a new layout
                // manager are attached again.
                if (pageNum==1){

                    adapter.setItems(responseData);
                    notice_message_recycle.setAdapter(adapter);
                    notice_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                }else {

                    // An empty later page is treated as the end of the list: a toast is shown and
                    // the adapter is left as it was.
                    if (responseData.size() ==0){
                        ToastUtils.getInstance().showToast("没有更多数据");
                        return;
                    }
                    adapter.appendItems(responseData);

                    // If the RecyclerView holds a different adapter, or none, attaching this one
                    // shows all items; otherwise notifyDataSetChanged redraws it with the appended
                    // rows.
                    if (notice_message_recycle.getAdapter() != adapter) {
                        notice_message_recycle.setAdapter(adapter);
                        notice_message_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    } else {
                        adapter.notifyDataSetChanged();
                    }

                }
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initData() {

    }

    /**
     * The back icon closes the screen; the click is routed here by the generated view binding.
     */
    @OnClick(R.id.im_noticeback)
    public void noticeclick(){

        finish();
    }

    /**
     * Filled in by the view binding together with srl_fresh; both ids must exist in
     * activity_system_message or binding throws.
     */
    @BindView(R.id.notice_message_recycle)
    public RecyclerView notice_message_recycle;

    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;

}
