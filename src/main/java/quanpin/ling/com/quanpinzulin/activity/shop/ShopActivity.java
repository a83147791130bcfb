/*
 * Shows one merchant's storefront: header details, a goods list and a paged list of shop comments,
 * with follow, chat, share and search actions. The starting intent's extras pick the path. With a
 * merchant code, loadMerchantInfo fetches the header by code and, on success, stores the server's
 * id and loads comments. Without one, the header is fetched by merchant id, and the goods actions
 * show a no-goods toast instead. The goods loaders and the comment loader all read the single page
 * field, so any action that resets it to 1 makes the next response replace its adapter's list
 * rather than append to it. Network callbacks write merchantCode, merchantId, merchantName and
 * collectState, which later clicks read for follow, chat and comment posting.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ShopCommentAdapter;
import app.adapter.ShopListAdapter;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CommentInfoActivity;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.ShopSearchActivity;
import quanpin.ling.com.quanpinzulin.activity.VideoInfoActivity;
import quanpin.ling.com.quanpinzulin.bean.BusinessInfoBean;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.bean.ShopListBean;
import quanpin.ling.com.quanpinzulin.popwindow.AShareActivity;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Implements the share dialog's callback so that dialog can report completion, failure or
 * cancellation back to this screen.
 */
public class ShopActivity extends BaseActivity implements AShareActivity.ShareCallback {
    @BindView(R.id.shop_scroll_layout)
    public ScrollView shop_scroll_layout;
    @BindView(R.id.shop_item_recycle)
    public RecyclerView shop_item_recycle;
    @BindView(R.id.shop_comment_recycle)
    public RecyclerView shop_comment_recycle;
    @BindView(R.id.simple_head)
    public SimpleDraweeView simple_head;
    @BindView(R.id.et_name)
    public TextView et_name;
    @BindView(R.id.tv_Renting)
    public TextView tv_Renting;
    @BindView(R.id.im_List)
    public ImageView im_List;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_New_Type_Line)
    public View tv_New_Type_Line;
    @BindView(R.id.tv_New_Type_Line_top)
    public View tv_New_Type_Line_top;
    @BindView(R.id.tv_Recommend_Type_Line)
    public View tv_Recommend_Type_Line;
    @BindView(R.id.recommend_Type_line_top)
    public View recommend_Type_line_top;
    @BindView(R.id.lin_Recommend_Two)
    public LinearLayout lin_Recommend_Two;
    @BindView(R.id.lin_Lin_New)
    public LinearLayout lin_Lin_New;
    @BindView(R.id.lin_Recommend_Two_top)
    public LinearLayout lin_Recommend_Two_top;
    @BindView(R.id.lin_Lin_New_top)
    public LinearLayout lin_Lin_New_top;
    @BindView(R.id.shop_comment_none)
    public View shop_comment_none;
    @BindView(R.id.lin_recommend_new_top_layout)
    public FrameLayout lin_recommend_new_top_layout;
    @BindView(R.id.tv_shop_follow)
    public TextView tv_shop_follow;
    @BindView(R.id.shop_comment_toast)
    public TextView shop_comment_toast;
    @BindView(R.id.tv_follow_num)
    public TextView tv_follow_num;
    @BindView(R.id.tv_collect_num)
    public TextView tv_collect_num;
    @BindView(R.id.shop_comment_do)
    public TextView shop_comment_do;
    @BindView(R.id.im_Backgroud)
    public ImageView im_Backgroud;
    @BindView(R.id.lin_search)
    public LinearLayout lin_search;
    @BindView(R.id.srl_comment_fresh)
    public SmartRefreshLayout srl_comment_fresh;
    public AShareActivity shareDialog;
    @BindView(R.id.im_Share)
    public ImageView im_Share;
    @BindView(R.id.im_Service)
    public ImageView im_Service;
    @BindView(R.id.im_shop_back)
    public ImageView im_shop_back;
    @BindView(R.id.shop_goods_info)
    public TextView shop_goods_info;
    @BindView(R.id.shop_goods_none)
    public TextView shop_goods_none;
    /**
     * Starts as the merchantCode extra, or empty when that extra is absent. Empty is the flag
     * every goods-related click checks before acting, and merchant-info responses overwrite it
     * with the server's code.
     */
    public String merchantCode = "";
    /**
     * One-based page number shared by loadComments and the three goods loaders; 1 means replace
     * the adapter's list, and any higher value means append to it.
     */
    public int page = 1;
    /**
     * Created during activity construction, so the refresh and load-more runnables posted to it
     * run on that thread's looper.
     */
    public Handler handler = new Handler();
    public ShopListAdapter goodsAdapter;
    public ShopCommentAdapter commentAdapter;
    /**
     * Window Y of the new-goods tab, captured once 300 ms after initListener runs; the scroll
     * listener hides the sticky tab bar once the comment title is back at or below this Y.
     */
    public int listTopY;
    /**
     * Raised when a follow or unfollow request starts and lowered in both callbacks of that
     * request.
     */
    public boolean followPending = false;
    /**
     * A value of 1 means the user follows this merchant, as reported by the merchant-info
     * response. followClick unfollows on 1 and follows on any other value, and a successful
     * unfollow stores 2.
     */
    public int collectState;
    public int listType = 2; // 1列表 2宫格
    public int sortMode = 1; // 1新品上架 2推荐
    /**
     * Merchant id from the intent, later overwritten from merchant-info responses; used in the
     * comment query, the follow sourceId and the extras for the comment-posting screen.
     */
    public String merchantId;
    public AlertDialog loginDialog;
    /**
     * Target id passed to RongIM when opening a private chat with the merchant; read from the
     * intent in initListener.
     */
    public String cloudNumber;
    /**
     * Merchant name from the merchant-info response, shown in the header and used as the chat
     * title.
     */
    public String merchantName;
    /**
     * Set when the user opens the comment-posting screen, so onResume reloads comments from page 1
     * on return. onResume clears it after reloading.
     */
    public boolean commentPosted = false;
    /**
     * Whether this is null decides which goods request initListener makes. When it is null, the
     * merchant-info response also issues a goods request for the current sortMode.
     */
    public String merchantType;
    /**
     * Goods-name filter from the intent, sent by loadGoodsList. org.json's put removes the key
     * when the value is null, so the request then filters only by merchant.
     */
    public String goodsName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop;
    }

    @Override
    public void initView() {
        // Reads the merchant extras and wires the comment refresh layout; this method issues no
        // requests itself.
        Intent shopIntent = getIntent();
        merchantCode = shopIntent.getStringExtra("merchantCode");
        merchantId = shopIntent.getStringExtra("merchantId");
        merchantType = shopIntent.getStringExtra("merchantType");
        goodsName = shopIntent.getStringExtra("blankname");

        // Turning null into empty lets every later isEmpty check run without a null test.
        if(merchantCode == null){
            merchantCode = "";
        }

        // Without a merchant code, the no-goods label replaces the link to the full goods screen.
        if(merchantCode.isEmpty()){
            shop_goods_none.setVisibility(View.VISIBLE);
            shop_goods_info.setVisibility(View.GONE);
        }else{
            shop_goods_info.setVisibility(View.VISIBLE);
            shop_goods_none.setVisibility(View.GONE);
        }

        srl_comment_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // After a 2000 ms delay, page is reset so loadComments replaces the comment list.
                // finishRefresh runs right after the request is issued, not when its response
                // arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        /**
                         * 更新数据
                         */
                        page = 1;
                        loadComments();
                        refreshLayout.finishRefresh();
                    }
                }, 2000);
            }
        });

        srl_comment_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Load-more advances the shared page before fetching. If the request fails, page
                // is stepped back again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        /**
                         * 更新数据
                         */
                        page++;
                        loadComments();
                        // finishLoadMore also runs as soon as the request is issued. Example:
                        // starting from page 1, one load-more requests page 2, and its items are
                        // appended.
                        refreshLayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_comment_fresh.setEnableLoadMore(true);
        srl_comment_fresh.setEnableRefresh(true);
    }

    @Override
    public void initListener() {
        Intent shopIntent = getIntent();
        // Reads the chat target id, builds both adapters, then starts the first loads, choosing
        // the requests by which merchant extras arrived.
        cloudNumber = shopIntent.getStringExtra("cloudCommunicationNumber");
        // The goods adapter starts in view type 1 with a two-column grid, matching the default
        // listType of 2.
        goodsAdapter = new ShopListAdapter(getApplicationContext(), 1);
        goodsAdapter.setViewType(1);
        shop_item_recycle.setAdapter(goodsAdapter);
        shop_item_recycle.setLayoutManager(new GridLayoutManager(this, 2));

        commentAdapter = new ShopCommentAdapter(getApplicationContext());
        shop_comment_recycle.setAdapter(commentAdapter);
        shop_comment_recycle.setLayoutManager(new LinearLayoutManager(this));

        // Both lists sit inside shop_scroll_layout. These layout managers replace the ones set
        // above and refuse vertical scrolling, so the outer ScrollView does all the scrolling.
        shop_item_recycle.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shop_comment_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        final int locations[] = new int[2];
        final int myCommentLocations[] = new int[2];
        // The tab position is read 300 ms later, after layout has placed the view; until then
        // listTopY stays 0.
        lin_Lin_New.postDelayed(new Runnable() {
            @Override
            public void run() {
                lin_Lin_New.getLocationInWindow(locations);
                listTopY = locations[1];
            }
        }, 300);

        shop_scroll_layout.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The sticky tab bar appears when the comment title has moved above the window
                // top, and it hides only once the title is back at or below listTopY; in between
                // it keeps its state. Example: with listTopY 600, a topY of -20 shows it, 300
                // leaves it as is, and 650 hides it.
                shop_comment_toast.getLocationInWindow(myCommentLocations);
                int topY = myCommentLocations[1];
                if (topY < 0) {
                    lin_recommend_new_top_layout.setVisibility(View.VISIBLE);
                } else if (topY >= listTopY) {
                    lin_recommend_new_top_layout.setVisibility(View.GONE);
                }
            }
        });

        // Without a code, the header is fetched by id and comments are loaded at once with the
        // intent's merchantId. With a code, loadMerchantInfo loads comments after it learns the
        // id.
        if(merchantCode.isEmpty()){
            loadMerchantInfoById();
            loadComments();
        }else{
            loadMerchantInfo();
            // A non-null merchantType uses the goods-list request; otherwise the new-goods request
            // runs here, and loadMerchantInfo's success callback issues another goods request for
            // the current sortMode.
            if(merchantType != null){
              loadGoodsList();
            }else{
                String urlNew = ApiEndpoints2.accessor.getUserGoodsPage();
             loadNewGoods(urlNew);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // No runtime permissions are listed for this screen.
        return new String[0];
    }

    /**
     * 加载商户商品列表
     */
    private void loadGoodsList(){
        // Paging goes in the query with a fixed page size of 10, and the filters go in the JSON
        // body.
        String shopUrl = ApiEndpoints2.accessor.getGoodsList() +"?pageNum="+page+"&pageSize=10";
        // 创建JSONObject对象
        JSONObject jsonObject = new JSONObject();
        try {
            // 存入键值对到JSONObject对象中
            jsonObject.put("goodsName", goodsName);
            jsonObject.put("merchantCode", merchantCode);
            jsonObject.put("sort", 3);
        } catch (Exception e) {
        }
        String jsonString = jsonObject.toString();

        OkHttpUtils.getInstance().doJsonPost(shopUrl, jsonString, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String errorMsg) {

            }
            @Override
            public void onResponse(String response) {
                ShopListBean shopListBean = new Gson().fromJson(response, ShopListBean.class);
                // The click listener reads from the adapter's list, so positions stay valid after
                // a page is appended.
                final List<ShopListBean.ResponseDataBean> items = shopListBean.getResponseData().getItems();
                // Page 1 replaces the list; later pages append, and an empty later page shows the
                // no-more-data toast.
                if(page == 1){
                    goodsAdapter.setShops(items);
                }else{
                    goodsAdapter.addShops(items);
                    if(items.size() == 0){
                        Toast.makeText(getApplicationContext(), "没有更多数据", Toast.LENGTH_LONG).show();
                    }
                }

                // Each item click opens the detail screen, passing the item's id under both
                // goodsItemCode and goodsId.
                goodsAdapter.setItemClickListener(new ShopListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        String goodsItemCodeStr = goodsAdapter.getShops().get(i).getId();
                        Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                        intent.putExtra("goodsItemCode", goodsItemCodeStr);
                        intent.putExtra("goodsId", goodsItemCodeStr);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * 加载商户信息
     */
    private void loadMerchantInfo() {
        // Fetches the header by merchantCode and, on success, chains the goods and comment loads
        // that need the server's code and id.
        final String url = ApiEndpoints.merchantBaseMapUrl + "?merchantCode=" + merchantCode;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {
                BusinessInfoBean bean = new Gson().fromJson(response, BusinessInfoBean.class);
                // Every step below runs only when responseCode is the string 200; any other code
                // leaves the header unchanged and starts no chained load.
                if (bean.getResponseCode().equals("200")) {
                    // merchantCode is stored before the goods request so that request's body
                    // carries the server's code.
                    merchantCode = bean.getResponseData().getMerchantCode();
                    if(merchantType == null){
                        String urlNew = ApiEndpoints2.accessor.getUserGoodsPage(); // 推荐 新品上架
                        if (sortMode == 1) {
                            loadNewGoods(urlNew);
                        } else {
                            loadRecommendGoods(urlNew);
                        }
                    }

                    // merchantId must be stored before loadComments, which puts it in the comment
                    // query.
                    merchantId = bean.getResponseData().getId();
                    loadComments(); // 加载评论
                    merchantName = bean.getResponseData().getMerchantName();
                    tv_name.setText(merchantName);
                    tv_Renting.setText(bean.getResponseData().getGoodsNumber());
                    String merchantAvatar = bean.getResponseData().getMerchantAvatar();
                    simple_head.setImageURI(merchantAvatar);
                    // collectState is kept for followClick. A value of 1 renders the followed
                    // style with dark text; any other value renders the default style with white
                    // text.
                    collectState = bean.getResponseData().getIsCollect();
                    if (bean.getResponseData().getIsCollect() == 1) {
                        tv_shop_follow.setBackgroundResource(R.drawable.bg_shop_followed);
                        tv_shop_follow.setTextColor(Color.parseColor("#343434"));
                        tv_shop_follow.setText("已关注");
                    } else {
                        tv_shop_follow.setBackgroundResource(R.drawable.bg_shop_follownor);
                        tv_shop_follow.setTextColor(Color.parseColor("#ffffff"));
                        tv_shop_follow.setText("关注");
                    }

                    tv_follow_num.setText("关注" + bean.getResponseData().getCollectNumber());
                    tv_collect_num.setText("收藏" + bean.getResponseData().getGoodsCollectNumber());

                    String backUrl = bean.getResponseData().getMerchantBackgroundLogo();
                    // When the background field lists several URLs separated by commas, only the
                    // first is loaded; for example, a.jpg,b.jpg becomes a.jpg. An empty value
                    // skips the split and is passed to the image loader as it is.
                    if (!backUrl.isEmpty() && backUrl.contains(",")) {
                        final String[] split = backUrl.split(",");
                        backUrl = split[0];
                    }
                    GlideUtils.getInstance().loadImage(ShopActivity.this, im_Backgroud, backUrl);
                    bean.getResponseData().getMerchantLevel();
                }
            }
        });
    }


    /**
     * 加载商户信息
     */
    private void loadMerchantInfoById() {
        // Builds the URL by appending merchantId to the detail path. Its success callback fills
        // the same header as loadMerchantInfo but starts no goods or comment load.
        final String url = ApiEndpoints2.accessor.getMerchantDetail() + merchantId;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {
                BusinessInfoBean bean = new Gson().fromJson(response, BusinessInfoBean.class);
                if (bean.getResponseCode().equals("200")) {
                    // Once this stores a non-empty code, the goods clicks, which check
                    // merchantCode at click time, act on it instead of showing the no-goods toast;
                    // the label visibility set in initView is not changed here.
                    merchantCode = bean.getResponseData().getMerchantCode();
                    merchantId = bean.getResponseData().getId();
                    merchantName = bean.getResponseData().getMerchantName();
                    tv_name.setText(merchantName);
                    tv_Renting.setText(bean.getResponseData().getGoodsNumber());
                    String merchantAvatar = bean.getResponseData().getMerchantAvatar();
                    simple_head.setImageURI(merchantAvatar);
                    collectState = bean.getResponseData().getIsCollect();
                    if (bean.getResponseData().getIsCollect() == 1) {
                        tv_shop_follow.setBackgroundResource(R.drawable.bg_shop_followed);
                        tv_shop_follow.setTextColor(Color.parseColor("#343434"));
                        tv_shop_follow.setText("已关注");
                    } else {
                        tv_shop_follow.setBackgroundResource(R.drawable.bg_shop_follownor);
                        tv_shop_follow.setTextColor(Color.parseColor("#ffffff"));
                        tv_shop_follow.setText("关注");
                    }

                    tv_follow_num.setText("关注" + bean.getResponseData().getCollectNumber());
                    tv_collect_num.setText("收藏" + bean.getResponseData().getGoodsCollectNumber());

                    String backUrl = bean.getResponseData().getMerchantBackgroundLogo();
                    if (!backUrl.isEmpty() && backUrl.contains(",")) {
                        final String[] split = backUrl.split(",");
                        backUrl = split[0];
                    }
                    GlideUtils.getInstance().loadImage(ShopActivity.this, im_Backgroud, backUrl);
                    bean.getResponseData().getMerchantLevel();
                }
            }
        });
    }
  /**
     * 加载商铺评价
     */
    private void loadComments() {
        // The query uses page and merchantId as they are at call time, so callers set page first:
        // refresh sets it to 1, load-more increments it, and shopCommentClick sets it to 1 before
        // onResume reloads.
        String commentUrl = ApiEndpoints2.accessor.getShopCommentPage() + "?pageNum=" + page + "&pageSize=10&merchantId=" + merchantId;
        OkHttpUtils.getInstance().doGet(commentUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {
                // A failed later page steps page back, so the next load-more asks for the same
                // page again; page 1 is never decremented. Example: load-more moves page from 2 to
                // 3, the request fails, and page returns to 2.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onResponse(String response) {
                ComendDetailBean commentBean = new Gson().fromJson(response, ComendDetailBean.class);
                if (commentBean.getResponseCode().equals("200")) {
                    List<ComendDetailBean.ResponseDataShopBean> items = commentBean.getData().getItems();
                    // Page 1 replaces the adapter's comments and later pages append; an empty
                    // later page changes nothing and shows no toast.
                    if(page == 1){
                        commentAdapter.setShops(items);
                    }else{
                        commentAdapter.addShops(items);
                    }
                    // The count in the heading is the number of comments loaded so far, not a
                    // server total; for example, pages of 10 and 4 items show 14.
                    shop_comment_toast.setText("商铺评价(" + commentAdapter.getShops().size() + ")");

                    // The empty-state view follows the adapter's list after the replace or append.
                    if (commentAdapter.getShops().size() == 0) {
                        shop_comment_none.setVisibility(View.VISIBLE);
                    } else {
                        shop_comment_none.setVisibility(View.GONE);
                    }

                    commentAdapter.setListener(new ShopCommentAdapter.ShopCommentListener() {
                        @Override
                        public void onItemClick(int position) {
                            // The clicked comment is serialised back to JSON, so the detail screen
                            // receives it as a single string extra.
                            String beanString = new Gson().toJson(commentAdapter.getShops().get(position));
                            Intent intent = new Intent(ShopActivity.this, CommentInfoActivity.class);
                            intent.putExtra("commentBeanJ", beanString);
                            startActivity(intent);
                        }

                        @Override
                        public void onVideoClick(String videoUrl) {
                            Intent intent = new Intent(ShopActivity.this, VideoInfoActivity.class);
                            intent.putExtra("videoUrl", videoUrl);
                            startActivity(intent);
                        }
                    });
                }
            }
        });
    }
    /**
     * 加载新品上架
     */
    private void loadNewGoods(String commentUrl) {
      // Posts merchantCode with sort value 7 to the given URL and fills the goods adapter;
      // loadRecommendGoods does the same with sort value 3.
      commentUrl =  commentUrl+"?pageNum="+page+"&pageSize=10";

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantCode", merchantCode);
            jsonObject.put("sort", 7);
        } catch (Exception e) {}
        String jsonString = jsonObject.toString();
        OkHttpUtils.getInstance().doJsonPost(commentUrl, jsonString, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {
                ShopListBean shopListBean = new Gson().fromJson(response, ShopListBean.class);
                final List<ShopListBean.ResponseDataBean> items = shopListBean.getResponseData().getItems();
                shopListBean.getTotal();
                if(page == 1){
                    goodsAdapter.setShops(items);
                }else{
                    if(items.size() == 0){
                        Toast.makeText(getApplicationContext(), "没有更多数据", Toast.LENGTH_LONG).show();
                    }
                    goodsAdapter.addShops(items);
                }

                goodsAdapter.setItemClickListener(new ShopListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        String goodsItemCodeStr = goodsAdapter.getShops().get(i).getId();
                        Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                        intent.putExtra("goodsItemCode", goodsItemCodeStr);
                        intent.putExtra("goodsId", goodsItemCodeStr);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * 加载推荐
     */
    private void loadRecommendGoods(String commentUrl) {
        commentUrl =  commentUrl+"?pageNum="+page+"&pageSize=10";
        // 创建JSONObject对象
        JSONObject jsonObject = new JSONObject();
        try {
            // 存入键值对到JSONObject对象中
            jsonObject.put("merchantCode", merchantCode);
            // Sort value 3, the same value loadGoodsList sends.
            jsonObject.put("sort", 3);
        } catch (Exception e) {
        }
        String jsonString = jsonObject.toString();
        OkHttpUtils.getInstance().doJsonPost(commentUrl, jsonString, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String response) {
                ShopListBean shopListBean = new Gson().fromJson(response, ShopListBean.class);
                final List<ShopListBean.ResponseDataBean> items = shopListBean.getResponseData().getItems();
                shopListBean.getTotal();
                if(page == 1){
                    goodsAdapter.setShops(items);
                }else{
                    if(items.size() == 0){
                       Toast.makeText(getApplicationContext(), "没有更多数据", Toast.LENGTH_LONG).show();
                    }
                    goodsAdapter.addShops(items);
                }

                goodsAdapter.setItemClickListener(new ShopListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        String goodsItemCodeStr = goodsAdapter.getShops().get(i).getId();
                        Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                        intent.putExtra("goodsItemCode", goodsItemCodeStr);
                        intent.putExtra("goodsId", goodsItemCodeStr);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @OnClick(R.id.lin_Recommend_Two)
    public void linRecommendClick() {
        // Switches to the recommend tab. It hides the sticky bar, scrolls to the top, moves the
        // underline in both the inline and the sticky tab bars, and reloads page 1 with sort mode
        // 2.
        if(merchantCode.isEmpty()){
            ToastUtils.getInstance().showToast("该商户没有商品");
            return;
        }
        lin_recommend_new_top_layout.setVisibility(View.GONE);
        shop_scroll_layout.scrollTo(0, 0);
        tv_New_Type_Line.setVisibility(View.GONE);
        tv_New_Type_Line_top.setVisibility(View.GONE);
        tv_Recommend_Type_Line.setVisibility(View.VISIBLE);
        recommend_Type_line_top.setVisibility(View.VISIBLE);
        page = 1;
        String urlNew = ApiEndpoints2.accessor.getUserGoodsPage(); // 推荐
        // sortMode is remembered so a later loadMerchantInfo success loads the same tab.
        sortMode = 2;
        loadRecommendGoods(urlNew);
    }

    @OnClick(R.id.lin_Lin_New)
    public void linNewClick() {
        // Mirrors linRecommendClick, but with the new-goods underline and sort mode 1.
        if(merchantCode.isEmpty()){
            ToastUtils.getInstance().showToast("该商户没有商品");
            return;
        }
        lin_recommend_new_top_layout.setVisibility(View.GONE);
        shop_scroll_layout.scrollTo(0, 0);
        page = 1;
        tv_New_Type_Line.setVisibility(View.VISIBLE);
        tv_New_Type_Line_top.setVisibility(View.VISIBLE);
        tv_Recommend_Type_Line.setVisibility(View.GONE);
        recommend_Type_line_top.setVisibility(View.GONE);
        String urlNew = ApiEndpoints2.accessor.getUserGoodsPage(); // 推荐 新品上架
        sortMode = 1;
        loadNewGoods(urlNew);
    }

    @OnClick(R.id.shop_comment_do)
    public void shopCommentClick() {
        // Setting commentPosted before leaving makes onResume reload comments from page 1 when the
        // user comes back, whether or not a comment was posted.
        commentPosted = true;
        page = 1;
        Intent intent = new Intent(getApplicationContext(), ReleaseShopCommentsActivity.class);
        intent.putExtra("merchantCode", merchantCode);
        intent.putExtra("merchantId", merchantId);
        startActivity(intent);
    }

    @OnClick(R.id.imgback)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.shop_goods_info)
    public void shopGoodsInfoClick(){ // 查看商户所有商品
        if(merchantCode.isEmpty()){
            ToastUtils.getInstance().showToast("该商户没有商品");
            return;
        }
        // The full goods screen receives only merchantCode.
        Intent intent = new Intent(getApplicationContext(), ShopGoodsActivity.class);
        intent.putExtra("merchantCode", merchantCode);
        startActivity(intent);
    }

    @OnClick(R.id.im_List)
    public void listClick() {
        if(merchantCode.isEmpty()){
            ToastUtils.getInstance().showToast("该商户没有商品");
            return;
        }
        String urlNew = ApiEndpoints2.accessor.getUserGoodsPage(); // 推荐 新品上架
        page = 1;
        // Toggles between grid (listType 2, view type 1, two columns) and list (listType 1, view
        // type 0). Setting the adapter again makes the RecyclerView rebind every row for the new
        // view type. Example: from the default of 2, one tap switches to the list.
        if (listType == 1) {
            listType = 2;
            goodsAdapter.setViewType(1);
            shop_item_recycle.setAdapter(goodsAdapter);
            shop_item_recycle.setLayoutManager(new GridLayoutManager(this, 2));
            im_List.setImageResource(R.mipmap.shops);
        } else {
            listType = 1;
            goodsAdapter.setViewType(0);
            shop_item_recycle.setAdapter(goodsAdapter);
            shop_item_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            im_List.setImageResource(R.mipmap.shoph);
        }
    }

    @OnClick(R.id.lin_search)
    public void searchclick() {
        if(merchantCode.isEmpty()){
            ToastUtils.getInstance().showToast("该商户没有商品");
            return;
        }
        Intent intent = new Intent(getApplicationContext(), ShopSearchActivity.class);
        intent.putExtra("merchantCode", merchantCode);
        startActivity(intent);
    }

    @OnClick(R.id.im_Share)
    public void shareClick() {
        shareDialog = AShareActivity.newInstance();
        shareDialog.show(getSupportFragmentManager().beginTransaction(), "share");
        // The callback is set after show; the three ShareCallback methods below dismiss the dialog
        // through the shareDialog field.
        shareDialog.setCallback2(this);
    }

    @OnClick(R.id.tv_shop_follow)
    public void followClick() {
        final String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        // A missing or empty stored user id counts as logged out, and the login prompt is shown
        // instead of sending a request.
        if (TextUtils.isEmpty(userId)) { // 没有登录
            loginDialog = new AlertDialog.Builder(this).setTitle("请先登陆").setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    SharedPreferencesUtils.getInstance().putData("login", "detail");
                    ShopActivity.this.startActivity(new Intent(ShopActivity.this, LoginActivity.class));
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    loginDialog.dismiss();
                }
            }).create();
            loginDialog.show();
            return;
        }

        if (!followPending) {
            followPending = true;
        }

        // With collectState 1, an unfollow GET is sent and the method returns; otherwise the
        // follow POST below is sent. Only a 200 responseCode changes collectState and the button.
        // A failure, another code, or a response without responseCode (the JSONException is
        // caught) leaves both as they were.
        if (collectState == 1) {
            String shopUrl = ApiEndpoints2.accessor.getBbsCollectCancel() + "?collectType=1"; // 取消关注商家
            shopUrl = shopUrl + "&sourceId=" + merchantId;
            OkHttpUtils.getInstance().doGet(shopUrl, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String errorMsg) {
                    followPending = false;
                }

                @Override
                public void onResponse(String response) {
                    followPending = false;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        final String code = jsonObject.getString("responseCode");
                        if (code.equals("200")) {
                            collectState = 2;
                            tv_shop_follow.setBackgroundResource(R.drawable.bg_shop_follownor);
                            tv_shop_follow.setTextColor(Color.parseColor("#ffffff"));
                            tv_shop_follow.setText("关注");
                            Toast.makeText(ShopActivity.this, "取消关注", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                    }
                }
            });
            return;
        }
        // 创建JSONObject对象
        JSONObject jsonObject = new JSONObject();
        try {
            // 存入键值对到JSONObject对象中
            jsonObject.put("collectType", 1);
            jsonObject.put("sourceId", merchantId);
        } catch (Exception e) {
        }
        String jsonString = jsonObject.toString();
        String collectType = ApiEndpoints2.accessor.getBbsCollectAdd();
        OkHttpUtils.getInstance().doJsonPost(collectType, jsonString, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String errorMsg) {
                followPending = false;
            }

            @Override
            public void onResponse(String response) {
                followPending = false;
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    final String code = jsonObject.getString("responseCode");
                    if (code.equals("200")) {
                        collectState = 1;
                        tv_shop_follow.setBackgroundResource(R.drawable.bg_shop_followed);
                        tv_shop_follow.setTextColor(Color.parseColor("#343434"));
                        tv_shop_follow.setText("已关注");
                        Toast.makeText(ShopActivity.this, "关注成功", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    @OnClick(R.id.im_Service)
    public void kefuClick() {
        final String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        // Same login gate as followClick. When logged in, a private RongIM conversation opens with
        // cloudNumber as the target and merchantName as the title, provided RongIM.getInstance()
        // is non-null.
        if (TextUtils.isEmpty(userId)) { // 没有登录
            loginDialog = new AlertDialog.Builder(this).setTitle("请先登陆").setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    SharedPreferencesUtils.getInstance().putData("login", "detail");
                    ShopActivity.this.startActivity(new Intent(ShopActivity.this, LoginActivity.class));
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    loginDialog.dismiss();
                }
            }).create();
            loginDialog.show();
            return;
        }

        final String rongToken = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        if (rongToken != null) {
            if (RongIM.getInstance() != null) {
                //启动私聊页面
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, cloudNumber, merchantName);
            }
        } else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }
    }

    /**
     * 分享回调
     */
    @Override
    public void onComplete() {
        // Each share outcome dismisses the dialog held in shareDialog and shows a matching toast.
        shareDialog.dismiss();
        ToastUtils.getInstance().showToast("分享成功");
    }

    @Override
    public void onError() {
        shareDialog.dismiss();
        ToastUtils.getInstance().showToast("分享失败");
    }

    @Override
    public void onCancel() {
        shareDialog.dismiss();
        ToastUtils.getInstance().showToast("取消分享");
    }


    @Override
    public void onResume() {
        super.onResume();
        if (commentPosted) {
            // The flag is cleared before reloading, so later resumes, such as returning from the
            // detail or video screens, do not reload again; page was already set to 1 by
            // shopCommentClick.
            commentPosted = false;
            loadComments();
        }
    }
}
