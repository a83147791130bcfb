/*
 * Shows the activity_after_sale layout with no data loading, view setup, listeners or runtime
 * permissions; each BaseActivity hook is empty or returns an empty array.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class AfterSaleActivity extends BaseActivity {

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

 @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale;
    }
}
