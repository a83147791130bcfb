/*
 * Shows a shop's goods that match a search term, and lets the user follow the shop, share, or open
 * its search, goods and comment screens. The merchant code and search name come from the launching
 * intent. loadGoods posts them as a JSON filter with the shared pageNum and a page size of 10;
 * page 1 replaces the adapter's items and later pages are appended. Pull-to-refresh and load-more
 * wait two seconds on handler before they set pageNum and call loadGoods. A merchant-details
 * request fills shopId and followState, which followClick and shopCommentClick then read.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.ShopCommentAdapter;
import app.adapter.ShopListAdapter;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.ShopSearchActivity;
import quanpin.ling.com.quanpinzulin.bean.BusinessInfoBean;
import quanpin.ling.com.quanpinzulin.bean.ShopListBean;
import quanpin.ling.com.quanpinzulin.popwindow.AShareActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Implementing ShareCallback lets shareDialog report back through onComplete, onError and
 * onCancel, and each of these closes the dialog.
 */
public class ShopSerchResultActivity extends BaseActivity implements AShareActivity.ShareCallback{
    public ShopListAdapter productAdapter;
    public ShopCommentAdapter commentAdapter;
    /**
     * This is the 1-based page sent with each goods request. Page 1 means replace the list and any
     * higher page means append. Refresh and shopCommentClick set it back to 1, and load-more adds
     * one.
     */
    public int pageNum = 1;
    /**
     * initView overwrites this with the "merchantCode" extra. searchclick and shopGoodsInfoClick
     * only open another screen when it is non-empty.
     */
    public String merchantCode = "";
    /**
     * This is the "blankname" extra, sent as goodsName to filter the goods list.
     */
    public String searchName;
    /**
     * Holds the id from the merchant-details response. It is sent as sourceId in follow requests
     * and as the merchantId extra, and stays null until that response succeeds.
     */
    public String shopId;
    @BindView(R.id.im_shop_back)public ImageView im_shop_back;
    @BindView(R.id.lin_search)public LinearLayout lin_search;
    @BindView(R.id.lin_Lin_New)public LinearLayout lin_Lin_New;
    @BindView(R.id.tv_New_Type_Line)public View tv_New_Type_Line;
    @BindView(R.id.lin_Recommend_Two)public LinearLayout lin_Recommend_Two;
    @BindView(R.id.tv_Recommend_Type_Line)public View tv_Recommend_Type_Line;
    @BindView(R.id.shop_item_recycle)public RecyclerView shop_item_recycle;
    @BindView(R.id.shop_comment_recycle)public RecyclerView shop_comment_recycle;
    @BindView(R.id.tv_name) public TextView tv_name;//商户名称
    @BindView(R.id.tv_shop_follow)public TextView tv_shop_follow;//关注状态
    @BindView(R.id.tv_follow_num)public TextView tv_follow_num;//关注数量
    @BindView(R.id.tv_collect_num)public TextView tv_collect_num;//收藏数量
    @BindView(R.id.simple_head) public SimpleDraweeView simple_head;//商户图
    @BindView(R.id.et_name) public TextView et_name;//输入框
    @BindView(R.id.srl_comment_fresh) public SmartRefreshLayout srl_comment_fresh;
    @BindView(R.id.shop_comment_none) public View shop_comment_none;//无留言提示
    @BindView(R.id.tv_Renting)public TextView tv_Renting;//出租状态
    @BindView(R.id.shop_comment_toast)public TextView shop_comment_toast;//评论内容
    @BindView(R.id.shop_goods_none)public TextView shop_goods_none;
    @BindView(R.id.shop_comment_do) public TextView shop_comment_do;
    @BindView(R.id.shop_goods_info)public TextView shop_goods_info;
    @BindView(R.id.im_List)public ImageView im_List;//切换列表
    @BindView(R.id.im_Backgroud)public ImageView im_Backgroud;//背景图
    @BindView(R.id.im_Share)public ImageView im_Share;
    /**
     * shareClick creates this dialog, and the share callbacks dismiss it, so they rely on
     * shareClick having run first.
     */
    public AShareActivity shareDialog;
    /***
     * 状态 1 关注 2 未关注
     */
    public int followState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_serch_result;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {
        Intent getIntent = getIntent();
        merchantCode = getIntent.getStringExtra("merchantCode");
        searchName = getIntent.getStringExtra("blankname");
        // Refresh runs 2000 ms later on handler and reloads page 1. finishRefresh is called as
        // soon as loadGoods returns, not when its response arrives.
        srl_comment_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
               handler.postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       pageNum = 1;
                       loadGoods();
                       refreshlayout.finishRefresh();
                   }
               }, 2000);
            }
        });
        // Each load-more moves one page ahead. For example, going from page 2 to page 3 asks for
        // items 21 to 30 at a page size of 10.
        srl_comment_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNum ++;
                        loadGoods();
                        refreshlayout.finishLoadMore();
                    }
                }, 2000);
            }
        });
        srl_comment_fresh.setEnableLoadMore(true);
        srl_comment_fresh.setEnableRefresh(true);

    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initListener() {
        Intent intent = getIntent();

        // The grid manager set three lines below is later replaced with a non-scrolling one.
        productAdapter = new ShopListAdapter(getApplicationContext(), 1);
        productAdapter.setViewType(1);
        shop_item_recycle.setAdapter(productAdapter);
        shop_item_recycle.setLayoutManager(new GridLayoutManager(this, 2));
        commentAdapter = new ShopCommentAdapter(getApplicationContext());
        shop_comment_recycle.setAdapter(commentAdapter);
        shop_comment_recycle.setLayoutManager(new LinearLayoutManager(this));
        // This replaces the manager set a few lines above. The overridden canScrollVertically()
        // returns false, so the inner list does not scroll by itself inside the outer refresh
        // layout.
        shop_item_recycle.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2){
            //禁止商品recyclerview RecyclerView嵌套
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        shop_comment_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()){
            //禁止商品recyclerview RecyclerView嵌套
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // This is the first page request, made with pageNum still at its initial 1.
        loadGoods();
        // The shop's id and follow state come from its details; follow, unfollow and the comment
        // screen send that id.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantBaseMapUrl + "?merchantCode=" + merchantCode, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onResponse(String response) {
                // Only a "200" code updates shopId and followState; any other code leaves them at
                // null and 0.
                BusinessInfoBean bean = new Gson().fromJson(response, BusinessInfoBean.class);
                if (bean.getResponseCode().equals("200")) {
                    shopId = bean.getResponseData().getId();
                    followState = bean.getResponseData().getIsCollect();
                }
            }
        });
    }

    @Override
    public void onComplete() {
        // Dismiss first so the dialog is gone before the toast reports the result.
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

    @OnClick({})

    public void backclick() {
        // Closing the activity returns to the screen that launched it; the binding wires this to
        // im_shop_back.
        finish();
    }

    //最新click
    @OnClick
    public void linNewClick() {
    }

    //推荐click
    @OnClick
    public void linRecommendClick() {
    }

    //搜索click
    @OnClick
    public void searchclick() {
        Intent intent;
        // With a merchant code this opens ShopSearchActivity and finishes this screen, so Back
        // from there skips this result list. An empty code only shows a toast.
        if (!merchantCode.isEmpty()) {
            intent = new Intent(getApplicationContext(), ShopSearchActivity.class);
            intent.putExtra("merchantCode", merchantCode);
            startActivity(intent);
            finish();
        } else {
            ToastUtils.getInstance().showToast("该商户没有商品");
        }
    }

    @OnClick
    public void shareClick() {
        // A new dialog is made on every tap and shown through a fragment transaction under the tag
        // "share". This activity is then registered as its callback.
        shareDialog = AShareActivity.newInstance();
        shareDialog.show(getSupportFragmentManager().beginTransaction(), "share");
        shareDialog.setCallback2(this);
    }

    //切换列表
    @OnClick
    public void listClick() {
    }

    //店铺留言click
    @OnClick
    public void shopCommentClick() {
        // Resetting pageNum here does not reload; the next request from refresh or load-more
        // starts from this value.
        pageNum = 1;
        Intent intent = new Intent(getApplicationContext(), ReleaseShopCommentsActivity.class);
        intent.putExtra("merchantCode", merchantCode);
        // shopId stays null until the shop's details have come back.
        intent.putExtra("merchantId", shopId);
        startActivity(intent);
    }

    //商品信息
    @OnClick
    public void shopGoodsInfoClick() {
        // Same emptiness check as searchclick, but this screen stays open beneath
        // ShopGoodsActivity.
        if (merchantCode.isEmpty()) {
            ToastUtils.getInstance().showToast("该商户没有商品");
        } else {
            Intent intent = new Intent(getApplicationContext(), ShopGoodsActivity.class);
            intent.putExtra("merchantCode", merchantCode);
            startActivity(intent);
        }
    }

    //取消or关注
    @OnClick
    public void followClick() {
        String url;
        // State 1 sends a cancel as a GET with collectType=1 and sourceId in the query. Any other
        // state sends an add as a JSON POST with the same two fields. A "200" reply flips the
        // state and restyles the button.
        if (followState == 1) {
            url = ApiEndpoints2.accessor.getBbsCollectCancel() + "?collectType=1&sourceId=" + shopId;
            OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String message) {
                }

                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        // This local variable shadows the field, which is why the field is written
                        // through ShopSerchResultActivity.this below.
                        String followState = object.getString("responseCode");
                        if (followState.equals("200")) {
                            // Setting 2 makes the next tap take the add branch.
                            ShopSerchResultActivity.this.followState = 2;
                            tv_shop_follow.setBackgroundResource(R.drawable.bg_shop_follownor);
                            tv_shop_follow.setTextColor(Color.parseColor("#ffffff"));
                            tv_shop_follow.setText("关注");
                            Toast.makeText(ShopSerchResultActivity.this, "取消关注", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException ignored) {
                    }
                }
            });

        } else {
            url = ApiEndpoints2.accessor.getBbsCollectAdd();
            // The body carries collectType 1 and shopId as sourceId, the same pair the cancel
            // request sends in its query.
            JSONObject object = new JSONObject();
            try {
                object.put("collectType", 1);
                object.put("sourceId", shopId);
            } catch (Exception e) {
            }
            OkHttpUtils.getInstance().doJsonPost(url, object.toString(), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String message) {

                }

                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject object = new JSONObject(response);
                        String followState = object.getString("responseCode");
                        if (followState.equals("200")) {
                            // Setting 1 makes the next tap take the cancel branch.
                            ShopSerchResultActivity.this.followState = 1;
                            tv_shop_follow.setBackgroundResource(R.drawable.bg_shop_followed);
                            tv_shop_follow.setTextColor(Color.parseColor("#343434"));
                            tv_shop_follow.setText("已关注");
                            Toast.makeText(ShopSerchResultActivity.this, "关注成功", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException ignored) {

                    }
                }
            });

        }
    }

    /**
     * The handler is created when the activity is constructed, so it binds to that thread's
     * Looper, and the delayed refresh and load-more runnables run there.
     */
    public Handler handler = new Handler();

    /**
     * Builds the request from the current pageNum, so pageNum must be set before each call. For
     * example, pageNum 2 gives "?pageNum=2&pageSize=10" on the goods-list URL.
     */
    public final void loadGoods() {
        String url = ApiEndpoints2.accessor.getGoodsList() + "?pageNum=" + pageNum + "&pageSize=10";
        JSONObject object = new JSONObject();
        try {
            object.put("goodsName", searchName);
            object.put("merchantCode", merchantCode);
            object.put("sort", 3);
        } catch (Exception ignored) {
        }
        OkHttpUtils.getInstance().doJsonPost(url, object.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();
                ShopListBean homeGoodBean = gson.fromJson(response, ShopListBean.class);
                final List<ShopListBean.ResponseDataBean> items = homeGoodBean.getResponseData().getItems();

                // Page 1 replaces everything the adapter holds. A later page is appended, and an
                // empty later page triggers the "no more data" toast.
                if (pageNum == 1){
                    productAdapter.setShops(items);
                } else {
                    productAdapter.addShops(items);
                if (items.size() == 0){
                    Toast.makeText(getApplicationContext(),"没有更多数据",Toast.LENGTH_LONG).show();
                }
                }
                // The empty-goods view depends on the adapter's whole list, not just this page, so
                // an empty third page still leaves it hidden.
                if (productAdapter.getShops().size() > 0) {
                    shop_goods_none.setVisibility(View.GONE);
                } else {
                    shop_goods_none.setVisibility(View.VISIBLE);
                }
                // The click listener is replaced on every response and reads from all the items
                // in the adapter, so a tap at position p opens item p of the whole list.
                productAdapter.setItemClickListener(new ShopListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The same id is passed under both extra keys DetailActivity is given.
                        String id = productAdapter.getShops().get(position).getId();
                        Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                        intent.putExtra("goodsItemCode", id);
                        intent.putExtra("goodsId",id);
                        startActivity(intent);
                    }
                });
            }
        });
    }

}
