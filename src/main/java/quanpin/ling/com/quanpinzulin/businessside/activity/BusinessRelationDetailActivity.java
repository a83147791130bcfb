/*
 * Starts WeChat authorisation to bind the account. bindclick stores a weixin_sign flag, then, if
 * the WeChat app is installed, sends a SendAuth request for user info through the shared App.wxApi
 * and closes the screen. Without the app it only shows a toast and the screen stays open.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.application.App;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class BusinessRelationDetailActivity extends BaseActivity {
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.lin_bind)
    public LinearLayout lin_bind;

    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.lin_bind)
    public void bindclick() {
        // The flag is written before the install check, so it is set even when WeChat turns out to
        // be missing.
        SharedPreferencesUtils.getInstance().putData("weixin_sign", "2");
        if (App.wxApi.isWXAppInstalled()) {
            // The request asks for the snsapi_userinfo scope; the state string is sent unchanged
            // with it.
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            App.wxApi.sendReq(req);
            // The screen is closed straight after sending, without waiting for the authorisation
            // answer.
            finish();

        } else {
            Toast.makeText(BusinessRelationDetailActivity.this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_relation_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
