/*
 * Shows the signed-in member's profile (name, sex, avatar) and links to screens that edit each of
 * them. Every onResume re-runs initListener, which fetches the member detail. A "200" reply fills
 * realName, sex and avatar, updates the views and caches name and avatar in SharedPreferences. A
 * "401001" reply triggers a token refresh that stores new tokens but does not repeat the detail
 * request, so the data appears only on a later call. "401201" and "401202", returned directly or
 * by the refresh, close all activities, wipe preferences and open LoginActivity.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.BaseActivity;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.ObtainUserInfo;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class MyInformationActivity extends BaseActivity {

    /**
     * Name passed in the "nike" extra. It is shown only until the detail reply replaces tv_name
     * with realName. When NameActivity reopens this screen it passes no extra, so the label starts
     * empty.
     */
    public String nickname;
    @BindView(R.id.im_privateback)
    public ImageView im_privateback;
    @BindView(R.id.rel_nicheng)
    public RelativeLayout rel_nicheng;
    @BindView(R.id.rel_sex)
    public RelativeLayout rel_sex;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_sex)
    public TextView tv_sex;
    @BindView(R.id.rel_myhead)
    public RelativeLayout rel_myhead;
    @BindView(R.id.simple_icon)
    public ImageView simple_icon;
    /**
     * Values from the last successful detail reply, read back through the static getters below;
     * null until that reply arrives.
     */
    public String realName;
    public String sex;
    public String avatar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_information;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Guard for the name row: 1 allows one launch of NameActivity and 2 blocks further taps. It is
     * never set back to 1 here, because the screen finishes right after that tap.
     */
    public int clickState =1;

    @Override
    public void initView() {
        // Reads the nickname handed over by the launching screen; the detail request in
        // initListener later overwrites this label.
        Intent intent = getIntent();
        nickname = intent.getStringExtra("nike");
        tv_name.setText(nickname);
    }

    @Override
    public void initListener() {
        // Runs on every onResume, so returning from an editor refreshes the page. onFailure does
        // nothing, so a failed request leaves the previous values on screen.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.memberDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String json) {
                Gson gson = new Gson();
                ObtainUserInfo info = gson.fromJson(json, ObtainUserInfo.class);
                String responseCode = info.getResponseCode();
                // Codes are compared as strings; a code not listed in these branches changes
                // nothing on screen.
                if (responseCode.equals("200")) {
                    realName = info.getResponseData().getMemberRealName();
                    sex = info.getResponseData().getMemberSex();
                    tv_name.setText(getRealName(MyInformationActivity.this));
                    String sexs = null;
                    // The server sends sex as "1" or "2"; anything else, including an empty value,
                    // shows "无". A null sex shows "无" too.
                    if ("1".equals(getSex(MyInformationActivity.this))) {
                        sexs = "男";
                    } else if ("2".equals(getSex(MyInformationActivity.this))) {
                        sexs = "女";
                    } else {
                        sexs = "无";
                    }
                    tv_sex.setText(sexs);
                    avatar = info.getResponseData().getMemberAvatar();
                    // A null avatar shows the bundled default image; an empty string still goes to
                    // Glide.
                    if (avatar == null) {
                        simple_icon.setImageResource(R.mipmap.touxiangxhdpi);
                    } else {
                        GlideUtils.getInstance().loadCircleImage(MyInformationActivity.this, simple_icon, getAvatar(MyInformationActivity.this));
                    }

                    // Caches for other screens: both "head" and "memberAvatar" receive the avatar,
                    // which may be null.
                    SharedPreferencesUtils.getInstance().putData("head", getAvatar(MyInformationActivity.this));
                    SharedPreferencesUtils.getInstance().putData("name", getRealName(MyInformationActivity.this));
                    SharedPreferencesUtils.getInstance().putData("memberAvatar", getAvatar(MyInformationActivity.this));
                } else if (responseCode.equals("401001")) {//过期
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", ApiEndpoints.customerType00 + "");
                    Map<String, String> map = new HashMap<>();
                    map.put("customerCode", customerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map, new HttpClient.ResultCallback() {
                        @Override
                        public void onResponse(String accessToken) {
                            Gson gson = new Gson();
                            RefreshTokenBean bean = gson.fromJson(accessToken, RefreshTokenBean.class);
                            String key = bean.getResponseCode();
                            // The new access and refresh tokens replace the stored ones. The
                            // profile reloads only on the next initListener call, for example the
                            // next onResume.
                            if (key.equals("200")) {//成功
                                SharedPreferencesUtils.getInstance().putData("user_userId", bean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", bean.getResponseData().getRefreshToken());
                            } else if (key.equals("401201")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            } else if (key.equals("401202")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                        }
                    });
                } else if (responseCode.equals("401201")) {
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (responseCode.equals("401202")) {
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    @OnClick(R.id.im_privateback)
    public void privateclick() {
        finish();
    }

    /**
     * Opens the nickname editor once and closes this screen; NameActivity starts a fresh copy of
     * this screen after a successful save.
     */
    @OnClick(R.id.rel_nicheng)
    public void nichengclick() {
        if (clickState == 1) {
            clickState = 2;
            startActivity(new Intent(getApplicationContext(), NameActivity.class));
            finish();
        }
    }

    @OnClick(R.id.rel_sex)
    public void sexclick() {
        // newInstance is called on a throwaway instance and the returned dialog is shown with tag
        // "sex". The listener is set after show is requested. It only changes the label to the
        // string the dialog reports, not the sex field, so the next detail fetch decides what is
        // shown.
        SexActivity sexActivity = new SexActivity();
        SexActivity fragment = sexActivity.newInstance();
        fragment.show(getSupportFragmentManager().beginTransaction(), "sex");
        fragment.setListener(new SexActivity.SexChangeListener() {
            @Override
            public void onSexChanged(String sex) {
                tv_sex.setText(sex);
            }
        });
    }

    /**
     * Static accessors used from the anonymous callbacks: each setter stores the value in the
     * given activity and returns it unchanged, and each getter returns the current field.
     */
    public static String setSex(MyInformationActivity myInformationActivity, String sex) {
        myInformationActivity.sex = sex;
        return sex;
    }

    public static String getSex(MyInformationActivity myInformationActivity) {
        return myInformationActivity.sex;
    }

    public static String setRealName(MyInformationActivity myInformationActivity, String name) {
        myInformationActivity.realName = name;
        return name;
    }

    public static String getRealName(MyInformationActivity myInformationActivity) {
        return myInformationActivity.realName;
    }

    /**
     * Opens the avatar screen and finishes this one.
     */
    @OnClick(R.id.rel_myhead)
    public void myheadclick() {
        startActivity(new Intent(getApplicationContext(), PrivederHeadPortraitActivity.class));
        finish();
    }

    public static String setAvatar(MyInformationActivity myInformationActivity, String avatar) {
        myInformationActivity.avatar = avatar;
        return avatar;
    }

    public static String getAvatar(MyInformationActivity myInformationActivity) {
        return myInformationActivity.avatar;
    }


    /**
     * Refreshing here, rather than only at creation, means edits made on other screens show when
     * this screen becomes visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        initListener();
    }
}
