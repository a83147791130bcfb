/*
 * Lets the user withdraw an amount from usableBalance to the default bound bank card. initListener
 * starts three asynchronous requests: one for the default card, one for the fee rate and one for
 * the pay-password state. Each stores its result in fields. A text watcher recomputes the fee and
 * the amount received as the user types. Tapping the yellow button checks the balance, card and
 * password state, asks the server whether withdrawal is allowed, and then shows a pay-password
 * dialog. The password is validated by POST before a withdrawal order built from the stored fields
 * is posted as JSON. On success the screen opens CashOutSucceedActivity with the returned order id
 * and closes.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;
import app.bank.widget.PayPasswordDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import com.alibaba.fastjson.JSON;

import java.math.BigDecimal;
import java.util.HashMap;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.BaseReqBean;
import quanpin.ling.com.quanpinzulin.bean.UserSignBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.CashOutApplicationBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.CashOutYesOrNoBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.DeviceInfoBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.GetDefaultBindBankBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.WithdrawalOrderBO;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessCashOutActivity extends BaseActivity {
    @BindView(R.id.im_back_cashout)
    public ImageView im_back_cashout;

    @BindView(R.id.rel_bank)
    public RelativeLayout rel_bank;

    @BindView(R.id.et_cash_money)
    public EditText et_cash_money;

    @BindView(R.id.tv_click_cashout)
    public TextView tv_click_cashout;

    @BindView(R.id.tv_cash_now)
    public TextView tv_cash_now;

    @BindView(R.id.im_cash_out)
    public ImageView im_cash_out;

    @BindView(R.id.im_cash_out_yellow)
    public ImageView im_cash_out_yellow;

    @BindView(R.id.tv_bank)
    public TextView tv_bank;

    @BindView(R.id.im_proplem)
    public ImageView im_proplem;

    @BindView(R.id.tv_Device)
    public TextView tv_Device;

    /**
     * Card number from the default-card reply. Only its last four characters are shown, and the
     * field stays null when the reply has none.
     */
    public String bindCardNo;
    //真实到账金额
    public BigDecimal realityAmount;
    //出款金额
    public BigDecimal withdrawAmount;
    //手续费
    public BigDecimal chargeAmount;
    //储存bankName
    public String bankName;
    //我的余额
    public BigDecimal usableBalance;
    //cardId
    public String cardId;
    //服务费费率
    public String paymentRate;
    //支付密码
    public Object payPassword;
    //支付密码状态：1 已设置，2 未设置
    public int payPasswordState;

    @Override
    public void initListener() {
        // The shop_type preference, or "" when unset, becomes the last path segment of the
        // default-card URL.
        String shop_type = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        String urlPattern = ApiEndpoints.defaultBindCardUrl + "/" +  shop_type;
        OkHttpUtils.getInstance().doGet(urlPattern, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failuerResult) {
            }

            @Override
            public void onResponse(String jsonResult) {
                // Card fields are filled only when the response code is "200". Otherwise bankName
                // stays null, and cashyellowclick then reports that no card has been added.
                final GetDefaultBindBankBean bean = new Gson().fromJson(jsonResult, GetDefaultBindBankBean.class);
                if ("200".equals(bean.getResponseCode())) {
                    final GetDefaultBindBankBean.ResponseDataBean responseDataBean = bean.getResponseData();
                    bankName = responseDataBean.getBankName();
                    bindCardNo = responseDataBean.getBindCardNo();
                    cardId = responseDataBean.getCardId();
                    // When a card number exists, the problem icon is hidden and the label shows
                    // the bank name with the last four characters. For example, a number ending in
                    // 1234 shows "name(1234)".
                    if (bindCardNo != null) {
                        final int length = bindCardNo.length();
                        final String substring = bindCardNo.substring(length - 4);
                        im_proplem.setVisibility(View.INVISIBLE);
                        tv_bank.setText(bankName + "(" + substring + ")");
                    }
                }
            }
        });


//获取实时输入到账金额
        et_cash_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText in allcashoutclick. Text that is not
                // yet a number (e.g. ".") is skipped.
                if (s.length() > 0) {
                    // Any non-empty text shows the yellow submit button, even before the text
                    // parses as a number.
                    im_cash_out_yellow.setVisibility(View.VISIBLE);
                    BigDecimal outDecimal;
                    try {
                        outDecimal = new BigDecimal(et_cash_money.getText().toString().trim());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // No fee is computed until the rate reply has arrived, so tv_cash_now and
                    // realityAmount keep their earlier values.
                    if (paymentRate == null) {
                        return;
                    }
                    //计算手续费
                    BigDecimal now = outDecimal.multiply(new BigDecimal(paymentRate)).divide(new BigDecimal(100));
                    // The fee is amount × rate ÷ 100. For example, amount 100 with rate "0.6"
                    // gives 0.6. Dividing by 100 always yields a finite decimal, so divide without
                    // a rounding mode cannot fail here.
                    tv_cash_now.setText(String.valueOf(now));
                    // compareTo compares by value and ignores scale. Withdrawing the whole
                    // balance, for example 100.00 with a fee of 0.6, sets realityAmount to 99.40.
                    if (usableBalance.compareTo(outDecimal) == 0) {
                        tv_cash_now.setText(String.valueOf(now));
                        realityAmount = usableBalance.subtract(now);
                    } else if (usableBalance.compareTo(outDecimal) == 1) {
                        // Example: balance 100, amount 99.8, rate 0.6 gives a fee of 0.5988 with
                        // 0.2 left over, so 99.8 − 0.3988 = 99.4012 is received. With balance 200
                        // and amount 100, the 100 left covers the fee and 100 is received. An
                        // amount above the balance matches neither branch and keeps the previous
                        // realityAmount, but cashyellowclick rejects such amounts.
                        BigDecimal subtract = usableBalance.subtract(outDecimal);
                        // When the balance left after the amount is smaller than the fee, the
                        // shortfall is deducted from the amount. Otherwise the full amount is
                        // received.
                        if (subtract.compareTo(now) == -1) {
                            realityAmount = outDecimal.subtract(now.subtract(subtract));
                        } else {
                            realityAmount = outDecimal;
                        }
                    }
                } else {
                    // Empty text shows the grey button and hides the yellow one, so the user has
                    // nothing to submit.
                    im_cash_out.setVisibility(View.VISIBLE);
                    im_cash_out_yellow.setVisibility(View.INVISIBLE);
                }
            }
        });

        // 获取服务费费率
        loadServiceRate();

        // 判断支付密码状态
        loadPayPasswordStatus();
    }

    /**
     * 获取服务费费率
     */
    public final void loadServiceRate() {
        // Fetches the fee rate as a string. The same string is shown in tv_Device, parsed by the
        // text watcher, and sent with the order.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.withdrawConfigUrl, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String failuerResult) {

            }

            @Override
            public void onResponse(String jsonResult) {
                final DeviceInfoBean bean = new Gson().fromJson(jsonResult, DeviceInfoBean.class);
                if (bean.getResponseCode().equals("200")) {
                    paymentRate = bean.getResponseData();
                    // On the test server, the last character of the reply is removed before the
                    // rate is used or shown.
                    if (ApiEndpoints.useTestServer) {
                        paymentRate = paymentRate.substring(0, paymentRate.length() - 1);
                    }
                    tv_Device.setText("(收取" + paymentRate + "%的服务费)");
                }
            }
        });
    }

    /**
     * 判断支付密码状态
     */
    public final void loadPayPasswordStatus() {
        // Sets payPasswordState to 1 or 2 on a "200" reply. Until the reply arrives the field is
        // 0, and only the value 2 blocks submission.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.customerTabUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failuerResult) {
            }

            @Override
            public void onResponse(String jsonResult) {
                final UserSignBean bean = new Gson().fromJson(jsonResult, UserSignBean.class);
                if (bean.getResponseCode().equals("200")) {
                    final UserSignBean.ResponseDataBean userbean = bean.getResponseData();
                    final boolean isPassword = userbean.isIsPayPassword();
                    if (isPassword) {
                        payPasswordState = 1;
                    } else {
                        payPasswordState = 2;
                    }

                } else if (bean.getResponseCode().equals("401001")) {
                    final String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    final String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                    final HashMap<String, String> params = new HashMap<>();
                    params.put("customerCode", customerCode);
                }
            }
        });
    }


    /**
     * The back image closes this screen.
     */
    @OnClick({R.id.im_back_cashout})
    public void cashoutclick() {
        finish();
    }

    /**
     * Opens AddPersonalBankCarActivity without extras.
     */
    @OnClick({R.id.rel_bank})
    public void bankclick() {
        final String shopType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "1");
        final Intent intent = new Intent(getApplicationContext(), AddPersonalBankCarActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.tv_click_cashout})
    public void allcashoutclick() {
        // Fills the field with the whole balance. This fires afterTextChanged and so reaches the
        // equal-to-balance branch. A zero balance shows a toast instead.
        if (usableBalance.compareTo(new BigDecimal("0")) == 0) {
            ToastUtils.getInstance().showToast("没有可用余额");
        } else {
            et_cash_money.setText(String.valueOf(usableBalance));
        }
    }

    @OnClick({R.id.im_cash_out_yellow})
    public void cashyellowclick() {
        // Both texts are parsed before any check, so the amount field and tv_cash_now must already
        // hold numbers. tv_cash_now carries the fee last written by the watcher.
        withdrawAmount = new BigDecimal(et_cash_money.getText().toString().trim());
        chargeAmount = new BigDecimal(tv_cash_now.getText().toString().trim());
        // The checks run in order: zero balance, amount above balance, missing bank name, password
        // not set. The server is asked only when all of them pass.
        if (usableBalance.compareTo(new BigDecimal("0")) == 0) {
            ToastUtils.getInstance().showToast("您的钱包没有可用金额");
        } else if (usableBalance.compareTo(new BigDecimal("0.00")) == 0) {
            ToastUtils.getInstance().showToast("您的钱包没有可用金额");
        } else {
            if (usableBalance.compareTo(withdrawAmount) == -1) {
                ToastUtils.getInstance().showToast("您钱包余额不足");
            } else if (ObjectUtil.isEmpty(bankName)) {
                ToastUtils.getInstance().showToast("您还未添加银行卡");
            } else if (payPasswordState == 2) {
                ToastUtils.getInstance().showToast("您还未设置支付密码");
            } else {
                // 判断用户是否可以提现
                OkHttpUtils.getInstance().doGet(ApiEndpoints.newsApplicantTimeUrl, new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failuerResult) {

                    }

                    @Override
                    public void onResponse(String jsonResult) {
                        // A "200" reply with true data opens the password dialog, and false shows
                        // a toast. Any other code does nothing.
                        final CashOutYesOrNoBean bean = new Gson().fromJson(jsonResult, CashOutYesOrNoBean.class);
                        if (bean.getResponseCode().equals("200")) {
                            if (bean.isResponseData()) {
                                final String shopType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
                                final String businessRealName = (String) SharedPreferencesUtils.getInstance().getValueByKey("businessRealName", "");
                                // The amount and fee are saved to preferences as strings before
                                // the dialog opens.
                                SharedPreferencesUtils.getInstance().putData("money", String.valueOf(withdrawAmount));
                                SharedPreferencesUtils.getInstance().putData("service", String.valueOf(chargeAmount));

                                // The dialog is built, given its listener, named and then shown.
                                final PayPasswordDialog dialog = new PayPasswordDialog(BusinessCashOutActivity.this);
                                dialog.build();
                                dialog.setPasswordListener(new PayPasswordDialog.PasswordListener() {
                                    @Override
                                    public void onInput(String password) {
                                        payPassword = password;
                                        final HashMap<String, String> params = new HashMap<>();
                                        params.put("payPassword", password);
                                        // The password goes in the POST body.
                                        // The order is submitted only after the server accepts the
                                        // password. The dialog is dismissed right after the
                                        // request starts, without waiting for the reply.
                                        OkHttpUtils.getInstance().doPost(ApiEndpoints.validatePayPasswordUrl, params, new OkHttpUtils.OkHttpCallback() {
                                            @Override
                                            public void onFailure(String failuerResult) {
                                            }

                                            @Override
                                            public void onResponse(String jsonResult) {
                                                // On "200", the order is built from the field values
                                                // as they are when this reply arrives. shopType and
                                                // businessRealName come from the earlier reply.
                                                // businessRealName serves as both the bank user name
                                                // and the applicant name.
                                                final BaseReqBean bean = new Gson().fromJson(jsonResult, BaseReqBean.class);
                                                if (bean.getResponseCode().equals("200")) {
                                                    final WithdrawalOrderBO entity = new WithdrawalOrderBO();
                                                    entity.setMerchantType(shopType);

                                                    entity.setApplicantApplyAmount(String.valueOf(withdrawAmount));
                                                    entity.setApplicantBankName(bankName);
                                                    entity.setApplicantBankUserName(businessRealName);
                                                    entity.setCardId(cardId);
                                                    entity.setPaymentRate(paymentRate);
                                                    entity.setWithdrawChargeAmount(String.valueOf(chargeAmount));
                                                    entity.setWithdrawRealityAmount(String.valueOf(realityAmount));
                                                    entity.setApplicantName(businessRealName);

                                                    // fastjson serialises the order into the JSON
                                                    // request body.
                                                    OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.addWithdrawalUrl, JSON.toJSONString(entity), new OkHttpUtils.OkHttpCallback() {
                                                        @Override
                                                        public void onFailure(String failuerResult) {

                                                        }

                                                        @Override
                                                        public void onResponse(String jsonResult) {
                                                            // On "200", the response data is converted with
                                                            // String.valueOf and passed as "withdrawalOrderId",
                                                            // and finish removes this screen from the back
                                                            // stack.
                                                            final CashOutApplicationBean bean = new Gson().fromJson(jsonResult, CashOutApplicationBean.class);
                                                            if (bean.getResponseCode().equals("200")) {
                                                                final Intent intent = new Intent(getApplicationContext(), CashOutSucceedActivity.class);
                                                                intent.putExtra("withdrawalOrderId", String.valueOf(bean.getResponseData()));
                                                                startActivity(intent);
                                                                finish();
                                                            } else {
                                                                ToastUtils.getInstance().showToast(bean.getResponseMessage());
                                                            }
                                                        }
                                                    });

                                                } else {
                                                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                                                }
                                            }
                                        });

                                        // Runs as soon as the validation request has been started.
                                        dialog.dismiss2();
                                    }
                                });
                                dialog.setName("支付");
                                dialog.show();
                            } else {
                                ToastUtils.getInstance().showToast("不可提现");
                            }
                        }
                    }
                });

            }
        }
    }


    @Override
    public int getLayoutId() {
        // Layout whose views are bound into the public fields of this class.
        return R.layout.activity_business_cash_out;
    }

    @Override
    public void initView() {
        final Intent intent = getIntent();
        // Requires a numeric "usableBalance" string extra, because every check and fee calculation
        // compares against this value.
        usableBalance = new BigDecimal(intent.getStringExtra("usableBalance"));
    }


    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // This screen asks for no runtime permissions.
        return new String[0];
    }


}
