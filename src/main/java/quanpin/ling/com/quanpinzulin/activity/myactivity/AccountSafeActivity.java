/*
 * Account-security menu with two actions: the back icon closes the screen, and the
 * account-relation row opens AccountNumberRelationActivity.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import quanpin.ling.com.quanpinzulin.R;

public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.im_saveback)
    public ImageView im_saveback;
    @BindView(R.id.rel_accountnumber_relation)
    public RelativeLayout rel_accountnumber_relation;

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    /**
     * No runtime permissions are needed, so it returns an empty array rather than null.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.im_saveback)
    public void saveclick(){
        finish();
    }
    /**
     * This screen is not finished, so backing out of the relation screen returns here.
     */
    @OnClick(R.id.rel_accountnumber_relation)
    public void relationclick(){
        Intent intent = new Intent(getApplicationContext(), AccountNumberRelationActivity.class);
        startActivity(intent);
    }
}
