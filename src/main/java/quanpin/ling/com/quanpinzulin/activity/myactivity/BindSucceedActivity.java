/*
 * Confirmation screen whose back image sends the user to a relation screen chosen by the stored
 * customer type. getLayoutId supplies the layout, and the other BaseActivity hooks do nothing.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessRelationActivity;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class BindSucceedActivity extends BaseActivity {
    @BindView(R.id.im_bindback)
    public ImageView im_bindback; //后退
    @OnClick({R.id.im_bindback})
    public void bindclick() {
        // The stored "user" value defaults to "", so a missing key matches neither type and the
        // tap leaves this screen open.
        String user = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "");
        if (user.equals(ApiEndpoints.customerType00)) {
            startActivity(new Intent(getApplicationContext(), AccountNumberRelationActivity.class));
            finish();
        } else if (user.equals(ApiEndpoints.customerType01)) {
            startActivity(new Intent(getApplicationContext(), BusinessRelationActivity.class));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_succeed;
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
        // An empty array means no runtime permissions are requested.
        return new String[0];
    }
}
