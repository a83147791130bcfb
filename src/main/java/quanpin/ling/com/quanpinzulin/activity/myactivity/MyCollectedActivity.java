/*
 * Shows the user's collected goods as a two-column grid, paged ten items at a time from the
 * collect-goods endpoint. initListener makes the first request. Pull-down and pull-up each wait
 * two seconds on the handler, set pageNum and call loadList. loadList builds the query from
 * pageNum, parses the reply into HomeShopListBean with Gson, and hands the items and page number
 * to GoodsListAdapter2. It then swaps between the grid and the empty-list text. A reply without a
 * data object closes the screen.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.GoodsListAdapter2;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.HomeShopListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class MyCollectedActivity extends BaseActivity {

    @BindView(R.id.mycollected_back)
    public ImageView im_back;//返回键
    @BindView(R.id.mycollected_recy)
    public RecyclerView mycollected_recy;//商品列表
    @BindView(R.id.mycollected_recy_none)
    public TextView mycollected_recy_none;//当没有商品时显示
    @BindView(R.id.mycollected_fresh)
    public SmartRefreshLayout mycollected_fresh;
    @BindView(R.id.mycollected_title)
    public TextView mycollected_title;

    public GoodsListAdapter2 collectedAdapter;
    /**
     * Built with no Looper argument while the activity is created on the main thread, so the
     * delayed refresh and load-more runnables run on the main thread.
     */
    public Handler handler = new Handler();
    /**
     * One-based page number sent as pageNum. Pull-down sets it back to 1 and pull-up adds one
     * before each request, which a failed request takes back.
     */
    public int pageNum = 1;

    @Override
    public void initView() {
        //下拉刷新，重新加载第一页
        mycollected_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadList();
                        // finishRefresh follows loadList directly and is not tied to the callback,
                        // so the spinner stops whether or not the request succeeds.
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });

        //上拉加载下一页
        mycollected_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number goes up before the response comes back; a failed
                        // request steps it back. An empty page still moves the next pull-up one
                        // page further.
                        pageNum++;
                        loadList();
                        // As with refresh, the footer is closed right after the request is
                        // started, not from the response.
                        refreshlayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        mycollected_fresh.setEnableRefresh(true);
        mycollected_fresh.setEnableLoadMore(true);

        collectedAdapter = new GoodsListAdapter2(getApplicationContext());
        mycollected_recy.setAdapter(collectedAdapter);
        // Two items per row.
        mycollected_recy.setLayoutManager(new GridLayoutManager(this, 2));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The first page is requested here, with pageNum still at its initial 1; later pages come
        // only from the pull gestures.
        loadList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collected;
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array: this screen names no required permissions.
        return new String[0];
    }

    @OnClick(R.id.mycollected_back)
    public void recommentclick() {
        finish();
    }

    public final void loadList() {
        // Example: with pageNum 3 the query part is "?pageNum=3&pageSize=10"; the base path comes
        // from ApiEndpoints2.accessor.
        String url = ApiEndpoints2.accessor.getCollectGoodsPage() + "?" + "pageNum=" + pageNum + "&pageSize=10";
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
                // pageNum never drops below 1. Example: a pull-up raises it from 2 to 3; if that
                // request fails it returns to 2, so the next pull-up asks for page 3 again.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                HomeShopListBean homeShopListBean = gson.fromJson(response, HomeShopListBean.class);
                // When data is missing, the activity finishes at once, and neither the adapter nor
                // the list's visibility is touched.
                if (homeShopListBean.getData() == null) {
                    finish();
                    return;
                }
                List<HomeShopListBean.GoodsInBean> items = homeShopListBean.getData().getItems();


                // The listener is set again on every response. A shop tap opens ShopActivity with
                // the merchant code. A goods tap opens DetailActivity with the goods code and with
                // the item id, which is passed under both goodsItemCode and goodsId.
                collectedAdapter.setListener(new GoodsListAdapter2.GoodsClickListener() {
                    @Override
                    public void onShopClick(HomeShopListBean.GoodsInBean goodsInBean) {
                        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                        intent.putExtra("merchantCode", goodsInBean.getMerchantCode());
                        startActivity(intent);
                    }

                    @Override
                    public void onGoodsClick(HomeShopListBean.GoodsInBean goodsInBean) {
                        Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                        intent.putExtra("goodsItemCode", goodsInBean.getId());
                        intent.putExtra("goodsCode", goodsInBean.getGoodsCode());
                        intent.putExtra("goodsId", goodsInBean.getId());
                        startActivity(intent);
                    }
                });
                int size = items.size();
                // The adapter receives the page number along with the items; the check below reads
                // the adapter's total count after this call, not the size of this page.
                collectedAdapter.addGoods(items, pageNum);

                //当没有商品时显示
                if (collectedAdapter.getItemCount() == 0) {
                    mycollected_recy_none.setVisibility(View.VISIBLE);
                    mycollected_recy.setVisibility(View.INVISIBLE);
                } else {
                    mycollected_recy_none.setVisibility(View.INVISIBLE);
                    mycollected_recy.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
