/*
 * Screen with a fixed layout and a back image, with empty setup hooks and no runtime permissions;
 * tapping the image opens AccountSafeActivity.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class UpdateSuccessActivity extends BaseActivity {

    @BindView(R.id.im_bindback)
    public ImageView im_bindback;

    @Override
    public int getLayoutId() {
       return R.layout.activity_update_success;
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

    @OnClick(R.id.im_bindback)
    public void  backclick(){
        // This opens AccountSafeActivity rather than finishing, and this screen never calls
        // finish().
        startActivity(new Intent(getApplicationContext(),AccountSafeActivity.class));
    }
}
