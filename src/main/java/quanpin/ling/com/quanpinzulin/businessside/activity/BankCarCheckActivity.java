/*
 * Bank card check screen: it only gives BaseActivity its layout id and asks for no runtime
 * permissions. It sets up no views, listeners or data of its own.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class BankCarCheckActivity extends BaseActivity {
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_car_check;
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
}
