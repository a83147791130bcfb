/*
 * Shows a phone and password screen whose next button opens BindSucceedActivity directly, with no
 * input read or checked, and whose back button closes it.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class PhonePasswordActivity extends BaseActivity {
    @BindView(R.id.im_saveback)
    public ImageView im_saveback;
    @BindView(R.id.btn_getnum)
    public Button btn_getnum;
    @BindView(R.id.im_next)
    public ImageView im_next;
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone_password;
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
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
    /**
     * Starts the success screen without finishing this one, so pressing Back there returns here.
     */
    @OnClick(R.id.im_next)
    public void nextclick(){
        startActivity(new Intent(getApplicationContext(), BindSucceedActivity.class));
    }
    @OnClick(R.id.im_saveback)
    public void backclick(){
        finish();
    }
}
