package quanpin.ling.com.quanpinzulin.businessside.activity.release;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.utils.Log;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONObject;

import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.adapter2.GoodsPhotoAdapter;
import app.adapter.AddressAdapter;
import app.event.GoodsClassifyEvent;
import app.event.GoodsDescribeEvent;
import app.bank.widget.AmountTextWatcher;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;
import app.media.VideoThumbnailHelper;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AddAddressActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.SubmitSucceedActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.GoodsTypeBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.PersonalGoodsInfoBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

/**
 * Implements TextCheckListener so that the two AmountTextWatcher instances created in initView
 * report text changes back to onTextChecked.
 */
public class GoodsEditActivity extends BaseActivity implements AmountTextWatcher.TextCheckListener{
    public LoadingDialog progressDialog;
    @BindView(R.id.btn_Free_Shipping)
    public Button btn_Free_Shipping;
    @BindView(R.id.btn_Location_Pay)
    public Button btn_Location_Pay;
    /**
     * Sent as goodsExpressType: freeShippingClick sets 1, locationPayClick sets 2, and a loaded
     * listing can also set 3, which highlights the same button as 2.
     */
    public int expressType = 1;
    public int goodsTag = 1;//1全新 2折扣 3二手
    public String videoUrl = "";
    public String goodsInfoImages;
    public String goodsCode;
    public int transactionType = 1;//交易类型 1租赁 2购买
    /**
     * Sent as distributionType: 2 by default and after either shipping button, 4 while the
     * face-to-face option is selected.
     */
    public int distributionType = 2;//配送方式
    public ArrayList<String> carouselImages = new ArrayList<>();//商品轮播图
    /**
     * Any value other than 1, including the initial 0, is handled as the carousel list, both by
     * the album picker limit and by the upload callback.
     */
    public int pickTarget = 0;  //当前上传目标  1描述图  2  轮播商品图
    public int goodsPhotoIndex;//用于删除照片时  获取当前项
    /**
     * Set by nearly every user change; closeClick asks for confirmation before leaving while it is
     * true.
     */
    public boolean edited;
    /**
     * Raw deposit value without the "¥…/天" decoration; filled from the loaded sku and replaced
     * when the deposit field loses focus, and this value, not the field text, is what the save
     * sends.
     */
    public String depositPrice;
    /**
     * Raw daily rent value, kept the same way as depositPrice and sent as goodsLeasePriceDay for
     * rental listings.
     */
    public String rentPriceDay;


    public int descPhotoIndex;
    public GoodsPhotoAdapter goodsPhotoAdapter;
    public GoodsPhotoAdapter descPhotoAdapter;
    public String addressResponseCode;
    public AddressAdapter ownPickAdapter;
    public List<ReceiverGoodAddressList.ResponseDataBean> addressList;
    public boolean locationFtfSelected = false;
    /**
     * Free carousel slots, computed as 6 minus the list size; it caps the album picker when
     * pickTarget is not 1. Example: 4 images leave 2.
     */
    public int goodsPhotoRemain = 6;
    /**
     * Free description slots, 9 minus the list size, used as the album picker cap when pickTarget
     * is 1.
     */
    public int descPhotoRemain = 9;
    /**
     * Files waiting to be uploaded; onActivityResult adds to it and the upload callback clears it
     * on failure and on a 200 reply.
     */
    public ArrayList<File> compressedFiles = new ArrayList<>();
    /**
     * URLs returned by the last image or video upload; the image callback appends each of them to
     * the list chosen by pickTarget.
     */
    public String[] uploadedUrls;
    /**
     * Description image URLs followed by the desPhotoAdd marker when there are fewer than 9;
     * btnReleaseClick removes the marker before joining.
     */
    public ArrayList<String> descImages = new ArrayList<>();
    public AlertDialog loginDialog;
    /**
     * Listing name as loaded from the server; closeClick compares it with the current title to
     * decide whether to ask before leaving.
     */
    public String originalTitle;

    /**
     * Category id kept as text; it comes from the loaded listing or from a chosen third-level
     * category and is parsed to a long when saving.
     */
    public String categoryId;
    public String skuId;
    public String spuId;
    public String originalPrice;
    public String goodsPrice;
    public String goodsDescribe;
    /**
     * Comma-joined carousel string sent as goodsCarouselImage, with the video URL first when one
     * is set.
     */
    public String carouselImageUrls;

    public GoodsEditActivity() {
        new ArrayList<>();
    }


    @BindView(R.id.look_more_address)
    public TextView look_more_address;
    @BindView(R.id.goods_describe_reason)
    public EditText goods_describe_reason;

    @BindView(R.id.goods_describe_count_toast)
    public TextView goods_describe_count_toast;

    /**
     * Toggles the face-to-face option. Selecting it marks the form edited and sets
     * distributionType to 4; deselecting restores 2 without touching edited.
     */
    @OnClick(R.id.btn_Location_ftf)
    public void locationFtfClick() {
        if (locationFtfSelected == false) {
            edited = true;
            locationFtfSelected = true;
            distributionType = 4;
            btn_Location_ftf.setBackgroundResource(R.mipmap.radio_on);
        } else {
            locationFtfSelected = false;
            distributionType = 2;
            btn_Location_ftf.setBackgroundResource(R.mipmap.momren_gray);
        }
    }

    @BindView(R.id.btn_Location_ftf)
    public Button btn_Location_ftf;
    @BindView(R.id.location_ftf_layout)
    public LinearLayout location_ftf_layout;
    @BindView(R.id.goods_describe_photo_recycle)
    public RecyclerView goods_describe_photo_recycle;
    @BindView(R.id.goods_photo_recycle)
    public RecyclerView goods_photo_recycle;
    @BindView(R.id.goods_tag_discount)
    public ImageView goods_tag_discount;
    @BindView(R.id.goods_tag_discount_layout)
    public LinearLayout goods_tag_discount_layout;
    @BindView(R.id.goods_tag_new)
    public ImageView goods_tag_new;
    @BindView(R.id.goods_tag_new_layout)
    public LinearLayout goods_tag_new_layout;
    @BindView(R.id.goods_tag_second_hand)
    public ImageView goods_tag_second_hand;
    @BindView(R.id.goods_tag_second_hand_layout)
    public LinearLayout goods_tag_second_hand_layout;
    
    @BindView(R.id.btn_Release)
    public Button btn_Release;


    @BindView(R.id.im_Yes)
    public Button im_Yes;
    @BindView(R.id.im_No)
    public Button im_No;
    @BindView(R.id.im_Close)
    public ImageView im_Close;

    @BindView(R.id.release_add_address)
    public TextView release_add_address;
    @BindView(R.id.release_pick_own_recycle_layout)
    public LinearLayout release_pick_own_recycle_layout;
    @BindView(R.id.release_pick_own_recycle)
    public RecyclerView release_pick_own_recycle;
    @BindView(R.id.et_Goods_Decride)
    public TextView et_Goods_Decride;
    @BindView(R.id.tv_Goods_Type)
    public TextView tv_Goods_Type;
    @BindView(R.id.et_Goods_buy_Price_Pre)
    public EditText et_Goods_buy_Price_Pre;
    @BindView(R.id.et_Goods_buy_Price)
    public EditText et_Goods_buy_Price;

    public String goodsId;



    @OnClick(R.id.release_add_address)
    public void addAdddressClick() {
        startActivity(new Intent(getApplicationContext(), AddAddressActivity.class));
    }


    @BindView(R.id.release_buy_price_pre_layout)
    public LinearLayout release_buy_price_pre_layout;
    @BindView(R.id.release_buy_price_layout)
    public LinearLayout release_buy_price_layout;
    @BindView(R.id.release_rent_price_layout)
    public LinearLayout release_rent_price_layout;
    @BindView(R.id.release_good_title)
    public EditText release_good_title;
    @BindView(R.id.release_cont_count_toast)
    public TextView release_cont_count_toast;
    @BindView(R.id.release_video_add)
    public TextView release_video_add;
    @BindView(R.id.release_video_player)
    public VideoPlayer releaseVideoPlayer;
    @BindView(R.id.lin_Choose_Type)
    public FrameLayout lin_Choose_Type;
    @BindView(R.id.et_Goods_Rent_Price)
    public EditText et_Goods_Rent_Price;
    @BindView(R.id.et_Goods_Margin_Price)
    public EditText et_Goods_Margin_Price;
    @BindView(R.id.et_Goods_Count)
    public EditText et_Goods_Count;

    /**
     * The video picker opens only when the carousel adapter holds at least one entry; otherwise a
     * toast asks for carousel images first.
     */
    @OnClick(R.id.release_video_add)
    public void addVideoClick() {
        if (goodsPhotoAdapter.getPhotos().size() <= 0) {
            ToastUtils.getInstance().showToast("请先添加商品轮播图");
            return;
        }
        openVideoPicker();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_goods_edit;
    }

    /**
     * Only swaps the two pick-up button images and marks the form edited; unlike imYesClick it
     * sends no request.
     */
    @OnClick(R.id.im_No)
    public void imNoClick() {
        edited = true;
        im_Yes.setBackgroundResource(R.mipmap.icon_release_pickown_no);
        im_No.setBackgroundResource(R.mipmap.icon_release_pickown_yes);
    }

    /**
     * Attaches length watchers to the description (limit 400) and the title (limit 30); both
     * report back to this activity as the listener.
     */
    @Override
    public void initView() {
        AmountTextWatcher amountTextWatcher = new AmountTextWatcher(getApplicationContext(),
                goods_describe_reason,
                103,
                400,
                "不能超过400个字~"
        );
        amountTextWatcher.setListener(this);
        goods_describe_reason.addTextChangedListener(amountTextWatcher);

        AmountTextWatcher amountTextWatcher2 = new AmountTextWatcher(getApplicationContext(),
                release_good_title,
                103,
                30,
                "不能超过30个字~"
        );
        amountTextWatcher2.setListener(this);
        release_good_title.addTextChangedListener(amountTextWatcher2);
    }

    /**
     * Selecting own pick-up loads the saved address list and shows it, or shows the add-address
     * entry when the list is empty.
     */
    @OnClick(R.id.im_Yes)
    public void imYesClick() {
        edited = true;
        im_Yes.setBackgroundResource(R.mipmap.icon_release_pickown_yes);
        im_No.setBackgroundResource(R.mipmap.icon_release_pickown_no);
        // The reply's responseCode picks the branch: 200 shows the addresses, 401001 refreshes the
        // token, 401201 and 401202 end the session and open the login screen.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.addressListUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorInfo) {
            }

            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();
                ReceiverGoodAddressList receiverGoodAddressList = gson.fromJson(response, ReceiverGoodAddressList.class);
                addressList = receiverGoodAddressList.getResponseData();
                addressResponseCode = receiverGoodAddressList.getResponseCode();
                // An empty or absent list with a 200 code shows the add-address entry. Other codes
                // fall through to the branches below.
                if (addressResponseCode.equals("200") && (addressList == null || addressList.size() == 0)) {
                    release_add_address.setVisibility(View.VISIBLE);
                    release_pick_own_recycle_layout.setVisibility(View.GONE);
                } else {
                    if (addressResponseCode.equals("200")) {
                        release_add_address.setVisibility(View.GONE);
                        release_pick_own_recycle_layout.setVisibility(View.VISIBLE);
                        ownPickAdapter.setAddresses(addressList);
                    } else if (addressResponseCode.equals("401001")) {
                        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
                        Map<String, String> params = new HashMap<>();
                        params.put("customerCode", customerCode);
                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(String errpInfo) {
                            }

                            @Override
                            public void onResponse(String response) {
                                Gson gson = new Gson();
                                RefreshTokenBean refreshTokenBean = gson.fromJson(response, RefreshTokenBean.class);
                                if (refreshTokenBean.getResponseCode().equals("200")) {
                                    SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                    // After a refresh the whole setup runs again: adapters are
                                    // rebuilt, both photo lists are reset and the listing detail
                                    // is reloaded from the server.
                                    initListener();
                                } else if (refreshTokenBean.getResponseCode().equals("401201")) {
                                    ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                }
                            }
                        });

                    } else if (addressResponseCode.equals("401201")) {
                        ExitAllActivityUtil.getInstance().removerAll();
                        SharedPreferencesUtils.getInstance().removeAll();
                        SharedPreferencesUtils.getInstance().putData("user_userId", "");
                        SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                        ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (addressResponseCode.equals("401202")) {
                        ExitAllActivityUtil.getInstance().removerAll();
                        SharedPreferencesUtils.getInstance().removeAll();
                        SharedPreferencesUtils.getInstance().putData("user_userId", "");
                        SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                        ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    }
                }
            }
        });

    }

    //选择商品类型
    @OnClick(R.id.im_Close)
    public void closeTypeClick() {
        startActivity(new Intent(getApplicationContext(), ReleaseChooseTypeActivity.class));
    }



    /**
     * An empty array, so this screen asks for no runtime permissions through the base activity.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Shows the changed text's length against 30 in the title counter; for example 12 characters
     * give "12/30".
     */
    @Override
    public void onTextChecked(Editable editable) {
        release_cont_count_toast.setText(editable.length() + "/" + "30");
    }

    /**
     * Request code 188 is the one onActivityResult treats as a picked video.
     */
    public final void openVideoPicker() {
        Intent intentVideo = new Intent();
        intentVideo.setType("video/*");
        intentVideo.setAction(Intent.ACTION_PICK);
        startActivityForResult(intentVideo, 188);
    }

    //免费配送选择
    @OnClick(R.id.btn_Free_Shipping)
    public void freeShippingClick() {
        // Free shipping sets expressType 1, resets distributionType to 2 and swaps the two radio
        // images.
        expressType = 1;
        edited = true;
        distributionType = 2;
        btn_Free_Shipping.setBackgroundResource(R.mipmap.radio_on);
        btn_Location_Pay.setBackgroundResource(R.mipmap.momren_gray);
    }


    //地址列表根据结果显示
    public final void refreshAddressView(){
        // Expects addressList to be non-null; an empty list shows the add-address entry and hides
        // the address list, otherwise the adapter receives the list.
        if (addressList.size() == 0) {   //判断是否有提货地址
            release_add_address.setVisibility(View.VISIBLE);
            release_pick_own_recycle_layout.setVisibility(View.GONE);
        } else {
            release_add_address.setVisibility(View.GONE);
            release_pick_own_recycle_layout.setVisibility(View.VISIBLE);
            ownPickAdapter.setAddresses(addressList);
        }

        List<String> list = new ArrayList<>();
        for (ReceiverGoodAddressList.ResponseDataBean responseDataBean : addressList) {
            list.add("" + responseDataBean.getId());
        }
        list.toArray().toString();
    }

    @OnClick(R.id.et_Goods_Decride)
    public void goodsDecrideClick() {
        startActivity(new Intent(getApplicationContext(), GoodsDescribeActivity.class));
    }


    //选择商品类型
    @Subscribe
    public void chooseGoodsClassifyEvent(GoodsClassifyEvent goodsClassifyEvent) {
        // Keeps the third-level category id, which btnReleaseClick later parses and sends as
        // categoryId, and shows the three level names joined with "-".
        categoryId = goodsClassifyEvent.getCategoryIdThree();
        edited = true;
        String one = goodsClassifyEvent.getFirstName();
        String two = goodsClassifyEvent.getSecondName();
        String three = goodsClassifyEvent.getThreeName();
        tv_Goods_Type.setText(one + "-" + two + "-" + three);
    }


    /**
     * Receives the result of the description screen; the form is marked edited and the label
     * changes to the filled state.
     */
    @Subscribe
    public void goodsDescribeEvent(GoodsDescribeEvent goodsDescribeEvent) {
        goodsDescribeEvent.getDescribe();
        goodsDescribeEvent.getImages();
        edited = true;
        et_Goods_Decride.setText("已填写");
    }

    /**
     * Fetches the listing by appending goodsId to the SPU lookup endpoint and fills the whole form
     * from the reply; nothing happens on failure.
     */
    public final void loadGoodsDetail() {
        String url = ApiEndpoints2.accessor.getGoodsSpuFind() + goodsId;

        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorInfo) {
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                PersonalGoodsInfoBean personalGoodsInfoBean = gson.fromJson(response, PersonalGoodsInfoBean.class);

                PersonalGoodsInfoBean.ResponseDataBean responseData = personalGoodsInfoBean.getData();
                // Only a 200 reply fills the form; 401001 starts a token refresh and any other
                // code leaves the form empty.
                if (personalGoodsInfoBean.getResponseCode().equals("200")) {

                    // transactionType 2 (buy) shows the two buy price rows and the face-to-face
                    // layout; any other value shows the rent row instead.
                    transactionType = responseData.getTransactionType();
                    //根据交易类型 显示
                    if (transactionType == 2) {
                        //购买
                        release_buy_price_pre_layout.setVisibility(View.VISIBLE);
                        release_buy_price_layout.setVisibility(View.VISIBLE);
                        release_rent_price_layout.setVisibility(View.GONE);
                        location_ftf_layout.setVisibility(View.VISIBLE);
                    } else {
                        //租赁
                        release_buy_price_pre_layout.setVisibility(View.GONE);
                        release_buy_price_layout.setVisibility(View.GONE);
                        release_rent_price_layout.setVisibility(View.VISIBLE);
                    }

                    // The category names are fetched separately from the category tree so
                    // tv_Goods_Type can show the full "first-second-third" path.
                    loadGoodsType(responseData.getCategoryId() + "");
                    release_good_title.setText(responseData.getGoodsName());
                    //hint部分是价格
                    et_Goods_Rent_Price.setHint("￥ "+responseData.getSku().getGoodsLeasePriceDay()+"/天");
                    et_Goods_Margin_Price.setHint("￥ "+responseData.getSku().getGoodsDepositPrice()+"/件");
                    et_Goods_buy_Price.setText(responseData.getSku().getGoodsPrice());
                    et_Goods_buy_Price_Pre.setText(responseData.getSku().getGoodsOriginalPrice());

                    // skuId and spuId are sent back as the sku id and listing id, so the save
                    // edits this listing rather than creating one.
                    skuId = responseData.getSku().getId();//skuId
                    spuId = responseData.getSku().getSpuId();//spuId

                    // These loaded values are kept as the starting point; only originalTitle is
                    // compared later, by closeClick.
                    originalTitle = responseData.getGoodsName();
                    originalPrice = responseData.getSku().getGoodsOriginalPrice();
                    goodsPrice = responseData.getSku().getGoodsPrice();
                    rentPriceDay = responseData.getSku().getGoodsLeasePriceDay();
                    depositPrice = responseData.getSku().getGoodsDepositPrice();
                    et_Goods_Count.setText("" + responseData.getSku().getGoodsStock());

                    //轮播资源里面第一个如果是视频   则记录视频地址  后面的是图片
                    if (responseData.getGoodsCarouselImage().contains(",")) {
                        // Example: "a.mp4,b.jpg,c.jpg" sets videoUrl to "a.mp4" and adds b.jpg and
                        // c.jpg; without a leading mp4 every part becomes an image. A value with
                        // no comma is added whole, without the mp4 check.
                        String goodsCarouselUrl[] = responseData.getGoodsCarouselImage().split(",");
                        if (goodsCarouselUrl[0].endsWith("mp4")) {
                            //记录视频地址
                            videoUrl = goodsCarouselUrl[0];
                            //准备图片
                            for (int i = 1; i < goodsCarouselUrl.length; i++) {
                                carouselImages.add(goodsCarouselUrl[i]);
                            }
                        } else {
                            carouselImages.addAll(Arrays.asList(goodsCarouselUrl));
                        }

                    } else {
                        carouselImages.add(responseData.getGoodsCarouselImage());
                    }
                    // Example: two images give goodsPhotoRemain 4, then the marker is added,
                    // making the list three long and goodsPhotoIndex 3. With six images no marker
                    // is added and the add cell disappears.
                    goodsPhotoRemain = 6 - carouselImages.size();
                    if (carouselImages.size() < 6) {
                        carouselImages.add("goodsPhotoAdd");
                        goodsPhotoIndex = carouselImages.size();
                    }
                    goodsCode = responseData.getGoodsCode();


                    goodsPhotoAdapter.setPhotos(carouselImages);
                    // Description images are replaced only when the loaded string is not empty;
                    // otherwise descImages keeps the single marker set in initListener.
                    if (!responseData.getGoodsInfoImage().isEmpty()) {
                        descImages.clear();
                        if (responseData.getGoodsInfoImage().contains(",")) {
                            String imageArray[] = responseData.getGoodsInfoImage().split(",");
                            descImages.addAll(Arrays.asList(imageArray));
                        } else {
                            descImages.add(responseData.getGoodsInfoImage());
                        }
                        descPhotoRemain = 9 - descImages.size();
                        if (descImages.size() < 9) {
                            descImages.add("desPhotoAdd");
                            descPhotoIndex = descImages.size();
                        }
                        goodsCode = responseData.getGoodsCode();
                        descPhotoAdapter.setPhotos(descImages);
                    }
                    goods_describe_reason.setText(responseData.getGoodsInfo());
                    categoryId = responseData.getCategoryId() + "";
                    // Maps the stored express type text to expressType. Code "2" sets the value
                    // but leaves both button images as they were; an unmatched text changes
                    // nothing.
                    switch (responseData.getGoodsExpressType()) {
                        case "1":
                            expressType = 1;
                            btn_Free_Shipping.setBackgroundResource(R.mipmap.radio_on);
                            btn_Location_Pay.setBackgroundResource(R.mipmap.momren_gray);
                            break;
                        case "2":
                            expressType = 2;
                            break;
                        case "3":
                            expressType = 3;
                            btn_Free_Shipping.setBackgroundResource(R.mipmap.momren_gray);
                            btn_Location_Pay.setBackgroundResource(R.mipmap.radio_on);
                            break;
                    }

                    // Both "9.5新" and "折扣" select tag 2, and saving sends tag 2 as "折扣", so a
                    // "9.5新" listing comes back with the other label.
                    switch (responseData.getIsSafe()) {
                        case "全新":
                            goodsTag = 1;
                            goods_tag_new.setImageResource(R.mipmap.icon_good_release_tag_selected);
                            goods_tag_discount.setImageResource(R.mipmap.icon_good_release_tag_unselected);
                            goods_tag_second_hand.setImageResource(R.mipmap.icon_good_release_tag_unselected);
                            break;
                        case "9.5新":
                        case "折扣":
                            goodsTag = 2;
                            goods_tag_new.setImageResource(R.mipmap.icon_good_release_tag_unselected);
                            goods_tag_discount.setImageResource(R.mipmap.icon_good_release_tag_selected);
                            goods_tag_second_hand.setImageResource(R.mipmap.icon_good_release_tag_unselected);
                            break;
                        case "二手":
                            goodsTag = 3;
                            goods_tag_new.setImageResource(R.mipmap.icon_good_release_tag_unselected);
                            goods_tag_discount.setImageResource(R.mipmap.icon_good_release_tag_unselected);
                            goods_tag_second_hand.setImageResource(R.mipmap.icon_good_release_tag_selected);
                            break;
                    }
                    goodsDescribe = responseData.getGoodsInfo();
                    goodsInfoImages = responseData.getGoodsInfoImage();

                } else if (personalGoodsInfoBean.getResponseCode().equals("401001")) {
                    //刷新token
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                    // This refresh reads the code stored under "shop_code". A 200 reply only
                    // stores the new tokens and does not reload the detail; 401201 offers a login
                    // dialog.
                    Map<String, String> params = new HashMap<>();
                    params.put("customerCode", customerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String errpInfo) {
                        }

                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            RefreshTokenBean refreshTokenBean = gson.fromJson(response, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                            } else if (refreshTokenBean.getResponseCode().equals("401201")) {
                                // The dialog is kept in loginDialog so the cancel button can
                                // dismiss it from its listener.
                                loginDialog = new AlertDialog.Builder(GoodsEditActivity.this)
                                        .setTitle("长期未登陆,请重新登录")
                                        .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                loginDialog.dismiss();
                                            }
                                        }).create();
                                loginDialog.show();
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Looks up the category id in the category tree endpoint and shows the three nested names
     * joined by "-" when the reply is 200.
     */
    public final void loadGoodsType(String goodsType) {
        String url = ApiEndpoints2.accessor.getGoodsCategoryTree() + goodsType;
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorInfo) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                GoodsTypeBean goodsTypeBean = gson.fromJson(response, GoodsTypeBean.class);
                GoodsTypeBean.ResponseFDataBean responseFDataBean = goodsTypeBean.getResponseData();
                if (goodsTypeBean.getResponseCode().equals("200")) {
                    // The tree is read three levels deep through childVO: first level, its child,
                    // then the child's child.
                    GoodsTypeBean.ResponseSDataBean responseSDataBean = responseFDataBean.getChildVO();
                    GoodsTypeBean.ResponseTDataBean responseTDataBean = responseSDataBean.getChildVO();
                    String result = responseFDataBean.getCategoryName() + "-" + responseSDataBean.getCategoryName() + "-" + responseTDataBean.getCategoryName();
                    tv_Goods_Type.setText(result);
                }
            }
        });
    }


    /**
     * Shows a source chooser; the callback compares the chosen label to decide between the camera
     * and the album picker.
     */
    public void showPhotoPicker() {
        HeadMoreActivity fragment = HeadMoreActivity.newInstance();
        fragment.show(getSupportFragmentManager().beginTransaction(), "head");
        fragment.setCallback(source -> {
            if (source.equals("相机")) {
                // Camera capture uses request code 909 with compression on and cropping off;
                // onActivityResult picks the best available path from the result.
                PictureSelector.create(GoodsEditActivity.this)
                        .openCamera(PictureMimeType.ofImage())
                        .enableCrop(false)
                        .withAspectRatio(1, 1)
                        .freeStyleCropEnabled(true)
                        .compress(true)
                        .forResult(909);
            }
            if (source.equals("相册")) {
                // The album limit is the remaining space in the target list: pickTarget 1 uses
                // descPhotoRemain, every other value goodsPhotoRemain. Example: four carousel
                // images allow two more.
                int maxCount = 6;
                if (pickTarget == 1) {
                    maxCount = descPhotoRemain;
                } else {
                    maxCount = goodsPhotoRemain;
                }

                new PhotoPickConfig.Builder(GoodsEditActivity.this)
                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                        .maxPickSize(maxCount)
                        .showCamera(false)
                        .setOriginalPicture(true)
                        .build();
            }
        });
    }

    /**
     * Posts the processed video file to the video upload endpoint. progressDialog must already be
     * set, which onActivityResult does before starting the worker thread that calls this.
     */
    public final void uploadVideo(File file) {
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints2.accessor.getVideoUpload(), ApiEndpoints.goodsRole, file, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String errorInfo) {
                // A failed upload clears videoUrl, so the next save sends the carousel string
                // without a video entry.
                videoUrl = "";
                progressDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                Gson gson = new Gson();
                progressDialog.dismiss();
                UploadFileBean uploadFileBean = gson.fromJson(response, UploadFileBean.class);
                // On success only the first returned URL is used as the video address.
                uploadedUrls = uploadFileBean.getResponseData();
                if (uploadFileBean.getResponseCode().equals("200")) {
                    //成功 视频显示  填充videoUrl
                    videoUrl = uploadedUrls[0];
                    release_video_add.setVisibility(View.GONE);


                    // Shows a frame of the uploaded video as the player thumbnail, then hands the
                    // URL to the player and shows it in place of the add button.
                    ImageUtils.loadVideoScreenshot(GoodsEditActivity.this, videoUrl, releaseVideoPlayer.thumbImageView, 1L);
                    releaseVideoPlayer.setUp(videoUrl, "", 0);
                    releaseVideoPlayer.setVisibility(View.VISIBLE);

                } else {
                    //上传失败
                    videoUrl = "";
                }

            }
        });
    }

    /**
     * Builds the adapters and listeners and starts the detail load. It also runs again after a
     * token refresh in imYesClick, so every step here must tolerate being repeated.
     */
    @Override
    public void initListener() {

        // Carousel photos use a three-column grid.
        goodsPhotoAdapter = new GoodsPhotoAdapter(this);
        goods_photo_recycle.setAdapter(goodsPhotoAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        goods_photo_recycle.setLayoutManager(gridLayoutManager);

        // The description list starts with only its add marker, so a listing without description
        // images still shows an add cell; loadGoodsDetail replaces it when images exist.
        descPhotoAdapter = new GoodsPhotoAdapter(this);
        // carouselImages is emptied without a marker; loadGoodsDetail refills it and adds the
        // marker when there are fewer than 6 images.
        carouselImages.clear();
        descImages.clear();
        descImages.add("desPhotoAdd");
        descPhotoAdapter.setPhotos(descImages);
        goods_describe_photo_recycle.setAdapter(descPhotoAdapter);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        goods_describe_photo_recycle.setLayoutManager(staggeredGridLayoutManager);

        // Pick-up addresses use a vertical list; each call of this method adds another item
        // decoration to the same RecyclerView.
        ownPickAdapter = new AddressAdapter(getApplicationContext());
        release_pick_own_recycle.setAdapter(ownPickAdapter);
        release_pick_own_recycle.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
        release_pick_own_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        // called again after a token refresh, so register only once
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // On every call, this method rebuilds both adapters and resets both photo lists before
        // reloading the detail.
        goodsId = getIntent().getStringExtra("goodsId");
        loadGoodsDetail();

        //商品描述照片操作
        descPhotoAdapter.setListener(new GoodsPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDeleteClick(int index) {
                // Removes the image at index from descImages, drops a trailing marker from the
                // adapter's list, recounts the free slots and re-adds the marker below 9. When the
                // adapter holds descImages itself, deleting index 0 of [a, b, desPhotoAdd] gives
                // [b], remain 8, then [b, desPhotoAdd].
                pickTarget = 1;
                descPhotoIndex = index;
                descImages.remove(index);
                if (descPhotoAdapter.getPhotos().get(descPhotoAdapter.getPhotos().size() - 1).equals("desPhotoAdd")) {
                    if (descPhotoAdapter.getPhotos().size() > 0) {
                        descPhotoAdapter.getPhotos().remove(descPhotoAdapter.getPhotos().size() - 1);
                    }
                }
                descPhotoRemain = 9 - descPhotoAdapter.getPhotos().size();
                if (descImages.size() < 9) {
                    descImages.add("desPhotoAdd");
                }
                descPhotoAdapter.setPhotos(descImages);
            }

            @Override
            public void onAddClick(int index) {
                // Only a tap on the marker cell opens the picker; pickTarget is set to 1 first so
                // the upload callback adds to the description list.
                String status = descPhotoAdapter.getPhotos().get(index);
                pickTarget = 1;
                if (status.equals("desPhotoAdd")) {
                    //弹出图片选择
                    showPhotoPicker();
                }
            }
        });
        //发布商品照片操作
        goodsPhotoAdapter.setListener(new GoodsPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDeleteClick(int index) {
                // Same steps as the description delete, with the limit 6: deleting index 0 of [a,
                // b, goodsPhotoAdd] on a shared list gives [b], remain 5, then [b, goodsPhotoAdd].
                pickTarget = 2;
                goodsPhotoIndex = index;
                carouselImages.remove(index);
                if (goodsPhotoAdapter.getPhotos().get(goodsPhotoAdapter.getPhotos().size() - 1).equals("goodsPhotoAdd")) {
                    if (goodsPhotoAdapter.getPhotos().size() > 0) {
                        goodsPhotoAdapter.getPhotos().remove(goodsPhotoAdapter.getPhotos().size() - 1);
                    }
                }
                goodsPhotoRemain = 6 - goodsPhotoAdapter.getPhotos().size();
                if (carouselImages.size() < 6) {
                    carouselImages.add("goodsPhotoAdd");
                }
                goodsPhotoAdapter.setPhotos(carouselImages);
            }

            @Override
            public void onAddClick(int index) {
                String status = goodsPhotoAdapter.getPhotos().get(index);
                pickTarget = 2;
                if (status.equals("goodsPhotoAdd")) {
                    //弹出图片选择
                    showPhotoPicker();
                }
            }
        });

        // Leaving the field stores the trimmed input in rentPriceDay and shows it as "¥x/天";
        // focusing again shows the raw value. Example: typing 15 shows "¥15/天" and focusing gives
        // back "15".
        et_Goods_Rent_Price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    edited = true;
                    String rentPriceDayAlt = et_Goods_Rent_Price.getText().toString().trim();
                    rentPriceDay = rentPriceDayAlt;
                    et_Goods_Rent_Price.setText("¥" + rentPriceDayAlt + "/天");
                } else {
                    et_Goods_Rent_Price.setText(rentPriceDay);
                }
            }
        });
        // Same handling for the deposit: the raw text goes to depositPrice and the field shows
        // "¥x/天" until it is focused again.
        et_Goods_Margin_Price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    edited = true;
                    String depositPriceAlt = et_Goods_Margin_Price.getText().toString().trim();
                    depositPrice = depositPriceAlt;
                    et_Goods_Margin_Price.setText("¥" + depositPriceAlt + "/天");
                } else {
                    et_Goods_Margin_Price.setText(depositPrice);
                }
            }
        });
        // Stock and title only mark the form edited when they lose focus; their values are read
        // straight from the fields at save time.
        et_Goods_Count.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    edited = true;
                }
            }
        });
        release_good_title.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    edited = true;
                }
            }
        });
    }


    @OnClick(R.id.look_more_address)
    public void moreAdddressClick() {
        startActivity(new Intent(getApplicationContext(), ReceiveAddressActivity.class));
    }
    /**
     * Sets expressType 2 with distributionType 2 and highlights this button instead of free
     * shipping.
     */
    @OnClick(R.id.btn_Location_Pay)
    public void locationPayClick() {
        expressType = 2;
        edited = true;
        distributionType = 2;
        btn_Free_Shipping.setBackgroundResource(R.mipmap.momren_gray);
        btn_Location_Pay.setBackgroundResource(R.mipmap.radio_on);
    }




    /**
     * The three tag handlers each set goodsTag (1 new, 2 discount, 3 second hand), mark the form
     * edited and select only their own image.
     */
    @OnClick(R.id.tag_new_layout)
    public void tagNewClick() {
        edited = true;
        goodsTag = 1;
        goods_tag_new.setImageResource(R.mipmap.icon_good_release_tag_selected);
        goods_tag_discount.setImageResource(R.mipmap.icon_good_release_tag_unselected);
        goods_tag_second_hand.setImageResource(R.mipmap.icon_good_release_tag_unselected);
    }

    @OnClick(R.id.tag_discount_layout)
    public void tagDiscountClick() {
        edited = true;
        goodsTag = 2;
        goods_tag_new.setImageResource(R.mipmap.icon_good_release_tag_unselected);
        goods_tag_discount.setImageResource(R.mipmap.icon_good_release_tag_selected);
        goods_tag_second_hand.setImageResource(R.mipmap.icon_good_release_tag_unselected);
    }

    @OnClick(R.id.tag_second_hand_layout)
    public void tagSecondHandClick() {
        edited = true;
        goodsTag = 3;
        goods_tag_new.setImageResource(R.mipmap.icon_good_release_tag_unselected);
        goods_tag_discount.setImageResource(R.mipmap.icon_good_release_tag_unselected);
        goods_tag_second_hand.setImageResource(R.mipmap.icon_good_release_tag_selected);
    }


    @OnClick(R.id.btn_Release)
    public void btnReleaseClick() {
        // All values are read trimmed from the fields; rent and deposit text is checked for being
        // empty, but the values sent come from rentPriceDay and depositPrice.
        String goodsType = tv_Goods_Type.getText().toString().trim();
        String goodsTitle = release_good_title.getText().toString().trim();
        String rentPrice = et_Goods_Rent_Price.getText().toString().trim();
        String marginPrice = et_Goods_Margin_Price.getText().toString().trim();
        String goodsCount = et_Goods_Count.getText().toString().trim();
        String buyPrice = et_Goods_buy_Price.getText().toString().trim();
        String buyPre = et_Goods_buy_Price_Pre.getText().toString().trim();
        String describe = goods_describe_reason.getText().toString().trim();



        //商品轮播图片  视频   需要特殊处理
        if (goodsPhotoAdapter.getPhotos().size() <= 1) {
            // One entry or fewer means the carousel holds no image besides the add marker, so the
            // save stops here.
            ToastUtils.getInstance().showToast("请添加商品图片");
            return;
        }

        //判空
        if (transactionType == 1) {//租赁

            // Rental listings need non-empty rent and deposit fields; buy listings need both buy
            // price fields. Other transaction types skip these checks.
            if (TextUtils.isEmpty(rentPrice)) {
                ToastUtils.getInstance().showToast("请输入商品租金");
                return;
            }
            if (TextUtils.isEmpty(marginPrice)) {
                ToastUtils.getInstance().showToast("请输入商品押金");
                return;
            }
        } else if (transactionType == 2) {//购买
            if (TextUtils.isEmpty(buyPre)) {
                ToastUtils.getInstance().showToast("请输入商品售价");
                return;
            }
            if (TextUtils.isEmpty(buyPrice)) {
                ToastUtils.getInstance().showToast("请输入商品原价");
                return;
            }
        }


        //商品描述处理  先移除不必要的  再统一对照片处理
        StringBuffer stringBuilderDesc = new StringBuffer();
        //移除  desPhotoAdd
        String aa = descPhotoAdapter.getPhotos().isEmpty() ? "" : descPhotoAdapter.getPhotos().get(descPhotoAdapter.getPhotos().size()-1);
        // The trailing desPhotoAdd marker is removed from the adapter's own list so the joined
        // string holds only URLs.
        if (descPhotoAdapter.getPhotos().size() <= 9 && aa.equals("desPhotoAdd")){
            descPhotoAdapter.getPhotos().remove(descPhotoAdapter.getPhotos().size()-1);
        }

        // Joins with commas between entries: [d1, d2] becomes "d1,d2" and an empty list becomes
        // "".
        for (String descPhoto : descPhotoAdapter.getPhotos()) {
            stringBuilderDesc.append(descPhoto);
            if (descPhotoAdapter.getPhotos().indexOf(descPhoto) != descPhotoAdapter.getPhotos().size() - 1) {
                stringBuilderDesc.append(",");
            }
        }
        String descImageUrls = stringBuilderDesc.toString();


        //商品轮播照片处理
        StringBuffer stringBuilder = new StringBuffer();
        //移除  goodsPhotoAdd
        String bb = goodsPhotoAdapter.getPhotos().get(goodsPhotoAdapter.getPhotos().size()-1);
        // Same marker removal for the carousel, using goodsPhotoAdd and the limit 6; the list is
        // known to be non-empty from the check above.
        if (goodsPhotoAdapter.getPhotos().size() <= 6 && bb.equals("goodsPhotoAdd")){
            goodsPhotoAdapter.getPhotos().remove(goodsPhotoAdapter.getPhotos().size()-1);
        }

        // Example: [b.jpg, c.jpg] becomes "b.jpg,c.jpg".
        for (String carouselImage : goodsPhotoAdapter.getPhotos()) {
            stringBuilder.append(carouselImage);
            if (goodsPhotoAdapter.getPhotos().indexOf(carouselImage) != goodsPhotoAdapter.getPhotos().size() - 1) {
                stringBuilder.append(",");
            }
        }


        // categoryId must hold a number here; it comes from the loaded listing or from the
        // category event.
        long cId = Long.parseLong(categoryId);


        // Example: videoUrl "v.mp4" with images "b.jpg,c.jpg" gives "v.mp4,b.jpg,c.jpg", the same
        // layout loadGoodsDetail splits when reading; an empty videoUrl adds no leading comma.
        String videoPrefix = videoUrl;
        if (!videoPrefix.isEmpty()) {
            videoPrefix += ",";
        }
        carouselImageUrls = videoPrefix +  stringBuilder.toString();
        // jsonObject2 holds the listing fields and jsonObjectSku the price and stock fields,
        // nested under "sku"; jsonObject2 is final so the retry after a token refresh can post it
        // again.
        JSONObject jsonObjectSku = new JSONObject();
        final JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("goodsInfo", describe);
            jsonObject2.put("goodsInfoImage", descImageUrls);
            jsonObject2.put("goodsCarouselImage", carouselImageUrls);
            jsonObject2.put("leasingMethod", 1);   //租赁方式
            // spuLog and goodsLogo both take the last carousel entry left after the marker was
            // removed.
            jsonObject2.put("spuLog", goodsPhotoAdapter.getPhotos().get(goodsPhotoAdapter.getPhotos().size() - 1));
            jsonObject2.put("goodsName", goodsTitle);
            jsonObject2.put("goodsKeywords", goodsTitle);
            jsonObject2.put("goodsExpressType", expressType);
            jsonObject2.put("transactionType", transactionType);//交易方式 购买 租赁
            jsonObject2.put("distributionType", distributionType);
            jsonObject2.put("categoryId", cId);
            jsonObject2.put("id", spuId);

            // Maps goodsTag back to the text stored on the server; the same text also names the
            // sku.
            String is_Safe = "";
            //商品标签
            switch (goodsTag) {
                case 1:
                    is_Safe = "全新";
                    break;
                case 2:
                    is_Safe = "折扣";
                    break;
                case 3:
                    is_Safe = "二手";
                    break;
            }
            jsonObject2.put("isSafe", "" + is_Safe);
            jsonObjectSku.put("goodsSkuName", is_Safe);


            // Buy listings send buyPrice as goodsPrice and buyPre as goodsOriginalPrice; every
            // other type sends the kept daily rent and deposit.
            if (transactionType == 2) {
                jsonObjectSku.put("goodsPrice", buyPrice);
                jsonObjectSku.put("goodsOriginalPrice", buyPre);
                //购买的情况下  原价为buyPre  售价为buyPrice
            } else {
                jsonObjectSku.put("goodsLeasePriceDay", rentPriceDay);
                jsonObjectSku.put("goodsDepositPrice", depositPrice);
            }

            // Stock must be a whole number; if parsing throws, the catch below ends the block and
            // the post still goes ahead with the fields added so far, without the sku object.
            int number = Integer.parseInt(goodsCount);

            jsonObjectSku.put("goodsStock", number);  //goodsCount
            jsonObjectSku.put("id", skuId);
            jsonObjectSku.put("spuId", spuId);

            jsonObjectSku.put("goodsLogo", goodsPhotoAdapter.getPhotos().get(goodsPhotoAdapter.getPhotos().size() - 1));


            jsonObject2.put("sku", jsonObjectSku);
        } catch (Exception e) {
        }

        // Posts the JSON to the SPU edit endpoint; a network failure does nothing.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuEdit(), jsonObject2.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorInfo) {
            }

            @Override
            public void onResponse(String response) {


                GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(response, GetCheckNumberBean.class);
                // On 200 the returned data, or "" when absent, is passed as goodsId to the success
                // screen and this screen closes.
                if (getCheckNumberBean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("发布成功");
                    String goodsId = "";
                    if (getCheckNumberBean.getData() != null) {
                        goodsId = getCheckNumberBean.getData();
                    }
                    Intent intent = new Intent(getApplicationContext(), SubmitSucceedActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    startActivity(intent);
                    finish();

                } else if (getCheckNumberBean.getResponseCode().equals("401001")) {
                    // This refresh branch reads the code from "memberCode". A successful refresh
                    // re-posts the same save with this callback. Any other result clears the
                    // session and opens the login screen.
                    final OkHttpUtils.OkHttpCallback saveCallback = this;
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    Map<String, String> params = new HashMap<>();
                    params.put("customerCode", customerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String errpInfo) {
                        }

                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            RefreshTokenBean refreshTokenBean = gson.fromJson(response, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuEdit(), jsonObject2.toString(), saveCallback);
                            } else {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });
                } else {
                    // Any other code shows the server's message and keeps the form open.
                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                }
            }
        });
    }

    /**
     * Reads the current title so a changed title counts as an edit even when edited is still
     * false.
     */
    @OnClick(R.id.close)
    public void closeClick() {
        String goodsTitle = release_good_title.getText().toString().trim();
        // The confirm dialog appears when something was edited or the title differs from the
        // loaded one. Otherwise the screen closes at once. originalTitle is set only
        // once the detail has loaded, so it is null before that.
        if (edited || (originalTitle != null && !originalTitle.equals(goodsTitle))) {
            //询问是否取消当前编辑
            ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "直接退出", "继续编辑", "是否取消当前编辑？", "", GoodsEditActivity.this, getResources(),new Function1<Dialog, Unit>() {
                @Override
                public Unit invoke(Dialog dialog) {
                    // The first callback closes this screen and the dialog; the second only
                    // dismisses the dialog so editing continues.
                    finish();
                    dialog.dismiss();
                    return null;
                }
            }, new Function1<Dialog, Unit>() {
                @Override
                public Unit invoke(Dialog dialog) {
                    dialog.dismiss();
                    return null;
                }
            });
        } else {
            finish();
        }
    }

    /**
     * Unregisters from EventBus, which initListener registered only once.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Replaces the address list with the one carried by the event and redraws the pick-up section
     * through refreshAddressView.
     */
    @Subscribe
    public void loadAddressEvent(GoodsClassifyEvent.GoodsAddAddressEvent goodsAddAddressEvent) {
        addressList = goodsAddAddressEvent.getAddlistData();
        refreshAddressView();
    }


    /**
     * Handles request codes 909 (camera), 10507 (album), 188 (video) and 69 (crop result). Image
     * results end in one upload of compressedFiles; the video branch returns early and uploads on
     * its own.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        //选中发布商品图片之后 开始处理图片
        File fileA = null;
        // Stored in progressDialog too, because uploadVideo dismisses the dialog through that
        // field.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        progressDialog = loadingDialog;
        loadingDialog.show();

        // Camera result: only the first selected item is used.
        if (requestCode == 909) {

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = "";
            // The path prefers the crop output, then the compressed file, then the original; with
            // no selection the path stays "" and compression is attempted on that.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                }
            }
            try {
                File pathFile = new File(path);
                Compressor compressor = new Compressor(this);
                // Images are scaled down to a quarter of the screen size and saved as PNG before
                // upload. Every compressed file is collected in compressedFiles, which is cleared
                // after each upload, successful or not.
                compressor.setMaxHeight(Utils.getScreenHeight(this) / 4);
                compressor.setMaxWidth(Utils.getScreenWidth(this) / 4);
                compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                compressor.setQuality(60);
                File compressFile = compressor.compressToFile(pathFile);
                compressedFiles.add(compressFile);
            } catch (IOException e) {
                e.printStackTrace();
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
            }

        } else
            //相册中照片
            if (requestCode == 10507) {
                // Album result: each returned path is compressed in turn with the same
                // quarter-screen PNG settings, and a failure on one path still lets the others
                // through.
                ArrayList<String> paths = data.getStringArrayListExtra("extra_string_array_list");
                //逐个压缩所选照片
                for (String aPath : paths) {
                    try {
                        File pathFile = new File(aPath);
                        Compressor compressor = new Compressor(this);
                        compressor.setMaxHeight(Utils.getScreenHeight(this) / 4);
                        compressor.setMaxWidth(Utils.getScreenWidth(this) / 4);
                        compressor.setQuality(60);
                        compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                        File compressFile = compressor.compressToFile(pathFile);
                        compressedFiles.add(compressFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        ToastUtils.getInstance().showToast("上传失败");
                    }
                }
            } else if (requestCode == 188) {


                // The picked video's file path is read from MediaStore; a null cursor closes the
                // dialog and stops.
                Uri uri = data.getData();

                ContentResolver contentResolver = this.getContentResolver();
                Cursor cursor = contentResolver.query(uri, new String[]{
                        MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.SIZE
                }, null, null, null);
                if (cursor == null) {
                    loadingDialog.dismiss();
                    return;
                }
                cursor.moveToFirst();




                int idx = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                //选取的本地视频路径
                String localVideoUrl = cursor.getString(idx);
                //表示上传的本地视频路径
                final String videoPath = localVideoUrl;

                if (!videoPath.endsWith("mp4")) {
                    ToastUtils.getInstance().showToast("请上传mp4格式");
                    // The loading dialog is dismissed before each early return.
                    loadingDialog.dismiss();
                    return;
                }
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                //设置视频文件路径
                retriever.setDataSource(videoPath);   //在这里获取视频的详细信息等
                //时长（单位：ms）
                String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Duration arrives in milliseconds and is turned into whole seconds, e.g. "15400"
                // becomes 15.
                int durationInt = Integer.parseInt(duration) / 1000;
                //容量（单位：M）
                final long megaByte = new File(videoPath).length() / 1024 / 1024;
                Log.i("DDDDD", "DDDDD::megaByte::" + megaByte);
                // The size is cut to whole megabytes, so a 10.9 MB file counts as 10 and passes,
                // while an 11 MB file is refused.
                if (megaByte > 10) {
                    ToastUtils.getInstance().showToast("请选择小于10M的视频");
                    loadingDialog.dismiss();
                    return;
                }

                loadingDialog.show();
                // Reading metadata, processing and the upload start on a worker thread; any
                // exception there only closes the loading dialog.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            //比特率
                            String bitrate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                            //宽
                            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                            //高
                            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                            // The target bitrate is a twelfth of the source bitrate, e.g. 12000000
                            // becomes 1000000.
                            int bitRateInt = Integer.parseInt(bitrate) / 12;


                            // The helper gets the source path, the public Pictures directory as
                            // output location, the source width and height and the reduced
                            // bitrate; the path it returns is what gets uploaded.
                            String compressedVideoPath = VideoThumbnailHelper.with(GoodsEditActivity.this).generate(
                                    videoPath,
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(),
                                    Integer.parseInt(width),
                                    Integer.parseInt(height),
                                    bitRateInt);
                            uploadVideo(new File(compressedVideoPath));
                        } catch (Exception e) {
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                }.start();
                // Returns so the shared image upload below is not run for a video.
                return;

            } else if (requestCode == 69) {
                // Crop result: UCrop's output file is queued for upload as is, without
                // compression.
                if (data == null) {
                    return;
                }
                Uri selectUri = UCrop.getOutput(data);
                String selectUriPath = selectUri.getPath();
                fileA = new File(selectUriPath);
                compressedFiles.add(fileA);
            }
        // When no file was produced, for example every compression failed, the dialog closes and
        // nothing is uploaded.
        if (compressedFiles.isEmpty()) {
            loadingDialog.dismiss();
            return;
        }
        // This upload runs for the photo request codes. It sends whatever is
        // in compressedFiles at that moment.
        OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, compressedFiles, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorInfo) {
                // On failure the queue is cleared so the next pick does not upload these files
                // again.
                loadingDialog.dismiss();
                compressedFiles.clear();
                System.out.print("fail");
            }

            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                UploadFileBean uploadFileBean = gson.fromJson(response, UploadFileBean.class);
                loadingDialog.dismiss();
                // The URLs are only used when the reply is 200; other codes leave both lists
                // unchanged and the queued files in place.
                uploadedUrls = uploadFileBean.getResponseData();
                //图片上传成功
                if (uploadFileBean.getResponseCode().equals("200")) {
                    //处理响应数据
                    if (pickTarget == 1) {
                        //描述
                        if (descPhotoAdapter.getPhotos().size() > 0) {
                            // The last entry of the description list, the marker, is removed, the
                            // new URLs are appended and the marker returns while below 9. Example:
                            // [d1, desPhotoAdd] with two URLs gives [d1, u1, u2], remain 6, then
                            // [d1, u1, u2, desPhotoAdd].
                            descPhotoAdapter.getPhotos().remove(descPhotoAdapter.getPhotos().size() - 1);
                        }
                        descImages = descPhotoAdapter.getPhotos();
                        for (int i = 0; i < uploadedUrls.length; i++) {
                            descImages.add(uploadedUrls[i]);
                        }
                        descPhotoRemain = 9 - descImages.size();
                        if (descImages.size() < 9) {
                            descImages.add("desPhotoAdd");
                        }
                        descPhotoAdapter.setPhotos(descImages);
                        compressedFiles.clear();
                    } else {
                        //商品轮播图
                        if (goodsPhotoAdapter.getPhotos().size() > 0) {
                            // Same merge for the carousel with the limit 6: [a, goodsPhotoAdd]
                            // plus one URL gives [a, u1], remain 4, then [a, u1, goodsPhotoAdd].
                            goodsPhotoAdapter.getPhotos().remove(goodsPhotoAdapter.getPhotos().size() - 1);
                        }
                        // Only a carousel upload marks the form edited; a description upload
                        // leaves the flag as it was.
                        edited = true;
                        //填充数据
                        carouselImages = goodsPhotoAdapter.getPhotos();
                        for (int i = 0; i < uploadedUrls.length; i++) {
                            carouselImages.add(uploadedUrls[i]);
                        }
                        goodsPhotoRemain = 6 - carouselImages.size();
                        if (carouselImages.size() < 6) {
                            carouselImages.add("goodsPhotoAdd");
                        }
                        goodsPhotoAdapter.setPhotos(carouselImages);
                        compressedFiles.clear();
                    }
                }
            }
        });
    }
}
