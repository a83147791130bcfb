/*
 * Shows the user's own strategy posts, ten per page, with each post's audit status. Refresh sets
 * pageNum to 1 and load-more raises it, each after a two-second delay, and both then call
 * loadData. loadData posts an empty JSON body with the paging in the query string, and its reply
 * replaces or extends the adapter's items depending on pageNum at that moment. initData and every
 * onPause reload page 1, and tapping a post that has an attachment opens the video player with it.
 */
package quanpin.ling.com.quanpinzulin.fragment.mine;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.StrategyListAdapter;
import api.endpoints.ApiEndpoints2;
import app.base.BasePermissionFragment;

import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.VideoInfoActivity;
import quanpin.ling.com.quanpinzulin.bean.StrategyListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;

/**
 * Paged list of the user's own strategy posts with their audit status, in a two-column staggered
 * grid. pageNum 1 replaces the list, a higher page is appended.
 */
public class MineStrategyFragment extends BasePermissionFragment {
    @BindView(R.id.comment_my_recycler)
    public RecyclerView comment_my_recycler;
    @BindView(R.id.my_evaluate_recy_none)
    public TextView my_evaluate_recy_none;
    @BindView(R.id.comment_my_refresh)
    public SmartRefreshLayout comment_my_refresh;
    public StrategyListAdapter adapter;
    public Handler handler = new Handler();
    /**
     * Page number shared by refresh, load-more, onPause and the reply callback. A failed request
     * does not change it.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_my_evaluate;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView(View view) {
        comment_my_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The request starts only after the 2000 ms delay. finishRefresh is called right
                // after loadData sends it, before any reply.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadData();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        comment_my_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // pageNum is raised before loading, so page 2 is followed by a request for
                        // page 3.
                        pageNum++;
                        loadData();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        comment_my_refresh.setEnableRefresh(true);
        comment_my_refresh.setEnableLoadMore(true);
        // The adapter must exist before any reply arrives, because the callback in loadData writes
        // into it.
        adapter = new StrategyListAdapter(getContext());
        // Mode 1 shows each post's audit status.
        adapter.setAuditMode(1);
        comment_my_recycler.setAdapter(adapter);
        comment_my_recycler.addItemDecoration(new SpaceItemDecoration(15, 2));
        // The grid has two vertical columns; items may differ in height, so the columns fill
        // unevenly.
        comment_my_recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter.setItemClickListener(new StrategyListAdapter.StrategyItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A post with a video opens the video player; other posts have no detail here.
                String video = adapter.getItems().get(position).getAttchement();
                if (video != null && !video.isEmpty()) {
                    Intent intent = new Intent(getContext(), VideoInfoActivity.class);
                    intent.putExtra("videoUrl", video);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause resets to page 1 and reloads, so pages loaded beyond the first are replaced
        // when the reply comes.
        pageNum = 1;
        loadData();
    }

    /**
     * Requests ten posts of page pageNum.
     */
    public final void loadData() {
        // The body is always an empty JSON object ({}); the page and page size travel in the query
        // string.
        JSONObject object = new JSONObject();
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getSelfStrategyPage() + "?pageNum=" + pageNum + "&pageSize=10", object.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
            }

            @Override
            public void onResponse(String response) {
                StrategyListBean bean = new Gson().fromJson(response, StrategyListBean.class);
                // Any code other than "200", a missing data object or a missing items list leaves
                // the grid as it was. Failures are ignored entirely.
                if ("200".equals(bean.getResponseCode()) && bean.getData() != null && bean.getData().getItems() != null) {
                    List<StrategyListBean.ResponseData> items = bean.getData().getItems();
                    // pageNum is read when the reply arrives, so a change made after the request
                    // decides between replacing and appending.
                    if (pageNum == 1) {
                        adapter.setItems(items);
                    } else {
                        adapter.appendItems(items);
                    }
                    // The empty-state check counts every item held, so an empty later page keeps
                    // the grid shown. Hiding the refresh container also removes pull-to-refresh
                    // until a reply fills it again.
                    if (adapter.getItems().size() == 0) {
                        my_evaluate_recy_none.setVisibility(View.VISIBLE);
                        comment_my_refresh.setVisibility(View.GONE);
                    } else {
                        my_evaluate_recy_none.setVisibility(View.GONE);
                        comment_my_refresh.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
}
