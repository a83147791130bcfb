/*
 * Shows the empty bank-card screen with a back button and an add button. Adding opens
 * AddPersonalBankCarActivity while this screen stays open, so back from there returns here.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/**
 * 我的银行卡
 */

public class MyBankCarNullActivity extends BaseActivity {



    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.im_add_bank)
    public ImageView im_add_bank;
    @OnClick(R.id.im_back)
    public void backclick(){
        finish();
    }
    @OnClick(R.id.im_add_bank)
    public void addbankclick(){
        SharedPreferencesUtils mSp = SharedPreferencesUtils.getInstance();
        String user = (String) mSp.getValueByKey("shop_type", "1");
        startActivity(new Intent(getApplicationContext(), AddPersonalBankCarActivity.class));
    }

    @Override
    public int getLayoutId() {
        // Layout for the empty state; its ids must include im_back and im_add_bank for the binding
        // to succeed.
        return R.layout.activity_my_bank_car_null;
    }
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }
}
