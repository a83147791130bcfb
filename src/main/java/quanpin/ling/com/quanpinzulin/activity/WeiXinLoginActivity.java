/*
 * Reads a phone number and, on the login tap, stores it with a flag in shared preferences, then
 * sends a SendAuth authorization request through App.wxApi. The values are written before the
 * install check, so they stay saved even when no request is sent.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.application.App;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class WeiXinLoginActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    public ImageView tv_back;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.bt_login)
    public ImageView bt_login;

    /**
     * Trimmed text of et_phone as of the last login tap; it may be empty.
     */
    public String phoneNumber;

    @Override
    public void initView() {

    }

    //点击退出
    @OnClick(R.id.tv_back)
    public void backclick() {
        finish();

    }

    @OnClick(R.id.bt_login)
    public void loginclick() {
        phoneNumber = et_phone.getText().toString().trim();
        SharedPreferencesUtils.getInstance().putData("weixin_sign", "1");
        SharedPreferencesUtils.getInstance().putData("phone_num", phoneNumber);
        // Without the client app, a toast is shown and the method returns before building any
        // request.
        if (!App.wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.wxApi.sendReq(req);


    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wei_xin_login;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
