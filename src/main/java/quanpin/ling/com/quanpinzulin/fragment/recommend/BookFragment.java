/*
 * Builds a home screen from several independently loaded sections: a top banner, a rolling
 * order-report ticker, a category grid, a hot-ranking grid, a division list, a recommended-goods
 * grid and a three-tab pager of child fragments. initData wires every adapter and the refresh
 * listeners first, then calls loadBanner, loadOrderRoll and setupTabs. loadOrderRoll acts as the
 * gate for the rest: on a "200" response it starts the ticker and calls refreshAllData, and
 * otherwise it refreshes the stored token and retries. Each OkHttpUtils request is issued while
 * holding the lock of the shared tokenInterceptor, its response is parsed with Gson, and the
 * result is used only when the response code is "200". FragmentHandler carries animation callbacks
 * back to the main thread by message code, EventBus delivers new-user flags, and onDestroy clears
 * pending messages and stops the animator.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.adapter.DivisionAdapter;
import app.adapter.GoodsClassifyAdapter;
import app.adapter.GoodsRecommendAdapter;
import app.adapter.HotDayAdapter;
import app.adapter.StrategyListAdapter;
import app.adapter3.FragmentListAdapter;
import app.animation.OrderReportAnimator;
import app.base.BasePermissionFragment;
import app.base.LoadingDialog;
import app.event.StrategyCommentEvent;
import app.event.UserNewEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CategoryInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.DivisionMoreActivity;
import quanpin.ling.com.quanpinzulin.activity.GoodsBuyTypeActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.MoreRecommendActivity;
import quanpin.ling.com.quanpinzulin.activity.WebActivity;
import quanpin.ling.com.quanpinzulin.bean.DivisionHomeBean;
import quanpin.ling.com.quanpinzulin.bean.GoodsClassifyBean;
import quanpin.ling.com.quanpinzulin.bean.HotDayBean;
import quanpin.ling.com.quanpinzulin.bean.OrderRollBean;
import quanpin.ling.com.quanpinzulin.bean.RecommendGoodsBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.StrategyListBean;
import quanpin.ling.com.quanpinzulin.bean.order.BannerBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.TokenInterceptor;
import quanpin.ling.com.quanpinzulin.viewadapter.GlideImageLoader;

public class BookFragment extends BasePermissionFragment {
    @BindView(R.id.home_root_leyout)
    public AppBarLayout home_top_layout;
    @BindView(R.id.home_other_data_viewpager)
    public ViewPager home_other_data_viewpager;//中间
    @BindView(R.id.home_bottom_tablayout)
    public TabLayout home_bottom_tablayout;//底部

    @BindView(R.id.home_cont_top_banner)
    public Banner home_cont_top_banner;//顶部轮播图
    @BindView(R.id.home_cont_order_layout)
    public ConstraintLayout home_cont_order_layout;//横向翻动布局

    @BindView(R.id.home_cont_hd_recy)
    public RecyclerView home_cont_hd_recy;//header热卖排行榜适配器
    /**
     * Two-column grid adapter for the hot-ranking list. loadHotDay fills it and replaces its click
     * listener on each "200" response.
     */
    public HotDayAdapter hotDayAdapter;

    @BindView(R.id.home_cont_classify_recy)
    public RecyclerView home_cont_classify_recy;//header分类适配器
    /**
     * Three-column category adapter. loadGoodsClassify feeds it at most twelve categories.
     */
    public GoodsClassifyAdapter classifyAdapter;

    @BindView(R.id.division_recycler)
    public RecyclerView division_recycler;
    /**
     * Vertical list adapter for home divisions. Its click listener opens MoreRecommendActivity
     * with the clicked division's name, id and image.
     */
    public DivisionAdapter divisionAdapter;

    @BindView(R.id.home_cont_classify_view)
    public View home_cont_classify_view;//全部分类点击

    @BindView(R.id.homt_cont_recomment_layout)
    public RelativeLayout homt_cont_recomment_layout;//瀑布流
    @BindView(R.id.cont_recomment_recy)
    public RecyclerView cont_recomment_recy;
    /**
     * Recommended-goods adapter. On page 1 it is replaced through setGoods, and later pages are
     * appended through addGoods.
     */
    public GoodsRecommendAdapter recommendAdapter;
    @BindView(R.id.cont_recomment_title)
    public TextView cont_recomment_title;
    @BindView(R.id.cont_recomment_toast)
    public TextView cont_recomment_toast;

    @BindView(R.id.home_cont_buy)
    public ImageView home_cont_buy;//拼卖图片

    @BindView(R.id.home_cont_fresh)
    public SmartRefreshLayout home_cont_fresh;


    /**
     * Login prompt built by newActivityClick. It is kept as a field so the negative button's
     * listener can dismiss the same dialog instance.
     */
    public AlertDialog dialog;
    /**
     * Created in initData. It is dismissed by the order-roll, token-refresh and division
     * callbacks.
     */
    public LoadingDialog loadingDialog;
    /**
     * Created in initData before any request is made. It runs the delayed refresh and load-more
     * runnables and receives messages 0, 1 and 3.
     */
    public FragmentHandler handler;
    /**
     * Pager adapter that holds the three tab fragments assigned in setupTabs.
     */
    public FragmentListAdapter pagerAdapter;
    /**
     * Index of the last clicked strategy item. The value -1 means none; onUserVisible resets it to
     * -1.
     */
    public int selectedStrategyIndex = -1;
    /**
     * Chooses the source in the refresh and load-more runnables: 0 loads recommended goods and 1
     * loads the strategy list. No assignment appears here, so it stays at its default of 0.
     */
    public int loadMode;

    @BindView(R.id.home_cont_activity)
    public ImageView home_cont_activity;


    /**
     * Filled in initView from the argument key "id".
     */
    public String fragmentId;
    /**
     * Starts empty rather than null, and is replaced by the response data in loadHotDay. The
     * hot-day click handler indexes this list.
     */
    public List<HotDayBean.DataBeann> hotDayList = new ArrayList<>();
    /**
     * After loadGoodsClassify it holds the response list, trimmed to its first twelve entries when
     * longer.
     */
    public List<GoodsClassifyBean.ResponseDataBean> classifyList;
    /**
     * Assigned before setupBanner runs, so banner click index i refers to the same item whose
     * image sits at position i.
     */
    public List<BannerBean.ResponseDataBean> bannerList;

    @Override
    public int getLayoutId() {
        // Layout inflated for this fragment's root view.
        return R.layout.layout_fragment_book;
    }

    @Override
    public void initView(View mRootView) {
        // The guard avoids registering twice: EventBus throws if an already-registered subscriber
        // is registered again, and initView can run more than once for the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Precondition: the fragment must be created with arguments. If getArguments returns null
        // this line throws, and a value under "id" that is not a String fails the cast.
        this.fragmentId = (String) this.getArguments().get("id");//得到从Activity传来的数据
        // Loads the buy tag image into home_cont_buy with rounded corners of radius 5.
        GlideUtils.getInstance().loadCornersImage(getActivity(), this.home_cont_buy, R.mipmap.icon_home_buy_tag, 5);
    }


    /**
     * Messages by what: 0 starts or restarts the order report animation, 1 puts the current report
     * name into the nick view, 2 does nothing, 3 reloads every home section. The fragment is
     * read through the weak reference on each message, and a gone or detached one is skipped.
     */
    public static class FragmentHandler extends Handler {

        /**
         * Held weakly so that messages still queued, such as the delayed restart of the ticker, do
         * not keep a destroyed fragment in memory.
         */
        public WeakReference<BookFragment> fragmentRef;
        public BookFragment fragment;

        public FragmentHandler(BookFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);

        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BookFragment fragment = fragmentRef.get();
            if (fragment == null || fragment.getActivity() == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    //开始轮播
                    fragment.startOrderReport();
                    break;
                case 1:
                    fragment.showOrderReportName();
                    break;
                case 2:
                    break;
                case 3:
                    fragment.refreshAllData();
                    break;


            }
        }
    }


    @Override
    public void initData() {
        // Every adapter is created and attached before loadBanner, loadOrderRoll and setupTabs run
        // at the end, so response callbacks never find a null adapter.
        loadingDialog = new LoadingDialog(getContext());
        handler = new FragmentHandler(this);
        pagerAdapter = new FragmentListAdapter(getChildFragmentManager());
        recommendAdapter = new GoodsRecommendAdapter(getContext());
        cont_recomment_recy.setAdapter(recommendAdapter);
        //瀑布流的设置
        cont_recomment_recy.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // The strategy grid uses the same two-column non-scrolling layout. loadStrategyList fills
        // it.
        strategyAdapter = new StrategyListAdapter(getContext());
        home_other_data_recycler.setAdapter(strategyAdapter);
        home_other_data_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        hotDayAdapter = new HotDayAdapter(getContext());
        home_cont_hd_recy.setAdapter(hotDayAdapter);
        // Unlike the other grids, the hot-day grid keeps the default layout manager and can still
        // scroll vertically.
        home_cont_hd_recy.setLayoutManager(new GridLayoutManager(getContext(), 2));

        //分类适配器
        classifyAdapter = new GoodsClassifyAdapter(getContext(), getActivity());
        home_cont_classify_recy.setAdapter(classifyAdapter);
        // Three columns. With the cap of twelve categories applied in loadGoodsClassify, this
        // gives at most four rows.
        home_cont_classify_recy.setLayoutManager(new GridLayoutManager(getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        //分区适配器
        divisionAdapter = new DivisionAdapter(getContext(), getActivity());
        division_recycler.setAdapter(divisionAdapter);
        // The division list also has vertical scrolling disabled, so every division row is laid
        // out inside the outer page.
        division_recycler.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        // Both pull-to-refresh and load-more start disabled. Only the loadMode 0 branches in the
        // runnables below switch them on.
        home_cont_fresh.setEnableRefresh(false);
        home_cont_fresh.setEnableLoadMore(false);//加载更多刷新与加载更多

        //下拉加载
        home_cont_fresh.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout Controller) {
                // The reload runs 2000 ms after the gesture. pageNum is set back to 1 first, so
                // the load replaces the list instead of appending.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum = 1;
                        switch (loadMode) {
                            case 0:
                                home_cont_fresh.setEnableRefresh(true);
                                home_cont_fresh.setEnableLoadMore(true);//加载更多刷新与加载更多
                                loadRecommendGoods();
                                break;
                            case 1:
                                home_cont_fresh.setEnableRefresh(false);
                                home_cont_fresh.setEnableLoadMore(false);//加载更多刷新与加载更多
                                loadStrategyList();
                                break;
                        }
                        // The refresh indicator is finished right after the request is issued,
                        // without waiting for the response.
                        Controller.finishRefresh();
                    }
                }, 2000);
            }
        });
        //加载更多
        home_cont_fresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout Controller) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Moves to the next page. For example, pageNum 1 becomes 2, so
                        // loadRecommendGoods asks for "?pageNum=2&pageSize=10" and takes its
                        // append branch.
                        pageNum++;
                        switch (loadMode) {
                            case 0:
                                home_cont_fresh.setEnableRefresh(true);
                                home_cont_fresh.setEnableLoadMore(true);//加载更多刷新与加载更多
                                loadRecommendGoods();
                                break;
                            case 1:
                                pageNum = 1;
                                home_cont_fresh.setEnableRefresh(false);
                                home_cont_fresh.setEnableLoadMore(false);//加载更多刷新与加载更多
                                loadStrategyList();
                                break;
                        }
                        // As with refresh, the load-more indicator is finished once the request is
                        // issued, not when data arrives.
                        Controller.finishLoadMore();
                    }
                }, 2000);
            }
        });


        // Only these three loads start here. The division, category, hot-day and new-user requests
        // wait until loadOrderRoll receives a "200" response.
        loadBanner();
        loadOrderRoll();
        setupTabs();
    }


    public final void loadBanner() {
        // The lock on the shared interceptor is held while the request is issued, the same lock
        // that every other OkHttpUtils request in this fragment takes.
        synchronized (tokenInterceptor) {

            // The banner list is requested with position 1 and type 1 as query parameters.
            OkHttpUtils.getInstance(tokenInterceptor).doGet(ApiEndpoints2.accessor.getBannerList() + "?bannerPosition=1&bannerType=1", new OkHttpUtils.OkHttpCallback() {

                // A failed request leaves the banner without images. Nothing is retried.
                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onResponse(String result) {
                    BannerBean bannerBean = new Gson().fromJson(result, BannerBean.class);
                    // Any code other than "200" is ignored, so bannerList keeps its previous
                    // value, or stays null on the first load.
                    if (bannerBean.getResponseCode().equals("200")) {

                        List<BannerBean.ResponseDataBean> data = bannerBean.getResponseData();
                        bannerList = data;
                        // Image URLs are collected in response order, so image index i lines up
                        // with bannerList index i for the click handler.
                        List<String> images = new ArrayList<>();
                        for (BannerBean.ResponseDataBean item : data) {
                            images.add(item.getBannerImgPath());
                        }
                        setupBanner(images);
                    }
                }
            });
        }
    }

    /**
     * 分类
     */
    public final void loadGoodsClassify() {
        // Same locking pattern as loadBanner. The category list needs no query parameters.
        synchronized (tokenInterceptor) {
            OkHttpUtils.getInstance(tokenInterceptor).doGet(ApiEndpoints2.accessor.getGoodsCategoryList(), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onResponse(String result) {
                    GoodsClassifyBean bean = new Gson().fromJson(result, GoodsClassifyBean.class);
                    if (bean.getResponseCode().equals("200")) {
                        List<GoodsClassifyBean.ResponseDataBean> data = bean.getResponseData();
                        classifyList = data;
                        // The view for opening all categories is hidden once the category data
                        // arrives.
                        home_cont_classify_view.setVisibility(View.GONE);
                        // The list is capped at twelve. For example, 15 categories become the
                        // first 12 through subList, which is a view backed by the response list.
                        if (classifyList.size() > 12) {
                            classifyList = classifyList.subList(0, 12);
                        }
                        // Both the grid and classifyList now refer to the trimmed list.
                        classifyAdapter.setCategories(classifyList);
                        classifyAdapter.setItemClickListener(new GoodsClassifyAdapter.ClassifyClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The category id is read from the adapter, so the position maps
                                // to the item actually shown. It is sent as "categoryOneId" along
                                // with "sreecm" set to "3".
                                String className = classifyAdapter.getCategories().get(position).getCategoryId();
                                Intent intent = new Intent(getContext(), CategoryInfoActivity.class);
                                intent.putExtra("categoryOneId", className);
                                intent.putExtra("sreecm", "3");
                                startActivity(intent);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * 首页分区显示
     */
    public final void loadDivisionHome() {
        synchronized (tokenInterceptor) {
            OkHttpUtils.getInstance(tokenInterceptor).doGet(ApiEndpoints2.accessor.getUserGoodsFind(), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onResponse(String result) {
                    // The loading dialog is dismissed only on a "200" response. Failures and other
                    // codes leave it as it was.
                    DivisionHomeBean divisionHomeBean = new Gson().fromJson(result, DivisionHomeBean.class);
                    if (divisionHomeBean.getResponseCode().equals("200")) {
                        loadingDialog.dismiss();
                        List<DivisionHomeBean.GoodsBean> lists = divisionHomeBean.getData();
                        divisionAdapter.setDivisions(lists);
                        // The listener captures lists, so a position indexes the same list handed
                        // to setDivisions in this response.
                        divisionAdapter.setListener(new DivisionAdapter.DivisionClickListener() {
                            @Override
                            public void onItemSelected(int position) {
                                Intent intent = new Intent(getContext(), MoreRecommendActivity.class);
                                intent.putExtra("recommendTitle", lists.get(position).getCategoryName());
                                // The division id travels as "recommendCode", next to the
                                // division's name and big image.
                                intent.putExtra("recommendCode", lists.get(position).getId());
                                intent.putExtra("recommendBigImg", lists.get(position).getCategoryImg());
                                startActivity(intent);
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Issues four independent requests one after another. None waits for another, so their
     * responses can arrive in any order. It is reached from a successful order roll or from
     * handler message 3.
     */
    public final void refreshAllData() {
        loadDivisionHome();//列表
        checkNewUser();//相关的活动
        loadGoodsClassify();
        loadHotDay();
        // Resets paging for the next refresh or load-more gesture. None of the four requests above
        // reads pageNum.
        pageNum = 1;
    }

    /**
     * 热卖排行榜
     */
    public final void loadHotDay() {

        synchronized (tokenInterceptor) {
            // Same locking pattern as the other loads. It fetches the prefecture list that backs
            // the hot-ranking grid.
            OkHttpUtils.getInstance(tokenInterceptor).doGet(ApiEndpoints2.accessor.getPrefectureList(), new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onResponse(String result) {
                    HotDayBean bean = new Gson().fromJson(result, HotDayBean.class);
                    // The list is assigned only on a 200 response, so the click handler below
                    // reads the same list the adapter shows.
                    if (bean.getResponseCode().equals("200")) {
                        hotDayList = bean.getData();
                        hotDayAdapter.setItems(hotDayList);
                        hotDayAdapter.setItemClickListener(new HotDayAdapter.OnHotDayClickListener() {
                            @Override
                            public void onItemClick(int position) {


                                Intent intent = new Intent();
                                intent.setClass(getContext(), DivisionMoreActivity.class);
                                // A prefecture whose sketch equals "热租" is sent with recommendCode
                                // "3", and any other sketch is sent with "7".
                                String recommendCode = hotDayList.get(position).getPrefectureSketch().equals("热租") ? "3" : "7";
                                intent.putExtra("recommendCode", recommendCode);
                                // The prefecture's goods SPU ids are passed on so
                                // DivisionMoreActivity can load those goods.
                                intent.putExtra("spuIds", hotDayList.get(position).getGoodsSpuIds());
                                intent.putExtra("recommendTitle", hotDayList.get(position).getPrefectureName());
                                intent.putExtra("recommendBigImg", hotDayList.get(position).getPrefectureBackDrop());
                                startActivity(intent);
                            }
                        });
                    }
                }
            });
        }
    }

    public final void setupBanner(List<String> images) {
        // The click listener reads bannerList by index. It relies on bannerList having been
        // assigned before this method was called with the matching image list.
        home_cont_top_banner.setOnBannerListener(new com.youth.banner.listener.OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                String bannerUrl = bannerList.get(i).getBannerUrl();
                String spuIds = bannerList.get(i).getSpuIds();
                // There are three outcomes depending on spuIds. An empty string opens nothing. A
                // single id with no comma, such as "12", opens DetailActivity with it as both
                // goodsItemCode and goodsId. A comma list such as "12,34" opens
                // DivisionMoreActivity with the whole list.
                if (spuIds.isEmpty()) {
                    return;
                } else {
                    if (!spuIds.contains(",")) {
                        Intent intent = new Intent(new Intent(getContext(), DetailActivity.class));
                        intent.putExtra("goodsItemCode", spuIds);
                        intent.putExtra("goodsId", spuIds);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), DivisionMoreActivity.class);
                        intent.putExtra("spuIds", spuIds);
                        intent.putExtra("recommendTitle", bannerList.get(i).getBannerName());
                        intent.putExtra("recommendBigImg", bannerList.get(i).getBannerImgPath());
                        startActivity(intent);
                    }
                }
            }
        });
        // Images are set after the listener. The banner starts displaying them only when start is
        // called below.
        home_cont_top_banner.setImages(images);
        home_cont_top_banner.setImageLoader(new GlideImageLoader());
        home_cont_top_banner.isAutoPlay(true);
        // The banner auto-plays, moving to the next image every 3000 ms.
        home_cont_top_banner.setDelayTime(3000);
        home_cont_top_banner.setIndicatorGravity(6);
        home_cont_top_banner.start();
        home_cont_top_banner.start();
    }

    public final void setupTabListeners() {

        // Swiping pages redraws every tab's custom view through updateTabSelectionView, so the
        // highlighted tab always matches the current page.
        home_other_data_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                updateTabSelectionView(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        home_bottom_tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabReselected(TabLayout.Tab f) {


            }

            // Hides the highlight parts of the tab being left and keeps its name visible. Every
            // tab must already have the custom view set in setupTabs, or getCustomView returns
            // null here.
            @Override
            public void onTabUnselected(TabLayout.Tab f) {
                int position = f.getPosition();
                View tabView = home_bottom_tablayout.getTabAt(position).getCustomView();
                TextView tabitem_name = tabView.findViewById(R.id.tabitem_name);
                TextView tabitem_idc = tabView.findViewById(R.id.tabitem_idc);
                ConstraintLayout tabitem_isshow = tabView.findViewById(R.id.tabitem_isshow);
                tabitem_isshow.setVisibility(View.INVISIBLE);
                tabitem_idc.setVisibility(View.INVISIBLE);
                tabitem_name.setVisibility(View.VISIBLE);
            }

            // Mirror of onTabUnselected: the tab being entered shows both highlight views, and its
            // name stays visible.
            @Override
            public void onTabSelected(TabLayout.Tab f) {
                int position = f.getPosition();
                View tabView = home_bottom_tablayout.getTabAt(position).getCustomView();
                TextView tabitem_name = tabView.findViewById(R.id.tabitem_name);
                TextView tabitem_idc = tabView.findViewById(R.id.tabitem_idc);
                ConstraintLayout tabitem_isshow = tabView.findViewById(R.id.tabitem_isshow);
                tabitem_isshow.setVisibility(View.VISIBLE);
                tabitem_idc.setVisibility(View.VISIBLE);
                tabitem_name.setVisibility(View.VISIBLE);
            }

        });


    }

    public final void setupTabs() {
        // Tabs are created in fixed mode and then switched to scrollable after the custom views
        // are attached.
        home_bottom_tablayout.setTabMode(TabLayout.MODE_FIXED);
        // Titles and fragments are added in the same order, so tab i shows title i and pages
        // fragment i.
        List<Fragment> fragments = new ArrayList<>();
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("攻略");
        tabTitles.add("了如推荐");
        tabTitles.add("买卖");
        fragments.add(new HomeStrategyFragment());//攻略
        fragments.add(new HomeRecommendFragment());//了如推荐
        fragments.add(new HomeBuyFragment());//买卖
        pagerAdapter.setFragments(fragments);
        home_bottom_tablayout.setupWithViewPager(home_other_data_viewpager);
        home_other_data_viewpager.setCurrentItem(0);
        home_other_data_viewpager.setAdapter(pagerAdapter);
        // Each tab's default view is replaced with an inflated item_myorder layout. Only tab 0
        // starts with its highlight visible. Every index up to the title count must already have a
        // tab, or getTabAt returns null.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = home_bottom_tablayout.getTabAt(i);
            View tabView = View.inflate(getContext(), R.layout.item_myorder, null);
            TextView tabitem_name = tabView.findViewById(R.id.tabitem_name);
            tabitem_name.setText(tabTitles.get(i));
            TextView tabitem_idc = tabView.findViewById(R.id.tabitem_idc);
            ConstraintLayout tabitem_isshow = tabView.findViewById(R.id.tabitem_isshow);
            if (i == 0) {
                tabitem_isshow.setVisibility(View.VISIBLE);
                tabitem_idc.setVisibility(View.VISIBLE);
            } else {
                tabitem_isshow.setVisibility(View.INVISIBLE);
                tabitem_idc.setVisibility(View.INVISIBLE);
            }
            tabitem_name.setVisibility(View.VISIBLE);
            tab.setCustomView(tabView);

        }
        home_bottom_tablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Listeners are attached last because they read the custom views that the loop above
        // installs.
        setupTabListeners();
    }


    public final void updateTabSelectionView(int selectedTabPosition) {
        // Redraws every tab from one selected index. For example, with index 1 and three tabs, tab
        // 1 shows both highlight views, tabs 0 and 2 hide them, and all names stay visible.
        int tableCount = home_bottom_tablayout.getTabCount();
        for (int i = 0; i < tableCount; i++) {
            View tabView = home_bottom_tablayout.getTabAt(i).getCustomView();
            TextView tabitem_name = tabView.findViewById(R.id.tabitem_name);
            TextView tabitem_idc = tabView.findViewById(R.id.tabitem_idc);
            ConstraintLayout tabitem_isshow = tabView.findViewById(R.id.tabitem_isshow);
            if (selectedTabPosition == i) {
                tabitem_isshow.setVisibility(View.VISIBLE);
                tabitem_idc.setVisibility(View.VISIBLE);
            } else {
                tabitem_isshow.setVisibility(View.INVISIBLE);
                tabitem_idc.setVisibility(View.INVISIBLE);
            }
            tabitem_name.setVisibility(View.VISIBLE);
        }
    }


    //----------------------攻略列表---------------------//
    @BindView(R.id.home_other_data_recycler)
    public RecyclerView home_other_data_recycler;

    /**
     * Created in initData. Its click listener is replaced on each successful strategy load.
     */
    public StrategyListAdapter strategyAdapter;

    /**
     * Page counter shared by the recommended-goods and strategy loads. 1 means the first page.
     */
    public int pageNum = 1;

    public final void loadStrategyList() {
        // Because pageNum is set to 1 here, the request always asks for the first page of ten
        // items, and the setItems branch replaces the list.
        pageNum = 1;
        synchronized (tokenInterceptor) {
            OkHttpUtils.getInstance(tokenInterceptor).doGet(ApiEndpoints2.accessor.getStrategyPage() + "?pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onResponse(String result) {
                    StrategyListBean bean = new Gson().fromJson(result, StrategyListBean.class);
                    if (bean.getResponseCode().equals("200")) {
                        List<StrategyListBean.ResponseData> itemsList = bean.getData().getItems();
                        // Page 1 replaces the adapter's items, and any later page would be
                        // appended.
                        if (pageNum == 1) {
                            strategyAdapter.setItems(itemsList);
                        } else {
                            strategyAdapter.appendItems(itemsList);
                        }
                        strategyAdapter.setItemClickListener(new StrategyListAdapter.StrategyItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // The clicked index is stored and the item is tagged with its page
                                // and position. It is then sent as JSON under "dataJ" with
                                // list_type 5 to the common fragment screen.
                                selectedStrategyIndex = position;
                                StrategyListBean.ResponseData item = strategyAdapter.getItems().get(position);
                                item.setPage(pageNum);
                                item.setPosition(position);
                                //跳转到攻略详情界面
                                String dDataJson = new Gson().toJson(item);
                                Intent intent = new Intent(getActivity(), CommonFragmentActivity.class);
                                intent.putExtra("list_type", 5);
                                intent.putExtra("dataJ", dDataJson);
                                startActivity(intent);
                            }
                        });

                    }
                }
            });

        }

    }


    //--------------------社区轮播-------------------------//
    public int orderReportIndex;
    /**
     * Bound for the ticker's avatar. Only the nick text is updated in this fragment.
     */
    @BindView(R.id.order_report_avatar)
    public ImageView order_report_avatar;
    @BindView(R.id.order_report_nick)
    public TextView order_report_nick;


    /**
     * Starts empty and is replaced by the response list in loadOrderRoll. startOrderReport hands
     * this same list to the animator.
     */
    public List<String> orderReportNames = new ArrayList<>();

    // 动画用线程
    public final void startOrderReport() {
        // The items are set before the animation starts, so the animator cycles through the
        // current names. The cycle runs like this: out, then message 1 shows the name, then in,
        // then message 0 restarts the cycle three seconds later.
        OrderReportAnimator.Companion.setItems(orderReportNames);
        OrderReportAnimator.Companion.startOrderOut(getContext(), order_report_nick, new OrderReportAnimator.OrderOutInListener() {
            @Override
            public void onOrderOut(int position) {
                // NOTE:动画线程中
                //在动画线程中取出nick给textView用
                orderReportIndex = position;
                // Per the note above, this runs on the animator's thread, not the main thread, so
                // the text is set through message 1; position must be a valid index into
                // orderReportNames.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void onOrderIn() {
                // 开始新的循环
                Message msg = Message.obtain();
                // Message 0 arrives after 3000 ms and calls startOrderReport again, which keeps
                // the ticker looping until onDestroy removes the pending messages.
                msg.what = 0;
                handler.sendMessageDelayed(msg, 3000);
            }
        });
    }

    public final void showOrderReportName() {
        // Runs on the main thread from message 1. The index comes from the animator, and message 0
        // is sent only when the name list is not empty.
        order_report_nick.setText(orderReportNames.get(orderReportIndex));
    }

    //----------------------------用户翻动列表-------------------------//
    public final TokenInterceptor tokenInterceptor = new TokenInterceptor();

    /**
     * Limits the retry to a single attempt. It is false before the first try, set to true when the
     * token refresh starts, and cleared again on success or on a second failure.
     */
    private boolean orderRollRetried;

    /**
     * The order roll is the entry point of the home load. On a 200 response it fills the report
     * names, starts the animation and calls refreshAllData. On any other code it refreshes the
     * access token with the stored customerCode and then retries this method once.
     */
    public final void loadOrderRoll() {

        synchronized (tokenInterceptor) {
            OkHttpUtils.getInstance(tokenInterceptor).doGet(ApiEndpoints2.accessor.getOrderBroadcast(), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String message) {
                    // A network failure only dismisses the loading dialog. It does not lead to a
                    // token refresh or retry.
                    loadingDialog.dismiss();
                }

                @Override
                public void onResponse(String result) {
                    OrderRollBean bean = new Gson().fromJson(result, OrderRollBean.class);
                    if (bean.getResponseCode().equals("200")) {
                        loadingDialog.dismiss();
                        orderRollRetried = false;
                        // The list object is replaced rather than copied into, so startOrderReport
                        // later passes the new list to the animator.
                        orderReportNames = bean.getResponseData();
                        // With an empty name list the nick text and the animation are skipped,
                        // and the section reload still starts.
                        if (!orderReportNames.isEmpty()) {
                            order_report_nick.setText(orderReportNames.get(0));
                            handler.sendEmptyMessage(0);
                        }
                        refreshAllData();
                    } else if (!orderRollRetried) {
                        orderRollRetried = true;
                        // The customer code defaults to an empty string when none is stored. It is
                        // then sent as the refresh request's only parameter.
                        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
                        Map<String, String> prams = new HashMap<>();
                        prams.put("customerCode", customerCode);
                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, prams, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(String failMessage) {
                                loadingDialog.dismiss();
                            }

                            @Override
                            public void onResponse(String response) {

                                // The refresh response is parsed, and the loading dialog is
                                // dismissed whatever code comes back.
                                RefreshTokenBean bean = new Gson().fromJson(response, RefreshTokenBean.class);
                                String responseCode = bean.getResponseCode();
                                loadingDialog.dismiss();
                                if (responseCode.equals("200")) {
                                    // The new access token is stored under "user_userId" and the
                                    // refresh token under "refresh_userId", so the retried
                                    // requests can pick them up.
                                    SharedPreferencesUtils.getInstance().putData("user_userId", bean.getResponseData().getAccessToken());
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", bean.getResponseData().getRefreshToken());
                                    // The retry is sent while orderRollRetried is still true, so
                                    // if the retry also fails, the method stops instead of
                                    // looping. Message 3, sent 2 ms later, also starts
                                    // refreshAllData.
                                    loadOrderRoll();
                                    Message msg = Message.obtain();
                                    msg.what = 3;
                                    handler.sendMessageDelayed(msg, 2);
                                } else if (responseCode.equals("401201") || responseCode.equals("401202")) {
                                    loadingDialog.dismiss();
                                    ExitAllActivityUtil.getInstance().removerAll(HomeActivity.class);
                                    SharedPreferencesUtils.getInstance().removeAll();//清除所有内容
                                    SharedPreferencesUtils.getInstance().putData("user_userId", "");  //删除数据
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", ""); //删除数据
                                    ((HomeActivity) Objects.requireNonNull(getActivity())).refreshCarCount();
                                } else {
                                    // Any other code returns here and skips the "user" write
                                    // below.
                                    return;
                                }
                                // Reached only after a "200" response or one of the two codes
                                // above. It stores customerType00 under "user".
                                SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                            }
                        });
                    } else {
                        // The retried request failed as well; a later load may retry once more.
                        orderRollRetried = false;
                    }
                }
            });
        }
    }

    //-----------------随机推荐列表-------------------------------//
    public final void loadRecommendGoods() {
        // Same locking pattern as the other loads. The page comes from pageNum; for example,
        // pageNum 3 asks for "?pageNum=3&pageSize=10".
        synchronized (tokenInterceptor) {
            OkHttpUtils.getInstance(tokenInterceptor).doGet(ApiEndpoints2.accessor.getRecommendedGoodsList() + "?pageNum=" + pageNum + "&pageSize=10", new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onResponse(String result) {
                    RecommendGoodsBean bean = new Gson().fromJson(result, RecommendGoodsBean.class);
                    if (bean.getResponseCode().equals("200")) {
                        // The section title and subtitle are set only once a "200" response
                        // arrives.
                        cont_recomment_title.setText("了如全品推荐");
                        cont_recomment_toast.setText("猜你喜欢 在这里了发现好物");
                        // Page 1 replaces the goods. A later page appends only when it is not
                        // empty, so an empty page leaves the grid unchanged.
                        if (pageNum == 1) {
                            int i = bean.getData().getResponseData().size();
                            recommendAdapter.setGoods(bean.getData().getResponseData());
                        } else {
                            if (bean.getData().getResponseData().size() != 0) {
                                recommendAdapter.addGoods(bean.getData().getResponseData());
                            }
                        }
                        // The listener reads from the adapter's combined list, so a position past
                        // the first ten maps to appended goods. The goods code is sent both as
                        // goodsItemCode and as goodsCode.
                        recommendAdapter.setListener(new GoodsRecommendAdapter.OnGoodsItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Intent intent = new Intent(new Intent(getContext(), DetailActivity.class));
                                intent.putExtra("goodsItemCode", recommendAdapter.getGoods().get(position).getGoodsCode());
                                intent.putExtra("goodsCode", recommendAdapter.getGoods().get(position).getGoodsCode());
                                intent.putExtra("goodsId", recommendAdapter.getGoods().get(position).getId());
                                startActivity(intent);
                            }
                        });
                    }

                }
            });

        }
    }


    //------------------------查询用户是否为新用户-----------------------//
    //查询是否是新用户
    public final void checkNewUser() {
        // Without a stored customer code no request is made, and the activity image keeps its
        // current visibility.
        String memberCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
        if (memberCode.isEmpty()) {
            return;
        }
        synchronized (tokenInterceptor) {
            // The member code is appended to the check URL as a path segment.
            OkHttpUtils.getInstance(tokenInterceptor).doGet(ApiEndpoints2.accessor.getCouponCheckUser() + "/" + memberCode, new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onResponse(String result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        String code = jsonObject.getString("responseCode");
                        // If "data" is missing or not a boolean, getBoolean throws JSONException.
                        // The catch below prints it, and nothing changes.
                        boolean newUser = jsonObject.getBoolean("data");
                        // Only a "200" response with true shows the activity image and stores
                        // isNewUser as true. A false response leaves the view and the preference
                        // as they were, and hiding comes through UserNewEvent.
                        if (code.equals("200") && newUser) {
                            if (newUser) {
                                home_cont_activity.setVisibility(View.VISIBLE);
                            } else {
                                home_cont_activity.setVisibility(View.GONE);
                            }
                            SharedPreferencesUtils.getInstance().putData("isNewUser", newUser);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }


    /**
     * An empty "user_userId" means no login. In that case a dialog offers the login screen and
     * sets "login" to "detail" first. Otherwise a web page opens with the stored customer code as
     * memberCode and type 3.
     */
    @OnClick(R.id.home_cont_activity)
    public void newActivityClick() {
        //如果没有登录
        if (TextUtils.isEmpty((String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", ""))) {
            dialog = new AlertDialog.Builder(getContext())
                    .setTitle("请先登陆")
                    .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            SharedPreferencesUtils.getInstance().putData("login", "detail");
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialog.dismiss();
                        }
                    }).create();
            dialog.show();
        }

        //加载web
        else {
            String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
            String url = "https://m.shop.example?memberCode=" + customerCode + "&type=3";
            WebActivity.Companion.start(getActivity(), url);
        }
    }


    /**
     * Opens the goods buy type screen from the buy image.
     */
    @OnClick(R.id.home_cont_buy)
    public void buyClick() {
        startActivity(new Intent(getContext(), GoodsBuyTypeActivity.class));
    }


    // ===========================事件监听============================//
    @Subscribe
    public void commentEvent(StrategyCommentEvent event) {
        event.getComment();
    }


    /**
     * Under EventBus's default thread mode this runs on the thread that posted the event. It shows
     * or hides the activity image according to the flag.
     */
    @Subscribe
    public void isUserNewEvent(UserNewEvent event) {
        if (event.isNewFlag()) {
            home_cont_activity.setVisibility(View.VISIBLE);
        } else {
            home_cont_activity.setVisibility(View.GONE);
        }
    }

    /**
     * Returns an empty array, so this fragment asks for no runtime permissions.
     */
    @Override
    public String[] getPermissions() {
        return new String[0];
    }


    /**
     * Each time the fragment becomes visible, the strategy selection is cleared and "user" is
     * reset to customerType00.
     */
    @Override
    public void onUserVisible() {
        //清空
        selectedStrategyIndex = -1;
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
    }


    /**
     * No listeners are added here. Clicks are bound through annotations and set up in initData.
     */
    @Override
    public void initListener() {

    }


    /**
     * Pending animation and refresh messages are removed before the fragment goes away. The
     * animator index is set to -1 and its thread is interrupted, so the report loop stops.
     */
    @Override
    public void onDestroy() {
        // Passing null to removeCallbacksAndMessages also drops every pending message and the
        // delayed refresh and load-more runnables, so none of them runs against a destroyed view.
        super.onDestroy();
        if (handler != null) {
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.removeMessages(2);
            handler.removeCallbacksAndMessages(null);
        }
        //event移除
        EventBus.getDefault().unregister(this);

        OrderReportAnimator.Companion.setThreadStarFlag(-1);
        if (OrderReportAnimator.Companion.getThread() != null) {
            OrderReportAnimator.Companion.getThread().interrupt();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


}
