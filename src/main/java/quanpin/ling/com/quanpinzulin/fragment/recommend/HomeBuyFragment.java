/*
 * Shows recommended goods in a two-column grid, loaded page by page from the recommended-goods
 * endpoint. initView sets up the refresh layout and adapter, initData fetches the first page, and
 * onUserVisible fetches page 1 again each time the fragment is shown. Load-more waits two seconds,
 * advances pageNum and fetches; pull-to-refresh has a listener but is disabled. pageNum is shared
 * between the request URL and the response handler, which uses it to choose between replacing and
 * appending rows.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.GoodsRecommendAdapter;
import app.base.BasePermissionFragment;
import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.RecommendGoodsBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class HomeBuyFragment extends BasePermissionFragment {

    @BindView(R.id.comment_my_recycler)
    public RecyclerView comment_my_recycler;

    @BindView(R.id.comment_my_refresh)
    public SmartRefreshLayout comment_my_refresh;

    public GoodsRecommendAdapter adapter;

    /**
     * Bound to the looper of the thread that creates the fragment; runs the delayed load work.
     */
    public Handler handler = new Handler();

    /**
     * 1-based page index, set back to 1 on becoming visible and on pause, and raised by one on
     * each load-more.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_recommend;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView(View view) {
        comment_my_refresh.setOnRefreshListener(new OnRefreshListener() {
                                                @Override
                                                public void onRefresh(final RefreshLayout refreshLayout) {
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pageNum = 1;
                                                            loadRecommend();
                                                            refreshLayout.finishRefresh();
                                                        }
                                                    },2000);
                                                }
                                            });
                                            comment_my_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore(final RefreshLayout refreshLayout) {
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            pageNum++;
                                                            loadRecommend();
                                                            refreshLayout.finishLoadMore();
                                                        }
                                                    },2000);
                                                }
                                            });
                                            // With refresh disabled, the refresh listener above
                                            // does not fire from a pull; only load-more pages the
                                            // list.
                                            comment_my_refresh.setEnableRefresh(false);
                                            comment_my_refresh.setEnableLoadMore(true);
                                    // loadRecommend's reply writes into this adapter, so it has to
                                    // exist before any load is started.
                                    adapter = new GoodsRecommendAdapter(getContext());
         comment_my_recycler.setAdapter(adapter);
         comment_my_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    @Override
    public void initData() {
        // pageNum is still 1 here unless load-more has already run, so this first fetch replaces
        // the grid.
        loadRecommend();
    }

    @Override
    public void onUserVisible() {
        // Reloads from page 1, so the list is replaced rather than appended.
        pageNum = 1;
        loadRecommend();
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    public final void loadRecommend() {
        // Example: pageNum 2 requests "?pageNum=2&transactionType=2&pageSize=6", six goods per
        // page. Failures are ignored.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getRecommendedGoodsList()+"?pageNum="+pageNum+"&transactionType=2"+"&pageSize=6", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onResponse(String json) {
                Gson gson = new Gson();
                RecommendGoodsBean bean = gson.fromJson(json, RecommendGoodsBean.class);
                if(bean.getResponseCode().equals("200")){
                    // pageNum is read when the reply arrives, so page 1 replaces the grid and any
                    // later page appends to it.
                    if (pageNum == 1) {
                        adapter.setGoods(bean.getData().getResponseData());
                    } else {
                        adapter.addGoods(bean.getData().getResponseData());
                    }
                    // With no goods, the whole refresh layout is set GONE. This also removes the
                    // load-more control until a later reply brings goods.
                    if (adapter.getGoods().size() == 0) {
                        comment_my_refresh.setVisibility(View.GONE);
                    }else{
                        comment_my_refresh.setVisibility(View.VISIBLE);
                    }
                    // Set again on each successful reply; the click looks up the row by its
                    // position in the adapter's current list.
                    adapter.setListener(new GoodsRecommendAdapter.OnGoodsItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(new Intent(getContext(), DetailActivity.class));
                            // The goods code goes under both goodsItemCode and goodsCode, and the
                            // separate id goes under goodsId.
                            intent.putExtra("goodsItemCode", adapter.getGoods().get(position).getGoodsCode());
                            intent.putExtra("goodsCode", adapter.getGoods().get(position).getGoodsCode());
                            intent.putExtra("goodsId", adapter.getGoods().get(position).getId());
                            startActivity(intent);
                        }
                    });

                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Makes the next visible-time reload, and its reply, treat the response as page 1.
        pageNum = 1;
    }
}
