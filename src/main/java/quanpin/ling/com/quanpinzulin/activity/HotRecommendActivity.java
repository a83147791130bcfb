/*
 * Shows a paged list of recommended goods fetched by a JSON POST, under a title and banner image
 * taken from the launching Intent's extras. initView sets up the adapter, the item spacing and the
 * pull-to-refresh and load-more listeners, and initListener fills the header and makes the first
 * request. Each request reads the shared page field. Its response replaces the adapter's goods on
 * page 1 and appends them on any later page. Refresh resets page to 1 and load-more raises it,
 * each after a 2000 ms delay, and a failed request past page 1 steps page back so the same page is
 * asked for again.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.HotDivisionAdapter;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import api.endpoints.ApiEndpoints2;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.DivisionInfoBean;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;

/**
 * @des 更多热荐
 */

public class HotRecommendActivity extends BaseActivity {


    /**
     * Bound by the view binding, which also sends clicks on this banner to divisionRecommendclick.
     */
    @BindView(R.id.community_division_recommend)
    public ImageView community_division_recommend;  //大图推荐
    @BindView(R.id.community_recy)
    public RecyclerView community_recy;

    @BindView(R.id.im_back)
    public ImageView im_back;

    @BindView(R.id.more_recomment_title)
    public TextView more_recomment_title;

    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;//刷新


    /**
     * Created in initView and filled by each response in requestRecommendList. Item clicks read
     * goods from it by adapter position, so it must exist before the first response arrives.
     */
    public HotDivisionAdapter adapter;
    /**
     * 1-based page number shared by all requests. Example: at page 2, load-more raises it to 3. If
     * that request fails, it drops back to 2, so the next load-more asks for page 3 again.
     */
    public int page = 1;
    /**
     * Created with no Looper argument, so it posts to the thread that constructed the activity. It
     * is used only to delay the refresh and load-more runnables.
     */
    public Handler handler = new Handler();

    @Override
    public void initData() {

    }

    /**
     * Builds the query from page with a fixed page size of 10, so page 2 gives
     * ?pageNum=2&pageSize=10, and sends {"sort":3} as the body.
     */
    public final void requestRecommendList() {

        JSONObject object = new JSONObject();
        // put declares a checked JSONException. With a constant key it is swallowed, and the body
        // is sent as built.
        try {
            object.put("sort", 3);
        } catch (Exception ignored) {
        }
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getUserLikedGoodsList() + "?pageNum=" + page + "&pageSize=10", object.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureMessage) {
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String successMessage) {

                Gson gson = new Gson();
                DivisionInfoBean bean = gson.fromJson(successMessage, DivisionInfoBean.class);
                bean.getResponseData();
                // Page 1 (the first load or a refresh) replaces the list. Any later page is
                // appended, so positions keep counting from the first item.
                if (page == 1) {
                    adapter.setGoods(bean.getData().getItems());
                } else {
                    adapter.appendGoods(bean.getData().getItems());

                }
                // The listener is set again on every successful response, replacing the previous
                // one. Positions index the adapter's current list, appended pages included.
                adapter.setItemListener(new HotDivisionAdapter.DivisionItemListener() {

                    @Override
                    public void onItemClick(int position) {
                        Intent intent = new Intent(new Intent(getApplicationContext(), DetailActivity.class));
                        intent.putExtra("goodsItemCode", adapter.getGoods().get(position).getGoodsCode());
                        intent.putExtra("goodsCode", adapter.getGoods().get(position).getGoodsCode());
                    }

                    @Override
                    public void onRentClick(int position) {
                        // 跳转详情
                        Intent intent = new Intent(new Intent(getApplicationContext(), DetailActivity.class));
                        // Both code extras carry the same goods code, and goodsId carries the
                        // item's id.
                        intent.putExtra("goodsItemCode", adapter.getGoods().get(position).getGoodsCode());
                        intent.putExtra("goodsCode", adapter.getGoods().get(position).getGoodsCode());
                        intent.putExtra("goodsId", adapter.getGoods().get(position).getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    public void initListener() {


        String typefresh = getIntent().getStringExtra("recommendTitle");
        // 设置标题
        more_recomment_title.setText(typefresh);

        String recommebigImg = getIntent().getStringExtra("recommendBigImg");
        GlideUtils.getInstance().loadImg(this, community_division_recommend, recommebigImg);

        requestRecommendList();
    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {


        // finishRefresh runs right after the request is sent, not when its response arrives, so
        // the indicator closes before the new page 1 is shown.
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        requestRecommendList();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page is incremented before the request; a load-more that fails steps it
                        // back.
                        page++;
                        requestRecommendList();
                        // As with refresh, finishLoadMore runs without waiting for the response.
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);


        adapter = new HotDivisionAdapter(getApplicationContext(),this);
        community_recy.setAdapter(adapter);


        //设置间隔
        int verticalSpacing = 10;
        // Passes 0 and the vertical spacing of 10 to the item decoration.
        community_recy.addItemDecoration(new SpaceItemDecorationLinear(0,verticalSpacing));


        // A LinearLayoutManager built from a Context alone lays items out vertically.
        community_recy.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

    }

    /**
     * 获取界面Id
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_more_recommend;
    }

    /**
     * 申请权限
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Bound by the view binding to clicks on the community_division_recommend banner.
     */
    @OnClick
    public void divisionRecommendclick() {

    }

    /**
     * Bound to im_back by the view binding, and closes this screen.
     */
    @OnClick
    public void recommentclick() {
        finish();
    }
}
