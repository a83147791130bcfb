/*
 * Lets the user pick personal or shop authentication. Each choice stores a "choose_type" value and
 * opens the matching screen, and this screen stays open behind it. The back image closes it.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.myactivity.PersonalTrustActivity;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class BusinessChooseAttestationActivity extends BaseActivity {
    @BindView(R.id.im_auth_back)
    public ImageView im_auth_back;
    @BindView(R.id.im_my_auth)
    public ImageView im_my_auth;
    @BindView(R.id.im_shop_auth)
    public ImageView im_shop_auth;
    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_choose_attestation;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
    /**
     * "1" is stored before PersonalTrustActivity starts, so the value is already in preferences
     * when that screen opens.
     */
    @OnClick(R.id.im_my_auth)
    public void myclick(){
        SharedPreferencesUtils.getInstance().putData("choose_type","1");
        startActivity(new Intent(getApplicationContext(),PersonalTrustActivity.class));
    }
    /**
     * "2" marks the shop choice before BusinessAuthenticationActivity opens.
     */
    @OnClick(R.id.im_shop_auth)
    public void shopclick(){
        SharedPreferencesUtils.getInstance().putData("choose_type","2");
        startActivity(new Intent(getApplicationContext(),BusinessAuthenticationActivity.class));
    }
    /**
     * Closes the chooser without storing any choice.
     */
    @OnClick(R.id.im_auth_back)
    public void backclick(){
        finish();
    }
}
