/*
 * Screen that shows its layout, with empty setup hooks and no runtime permissions.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class CarActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
       return R.layout.activity_car;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
