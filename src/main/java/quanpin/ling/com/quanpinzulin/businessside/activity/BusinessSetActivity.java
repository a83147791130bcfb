/*
 * Settings screen for the business side. Its rows open account security, the self-pickup address
 * list, DealActivity or card change, or ask the server for a newer app version, and the logout
 * image signs the user out. The click handlers are wired by the generated view binding, not by ids
 * on the annotations. The account security and pickup rows go through isLoggedIn, which reads
 * SharedPreferencesUtils on every tap, and they fall back to showLoginPrompt when no account is
 * stored. initListener reads the stored authentication status, shop type and shop code to decide
 * which rows are visible.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DealActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AppUpVersionActivity;
import quanpin.ling.com.quanpinzulin.bean.AppUpBean;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.pick.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class BusinessSetActivity extends BaseActivity {

    @BindView(R.id.rel_versenupdate_b)
    public RelativeLayout rel_versenupdate_b;
    @BindView(R.id.im_setback)
    public ImageView im_setback;
    @BindView(R.id.rel_safe)
    public RelativeLayout rel_safe;
    @BindView(R.id.rel_self_pick_site)
    public RelativeLayout rel_self_pick_site;
    @BindView(R.id.rel_hostunder)
    public RelativeLayout rel_hostunder;
    @BindView(R.id.rel_outlogin)
    public ImageView rel_outlogin;
    @BindView(R.id.rel_cardchange)
    public RelativeLayout rel_cardchange;
    /**
     * Holds the most recently built prompt. The cancel button dismisses through this field, and
     * each showLoginPrompt call replaces it before showing.
     */
    public AlertDialog loginPromptDialog;

    @OnClick
    public void setbackclick() {
        finish();
    }

    /**
     * With a stored user id it opens the account security screen; otherwise it only shows the
     * login prompt.
     */
    @OnClick
    public void safeclick() {
        // 判断用户是否登录
        if (isLoggedIn()) {
            startActivity(new Intent(getApplicationContext(), BusinessAccountSafeActivity.class));
        } else {
            // 用户未登录，显示登录提示对话框
            showLoginPrompt();
        }
    }
    @OnClick
    public void versionUpClick(){

        // onFailure is empty, so a failed request leaves the screen unchanged.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getVersionUpdate(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
            }

            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();
                AppUpBean appUpBean = gson.fromJson(response, AppUpBean.class);
                // Only a "200" responseCode is acted on; any other code is dropped without a
                // message.
                if (appUpBean.getResponseCode().equals("200")) {

                    // The version field is parsed as an integer and compared with 14. A server
                    // value of 14 or lower shows the up-to-date toast, while 15 opens
                    // AppUpVersionActivity with the remark and download source as extras. A
                    // non-numeric version makes parseInt throw.
                    int i = Integer.parseInt(appUpBean.getResponseData().getVersion());
                    if (i <= 14) {
                        Toast.makeText(BusinessSetActivity.this, "当前是最新版本", Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = new Intent(BusinessSetActivity.this, AppUpVersionActivity.class);
                        intent.putExtra("upVersionCont", appUpBean.getResponseData().getRemark());
                        intent.putExtra("upVersionApkUrl", appUpBean.getResponseData().getAppSource());
                        startActivity(intent);
                    }
                }
            }
        });
    }
    @OnClick
    public void selfPickSite() {
        // 判断用户是否登录
        if (isLoggedIn()) {
            startActivity(new Intent(getApplicationContext(), ReceiveAddressActivity.class));
        } else {
            // 用户未登录，显示登录提示对话框
            showLoginPrompt();
        }
    }
    /**
     * Opens DealActivity with "deal" set to "10"; how that value is used is decided inside
     * DealActivity.
     */
    @OnClick
    public void hostclick() {
        Intent intent = new Intent(this, DealActivity.class);
        intent.putExtra("deal", "10");
        startActivity(intent);
    }


    /**
     * Signs out of RongIM, closes activities through ExitAllActivityUtil, then wipes stored
     * preferences. The two putData calls must come after removeAll, or the wipe would erase the
     * identity and user values written for the next login.
     */
    @OnClick
    public void loginclick() {
        RongIM.getInstance().logout();
        ExitAllActivityUtil.getInstance().removerAll(BusinessHomeActivity.class);
        // 清除数据
        SharedPreferencesUtils.getInstance().removeAll();
        SharedPreferencesUtils.getInstance().putData("identity","2");
        SharedPreferencesUtils.getInstance().putData("user",ApiEndpoints.customerType01);

        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
    }

    @OnClick
    public void cardchangeclick() {
        startActivity(new Intent(getApplicationContext(), BusinessChangeActivity.class));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

        // 检查用户的认证状态和商家类型
        String authenticationStatus = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("authenticationStatus", ""));
        // Unlike the status, shop_type is cast directly and must have been stored as a String.
        String shopType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        // Both values must equal "2" for the pickup row to appear; otherwise its visibility stays
        // whatever the layout declares.
        if (authenticationStatus.equals("2") && "2".equals(shopType)) {
            // 满足条件，显示商家自提点布局
            rel_self_pick_site.setVisibility(View.VISIBLE);
        }
        String shopCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
        if (shopCode.isEmpty()) {
            // 没有店铺编码，隐藏退出登录按钮
            rel_outlogin.setVisibility(View.INVISIBLE);
        } else {
            // 有店铺编码，显示退出登录按钮
            rel_outlogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_set;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Builds a fresh dialog on every call. The positive button opens LoginActivity and leaves this
     * screen on the back stack.
     */
    public final void showLoginPrompt() {
        loginPromptDialog = new AlertDialog.Builder(this)
                .setTitle("请先登陆")
                .setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 用户点击了“登录”按钮，跳转到登录界面
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 用户点击了“取消”按钮，关闭对话框
                        loginPromptDialog.dismiss();
                    }
                })
                .create();
        loginPromptDialog.show();
    }

    /**
     * Treats any non-empty "user_userId" preference as logged in. The stored value must be a
     * String for the cast to succeed.
     */
    public final boolean isLoggedIn() {
        // 判断用户是否登录的逻辑
        String userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        return !ObjectUtil.isEmpty(userId);
    }
}
