/*
 * Switches the signed-in customer to the business side. The switch image logs out of the RongIM
 * chat client, calls ExitAllActivityUtil.removerAll with HomeActivity, and writes flags into the
 * Firstin preferences. With no stored phone it jumps straight to BusinessHomeActivity. Otherwise
 * it requests a mobile auth token for the stored phone as user type customerType01, and opens
 * BusinessHomeActivity only after a "200" response, once the stored preferences have been replaced
 * by the new tokens.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;

import app.base.BaseActivity;
import app.event.AppExitEvent;
import api.endpoints.ApiEndpoints;
import com.alibaba.fastjson.JSON;
import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.bean.LoginBO;
import quanpin.ling.com.quanpinzulin.bean.LoginBean;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RongUtil;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class ChangeActivity extends BaseActivity {
    @BindView(R.id.im_changeback)
    public ImageView im_changeback; //后退
    @BindView(R.id.im_change_shop)
    public ImageView im_change_shop; //切换店铺
    @OnClick({R.id.im_changeback})
    public void changeclick() {
        finish();
    }
    @OnClick({R.id.im_change_shop})
    public void changeshopclick() {
        RongIM.getInstance().logout();
        // phone and third are read into finals first, because the callback uses them after its own
        // removeAll has wiped the store.
        final String loginName = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        final String type = (String) SharedPreferencesUtils.getInstance().getValueByKey("third", "");
        ExitAllActivityUtil.getInstance().removerAll(HomeActivity.class);
        // isFirst false and userType 2 are written with a synchronous commit before the branch, so
        // both paths leave them set even if the token request later fails.
        SharedPreferences sharedPreferences = getSharedPreferences("Firstin", Activity.MODE_PRIVATE); // 私有数据
        SharedPreferences.Editor editor = sharedPreferences.edit();// 获取编辑器
        editor.putBoolean("isFirst", false);
        editor.putInt("userType",2);
        editor.commit();//提交修改
        // An empty stored phone skips the server call: the business role is set locally,
        // AppExitEvent(4) is posted and the business home opens with no extra.
        if(ObjectUtil.isEmpty(loginName)){
            EventBus.getDefault().post(new AppExitEvent(4));
            SharedPreferencesUtils.getInstance().putData("user",ApiEndpoints.customerType01);
           startActivity(new Intent(getApplicationContext(), BusinessHomeActivity.class));
            finish();
        }else{
            LoginBO body=new LoginBO();
            // The request reuses the stored phone and third value with login type code04, asking
            // for a token as user type customerType01.
            body.setLogingType(ApiEndpoints.code04);
            body.setThirdType(type);
            body.setLoginName(loginName);
            body.setUserType(ApiEndpoints.customerType01);
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.createMobileAuthTokenUrl, JSON.toJSONString(body), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String error) {
                    ToastUtils.getInstance().showToast(error);
                }

                @Override
                public void onResponse(String response) {
                    LoginBean loginBean = new Gson().fromJson(response, LoginBean.class);
                    if (loginBean.getResponseCode().equals("200")) {
                        // removeAll runs before the new values are written, so afterwards the
                        // store holds only the new access and refresh tokens, the phone and the
                        // user type.
                        SharedPreferencesUtils.getInstance().removeAll();
                       LoginBean.ResponseDataBean data = loginBean.getResponseData();
                        LoginBean.ResponseDataBean bean = loginBean.getResponseData();
                        //登录成功存储用户信息
                        SharedPreferencesUtils.getInstance().putData("user_userId", bean.getAccessToken());
                        SharedPreferencesUtils.getInstance().putData("refresh_userId", bean.getRefreshToken());
                        SharedPreferencesUtils.getInstance().putData("phone", loginName);
                        SharedPreferencesUtils.getInstance().putData("user",ApiEndpoints.customerType01);
                        // initToken is called only after the new access token has been stored.
                        RongUtil.initToken();
                        EventBus.getDefault().post(new AppExitEvent(0));
                        Intent intent = new Intent(getApplicationContext(),BusinessHomeActivity.class);
                        // business_index 2 is passed only on this path; the no-phone branch starts
                        // BusinessHomeActivity without it.
                        intent.putExtra("business_index",2);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.getInstance().showToast(loginBean.getResponseMessage());
                    }
                }
            });
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
