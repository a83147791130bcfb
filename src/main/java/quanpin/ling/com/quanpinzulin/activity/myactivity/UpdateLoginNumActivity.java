/*
 * Screen for changing the login password. updateclick trims the old, new and confirmation fields
 * and checks them in three nested stages: all non-empty, then each at least 8 characters and
 * accepted by RegexUtils.isPassword, then the new password equal to the confirmation. The first
 * stage that fails shows a one-button popup anchored at iv_update with its own message. When all
 * three pass, oldPassword and newPassword are posted as JSON; code "200" shows a success toast and
 * opens UpdateSuccessActivity, other codes show a failure toast, and onFailure does nothing.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.BaseActivity;

import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.PopupWindowUtil;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class UpdateLoginNumActivity extends BaseActivity {
    @BindView(R.id.iv_update)
    public ImageView iv_update;
    @BindView(R.id.im_updateloginnum_back)
    public ImageView im_updateloginnum_back;
    @BindView(R.id.et_newpassword)
    public EditText et_newpassword;
    @BindView(R.id.et_oldpassword)
    public EditText et_oldpassword;
    @BindView(R.id.et_surepassword)
    public EditText et_surepassword;
    @OnClick
    public void loginclick(){finish();}
    @OnClick
    public void updateclick(){
        //新密码
        String newpassword = et_newpassword.getText().toString().trim();
        //旧密码
        String oldpassword = et_oldpassword.getText().toString().trim();
        //确定密码
        String surepassword = et_surepassword.getText().toString().trim();
        // Stage one: if any of the three trimmed fields is empty, the "cannot be empty" popup
        // shows and no other check runs.
        if (!TextUtils.isEmpty(newpassword) && !TextUtils.isEmpty(oldpassword)
                && !TextUtils.isEmpty(surepassword)) {
            //不少于8位且符合密码格式
            if (newpassword.length()>=8&& RegexUtils.isPassword(newpassword)&& oldpassword.length()>=8&&RegexUtils.isPassword(oldpassword)&&surepassword.length()>=8&&RegexUtils.isPassword(surepassword)) {
                // Stage three; the values were trimmed when read, so "abcdefgh " and "abcdefgh"
                // count as equal. Stage two above rejects, for example, a 7-character old password
                // even when the new one is valid.
                if (newpassword.equals(surepassword)) {
                    JSONObject object=new JSONObject();
                    try {
                        object.put("oldPassword",oldpassword);
                        object.put("newPassword",newpassword);
                    }catch (Exception ex){

                    }
                    // The JSON carries only oldPassword and newPassword; the confirmation field is
                    // checked only on this screen.
                    OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editLoginPasswordUrl,object.toString(),new OkHttpUtils.OkHttpCallback(){

                        @Override
                        public void onFailure(String errorMsg) {

                        }

                        @Override
                        public void onResponse(String response) {
                            GetCheckNumberBean numberBean=new Gson().fromJson(response,GetCheckNumberBean.class);
                            if(numberBean.getResponseCode().equals("200")){
                                ToastUtils.getInstance().showToast("修改登陆密码成功");
                                // Starts UpdateSuccessActivity without finishing this screen, so
                                // pressing back from there returns here with the fields still
                                // filled.
                                startActivity(new Intent(getApplicationContext(),UpdateSuccessActivity.class));
                            }else {
                                ToastUtils.getInstance().showToast("修改登陆密码失败");
                            }
                        }
                    });



                } else {
                    // A new PopupWindowUtil is built for each failed check and shown anchored at
                    // the update button.
                    final PopupWindowUtil makeSurePopup = new PopupWindowUtil(this);
                    makeSurePopup.showOneBtnPW("前后新密码不一致,请重新输入", "知道啦");
                    makeSurePopup.popupShow(iv_update);
                }
            }else {
                final PopupWindowUtil makeSurePopup = new PopupWindowUtil(this);
                makeSurePopup.showOneBtnPW("密码不能低于8位或密码格式错误", "知道啦");
                makeSurePopup.popupShow(iv_update);
            }
        }else {
            final PopupWindowUtil makeSurePopup = new PopupWindowUtil(this);
            makeSurePopup.showOneBtnPW("密码不能为空", "知道啦");
            makeSurePopup.popupShow(iv_update);
        }

    }

    @Override
    public int getLayoutId() {

        return R.layout.activity_update_login_num;
    }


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
        // An empty array means no runtime permissions are requested.
        return new String[0];
    }
}
