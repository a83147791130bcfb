/*
 * Shows a paged list of one merchant's goods. The user can switch between a new tab and a
 * recommend tab, and between a two-column grid and a one-column list. initView reads the intent
 * extras and sets up pull-to-refresh and load-more, while initListener creates the adapter and
 * loads the first page. Each load posts a JSON body with the current pageNum and a sort value, and
 * its response either replaces the adapter's list (page 1) or appends to it. The shared fields
 * pageNum, tabType and merchantType decide which request a refresh or load-more repeats.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.json.JSONObject;

import app.adapter.ShopListAdapter;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.bean.ShopListBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class ShopGoodsActivity extends BaseActivity {
    @BindView(R.id.im_shop_back)
    public ImageView im_shop_back;
    @BindView(R.id.lin_Lin_New)
    public LinearLayout lin_Lin_New;
    @BindView(R.id.tv_New_Type_Line)
    public View tv_New_Type_Line;
    @BindView(R.id.lin_Recommend_Two)
    public LinearLayout lin_Recommend_Two;
    @BindView(R.id.tv_Recommend_Type_Line)
    public View tv_Recommend_Type_Line;
    @BindView(R.id.shop_item_recycle)
    public RecyclerView shop_item_recycle;
    /**
     * Created in initListener; every click, refresh and response handler calls into it, so it must
     * exist before any of them fire.
     */
    public ShopListAdapter adapter;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    @BindView(R.id.im_List)
    public ImageView im_List;
    /**
     * Sent in every request body; if the extra is absent it stays null.
     */
    public String merchantCode;
    /**
     * When non-null, every load goes to loadMerchantItems; otherwise loads go to the new or
     * recommend loader chosen by tabType.
     */
    public String merchantType;
    public String goodsName;
    /**
     * One-based page sent in the query. It is set to 1 before a fresh load, so the response
     * replaces the list, and raised before a load-more, so the response is appended.
     */
    public int pageNum = 1;
    /**
     * Built while the activity is constructed on the main thread, so the delayed refresh and
     * load-more work runs there.
     */
    public Handler handler = new Handler();
    /**
     * 1为纵向展示，
     */
    public int listMode = 2;
    /**
     * 1 selects the new tab (sort 7) and 2 the recommend tab (sort 3); refresh and load-more read
     * it to repeat the matching request.
     */
    public int tabType = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_goods;
    }


    @OnClick(R.id.im_shop_back)
    public void backclick() {
        finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        Intent getIntent = getIntent();
        merchantCode = getIntent.getStringExtra("merchantCode");
        merchantType = getIntent.getStringExtra("merchantType");
        // goodsName comes from the extra named blankname and is sent only by loadMerchantItems.
        goodsName = getIntent.getStringExtra("blankname");


        //下拉刷新
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload starts after a fixed 2000 ms delay, and finishRefresh is called as
                // soon as the request is sent, not when its response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        if (merchantType != null) {
                            loadMerchantItems();
                        } else {
                            String url = ApiEndpoints2.accessor.getUserGoodsPage();
                            if (tabType != 1) {
                                loadRecommendItems(url);
                            } else {
                                loadNewItems(url);
                            }
                        }

                        //调用结束刷新
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });
        //上拉加载
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before loading: after page 1, the request asks for pageNum=2 and
                        // its items are appended.
                        pageNum++;

                        if (merchantType != null) {
                            loadMerchantItems();
                        } else {
                            String url = ApiEndpoints2.accessor.getUserGoodsPage();
                            if (tabType != 1) {
                                loadRecommendItems(url);
                            } else {
                                loadNewItems(url);
                            }
                        }
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_fresh.setEnableLoadMore(true);
    }


    /**
     * Selects the new tab: shows its underline, hides the other, sets tabType 1 so later refreshes
     * repeat this request, and reloads from page 1.
     */
    @OnClick(R.id.lin_Lin_New)
    public void linNewClick() {
        pageNum = 1;
        tv_New_Type_Line.setVisibility(View.VISIBLE);
        tv_Recommend_Type_Line.setVisibility(View.GONE);
        String url = ApiEndpoints2.accessor.getUserGoodsPage();
        tabType = 1;
        loadNewItems(url);
    }

    /**
     * Same as linNewClick for the recommend tab, with tabType 2 and the sort-3 loader.
     */
    @OnClick(R.id.lin_Recommend_Two)
    public void linRecommendClick() {
        tv_New_Type_Line.setVisibility(View.GONE);
        tv_Recommend_Type_Line.setVisibility(View.VISIBLE);

        pageNum = 1;
        String url = ApiEndpoints2.accessor.getUserGoodsPage();
        tabType = 2;
        loadRecommendItems(url);
    }

    /**
     * Toggles the layout. From listMode 2 (grid) it switches to a LinearLayoutManager with view
     * type 0 and sets listMode to 1; from 1 it returns to a two-column GridLayoutManager with view
     * type 1. The adapter is set again with each layout manager and the icon is swapped, and no
     * request is sent.
     */
    @OnClick(R.id.im_List)
    public void listClick() {
        String url = ApiEndpoints2.accessor.getUserGoodsPage();
        pageNum = 1;
        //1是横向的，0代表纵向
        if (listMode == 1) {
            listMode = 2;
            adapter.setViewType(1);
            shop_item_recycle.setAdapter(adapter);
            shop_item_recycle.setLayoutManager(new GridLayoutManager(this, 2));
            im_List.setImageResource(R.mipmap.shops);
        } else {
            listMode = 1;
            adapter.setViewType(0);
            shop_item_recycle.setAdapter(adapter);
            shop_item_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            im_List.setImageResource(R.mipmap.shoph);
        }

    }

    @Override
    public void initListener() {
        // View type 1 with a two-column grid is the start state that listMode 2 stands for.
        adapter = new ShopListAdapter(getApplicationContext(), 1);
        adapter.setViewType(1);
        shop_item_recycle.setAdapter(adapter);
        shop_item_recycle.setLayoutManager(new GridLayoutManager(this, 2));
        // The first page follows the same choice as refresh: merchant goods when merchantType was
        // passed, otherwise the new tab, matching tabType's start value of 1.
        if (merchantType != null) {
            loadMerchantItems();
        } else {
            loadNewItems(ApiEndpoints2.accessor.getUserGoodsPage());
        }
    }

    //商家列表 全部商品
    public final void loadMerchantItems() {
        // For example, pageNum 3 gives getGoodsList()?pageNum=3&pageSize=10.
        String url = ApiEndpoints2.accessor.getGoodsList() + "?pageNum=" + pageNum + "&pageSize=10";
        JSONObject param = new JSONObject();
        try {
            //全部商品
            param.put("goodsName", goodsName);
            // org.json's put with a null value removes the key, so a missing extra simply leaves
            // that field out of the body.
            param.put("merchantCode", merchantCode);
            param.put("sort", 3);
        } catch (Exception e) {
        }
        OkHttpUtils.getInstance().doJsonPost(url, param.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String msg) {
                ShopListBean bean = new Gson().fromJson(msg, ShopListBean.class);
                // A response with no responseData is ignored; onFailure does nothing, so failures
                // leave the list as it was.
                if (bean == null || bean.getResponseData() == null) {
                    return;
                }
                final List<ShopListBean.ResponseDataBean> items = bean.getResponseData().getItems();

                // pageNum is read when the response arrives, so a refresh or tab change made in
                // the meantime changes which branch runs.
                if (pageNum == 1) {
                    adapter.setShops(items);
                } else {
                    adapter.addShops(items);
                    if (items.size() == 0) {
                        Toast.makeText(getApplicationContext(), "没有更多数据", Toast.LENGTH_LONG).show();
                    }
                }
                // The listener reads from the adapter's list, which holds every page shown so far.
                adapter.setItemClickListener(new ShopListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes the adapter's current list, and the item's id is passed
                        // under both goodsItemCode and goodsId.
                        String goodsCode1 = adapter.getShops().get(position).getId();
                        Intent toDetail = new Intent(getApplicationContext(), DetailActivity.class);
                        toDetail.putExtra("goodsItemCode", goodsCode1);
                        toDetail.putExtra("goodsId", goodsCode1);
                        startActivity(toDetail);
                    }
                });
            }
        });
    }

    public final void loadNewItems(String url) {
        // Same query format as the merchant load, built on the URL passed in; sort 7 is the value
        // used for the new tab.
        String url2 = url + "?pageNum=" + pageNum + "&pageSize=10";
        JSONObject param = new JSONObject();
        try {
            param.put("merchantCode", merchantCode);
            param.put("sort", 7);
        } catch (Exception e) {
        }
        OkHttpUtils.getInstance().doJsonPost(url2, param.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String msg) {
                ShopListBean bean = new Gson().fromJson(msg, ShopListBean.class);
                final List<ShopListBean.ResponseDataBean> items = bean.getResponseData().getItems();
                bean.getTotal();
                if (pageNum == 1) {
                    adapter.setShops(items);
                } else {
                    // On later pages an empty result shows the no-more-data toast, and the empty
                    // list is still appended.
                    if (items.size() == 0) {
                        Toast.makeText(getApplicationContext(), "没有更多数据", Toast.LENGTH_LONG).show();
                    }
                    adapter.addShops(items);
                }
                // Set again after each response, replacing the previous listener.
                adapter.setItemClickListener(new ShopListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String goodsCode1 = adapter.getShops().get(position).getId();
                        Intent toDetail = new Intent(getApplicationContext(), DetailActivity.class);
                        toDetail.putExtra("goodsItemCode", goodsCode1);
                        toDetail.putExtra("goodsId", goodsCode1);
                        startActivity(toDetail);
                    }
                });
            }
        });
    }

    /**
     * Matches loadNewItems except for sort 3, the value the merchant load also sends.
     */
    public final void loadRecommendItems(String url) {
        String url2 = url + "?pageNum=" + pageNum + "&pageSize=10";
        JSONObject param = new JSONObject();
        try {
            param.put("merchantCode", merchantCode);
            param.put("sort", 3);
        } catch (Exception e) {

        }
        OkHttpUtils.getInstance().doJsonPost(url2, param.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String msg) {
                ShopListBean bean = new Gson().fromJson(msg, ShopListBean.class);
                final List<ShopListBean.ResponseDataBean> items = bean.getResponseData().getItems();
                bean.getTotal();
                if (pageNum == 1) {
                    adapter.setShops(items);
                } else {
                    if (items.size() == 0) {
                        Toast.makeText(getApplicationContext(), "没有更多数据", Toast.LENGTH_LONG).show();
                    }
                    adapter.addShops(items);
                }
                adapter.setItemClickListener(new ShopListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        String goodsCode1 = adapter.getShops().get(position).getId();
                        Intent toDetail = new Intent(getApplicationContext(), DetailActivity.class);
                        toDetail.putExtra("goodsItemCode", goodsCode1);
                        toDetail.putExtra("goodsId", goodsCode1);
                        startActivity(toDetail);
                    }
                });
            }
        });
    }

    /**
     * Returns an empty array, so this screen lists no permissions of its own.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
