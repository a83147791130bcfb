/*
 * Screen holding old, new and confirm password fields with a back image and an update image,
 * inflated from activity_business_set_login_num. Its fields are filled by the generated view
 * binding, which routes the back image to loginclick and the update image to updateclick.
 * initView, initListener and initData add no behaviour of their own.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.widget.EditText;
import android.widget.ImageView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessSetLoginNumActivity extends BaseActivity {

    @BindView(R.id.im_updateloginnum_back)
    public ImageView im_updateloginnum_back;
    @BindView(R.id.et_oldpassword)
    public EditText et_oldpassword;
    @BindView(R.id.et_newpassword)
    public EditText et_newpassword;
    @BindView(R.id.et_surepassword)
    public EditText et_surepassword;
    @BindView(R.id.iv_update)
    public ImageView iv_update;

    @OnClick
    public void loginclick() {
        throw null;
    }

    @OnClick
    public void updateclick() {
        throw null;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_set_login_num;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
