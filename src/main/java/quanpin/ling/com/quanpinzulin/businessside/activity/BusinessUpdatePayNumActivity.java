/*
 * Lets the user change the payment password. updateclick checks the old, new and confirmation
 * fields on the device and shows a toast on each failure. When the checks pass, it posts all three
 * values as JSON to ApiEndpoints.editPayPasswordUrl. On code "200" it opens UpdateSuccessActivity
 * and finishes itself; any other code shows the message returned by the server.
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
import quanpin.ling.com.quanpinzulin.activity.myactivity.UpdateSuccessActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessUpdatePayNumActivity extends BaseActivity {

    /**
     * backclick only closes the screen.
     */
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
        return R.layout.activity_business_update_pay_num;
    }

    @BindView(R.id.im_updatepaynum_back)
    public ImageView im_updatepaynum_back;
    @BindView(R.id.et_newnum)
    public EditText et_newnum;
    @BindView(R.id.et_oldnum)
    public EditText et_oldnum;
    @BindView(R.id.et_surenum)
    public EditText et_surenum;
    @BindView(R.id.iv_update)
    public ImageView iv_update;

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick
    public void updateclick() {
        // s holds the new value, s1 the old one and s2 the confirmation; all three are trimmed
        // before they are checked and sent.
        String s = et_newnum.getText().toString().trim();
        String s1 = et_oldnum.getText().toString().trim();
        String s2 = et_surenum.getText().toString().trim();
        // Empty input gets the same toast text as input that is too short.
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
            ToastUtils.getInstance().showToast("支付密码长度为6位数字");
        } else {
            //判断三个密码的长度
            if (s.length() < 6 || s1.length() < 6 || s2.length() < 6) {
                // This step checks only a minimum of 6 characters per field; "12345" is rejected,
                // while a 7-character value moves on to the equality check.
                ToastUtils.getInstance().showToast("支付密码长度为6位数字");
            } else {
                //判断两次输入的新密码是否一致
                if (s.equals(s2)) {
                    //校验完了证明可以进行修改操作
                    JSONObject jsonObject = new JSONObject();
                    // confirmPassword is sent too, alongside the old and new values; put cannot
                    // throw here because the keys are non-null literals.
                    try {
                        jsonObject.put("oldPassword", s1);
                        jsonObject.put("newPassword", s);
                        jsonObject.put("confirmPassword", s2);
                    } catch (Exception e) {
                    }
                    OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editPayPasswordUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onFailure(String msg) {

                        }

                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            GetCheckNumberBean getCheckNumberBean = gson.fromJson(response, GetCheckNumberBean.class);
                            // Codes are compared as strings taken from the JSON body, not taken
                            // from the HTTP status.
                            String responseCode = getCheckNumberBean.getResponseCode();
                            if (responseCode.equals("200")) {
                                ToastUtils.getInstance().showToast("修改支付密码成功");
                                startActivity(new Intent(getApplicationContext(),UpdateSuccessActivity.class));
                                // finish() after startActivity takes this screen off the back
                                // stack, so pressing back on the success screen skips it.
                                finish();
                            }else {
                                // Every non-200 branch, whether for a listed code or not, shows
                                // the responseMessage the server returned.
                                if (responseCode.equals("400111") || responseCode.equals("400112")){
                                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                                }else if (responseCode.equals("400110")){
                                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                                }else {
                                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                                }
                            }
                        }
                    });
                } else {
                    // The mismatch is reported only after all three values have passed the length
                    // check.
                    ToastUtils.getInstance().showToast("前后密码不一致,请重新输入");
                }
            }


        }
    }
}
