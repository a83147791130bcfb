/*
 * Screen that loads the merchant's saved shop details from the server each time it resumes, fills
 * the name, category, region, address and phone views, and posts edited values back as JSON.
 * loadMerchantDetail takes one of three paths: code "200" fills the views; "401001" asks
 * refreshAuthTokenUrl for new tokens and, on success, loads again; any other code sends the user
 * to LoginActivity. merchantName and merchantType are set by that load and read by checkclick. If
 * submit runs before a load succeeds, they are null: the typed name is then always sent and the
 * category check is skipped. checkclick checks the fields in a fixed order, showing a toast for
 * the first failure only, then sends the edit request and closes the screen on "200".
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessInfoBean;
import quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 编辑店铺信息
 */

public class UpdateShopInformationActivity extends BaseActivity {


    /**
     * The fields below are assigned by UpdateShopInformationActivity_ViewBinding through the
     * matching R.id values, so they must stay non-private and each id must exist in the layout.
     */
    @BindView(R.id.im_back_info)
    public ImageView im_back_info;
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.rel_address)
    public RelativeLayout rel_address;
    @BindView(R.id.tv_city)
    public TextView tv_city;
    @BindView(R.id.tv_detail)
    public TextView tv_detail;
    @BindView(R.id.et_shop_phone)
    public EditText et_shop_phone;
    @BindView(R.id.et_detail_address)
    public EditText et_detail_address;
    @BindView(R.id.rel_address_detail)
    public RelativeLayout rel_address_detail;
    @BindView(R.id.type_lalyout)
    public LinearLayout type_lalyout;//类别
    @BindView(R.id.rel_shop_name)
    public LinearLayout rel_shop_name;//店铺名布局
    @BindView(R.id.im_submit_check)
    public ImageView im_submit_check;//提交信息

    /**
     * Holds the "nike" intent extra, which is shown until the server reply overwrites
     * tv_shop_name.
     */
    public String shopName;

    /**
     * Response code from the most recent detail load.
     */
    public String responseCode;
    /**
     * Name as last loaded from the server; checkclick compares the typed name with it to decide
     * whether the name goes into the request.
     */
    public String merchantName;
    /**
     * Type from the server; "2" makes the category row visible and makes the category required on
     * submit.
     */
    public String merchantType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_shop_information;
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means no runtime permissions are requested for this screen.
        return new String[0];
    }

    @Override
    public void initView() {
        // 设置店铺名称等
        shopName = getIntent().getStringExtra("nike");
        // If the extra is absent the value is null, which TextView shows as empty until
        // loadMerchantDetail replaces it.
        tv_shop_name.setText(shopName);

    }

    @Override
    public void initListener() {
        String shop_categoryName = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_categoryName", "");
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume refreshes the views after returning from BusinessNameActivity,
        // but it also overwrites any edits not yet submitted with the server values.
        loadMerchantDetail();
    }

    private void loadMerchantDetail() {
        // On failure nothing is shown, and the views keep their current text.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onResponse(String response) {
                BusinessInfoBean infoBean = new Gson().fromJson(response, BusinessInfoBean.class);

                responseCode = infoBean.getResponseCode();
                // Three outcomes: "200" fills the views, "401001" refreshes the tokens, and every
                // other code goes to login.
                if (responseCode.equals("200")) {

                    merchantName = infoBean.getResponseData().getMerchantName();
                    tv_shop_name.setText(merchantName);
                    tv_type.setText(infoBean.getResponseData().getMainCategoryNameDetail());
                    String merchantProvinceName = infoBean.getResponseData().getMerchantProvinceName();
                    String merchantCityName = infoBean.getResponseData().getMerchantCityName();
                    String merchantAreaName = infoBean.getResponseData().getMerchantAreaName();
                    // Region text and detailed address are filled only when all three region names
                    // are present; otherwise both views keep their previous text.
                    if (merchantProvinceName != null && merchantCityName != null && merchantAreaName != null) {
                        // Joins with single spaces, for example "A" "B" "C" gives "A B C", the
                        // same shape checkclick splits back into three parts.
                        tv_city.setText(merchantProvinceName + " " + merchantCityName + " " + merchantAreaName);
                        et_detail_address.setText(infoBean.getResponseData().getMerchantAddress());
                    }

                    et_shop_phone.setText(infoBean.getResponseData().getMerchantMobile());
                    merchantType = infoBean.getResponseData().getMerchantType();
                    // 判断用户身份，显示类目选择
                    if ("1".equals(merchantType)) {

                    } else if ("2".equals(merchantType)) {
                        // Only type "2" reveals the category row; for "1" or any other value its
                        // visibility is left as the layout sets it.
                        type_lalyout.setVisibility(View.VISIBLE);
                    }

                } else if (infoBean.getResponseCode().equals("401001")) {// token过期
                    // The account name is read before any clearing, so it can be written back
                    // after removeAll if the refresh fails.
                    String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));//延续用户名
                    // token过期请求refreshtoken
                    String shop_code = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                    // The refresh request is keyed by the stored shop_code, sent as customerCode.
                    Map<String, String> paramsMap1 = new HashMap<>();
                    paramsMap1.put("customerCode", shop_code);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, paramsMap1, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String message) {

                        }

                        @Override
                        public void onResponse(String response) {
                            RefreshTokenBean tokenBean = new Gson().fromJson(response, RefreshTokenBean.class);
                            if (tokenBean.getResponseCode().equals("200")) {
                                // The new access and refresh tokens replace the stored ones. After
                                // that initListener runs again and the merchant details are
                                // fetched again.
                                SharedPreferencesUtils.getInstance().putData("user_userId", tokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", tokenBean.getResponseData().getRefreshToken());
                                initListener();
                                loadMerchantDetail();
                            } else {
                                // Refresh failed: all open activities close and stored preferences
                                // are wiped, keeping only the account name and identity "2", then
                                // the login screen opens with the server message.
                                ExitAllActivityUtil.getInstance().removerAll();//推出先有act
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user);//记住账户
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(tokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });

                } else {
                    //未登录，跳转登录界面
                    ToastUtils.getInstance().showToast(infoBean.getResponseMessage());
                    // Any code other than "200" or "401001" shows the server message and opens
                    // login, without closing this screen.
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }

            }
        });
    }

    @OnClick(R.id.im_back_info)
    public void infoclick() {
        // Closes without saving; nothing is sent to the server.
        finish();
    }

    @OnClick(R.id.rel_address)
    public void chooseaddressclcik() {
        //城市
        ChooseCityActivity instance = ChooseCityActivity.newInstance();
        // The dialog is shown before the listener is attached; the listener is still set before
        // any user selection can arrive.
        instance.show(getSupportFragmentManager().beginTransaction(), "city");
        instance.setCitySelectListener(new ChooseCityActivity.CitySelectListener() {
            @Override
            public void onCitySelected(String city) {
                String[] cc = city.split(" ");
                // The selected text is stored as-is; checkclick later splits it on spaces into
                // province, city and area, so it must stay space-separated.
                tv_city.setText(city);
                et_detail_address.setFocusable(true);
            }
        });
    }

    @OnClick(R.id.rel_address_detail)
    public void addressdclick() {
        ChooseCityActivity.newInstance().setCitySelectListener(new ChooseCityActivity.CitySelectListener() {
            @Override
            public void onCitySelected(String city) {
                tv_detail.setText(city);
            }
        });
    }

    @OnClick(R.id.rel_shop_name)
    public void shopnameclick() {
        //店铺名称
        Intent intent_name;
        // Decision example: shop_type "2" with isNameUpdateSign "true" opens the name editor; "2"
        // with any other sign returns silently; any other shop_type always opens it.
        String shop_type = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        if (shop_type.equals("2")) {
            String key = (String) SharedPreferencesUtils.getInstance().getValueByKey("isNameUpdateSign", "");
            if (key.equals("true")) {
                intent_name = new Intent(getApplicationContext(), BusinessNameActivity.class);

            } else {
                return;
            }
        } else {
            intent_name = new Intent(getApplicationContext(), BusinessNameActivity.class);

        }
        startActivity(intent_name);
    }

    /**
     * Set by checkclick: "" when the name is unchanged from merchantName, otherwise the new name.
     */
    public String pendingShopName = null;

    /*提交信息*/
    @OnClick(R.id.im_submit_check)
    public void checkclick() {
        // This local shadows the shopName field; the text currently shown is what gets validated
        // and sent.
        String shopName = tv_shop_name.getText().toString().trim();//店铺名称
        String shpop_hone = et_shop_phone.getText().toString().trim();//店铺电话
        String shop_type = tv_type.getText().toString().trim();//店铺类别
        String city_detail = tv_city.getText().toString().trim();//省市信息
        String detail_address_city = et_detail_address.getText().toString().trim();//详细地址
        String detail = tv_detail.getText().toString().trim();//城市

        // The city text must have three parts separated by spaces, for example "A B C" gives
        // province A, city B and area C. With fewer than three parts, the missing ones are
        // sent empty.
        String[] split = city_detail.split(" ");

        // merchantType in the request comes from stored preferences, not from the merchantType
        // field loaded from the server.
        String shopIdentity = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");

        // Checks run in order: name, phone presence, phone format, category (type "2" only),
        // region, detailed address; only the first failure is reported.
        if (TextUtils.isEmpty(shopName)) {
            ToastUtils.getInstance().showToast("店铺名字不可为空");
        } else if (TextUtils.isEmpty(shpop_hone)) {
            ToastUtils.getInstance().showToast("店铺电话不可为空");
        } else {
            //验证手机号
            if (!RegexUtils.isMobile(shpop_hone) || shpop_hone.length() < 11) {
                ToastUtils.getInstance().showToast("店铺电话格式错误");
            } else if (TextUtils.equals("2", merchantType) && TextUtils.isEmpty(shop_type)) {
                ToastUtils.getInstance().showToast("类目不可为空");
            } else if (TextUtils.isEmpty(city_detail)) {
                ToastUtils.getInstance().showToast("城市不可为空");
            } else if (TextUtils.isEmpty(detail_address_city)) {
                ToastUtils.getInstance().showToast("详细地址不可为空");
            } else {

                // Example: loaded name "X" and unchanged text "X" gives merchantName ""; typed "Y"
                // sends "Y".
                if (shopName.equals(merchantName)) {
                    pendingShopName = "";
                } else {
                    pendingShopName = shopName;
                }
                JSONObject jo_map = new JSONObject();
                try {
                    jo_map.put("merchantType", shopIdentity);// 店铺属性
                    jo_map.put("merchantName", pendingShopName);
                    // An empty region was rejected above, so this block always runs here and
                    // split[0] always exists.
                    if (!city_detail.isEmpty()) {
                        jo_map.put("merchantProvinceName", split[0]);
                        jo_map.put("merchantCityName", split.length > 1 ? split[1] : "");
                        jo_map.put("merchantAreaName", split.length > 2 ? split[2] : "");
                    }
                    jo_map.put("merchantAddress", detail_address_city);// 详细地址
                    jo_map.put("merchantMobile", shpop_hone);
                } catch (Exception e) {
                }

                // Sends the edit as a JSON body; on "200" the server message is shown and the
                // screen closes, and any other code shows the message and leaves the form open.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editMerchantUrl, jo_map.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String message) {

                    }

                    @Override
                    public void onResponse(String response) {
                        GetCheckNumberBean checkNumberBean = new Gson().fromJson(response, GetCheckNumberBean.class);
                        if (checkNumberBean.getResponseCode().equals("200")) {
                            ToastUtils.getInstance().showToast(checkNumberBean.getResponseMessage());
                            finish();
                        } else {
                            ToastUtils.getInstance().showToast(checkNumberBean.getResponseMessage());
                        }
                    }
                });


            }

        }

    }
}
