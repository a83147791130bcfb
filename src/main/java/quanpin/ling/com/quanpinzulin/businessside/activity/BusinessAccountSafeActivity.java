/*
 * Account-security screen for the business side. When listeners are set up, it fetches the
 * customer tab data; on response code "200" it shows either the change label or the set label for
 * the payment password and records the choice in payType. Tapping the payment row then opens the
 * update screen or the set screen based on payType. The other rows go back or open the account
 * relation screen.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.UserSignBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;

public class BusinessAccountSafeActivity extends BaseActivity {
    @BindView(R.id.im_saveback)
    public ImageView im_saveback;
    @BindView(R.id.tv_uodate_pay_num)
    public TextView tv_uodate_pay_num;
    @BindView(R.id.tv_set_pay_num)
    public TextView tv_set_pay_num;

    @BindView(R.id.rel_update_pay)
    public RelativeLayout rel_update_pay;
    @BindView(R.id.rel_accountnumber_relation)
    public RelativeLayout rel_accountnumber_relation;
    /**
     * 1 when a payment password exists, 2 when none does; stays 0 until a "200" response is
     * handled.
     */
    public int payType;


    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

        // The request runs from initListener, so the labels and payType only change once the
        // response arrives; a failure leaves both labels as the layout set them.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.customerTabUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                UserSignBean userSignBean = new Gson().fromJson(response, UserSignBean.class);

                String responseCode = userSignBean.getResponseCode();
                // Any other response code leaves payType and both labels untouched.
                if (responseCode.equals("200")) {

                    boolean payPassword = userSignBean.getResponseData().isIsPayPassword();
                    if (payPassword) {
                        //修改
                        payType = 1;
                        tv_uodate_pay_num.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps the hidden label's space, so the row
                        // layout does not shift.
                        tv_set_pay_num.setVisibility(View.INVISIBLE);
                    } else {
                        //设置
                        payType = 2;
                        tv_set_pay_num.setVisibility(View.VISIBLE);
                        tv_uodate_pay_num.setVisibility(View.INVISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_account_safe;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.im_saveback)
    public void saveclick() {
        finish();
    }

    @OnClick(R.id.rel_accountnumber_relation)
    public void relationclick() {
      Intent intent = new Intent(getApplicationContext(), BusinessRelationActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.rel_update_pay)
    public void payclick() {

        Intent intent;
        // A user with a payment password has payType 1 and reaches BusinessUpdatePayNumActivity. A
        // payType of 2, or 0 when the response has not arrived or failed, leads to
        // BusinessSetPayNumActivity.
        if (payType == 1) {
            intent = new Intent(getApplicationContext(), BusinessUpdatePayNumActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), BusinessSetPayNumActivity.class);
        }
        startActivity(intent);
    }
}
