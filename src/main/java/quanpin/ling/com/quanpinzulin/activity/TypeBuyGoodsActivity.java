/*
 * Shows a paged, pull-to-refresh list of goods for the third-level category id passed in the
 * intent. loadGoods posts a JSON filter with the current pageNum in the query string, and its
 * callback either replaces or appends the adapter's items depending on that page. Refresh and
 * load-more both wait two seconds, adjust pageNum, then call loadGoods. A failed request steps
 * pageNum back, so the next load-more asks for the same page again.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import app.adapter.BuyGoodsAdapter;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.bean.HomeShopListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;

//三级分类下的商品列表
public class TypeBuyGoodsActivity extends BaseActivity {

    @BindView(R.id.im_type_buy_back)
    public ImageView im_back;
    @BindView(R.id.type_buy_recy)
    public RecyclerView type_buy_recy;
    @BindView(R.id.type_buy_srl_fresh)
    public SmartRefreshLayout srl_fresh;
    @BindView(R.id.type_buy_title)
    public TextView type_buy_title;
    @BindView(R.id.cont_buy_recy_none)
    public TextView cont_buy_recy_none;

    public BuyGoodsAdapter goodsAdapter;

    public Handler handler = new Handler();

    /**
     * One-based page that loadGoods requests: refresh sets it to 1, load-more increments it, and a
     * failure above page 1 decrements it.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_type_buy_goods;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // The delay runs on a Handler made on the main thread, so pageNum and the adapter
                // are touched on the UI thread. finishRefresh is called right after the request is
                // sent, so the indicator stops before the new page arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        loadGoods();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Example: with pages 1 and 2 shown, pageNum becomes 3 and the query ends
                        // with ?pageNum=3&pageSize=10; if that fails, onFailure sets it back to 2.
                        pageNum++;
                        loadGoods();
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);

        goodsAdapter = new BuyGoodsAdapter(getApplicationContext(), this);
        type_buy_recy.setAdapter(goodsAdapter);
        type_buy_recy.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        type_buy_recy.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initListener() {
        //标题
        String recommendTitle = getIntent().getStringExtra("recommendTitle");
        type_buy_title.setText(recommendTitle);


        // pageNum is still 1 here, so the first answer replaces the list rather than appending;
        // the callback uses goodsAdapter, which initView creates.
        loadGoods();

    }

    @OnClick(R.id.im_type_buy_back)
    public void recommentclick() {
        finish();
    }

    @Override
    public void initData() {

    }

    public final void loadGoods() {
        JSONObject json = new JSONObject();
        // The id is read from the intent on each call, so refresh and load-more keep the same
        // filter; a missing extra leaves the key out, since JSONObject.put with null removes it.
        String categoryThreeId = getIntent().getStringExtra("categoryThreeId");
        try {
            json.put("categoryThreeId", categoryThreeId);
            json.put("sort", 3);
            json.put("transactionType", 2);
        } catch (Exception e) {

        }
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getUserLikedGoodsList() + "?pageNum=" + pageNum + "&pageSize=10", json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {
                // Page 1 is never decremented, so a failed first load or refresh leaves pageNum at
                // 1.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String result) {
                HomeShopListBean homeShopListBean = new Gson().fromJson(result, HomeShopListBean.class);
                List<HomeShopListBean.GoodsInBean> goods = homeShopListBean.getData().getItems();
                // pageNum is read when the answer arrives, not when the request was sent.
                if (pageNum == 1) {
                    goodsAdapter.setGoods(goods);
                } else {
                    goodsAdapter.addGoods(goods);
                }
                // The label depends on the total across pages, so an empty later page keeps it
                // hidden if earlier pages had items.
                if (goodsAdapter.getGoods().size() <= 0) {
                    cont_buy_recy_none.setVisibility(View.VISIBLE);
                } else {
                    cont_buy_recy_none.setVisibility(View.GONE);
                }

                // Set again on each response; it reads the item at the clicked position from the
                // adapter's current list and passes its id as both goodsItemCode and goodsId.
                goodsAdapter.setListener(new BuyGoodsAdapter.BuyItemListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Intent intent = new Intent(new Intent(getApplicationContext(), DetailActivity.class));
                        intent.putExtra("goodsItemCode", goodsAdapter.getGoods().get(pos).getId());
                        intent.putExtra("goodsId", goodsAdapter.getGoods().get(pos).getId());
                        startActivity(intent);
                    }
                });
            }
        });
    }

}
