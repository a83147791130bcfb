/*
 * Shows recommended goods in a two-column grid, fetched six at a time from a paged endpoint. The
 * shared pageNum field sets which page loadGoods requests, and the response handler also reads it
 * to decide how results merge. Page 1 replaces the adapter's list and later pages are appended.
 * initData and onUserVisible load directly, load-more increments pageNum after a 2000 ms delay,
 * and onPause resets it to 1. Tapping an item opens DetailActivity with that item's code and id.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import api.endpoints.ApiEndpoints2;

import app.adapter.GoodsRecommendAdapter;

import app.base.BasePermissionFragment;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.RecommendGoodsBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class HomeRecommendFragment extends BasePermissionFragment {

    @BindView(R.id.comment_my_recycler)
    public RecyclerView comment_my_recycler;
    @BindView(R.id.comment_my_refresh)
    public SmartRefreshLayout comment_my_refresh;
    @BindView(R.id.homt_cont_recomment_end_toast)
    public TextView homt_cont_recomment_end_toast;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that builds the
     * fragment; it only delays the refresh and load-more work.
     */
    public Handler handler = new Handler();
    public GoodsRecommendAdapter goodsAdapter;
    /**
     * 1-based page index sent as the pageNum query value; set back to 1 by refresh, onUserVisible
     * and onPause, and raised by one on each load-more.
     */
    public int pageNum = 1;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_recommend;
    }
    @Override
    public void initListener() {   }
    @Override
    public void initView(View rootView) {
        comment_my_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting to page 1 makes the response handler replace the list instead
                        // of appending to it.
                        pageNum = 1;
                        loadGoods();
                        // The refresh indicator closes once the request is issued, independent of
                        // when its response arrives.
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
                        // For example, after page 1 this sets pageNum to 2, and that response is
                        // appended to the existing goods.
                        pageNum++;
                        loadGoods();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // Pull-to-refresh is switched off, so only load-more can be started from the layout; the
        // refresh listener above stays registered.
        comment_my_refresh.setEnableRefresh(false);
        comment_my_refresh.setEnableLoadMore(true);
        goodsAdapter = new GoodsRecommendAdapter(getContext());
        comment_my_recycler.setAdapter(goodsAdapter);
        comment_my_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }
    @Override
    public void initData() {
        loadGoods();
    }
    @Override
    public void onUserVisible() {
        // Each time the fragment becomes visible the first page is requested again, which
        // replaces the list.
        pageNum = 1;
        loadGoods();
    }

    /**
     * The empty array lists no runtime permissions for the base fragment to handle.
     */
    @Override
    public String[] getPermissions() {
        return new String[0];
    }

    @Override
    public void onPause() {
        super.onPause();
        pageNum = 1;
    }

    // 加载商品
    public final void loadGoods() {
        // For example, pageNum 3 appends "?pageNum=3&pageSize=6" to the endpoint.
        String url = ApiEndpoints2.accessor.getRecommendedGoodsList()+"?pageNum="+pageNum+"&pageSize=6";
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errMsg) {
            }

            @Override
            public void onResponse(String resultResp) {
                Gson gson = new Gson();
                RecommendGoodsBean recommendGoodsBean = gson.fromJson(resultResp,RecommendGoodsBean.class);
                // Only a response code of "200" changes the list or views; any other code leaves
                // the screen as it was.
                if(recommendGoodsBean.getResponseCode().equals("200")){
                    if(getPageNum() == 1){
                        goodsAdapter.setGoods(recommendGoodsBean.getData().getResponseData());
                    }else {
                        // A later page that comes back empty shows the end-of-list text and leaves
                        // the adapter unchanged.
                        if(recommendGoodsBean.getData().getResponseData().size() == 0){
                            homt_cont_recomment_end_toast.setVisibility(View.VISIBLE);
                        }else {
                            goodsAdapter.addGoods(recommendGoodsBean.getData().getResponseData());
                        }
                    }
                    // The whole refresh layout is hidden while the adapter holds no goods,
                    // including after a first page with no items.
                    if(goodsAdapter.getGoods().size() == 0){
                        comment_my_refresh.setVisibility(View.GONE);
                    }else {
                        comment_my_refresh.setVisibility(View.VISIBLE);
                    }
                    // The listener is installed again on every successful response and reads the
                    // adapter's list at click time, so a position indexes goods gathered across
                    // all loaded pages.
                    goodsAdapter.setListener(new GoodsRecommendAdapter.OnGoodsItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            Intent intent = new Intent(new Intent(getContext(),DetailActivity.class));
                            intent.putExtra("goodsItemCode",goodsAdapter.getGoods().get(position).getGoodsCode());
                            // The same goods code is passed under both keys.
                            intent.putExtra("goodsCode",goodsAdapter.getGoods().get(position).getGoodsCode());
                            intent.putExtra("goodsId",goodsAdapter.getGoods().get(position).getId());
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
