/*
 * Screen with two actions and no data loading: one icon opens AddAddressActivity and the other
 * starts SetActivity. Neither handler finishes this screen.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.widget.ImageView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import quanpin.ling.com.quanpinzulin.R;

public class NullAddressActivity extends BaseActivity {

    @BindView(R.id.im_addaddress)
    public ImageView im_addaddress;
    @BindView(R.id.im_checkaddressback)
    public ImageView im_checkaddressback;

    @Override
    public int getLayoutId() {
        return R.layout.activity_null_address;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @OnClick(R.id.im_addaddress)
    public void addaddressclick() {
        startActivity(new Intent(getApplicationContext(), AddAddressActivity.class));
    }

    /**
     * Back starts SetActivity as a new launch instead of calling finish.
     */
    @OnClick(R.id.im_checkaddressback)
    public void backclick() {
        startActivity(new Intent(getApplicationContext(), SetActivity.class));
    }
}
