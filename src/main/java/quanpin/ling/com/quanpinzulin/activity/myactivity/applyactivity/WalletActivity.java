/*
 * Shows a merchant wallet's total, usable and frozen balances and opens the detail, cash-out and
 * frozen-money screens. initListener requests the account details. A "200" response fills the
 * three balance TextViews and stores usableBalance, which cashmoneyclick passes on to
 * BusinessCashOutActivity. A "401001" response starts a token refresh for the stored shop code and
 * saves the new tokens. Codes 401201 and 401202, from either request, close all activities, clear
 * stored preferences, blank both tokens and open LoginActivity with a toast. After a refresh only
 * the tokens are stored; the balances are not requested again in that callback.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseActivity;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessCashOutActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessFreezeMoneyDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessWallet;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class WalletActivity extends BaseActivity {
    @BindView(R.id.im_cash_money)
    public ImageView im_cash_money;
    @BindView(R.id.im_moneyback)
    public ImageView im_moneyback;
    @BindView(R.id.tv_Detailed)
    public TextView tv_Detailed;
    @BindView(R.id.tv_canuse_price)
    public TextView tv_canuse_price;
    @BindView(R.id.tv_freeze_detail)
    public TextView tv_freeze_detail;
    @BindView(R.id.tv_freeze_money)
    public TextView tv_freeze_money;
    @BindView(R.id.tv_total_price)
    public TextView tv_total_price;
    /**
     * Null until a successful balance response arrives; a tap on cash-out before then passes a
     * null extra.
     */
    public String usableBalance;

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    /**
     * The balance request is issued here rather than in initData, so it runs whenever listeners
     * are set up.
     */
    @Override
    public void initListener() {
        // The response callbacks below write into the bound TextViews, so the view binding must
        // already be in place.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantAccountDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onResponse(String result) {
                BusinessWallet businessWallet = new Gson().fromJson(result, BusinessWallet.class);
                String responseCode = businessWallet.getResponseCode();
                // Only the codes "200", "401001", "401201" and "401202" are handled; any other
                // code, and a network failure, leave the screen unchanged.
                if (responseCode.equals("200")) {
                    // The usable balance is kept as the server's string so it can be handed
                    // unchanged to the cash-out screen.
                    String usableBalance = businessWallet.getResponseData().getUsableBalance();
                    WalletActivity.this.usableBalance = usableBalance;
                    // The total and frozen values get a "￥" prefix, so an accountBalance of
                    // "100.00" shows as "￥100.00"; the usable balance on the next line is shown
                    // without it.
                    WalletActivity.this.tv_total_price.setText("￥" + businessWallet.getResponseData().getAccountBalance());
                    WalletActivity.this.tv_canuse_price.setText(businessWallet.getResponseData().getUsableBalance());
                    WalletActivity.this.tv_freeze_money.setText("￥" + businessWallet.getResponseData().getFreezeBalance());
                } else if (responseCode.equals("401001")) {
                    // Access token expired: request new tokens for the stored shop code
                    String str2 = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", ApiEndpoints.customerType00 + "");
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("customerCode", str2);
                    // The refresh uses HttpClient instead of OkHttpUtils and sends the shop code
                    // as the "customerCode" parameter.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, hashMap, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String e) {
                        }

                        @Override
                        public void onResponse(String result2) {
                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(result2, RefreshTokenBean.class);
                            String responseCode2 = refreshTokenBean.getResponseCode();
                            if (responseCode2.equals("200")) {
                                // The new access token is stored under "user_userId" and the
                                // refresh token under "refresh_userId", replacing the expired
                                // pair.
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                            } else if (responseCode2.equals("401201")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                // Preferences are cleared before the two token keys are rewritten,
                                // so both keys exist afterwards, holding empty values.
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                                WalletActivity.this.startActivity(new Intent(WalletActivity.this.getApplicationContext(), LoginActivity.class));
                            } else if (responseCode2.equals("401202")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                                WalletActivity.this.startActivity(new Intent(WalletActivity.this.getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });
                } else if (responseCode.equals("401201")) {
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                    // The login screen is started after all activities are closed, so it is left
                    // as the visible screen.
                    WalletActivity.this.startActivity(new Intent(WalletActivity.this.getApplicationContext(), LoginActivity.class));
                } else if (responseCode.equals("401202")) {
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                    WalletActivity.this.startActivity(new Intent(WalletActivity.this.getApplicationContext(), LoginActivity.class));
                }
            }
        });
    }

    /**
     * Bound to the back image; it closes the wallet.
     */
    @OnClick
    public void moneyclick() {
        finish();
    }

    @OnClick
    public void detail() {
        // Opens DetailedMoneyActivity and passes it no extras.
        startActivity(new Intent(getApplicationContext(), DetailedMoneyActivity.class));
    }

    @OnClick
    public void cashmoneyclick() {
        // The cash-out screen receives the usable balance as the "usableBalance" extra.
        Intent intent = new Intent(getApplicationContext(), BusinessCashOutActivity.class);
        intent.putExtra("usableBalance", this.usableBalance);
        startActivity(intent);
    }

    @OnClick
    public void freezedetailclick() {
        // Opens BusinessFreezeMoneyDetailActivity and passes it no extras.
        startActivity(new Intent(getApplicationContext(), BusinessFreezeMoneyDetailActivity.class));
    }
}
