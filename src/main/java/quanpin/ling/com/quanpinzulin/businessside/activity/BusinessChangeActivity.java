/*
 * Switches a signed-in business user over to the customer side of the app. A tap on the
 * change-user image logs out of RongIM, calls ExitAllActivityUtil.removerAll, and writes the
 * Firstin preferences. It then opens HomeActivity directly when no phone is stored, or otherwise
 * posts a mobile token login with customer type customerType00. A 401001 reply triggers a token
 * refresh keyed by the stored shop_code, after which the whole tap handler runs again. A refused
 * refresh clears preferences and opens LoginActivity.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;

import java.util.HashMap;
import java.util.Map;

import app.event.AppExitEvent;
import app.base.BaseActivity;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.fastjson.JSON;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.LoginBO;
import quanpin.ling.com.quanpinzulin.bean.LoginBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RongUtil;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessChangeActivity extends BaseActivity {


    @BindView(R.id.im_changeback)
    public ImageView im_changeback;
    @BindView(R.id.im_change_user)
    public ImageView im_change_user;
    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_change;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.im_changeback)
    public void changeclick(){
        finish();
    }

    /**
     * Each tap ends in one of three places: HomeActivity with extra info 3, LoginActivity, or this
     * screen. The steps before the phone check run on every call, including the re-entry after a
     * token refresh.
     */
    @OnClick(R.id.im_change_user)
    public void changeuserclick(){
        // Phone and third are read into locals before anything clears preferences, so the 200
        // branch can write phone back after removeAll.
        String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone","");
        String third = (String) SharedPreferencesUtils.getInstance().getValueByKey("third","");
        RongIM.getInstance().logout();
        //关闭所有的Activity
        ExitAllActivityUtil.getInstance().removerAll(BusinessHomeActivity.class);
        // The flags are committed synchronously so they are on disk before HomeActivity starts.
        SharedPreferences sharedPreferences = getSharedPreferences("Firstin", MODE_PRIVATE);
        // These values are written before the phone check, so both the direct path and the login
        // path leave isFirst false and userType 1, even when the login later fails.
        SharedPreferences.Editor et = sharedPreferences.edit();
        et.putBoolean("isFirst", false);
        et.putInt("userType", 1);
        et.commit();

        // When the phone counts as empty, the network is skipped. The user type is set to
        // customerType00 and HomeActivity opens with no token stored.
        if (ObjectUtil.isEmpty(phone)){
            EventBus.getDefault().post(new AppExitEvent(0));
            SharedPreferencesUtils.getInstance().putData("user",ApiEndpoints.customerType00);
            Intent intent = new Intent(this.getApplicationContext(), HomeActivity.class);
            intent.putExtra("info", 3);
            startActivity(intent);
            finish();
            return;
        }
        LoginBO bo = new LoginBO();
        bo.setLogingType(ApiEndpoints.code04);
        bo.setThirdType(third);
        bo.setLoginName(phone);
        bo.setUserType(ApiEndpoints.customerType00);
        // The login call uses the stored phone and third-party type with customer user type. A
        // failed request shows the error and leaves the user on this screen.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.createMobileAuthTokenUrl, JSON.toJSONString(bo), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMessage) {
                ToastUtils.getInstance().showToast(errorMessage);
            }

            @Override
            public void onResponse(String response) {
                // This Gson instance is also captured by the nested refresh callback below.
                Gson mg = new Gson();
                LoginBean bean = mg.fromJson(response, LoginBean.class);
                // Only the exact strings "200" and "401001" get their own handling. Any other code
                // is shown as a toast and the user stays on this screen.
                if (bean.getResponseCode().equals("200")) {
                    // removeAll runs before the new values are written, so the fresh tokens, phone
                    // and user type are not removed with the old data.
                    SharedPreferencesUtils.getInstance().removeAll();
                    LoginBean.ResponseDataBean responseDataBean = bean.getResponseData();
                    SharedPreferencesUtils.getInstance().putData("user_userId", responseDataBean.getAccessToken());
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", responseDataBean.getRefreshToken());
                    SharedPreferencesUtils.getInstance().putData("phone", phone);
                    SharedPreferencesUtils.getInstance().putData("user",ApiEndpoints.customerType00);
                    RongUtil.initToken();
                    // The same AppExitEvent(0) as the empty-phone path is posted before
                    // HomeActivity starts with info 3.
                    EventBus.getDefault().post(new AppExitEvent(0));
                    Intent intent = new Intent(BusinessChangeActivity.this.getApplicationContext(), HomeActivity.class);
                    intent.putExtra("info", 3);
                    startActivity(intent);
                    finish();
                } else if(bean.getResponseCode().equals("401001")){
                    // user and shop_code are read before any clearing, so the failure branch can
                    // restore the user value after removeAll.
                    String userValue = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    String shop_code = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code","");
                    Map<String, String> params = new HashMap<>();
                    params.put("customerCode", shop_code);
                    // The stored shop_code is sent as customerCode, with "" as the lookup default
                    // when the key is missing.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        // A failed refresh request does nothing: there is no toast, no navigation,
                        // and the user stays on this screen.
                        @Override
                        public void onFailure(String errorMessage) {
                        }

                        @Override
                        public void onResponse(String response) {
                            RefreshTokenBean beans = mg.fromJson(response, RefreshTokenBean.class);
                            // On 200 only the two token keys are overwritten. Phone and third stay
                            // stored, so the repeated handler reads the same values and re-runs
                            // the logout, activity removal and Firstin writes before logging in
                            // again.
                            if (beans.getResponseCode().equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", beans.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", beans.getResponseData().getRefreshToken());
                                // After a successful refresh the tokens are stored and the
                                // login request is sent again.
                                BusinessChangeActivity.this.changeuserclick();
                            }else{
                                // Any other refresh code ends the session. Activities are removed
                                // and preferences cleared, then the captured user value and
                                // identity "2" are written back before LoginActivity opens.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user",userValue);
                                SharedPreferencesUtils.getInstance().putData("identity","2");
                                ToastUtils.getInstance().showToast(beans.getResponseMessage());
                                // Unlike the success paths, this path does not call finish on this
                                // activity.
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }

                        }
                    });
                }else {
                    // A login reply with an unhandled code shows the server message and leaves the
                    // stored tokens untouched.
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                }
            }
        });

    }
}
