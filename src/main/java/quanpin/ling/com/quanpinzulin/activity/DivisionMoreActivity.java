/*
 * Shows a two-column grid of goods for one recommendation, with the title, banner image, sort code
 * and SPU ids taken from the launching intent. Pull-to-refresh sets pageNum to 1 and load-more
 * increments it, and both then call initListener. That method posts the sort code and SPU ids as
 * JSON to the liked-goods endpoint, with the page number in the query string. Page 1 results
 * replace the adapter's list, later pages are appended, and tapping an item opens DetailActivity.
 * pageNum is the state shared by the refresh callbacks and the network callbacks.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.json.JSONObject;

import api.endpoints.ApiEndpoints2;
import app.adapter.DivisionGoodsAdapter;
import app.adapter.GoodsRecommendAdapter;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DivisionInfoBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class DivisionMoreActivity extends BaseActivity {
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.community_recy)
    public RecyclerView community_recy;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    @BindView(R.id.community_division_recommend)
    public ImageView community_division_recommend;
    @BindView(R.id.more_recomment_title)
    public TextView more_recomment_title;
    public DivisionGoodsAdapter adapter;
    /**
     * Current page, 1-based; each request reads it again.
     */
    public int pageNum = 1;

    public DivisionMoreActivity() {
        // Handler is created but never kept
        new Handler();
    }

    /**
     * Static accessor that the network callback uses to read the current page; pageNum starts at 1
     * and is reset by refresh and advanced by load more.
     */
    public static int getPageNum(DivisionMoreActivity activity) {
        return activity.pageNum;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_recommend;
    }

    @Override
    public void initView() {
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starting again from page 1 makes the response handler replace the list instead
                // of appending to it.
                pageNum = 1;
                initListener();
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before the request, so the request fetches the next page; a
                // failed request rolls it back.
                pageNum++;
                initListener();
            }
        });
        // The adapter is created once; responses only change its item list.
        adapter = new DivisionGoodsAdapter(getApplicationContext());
        community_recy.setAdapter(adapter);
        // Two columns, with the RecyclerView's own vertical scrolling turned off.
        GridLayoutManager manager = new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        community_recy.setLayoutManager(manager);
    }


    @Override
    public void initListener() {
        // The extras are read again on every refresh and page load, so the title and banner are
        // set again each time.
        String recommendTitle = getIntent().getStringExtra("recommendTitle");
        String spuIds = getIntent().getStringExtra("spuIds");
        String recommendCode = getIntent().getStringExtra("recommendCode");

        more_recomment_title.setText(recommendTitle);
        String recommendBigImg = getIntent().getStringExtra("recommendBigImg");
        GlideUtils.getInstance().loadImagedFitCenter(this, community_division_recommend, recommendBigImg);

        // A put failure is ignored, which leaves that key out of the body.
        JSONObject requestParams = new JSONObject();
        try {
            requestParams.put("sort", recommendCode);
            requestParams.put("spuIds", spuIds);
        } catch (Exception e) {
        }

        // The page size is fixed at 10, so the third load of the session requests
        // pageNum=3&pageSize=10.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getUserLikedGoodsList() + "?pageNum=" + pageNum + "&pageSize=10", requestParams.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {
                // Undoing the increment makes the next load-more ask for the same page again; page
                // 1 is never lowered to 0.
                if (pageNum > 1) {
                    pageNum--;
                }
                // Both spinners are stopped on every outcome, because this one callback serves
                // both refresh and load-more.
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore();
            }

            @Override
            public void onResponse(String response) {
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore();
                Gson gson = new Gson();
                DivisionInfoBean divisionInfoBean = gson.fromJson(response, DivisionInfoBean.class);
                // A body with no data leaves the current list as it is.
                if (divisionInfoBean == null || divisionInfoBean.getData() == null) {
                    return;
                }
                divisionInfoBean.getResponseData();
                // Page 1 replaces the items and later pages append, so pages 1, 2 and 3 add up to
                // at most 30 items.
                if (getPageNum(DivisionMoreActivity.this) == 1) {
                    adapter.setGoods(divisionInfoBean.getData().getItems());
                } else {
                    adapter.addGoods(divisionInfoBean.getData().getItems());
                }

                // The click listener is set again on each response and reads from the adapter's
                // full list, so a position indexes appended pages as well.
                adapter.setListener(new GoodsRecommendAdapter.OnGoodsItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(new Intent(getApplicationContext(), DetailActivity.class));
                        // The item's goods code is sent under both goodsItemCode and goodsCode,
                        // along with its id.
                        intent.putExtra("goodsItemCode",adapter.getGoods().get(position).getGoodsCode())
                                .putExtra("goodsCode",adapter.getGoods().get(position).getGoodsCode())
                                .putExtra("goodsId",adapter.getGoods().get(position).getId());
                        startActivity(intent);
                    }
                });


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

    @OnClick(R.id.im_back)
    public void recommentclick() {
        finish();
    }

    @OnClick(R.id.community_division_recommend)
    public void divisionRecommendclick(){

    }

}
