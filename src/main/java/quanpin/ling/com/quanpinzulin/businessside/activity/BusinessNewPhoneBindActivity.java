/*
 * Shows the activity_business_new_phone_bind layout; tapping the back image closes the screen
 * through finish.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.widget.ImageView;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessNewPhoneBindActivity extends BaseActivity {

    /**
     * Both images are filled in by BusinessNewPhoneBindActivity_ViewBinding, which also routes
     * their clicks to saveclick and savenextclick.
     */
    @BindView(R.id.im_saveback)
    public ImageView im_saveback;
    @BindView(R.id.im_save_next)
    public ImageView im_save_next;
    @OnClick
    public void saveclick(){
        finish();
    }
    @OnClick
    public void savenextclick(){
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
    public int getLayoutId() {
        return R.layout.activity_business_new_phone_bind;
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array lists no permissions for this screen.
        return new String[0];
    }

}
