/*
 * Logs a user in by phone number and SMS code, or starts a WeChat authorization request.
 * getnumclick checks the number, locks the send button behind a 60-second countdown driven by
 * countdownHandler, and asks the server to send a code. loginclick checks both inputs, serializes
 * a LoginBO and calls loginHandle directly. loginHandle is also an EventBus subscriber, registered
 * in initListener and unregistered in onDestroy, so a LoginRequestEvent posted on the bus takes
 * the same path. A successful login stores the tokens and then either starts RongUtil directly or
 * fetches the member profile and asks whether the user is new. An AppExitEvent of type 4 opens the
 * business or customer home screen.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.event.AppExitEvent;
import app.event.LoginRequestEvent;
import app.event.UserNewEvent;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.application.App;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.LoginBO;
import quanpin.ling.com.quanpinzulin.bean.LoginBean;
import quanpin.ling.com.quanpinzulin.bean.ObtainUserInfo;
import quanpin.ling.com.quanpinzulin.bean.WeiXinLoginFirstBean;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.RongUtil;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    public ImageView tv_back;
    @BindView(R.id.linear)
    public LinearLayout linear;
    @BindView(R.id.et_phone)
    public EditText et_phone;  //请输入手机号码
    @BindView(R.id.et_number)
    public EditText et_number; //请输入验证码
    @BindView(R.id.im_weixin)
    public ImageView im_weixin;
    @BindView(R.id.bt_getnum)
    public Button bt_getnum;
    @BindView(R.id.login_toast)
    public TextView login_toast;
    @BindView(R.id.bt_login)
    public ImageView bt_login;
    @BindView(R.id.rel_Deal)
    public RelativeLayout rel_Deal; //用户协议隐私政策

    /**
     * Created in initView and shown by loginclick and weiixnclick. loginHandle dismisses it on its
     * failure, empty-input, registration, error and response paths.
     */
    public LoadingDialog loadingDialog;

    /**
     * Set from the trimmed input by getnumclick and loginclick. On success, loginHandle stores
     * this value under "phone", so a login that arrives by event saves whatever was last typed, or
     * null if neither click handler has run.
     */
    public String phone; //接受用户输入的手机号
    public String verificationCode;    //验证码
    //声明一个倒计时的变量
    public int countdownSeconds;


    //创建一个Handler对象
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdownSeconds--;
            if (countdownSeconds >= 0) {
                bt_getnum.setText(countdownSeconds + "S后再次发送");
                countdownHandler.sendEmptyMessageDelayed(1,1000);
            } else {
                // Drops any tick still queued, so no stale message decrements the reset value.
                countdownHandler.removeMessages(1);
                countdownSeconds = 60;
                bt_getnum.setText("重新发送");
                bt_getnum.setClickable(true);
            }

        }
    };

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {

        // Registration must come before events are posted to this activity; onDestroy undoes it.
        EventBus.getDefault().register(this);

        //登录失效显示登录
        int flag = getIntent().getIntExtra("isShowFlag",0);
        if(flag ==1){
            //标识
            SharedPreferencesUtils.getInstance().putData("isShowFlag",1);
            login_toast.setVisibility(View.VISIBLE);
            login_toast.postDelayed(new Runnable() {
                @Override
                public void run() {
                    login_toast.setVisibility(View.GONE);
                }
            },2000);
        }


    }

    /**
     * 初始化view
     */
    @Override
    public void initView() {

        loadingDialog = new LoadingDialog(this);

        // Touching the container moves focus to it and off the text fields. Returning false leaves
        // the touch unconsumed, so normal handling continues.
        linear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                linear.setFocusable(true);
                linear.setFocusableInTouchMode(true);
                linear.requestFocus();
                return false;
            }
        });


    }


    @OnClick
    public void backclick(){
        finish();
    }


    @OnClick
    public void dealClick(){
        Intent intent = new Intent(this,DealActivity.class);
        intent.putExtra("deal","1");
        startActivity(intent);
    }


    /**
     * Only events of type 4 are acted on. The stored "user" type picks the business home screen,
     * opened with business_index 2, or the customer home screen, and then this screen closes.
     */
    @Subscribe
    public void finishEvent(AppExitEvent appExitEvent) {
        int type = appExitEvent.getType();
        if (type == 4) {

            Intent intent ;
            String type2 = (String) SharedPreferencesUtils.getInstance().getValueByKey("user", "");
            if (type2.equals(ApiEndpoints.customerType01)) {//商家端
                intent = new Intent(getApplicationContext(), BusinessHomeActivity.class);
                intent.putExtra("business_index",2);
            } else {
                intent = new Intent(getApplicationContext(), HomeActivity.class);

            }
            startActivity(intent);
            finish();
        }
    }


    //获取验证码
    @OnClick
    public void getnumclick() {
        // The phone must be non-empty and pass RegexUtils.isMobile before any code is requested.
        phone = et_phone.getText().toString().trim();
        if (ObjectUtil.isEmpty(phone)) {
            ToastUtils.getInstance().showToast("手机号不能为空");
            return;
        } else {
            if (!RegexUtils.isMobile(phone)) {
                ToastUtils.getInstance().showToast("手机号格式不正确");
                return;
            }
        }

        //倒计时
        bt_getnum.setText("60S后再次发送");
        bt_getnum.setClickable(false);
        countdownSeconds = 60;
        countdownHandler.sendEmptyMessageDelayed(1,1000);

        String url = ApiEndpoints.sendPhoneCodeUrl + "?phone=" + phone + "&codeType=LOGIN";
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureMessage) {

            }

            @Override
            public void onResponse(String successMessage) {

                Gson gson = new Gson();
                GetCheckNumberBean bean = gson.fromJson(successMessage, GetCheckNumberBean.class);

                // responseCode is compared as a string, so only "200" counts as sent; otherwise
                // the server's message is shown.
                if (bean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("发送成功");
                } else {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());

                }
            }
        });
    }


    @Subscribe
    public void loginHandle(LoginRequestEvent loginRequestEvent) {
        // An empty payload ends the flow with no request, dismissing the dialog shown by the
        // caller.
        String json = loginRequestEvent.getJson();
        if(json.isEmpty()){
            loadingDialog.dismiss();
            return;
        }


        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.createMobileAuthTokenUrl, json, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureMessage) {
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String successMessage) {
                Gson gson = new Gson();

                try {
                    JSONObject jsonObject = new JSONObject(successMessage);
                    // If responseCode is missing or the body is not JSON, the catch dismisses the
                    // dialog and stops.
                    String code = jsonObject.getString("responseCode");
                    // 400128 means the account must be registered: the openid is saved and the
                    // bind-phone screen opens. The LoginBean parsing below is then skipped.
                    if (code.equals("400128")) { //需要注册
                        loadingDialog.dismiss();
                        WeiXinLoginFirstBean bean1 = gson.fromJson(successMessage, WeiXinLoginFirstBean.class);
                        SharedPreferencesUtils.getInstance().putData("oppenid", bean1.getResponseData()); //保存oppenid
                        startActivity(new Intent(getApplicationContext(), BindPhoneActivity.class));
                        finish();
                        return;
                    }
                } catch (JSONException e) {
                    loadingDialog.dismiss();
                    return;
                }


                // Reached only when the response code is not 400128.
                LoginBean bean = gson.fromJson(successMessage, LoginBean.class);


                if (bean.getResponseCode().equals("200")) {
                    CommonUtils.Companion.setLoginFlag(false);
                    //保存用户信息
                    LoginBean.ResponseDataBean responseData = bean.getResponseData();
                    // The access token is saved under "user_userId" and the refresh token under
                    // "refresh_userId".
                    SharedPreferencesUtils.getInstance().putData("user_userId", responseData.getAccessToken());
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", responseData.getRefreshToken());
                    SharedPreferencesUtils.getInstance().putData("phone", phone);
                    loadingDialog.dismiss();
                    // The customer type stored under "user" decides the next step. "CUST01" starts
                    // RongUtil right away, and any other value first loads the member profile.
                    String userType = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user",""));
                    if (userType.equals("CUST01")) {

                        RongUtil.initToken();

                    } else {
                        //查询当前手机号信息
                        OkHttpUtils.getInstance().doGet(ApiEndpoints.memberDetailUrl, new OkHttpUtils.OkHttpCallback() {
                            @Override
                            public void onFailure(String failureMessage) {
                            }

                            @Override
                            public void onResponse(String successMessage) {
                                ObtainUserInfo userInfo = new Gson().fromJson(successMessage, ObtainUserInfo.class);
                                String code = userInfo.getResponseCode();
                                if (code.equals("200")) {
                                    ObtainUserInfo.ResponseDataBean responseData = userInfo.getResponseData();
                                    SharedPreferencesUtils.getInstance().putData("memberIdNumber", responseData.getMemberIdNumber());//身份证号
                                    SharedPreferencesUtils.getInstance().putData("phone", responseData.getMemberName());
                                    SharedPreferencesUtils.getInstance().putData("customerCode", responseData.getMemberCode());

                                    SharedPreferencesUtils.getInstance().putData("cloudCommunicationNumber", responseData.getCloudCommunicationNumber());
                                    SharedPreferencesUtils.getInstance().putData("head", responseData.getMemberAvatar()); //头像
                                    SharedPreferencesUtils.getInstance().putData("userName", responseData.getMemberRealName());
                                    //判断是否是新用户
                                    queryIsNewUser(responseData.getMemberCode());
                                }
                            }
                        });
                    }


                } else {
                    loadingDialog.dismiss();
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                }

            }
        });

    }

    @OnClick
    public void loginclick() {
        phone = et_phone.getText().toString().trim();
        verificationCode = et_number.getText().toString().trim();

        if (ObjectUtil.isEmpty(phone)) {
            ToastUtils.getInstance().showToast("手机号不能为空");
            return;
        } else {
            if (!RegexUtils.isMobile(phone)) {
                ToastUtils.getInstance().showToast("手机号格式错误");
                return;
            }
        }

        if (ObjectUtil.isEmpty(verificationCode)) {
            ToastUtils.getInstance().showToast("验证码不能为空");
            return;
        } else {
            if (!RegexUtils.isVerificationCode(verificationCode)) {
                ToastUtils.getInstance().showToast("请输入6位纯数字验证码");
                return;
            }
        }


        // The request carries the phone as login name, the stored user type, ApiEndpoints.code03
        // as the login type and the SMS code as certificate.
        String userType = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user",""));
        LoginBO loginBO = new LoginBO();
        loginBO.setLoginName(phone);
        loginBO.setUserType(userType);
        loginBO.setLogingType(ApiEndpoints.code03);
        loginBO.setCertificate(verificationCode);

        loadingDialog.show();
        // 登录请求
        LoginRequestEvent loginRequestEvent = new LoginRequestEvent(com.alibaba.fastjson.JSON.toJSONString(loginBO));
        loginHandle(loginRequestEvent);



    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards against unregistering an activity that never registered, which EventBus would
        // reject.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Saves weixin_sign as "1" before checking that WeChat is installed, so the flag is set even
     * when the check fails. The dialog stays shown after the request is sent; the authorization
     * result does not come back through this method.
     */
    @OnClick
    public void weiixnclick() {
        SharedPreferencesUtils.getInstance().putData("weixin_sign", "1");//微信登录

        if (!App.wxApi.isWXAppInstalled() ) {
                Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
                return;
            }
        loadingDialog.show();
        // send oauth request
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        App.wxApi.sendReq(req);
    }

    /**
     * @param customerCode 判断是否为新身份
     */
    public final void queryIsNewUser(String customerCode) {
        // An empty member code skips the request.
        if (customerCode.isEmpty()) return;
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getCouponCheckUser() + "/" + customerCode, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureMessage) {

            }

            @Override
            public void onResponse(String successMessage) {
                try {
                    JSONObject jsonObject = new JSONObject(successMessage);
                    String code = jsonObject.getString("responseCode");
                    // data is read before the code is checked, so a response without a boolean
                    // data field throws a JSONException here, which is caught and printed.
                    boolean data = jsonObject.getBoolean("data");

                    if (code.equals("200")) {
                        // Saves the new-user flag and broadcasts it as UserNewEvent(0, data)
                        // before starting RongUtil.
                        SharedPreferencesUtils.getInstance().putData("isNewUser", data);
                        EventBus.getDefault().post(new UserNewEvent(0, data));

                        String login = (String) SharedPreferencesUtils.getInstance().getValueByKey("login", "");

                        RongUtil.initToken();
                        if (!login.equals("detail")) {
                            ObjectUtil.isEmpty(login);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
    }

}
