/*
 * Shows one goods item's detail page for either renting or buying. On start it sends three
 * asynchronous requests, for the item, its newest comment and a list of recommended goods, and
 * fills the views from each response. Two timers then run through one shared RecommendHandler: one
 * rotates the recommendation page among up to four groups of three items, and one steps the image
 * carousel, with messages 2 and 1 relaying into each other. Most buttons check the stored login
 * token first, then write the item's codes into shared preferences and open a quantity, parameter,
 * coupon or share dialog, or the shop, comment list or chat screen. onNewIntent resets this state
 * and reloads everything for the item named in the new intent.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.CommentRecommendAdapter;
import app.adapter.DetailPagerAdapter;
import app.adapter.IntroIconAdapter;
import app.adapter.RecommendPagerAdapter;
import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;
import app.common.core.module.util.bar.StatusBarUtil;
import ui.theme.ThemeHelper;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.comments.GoodsCommentActivity;
import quanpin.ling.com.quanpinzulin.activity.shop.ShopActivity;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.bean.CouponRedPacketBean;
import quanpin.ling.com.quanpinzulin.bean.DetaiReComendBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.ShopDetailInfoBean;
import quanpin.ling.com.quanpinzulin.bean.ShopIntroParamsBean;
import quanpin.ling.com.quanpinzulin.popwindow.AShareActivity;
import quanpin.ling.com.quanpinzulin.popwindow.DiscountCouponActivity;
import quanpin.ling.com.quanpinzulin.popwindow.GoodsParamsWindow;
import quanpin.ling.com.quanpinzulin.popwindow.ProductNumActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ProductNumBuyActivity;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.FileDownUtils;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.GsonUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.MyScrollView;

/**
 * The share dialog reports its outcome through the ShareCallback methods onError, onCancel and
 * onComplete, and each of them closes shareDialog.
 */
public class DetailActivity extends BaseActivity implements AShareActivity.ShareCallback {
    @BindView(R.id.details_textview_sold)
    public TextView details_textview_sold;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;
    @BindView(R.id.details_textview_sprice)
    public TextView details_textview_sprice;
    @BindView(R.id.details_textview_yuezu)
    public TextView details_textview_yuezu;
    @BindView(R.id.details_textview_kuaidi)
    public TextView details_textview_kuaidi;
    @BindView(R.id.tv_detail_addcar)
    public ConstraintLayout tv_detail_addcar;
    @BindView(R.id.rel_look_all)
    public RelativeLayout rel_look_all;
    @BindView(R.id.recycle_same)
    public RecyclerView recycle_same;
    @BindView(R.id.recycle_icon_detail)
    public RecyclerView recycle_icon_detail;
    @BindView(R.id.ideaScrollView)
    public MyScrollView ideaScrollView;
    @BindView(R.id.header)
    public LinearLayout header;
    @BindView(R.id.headerParent)
    public LinearLayout headerParent;
    @BindView(R.id.goods_detail_title_layout)
    public LinearLayout goods_detail_title_layout;
    @BindView(R.id.goods_detail_title)
    public TextView goods_detail_title;
    @BindView(R.id.rel_Choose_Params)
    public RelativeLayout rel_Choose_Params;
    @BindView(R.id.rel_pingjia)
    public RelativeLayout rel_pingjia;
    @BindView(R.id.simple_user)
    public SimpleDraweeView simple_user;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.comment_socre)
    public RatingBar comment_socre;
    @BindView(R.id.tv_main)
    public TextView tv_main;
    @BindView(R.id.tv_params_cont)
    public TextView tv_params_cont;
    @BindView(R.id.detail_goods_car_num)
    public Button detail_goods_car_num;
    @BindView(R.id.detail_buyerreading)
    public ImageView detail_buyerreading;
    @BindView(R.id.rel_Choose_Sku)
    public RelativeLayout rel_Choose_Sku;
    @BindView(R.id.detail_buyerreading_layout)
    public LinearLayout detail_buyerreading_layout;
    @BindView(R.id.goods_recommend_group)
    public View goods_recommend_group;
    @BindView(R.id.goods_recommend_group_two)
    public View goods_recommend_group_two;
    @BindView(R.id.goods_recommend_group_three)
    public View goods_recommend_group_three;
    @BindView(R.id.goods_recommend_group_four)
    public View goods_recommend_group_four;
    @BindView(R.id.detail_info_toast)
    public TextView detail_info_toast;
    @BindView(R.id.detail_recommend_layout)
    public ConstraintLayout detail_recommend_layout;
    @BindView(R.id.recommend_viewpager)
    public ViewPager recommend_viewpager;
    @BindView(R.id.detail_follow_tag)
    public ImageView detail_follow_tag;
    @BindView(R.id.details_discount_price)
    public TextView details_discount_price;
    @BindView(R.id.tv_detail_now)
    public TextView tv_detail_now;
    @BindView(R.id.details_image_return)
    public ImageView details_image_return;
    @BindView(R.id.details_goods_name)
    public EditText details_goods_name;
    @BindView(R.id.details_goods_describe)
    public TextView details_goods_describe;
    @BindView(R.id.details_textview_dizhi)
    public TextView details_textview_dizhi;
    @BindView(R.id.details_textview_shownum)
    public TextView details_textview_shownum;
    @BindView(R.id.tv_comment_cont)
    public TextView tv_comment_cont;
    @BindView(R.id.lin_detail_follow)
    public LinearLayout lin_detail_follow;
    @BindView(R.id.lin_detail_kefu)
    public LinearLayout lin_detail_kefu;
    @BindView(R.id.lin_detail_shop)
    public LinearLayout lin_detail_shop;
    @BindView(R.id.tv_sku)
    public TextView tv_sku;
    @BindView(R.id.rel_choose_new_activity_layout)
    public RelativeLayout choose_New_Activity_Layout;
    //分享
    @BindView(R.id.share_detail)
    public ImageView share_detail;
    @BindView(R.id.detail_toast)
    public TextView detail_toast;
    @BindView(R.id.detail_toast_tag)
    public ImageView detail_toast_tag;
    /**
     * Each tap made while logged out builds a new dialog into this field, so the cancel button
     * always dismisses the dialog that was built last.
     */
    public AlertDialog loginDialog;
    @BindView(R.id.tv_line_num)
    public TextView tv_line_num;
    @BindView(R.id.detail_toast_layout)
    public LinearLayout detail_toast_layout;
    /**
     * Carries every timed message (0 rotates recommendations, 1 advances the carousel, 2 waits
     * before 1). It is created in initListener and replaced in onNewIntent, and it must exist
     * before any load method runs because their callbacks post to it.
     */
    public RecommendHandler handler;
    /**
     * goodsItemCode, goodsId and goodsCode are read from the launching intent; goodsCode is later
     * overwritten by the value in the detail response.
     */
    public String goodsItemCode;
    public String goodsId;
    public String goodsCode;
    /**
     * Stays null until the detail response is parsed; the quantity dialogs return early while it
     * is null, and shareclick reads it directly.
     */
    public ShopDetailInfoBean shopDetail;
    /**
     * Holds at most one comment, because the comment request asks for a page size of 1.
     */
    public List<ComendDetailBean.ResponseDataBean> commentList;
    /**
     * Chat target id passed to RongIM by kefuClick, set from the detail response.
     */
    public String cloudNumber;
    public String merchantName;
    /**
     * Raw JSON text of the item's parameter list; it is parsed for the summary line and stored
     * as-is for the parameter window.
     */
    public String goodsParams;
    public Thread recommendThread;
    /**
     * 1 means the item is in the user's collection and any other value means it is not; the
     * default 2 is used until the detail response gives the real state.
     */
    public int collectState = 2;
    public AShareActivity shareDialog;
    /**
     * skuSpecOne, skuSpecTwo, skuSpecThree and selectedNum keep the last choice reported back by a
     * quantity dialog.
     */
    public String skuSpecOne;
    public String skuSpecTwo;
    public String skuSpecThree;
    public int selectedNum;
    /**
     * Feeds recycle_same with whichever recommendation group is current; switchRecommendGroup
     * swaps its items.
     */
    public CommentRecommendAdapter sameGoodsAdapter;
    //推荐
    public List<DetaiReComendBean.ResponseDataBean> recommendGroupOne;
    /**
     * The four groups take response items at indexes 0-2, 3-5, 6-8 and 9 onward. The lists are
     * only appended to, so they must be freshly created before each recommendation load.
     */
    public List<DetaiReComendBean.ResponseDataBean> recommendGroupTwo;
    public List<DetaiReComendBean.ResponseDataBean> recommendGroupThree;
    public List<DetaiReComendBean.ResponseDataBean> recommendGroupFour;
    /**
     * First holds the whole recommendation response, then the group being shown.
     */
    public List<DetaiReComendBean.ResponseDataBean> currentRecommend;
    /**
     * Collects one label per filled group ("4" for the first up to "1" for the fourth); as a set,
     * repeated labels collapse to one.
     */
    public Set<String> recommendTags = new HashSet<>();
    /**
     * Index 0-3 of the recommendation group being shown; it matches the page of
     * recommend_viewpager.
     */
    public int recommendPage = 0;
    /**
     * carouselCount is the number of carousel images; carouselIndex is the zero-based page shown,
     * and the counter text shows carouselIndex + 1.
     */
    public int carouselCount;
    public int carouselIndex = 0;
    /**
     * categoryId and merchantCode come from the detail response and are written to preferences
     * before dialogs open; before that response they are null.
     */
    public String categoryId;
    public String merchantCode;
    /**
     * Set to 1 by onDestroy and onNewIntent.
     */
    public int destroyedFlag = 0;

    /**
     * @param bm         所要转换的bitmap
     * @param needRecycle 是否回收转换后的bitmap
     * @return 转换后的PNG字节
     */
    public static byte[] bitmapToPngBytes(Bitmap bm, boolean needRecycle){
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // A 1:1 scale keeps the width and height unchanged, so the bitmap is only re-created at
        // its own size before encoding.
        matrix.setScale(1.0F, 1.0F);
        // 得到新的图片
        Bitmap newBm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the output; the whole image is
        // encoded into the byte stream.
        newBm.compress(Bitmap.CompressFormat.PNG, 100, bos);
        // Only the bitmap made by createBitmap is recycled; the caller's bm is left alone.
        // Recycling is done after compress, once the bytes are already in the stream.
        if(needRecycle) {
            newBm.recycle();
        }
        // The byte array is taken before close; closing a ByteArrayOutputStream does not affect
        // bytes already read out.
        byte[] result = bos.toByteArray();
        try {
            bos.close();
        }catch (Exception e) {
           e.printStackTrace();
        }
        return result;
    }
    /*
	 * 缩放Bitmap图片
	 */
    public static Bitmap scaleBitmap(Bitmap origin, double ratioWidth, double ratioHeight) {
        float width = origin.getWidth();
        float height = origin.getHeight();
        Matrix matrix = new Matrix();
        // The two arguments act as target pixel sizes, since each factor is target divided by
        // current size. For example, an 800x600 image with 400 and 300 gives factors 0.5 and 0.5
        // and a 400x300 result.
        matrix.postScale((float) ratioWidth / width, (float) ratioHeight / height);
        Bitmap newBM = Bitmap.createBitmap(origin, 0,0, (int) width, (int) height, matrix, true);
        return newBM;
    }
    /**
     * Called by the handler for messages 0 and 2. With 1 it only schedules the carousel step; with
     * any other value it moves to the next recommendation group and schedules itself again.
     */
    public final void switchRecommendGroup(int direction) {
        // Message 2 lands here: it posts message 1, which runs advanceCarousel two seconds later.
        if (direction == 1) {
            handler.sendEmptyMessageDelayed(1, 2000);
            return;
        }
        // Moves 0→1→2→3→0, but falls back to page 0 when the next group is empty and hides the
        // dots for that group and every later one.
        switch (recommendPage) {
            case 0:
                recommendPage = 1;
                // For example, 7 recommendations fill groups of 3, 3 and 1 with group four empty,
                // so going from page 2 tries page 3, finds it empty and restarts at page 0.
                if (recommendGroupTwo.size() <= 0) {
                    recommendPage = 0;
                    goods_recommend_group_two.setVisibility(View.GONE);
                    goods_recommend_group_three.setVisibility(View.GONE);
                    goods_recommend_group_four.setVisibility(View.GONE);
                }
                break;
            case 1:
                recommendPage = 2;
                if (recommendGroupThree.size() <= 0) {
                    recommendPage = 0;
                    goods_recommend_group_three.setVisibility(View.GONE);
                    goods_recommend_group_four.setVisibility(View.GONE);
                }
                break;
            case 2:
                recommendPage = 3;
                if (recommendGroupFour.size() <= 0) {
                    recommendPage = 0;
                    goods_recommend_group_four.setVisibility(View.GONE);
                }
                break;
            case 3:
                recommendPage = 0;
                break;
        }
        // Highlights only the dot of the current page and points the adapter at that page's group.
        switch (recommendPage) {
            case 0:
                goods_recommend_group.setBackgroundResource(R.drawable.bg_circle_goods_recommend_selected);
                goods_recommend_group_two.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                goods_recommend_group_three.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                goods_recommend_group_four.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                currentRecommend = recommendGroupOne;
                sameGoodsAdapter.setItems(currentRecommend);
                break;
            case 1:
                goods_recommend_group.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                goods_recommend_group_two.setBackgroundResource(R.drawable.bg_circle_goods_recommend_selected);
                goods_recommend_group_three.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                goods_recommend_group_four.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                currentRecommend = recommendGroupTwo;
                sameGoodsAdapter.setItems(currentRecommend);
                break;
            case 2:
                goods_recommend_group.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                goods_recommend_group_two.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                goods_recommend_group_three.setBackgroundResource(R.drawable.bg_circle_goods_recommend_selected);
                goods_recommend_group_four.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                currentRecommend = recommendGroupThree;
                sameGoodsAdapter.setItems(currentRecommend);
                break;
            case 3:
                goods_recommend_group.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                goods_recommend_group_two.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                goods_recommend_group_three.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                goods_recommend_group_four.setBackgroundResource(R.drawable.bg_circle_goods_recommend_selected);
                currentRecommend = recommendGroupFour;
                sameGoodsAdapter.setItems(currentRecommend);
                break;
        }
        // Keeps the pager in step with the dots and adapter.
        recommend_viewpager.setCurrentItem(recommendPage);
        // Schedules the next rotation, so groups change every five seconds until the handler's
        // messages are removed.
        handler.sendEmptyMessageDelayed(0, 5000);
        recommendThread = new Thread(){
            @Override
            public void run() {
                super.run();
            }
        };
    }
    /**
     * 压缩图片
     *
     * @param image
     */
    public final Bitmap compressBitmap(Bitmap image) {
        // When no shrinking is needed, the same bitmap object is returned.
        Bitmap resultBmp = image;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // Measures the size of a full-quality JPEG encoding in whole kilobytes; integer division
        // drops the remainder, so 30.9 KB counts as 30.
        int oKBytes = baos.toByteArray().length / 1024;
        int maxKBytes = 30;//压缩后的图片最大为30kb
        double ratio;

        // Only images above 30 KB are shrunk; 30 KB or less passes through unchanged.
        if ((double) oKBytes > (double) maxKBytes) {
            ratio = ((double) oKBytes) / ((double) maxKBytes);
            // Each side is divided by the square root of the ratio, so the pixel area falls by the
            // whole ratio. For example, 120 KB gives ratio 4, sides halve and the area drops to a
            // quarter.
            resultBmp = scaleBitmap(image, image.getWidth() / Math.sqrt(ratio), image.getHeight() / Math.sqrt(ratio));
        }
        return resultBmp;
    }
    /**
     * Fills the comment preview with the newest comment and the total comment count. Request
     * failures are ignored and leave the preview as laid out.
     */
    public final void loadCommentSummary() {
        // pageNum=1 and pageSize=1 fetch just the first comment; the total still comes back for
        // the count label.
        String url = ApiEndpoints.commentListUrl + "?goodsSpuId=" + goodsId + "&pageNum=1&pageSize=1";
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String info) {}

            @Override
            public void onResponse(String response) {
                ComendDetailBean bean = new Gson().fromJson(response, ComendDetailBean.class);
                String mRespCode = bean.getResponseCode();
                // Only "200" updates the preview; any other code shows the server's message as a
                // toast.
                if (mRespCode.equals("200")){
                    commentList = bean.getResponseData();
                    int comment_line = bean.getTotal();
                    // The total is shown in brackets, for example "(12)".
                    tv_line_num.setText("(" + comment_line + ")");
                    // With no comments the whole preview block is hidden, and allclick then does
                    // nothing.
                    if (commentList.size() != 0) {
                        tv_name.setText(commentList.get(0).getMemberName());
                        tv_date.setText(commentList.get(0).getCommentTime());
                        tv_main.setText(commentList.get(0).getCommentContent());
                        String comment_image = commentList.get(0).getMemberAvatar();
                        comment_socre.setRating(Integer.valueOf(commentList.get(0).getGoodsScore()));
                        // The avatar view gets a circular rounding hierarchy before its URI is
                        // set.
                        GenericDraweeHierarchy genericDraweeHierarchy = new GenericDraweeHierarchyBuilder(getResources())
                                .setRoundingParams(RoundingParams.asCircle())
                                .build();
                        simple_user.setHierarchy(genericDraweeHierarchy);
                        simple_user.setImageURI(comment_image);
                    } else {
                        rel_pingjia.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                }
            }
        });
    }
    /**
     * Loads the item and fills every detail view, then starts the carousel timer and the coupon
     * request. The response code chooses among filling the page, refreshing the token, closing the
     * page or sending the user to login.
     */
    public final void loadGoodsDetail() {
        String url = ApiEndpoints2.accessor.getUserGoodsFind() + "/" + goodsId;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String info) {}

            @Override
            public void onResponse(String response) {
                // Read before any branch clears preferences, so the refresh-failure branches can
                // put it back after removeAll.
                String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user",""));
                Gson gson = new Gson();
                shopDetail = gson.fromJson(response, ShopDetailInfoBean.class);
                String respCode = shopDetail.getResponseCode();
                if (respCode.equals("200")) {
                    // Transaction type 1 is rental: it shows the return notice, the add-to-cart
                    // bar, the "rent now" label and a deposit line; any other type gets purchase
                    // labels and a down-payment line.
                    if (shopDetail.getResponseData().getTransactionType() == 1) {
                        detail_toast.setText("退租需知");
                        detail_toast.setVisibility(View.VISIBLE);
                        detail_toast_tag.setVisibility(View.VISIBLE);
                        detail_toast_layout.setVisibility(View.VISIBLE);
                        tv_detail_addcar.setVisibility(View.VISIBLE);
                        tv_detail_now.setText("立即租赁");
                        // The amount comes from the first SKU, so the response must hold at least
                        // one SKU.
                        details_textview_sold.setText("该商品押金" + shopDetail.getResponseData().getSkus().get(0).getGoodsDepositPrice() + "元");
                    } else {
                        details_textview_sold.setText("该商品定金" + shopDetail.getResponseData().getSkus().get(0).getGoodsDepositPrice() + "元");
                        detail_toast.setText("购物须知");
                        tv_detail_now.setText("立即购买");
                    }
                    // These values are kept for the click handlers, which write them to
                    // preferences or pass them on.
                    categoryId = shopDetail.getResponseData().getCategoryId();
                    merchantCode = shopDetail.getResponseData().getMerchantCode();
                    cloudNumber = shopDetail.getResponseData().getCloudCommunicationNumber();
                    goodsCode = shopDetail.getResponseData().getGoodsCode();
                    merchantName = shopDetail.getResponseData().getMerchantName();
                    goodsParams = shopDetail.getResponseData().getGoodsParam();
                    // Sets the follow icon from the server's collect state, which followClcik then
                    // toggles.
                    collectState = shopDetail.getResponseData().getIsCollect();
                    if (collectState == 1) {
                        detail_follow_tag.setImageResource(R.mipmap.icon_shop_info_followed);
                    } else {
                        detail_follow_tag.setImageResource(R.mipmap.icon_shop_info_follow);
                    }
                    // The parameter row is only made visible here, never hidden, so an item
                    // without parameters keeps the layout's visibility.
                    if (goodsParams != null && !goodsParams.isEmpty()) {
                        rel_Choose_Params.setVisibility(View.VISIBLE);
                    }
                    // The coupon request needs the merchant code, so it can only start once this
                    // response has supplied it.
                    loadCoupons(merchantCode);
                    //设置价格
                    String maxPrice = shopDetail.getResponseData().getMaxPrice();
                    String minPrice = shopDetail.getResponseData().getMinPrice();
                    // Rental prices get a per-day suffix. For example, min "10" and max "30" on a
                    // rental show "￥10~30/天", and equal prices show one value such as "￥10/天".
                    String isday = shopDetail.getResponseData().getTransactionType() == 1 ? "/天" : "";
                    if (maxPrice.equals(minPrice)) {
                        details_textview_sprice.setText("￥" + maxPrice + isday);
                    } else {
                        details_textview_sprice.setText("￥" + minPrice + "~" + maxPrice + isday);
                    }
                    // Both branches show the buyer-reading block; an empty value shows a bundled
                    // image instead of loading one from the server.
                    if (shopDetail.getResponseData().getBuyerReading().isEmpty()) {
                        detail_buyerreading_layout.setVisibility(View.VISIBLE);
                        detail_buyerreading.setImageResource(R.mipmap.backneed);
                    } else {
                        detail_buyerreading_layout.setVisibility(View.VISIBLE);
                        GlideUtils.getInstance().loadImg(DetailActivity.this, detail_buyerreading, shopDetail.getResponseData().getBuyerReading());
                    }
                    details_textview_dizhi.setText(shopDetail.getResponseData().getMerchantProvinceName() + " " + shopDetail.getResponseData().getMerchantAreaName());
                    details_textview_yuezu.setText(shopDetail.getResponseData().getSalesVolume() + "件");
                    // When an isSafe label is present, it is shown before the goods name in a
                    // smaller size; otherwise only the goods name is shown.
                    String isSafeName = shopDetail.getResponseData().getIsSafe();
                    if (TextUtils.isEmpty(isSafeName)) {
                        details_goods_name.setText(shopDetail.getResponseData().getGoodsName());
                    } else {
                        if (isSafeName.contains(",")) {
                            String[] isSafeNameArr = isSafeName.split(",");
                            String strCartName = "";
                            for (int i =0 ;i < isSafeNameArr.length ;i++) {
                                strCartName = strCartName + isSafeNameArr[i];
                                if (i != (isSafeNameArr.length - 1)) {
                                    strCartName = strCartName + ",";
                                }
                            }
                            isSafeName = strCartName.substring(0, strCartName.length());
                        }
                        String isMatch = isSafeName + " " + shopDetail.getResponseData().getGoodsName();
                        // The view is first set to the label alone, and an 11-pixel size span
                        // covers characters 0 up to the label's length.
                        details_goods_name.setText(isSafeName);
                        details_goods_name.getEditableText().setSpan(new AbsoluteSizeSpan(11),0, isSafeName.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        String textColor = "#000000";
                        // Passes the combined "label name" text, the colour and the label's
                        // character range to the shared helper.
                        CommonUtils.Companion.setTextContentColor(details_goods_name, textColor, isMatch,0, isSafeName.length());
                        // The name is shown in an EditText, so the soft keyboard is hidden after
                        // the text is set.
                        InputMethodManager immp = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        immp.hideSoftInputFromWindow(details_goods_name.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    if (shopDetail.getResponseData().getGoodsParam() != null) {
                        if (!shopDetail.getResponseData().getGoodsParam().isEmpty()) {
                            ArrayList<ShopIntroParamsBean> mProductIntroParams = new ArrayList<>();
                            Type followsIntroListType = new TypeToken<ArrayList<ShopIntroParamsBean>>() {
                            }.getType();
                            // Parses the parameter JSON into left/right pairs for a one-line
                            // summary.
                            mProductIntroParams = GsonUtil.Companion.getGson().fromJson(shopDetail.getResponseData().getGoodsParam(), followsIntroListType);
                            StringBuffer summaryParamsStrBuffer = new StringBuffer();
                            // The loop stops before the last entry: three pairs a:1, b:2, c:3 give
                            // "a:1,b:2", and a single pair gives an empty summary.
                            for (int i = 0; i < (mProductIntroParams.size() - 1); i++) {
                                if (i > 0) {
                                    summaryParamsStrBuffer.append(",");
                                }
                                summaryParamsStrBuffer.append(mProductIntroParams.get(i).getLiftParams() + ":" + mProductIntroParams.get(i).getRightParams());
                            }
                            tv_params_cont.setText(summaryParamsStrBuffer);
                        }
                    }
                    details_goods_describe.setText(shopDetail.getResponseData().getGoodsSketch());
                    //商品购物车
                    if (shopDetail.getResponseData().getGoodsCarNum() > 0) {
                        detail_goods_car_num.setVisibility(View.VISIBLE);
                        detail_goods_car_num.setText(shopDetail.getResponseData().getGoodsCarNum() + "");
                    }
                    //快递,包邮到付
                    String goodsExpressType = shopDetail.getResponseData().getGoodsExpressType();
                    String distributionType = shopDetail.getResponseData().getDistributionType();
                    //快递
                    SharedPreferencesUtils.getInstance().putData("goodsExpressType", goodsExpressType);
                    // A distribution type containing "1" adds self-pickup, and express type "1"
                    // means free shipping, otherwise cash on delivery; for example "1" and "1"
                    // give "自提/包邮".
                    if (distributionType.contains("1")) {
                        if (goodsExpressType.equals("1")) {
                            details_textview_kuaidi.setText("自提/包邮");
                        } else {
                            details_textview_kuaidi.setText("自提/到付");
                        }
                    } else {
                        if (goodsExpressType.equals("1")) {
                            details_textview_kuaidi.setText("包邮");
                        } else {
                            details_textview_kuaidi.setText("到付");
                        }
                    }
                    String goodsSkuName = shopDetail.getResponseData().getGoodsSkuName();
                    if (goodsSkuName != null) {
                        tv_sku.setText(goodsSkuName);
                    }
                    // Carousel image URLs are comma-separated; the counter starts at "1/N".
                    String[] imagesBanner = shopDetail.getResponseData().getGoodsCarouselImage().split(",");
                    DetailPagerAdapter pagerAdapter = new DetailPagerAdapter(DetailActivity.this, Arrays.asList(imagesBanner));
                    viewPager.setAdapter(pagerAdapter);
                    carouselCount = imagesBanner.length;
                    details_textview_shownum.setText("1/" + carouselCount);
                    // With two or more images the carousel chain starts: message 2 after 10 s,
                    // then message 1 after 2 s more, then advanceCarousel. With 3 images the first
                    // page stays about 12 s and later pages about 5 s each.
                    if (carouselCount >= 2) {
                        handler.sendEmptyMessageDelayed(2, 10000);
                    }
                    if (shopDetail.getResponseData().getGoodsInfo() != null) {
                        detail_info_toast.setText(shopDetail.getResponseData().getGoodsInfo());
                    }
                    String[] detailImages = new String[0];
                    // With no detail images the list is hidden and the adapter below gets an empty
                    // array; a value without a comma becomes a one-element array.
                    if (shopDetail.getResponseData().getGoodsInfoImage() == null) {
                        recycle_icon_detail.setVisibility(View.GONE);
                    } else {
                        if (!shopDetail.getResponseData().getGoodsInfoImage().contains(",")) {
                            ArrayList<String> arrayList = new ArrayList<String>();
                            arrayList.add(shopDetail.getResponseData().getGoodsInfoImage());
                            detailImages = arrayList.toArray(detailImages);
                        } else {
                            detailImages = shopDetail.getResponseData().getGoodsInfoImage().split(",");
                        }
                    }
                    IntroIconAdapter adapter = new IntroIconAdapter(DetailActivity.this);
                    adapter.setImages(detailImages);
                    recycle_icon_detail.setAdapter(adapter);
                    // One column, and vertical scrolling is turned off so the list does not scroll
                    // by itself inside the page's scroll view.
                    recycle_icon_detail.setLayoutManager(new GridLayoutManager(getApplicationContext(), 1) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                } else if (shopDetail.getResponseCode().equals("401001")) {
                    // Code 401001 triggers a token refresh with the stored customerCode.
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
                    Map<String, String> map = new HashMap<>();
                    map.put("customerCode", customerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String failure) {}

                        @Override
                        public void onResponse(String response) {
                            RefreshTokenBean bean = new Gson().fromJson(response, RefreshTokenBean.class);
                            String respCode = bean.getResponseCode();
                            if (respCode.equals("200")) {
                                // A refreshed access token and refresh token are saved, then
                                // initListener builds a new handler and repeats all three loads.
                                SharedPreferencesUtils.getInstance().putData("user_userId", bean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", bean.getResponseData().getRefreshToken());
                                initListener();
                            } else if (respCode.equals("401201")) {
                                // Codes 401201 and 401202 close all activities, clear all
                                // preferences, restore only "user" and identity "2", and open the
                                // login screen.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(bean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            } else if (respCode.equals("401202")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(bean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });
                } else if (shopDetail.getResponseCode().equals("500")) {
                    // Code 500 closes the detail page.
                    finish();
                } else {
                    // Any other code keeps "user", shows the server message and opens the login
                    // screen.
                    SharedPreferencesUtils.getInstance().putData("user", user);
                    ToastUtils.getInstance().showToast(shopDetail.getResponseMessage());
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        });
    }
    /**
     * Loads up to any number of recommended goods, splits them into groups of three (the fourth
     * group takes the rest), and sets up the recommendation pager, dots and timer.
     */
    public final void loadRecommendations() {
        String url = ApiEndpoints.goodsRecommendationUrl + "/" + goodsId;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String info) {}

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                DetaiReComendBean bean = gson.fromJson(response, DetaiReComendBean.class);
                String respCode = bean.getResponseCode();
                if (respCode.equals("200")) {
                    // Holds the whole response only while it is being split; later it is pointed
                    // at the first group.
                    currentRecommend = bean.getResponseData();
                    if (currentRecommend.size() > 0) {
                        for (int i =0; i< currentRecommend.size(); i++ ){
                            // Index 0-2 goes to group one, 3-5 to two, 6-8 to three and 9 onward
                            // to four. For example, 11 items give 3, 3, 3 and 2.
                            if (i > 8){
                                recommendTags.add("1");
                                recommendGroupFour.add(currentRecommend.get(i));
                            } else if (i > 5) {
                                recommendTags.add("2");
                                recommendGroupThree.add(currentRecommend.get(i));
                            } else if (i > 2) {
                                recommendTags.add("3");
                                recommendGroupTwo.add(currentRecommend.get(i));
                            } else {
                                recommendTags.add("4");
                                recommendGroupOne.add(currentRecommend.get(i));
                            }
                        }
                        // The first dot is hidden unless a second group exists, since a single
                        // page needs no indicator.
                        goods_recommend_group.setVisibility(View.GONE);
                        // The pager always gets group one, plus each later group that has items.
                        List<List<DetaiReComendBean.ResponseDataBean>> responseData = new ArrayList<>();
                        responseData.add(recommendGroupOne);
                        if (recommendGroupTwo.size() > 0) {
                            goods_recommend_group.setVisibility(View.VISIBLE);
                            responseData.add(recommendGroupTwo);
                        }
                        if (recommendGroupThree.size() > 0) {
                            goods_recommend_group.setVisibility(View.VISIBLE);
                            responseData.add(recommendGroupThree);
                        }
                        if (recommendGroupFour.size() > 0) {
                            goods_recommend_group.setVisibility(View.VISIBLE);
                            responseData.add(recommendGroupFour);
                        }
                        RecommendPagerAdapter pagerAdapter = new RecommendPagerAdapter(DetailActivity.this, responseData);
                        recommend_viewpager.setAdapter(pagerAdapter);
                        recommend_viewpager.setCurrentItem(0);
                        // The grid starts on group one, matching pager page 0.
                        currentRecommend = recommendGroupOne;
                        sameGoodsAdapter.setItems(currentRecommend);
                        // The rotation timer starts only when there is more than one group; its
                        // first switch comes after one second.
                        if (recommendGroupTwo.size() > 0) {
                            handler.sendEmptyMessageDelayed(0, 1000);
                        }
                        goods_recommend_group.setBackgroundResource(R.drawable.bg_circle_goods_recommend_selected);
                        goods_recommend_group_two.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                        goods_recommend_group_three.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                        goods_recommend_group_four.setBackgroundResource(R.drawable.bg_circle_goods_recommend_unselected);
                        // Dots are hidden from the first empty group onward, so the number of
                        // visible dots matches the number of filled groups.
                        if (recommendGroupTwo.size() <= 0) {
                            goods_recommend_group.setVisibility(View.GONE);
                            goods_recommend_group_two.setVisibility(View.GONE);
                            goods_recommend_group_three.setVisibility(View.GONE);
                            goods_recommend_group_four.setVisibility(View.GONE);
                        }
                        if (recommendGroupThree.size() <= 0) {
                            goods_recommend_group_three.setVisibility(View.GONE);
                            goods_recommend_group_four.setVisibility(View.GONE);
                        }
                        if (recommendGroupFour.size() <= 0) {
                            goods_recommend_group_four.setVisibility(View.GONE);
                        }
                        // recycle_same is hidden while the recommendation layout is shown, so the
                        // items reach the screen through recommend_viewpager.
                        recycle_same.setVisibility(View.GONE);
                        detail_recommend_layout.setVisibility(View.VISIBLE);
                    } else {
                        // With an empty list the whole recommendation area and its dots are
                        // hidden.
                        detail_recommend_layout.setVisibility(View.GONE);
                        goods_recommend_group.setVisibility(View.GONE);
                        goods_recommend_group_two.setVisibility(View.GONE);
                        goods_recommend_group_three.setVisibility(View.GONE);
                        goods_recommend_group_four.setVisibility(View.GONE);
                        recycle_same.setVisibility(View.GONE);
                        recommend_viewpager.setVisibility(View.GONE);
                    }
                } else if (bean.getResponseCode().equals("500")) {
                    finish();
                } else {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                }
            }
        });
    }
    /**
     * Asks for the merchant's usable coupons and only hides the coupon row when there are none.
     * Failures and non-"200" codes leave the row as laid out.
     */
    public final void loadCoupons(String merchantCode) {
        String url = ApiEndpoints2.accessor.getUsableCouponMeta() + "?merchantCode=" + merchantCode;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String info) {}

            @Override
            public void onResponse(String response) {
                CouponRedPacketBean bean = new Gson().fromJson(response, CouponRedPacketBean.class);
                String mRespCode = bean.getResponseCode();
                if (mRespCode.equals("200")){
                    int dataSize = bean.getData().size();
                    if (dataSize <= 0) {
                        choose_New_Activity_Layout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
    /**
     * Opens the quantity dialog from the add-to-cart bar. Transaction type 2 gets the buy dialog
     * and every other type gets the rent dialog; a logged-out user is first asked to log in.
     */
    @OnClick
    public void detailclcik(){
        // An empty stored "user_userId" token counts as logged out.
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        // "user" is set to customerType00 before the login check, whatever its result.
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
        if (TextUtils.isEmpty(userId)) {
            loginDialog = new AlertDialog.Builder(this).setTitle("请先登陆")//设置对话框标题
                    .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                            // The positive button records "detail" under "login" before opening
                            // LoginActivity.
                            SharedPreferencesUtils.getInstance().putData("login", "detail");
                            startActivity(new Intent(DetailActivity.this, LoginActivity.class));
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            loginDialog.dismiss();
                        }
                    }).create();// 创建
            loginDialog.show();
        } else {
            // The item's codes are written to preferences before the early return, so they are
            // stored even if the detail has not loaded.
            SharedPreferencesUtils.getInstance().putData("goodsCode", goodsCode);
            SharedPreferencesUtils.getInstance().putData("merchantCode", merchantCode);
            SharedPreferencesUtils.getInstance().putData("goodsId", goodsId);
            SharedPreferencesUtils.getInstance().putData("categoryId", categoryId);
            // Without a loaded detail the transaction type is unknown, so no dialog opens.
            if (shopDetail == null) {
                return;
            }
            if (shopDetail.getResponseData().getTransactionType() == 2) {
                ProductNumBuyActivity fragmentdialog = ProductNumBuyActivity.newInstance();
                fragmentdialog.show(getSupportFragmentManager().beginTransaction(), "type");
                fragmentdialog.setBuyListener(new ProductNumBuyActivity.BuyListener() {
                    @Override
                    public void submitOrder(String orderID, String sku, int SkuID, String goodsSkuName, String skuLocalName, String goodsRemark, boolean b) {
                        if (sku != null) {
                            if (!sku.isEmpty()){
                                tv_sku.setText(sku);
                            }
                        }
                        // The buy dialog reports its selection back through these fields; a blank
                        // SKU text keeps the current SKU label.
                        selectedNum = SkuID;
                        skuSpecOne = goodsSkuName;
                        skuSpecTwo = skuLocalName;
                        skuSpecThree = goodsRemark;
                    }
                });
            } else {
                ProductNumActivity fragmentdialog = ProductNumActivity.newInstance();
                fragmentdialog.show(getSupportFragmentManager().beginTransaction(), "type");
                fragmentdialog.setConfirmListener(new ProductNumActivity.RentConfirmListener() {
                    @Override
                    public void onRentConfirm(String orderID, String skuInfo, int selectedCount, String goodsSkuName, String skuLocalName, String goodsRemark, boolean isSkuOn) {
                        skuSpecOne = goodsSkuName;
                        skuSpecTwo = skuLocalName;
                        skuSpecThree = goodsRemark;
                        if (skuInfo != null) {
                            tv_sku.setText(skuInfo);
                        }
                        selectedNum = selectedCount;
                        // After a cart add the badge shows the loaded cart count plus one; for
                        // example, a loaded count of 3 shows "4" each time, because it is counted
                        // from the response and not from the badge.
                        if(isSkuOn && shopDetail != null){
                            int oldNum = shopDetail.getResponseData().getGoodsCarNum() + 1;
                            detail_goods_car_num.setVisibility(View.VISIBLE);
                            detail_goods_car_num.setText(oldNum + "");
                        }
                    }
                });
            }
        }
    }
    @OnClick
    public void returnclick() {
        finish();
    }
    /**
     * Downloads the last carousel image, shrinks it to about 30 KB, encodes it as PNG and opens
     * the share dialog with the goods name, sketch and id; it needs shopDetail to be loaded.
     */
    @OnClick
    public void shareclick() {
        shareDialog = AShareActivity.newInstance(1);
        FileDownUtils task = new FileDownUtils();
        String imageUrlNew = shopDetail.getResponseData().getGoodsCarouselImage();
        String[] imageLeaseDetail = imageUrlNew.split(",");
        // The image taken is the last entry of the comma-separated carousel list.
        String liftImage = imageLeaseDetail[imageLeaseDetail.length - 1];
        task.execute(liftImage);
        task.setFDUListener(new FileDownUtils.FileDownUtilListener() {
            @Override
            public void loadBitmap(Bitmap result) {
                // The compressed bitmap is recycled inside bitmapToPngBytes once its PNG bytes are
                // produced.
                Bitmap mBMResult = compressBitmap(result);
                byte [] shareBytes = bitmapToPngBytes(mBMResult, true);
                shareDialog.setShareData(shareBytes, shopDetail.getResponseData().getGoodsName(), shopDetail.getResponseData().getGoodsSketch(), goodsId);
                shareDialog.showFragment(getSupportFragmentManager());
            }
        });
    }
    /**
     * Toggles the item in the user's collection with collect type 4 and the goods id as source.
     */
    @OnClick
    public void followClcik() {
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        if (TextUtils.isEmpty(userId)){
            loginDialog = new AlertDialog.Builder(this).setTitle("请先登陆")//设置对话框标题
                    .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                            SharedPreferencesUtils.getInstance().putData("login", "detail");
                            startActivity(new Intent(DetailActivity.this, LoginActivity.class));
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            loginDialog.dismiss();
                        }
                    }).create();// 创建
            loginDialog.show();
        } else {
            // State 1 sends the cancel request as a GET; any other state posts an add request as
            // JSON.
            if (collectState == 1) {
                String url = ApiEndpoints2.accessor.getBbsCollectCancel() + "?collectType=4&sourceId=" + goodsId;
                OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String info) {}

                    @Override
                    public void onResponse(String response) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            String code = jsonObject.getString("responseCode");
                            if (code.equals("200")) {
                                // The state and icon change only after a "200" reply; failures and
                                // unparsable replies leave both unchanged.
                                collectState = 2;
                                detail_follow_tag.setImageResource(R.mipmap.icon_shop_info_follow);
                                Toast.makeText(DetailActivity.this, "取消收藏", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {}
                    }
                });
            } else {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("collectType", 4);
                    jsonObject.put("sourceId", goodsId);
                } catch (Exception e) {}
                String url1 = ApiEndpoints2.accessor.getBbsCollectAdd();
                OkHttpUtils.getInstance().doJsonPost(url1, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String info) {}

                    @Override
                    public void onResponse(String response) {
                        JSONObject json;
                        try {
                            json = new JSONObject(response);
                            String code = json.getString("responseCode");
                            if (code.equals("200")) {
                                // A successful add sets state 1, so the next tap cancels.
                                collectState = 1;
                                detail_follow_tag.setImageResource(R.mipmap.icon_shop_info_followed);
                                Toast.makeText(DetailActivity.this, "收藏成功", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {}
                    }
                });
            }
        }
    }
    /**
     * Opens a private RongIM chat with the merchant, using the detail's cloud number as target and
     * the merchant name as title.
     */
    @OnClick
    public void kefuClick() {
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        if (TextUtils.isEmpty(userId)) {
            loginDialog = new AlertDialog.Builder(this).setTitle("请先登陆")//设置对话框标题
                    .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                            SharedPreferencesUtils.getInstance().putData("login", "detail");
                            startActivity(new Intent(DetailActivity.this, LoginActivity.class));
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            loginDialog.dismiss();
                        }
                    }).create();// 创建
            loginDialog.show();
        } else {
            // The chat token is read with "" as its default value.
            String token = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
            if (token != null) {
                if (RongIM.getInstance() != null) {
                    RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, cloudNumber, merchantName);
                }
            } else {
                ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
            }
        }
    }
    /**
     * Opens the quantity dialog from the buy/rent-now button. When logged out it also sets
     * identity "1" and "user" to customerType00 before asking for login.
     */
    @OnClick
    public void nowclick() {
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        if (TextUtils.isEmpty(userId)) {
            SharedPreferencesUtils.getInstance().putData("identity", "1");
            SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
            loginDialog = new AlertDialog.Builder(this).setTitle("请先登陆")//设置对话框标题
                    .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                            SharedPreferencesUtils.getInstance().putData("login", "detail");
                            startActivity(new Intent(DetailActivity.this, LoginActivity.class));
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            loginDialog.dismiss();
                        }
                    }).create();// 创建
            loginDialog.show();
        } else {
            SharedPreferencesUtils.getInstance().putData("goodsCode", goodsCode);
            SharedPreferencesUtils.getInstance().putData("merchantCode", merchantCode);
            SharedPreferencesUtils.getInstance().putData("goodsId", goodsId);
            SharedPreferencesUtils.getInstance().putData("categoryId", categoryId);
            SharedPreferencesUtils.getInstance().putData("merchantCode", merchantCode);
            if (shopDetail == null) {
                return;
            }
            // Type 2 opens the buy dialog and anything else the rent dialog; both record only the
            // SKU text, count and specs.
            if (shopDetail.getResponseData().getTransactionType() == 2) {
                ProductNumBuyActivity fragmentdialog = ProductNumBuyActivity.newInstance();
                fragmentdialog.show(getSupportFragmentManager().beginTransaction(), "type");
                fragmentdialog.setBuyListener(new ProductNumBuyActivity.BuyListener() {
                    @Override
                    public void submitOrder(String orderID, String skuInfo, int selectedCount, String goodsSkuName, String skuLocalName, String goodsRemark, boolean isSkuOn1) {
                        if (skuInfo != null) {
                            if (!skuInfo.isEmpty()) {
                                tv_sku.setText(skuInfo);
                            }
                        }
                        selectedNum = selectedCount;
                        skuSpecOne = goodsSkuName;
                        skuSpecTwo = skuLocalName;
                        skuSpecThree = goodsRemark;
                    }
                });
            } else {
                ProductNumActivity fragmentdialog = ProductNumActivity.newInstance();
                fragmentdialog.show(getSupportFragmentManager().beginTransaction(), "type");
                fragmentdialog.setConfirmListener(new ProductNumActivity.RentConfirmListener() {
                    @Override
                    public void onRentConfirm(String orderID, String skuInfo, int selectedCount, String goodsSkuName, String skuLocalName, String goodsRemark, boolean isSkuOn) {
                        if (skuInfo != null) {
                            if (!skuInfo.isEmpty()){
                                tv_sku.setText(skuInfo);
                            }
                        }
                        selectedNum = selectedCount;
                        skuSpecOne = goodsSkuName;
                        skuSpecTwo = skuLocalName;
                        skuSpecThree = goodsRemark;
                    }
                });
            }
        }
    }
    /**
     * Opens the quantity dialog from the SKU row; it also stores supportPickOwn as true before
     * choosing the dialog.
     */
    @OnClick
    public void skuclcik(){
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
        if (TextUtils.isEmpty(userId)) {
            loginDialog = new AlertDialog.Builder(this).setTitle("请先登陆")//设置对话框标题
                    .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {//添加确定按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//确定按钮的响应事件
                            SharedPreferencesUtils.getInstance().putData("login", "detail");
                            startActivity(new Intent(DetailActivity.this, LoginActivity.class));
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            loginDialog.dismiss();
                        }
                    }).create();// 创建
            loginDialog.show();
        } else {
            SharedPreferencesUtils.getInstance().putData("goodsCode", goodsCode);
            SharedPreferencesUtils.getInstance().putData("merchantCode", merchantCode);
            SharedPreferencesUtils.getInstance().putData("goodsId", goodsId);
            SharedPreferencesUtils.getInstance().putData("supportPickOwn", true);
            SharedPreferencesUtils.getInstance().putData("categoryId", categoryId);
            if (shopDetail == null) {
                return;
            }
            if (shopDetail.getResponseData().getTransactionType() == 2) {
                ProductNumBuyActivity fragmentdialog = ProductNumBuyActivity.newInstance();
                fragmentdialog.show(getSupportFragmentManager().beginTransaction(), "type");
                fragmentdialog.setBuyListener(new ProductNumBuyActivity.BuyListener() {
                    @Override
                    public void submitOrder(String orderID, String skuInfo, int selectedCount, String goodsSkuName, String skuLocalName, String goodsRemark, boolean isSkuOn1) {
                        if (skuInfo != null) {
                            if (!skuInfo.isEmpty()){
                                tv_sku.setText(skuInfo);
                            }
                        }
                        selectedNum = selectedCount;
                        skuSpecOne = goodsSkuName;
                        skuSpecTwo = skuLocalName;
                        skuSpecThree = goodsRemark;
                    }
                });
            } else {
                ProductNumActivity fragmentdialog = ProductNumActivity.newInstance();
                fragmentdialog.show(getSupportFragmentManager().beginTransaction(), "type");
                fragmentdialog.setConfirmListener(new ProductNumActivity.RentConfirmListener() {
                    @Override
                    public void onRentConfirm(String orderID, String skuInfo, int selectedCount, String goodsSkuName, String skuLocalName, String goodsRemark, boolean isSkuOn){
                        // This rent callback sets any non-null SKU text, including an empty one.
                        if (skuInfo != null) {
                            tv_sku.setText(skuInfo);
                        }
                        selectedNum = selectedCount;
                        skuSpecOne = goodsSkuName;
                        skuSpecTwo = skuLocalName;
                        skuSpecThree = goodsRemark;
                    }
                });
            }
        }
    }
    /**
     * Each share outcome closes the share dialog and shows a matching toast.
     */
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
    public void onComplete() {
        shareDialog.dismiss();
        ToastUtils.getInstance().showToast("分享成功");
    }

    /**
     * Moves the carousel one page using the carouselIndex field and wraps to the first image. With
     * 3 images the pages go 0→1 "2/3", 1→2 "3/3", then 2→0 "1/3".
     */
    public final void advanceCarousel(int carouselIndex1) {
        carouselIndex++;
        if (carouselIndex >= carouselCount) {
            carouselIndex = 0;
        }
        details_textview_shownum.setText((carouselIndex + 1) + "/" + carouselCount);
        viewPager.setCurrentItem(carouselIndex);
        // After the first page the next step comes 3 s later, plus the 2 s relay; after wrapping
        // to page 0 it waits 10 s, so the first image stays longer.
        if (carouselIndex != 0) {
            handler.sendEmptyMessageDelayed(2, 3000);
        } else {
            handler.sendEmptyMessageDelayed(2, 10000);
        }
    }

    /**
     * Reads the item ids from the launching intent and builds the empty recommendation groups and
     * grid that the loads in initListener fill.
     */
    @Override
    public void initView() {
        StatusBarUtil.setColor(this, -1);
        Intent intent = getIntent();
        goodsItemCode = intent.getStringExtra("goodsItemCode");
        goodsId  = intent.getStringExtra("goodsId");
        goodsCode = intent.getStringExtra("goodsCode");
        Rect keyHeightRect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(keyHeightRect);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // The groups are created here so loadRecommendations has lists to append to.
        recommendGroupOne = new ArrayList<>();
        recommendGroupTwo = new ArrayList<>();
        recommendGroupThree = new ArrayList<>();
        recommendGroupFour = new ArrayList<>();
        sameGoodsAdapter = new CommentRecommendAdapter(getApplicationContext());
        recycle_same.setAdapter(sameGoodsAdapter);
        // Three columns, matching the three items per recommendation group.
        recycle_same.setLayoutManager(new GridLayoutManager(DetailActivity.this, 3));
        int[] locationInWindow = new int[2];
        rel_look_all.getLocationInWindow(locationInWindow);
    }

    /**
     * The handler is made before the loads because their callbacks post timer messages to it; the
     * token-refresh branch calls this method again to reload.
     */
    @Override
    public void initListener() {
        handler = new RecommendHandler(DetailActivity.this);
        loadGoodsDetail();
        loadCommentSummary();
        loadRecommendations();
    }

    @Override
    public void initData() {}

    /**
     * Applies the theme before the layout id is returned for inflation.
     */
    @Override
    public int getLayoutId() {
        ThemeHelper.apply(this);
        return R.layout.activity_detail;
    }

    /**
     * No runtime permissions are requested.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Drops every pending timer message so no rotation or carousel step runs against a destroyed
     * page.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeMessages(0);
        handler.removeCallbacksAndMessages(null);
        destroyedFlag = 1;
        if (recommendThread != null) {
            recommendThread.interrupt();
        }
    }

    /**
     * Reuses this activity for another item: it stops the timers, resets indexes, groups and
     * adapter, reads the ids from the new intent and reloads everything.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Both indexes restart at the first page to match the reloaded pager and carousel.
        carouselIndex = 0;
        recommendPage = 0;
        handler.removeMessages(0);
        // Pending messages from the previous item are removed before a new handler replaces the
        // old one.
        handler.removeCallbacksAndMessages(null);
        destroyedFlag = 1;

        handler = new RecommendHandler(this);

        // The page is scrolled back to the top for the new item.
        ideaScrollView.scrollTo(0, 0);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //推荐商品
        recommendGroupOne = new ArrayList<>();
        // New group lists are required because loadRecommendations appends to them; reusing the
        // old lists would mix in the previous item's recommendations.
        recommendGroupTwo = new ArrayList<>();
        recommendGroupThree = new ArrayList<>();
        recommendGroupFour = new ArrayList<>();
        sameGoodsAdapter = new CommentRecommendAdapter(getApplicationContext());
        recycle_same.setAdapter(sameGoodsAdapter);
        recycle_same.setLayoutManager(new GridLayoutManager(DetailActivity.this, 3));
        //推荐商品切换
        recommend_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // The ids come from the intent passed in, not from getIntent().
        goodsItemCode = intent.getStringExtra("goodsItemCode");
        goodsId = intent.getStringExtra("goodsId");
        goodsCode = intent.getStringExtra("goodsCode");

        // The three loads run again for the new ids, now posting to the new handler.
        loadGoodsDetail();
        loadCommentSummary();
        loadRecommendations();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean isNewUser = (Boolean) SharedPreferencesUtils.getInstance().getValueByKey("isNewUser", false);
    }

    //查看所有评论
    @OnClick
    public void allclick() {
        // commentList stays null until the comment request succeeds, so a tap before that does nothing.
        if (commentList != null && commentList.size() != 0) {
            // Passes goodsItemCode and goodsId to the comment list screen.
            Intent intent = new Intent(getApplicationContext(), GoodsCommentActivity.class);
            intent.putExtra("goodsItemCode",goodsItemCode);
            intent.putExtra("goodsId",goodsId);
            startActivity(intent);
        }
    }

    //商品参数
    @OnClick
    public void paramsClcik() {
        // The raw parameter JSON is stored under "chooseParams" before the parameter window is
        // shown.
        SharedPreferencesUtils.getInstance().putData("chooseParams", goodsParams);
        GoodsParamsWindow mFragmentWindow = GoodsParamsWindow.newInstance();
        mFragmentWindow.show(getSupportFragmentManager().beginTransaction(), "chooseParams");
    }
    @OnClick
    public void shopclick() {
        // merchantCode comes from the detail response, so it is null until that loads.
        Intent intent = new Intent(getApplicationContext(), ShopActivity.class);
        intent.putExtra("merchantCode", merchantCode);
        startActivity(intent);//点击店铺，进入小店铺
    }
    /**
     * Stores the goods codes and coupon type 0 in preferences, then opens the coupon dialog; no
     * login check is made first.
     */
    @OnClick
    public void newActivityClick() {
        String userid = (String)SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        SharedPreferencesUtils.getInstance().putData("coupinType", 0);
        SharedPreferencesUtils.getInstance().putData("goodsCode", goodsCode);
        SharedPreferencesUtils.getInstance().putData("goodsItemCode", goodsItemCode);
        SharedPreferencesUtils.getInstance().putData("goodsId", goodsId);
        SharedPreferencesUtils.getInstance().putData("merchantCode", merchantCode);
        // customerCode is overwritten with the stored "user_userId" value.
        SharedPreferencesUtils.getInstance().putData("customerCode", userid);
        DiscountCouponActivity fragmentdialog = DiscountCouponActivity.newInstance();
        fragmentdialog.show(getSupportFragmentManager().beginTransaction(), "coupon");
    }

    /**
     * Receives the timer messages and forwards them to the activity's methods. The activity is
     * read through the weak reference on each message.
     */
    public static class RecommendHandler extends Handler {
        /**
         * A weak reference, so pending delayed messages do not keep a closed activity in memory.
         */
        public WeakReference<DetailActivity> activityRef;
        public DetailActivity activity;

        /**
         * Only the weak reference is filled in here.
         */
        public RecommendHandler(DetailActivity activity) {
            activityRef = new WeakReference<DetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages arriving after the activity is collected or finishing are dropped.
            DetailActivity activity = activityRef.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // 0 rotates the recommendation group, 1 advances the carousel, and 2 makes
            // switchRecommendGroup post message 1 two seconds later.
            switch (msg.what) {
                case 0:
                    activity.switchRecommendGroup(0);
                    break;
                case 1:
                    activity.advanceCarousel(1);
                    break;
                case 2:
                    activity.switchRecommendGroup(1);
            }
        }
    }
}
