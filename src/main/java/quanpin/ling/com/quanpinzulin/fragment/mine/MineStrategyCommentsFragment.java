/*
 * Shows the comments the signed-in user left on strategy posts, ten per page, in a pull-to-refresh
 * list. Refresh sets pageNum to 1 and load-more raises it, each after a two-second delay, and both
 * then call loadData. When the reply arrives, loadData reads pageNum again to choose between
 * replacing and extending the adapter's items, then switches between the list and the empty-state
 * text. initData and every onPause also reload page 1.
 */
package quanpin.ling.com.quanpinzulin.fragment.mine;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.CommentAdapter2;
import api.endpoints.ApiEndpoints2;
import app.base.BasePermissionFragment;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

/**
 * Paged list of the comments the user wrote on strategy posts. pageNum 1 replaces the list, a
 * higher page is appended.
 */
public class MineStrategyCommentsFragment extends BasePermissionFragment {
    @BindView(R.id.comment_my_recycler)
    public RecyclerView comment_my_recycler;
    @BindView(R.id.my_evaluate_recy_none)
    public TextView my_evaluate_recy_none;
    @BindView(R.id.comment_my_refresh)
    public SmartRefreshLayout comment_my_refresh;
    public CommentAdapter2 adapter;
    public Handler handler = new Handler();
    /**
     * Next page to request, starting at 1. It is shared by refresh, load-more, onPause and the
     * reply callback, and a failed load-more rolls it back by one.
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
                // The request starts only after the 2000 ms delay. finishRefresh runs as soon as
                // loadData has sent it, so the spinner stops before the reply arrives.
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
                        // pageNum is raised before loading so loadData asks for the next page, for
                        // example page 3 after page 2. onFailure undoes this.
                        pageNum++;
                        loadData();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        comment_my_refresh.setEnableRefresh(true);
        comment_my_refresh.setEnableLoadMore(true);
        adapter = new CommentAdapter2(getContext());
        comment_my_recycler.setAdapter(adapter);
        comment_my_recycler.setLayoutManager(new LinearLayoutManager(getContext()));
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
        // Each pause resets to page 1 and reloads, so any pages beyond the first are replaced by
        // page 1 when the reply comes.
        pageNum = 1;
        loadData();
    }

    /**
     * Requests ten comments of page pageNum.
     */
    public final void loadData() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getSelfBbsCommentList() + "?pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
                // Only a failed page above 1 is undone, so the next load-more asks for the same
                // page again. Page 1 stays at 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String response) {
                ComendDetailBean bean = new Gson().fromJson(response, ComendDetailBean.class);
                // Any code other than "200", a missing data object or a missing items list leaves
                // the shown list unchanged.
                if ("200".equals(bean.getResponseCode()) && bean.getData() != null && bean.getData().getItems() != null) {
                    List<ComendDetailBean.ResponseDataShopBean> items = bean.getData().getItems();
                    // pageNum is read when the reply arrives, not when the request was sent, so a
                    // change made in between decides between replacing and appending.
                    if (pageNum == 1) {
                        adapter.setItems(items);
                    } else {
                        adapter.appendItems(items);
                    }
                    // The empty-state check counts the adapter's whole list, so an empty later
                    // page keeps the list visible. Hiding comment_my_refresh when nothing is shown
                    // also removes its pull gestures.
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
