/*
 * Shows a merchant's own shop header and a paged two-column grid of its goods, with
 * pull-to-refresh, load-more and per-item edit, shelve and unshelve actions. initListener starts
 * the chain: loadShopInfo fetches the merchant details, fills the header, sets the adapter mode
 * from the merchant type and then calls refreshGoods, which runs loadGoodsList for the page held
 * in pageNum. The mutable pageNum field is shared by the refresh and load-more callbacks, the
 * shelve actions and the failure path, and every caller of refreshGoods sets it first. A 401001
 * reply to the goods query refreshes the access token and restarts the chain through initListener;
 * if the refresh fails, stored data is cleared and the login screen opens.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.adapter.GoodsStatusAdapter;
import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import ui.dialog.ConfirmDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.release.GoodsEditActivity;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessInfoBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.GoodsULQueryBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class MyShopGoodsInfoActivity extends BaseActivity {


    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.simple_head_shop)
    public ImageView simple_head_shop;
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @BindView(R.id.tv_shop_id)
    public TextView tv_shop_id;
    @BindView(R.id.ratingbar_shop)
    public RatingBar ratingbar_shop;
    @BindView(R.id.tv_host_type)
    public TextView tv_host_type;
    @BindView(R.id.tv_shop_type)
    public TextView tv_shop_type;
    @BindView(R.id.im_change_shop_info)
    public ImageView im_change_shop_info;
    @BindView(R.id.lin_Shop_Info)
    public LinearLayout lin_Shop_Info;
    @BindView(R.id.srl_fresh)
    public SmartRefreshLayout srl_fresh;
    @BindView(R.id.recycle_shop_store)
    public RecyclerView recycle_shop_store;

    /**
     * Created with the main thread's looper while the activity is constructed, so the delayed
     * refresh and load-more runnables run on the UI thread and may touch views and pageNum
     * directly.
     */
    public Handler handler = new Handler();
    /**
     * One-based page index sent as pageNum in the goods query; page 1 replaces the adapter's list
     * and any higher page is appended to it.
     */
    public int pageNum = 1;

    /**
     * Created in initView and used by both network callbacks; its mode is 1 for a personal
     * merchant and 0 for an enterprise merchant.
     */
    public GoodsStatusAdapter goodsAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_shop_goods_info;
    }

    @Override
    public void initView() {

        // The cached avatar is shown at once; loadShopInfo later replaces it with the server's
        // avatar or the default image.
        String headIconUrl = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_head","");
        String shopType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type","");

        GlideUtils.getInstance().loadCircleImage(this,simple_head_shop,headIconUrl);

        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshController) {
                // After a fixed 2000 ms delay, the runnable resets to page 1 and reloads; the
                // refresh indicator is closed in the same runnable that starts the request, not in
                // the response callback.
                handler.postDelayed(new Runnable() {//延时操作
                    @Override
                    public void run() {
                        pageNum = 1;
                        refreshGoods(MyShopGoodsInfoActivity.this);
                        refreshController.finishRefresh();
                    }
                }, 2000);
            }
        });

        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshController) {
                handler.postDelayed(new Runnable() {//延时操作
                    @Override
                    public void run() {
                        // The page advances before it is requested; if the request fails, the
                        // failure callback in loadGoodsList steps pageNum back, so 2 becomes 3 and
                        // then 2 again, and the next pull asks for page 3 once more.
                        pageNum++;
                        refreshGoods(MyShopGoodsInfoActivity.this);
                        refreshController.finishLoadMore();
                    }
                }, 2000);
            }
        });

        srl_fresh.setEnableRefresh(true);
        srl_fresh.setEnableLoadMore(true);

        String merchantType = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchanttype","");
        goodsAdapter = new GoodsStatusAdapter(getApplicationContext());
        if (merchantType.equals("1")) {

        } else if (merchantType.equals("2")) {

        }

        recycle_shop_store.setAdapter(goodsAdapter);
        // Two columns; with pageSize=4 each page fills two rows.
        recycle_shop_store.setLayoutManager(new GridLayoutManager(this,2));

    }

    /**
     * Entry point for every reload path; it only delegates to loadGoodsList on the given activity,
     * which reads that activity's current pageNum.
     */
    public static void refreshGoods(MyShopGoodsInfoActivity view) {
        view.loadGoodsList();



    }

    @Override
    public void initListener() {

        // First load of this screen; the goods query is started from the success path of
        // loadShopInfo, so shop details are requested before any goods.
        loadShopInfo();

    }

    @Override
    public void initData() {
    }

    @OnClick(R.id.im_back)
    public void backclick(){finish();}

    @OnClick(R.id.simple_head_shop)
    public void headclick(){
        startActivity(new Intent(getApplicationContext(),BusinessPrivederHeadPortraitActivity.class));
    }

    @OnClick(R.id.im_change_shop_info)
    public void changeshopinfoclick(){
        // The edit icon and the info row both open the same screen with request code 10001, so
        // returning from either reloads the header in onActivityResult.
        startActivityForResult(new Intent(getApplicationContext(),ShopInfomationActivity.class),10001);

    }

    @OnClick(R.id.lin_Shop_Info)
    public void shopinfoclick(){
        startActivityForResult(new Intent(getApplicationContext(),ShopInfomationActivity.class),10001);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from the shop info screen, whatever its resultCode, reloads the shop details
        // and therefore also page 1 of the goods.
        if (requestCode==10001){

            loadShopInfo();

        }
    }

    @Override
    public void onResume() {
        super.onResume();



    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Fetches the merchant details and fills the header. On success it always triggers a goods
     * reload, and that reload starts again from page 1.
     */
    public void loadShopInfo() {

        // Failures are ignored, so the header keeps its cached avatar and no goods query is
        // started from here.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorInfo) {

            }

            @Override
            public void onResponse(String result) {
                BusinessInfoBean businessInfoBean = new Gson().fromJson(result, BusinessInfoBean.class);

                String responCode = businessInfoBean.getResponseCode();
                String responMsg = businessInfoBean.getResponseMessage();

                // Both the code and the message must match; responseMessage must be non-null
                // because equals is called on it, while a null responseCode is handled by the
                // literal-first comparison.
                if ("200".equals(responCode) && responMsg.equals("成功")) {

                    String shop_id = businessInfoBean.getResponseData().getMerchantCode();
                    String hostType = businessInfoBean.getResponseData().getMainCategoryName();
                    String shopLevel = businessInfoBean.getResponseData().getMerchantLevel();
                    String shopType = businessInfoBean.getResponseData().getMerchantType();
                    String realName = businessInfoBean.getResponseData().getBusinessRealName();
                    String comName = businessInfoBean.getResponseData().getCompanyName();
                    String signUpdate = businessInfoBean.getResponseData().isIsNameUpdateSign();
                    String shopName = businessInfoBean.getResponseData().getMerchantName();
                    String headIconRemote = businessInfoBean.getResponseData().getMerchantAvatar();

                    if (headIconRemote == null) {
                        simple_head_shop.setImageResource(R.mipmap.touxiangxhdpi);
                    } else {
                        GlideUtils.getInstance().loadCircleImage(MyShopGoodsInfoActivity.this, simple_head_shop, headIconRemote);
                    }

                    tv_company_name.setText(shopName);
                    tv_shop_name.setText(shopName);
                    tv_shop_id.setText(shop_id);

                    if (hostType != null) {//有主营类型
                        tv_host_type.setText(hostType);
                    }

                        // Type "1" selects adapter mode 1 and type "2" selects mode 0; any other
                        // value leaves both the label and the mode unchanged, and loadGoodsList
                        // later derives the mode again from this label.
                        if (shopType != null) {
                            if (shopType.equals("1")) {//个人商户
                                tv_shop_type.setText("个人商户");
                                goodsAdapter.setMode(1);
                            } else if (shopType.equals("2")) {//企业商户
                                tv_shop_type.setText("企业商户");
                                goodsAdapter.setMode(0);
                        }
                    }
                        // The goods reload runs for every successful details response, even when
                        // the type is missing, and always from page 1.
                        pageNum = 1;
                        refreshGoods(MyShopGoodsInfoActivity.this);
                    // shopLevel must be a whole-number string: "4" gives a rating of 4.0 stars,
                    // while a value such as "4.5" makes Integer.valueOf throw
                    // NumberFormatException after the reload has already been started.
                    if (shopLevel != null) { //评分星级
                        int shopScore = Integer.valueOf(shopLevel);
                        ratingbar_shop.setRating(shopScore);
                    }

                }

            }
        });

    }

    public final void loadGoodsList() {

        // The list is filtered by the merchant code cached under "merchantCode", not by the code
        // just fetched in loadShopInfo; sort is fixed to 1.
        String shopcode = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchantCode","");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("merchantCode", shopcode);
            jsonObject.put("sort", 1);
        } catch (Exception e) {

        }

        // Four goods per page, with the page number read from pageNum when the call is made; for
        // pageNum 3 the query string is ?pageNum=3&pageSize=4.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuPage() + "?pageNum=" + pageNum + "&pageSize=4", jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorInfo) {
                // Undoes the load-more increment so the same page is requested again next time;
                // page 1 is never decremented, which keeps the index at 1 or above.
                if (pageNum > 1) {
                    pageNum--;
                }
            }

            @Override
            public void onResponse(String result) {

                GoodsULQueryBean goodsULQueryBean = new Gson().fromJson(result, GoodsULQueryBean.class);

                String responCode = goodsULQueryBean.getResponseCode();

                // Only an exact "200" counts as success; 401001 triggers a token refresh, and any
                // other code sends the user to login.
                if (responCode.equals("200")) {
                    List<GoodsULQueryBean.ResponseDataBean> goodsListFromRemote = goodsULQueryBean.getData().getResponseData();
                    // The first page replaces the whole list, and the adapter mode is set again
                    // from the shop type label so a fresh list uses the layout the header shows.
                    if (pageNum == 1) {//第一页

                        int numberOfItems = goodsListFromRemote.size();

                        if (tv_shop_type.getText().equals("个人商户")) {
                            goodsAdapter.setMode(1);
                        } else if (tv_shop_type.getText().equals("企业商户")) {
                            goodsAdapter.setMode(0);
                        }
                        goodsAdapter.setGoods(goodsListFromRemote);

                    } else {
                        // An empty later page only shows the no-more-data toast; pageNum keeps its
                        // advanced value.
                        if (goodsListFromRemote.size() == 0) {

                            ToastUtils.getInstance().showToast("没有更多数据");

                        } else {
                            goodsAdapter.addGoods(goodsListFromRemote);
                        }
                    }

                    // The listener is replaced on every successful response; each handler looks up
                    // the item by position in the adapter's current list at click time, so it acts
                    // on whatever is shown then.
                    goodsAdapter.setListener(new GoodsStatusAdapter.GoodsActionListener() {

                        @Override
                        public void onEditClick(int position) {

                            String goodsDetail = new Gson().toJson(goodsAdapter.getGoods().get(position));

                            Intent intent_edit = new Intent(getApplicationContext(), GoodsEditActivity.class);
                            // Only the goods id is passed in the intent to the edit screen.
                            intent_edit.putExtra("goodsId", goodsAdapter.getGoods().get(position).getId());
                            startActivity(intent_edit);


                        }

                        @Override
                        public void onShelveClick(int position) {
                            // The id is captured when the dialog opens, so the request targets
                            // this item even if the list reloads before the user confirms.
                            String goodsSpuID = goodsAdapter.getGoods().get(position).getId();

                            ConfirmDialog dialog_up = new ConfirmDialog(MyShopGoodsInfoActivity.this);
                            dialog_up.build();
                            dialog_up.setTitle("确定要上架此商品吗？");
                            dialog_up.setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            JSONObject jsonObject_up = new JSONObject();
                                            try {
                                                jsonObject_up.put("id", goodsSpuID);
                                                // Shelving sends goodsStatus 2, while unshelving
                                                // sends publishStatus 2 to the same edit endpoint;
                                                // the two actions differ in the field, not the
                                                // value.
                                                jsonObject_up.put("goodsStatus", 2);
                                            } catch (Exception e) {

                                            }

                                            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuEdit(), jsonObject_up.toString(), new OkHttpUtils.OkHttpCallback() {
                                                @Override
                                                public void onFailure(String errorInfo) {
                                                }

                                                @Override
                                                public void onResponse(String result) {


                                                    GetCheckNumberBean getCheckNumberBean_section = new Gson().fromJson(result, GetCheckNumberBean.class);

                                                    String responCode_section = getCheckNumberBean_section.getResponseCode();
                                                    // On success the list reloads from page 1 so the
                                                    // item's new status shows; the server message is
                                                    // toasted whatever the code.
                                                    if (responCode_section.equals("200")) {
                                                        pageNum = 1;
                                                        refreshGoods(MyShopGoodsInfoActivity.this);
                                                    }
                                                    ToastUtils.getInstance().showToast(getCheckNumberBean_section.getResponseMessage());

                                                }
                                            });


                                        }
                                    });
                            dialog_up.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ToastUtils.getInstance().showToast("取消");
                                        }
                                    });
                            dialog_up.show();

                        }

                        @Override
                        public void onUnshelveClick(int position) {

                            String pubStatus = goodsAdapter.getGoods().get(position).getPublishStatus();
                            String goodsSpuId_off = goodsAdapter.getGoods().get(position).getId();

                            ConfirmDialog dialog_off = new ConfirmDialog(MyShopGoodsInfoActivity.this);
                            dialog_off.build();
                            dialog_off.setTitle("确定要下架此商品吗？");
                            dialog_off.setPositiveButton("确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                            JSONObject jsonObject_off = new JSONObject();
                                            try {
                                                jsonObject_off.put("id", goodsSpuId_off);
                                                jsonObject_off.put("publishStatus", 2);

                                            } catch (Exception e) {
                                            }

                                            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuEdit(), jsonObject_off.toString(), new OkHttpUtils.OkHttpCallback() {
                                                @Override
                                                public void onFailure(String errorInfo) {

                                                }

                                                @Override
                                                public void onResponse(String result) {

                                                    GetCheckNumberBean getCheckNumberBean_off = new Gson().fromJson(result, GetCheckNumberBean.class);

                                                    String responCode_off = getCheckNumberBean_off.getResponseCode();
                                                    // As with shelving, a "200" reply reloads page 1 and
                                                    // the server message is toasted whether or not the
                                                    // call succeeded.
                                                    if (responCode_off.equals("200")) {
                                                        pageNum = 1;
                                                        refreshGoods(MyShopGoodsInfoActivity.this);

                                                    }
                                                    ToastUtils.getInstance().showToast(getCheckNumberBean_off.getResponseMessage());

                                                }
                                            });

                                        }
                                    });
                            dialog_off.setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ToastUtils.getInstance().showToast("取消");
                                        }
                                    });
                            dialog_off.show();

                        }

                    });

                } else if (responCode.equals("401001")) {

                    // Read before the stores are cleared below, because the phone number is
                    // written back after removeAll.
                    String phoneNumber = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user",""));
                    String shopcode = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code","");


                    //请求刷新token的接口
                    Map<String, String> params_token = new HashMap<>();
                    // The refresh request identifies the merchant by the value cached under
                    // "shop_code".
                    params_token.put("customerCode", shopcode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params_token, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String errorInfo) {

                        }

                        @Override
                        public void onResponse(String result) {

                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(result, RefreshTokenBean.class);

                            String responCode_token = refreshTokenBean.getResponseCode();
                            if (responCode_token.equals("200")) {

                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                // With the new tokens stored, the whole chain runs again, shop
                                // details and then page 1 of goods, instead of retrying the failed
                                // page directly.
                                initListener();


                            } else {

                                // A failed refresh logs the user out: tracked activities are
                                // closed, all stored preferences are wiped, and only the phone
                                // number under "user" and identity "2" are kept before login
                                // opens.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();

                                SharedPreferencesUtils.getInstance().putData("user", phoneNumber);

                                SharedPreferencesUtils.getInstance().putData("identity","2");

                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());

                                startActivity(new Intent(getApplicationContext(),LoginActivity.class));

                            }
                        }
                    });


                } else {

                    // Any code other than 200 or 401001 shows the server message and opens login
                    // without clearing stored data.
                    ToastUtils.getInstance().showToast(goodsULQueryBean.getResponseMessage());
                     startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }

            }
        });




    }


}
