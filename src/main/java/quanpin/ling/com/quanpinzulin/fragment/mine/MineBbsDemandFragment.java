/*
 * Fetches the user's demand items ten per page and shows them in a two-column staggered grid with
 * pull-to-refresh and load-more. initView wires the refresh layout and builds the adapter.
 * loadData is called from initData, onUserVisible and both refresh callbacks; it posts the request
 * and then either replaces or appends the adapter's items. pageNum is the only paging state these
 * share: it goes back to 1 on refresh, on becoming visible and on pause, and grows by one on each
 * load-more. loadData uses the adapter created in initView, so initView has to run before any
 * load.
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

import app.adapter.DemandAdapter;
import api.endpoints.ApiEndpoints2;
import app.base.BasePermissionFragment;

import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.VideoInfoActivity;
import quanpin.ling.com.quanpinzulin.bean.StrategyListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;

public class MineBbsDemandFragment extends BasePermissionFragment {
    /**
     * These fields are assigned directly by MineBbsDemandFragment_ViewBinding, so they must stay
     * non-private.
     */
    @BindView(R.id.comment_my_recycler)
    public RecyclerView comment_my_recycler;
    @BindView(R.id.my_evaluate_recy_none)
    public TextView my_evaluate_recy_none;
    public DemandAdapter adapter;
    /**
     * Used only to delay refresh and load-more work by 2000 ms.
     */
    public Handler handler = new Handler();
    @BindView(R.id.comment_my_refresh)
    public SmartRefreshLayout comment_my_refresh;
    /**
     * One-based page index sent in the query string; the response handler reads it again when the
     * reply arrives, so its value at that moment decides between replacing and appending.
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
        // Pull-to-refresh waits two seconds and then restarts from page 1; finishRefresh runs
        // right after the request is issued, so the spinner stops before the response is parsed.
        comment_my_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadData();
                        refreshController.finishRefresh();
                    }
                }, 2000);
            }
        });
        // Load-more, for example, turns pageNum 2 into 3, requests "?pageNum=3&pageSize=10" and
        // appends the result; finishLoadMore likewise runs before the reply arrives.
        comment_my_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum++;
                        loadData();
                        refreshController.finishLoadMore();
                    }
                }, 2000);
            }
        });
        comment_my_refresh.setEnableRefresh(true);
        comment_my_refresh.setEnableLoadMore(true);
        adapter = new DemandAdapter(getContext());
        adapter.setMode(1);
        comment_my_recycler.setAdapter(adapter);
        comment_my_recycler.addItemDecoration(new SpaceItemDecoration(15, 2));
        // Two columns, scrolling vertically.
        comment_my_recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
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
    public void onUserVisible() {
        // Each time the fragment becomes visible, page 1 is fetched again, so the list is
        // replaced.
        pageNum = 1;
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resetting here means paging begins again at page 1 after the fragment returns, matching
        // the reload in onUserVisible.
        pageNum = 1;
    }

    public final void loadData() {
        // The body is always an empty JSON object, "{}"; paging is carried only by the query
        // parameters.
        JSONObject object = new JSONObject();
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getUserDemandPage() + "?pageNum=" + pageNum + "&pageSize=10", object.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {
                // Any response code other than "200" leaves the list and both views unchanged.
                StrategyListBean bean = new Gson().fromJson(response, StrategyListBean.class);
                if (bean.getResponseCode().equals("200")) {
                    List<StrategyListBean.ResponseData> shops = bean.getData().getItems();

                    // Page 1 replaces the whole list; any later page is added to the end.
                    if (pageNum == 1) {
                        adapter.setItems(shops);
                    } else {
                        adapter.appendItems(shops);
                    }
                    // The check uses the merged item count, so a later page that returns nothing
                    // keeps the existing list on screen; only an empty total swaps the refresh
                    // layout for the placeholder text.
                    if (adapter.getItems().size() == 0) {
                        my_evaluate_recy_none.setVisibility(View.VISIBLE);
                        comment_my_refresh.setVisibility(View.GONE);
                    } else {
                        my_evaluate_recy_none.setVisibility(View.GONE);
                        comment_my_refresh.setVisibility(View.VISIBLE);
                    }
                    // The listener is replaced on every successful response. Only video taps act,
                    // opening VideoInfoActivity with the URL under "videoUrl"; item taps do
                    // nothing.
                    adapter.setListener(new DemandAdapter.DemandListener() {
                        @Override
                        public void onVideoClick(String url) {
                            Intent intent = new Intent(getContext(), VideoInfoActivity.class);
                            intent.putExtra("videoUrl", url);
                            startActivity(intent);
                        }

                        @Override
                        public void onItemClick(StrategyListBean.ResponseData shop) {
                        }
                    });
                }


            }
        });
    }

}
