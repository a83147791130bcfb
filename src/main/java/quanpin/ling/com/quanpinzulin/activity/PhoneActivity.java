/*
 * Shows a two-column staggered grid of goods, fetched page by page from the goods-list endpoint.
 * Which request is made depends on the intent's list type and on the sort tab the user has tapped.
 * initView reads the keyword, list type, brand, price bounds and category ids from the launching
 * intent and sets up pull-to-refresh and load-more; initData then makes the first request. Each
 * loader builds a JSON body, posts it with pageNum and a page size of 10 in the query, parses the
 * reply with Gson and gives the items and pageNum to the shared adapter; the adapter's count then
 * decides whether the list or the empty image is shown. pageNum, sortTab, priceOrder and priceSort
 * are the shared state: tab taps and refresh reset pageNum to 1, and load-more increments it.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.adapter.GoodsListAdapter2;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;

import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.myactivity.SearchActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.HomeShopListBean;
import quanpin.ling.com.quanpinzulin.bean.HomeShopListBean.GoodsInBean;
import quanpin.ling.com.quanpinzulin.popwindow.RightPopupWindows;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;

/**
 * Each BindView field names the layout view id it is meant to hold, and the OnClick methods below
 * are the tab, back, filter and search handlers.
 */
public class PhoneActivity extends BaseActivity {

    @BindView(R.id.phone_recycle)
    public RecyclerView phone_recycle;
    @BindView(R.id.smart_fresh)
    public SmartRefreshLayout smart_fresh;
    @BindView(R.id.et_comment)
    public TextView et_comment;
    @BindView(R.id.im_state)
    public ImageView im_State;
    @BindView(R.id.lin_four)
    public LinearLayout lin_four;
    @BindView(R.id.lin_two)
    public LinearLayout lin_two;
    @BindView(R.id.lin_there)
    public LinearLayout lin_there;
    @BindView(R.id.lin_line)
    public LinearLayout lin_line;
    @BindView(R.id.ra_nultiple)
    public TextView ra_nultiple;
    @BindView(R.id.ra_safevolume)
    public TextView ra_safevolume;
    @BindView(R.id.ra_price)
    public LinearLayout ra_price;
    @BindView(R.id.ra_screen)
    public TextView ra_screen;
    @BindView(R.id.im_phoneback)
    public ImageView im_phoneback;
    @BindView(R.id.im_null_search)
    public ImageView im_null_search;
    @BindView(R.id.mainlayout)
    public LinearLayout mainlayout;
    @BindView(R.id.im_search)
    public ImageView im_search;

    /**
     * One instance is created in initView and reused by every loader; each loader passes it the
     * page number with the items and then reads its item count for the empty check.
     */
    public GoodsListAdapter2 adapter;
    /**
     * Starts empty, but initView overwrites it with the blankname extra, which may be null; every
     * loader except loadDefault sends it as goodsName.
     */
    public String keyword = "";
    /**
     * Bound to the looper of the thread constructing the activity; refresh and load-more post
     * their reloads through it with a 2000 ms delay.
     */
    public Handler handler = new Handler();
    /**
     * 1-based page index put into every request URL next to pageSize=10; after two load-more calls
     * from a fresh tab it is 3, so the URL ends in ?pageNum=3&pageSize=10.
     */
    public int pageNum = 1;
    /**
     * Active sort tab: 0 default, 1 sales volume, 2 price.
     */
    private int sortTab = 0;
    /**
     * Holds the direction the next price tap will switch away from, toggling between 1 and 2: the
     * first tap (1 to 2) sends sort "4" with the down arrow, and the second (2 to 1) sends "3"
     * with the up arrow.
     */
    public int priceOrder=1;
    /**
     * Stays null until priceClick sets it; refresh and load-more reach loadPriceSort only after a
     * price tap.
     */
    public String priceSort;
    /**
     * Read from the sreecm extra: "1" search, "2" price range, "3" category, anything else the
     * default list. The launching intent must supply it, because initData and the refresh handlers
     * compare it with equals.
     */
    public String listType;
    /**
     * brandId, minPrice and maxPrice are sent only by loadPriceRange, which passes the extras'
     * strings through unchanged.
     */
    public String brandId;
    public String minPrice;
    public String maxPrice;
    /**
     * The three category ids feed loadPriceRange and loadCategory and are copied to shared
     * preferences when the filter panel opens. The loaders call isEmpty on them in order, so each
     * id the chain reaches must be non-null.
     */
    public String categoryOne;
    public String categoryTwo;
    public String categoryThree;
    /**
     * Holds the last page parsed by five of the six loaders; loadDefault parses into a local list
     * and leaves this field untouched.
     */
    public List<GoodsInBean> goodsList;

    @OnClick
    public void backclick() {
        finish();
    }


    /**
     * Returns to the default tab. It resets paging, reruns the list-type request without a price
     * sort and makes lin_line the only visible indicator of the four; sortTab 0 also sends later
     * refresh and load-more calls back to the list-type dispatch.
     */
    @OnClick
    public void nultClick() {
        pageNum = 1;
        sortTab = 0;
        // listType must be non-null, since equals is called on it; unlike initData there is no
        // fallback here, so any type other than "1" to "3" only changes the tab highlight.
        if (listType.equals("1")) {
            loadSearch();
        } else if (listType.equals("2")) {
            //价格区间
            loadPriceRange();
        } else if (listType.equals("3")) {
            //分类
            loadCategory();
        }

        // Only one of the four indicator layouts is visible at a time; INVISIBLE rather than GONE
        // keeps the space each one takes in the tab row.
        lin_line.setVisibility(View.VISIBLE);
        lin_two.setVisibility(View.INVISIBLE);
        lin_there.setVisibility(View.INVISIBLE);
        lin_four.setVisibility(View.INVISIBLE);
    }

    /**
     * Switches to the price tab (sortTab 2) and reverses the price direction on every tap, then
     * loads page 1 with the new sort code.
     */
    @OnClick
    public void priceClick() {
        pageNum = 1;
        sortTab = 2;

        // Worked case: priceOrder is 1 at start, so the first tap sets it to 2, sends "4" and
        // shows arrow_down; a second tap takes the else branch, sets 1, sends "3" and shows
        // arrow_up.
        if(priceOrder==1){
            priceOrder=2;
            priceSort="4";
            im_State.setImageResource(R.mipmap.arrow_down);
        }else{
            priceOrder=1;
            priceSort="3";
            im_State.setImageResource(R.mipmap.arrow_up);
        }
        // loadPriceSort sends only goodsName and sort, so the brand, price-range and category
        // values from the intent are not part of this request.
        loadPriceSort();
        lin_line.setVisibility(View.INVISIBLE);
        lin_two.setVisibility(View.INVISIBLE);
        lin_there.setVisibility(View.VISIBLE);
        lin_four.setVisibility(View.INVISIBLE);


    }

    /**
     * Switches to the sales-volume tab (sortTab 1), so later refresh and load-more calls also go
     * through loadSafeVolume.
     */
    @OnClick
    public void safeClick() {
        pageNum = 1;
        sortTab = 1;
        loadSafeVolume();

        lin_line.setVisibility(View.INVISIBLE);
        lin_two.setVisibility(View.VISIBLE);
        lin_there.setVisibility(View.INVISIBLE);
        lin_four.setVisibility(View.INVISIBLE);


    }

    /**
     * Opens the right-side filter popup after storing the current category ids in shared
     * preferences under the same key names the intent used; pageNum is reset even though no
     * request is made here.
     */
    @OnClick
    public void screenclick() {
        pageNum = 1;
        SharedPreferencesUtils.getInstance().putData("categoryOneId", categoryOne);
        SharedPreferencesUtils.getInstance().putData("categoryTwoId", categoryTwo);
        SharedPreferencesUtils.getInstance().putData("categoryThreeId", categoryThree);
        // The popup is shown through the support fragment manager under the tag "right".
        RightPopupWindows.newInstance().show(getSupportFragmentManager(), "right");

    }

    /**
     * Starts SearchActivity on top of this screen without finishing it; as in screenclick, pageNum
     * is reset but nothing is loaded.
     */
    @OnClick
    public void searchclick() {
        pageNum = 1;
        startActivity(new Intent(getApplicationContext(), SearchActivity.class));
    }

    /**
     * Makes the first load after initView. sortTab is still 0 here, so only listType decides, and
     * any value other than "1" to "3" falls back to loadDefault.
     */
    @Override
    public void initData() {
        if (listType.equals("1")) {
            //搜索
            loadSearch();
        } else if (listType.equals("2")) {
            //价格区间
            loadPriceRange();
        } else if (listType.equals("3")) {
            //分类
            loadCategory();
        } else {
            //默认
            loadDefault();
        }
    }

    /**
     * Loader for the sales-volume tab. It posts goodsName and sort 3 for the current page, and it
     * is the only loader that checks the reply for data and items before using it.
     */
    public final void loadSafeVolume() {
        // Paging goes in the query string and filters in the JSON body; with pageNum 2 the URL
        // ends in ?pageNum=2&pageSize=10.
        String url = ApiEndpoints2.accessor.getGoodsList() + "?pageNum=" + pageNum + "&pageSize=10";
        final JSONObject json = new JSONObject();
        // JSONObject.put can throw JSONException; the empty catch means a failure only leaves out
        // the keys that were not yet set.
        try {
            json.put("sort", 3);
            json.put("goodsName", keyword);


        } catch (Exception e) {
        }
        // onFailure is empty, so a failed request leaves the current list, indicators and
        // visibility as they were.
        OkHttpUtils.getInstance().doJsonPost(url, json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();


                // Gson parses the raw body; a body without a data block or item list is
                // ignored.
                HomeShopListBean shopListBean = gson.fromJson(response, HomeShopListBean.class);
                if (shopListBean == null || shopListBean.getData() == null
                        || shopListBean.getData().getItems() == null) {
                    return;
                }
                // Stored in the shared field, replacing whatever page an earlier loader put there.
                goodsList = shopListBean.getData().getItems();

                int itemCount = shopListBean.getTotal();
                int size = goodsList.size();
                phone_recycle.setAdapter(adapter);
                // The adapter receives both the items and pageNum; the empty check below reads the
                // adapter's total count, not the size of this page.
                adapter.addGoods(goodsList, pageNum);

                // The click listener is replaced on every response. Shop taps open ShopActivity
                // with the merchant code, and goods taps open DetailActivity.
                adapter.setListener(new GoodsListAdapter2.GoodsClickListener() {
                    @Override
                    public void onShopClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                        intent.putExtra("merchantCode", goodsInBean.getMerchantCode());
                        startActivity(intent);
                    }

                    @Override
                    public void onGoodsClick(GoodsInBean goodsInBean) {
                        // The Intent copy constructor wraps a fresh Intent, so the extras added
                        // next go on the outer copy, which is the one started.
                        Intent intent = new Intent(new Intent(getApplicationContext(),
                                DetailActivity.class));

                        // goodsItemCode and goodsId both carry getId(); only goodsCode carries the
                        // separate goods code.
                        intent.putExtra("goodsItemCode", goodsInBean.getId());
                        intent.putExtra("goodsCode", goodsInBean.getGoodsCode());
                        intent.putExtra("goodsId", (goodsInBean.getId()));

                        startActivity(intent);

                    }
                });
                // An empty adapter swaps the list for the im_null_search image; since smart_fresh
                // becomes INVISIBLE, its pull gestures stop receiving touches until a later load
                // fills the adapter.
                if (adapter.getItemCount() == 0) {
                    im_null_search.setVisibility(View.VISIBLE);
                    smart_fresh.setVisibility(View.INVISIBLE);
                } else {
                    im_null_search.setVisibility(View.INVISIBLE);
                    smart_fresh.setVisibility(View.VISIBLE);
                }
                // A new two-column vertical staggered grid manager is installed on every response,
                // after the adapter and its items are set.
                phone_recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            }
        });
        int i = 0;
        // Runs as soon as the request is handed to OkHttpUtils, before any reply, and adds a
        // zero-spacing SpaceItemDecoration on each call of this loader.
        phone_recycle.addItemDecoration(new SpaceItemDecoration(i, i));
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // blankname carries the keyword and sreecm the list type; getStringExtra returns null for
        // either if the caller left it out.
        keyword = intent.getStringExtra("blankname");
        listType = intent.getStringExtra("sreecm");

        brandId = intent.getStringExtra("brandId");
        minPrice = intent.getStringExtra("startPriceSection");
        maxPrice = intent.getStringExtra("endPriceSection");
        categoryOne = intent.getStringExtra("categoryOneId");
        categoryTwo = intent.getStringExtra("categoryTwoId");
        categoryThree = intent.getStringExtra("categoryThreeId");

        et_comment.setText(keyword);

        //设置结果集的适配器
        adapter = new GoodsListAdapter2(getApplicationContext());
        //设置下拉刷新监听
        smart_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {

                // The reload runs 2000 ms after the pull. finishRefresh is called in the same
                // runnable right after the loader call returns, independent of the request
                // callbacks.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The active tab wins over listType: sortTab 1 reloads sales volume, 2
                        // reloads the price sort in its current direction, and only tab 0 falls
                        // through to the list-type checks.
                        if (sortTab == 1) {
                            pageNum = 1;
                            loadSafeVolume();
                        } else if (sortTab == 2) {
                            pageNum = 1;
                            loadPriceSort();
                        } else if (listType.equals("1")) {
                            pageNum = 1;
                            loadSearch();
                        } else if (listType.equals("2")) {
                            {
                                //价格区间
                                pageNum = 1;
                                loadPriceRange();
                            }

                        } else if (listType.equals("3")) {
                            //分类
                            pageNum = 1;
                            loadCategory();
                        } else {
                            // Outside list types "1" to "3", a refresh reloads the default list.
                            pageNum = 1;
                            loadDefault();
                        }




                        refreshLayout.finishRefresh();

                    }
                }, 2000);

            }
        });
        // Load-more, like refresh, follows the active sort tab, otherwise the list type, keeping
        // the current filters and advancing only the page number.
        smart_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The page is advanced before any branch runs, so the first load-more
                        // after page 1 asks for pageNum=2 in whichever loader is picked.
                        pageNum++;
                        if (sortTab == 1) {
                            loadSafeVolume();
                        } else if (sortTab == 2) {
                            loadPriceSort();
                        } else if (listType.equals("1")) {
                            loadSearch();
                        } else if (listType.equals("2")) {
                            {

                                loadPriceRange();
                            }

                        } else if (listType.equals("3")) {
                            loadCategory();
                        }else{
                            // As on refresh, the fallback branch pages the default list.
                            loadDefault();
                        }


                        // As on refresh, the spinner is released right after the loader call
                        // returns, without waiting for onResponse.
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        // Both gestures are enabled. Auto load-more lets the layout start onLoadMore when the list
        // reaches its end, and header translation moves the content down with the refresh header.
        smart_fresh.setEnableRefresh(true);
        smart_fresh.setEnableLoadMore(true);
        smart_fresh.setEnableAutoLoadMore(true);
        smart_fresh.setEnableHeaderTranslationContent(true);
        // A 5 by 5 SpaceItemDecoration is added once here; loadSafeVolume adds its zero-sized one
        // on each of its own calls.
        phone_recycle.addItemDecoration(new SpaceItemDecoration(5, 5));
    }

    /**
     * Loader for unrecognised list types. It sends only sort 3, with no keyword or filters, and
     * the reply must contain a data block with an items list, since both are read without checks.
     */
    public final void loadDefault() {
        String url = ApiEndpoints2.accessor.getGoodsList() + "?pageNum=" + pageNum + "&pageSize=10";
        final JSONObject json = new JSONObject();
        try {

            json.put("sort", 3);


        } catch (Exception e) {
        }
        OkHttpUtils.getInstance().doJsonPost(url, json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();


                HomeShopListBean shopListBean = gson.fromJson(response, HomeShopListBean.class);
                // A local list rather than the goodsList field, so this response does not change
                // the field.
                List<GoodsInBean> goodsList = shopListBean.getData().getItems();

                int itemCount = shopListBean.getTotal();
                int size = goodsList.size();
                phone_recycle.setAdapter(adapter);
                adapter.addGoods(goodsList, pageNum);

                adapter.setListener(new GoodsListAdapter2.GoodsClickListener() {
                    @Override
                    public void onShopClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                        intent.putExtra("merchantCode", goodsInBean.getMerchantCode());
                        startActivity(intent);
                    }

                    @Override
                    public void onGoodsClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(new Intent(getApplicationContext(),
                                DetailActivity.class));

                        intent.putExtra("goodsItemCode", goodsInBean.getId());
                        intent.putExtra("goodsCode", goodsInBean.getGoodsCode());
                        intent.putExtra("goodsId", (goodsInBean.getId()));

                        startActivity(intent);

                    }
                });
                if (adapter.getItemCount() == 0) {
                    im_null_search.setVisibility(View.VISIBLE);
                    smart_fresh.setVisibility(View.INVISIBLE);
                } else {
                    im_null_search.setVisibility(View.INVISIBLE);
                    smart_fresh.setVisibility(View.VISIBLE);
                }
                phone_recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            }
        });
    }

    /**
     * Loader for list type "1": sends goodsName and sort 3. It adds the items before attaching the
     * adapter, the reverse of loadDefault; either way, the empty check afterwards sees the updated
     * count.
     */
    public final void loadSearch() {
        String url = ApiEndpoints2.accessor.getGoodsList() + "?pageNum=" + pageNum + "&pageSize=10";
        final JSONObject json = new JSONObject();
        try {
            json.put("goodsName", keyword);
            json.put("sort", 3);
        } catch (Exception e) {


        }
        OkHttpUtils.getInstance().doJsonPost(url, json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();


                HomeShopListBean shopListBean = gson.fromJson(response, HomeShopListBean.class);
                goodsList = shopListBean.getData().getItems();

                int itemCount = shopListBean.getTotal();
                int size = goodsList.size();

                adapter.addGoods(goodsList, pageNum);
                phone_recycle.setAdapter(adapter);

                adapter.setListener(new GoodsListAdapter2.GoodsClickListener() {
                    @Override
                    public void onShopClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                        intent.putExtra("merchantCode", goodsInBean.getMerchantCode());
                        startActivity(intent);
                    }

                    @Override
                    public void onGoodsClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(new Intent(getApplicationContext(),
                                DetailActivity.class));

                        intent.putExtra("goodsItemCode", goodsInBean.getId());
                        intent.putExtra("goodsCode", goodsInBean.getGoodsCode());
                        intent.putExtra("goodsId", (goodsInBean.getId()));

                        startActivity(intent);

                    }
                });
                if (adapter.getItemCount() == 0) {
                    im_null_search.setVisibility(View.VISIBLE);
                    smart_fresh.setVisibility(View.INVISIBLE);
                } else {
                    im_null_search.setVisibility(View.INVISIBLE);
                    smart_fresh.setVisibility(View.VISIBLE);
                }
                phone_recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            }
        });
    }

    /**
     * Loader for list type "2". It sends at most one category id, plus the keyword, brand, price
     * bounds and sort 3.
     */
    public final void loadPriceRange() {
        String url = ApiEndpoints2.accessor.getGoodsList() + "?pageNum=" + pageNum + "&pageSize=10";
        final JSONObject json = new JSONObject();
        try {

            // Only the first non-empty id, in the order one, two, three, is sent: with categoryOne
            // "" and categoryTwo "12" the body gets categoryTwoId "12" and categoryThree is never
            // read. If all three are empty, no category key is sent.
            if (!categoryOne.isEmpty()) {
                json.put("categoryOneId", categoryOne);
            } else if(!categoryTwo.isEmpty()){
                json.put("categoryTwoId", categoryTwo);
            }else if(!categoryThree.isEmpty()){
                json.put("categoryThreeId", categoryThree);
            }

            json.put("goodsName", keyword);
            // A null brand or price extra leaves that key out, because org.json's put removes a
            // name whose value is null.
            json.put("brandId", brandId);
            json.put("minPrice", minPrice);
            json.put("maxPrice", maxPrice);
            json.put("sort", 3);
        } catch (Exception e) {

        }
        OkHttpUtils.getInstance().doJsonPost(url, json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();


                // No null check here, so the reply must hold data with an items list, as in
                // loadDefault.
                HomeShopListBean shopListBean = gson.fromJson(response, HomeShopListBean.class);
                goodsList = shopListBean.getData().getItems();
                adapter.addGoods(goodsList, pageNum);
                phone_recycle.setAdapter(adapter);
                adapter.setListener(new GoodsListAdapter2.GoodsClickListener() {
                    @Override
                    public void onShopClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                        intent.putExtra("merchantCode", goodsInBean.getMerchantCode());
                        startActivity(intent);
                    }

                    @Override
                    public void onGoodsClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(new Intent(getApplicationContext(),
                                DetailActivity.class));

                        intent.putExtra("goodsItemCode", goodsInBean.getId());
                        intent.putExtra("goodsCode", goodsInBean.getGoodsCode());
                        intent.putExtra("goodsId", (goodsInBean.getId()));

                        startActivity(intent);

                    }
                });
                if (adapter.getItemCount() == 0) {
                    im_null_search.setVisibility(View.VISIBLE);
                    smart_fresh.setVisibility(View.INVISIBLE);
                } else {
                    im_null_search.setVisibility(View.INVISIBLE);
                    smart_fresh.setVisibility(View.VISIBLE);
                }
                phone_recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            }
        });
    }

    /**
     * Loader for list type "3": the same single-category rule as loadPriceRange, plus goodsName
     * and sort 3, without brand or price.
     */
    public final void loadCategory() {
        String url = ApiEndpoints2.accessor.getGoodsList() + "?pageNum=" + pageNum + "&pageSize=10";
        final JSONObject json = new JSONObject();
        try {
            if (!categoryOne.isEmpty()) {
                json.put("categoryOneId", categoryOne);
            } else if(!categoryTwo.isEmpty()){
                json.put("categoryTwoId", categoryTwo);
            }else if(!categoryThree.isEmpty()){
                json.put("categoryThreeId", categoryThree);
            }
            json.put("goodsName", keyword);
            json.put("sort", 3);


        } catch (Exception e) {

        }
        OkHttpUtils.getInstance().doJsonPost(url, json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();


                HomeShopListBean shopListBean = gson.fromJson(response, HomeShopListBean.class);
                // A reply without a data block closes the whole screen instead of showing the
                // empty image; when data is present, it must still carry an items list.
                if (shopListBean.getData() == null) {
                    finish();
                    return;
                }
                goodsList = shopListBean.getData().getItems();

                int itemCount = shopListBean.getTotal();
                int size = goodsList.size();
                // Here the listener is set before the adapter is attached and filled; the listener
                // is read only on taps, so the order does not change what a tap opens.
                adapter.setListener(new GoodsListAdapter2.GoodsClickListener() {
                    @Override
                    public void onShopClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                        intent.putExtra("merchantCode", goodsInBean.getMerchantCode());
                        startActivity(intent);
                    }

                    @Override
                    public void onGoodsClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(new Intent(getApplicationContext(),
                                DetailActivity.class));

                        intent.putExtra("goodsItemCode", goodsInBean.getId());
                        intent.putExtra("goodsCode", goodsInBean.getGoodsCode());
                        intent.putExtra("goodsId", (goodsInBean.getId()));

                        startActivity(intent);

                    }
                });
                int i = goodsList.size();
                phone_recycle.setAdapter(adapter);
                adapter.addGoods(goodsList, pageNum);

                // The layout manager is set before the empty check here, the reverse of the other
                // loaders; the visibility outcome is the same.
                phone_recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
                if (adapter.getItemCount() == 0) {
                    im_null_search.setVisibility(View.VISIBLE);
                    smart_fresh.setVisibility(View.INVISIBLE);
                } else {
                    im_null_search.setVisibility(View.INVISIBLE);
                    smart_fresh.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Loader for the price tab. It sends goodsName and priceSort, and the filters from the intent
     * are not included.
     */
    public final void loadPriceSort() {
        String url = ApiEndpoints2.accessor.getGoodsList() + "?pageNum=" + pageNum + "&pageSize=10";
        final JSONObject json = new JSONObject();
        try {


            json.put("goodsName", keyword);
            // priceSort is a String, so the body reads "sort":"4" or "sort":"3", while every other
            // loader sends the number 3.
            json.put("sort", priceSort);


        } catch (Exception e) {
        }
        OkHttpUtils.getInstance().doJsonPost(url, json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();


                HomeShopListBean shopListBean = gson.fromJson(response, HomeShopListBean.class);
                goodsList = shopListBean.getData().getItems();

                int itemCount = shopListBean.getTotal();
                int size = goodsList.size();
                phone_recycle.setAdapter(adapter);
                adapter.addGoods(goodsList, pageNum);

                adapter.setListener(new GoodsListAdapter2.GoodsClickListener() {
                    @Override
                    public void onShopClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
                        intent.putExtra("merchantCode", goodsInBean.getMerchantCode());
                        startActivity(intent);
                    }

                    @Override
                    public void onGoodsClick(GoodsInBean goodsInBean) {
                        Intent intent = new Intent(new Intent(getApplicationContext(),
                                DetailActivity.class));

                        intent.putExtra("goodsItemCode", goodsInBean.getId());
                        intent.putExtra("goodsCode", goodsInBean.getGoodsCode());
                        intent.putExtra("goodsId", (goodsInBean.getId()));

                        startActivity(intent);

                    }
                });
                if (adapter.getItemCount() == 0) {
                    im_null_search.setVisibility(View.VISIBLE);
                    smart_fresh.setVisibility(View.INVISIBLE);
                } else {
                    im_null_search.setVisibility(View.INVISIBLE);
                    smart_fresh.setVisibility(View.VISIBLE);
                }
                phone_recycle.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Supplies activity_phone as the layout resource for this screen.
        return R.layout.activity_phone;
    }

    @Override
    public void initListener() {
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array: this screen asks for no runtime permissions.
        return new String[0];
    }
}
