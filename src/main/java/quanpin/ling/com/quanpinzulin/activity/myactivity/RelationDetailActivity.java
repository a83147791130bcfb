/*
 * Screen with a bind row and a back button. Tapping the row stores a flag in shared preferences.
 * If the WeChat app is installed, it then sends an OpenSDK authorization request for user info
 * through the app-wide API object and closes. If not, it shows a toast and the screen stays open.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendAuth;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.application.App;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class RelationDetailActivity extends BaseActivity {


    @BindView(R.id.lin_bind)
    public LinearLayout lin_bind;
    @BindView(R.id.im_back)
    public ImageView im_back;

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_relation_detail;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }


    @OnClick(R.id.lin_bind)
    public void bindclick() {

        // The flag is written before the install check, so it is set even when only the toast is
        // shown.
        SharedPreferencesUtils.getInstance().putData("weixin_sign", "2");
        if (!App.wxApi.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
        } else {
            // The scope asks for user info. WeChat returns the state string unchanged in its
            // response, so the reply can be matched to this request.
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            App.wxApi.sendReq(req);
            finish();
        }

    }


    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

}
