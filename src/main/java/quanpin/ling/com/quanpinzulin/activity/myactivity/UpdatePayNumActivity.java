/*
 * Screen for changing the pay password. It binds the old, new and confirmation fields and an
 * update image, but backclick is the only handler the class declares, and it only finishes the
 * activity. The lifecycle hooks are empty and no runtime permissions are requested.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class UpdatePayNumActivity extends BaseActivity {
    @BindView(R.id.iv_update)
    public ImageView iv_update;
    @BindView(R.id.im_updatepaynum_back)
    public ImageView im_updatepaynum_back;
    @BindView(R.id.et_oldnum)
    public EditText et_oldnum;
    @BindView(R.id.et_newnum)
    public EditText et_newnum;
    @BindView(R.id.et_surenum)
    public EditText et_surenum;
    /**
     * Finishes the screen without reading or sending any of the three fields.
     */
    @OnClick
    public void backclick(){finish();}

    @Override
    public int getLayoutId() {

        return R.layout.activity_update_pay_num;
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

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
