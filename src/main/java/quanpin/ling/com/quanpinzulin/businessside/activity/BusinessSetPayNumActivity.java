/*
 * Form for setting a payment password. setnumclick checks both entries and, when they pass and
 * match, posts them as JSON to addPayPasswordUrl. A "200" reply shows success, opens the account
 * security screen and closes this one; any other code shows a failure toast. The generated view
 * binding connects the update image to setnumclick and the back image to backclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import api.endpoints.ApiEndpoints;

import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessSetPayNumActivity extends BaseActivity {

    @BindView(R.id.im_updatepaynum_back)
    public ImageView im_updatepaynum_back;
    @BindView(R.id.et_newnum)
    public EditText et_newnum;
    @BindView(R.id.et_surenum)
    public EditText et_surenum;
    @BindView(R.id.iv_update)
    public ImageView iv_update;

    @OnClick
    public void setnumclick() {
        // Trimming means leading or trailing spaces never count toward the password, and a field
        // holding only spaces is treated as empty.
        String newpwd = et_newnum.getText().toString().trim();
        String sure = et_surenum.getText().toString().trim();

        // Each failed check here shows the same six-digit message, whether a field is empty or an
        // entry fails RegexUtils.isPay. The format actually enforced is whatever isPay tests.
        if (!TextUtils.isEmpty(newpwd) && !TextUtils.isEmpty(sure) && RegexUtils.isPay(newpwd) && RegexUtils.isPay(sure)) {
            // The match check runs only after both entries pass the format test; for example,
            // "123456" and "123457" reach this branch and get the mismatch toast.
            if (!newpwd.equals(sure)) {
                ToastUtils.getInstance().showToast("前后密码不一致,请重新输入");
            } else {
                JSONObject jsonObject = new JSONObject();

                try {
                    jsonObject.put("newPassword",newpwd);
                    jsonObject.put("confirmPassword",sure);

                } catch (Exception e) {

                }
                // onFailure is empty, so a network error shows nothing to the user.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.addPayPasswordUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String e) {

                    }

                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        GetCheckNumberBean setMessageBean = gson.fromJson(response, GetCheckNumberBean.class);
                        String responseCode = setMessageBean.getResponseCode();
                        if (responseCode.equals("200")) {
                            ToastUtils.getInstance().showToast("设置支付密码成功");
                            Intent intent = new Intent(getApplicationContext(), BusinessAccountSafeActivity.class);
                            // finish after startActivity removes this form from the back stack, so
                            // pressing back on the security screen does not return to it.
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.getInstance().showToast("设置支付密码失败");
                        }

                    }
                });

            }
        }else {
            ToastUtils.getInstance().showToast("支付密码长度为6位数字");
        }

    }

    @OnClick
    public void backclick() {
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_set_pay_num;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
