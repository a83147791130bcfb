/*
 * Runs the merchant workbench screen, reloading its state each time it becomes visible.
 * restoreLoginState checks for a stored access token under "user_userId" and, when one exists,
 * loadBusinessInfo fetches merchant details. It then fills the header, sets the certification
 * buttons and info icons from authStatus and merchantType, and copies many fields into shared
 * preferences. It also registers a push alias and the chat user. A "401001" response triggers a
 * token refresh and a retry, while other failures reset the header and rewrite preferences. Click
 * handlers read merchantCode, authStatus and merchantType, which only a successful load sets, so
 * before that most of them show a login dialog instead of navigating.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import app.base.BasePermissionFragment;
import app.base.LoadingDialog;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.WalletActivity;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.AuthenticationDataActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessChangeActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessChooseAttestationActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessSetActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessTrustFailResultActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessTrustResultActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.MyBankCarActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.MyShopGoodsInfoActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.PersonalTrustFailResultActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.PersonalTrustResultActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.release.ReleaseActivity;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessInfoBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RongUtil;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 我的工作台
 */

public class MyBusinessFragmnet extends BasePermissionFragment {

    /**
     * Also acts as the login trigger: nameclick compares this view's text with the fixed escaped
     * text that the logged-out branches write here.
     */
    @BindView(R.id.tv_business_name)
    public TextView tv_business_name;//工作台的名字

    @BindView(R.id.im_head_icon)
    public ImageView im_head_icon;

    @BindView(R.id.im_set)
    public ImageView im_set;//设置的点击

    @BindView(R.id.lin_myinfo)
    public LinearLayout lin_myinfo;

    /**
     * Shown only when authStatus is "2"; hidden for statuses "1", "3" and "4", and set to GONE on
     * logout.
     */
    @BindView(R.id.bt_true)
    public Button bt_true; //已认证的按钮

    /**
     * Visible for statuses "1", "3" and "4", with a different escaped label for each; notrueclick
     * routes on the same status.
     */
    @BindView(R.id.bt_nottrue)
    public Button bt_nottrue;//未认证的按钮

    /**
     * Visible only for an authenticated personal merchant (authStatus "2", merchantType "1");
     * sureclick on lin_myinfo opens the personal result screen.
     */
    @BindView(R.id.im_myinfor)
    public ImageView im_myinfor; //我的信息(个人)

    /**
     * Made visible only after a "200" detail response.
     */
    @BindView(R.id.bt_change_user)
    public TextView bt_change_user;//切换账号

    /**
     * Visible only for an authenticated company merchant (authStatus "2", merchantType "2").
     */
    @BindView(R.id.im_myinfor_company)
    public ImageView im_myinfor_company;//我的信息公司的信息(企业--已认证)

    /**
     * Visible for authenticated personal merchants and invisible for authenticated company
     * merchants; other statuses leave it as it was.
     */
    @BindView(R.id.release_layout)
    public LinearLayout release_layout;//工作台的发布布局

    @BindView(R.id.bt_release)
    public TextView bt_release;//工作台的发布

    /**
     * Release entry that passes transactionType 2 to ReleaseActivity, where bt_release passes 1.
     */
    @BindView(R.id.bt_release_buy)
    public TextView bt_release_buy;


    @BindView(R.id.rel_my_wallet)
    public RelativeLayout rel_my_wallet;//我的钱包结算

    @BindView(R.id.rel_my_card)
    public RelativeLayout rel_my_card;//我的提现银行卡

    @BindView(R.id.rel_my_shop)
    public RelativeLayout rel_my_shop;//我的店铺

    /**
     * Overwritten by each detail response; the refresh callback reads its own local code instead.
     */
    private String responseCode;

    /**
     * Avatar of the last successful load; a local of the same name in onResponse is copied into
     * this field before Glide loads it.
     */
    private String avatarUrl;

    /**
     * Created in initView; dismissed on a "200" response and again by a timer 5000 ms after a load
     * starts.
     */
    private LoadingDialog loadingDialog;

    /**
     * Shared by all the login dialogs; each negative button dismisses whatever instance this field
     * holds when it is tapped.
     */
    private AlertDialog loginDialog;

    /**
     * Stays null until the first "200" response; the click handlers treat null or empty as not
     * logged in.
     */
    private String merchantCode;

    /**
     * Expected values are "1", "2", "3" and "4"; any other value leaves the certification buttons
     * unchanged and makes the guarded clicks do nothing.
     */
    private String authStatus;

    /**
     * Only this Handler is cleared in onDestroy; the 5000 ms dismiss in restoreLoginState is
     * posted to a separate Handler instance.
     */
    private Handler handler = new Handler();

    /**
     * Compared with "1" and "2" in sureclick and in the rejected-status branch of notrueclick; any
     * other value returns without navigating.
     */
    private String merchantType; //1 个人 2 公司

    @Override
    public int getLayoutId() {
        return R.layout.layout_fragment_business_my;
    }

    @Override
    public void initView(View view) {
        // Must run before restoreLoginState, because both that method and the response handler
        // dereference loadingDialog.
        loadingDialog = new LoadingDialog(getContext());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    @Override
    public void onUserVisible() {
        // Runs every time the fragment becomes visible, so merchant details are fetched again on
        // each show while a token is stored.
        restoreLoginState();
    }


    @Override
    public String[] getPermissions() {
        // An empty array, so no runtime permissions are requested for this screen.
        return new String[0];
    }


    //用户登陆的本地化状态的恢复
    public void restoreLoginState() {
        // "user" is written before it is read, so businessCode on the next line receives the
        // customerType01 value as a string.
        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);//返回我的工作台的类型
        String businessCode = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
        // The token refresh stores the new access token under this key, so an empty value means no
        // session and no network call.
        String user_userId = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        String name = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchantName", "");
        String shop_code = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
        // Logged-out state: default avatar, the fixed text that nameclick checks for, both
        // certification buttons GONE and both info icons INVISIBLE.
        if (user_userId.isEmpty()) {
            im_head_icon.setImageResource(R.mipmap.touxiangxhdpi);
            tv_business_name.setText("\u8bf7\u5148\u767b\u5f55");
            bt_nottrue.setVisibility(View.GONE);
            bt_true.setVisibility(View.GONE);
            im_myinfor_company.setVisibility(View.INVISIBLE);
            im_myinfor.setVisibility(View.INVISIBLE);
        } else {
            // The request is asynchronous, so this returns at once and the timer below is posted
            // before any response arrives.
            loadBusinessInfo();//加载工作台的信息
            // Dismisses the loading dialog after 5000 ms whatever the request's outcome, which
            // also covers the empty failure callback.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                }
            }, 5000);//这里设置多少秒消失
        }
    }

    //加载工作台的信息
    private void loadBusinessInfo() {
        // Sends merchantDetailUrl without parameters from this class; the callback drives all
        // later UI and preference updates.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String exception) {

            }

            @Override
            public void onResponse(String response) {
                // Parses the whole body into BusinessInfoBean; the three branches below key on its
                // responseCode: "200", "401001" or anything else.
                BusinessInfoBean data = new Gson().fromJson(response, BusinessInfoBean.class);
                responseCode = data.getResponseCode();
                if ("200".equals(responseCode)) {
                    loadingDialog.dismiss();
                    String name = data.getResponseData().getMerchantName(); //昵称
                    tv_business_name.setText(name);
                    String avatarUrl = data.getResponseData().getMerchantAvatar(); // 头像
                    // Copies the local avatar into the field, which the Glide call then reads.
                    MyBusinessFragmnet.this.avatarUrl = avatarUrl;
                    GlideUtils.getInstance().loadCircleImage(getActivity(), im_head_icon, MyBusinessFragmnet.this.avatarUrl);
                    // merchantCode is saved here and again below as "shop_code"; the refresh
                    // branch later sends "shop_code" as customerCode.
                    merchantCode = data.getResponseData().getMerchantCode();
                    SharedPreferencesUtils.getInstance().putData("merchantCode", merchantCode);
                    SharedPreferencesUtils.getInstance().putData("merchantName", name);
                    SharedPreferencesUtils.getInstance().putData("merchantId", data.getResponseData().getId());
                    SharedPreferencesUtils.getInstance().putData("merchanttype", data.getResponseData().getMerchantType());
                    authStatus = data.getResponseData().getAuthenticationStatus();
                    String categoryName = data.getResponseData().getMainCategoryName();//现主营行业
                    String shop_level = data.getResponseData().getMerchantLevel();
                    merchantType = data.getResponseData().getMerchantType();

                    String businessRealName = data.getResponseData().getBusinessRealName(); //负责人名字
                    String companyName = data.getResponseData().getCompanyName(); //公司名称
                    String isNameUpdateSign = data.getResponseData().isIsNameUpdateSign(); //是否修名称
                    String merchantPhone = data.getResponseData().getMerchantPhone();


                    bt_change_user.setVisibility(View.VISIBLE);
                    // Only status "2" switches the release layout and info icons. For example
                    // merchantType "2" hides release_layout and im_myinfor and shows
                    // im_myinfor_company.
                    if (authStatus.equals("2")) {
                        if ("1".equals(merchantType)) { //个人
                            im_myinfor_company.setVisibility(View.INVISIBLE);

                            release_layout.setVisibility(View.VISIBLE);
                            im_myinfor.setVisibility(View.VISIBLE);
                        } else if ("2".equals(merchantType)) { //公司
                            release_layout.setVisibility(View.INVISIBLE);
                            im_myinfor.setVisibility(View.INVISIBLE);
                            im_myinfor_company.setVisibility(View.VISIBLE);
                        }
                    }

                    // Maps status to buttons: "2" shows bt_true, and "1", "3" and "4" show
                    // bt_nottrue with their own labels. Unlisted values keep the previous state.
                    if (authStatus.equals("2")) {
                        bt_true.setText("\u5df2\u8ba4\u8bc1");
                        bt_true.setVisibility(View.VISIBLE);
                        bt_nottrue.setVisibility(View.INVISIBLE); //已经认证的的按钮
                    } else if (authStatus.equals("1")) {
                        bt_nottrue.setText("\u672a\u8ba4\u8bc1");
                        bt_true.setVisibility(View.INVISIBLE); //已经认证的按钮
                        bt_nottrue.setVisibility(View.VISIBLE);
                    } else if (authStatus.equals("3")) {
                        bt_true.setVisibility(View.INVISIBLE);
                        bt_nottrue.setText("\u5ba1\u6838\u4e2d");
                        bt_nottrue.setVisibility(View.VISIBLE);
                    } else if (authStatus.equals("4")) {
                        bt_true.setVisibility(View.INVISIBLE);
                        bt_nottrue.setVisibility(View.VISIBLE);
                        bt_nottrue.setText("\u5df2\u9a73\u56de");
                    }
                    im_head_icon.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 1000);
                    // Push alias is the fixed prefix plus merchantCode, for example merchantCode
                    // "M01" gives "pushSL_AM01", sent with sequence 0.
                    String alias = "pushSL_A" + merchantCode;
                    cn.jpush.android.api.JPushInterface.setAlias(getContext(), 0, alias);//设置别名
                    //上传融云信息
                    Uri portraitUri = avatarUrl == null ? null : Uri.parse(avatarUrl);
                    // The constructor already sets id, name and portrait; the setters write the
                    // same values again before the user is handed to RongIM.
                    UserInfo userInfo = new UserInfo(merchantCode, name, portraitUri);
                    userInfo.setUserId(merchantCode);
                    userInfo.setName(name);
                    userInfo.setPortraitUri(portraitUri);
                    RongIM.getInstance().setCurrentUserInfo(userInfo);

                    // Caches shop fields, including type and authentication status, in preferences
                    // alongside the fields above.
                    SharedPreferencesUtils.getInstance().putData("shop_head", avatarUrl);//店铺的头像
                    SharedPreferencesUtils.getInstance().putData("shop_code", merchantCode);//店铺的编码
                    SharedPreferencesUtils.getInstance().putData("shop_categoryName", categoryName);
                    SharedPreferencesUtils.getInstance().putData("shop_name", name);
                    SharedPreferencesUtils.getInstance().putData("shop_level", shop_level); //店铺等级
                    SharedPreferencesUtils.getInstance().putData("shop_type", merchantType); //店铺类型 1个人 2 公司
                    SharedPreferencesUtils.getInstance().putData("authenticationStatus", authStatus); //认证状态

                    SharedPreferencesUtils.getInstance().putData("businessRealName", businessRealName); //用户名
                    SharedPreferencesUtils.getInstance().putData("companyName", companyName); //公司名称
                    SharedPreferencesUtils.getInstance().putData("isNameUpdateSign", isNameUpdateSign); //是否修名

                    String cloudCommunicationNumberS = data.getResponseData().getCloudCommunicationNumber();
                    SharedPreferencesUtils.getInstance().putData("cloudCommunicationNumberS", cloudCommunicationNumberS);

                    SharedPreferencesUtils.getInstance().putData("phone", merchantPhone); //电话
                    // Connects to chat only when a token is already stored under "RY_TOKEN"; an
                    // empty token skips the connection here.
                    String token = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
                    if (!token.isEmpty()) {//不为空直接连接融云
                        RongUtil.connect(token);
                    }
                } else if (data.getResponseCode().equals("401001")) {
                    // "user" is read before any wipe below so its value can be written back after
                    // removeAll.
                    String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    String shop_code = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                    Map<String, String> params = new HashMap<>();
                    params.put("customerCode", shop_code);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String error) {
                        }

                        @Override
                        public void onResponse(String responseBody) {
                            RefreshTokenBean data = new Gson().fromJson(responseBody, RefreshTokenBean.class);
                            String responseCode = data.getResponseCode();
                            // On "200" the new access and refresh tokens are stored, then
                            // loadBusinessInfo runs again with the new state.
                            if (responseCode.equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", data.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", data.getResponseData().getRefreshToken());
                                //再次初始化
                                loadBusinessInfo();//加载工作台的信息
                            } else {
                                // Refresh rejected: same reset as the generic failure branch, then
                                // preferences are wiped and only "user" and "identity" are written
                                // back.
                                im_head_icon.setImageResource(R.mipmap.touxiangxhdpi);
                                tv_business_name.setText("\u8bf7\u5148\u767b\u5f55");
                                bt_nottrue.setVisibility(View.GONE);
                                bt_true.setVisibility(View.GONE);
                                im_myinfor_company.setVisibility(View.INVISIBLE);
                                im_myinfor.setVisibility(View.GONE);
                                // removerAll runs before removeAll, and the two putData calls come
                                // last so their values survive the wipe.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                            }
                        }
                    });
                } else {
                    // Any other response code resets the screen without trying a refresh;
                    // im_myinfor is set to GONE here, not INVISIBLE as in restoreLoginState.
                    String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    im_head_icon.setImageResource(R.mipmap.touxiangxhdpi);
                    tv_business_name.setText("\u8bf7\u5148\u767b\u5f55");
                    bt_nottrue.setVisibility(View.GONE);
                    bt_true.setVisibility(View.GONE);
                    im_myinfor_company.setVisibility(View.INVISIBLE);
                    im_myinfor.setVisibility(View.GONE);
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user", user);
                    SharedPreferencesUtils.getInstance().putData("identity", "2");
                }
            }
        });
    }

    @OnClick(R.id.lin_myinfo)
    public void sureclick() {
        Intent intent = null;
        // merchantType is null before the first successful load, so tapping lin_myinfo then does
        // nothing.
        if ("1".equals(merchantType)) {
            //个人
            intent = new Intent(getContext(), PersonalTrustResultActivity.class);
        } else if ("2".equals(merchantType)) {
            //企业
            intent = new Intent(getContext(), BusinessTrustResultActivity.class);
        } else {
            return;
        }
        startActivity(intent);
    }


    //登录按钮的点击事件
    @OnClick(R.id.tv_business_name)
    public void nameclick() {
        // Navigates only while the name view shows the logged-out text, so tapping a real merchant
        // name does nothing. The "login" flag and "user" type are stored before LoginActivity
        // starts.
        if (tv_business_name.getText().toString().trim().equals("\u8bf7\u5148\u767b\u5f55")) {
            SharedPreferencesUtils.getInstance().putData("login", "login");
            SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }


    //认证按钮的点击事件
    @OnClick(R.id.bt_nottrue) //认证按钮
    public void notrueclick() {
        // Uses String.isEmpty on merchantCode, unlike the other handlers, which use
        // TextUtils.isEmpty.
        if (merchantCode.isEmpty()) {
            loginDialog = new AlertDialog.Builder(getContext()).setTitle("\u8bf7\u5148\u767b\u9646").setPositiveButton("\u53bb\u767b\u9646", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferencesUtils.getInstance().putData("login", "login");
                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                }
            }).create();
            loginDialog.show();
        } else {
            // Status routing: "1" opens BusinessChooseAttestationActivity, "3" opens
            // AuthenticationDataActivity, "4" opens a fail-result screen by merchantType, and
            // anything else, including "2", returns.
            Intent intent = null;
            if (authStatus.equals("1")) { //未认证,去认证
                intent = new Intent(getContext(), BusinessChooseAttestationActivity.class);
            } else if (authStatus.equals("3")) {//审核中
                intent = new Intent(getActivity(), AuthenticationDataActivity.class);
            } else if (authStatus.equals("4")) {
                // choose_type is stored with the same value as merchantType before the matching
                // fail-result activity starts.
                if (merchantType.equals("1")) {
                    //个人
                    SharedPreferencesUtils.getInstance().putData("choose_type", "1");
                    intent = new Intent(getContext(), PersonalTrustFailResultActivity.class);
                } else if (merchantType.equals("2")) {
                    //企业
                    SharedPreferencesUtils.getInstance().putData("choose_type", "2");
                    intent = new Intent(getContext(), BusinessTrustFailResultActivity.class);
                } else {
                    return;
                }
            } else {
                return;
            }
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every pending callback and message on the field handler.
        handler.removeCallbacksAndMessages(null);//清空消息
    }


    @Override
    public void onResume() {
        // Adds nothing to the base class; reloading happens through onUserVisible.
        super.onResume();
    }

    @OnClick(R.id.bt_change_user)
    public void changeUserClick() { //转换用户
        // Opens the account switch screen with no login or status check.
        startActivity(new Intent(getContext(), BusinessChangeActivity.class));
    }


    /**
     * 点击事件
     */
    @OnClick(R.id.im_set)
    public void setclick() { //设置
        // Opens settings with no login or status check.
        startActivity(new Intent(getContext(), BusinessSetActivity.class));
    }

    @OnClick(R.id.rel_my_wallet)
    public void walletclick() { //钱包
        // Same three-way gate as the card, shop and release handlers: no merchantCode shows the
        // login dialog, status "1" or "3" shows a toast, and only "2" navigates.
        if (TextUtils.isEmpty(merchantCode)) {
            loginDialog = new AlertDialog.Builder(getContext()).setTitle("\u8bf7\u5148\u767b\u9646").setPositiveButton("\u53bb\u767b\u9646", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferencesUtils.getInstance().putData("login", "login");
                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                }
            }).create();
            loginDialog.show();
        } else if (authStatus.equals("1") || authStatus.equals("3")) {
            ToastUtils.getInstance().showToast("\u60a8\u8fd8\u6ca1\u6709\u8ba4\u8bc1,\u8bf7\u5148\u53bb\u8ba4\u8bc1");
        } else {
            if (authStatus.equals("2")) {
                startActivity(new Intent(getContext(), WalletActivity.class));
            }
        }
    }

    @OnClick(R.id.rel_my_card)
    public void cardclick() {
        // Gated like walletclick; status "2" opens MyBankCarActivity.
        if (TextUtils.isEmpty(merchantCode)) {
            loginDialog = new AlertDialog.Builder(getContext()).setTitle("\u8bf7\u5148\u767b\u9646").setPositiveButton("\u53bb\u767b\u9646", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferencesUtils.getInstance().putData("login", "login");
                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                }
            }).create();
            loginDialog.show();
        } else if (authStatus.equals("1") || authStatus.equals("3")) {
            ToastUtils.getInstance().showToast("\u60a8\u8fd8\u6ca1\u6709\u8ba4\u8bc1,\u8bf7\u5148\u53bb\u8ba4\u8bc1");
        } else {
            if (authStatus.equals("2")) {
                Intent intent = null;
                intent = new Intent(getContext(), MyBankCarActivity.class);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.rel_my_shop)
    public void shopclick() { //店铺
        // Gated like walletclick; status "2" opens MyShopGoodsInfoActivity.
        if (TextUtils.isEmpty(merchantCode)) {
            loginDialog = new AlertDialog.Builder(getContext()).setTitle("\u8bf7\u5148\u767b\u9646").setPositiveButton("\u53bb\u767b\u9646", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferencesUtils.getInstance().putData("login", "login");
                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                }
            }).create();
            loginDialog.show();
        } else if (authStatus.equals("1") || authStatus.equals("3")) {
            ToastUtils.getInstance().showToast("\u60a8\u8fd8\u6ca1\u6709\u8ba4\u8bc1,\u8bf7\u5148\u53bb\u8ba4\u8bc1");
        } else {
            if (authStatus.equals("2")) {
                Intent intent = null;
                intent = new Intent(getContext(), MyShopGoodsInfoActivity.class);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.bt_release)
    public void releCaselick() { //我要租赁案例
        // Gated like walletclick; status "2" opens ReleaseActivity with transactionType 1.
        if (TextUtils.isEmpty(merchantCode)) {
            loginDialog = new AlertDialog.Builder(getContext()).setTitle("\u8bf7\u5148\u767b\u9646").setPositiveButton("\u53bb\u767b\u9646", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferencesUtils.getInstance().putData("login", "login");
                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                }
            }).create();
            loginDialog.show();
        } else if (authStatus.equals("1") || authStatus.equals("3")) {
            ToastUtils.getInstance().showToast("\u60a8\u8fd8\u6ca1\u6709\u8ba4\u8bc1,\u8bf7\u5148\u53bb\u8ba4\u8bc1");
        } else {
            if (authStatus.equals("2")) {
                Intent intent = null;
                intent = new Intent(getContext(), ReleaseActivity.class);
                // The integer extra is the only difference from releBuyCaselick, which sends 2.
                intent.putExtra("transactionType", 1);
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.bt_release_buy)
    public void releBuyCaselick() { //我要购买案例
        // Gated like walletclick; status "2" opens ReleaseActivity with transactionType 2.
        if (TextUtils.isEmpty(merchantCode)) {
            loginDialog = new AlertDialog.Builder(getContext()).setTitle("\u8bf7\u5148\u767b\u9646").setPositiveButton("\u53bb\u767b\u9646", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SharedPreferencesUtils.getInstance().putData("login", "login");
                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType01);
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }).setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                }
            }).create();
            loginDialog.show();
        } else if (authStatus.equals("1") || authStatus.equals("3")) {
            ToastUtils.getInstance().showToast("\u60a8\u8fd8\u6ca1\u6709\u8ba4\u8bc1,\u8bf7\u5148\u53bb\u8ba4\u8bc1");
        } else {
            if (authStatus.equals("2")) {
                Intent intent = null;
                intent = new Intent(getContext(), ReleaseActivity.class);
                intent.putExtra("transactionType", 2);
                startActivity(intent);
            }
        }
    }

}
