/*
 * Shows the merchant's shop details. Each time the screen resumes, it requests the merchant detail
 * endpoint, parses the JSON into BusinessInfoBean and fills the name, category, region, address
 * and phone views. A response code of 401001 starts a token refresh with the stored shop_code; on
 * success it saves the new tokens and loads again. A failed refresh, or any other response code,
 * ends at the login screen. The back button closes the screen, and the check button opens
 * UpdateShopInformationActivity in its place.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessInfoBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class ShopInfomationActivity extends BaseActivity {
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

    @BindView(R.id.et_shop_phone)
    public TextView et_shop_phone;

    @BindView(R.id.et_detail_address)
    public TextView et_detail_address;

    @BindView(R.id.rel_address_detail)
    public RelativeLayout rel_address_detail;

    @BindView(R.id.type_lalyout)
    public LinearLayout type_lalyout;

    @BindView(R.id.im_submit_check)
    public ImageView im_submit_check;

    /**
     * Code from the most recent detail response, overwritten on every load; it is read only inside
     * the response callback.
     */
    public String responseCode;
    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_infomation;
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means this screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    /**
     * The details are fetched on every resume, not once in initData, so the views are refilled
     * each time the screen comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadMerchantDetail();
    }

    /**
     * Both the first load and each retry after a token refresh come through here, so one visit can
     * make several GET requests in a row.
     */
    private void loadMerchantDetail() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                BusinessInfoBean userBean = gson.fromJson(response, BusinessInfoBean.class);
                responseCode = userBean.getResponseCode();
                if (responseCode.equals("200")) {
                    // The code must be "200" and the message must equal this fixed text. If the
                    // message differs, nothing is filled and no error is shown.
                    if(userBean.getResponseMessage().equals("成功")) {
                        String mechant_name = userBean.getResponseData().getMerchantName();
                        tv_shop_name.setText(mechant_name);
                        String main_category = userBean.getResponseData().getMainCategoryNameDetail();

                        tv_type.setText(main_category);
                        String mechantProvinceName = userBean.getResponseData().getMerchantProvinceName();
                        String mechantCityName = userBean.getResponseData().getMerchantCityName();
                        String mechantAreaName = userBean.getResponseData().getMerchantAreaName();
                        // The region views are set only when all three names are present;
                        // otherwise they keep their layout or earlier text. For example, province
                        // "A", city "B", area "C" and address "D" give tv_city "ABC" and
                        // et_detail_address "ABCD".
                        if (mechantProvinceName != null && mechantCityName != null && mechantAreaName != null) {
                            tv_city.setText(mechantProvinceName + mechantCityName + mechantAreaName);
                            et_detail_address.setText(mechantProvinceName + mechantCityName + mechantAreaName + userBean.getResponseData().getMerchantAddress());

                        }

                        // Type "2" shows type_lalyout. Type "1" and any other value leave it as
                        // the layout defines it, and nothing here hides it again.
                        String merchant_type = userBean.getResponseData().getMerchantType();
                        if ("1".equals(merchant_type)) {
                            // 类型1：营业类型布局保持默认状态

                        } else if ("2".equals(merchant_type)) {
//                                出现 营业类型 对应的布局
                            type_lalyout.setVisibility(View.VISIBLE);
                        }
                        String phone = userBean.getResponseData().getMerchantMobile();
                        et_shop_phone.setText(phone);
                    }

                }else if (responseCode.equals("401001")) {
                    // The user name is read before the preferences may be cleared, so it can be
                    // written back after removeAll.
                    String userName = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                    Map<String, String> niTime = new HashMap<>();
                    niTime.put("customerCode", customerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, niTime, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String e) {

                        }

                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            RefreshTokenBean refreshTokenBean = gson.fromJson(response, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                // The new access and refresh tokens replace the old ones under the
                                // keys user_userId and refresh_userId before the reload, so the
                                // next request can use them.
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                // After a successful refresh the details are fetched again with
                                // the new token.
                                loadMerchantDetail();
                            } else {
                                // Order matters here: all tracked activities are closed, then
                                // every preference is cleared. Only the user name and identity "2"
                                // are restored before the login screen opens.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", userName);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });
                } else {
                    // Any code other than 200 or 401001 shows the server's message and sends the
                    // user to log in, without clearing the stored preferences.
                    ToastUtils.getInstance().showToast(userBean.getResponseMessage());
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            // Network failures are ignored, so the views keep whatever they last showed.
            @Override
            public void onFailure(String e) {

            }
        });
    }

    @OnClick(R.id.im_back_info)
    public void infoclick() {

        finish();

    }

    /**
     * This activity finishes right after starting the update screen, so back from there does not
     * return here.
     */
    @OnClick(R.id.im_submit_check)
    public void checkclick() {

        startActivity(new Intent(getApplicationContext(), UpdateShopInformationActivity.class));
        finish();

    }

    @Override
    public void initListener() {

    }
}
