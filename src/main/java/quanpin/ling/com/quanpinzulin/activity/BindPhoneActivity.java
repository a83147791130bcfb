/*
 * Binds a phone number to a third-party login. getnumclick validates the phone, starts a 60-second
 * resend countdown and requests an SMS code. loginclick validates the phone and code, then posts
 * them with the stored "oppenid", the stored "user" type and the platform constant. On success it
 * stores the returned access and refresh tokens, the phone and a "third" marker, and calls
 * RongUtil.initToken. It then finishes, first clearing all activities and opening the home screen
 * for the user type when the stored "login" value is non-empty and not "detail".
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import app.base.BaseActivity;
import app.event.AppExitEvent;

import api.endpoints.ApiEndpoints;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.BindThirdBO;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.LoginBean;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.RongUtil;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * description：绑定手机号
 */
public class BindPhoneActivity extends BaseActivity {
    
    
    //手机
    @BindView(R.id.et_phone)
    public EditText et_phone;
    //验证码
    @BindView(R.id.et_number)
    public EditText et_number;
    //获取验证码
    @BindView(R.id.bt_getnum)
    public Button bt_getnum;
    //登录
    @BindView(R.id.bt_login)
    public ImageView bt_login;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    /**
     * Validation failures return before the countdown starts, so the button stays clickable; once
     * the request is sent, the countdown runs even if the request fails.
     */
    @OnClick(R.id.bt_getnum)
    public void getnumclick(){


        //手机
        phone = et_phone.getText().toString().trim();

        //非空
        if (ObjectUtil.isEmpty(phone)) {
            ToastUtils.getInstance().showToast("手机号不能为空");
            return;
        }
        //合法
        if (!RegexUtils.isMobile(phone)) {
            ToastUtils.getInstance().showToast("手机号格式不正确");
            return;
        }
        //变为60s才能发送
        bt_getnum.setText("60S后再次发送");
        bt_getnum.setClickable(false);
        countdown = 60;
        // The first tick comes after one second and turns 60 into 59. Each tick re-posts itself,
        // so the label counts 59 down to 0, and the button is restored on the following tick,
        // about 61 seconds in.
        countdownHandler.sendEmptyMessageDelayed(1, 1000);


        OkHttpUtils.getInstance().doGet(ApiEndpoints.sendPhoneCodeUrl + "?phone=" + phone + "&codeType=OPEN_USER_BING_PHONE", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {


                GetCheckNumberBean mGetCheckNumberBean = new Gson().fromJson(response,GetCheckNumberBean.class);

                // The code is compared as the string "200"; any other code shows the server's
                // message.
                if(mGetCheckNumberBean.getResponseCode().equals("200")){
                    ToastUtils.getInstance().showToast("发送成功");
                }
                else{
                    ToastUtils.getInstance().showToast(mGetCheckNumberBean.getResponseMessage());
                }

            }
        });

    }

    /**
     * Shared by both click handlers. The bind callback stores this field, so it holds the phone
     * read by the latest click.
     */
    public String phone;
    public int countdown;

    /**
     * Built with the no-argument constructor while the activity is created, so messages run on the
     * main thread and may update bt_getnum directly.
     */
    public Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdown -= 1;
            if (countdown >= 0) {
                bt_getnum.setText(countdown + "S后再次发送");
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            } else {
                // Clears pending ticks and resets the count so the next request starts from 60.
                countdownHandler.removeMessages(1);
                countdown = 60;
                bt_getnum.setText("重新发送");
                bt_getnum.setClickable(true);
            }
        }
    };

    public String verifyCode;

    @OnClick(R.id.bt_login)
    public void loginclick(){

        //手机
        phone = et_phone.getText().toString().trim();
        //验证码
        verifyCode = et_number.getText().toString().trim();

        //非空
        if (ObjectUtil.isEmpty(phone)) {
            ToastUtils.getInstance().showToast("手机号不能为空");
            return;
        }
        //合法
        if (!RegexUtils.isMobile(phone)) {
            ToastUtils.getInstance().showToast("手机号格式错误");
            return;
        }
        //非空
        if (ObjectUtil.isEmpty(verifyCode)) {
            ToastUtils.getInstance().showToast("验证码不能为空");
            return;
        }
        //合法
        if (!RegexUtils.isVerificationCode(verifyCode)) {
            ToastUtils.getInstance().showToast("请输入6位纯数字验证码");
            return;
        }

        // Final so the response callback can switch on it; it must equal CUST00 or CUST01 for a
        // home screen to open.
        final String userType = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user",""));


        String oppenid = (String) SharedPreferencesUtils.getInstance().getValueByKey("oppenid","");
        BindThirdBO mBindThirdBO = new BindThirdBO();
        mBindThirdBO.setUserType(userType);
        mBindThirdBO.setThirdType(ApiEndpoints.weixinPlatform);
        mBindThirdBO.setOpenId(oppenid);
        mBindThirdBO.setPhone(phone);
        // phoneCode is the trimmed code that passed RegexUtils.isVerificationCode, which the toast
        // above describes as six digits.
        mBindThirdBO.setPhoneCode(verifyCode);


        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.bindMobileUrl, JSON.toJSONString(mBindThirdBO), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String response) {


                LoginBean mLoginBean = new Gson().fromJson(response,LoginBean.class);

                if(mLoginBean.getResponseCode().equals("200")){

                    LoginBean.ResponseDataBean responseDataBean = mLoginBean.getResponseData();
                    SharedPreferencesUtils.getInstance().putData("user_userId", responseDataBean.getAccessToken());
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", responseDataBean.getRefreshToken());


                    SharedPreferencesUtils.getInstance().putData("phone",phone);
                    SharedPreferencesUtils.getInstance().putData("third","wx");

                    //初始化 容云
                    RongUtil.initToken();



                    String login = (String) SharedPreferencesUtils.getInstance().getValueByKey("login","");

                    // With "detail" or an empty value, the activity just finishes and returns to
                    // the screen beneath it.
                    if(!login.equals("detail") && !ObjectUtil.isEmpty(login)){
                        EventBus.getDefault().post(new AppExitEvent(0));
                        ExitAllActivityUtil.getInstance().removerAll();

                        switch (userType) {
                            case "CUST00"://个人账号
                                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                                break;
                            case "CUST01"://商家账号
                                startActivity(new Intent(getApplicationContext(), BusinessHomeActivity.class));
                                break;
                        }
                    }

                    // Runs on every successful bind, whichever branch above was taken.
                    BindPhoneActivity.this.finish();

                }
                else{
                    ToastUtils.getInstance().showToast(mLoginBean.getResponseMessage());
                }

            }
        });


    }



    @Override
    public void initListener() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
