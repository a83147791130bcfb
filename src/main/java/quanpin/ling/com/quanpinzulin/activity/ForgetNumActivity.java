/*
 * Lets a user reset a password by requesting an SMS code for a phone number, then submitting the
 * phone, the code and the new password twice. getnumclick disables the code button and starts a
 * 60-second countdown, run by the handler one message per second, while the code request is sent.
 * finishclick runs its checks in a fixed order and stops at the first one that fails, showing a
 * one-button popup. Only when all checks pass does it post the form, with a user type read from
 * shared preferences; on success it opens LoginActivity. The two eye icons switch the input type
 * of their password fields.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.PopupWindowUtil;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class ForgetNumActivity extends BaseActivity {
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_setnum)
    public EditText et_setnum;
    @BindView(R.id.et_number)
    public EditText et_number;
    @BindView(R.id.et_setnum_again)
    public EditText et_setnum_again;
    @BindView(R.id.tv_back)
    public ImageView tv_back;
    @BindView(R.id.bt_getnum)
    public Button bt_getnum;
    @BindView(R.id.im_setnum_eye)
    public ImageView im_setnum_eye;
    @BindView(R.id.im_setnum_again_eye)
    public ImageView im_setnum_again_eye;
    @BindView(R.id.im_finish)
    public ImageView im_finish;
    /**
     * These four fields are filled from the inputs, trimmed, each time finish is tapped.
     */
    public String phone;
    public String password;
    public String confirmPassword;
    public String phoneCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_num;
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
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.tv_back)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.im_setnum_eye)
    public void setnumclick() {
        im_setnum_eye.setImageResource(R.mipmap.aye);
        // Only an input type exactly equal to the bare password variation switches to class text
        // plus password variation, keeping the open-eye icon; any other value switches back to the
        // bare variation with the closed icon. Repeated taps alternate between these two values.
        if (et_setnum.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            et_setnum.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            im_setnum_eye.setImageResource(R.mipmap.eye_close);
            et_setnum.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end of the text after the input type changes.
        et_setnum.setSelection(et_setnum.getText().length());
    }

    @OnClick(R.id.im_setnum_again_eye)
    public void againclick() {
        im_setnum_again_eye.setImageResource(R.mipmap.aye);
        if (et_setnum_again.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            et_setnum_again.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            im_setnum_again_eye.setImageResource(R.mipmap.eye_close);
            et_setnum_again.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        et_setnum_again.setSelection(et_setnum_again.getText().length());
    }

    /**
     * Seconds left before the code button can be used again.
     */
    public int countdown;
    /**
     * Each message lowers the countdown by one. From 60, the first tick after one second shows 59,
     * the display reaches 0 after about 60 seconds, and the next tick gives -1, which resets the
     * count to 60 and restores the button.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdown--;
            if (countdown >= 0) {
                bt_getnum.setText(countdown + "S后再次发送");
                // Posts the next tick one second later; the chain runs only while the count is 0
                // or more.
                handler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // Drops any message 1 still queued, so no tick arrives after the reset.
                handler.removeMessages(1);
                countdown = 60;
                bt_getnum.setText("获取验证码");
                bt_getnum.setClickable(true);
            }
        }
    };

    @OnClick(R.id.bt_getnum)
    public void getnumclick() {
        bt_getnum.setText("60S后再次发送");
        // The button stays unclickable until the handler's reset branch runs.
        bt_getnum.setClickable(false);
        countdown = 60;
        handler.sendEmptyMessageDelayed(1, 1000);
        String phoneNumber = et_phone.getText().toString().trim();
        // The trimmed phone number goes into the query string without validation, and codeType
        // selects the forgot-password code.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.sendPhoneCodeUrl + "?phone=" + phoneNumber + "&codeType=FORGET_PASSWORD", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onResponse(String response) {
                Gson gson2 = new Gson();
                GetCheckNumberBean getCheckNumberBean = gson2.fromJson(response, GetCheckNumberBean.class);
                if (!getCheckNumberBean.getResponseCode().equals(200)) {
                    ToastUtils.getInstance().showToast("发送" + getCheckNumberBean.getResponseMessage());
                } else {
                    ToastUtils.getInstance().showToast("发送失败");
                }
            }
        });

    }

    @OnClick(R.id.im_finish)
    public void finishclick() {
        PopupWindowUtil popupWindowUtil = null;
        phone = et_phone.getText().toString().trim();
        phoneCode = et_number.getText().toString().trim();
        password = et_setnum.getText().toString().trim();
        confirmPassword = et_setnum_again.getText().toString().trim();
        // The empty check covers only the phone and the code; empty passwords fail later, at the
        // length check.
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(phoneCode)) {                    //为空判断
            // Order of checks: phone at least 11 characters and accepted by isMobile, then both
            // passwords at least 8 characters and accepted by isPassword, then code at least 6
            // characters, then the two passwords equal. For example, valid passwords abc12345 and
            // abc12346 pass every check until the equality check, which shows the mismatch popup.
            if ((phone.length() >= 11 && RegexUtils.isMobile(phone))) {             //电话判断
                if ((password.length() >= 8 && confirmPassword.length() >= 8 && RegexUtils.isPassword(password) && RegexUtils.isPassword(confirmPassword))) {             //密码判断
                    if (phoneCode.length() >= 6) {
                        if (password.equals(confirmPassword)) {
                            // The user type is the value stored in the user preferences under
                            // customerType00 as a string, cast to String.
                            String applicationId = (String)SharedPreferencesUtils.getInstance().getValueByKey("user", ApiEndpoints.customerType00+"");
                            JSONObject jsonObject = new JSONObject();
                            // A put failure is ignored, which leaves that key out of the request.
                            try {
                                jsonObject.put("phone", phone);
                                jsonObject.put("password", password);
                                jsonObject.put("confirmPassword", confirmPassword);
                                jsonObject.put("phoneCode", phoneCode);
                                jsonObject.put("userType", applicationId);
                            } catch (Exception e) {

                            }
                            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.forgetPasswordUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                                @Override
                                public void onFailure(String error) {

                                }

                                @Override
                                public void onResponse(String response) {
                                    Gson gson2 = new Gson();
                                    GetCheckNumberBean getCheckNumberBean = gson2.fromJson(response, GetCheckNumberBean.class);
                                    // Success is a response code equal to the string "200"; this
                                    // activity is not finished when LoginActivity starts.
                                    if (getCheckNumberBean.getResponseCode().equals("200")) {
                                        ToastUtils.getInstance().showToast("修改成功");
                                        Intent intent = new Intent(getApplicationContext(),LoginActivity.class);

                                        startActivity(intent);
                                    }else {
                                        ToastUtils.getInstance().showToast("修改失败");
                                    }

                                }
                            });
                        } else {//密码一致性判断
                            // Each failed check builds a new popup anchored on the phone field.
                            popupWindowUtil = new PopupWindowUtil(this);
                            popupWindowUtil.showOneBtnPW("前后密码不一致,请重新输入", "知道啦");
                            popupWindowUtil.popupShow(et_phone);
                        }
                    } else {//验证码判断
                        popupWindowUtil = new PopupWindowUtil(this);
                        popupWindowUtil.showOneBtnPW("验证码不能低于6位", "知道啦");
                        popupWindowUtil.popupShow(et_phone);
                    }
                } else {//密码判断
                    popupWindowUtil = new PopupWindowUtil(this);
                    popupWindowUtil.showOneBtnPW("密码不能低于8位或密码格式错误", "知道啦");
                    popupWindowUtil.popupShow(et_phone);
                }
            } else {//电话判断
                popupWindowUtil = new PopupWindowUtil(this);
                popupWindowUtil.showOneBtnPW("手机号不能低于11位或手机号格式错误", "知道啦");
                popupWindowUtil.popupShow(et_phone);
            }
        } else {//为空判断
            popupWindowUtil = new PopupWindowUtil(this);
            popupWindowUtil.showOneBtnPW("手机号或密码不能为空", "知道啦");
            popupWindowUtil.popupShow(et_phone);
        }

    }

}
