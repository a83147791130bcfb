/*
 * Lets the user change the login password. updateclick reads the old, new and confirmation fields.
 * It shows a one-button popup anchored to iv_update for each failed check. Otherwise it posts
 * oldPassword and newPassword as JSON to ApiEndpoints.editLoginPasswordUrl. A "200" code shows a
 * success toast and opens UpdateSuccessActivity; any other code shows a failure toast.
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
import quanpin.ling.com.quanpinzulin.utils.PopupWindowUtil;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessUpdateLoginNumActivity extends BaseActivity {

    /**
     * The binding class routes taps on im_updateloginnum_back here, and the method only closes the
     * screen.
     */
    @OnClick
    public void loginclick() {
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
        return R.layout.activity_business_update_login_num;
    }

    @BindView(R.id.im_updateloginnum_back)
    public ImageView im_updateloginnum_back;
    @BindView(R.id.et_newpassword)
    public EditText et_newpassword;
    @BindView(R.id.et_oldpassword)
    public EditText et_oldpassword;
    @BindView(R.id.et_surepassword)
    public EditText et_surepassword;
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
        // Values are trimmed, so leading or trailing spaces count toward neither the length check
        // nor the text sent to the server.
        String s = et_newpassword.getText().toString().trim();
        String s1 = et_oldpassword.getText().toString().trim();
        String s2 = et_surepassword.getText().toString().trim();
        // If any of the three is empty after trimming, this branch shows a popup; no format check
        // runs and no request is sent.
        if (TextUtils.isEmpty(s) || TextUtils.isEmpty(s1) || TextUtils.isEmpty(s2)) {
            // A new PopupWindowUtil is built for each failure; its text and button are set before
            // popupShow anchors it to iv_update.
            PopupWindowUtil popupWindowUtil = new PopupWindowUtil(BusinessUpdateLoginNumActivity.this);
            popupWindowUtil.showOneBtnPW("密码不能为空","知道啦");
            popupWindowUtil.popupShow(iv_update);
        } else {
            //判断三个密码的长度和格式
            if (s.length()>=8 && RegexUtils.isPassword(s) && s1.length()>=8 && RegexUtils.isPassword(s1) && s2.length()>=8 && RegexUtils.isPassword(s2)){
                //判断两次输入的新密码是否一致
                if (s.equals(s2)) {
                    // Reached only when all three values have at least 8 characters, pass
                    // RegexUtils.isPassword, and the new value equals the confirmation. The old
                    // password must pass the same format check as the new one.
                    JSONObject jsonObject = new JSONObject();
                    // JSONObject.put declares JSONException, so a try is needed; the keys are
                    // non-null literals and the values are strings, so put does not throw here.
                    try {
                        //证明输入无误,可以进行修改操作
                        jsonObject.put("oldPassword", s1);
                        // Only the old and new passwords are sent; the confirmation is compared on
                        // the device and not included in the body.
                        jsonObject.put("newPassword", s);
                    }catch (Exception e){
                    }
                    OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editLoginPasswordUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onFailure(String msg) {

                        }

                        @Override
                        public void onResponse(String response) {
                            Gson gson = new Gson();
                            GetCheckNumberBean getCheckNumberBean = gson.fromJson(response, GetCheckNumberBean.class);
                            // Success means the string code "200" in the parsed body; any other
                            // code gets the fixed failure toast, and the server's message is not
                            // shown.
                            if (getCheckNumberBean.getResponseCode().equals("200")) {
                                ToastUtils.getInstance().showToast("修改登陆密码成功");
                                // This activity is not finished, so it stays below
                                // UpdateSuccessActivity on the back stack.
                                startActivity(new Intent(getApplicationContext(),UpdateSuccessActivity.class));
                            }else {
                                ToastUtils.getInstance().showToast("修改登陆密码失败");
                            }
                        }
                    });
                } else {
                    // The new value and the confirmation differ, though both passed the length and
                    // format checks; for example "abcd1234" against "abcd1235" ends here.
                    PopupWindowUtil popupWindowUtil = new PopupWindowUtil(BusinessUpdateLoginNumActivity.this);
                    popupWindowUtil.showOneBtnPW("前后新密码不一致,请重新输入", "知道啦");
                    popupWindowUtil.popupShow(iv_update);
                }
            }else {
                // Shown when any of the three values is shorter than 8 characters or fails
                // RegexUtils.isPassword.
                PopupWindowUtil windowUtil = new PopupWindowUtil(BusinessUpdateLoginNumActivity.this);
                windowUtil.showOneBtnPW("密码不能低于8位或密码格式错误","知道啦");
                windowUtil.popupShow(iv_update);
            }
        }
    }

}
