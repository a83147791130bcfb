/*
 * Confirmation screen after authentication data is submitted. Back just closes it. The finish
 * button opens the business home screen and then closes this one, so pressing back from home does
 * not return here.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;

public class AuthenticationDataActivity extends BaseActivity {
    @BindView(R.id.rel_back)
    public RelativeLayout rel_back;

    @BindView(R.id.btn_auth_finish)
    public Button btn_auth_finish;
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_data;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.rel_back)
    public void backclick(){
        finish();
    }

    @OnClick(R.id.btn_auth_finish)
    public void finishclick(){
        // Home is started before finish, so the new screen is on top before this one goes.
        startActivity(new Intent(getApplicationContext(), BusinessHomeActivity.class));
        finish();
    }
}
