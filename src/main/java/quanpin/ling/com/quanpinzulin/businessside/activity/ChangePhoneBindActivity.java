/*
 * A screen with a back image that closes it and a next image that opens the new-phone binding
 * screen without finishing this one. The get-number button is bound but has no handler in this
 * class, and the init methods do nothing.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class ChangePhoneBindActivity extends BaseActivity {
    @BindView(R.id.im_saveback)
    public ImageView im_saveback;
    @BindView(R.id.btn_getnum)
    public Button btn_getnum;
    @BindView(R.id.im_next)
    public ImageView im_next;

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_bind;
    }

    @Override
    public void initData() {

    }

    /**
     * Requests no runtime permissions; the returned array is empty.
     */
    @Override
    public String[] getRequiredPermissions() {
        // 返回需要申请的权限列表，根据需要自定义
        return new String[0];
    }


    @OnClick(R.id.im_saveback)
    public void backclick() {
        finish();
    }
    @OnClick(R.id.im_next)
    public void nextclick() {
        Intent intent = new Intent(getApplicationContext(), BusinessNewPhoneBindActivity.class);
        startActivity(intent);
    }
}
