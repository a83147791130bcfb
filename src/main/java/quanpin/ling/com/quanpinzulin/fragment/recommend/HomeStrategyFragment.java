/*
 * Shows strategy entries in a two-column staggered grid, ten per page, with an empty-state text
 * when there are none. As in the goods list, pageNum sets the request and also decides whether a
 * response replaces or extends the adapter's items. It is reset to 1 by onUserVisible and onPause.
 * Tapping an entry writes the current page and the tapped position into that entry and serializes
 * it to JSON. The JSON goes to CommonFragmentActivity together with list_type 5.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import api.endpoints.ApiEndpoints2;

import app.adapter.StrategyListAdapter;

import app.base.BasePermissionFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.bean.StrategyListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;

public class HomeStrategyFragment extends BasePermissionFragment {

    @BindView(R.id.comment_my_recycler)
    public RecyclerView comment_my_recycler;
    @BindView(R.id.comment_my_refresh)
    public SmartRefreshLayout comment_my_refresh;
    @BindView(R.id.my_evaluate_recy_none)
    public TextView my_evaluate_recy_none;
    /**
     * Posts the delayed refresh and load-more work to the looper of the thread that creates the
     * fragment.
     */
    public Handler handler = new Handler();
    public StrategyListAdapter strategyAdapter;
    /**
     * 1-based page index for the request; it only rises in the load-more handler.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_strategy;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View rootView) {
        comment_my_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Going back to page 1 makes the response replace the list.
                        pageNum = 1;
                        loadStrategies();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        // Load more increments pageNum after 2000 ms; with load more disabled below, this handler
        // may never run.
        comment_my_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum++;
                        loadStrategies();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // With pull-to-refresh also off, loads come from initData and onUserVisible.
        comment_my_refresh.setEnableRefresh(false);
        comment_my_refresh.setEnableLoadMore(false);
        strategyAdapter = new StrategyListAdapter(getContext());
        comment_my_recycler.setAdapter(strategyAdapter);
        comment_my_recycler.addItemDecoration(new SpaceItemDecoration(15,8));
        // Staggered layout lets cells in the two vertical columns have different heights.
        comment_my_recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }
    @Override
    public void initData() {
        loadStrategies();
    }

    @Override
    public void onUserVisible() {
        // Each time the fragment becomes visible the first page is requested again.
        pageNum = 1;
        loadStrategies();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onPause() {
        super.onPause();
        pageNum = 1;
    }

    // 加载攻略列表
    public final void loadStrategies() {
        String url = null;
        // For example, pageNum 1 gives "?pageNum=1&pageSize=10" after the endpoint path.
        url = ApiEndpoints2.accessor.getStrategyPage()+"?pageNum="+pageNum+"&pageSize="+10;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errMsg) {
            }

            @Override
            public void onResponse(String resultResp) {

                Gson gson = new Gson();
                StrategyListBean strategyListBean = gson.fromJson(resultResp,StrategyListBean.class);
                // Responses with any code other than "200" are ignored, leaving the items and
                // views unchanged.
                if(strategyListBean.getResponseCode().equals("200")){
                    List<StrategyListBean.ResponseData> responseListData = strategyListBean.getData().getItems();
                    // Page 1 replaces the items; any later page is appended, even when it is
                    // empty.
                    if(getPageNum() == 1){
                        strategyAdapter.setItems(responseListData);
                    }else {
                        strategyAdapter.appendItems(responseListData);
                    }
                    // The empty-state text and the list are toggled so that exactly one of them is
                    // visible after each successful load.
                    if(strategyAdapter.getItems().size() == 0){
                        my_evaluate_recy_none.setVisibility(View.VISIBLE);
                        comment_my_refresh.setVisibility(View.GONE);
                    }else {
                        my_evaluate_recy_none.setVisibility(View.GONE);
                        comment_my_refresh.setVisibility(View.VISIBLE);
                    }
                    // The listener is reinstalled on each successful response and looks up the
                    // item by position in the adapter's current list.
                    strategyAdapter.setItemClickListener(new StrategyListAdapter.StrategyItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            StrategyListBean.ResponseData data = strategyAdapter.getItems().get(position);
                            // The recorded page is pageNum at click time. For example, after page
                            // 2 is appended, tapping position 0 records page 2.
                            int page = getPageNum();
                            data.setPage(page);
                            data.setPosition(position);
                            Gson gson = new Gson();
                            // The entry, now carrying page and position, is passed as a JSON
                            // string under "dataJ".
                            String dataJ = gson.toJson(data);
                            Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
                            intent.putExtra("list_type", 5);
                            intent.putExtra("dataJ", dataJ);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

    private int getPageNum() {
        return pageNum;
    }
}
