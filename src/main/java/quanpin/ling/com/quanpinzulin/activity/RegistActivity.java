/*
 * Registration screen where the user enters a phone number, an SMS code and a password twice, can
 * request the code, and submits everything to the registration endpoint. finishclick checks the
 * fields in a fixed order. It either shows one error popup anchored on the agreement checkbox or
 * posts a JSON body and reacts to the reply. getnumclick starts a 60-second countdown on
 * bt_getnum, driven by countdownHandler through the shared secondsLeft field, and sends the code
 * request at the same time. The two eye icons switch each password field between two input types.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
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
import quanpin.ling.com.quanpinzulin.utils.PopupWindowUtil;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class RegistActivity extends BaseActivity {
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_number)
    public EditText et_number;
    @BindView(R.id.bt_getnum)
    public Button bt_getnum;
    @BindView(R.id.bt_finish)
    public ImageView bt_finish;
    @BindView(R.id.et_setnum)
    public EditText et_setnum;
    @BindView(R.id.im_setnum_eye)
    public ImageView im_setnum_eye;
    @BindView(R.id.et_setnum_again)
    public EditText et_setnum_again;
    @BindView(R.id.im_setnum_again_eye)
    public ImageView im_setnum_again_eye;
    @BindView(R.id.im_check)
    public CheckBox im_check;
    /**
     * phone, phoneCode, password and passwordAgain hold trimmed field values captured at the start
     * of every finishclick, overwriting the previous submit.
     */
    public String phone;
    public String phoneCode;
    public String password;
    public String passwordAgain;
    /**
     * Seconds left on the resend countdown: set to 60 by getnumclick, lowered by countdownHandler
     * and put back to 60 when it runs out.
     */
    public int secondsLeft;

    @Override
    public void initView() {

    }

    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    @Override
    public void initListener() {

    }

    /**
     * A CheckBox toggles itself before its click listener runs, so isChecked here is the new
     * state. Checking shows check_check and unchecking shows check_null, drawn 40 by 40 pixels on
     * the left.
     */
    @OnClick(R.id.im_check)
    public void checkclick() {
        Drawable drawable;
        if (!im_check.isChecked()) {
            drawable = getResources().getDrawable(R.mipmap.check_null);
        } else {
            drawable = getResources().getDrawable(R.mipmap.check_check);
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, 40, 40);
        im_check.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The first failing check wins, in this order: empty phone or code, phone length and format,
     * both passwords' length and format, code shorter than 6 characters, mismatched passwords,
     * unchecked agreement box. For example, with a valid phone and matching valid passwords, a
     * 4-character code stops at the code-length message even if the box is unchecked.
     */
    @OnClick(R.id.bt_finish)
    public void finishclick() {
        phone = et_phone.getText().toString().trim();
        phoneCode = et_number.getText().toString().trim();
        password = et_setnum.getText().toString().trim();
        passwordAgain = et_setnum_again.getText().toString().trim();
        PopupWindowUtil popupWindowUtil;
        String msg;
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(phoneCode)) {
            msg = "手机号或密码不能为空";
            popupWindowUtil = new PopupWindowUtil(this);
        } else if (phone.length() >= 11 && RegexUtils.isMobile(phone)) {
            if (password.length() >= 8
                    && passwordAgain.length() >= 8
                    && RegexUtils.isPassword(password)
                    && RegexUtils.isPassword(passwordAgain)) {
                if (phoneCode.length() < 6) {
                    msg = "验证码不能低于6位";
                    popupWindowUtil = new PopupWindowUtil(this);
                } else if (!password.equals(passwordAgain)) {
                    msg = "前后密码不一致,请重新输入";
                    popupWindowUtil = new PopupWindowUtil(this);
                } else if (im_check.isChecked()) {
                    // userType is read from shared preferences under the key user, falling back to
                    // customerType00 as a string when nothing is stored.
                    String userType = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "" + ApiEndpoints.customerType00);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("phone", phone);
                        jsonObject.put("password", password);
                        jsonObject.put("phoneCode", phoneCode);
                        jsonObject.put("userType", userType);
                    } catch (Exception e) {
                    }
                    // onFailure is empty, so a network error leaves the screen unchanged with no
                    // message.
                    OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.registerUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onFailure(String error) {

                        }

                        @Override
                        public void onResponse(String json) {
                            GetCheckNumberBean addSellerBean = new Gson().fromJson(json, GetCheckNumberBean.class);
                            // The response code is compared as the string "200"; any other value
                            // shows the response message from the server.
                            if (addSellerBean.getResponseCode().equals("200")) {
                                ToastUtils.getInstance().showToast("注册成功");
                                // LoginActivity is started without finishing this activity, so
                                // going back from login returns here.
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                            } else {
                                PopupWindowUtil popupWindowUtil = new PopupWindowUtil(getApplicationContext());
                                popupWindowUtil.showOneBtnPW(addSellerBean.getResponseMessage(), "知道啦");
                                popupWindowUtil.popupShow(im_check);
                            }
                        }
                    });
                    // On this path msg and popupWindowUtil are never assigned. Returning skips the
                    // shared popup below, and the early return is also what lets the final two
                    // lines compile.
                    return;
                } else {
                    msg = "请勾选《平台注册协议》";
                    popupWindowUtil = new PopupWindowUtil(this);
                }
            } else {
                msg = "密码不能低于8位或密码格式错误。提示：密码必须包含字母、数字、符号至少2种格式！";
                popupWindowUtil = new PopupWindowUtil(this);
            }
        } else {
            msg = "手机号不能低于11位或手机号格式错误";
            popupWindowUtil = new PopupWindowUtil(this);
        }
        // Every validation branch reaches these lines with its own message, shown in a one-button
        // popup anchored on im_check.
        popupWindowUtil.showOneBtnPW(msg, "知道啦");
        popupWindowUtil.popupShow(im_check);
    }

    /**
     * The countdown starts before the request is sent, whatever its outcome. The phone field is
     * used as typed, without the checks finishclick applies.
     */
    @OnClick(R.id.bt_getnum)
    public void getnumclick() {
        bt_getnum.setText("60S后再次发送");
        bt_getnum.setClickable(false);
        secondsLeft = 60;
        countdownHandler.sendEmptyMessageDelayed(1, 1000);
        String phoneNumber = et_phone.getText().toString().trim();
        OkHttpUtils.getInstance().doGet(ApiEndpoints.sendPhoneCodeUrl + "?phone=" + phoneNumber + "&codeType=REGISTER", new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onResponse(String json) {
                GetCheckNumberBean bean = new Gson().fromJson(json, GetCheckNumberBean.class);
                if (!bean.getResponseCode().equals(200)) {
                    ToastUtils.getInstance().showToast("发送" + bean.getResponseMessage());
                } else {
                    ToastUtils.getInstance().showToast("发送失败");
                }
            }
        });
    }
    /**
     * Built with the no-argument constructor during field initialisation, so it runs on the
     * activity's thread, where updating bt_getnum is allowed. Each tick lowers secondsLeft and
     * reschedules itself while the value is 0 or more. Starting from 60, the label counts 59 down
     * to 0. The tick that reaches -1 restores the label, makes the button clickable again and
     * resets the value, about 61 seconds after the tap.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            secondsLeft--;
            if (secondsLeft >= 0) {
                bt_getnum.setText(secondsLeft + "S后再次发送");
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                countdownHandler.removeMessages(1);
                secondsLeft = 60;
                bt_getnum.setText("获取验证码");
                bt_getnum.setClickable(true);
            }
        }
    };

    /**
     * Taps alternate between two input types: the bare password variation (icon eye_close) and
     * text class plus password variation (icon aye). The icon is first set to aye and is replaced
     * only in the else branch.
     */
    @OnClick(R.id.im_setnum_eye)
    public void setnumclick() {
        im_setnum_eye.setImageResource(R.mipmap.aye);
        if (et_setnum.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            et_setnum.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            im_setnum_eye.setImageResource(R.mipmap.eye_close);
            et_setnum.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Moves the cursor to the end of the text after the input type changes.
        et_setnum.setSelection(et_setnum.getText().length());
    }

    /**
     * Same toggle as setnumclick, applied to the confirmation field and its icon.
     */
    @OnClick(R.id.im_setnum_again_eye)
    public void againclick() {
        im_setnum_again_eye.setImageResource(R.mipmap.aye);
        if (et_setnum_again.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            et_setnum_again.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else {
            im_setnum_again_eye.setImageResource(R.mipmap.eye_close);
            et_setnum_again.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        et_setnum_again.setSelection(et_setnum_again.getText().length());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so this screen names no runtime permissions.
        return new String[0];
    }

}
