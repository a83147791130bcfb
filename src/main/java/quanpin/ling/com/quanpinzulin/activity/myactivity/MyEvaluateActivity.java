/*
 * Evaluation screen holding a back button, a TabLayout and a ViewPager bound from
 * activity_my_evaluate. Its init hooks are empty, so this class fills neither the tabs nor the
 * pager, and the back button only closes the activity.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class MyEvaluateActivity extends BaseActivity {
    @BindView(R.id.im_evaluateback)
    public ImageView im_evaluateback;
    @BindView(R.id.tabLayout)
    public TabLayout mtabLayout;
    @BindView(R.id.main_pager)
    public ViewPager main_pager;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    public String[] getRequiredPermissions() {
        // No required permissions are named.
        return new String[0];
    }

    @OnClick(R.id.im_evaluateback)
    public void evaluateclick() {
        finish();
    }
}
