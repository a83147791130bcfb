/*
 * Shows the goods of a category in a paged two-column grid with pull-to-refresh and load-more, and
 * the category's merchants in a second grid. initListener reads up to three category ids from the
 * intent, loads the first goods page, and loads merchants for the first id or else the third.
 * loadGoodsPage posts a filter on the first non-empty id and passes each page, with its number, to
 * the goods adapter. The field page is shared: refresh resets it to 1, load-more raises it before
 * the request, and a failed request lowers it again.
 */
package quanpin.ling.com.quanpinzulin.activity;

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

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.GoodsListAdapter2;
import app.adapter.ShopListAdapter2;
import app.base.BaseActivity;

import api.endpoints.ApiEndpoints2;

import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.CategoryShopListBean;
import quanpin.ling.com.quanpinzulin.bean.HomeShopListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class CategoryInfoActivity extends BaseActivity {

    @BindView(R.id.im_back)
    public ImageView im_back;
    //分类
    @BindView(R.id.category_info_title)
    public TextView category_info_title;
    //商品列表
    @BindView(R.id.category_info_recy)
    public RecyclerView category_info_recy;
    @BindView(R.id.category_info_fresh)
    public SmartRefreshLayout category_info_fresh;
    @BindView(R.id.category_info_recy_none)
    public TextView category_info_recy_none;
    //店铺列表
    @BindView(R.id.category_info_recy_shop)
    public RecyclerView category_info_recy_shop;

    @OnClick(R.id.im_back)
    public void recommentclick() {
        finish();
    }

    /**
     * Main-thread handler that delays refresh and load-more by two seconds.
     */
    public Handler handler = new Handler();
    /**
     * One-based page number, sent as pageNum.
     */
    public int page = 1;
    public GoodsListAdapter2 goodsAdapter;
    public ShopListAdapter2 shopAdapter;
    /**
     * Replaced in initListener by intent extras, which may be null; loadGoodsPage treats null and
     * empty alike.
     */
    public String categoryOneId = "";
    public String categoryTwoId = "";
    public String categoryThreeId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        category_info_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                //刷新数据
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Runs two seconds after the pull; the spinner stops right after the
                        // request is sent, without waiting for its response.
                        page = 1;
                        loadGoodsPage();
                        refreshlayout.finishRefresh();
                    }
                }, 2000);
            }
        });

        category_info_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                //加载更多数据
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page rises before the request, for example from 2 to 3; if that request
                        // fails, onFailure sets it back to 2, so the next load-more asks for 3
                        // again.
                        page++;
                        loadGoodsPage();
                        refreshlayout.finishLoadMore();
                    }
                }, 2000);
            }
        });

        category_info_fresh.setEnableRefresh(true);
        category_info_fresh.setEnableLoadMore(true);

        this.goodsAdapter = new GoodsListAdapter2(getApplicationContext());

        this.category_info_recy.setAdapter(goodsAdapter);
        this.category_info_recy.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));

        this.shopAdapter = new ShopListAdapter2(getApplicationContext());

        this.category_info_recy_shop.setAdapter(shopAdapter);
        this.category_info_recy_shop.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));

        // Replaces the layout manager set above with one that never scrolls vertically, so the
        // goods grid does not scroll by itself.
        category_info_recy.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

    }

    @Override
    public void initListener() {


        this.categoryOneId = getIntent().getStringExtra("categoryOneId");
        this.categoryTwoId = getIntent().getStringExtra("categoryTwoId");
        this.categoryThreeId = getIntent().getStringExtra("categoryThreeId");


        loadGoodsPage();

        // Merchants load for categoryOneId, else categoryThreeId; with only categoryTwoId set,
        // none load.
        if(this.categoryOneId!=null){
            loadCategoryShops(this.categoryOneId);
        }
        else{
            if(categoryThreeId!=null){
                loadCategoryShops(this.categoryThreeId);
            }
        }


    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    public final void loadGoodsPage(){

        // Page 2, for example, appends ?pageNum=2&pageSize=10 to the goods list URL.
        String url = ApiEndpoints2.accessor.getGoodsList()+"?pageNum="+this.page+"&pageSize=10";

        JSONObject jsonObject = new JSONObject();
        try {

            // Only one id goes in the body, the first non-empty one in the order one, two, three;
            // with none, only sort is sent.
            if(this.categoryOneId!=null&&!this.categoryOneId.isEmpty()){
                jsonObject.put("categoryOneId", this.categoryOneId);
            }
            else if(this.categoryTwoId!=null&&!this.categoryTwoId.isEmpty()){
                jsonObject.put("categoryTwoId", this.categoryTwoId);
            }
            else if(this.categoryThreeId!=null&&!this.categoryThreeId.isEmpty()){
                jsonObject.put("categoryThreeId", this.categoryThreeId);
            }

            jsonObject.put("sort", 3);


        } catch (Exception e) {

        }

        OkHttpUtils.getInstance().doJsonPost(url,jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
                // Page 1 is never lowered, so a failed refresh keeps page at 1.
                if(page>1){
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {


                HomeShopListBean mHomeShopListBean = new Gson().fromJson(response,HomeShopListBean.class);

                // A response without data closes the screen instead of showing an empty list.
                if(mHomeShopListBean.getData()==null){

                    finish();
                    return;
                }

                List<HomeShopListBean.GoodsInBean> temps = mHomeShopListBean.getData().getItems();
                mHomeShopListBean.getTotal();

                // The listener is set again on each response. Goods clicks open the detail screen,
                // and shop clicks open the merchant by merchantCode.
                goodsAdapter.setListener(new GoodsListAdapter2.GoodsClickListener() {
                    @Override
                    public void onShopClick(HomeShopListBean.GoodsInBean goodsInBean) {
                        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                        intent.putExtra("merchantCode",goodsInBean.getMerchantCode());
                        startActivity(intent);
                    }

                    @Override
                    public void onGoodsClick(HomeShopListBean.GoodsInBean goodsInBean) {
                        Intent intent = new Intent(
                                new Intent(getApplicationContext(),
                                        DetailActivity.class));
                        // goodsItemCode and goodsId both carry the item's id.
                        intent.putExtra("goodsItemCode",goodsInBean.getId());
                        intent.putExtra("goodsCode",goodsInBean.getGoodsCode());
                        intent.putExtra("goodsId",goodsInBean.getId());
                        startActivity(intent);
                    }
                });

                // Visibility follows this page, not the whole list: a load-more page with no items
                // brings up the merchant grid under the goods already shown.
                if(temps.size()!=0){
                    category_info_recy_shop.setVisibility(View.GONE);
                }
                else{
                    category_info_recy_shop.setVisibility(View.VISIBLE);
                }

                goodsAdapter.addGoods(temps,page);

                List<HomeShopListBean.GoodsInBean> showList = goodsAdapter.getGoods();

                // Both branches hide the empty-state text; only the goods grid changes, and it is
                // hidden when the adapter holds nothing.
                if(showList.size()==0){
                    category_info_recy_none.setVisibility(View.INVISIBLE);
                    category_info_recy.setVisibility(View.INVISIBLE);
                }
                else{
                    category_info_recy_none.setVisibility(View.INVISIBLE);
                    category_info_recy.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    public final void loadCategoryShops(String id){

        // The id is appended straight onto the merchant-list URL.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getMerchantListByCategory()+id,  new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {


                CategoryShopListBean mCategoryShopListBean = new Gson().fromJson(response,CategoryShopListBean.class);

                // Any other code leaves the current merchant list unchanged.
                if(mCategoryShopListBean.getResponseCode().equals("200")){

                    List<CategoryShopListBean.GoodsInBean> gs = mCategoryShopListBean.getData();

                    shopAdapter.setShops(gs);

                    shopAdapter.setListener(new ShopListAdapter2.ShopClickListener() {
                        @Override
                        public void onShopClick(CategoryShopListBean.GoodsInBean goodsInBean) {
                            Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                            // Passes merchantId, while the goods grid's shop click passes
                            // merchantCode.
                            intent.putExtra("merchantId",goodsInBean.getId());
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }

}
