/*
 * Screen where a merchant binds a personal bank card. initListener fetches the merchant's legal
 * person name and ID card number, and fills the bank name from the card number field's listener.
 * The user fills the sub-branch by typing or through the bank list dialog, which reports back to
 * chooseBank as an EventBus BankSelectEvent. finishclick checks the inputs and posts the card,
 * reserve phone, sub-branch and merchant type as JSON. holderName and cardholderName are shared by
 * the merchant info callback, the submit checks and the request body. A 401001 reply refreshes the
 * token and then either reloads merchant info or clears stored data and opens login.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lsh.library.BankNumEditText;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONObject;

import app.base.BaseActivity;
import app.event.BankSelectEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.MerchantInfoBean;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class AddPersonalBankCarActivity extends BaseActivity {

    @BindView(R.id.im_back)
    public ImageView im_back;

    @BindView(R.id.rel_choose_bank)
    public RelativeLayout rel_choose_bank;

    @BindView(R.id.rel_choose_subbank)
    public RelativeLayout rel_choose_subbank;

    @BindView(R.id.im_finish)
    public TextView im_finish;

    /**
     * Display only: the merchant info response fills it with a fixed label prefix, and submit
     * never reads it back.
     */
    @BindView(R.id.et_hand_card_name)
    public TextView hand_card_name;

    @BindView(R.id.et_hand_id_number)
    public TextView hand_id_number;

    /**
     * getBankNum supplies the number for submit, and the BankNameListener set in initListener
     * reports the bank it recognises.
     */
    @BindView(R.id.et_hand_card_num)
    public BankNumEditText et_hand_card_num;

    @BindView(R.id.et_phone_num)
    public EditText et_phone_num;

    @BindView(R.id.tv_bank_name)
    public TextView tv_bank_name;

    /**
     * Editable, so the user can type the sub-branch or chooseBank can set it for choose type 1;
     * its trimmed text is sent as subbranchAdresse.
     */
    @BindView(R.id.tv_subbank_name)
    public EditText tv_subbank_name;


    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_personal_bank_car;
    }

    @Override
    public void initView() {
        String bankName = (String) SharedPreferencesUtils.getInstance().getValueByKey("bankname", "");
        String phoneNum = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberIdNumber", "");
        // Read on resume, because onResume calls initView, until the merchant info response has
        // set the legal person name.
        if (TextUtils.isEmpty(holderName)) {
            // Submit is still refused until the merchant info response sets holderName, because
            // finishclick checks holderName and not this fallback.
            cardholderName = (String) SharedPreferencesUtils.getInstance().getValueByKey("userName", "");
        }

        getIntent().getStringExtra("name");
    }

    /**
     * Sent as cardholderName in the bind request; comes from the stored userName until merchant
     * info replaces it with the legal person name.
     */
    public String cardholderName = "";

    @Override
    public void initListener() {
        // initListener runs again after a token refresh, and this check stops a second register
        // call, which EventBus rejects for a subscriber already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The card number field reports a recognised bank name through onSuccess, and onFailure clears it, so the
        // bank name follows the typed number.
        et_hand_card_num.setBankNameListener(new BankNumEditText.BankNameListener() {
            @Override
            public void onSuccess(String name) {
                tv_bank_name.setText(name);
            }

            @Override
            public void onFailure() {
                tv_bank_name.setText("");
            }
        });


        // Runs each time initListener runs. Failures are ignored, so the name and ID fields stay
        // blank and submit is refused for the empty holder name.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getMerchantBindCardAuthInfo(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onResponse(String responseBody) {
                MerchantInfoBean likeStoreBean = new Gson().fromJson(responseBody, MerchantInfoBean.class);

                // Only code "200" fills the labels and the idNumber, cardholderName and holderName
                // fields; any other code shows the server's message.
                if (likeStoreBean.getResponseCode().equals("200")) {
                    hand_card_name.setText("账户名称:" + likeStoreBean.getResponseData().getLegalPersonName());
                    hand_id_number.setText("身份证号:" + likeStoreBean.getResponseData().getIdCard());
                    idNumber = likeStoreBean.getResponseData().getIdCard();
                    cardholderName = likeStoreBean.getResponseData().getLegalPersonName();
                    holderName = likeStoreBean.getResponseData().getLegalPersonName();

                } else {
                    ToastUtils.getInstance().showToast(likeStoreBean.getResponseMessage());
                }
            }
        });
    }

    public String idNumber;
    /**
     * Set only by the merchant info response; finishclick will not submit while it is empty.
     */
    public String holderName;

    @OnClick(R.id.im_back)
    public void backclick() {

        this.finish();
    }

    @OnClick(R.id.rel_choose_bank)
    public void chooseclick() {
        // Stores 0 for a bank choice before opening the list dialog; chooseBank puts a choose type
        // 0 event into tv_bank_name.
        SharedPreferencesUtils.getInstance().putData("choolseType", 0);
        new BankListActivity();
        BankListActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "bankList");

    }

    @OnClick(R.id.rel_choose_subbank)
    public void chooseSubClick() {
        // Stores 1 for a sub-branch choice; chooseBank puts a choose type 1 event into
        // tv_subbank_name.
        SharedPreferencesUtils.getInstance().putData("choolseType", 1);
        new BankListActivity();
        BankListActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "bankList");

    }


    @OnClick(R.id.im_finish)
    public void finishclick() {
        // Sent as merchantType; it is an empty string if shop_type was never stored.
        String merchantType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type", "");
        String backCarnum = et_hand_card_num.getBankNum().trim();
        backCarnum.split(" ");
        backCarnum.replace(" ", "");
        String phoneNum = et_phone_num.getText().toString().trim();
        String bankName = tv_bank_name.getText().toString().trim();
        String bankShenumber = tv_subbank_name.getText().toString().trim();

        // The checks run in this order and stop at the first empty value with its own toast:
        // holder name, card number, bank name, sub-branch, phone.
        if (TextUtils.isEmpty(holderName)) {
            ToastUtils.getInstance().showToast("持卡人姓名不能为空");
        } else if (TextUtils.isEmpty(backCarnum)) {
            ToastUtils.getInstance().showToast("银行卡号不能为空");
        } else if (TextUtils.isEmpty(bankName)) {
            ToastUtils.getInstance().showToast("银行名称不能为空");
        }  else if (TextUtils.isEmpty(bankShenumber)) {
            ToastUtils.getInstance().showToast("银行卡开户支行名称不能为空");
        } else if (TextUtils.isEmpty(phoneNum)) {
            ToastUtils.getInstance().showToast("手机号不能为空");
        } else {
            // The && stops early, so a 10-character entry fails the length test and gets the
            // format-error toast without reaching isMobile.
            if (phoneNum.length() >= 11 && RegexUtils.isMobile(phoneNum)) {

                JSONObject jsonObject = new JSONObject();
                // A failed put is only logged, and the request still goes out with the keys
                // already added.
                try {
                    jsonObject.put("cardholderName", cardholderName);
                    jsonObject.put("bankCardNo", backCarnum.trim());
                    jsonObject.put("reservePhone", phoneNum);
                    jsonObject.put("merchantType", merchantType);
                    jsonObject.put("subbranchAdresse", bankShenumber);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The body is posted as JSON.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.addBindCardUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onResponse(String responseBody) {
                        GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(responseBody, GetCheckNumberBean.class);
                        // On success it shows a toast and closes the screen.
                        if ("200".equals(getCheckNumberBean.getResponseCode())) {
                            ToastUtils.getInstance().showToast("绑定银行卡成功");
                            finish();

                        } else if (!getCheckNumberBean.getResponseCode().equals("400001")) {
                            // Reached for any code except "200" and "400001", and 400001 gets no
                            // feedback; 401001 starts a token refresh, and other codes show the
                            // server message.
                            if (getCheckNumberBean.getResponseCode().equals("401001")) {
                                // Keeps the stored user value so it can be put back after the
                                // stored data is wiped on a failed refresh.
                                String userName = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey
                                        ("user", ""));
                                String token = (String) SharedPreferencesUtils.getInstance().getValueByKey
                                        ("shop_code", "");
                                Map<String, String> params = new HashMap<>();
                                // The refresh request sends the stored shop_code as customerCode.
                                params.put("customerCode", token);
                                HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient
                                        .ResultCallback() {
                                    @Override
                                    public void onFailure(String msg) {

                                    }

                                    @Override
                                    public void onResponse(String responseBody) {
                                        RefreshTokenBean refreshTokenBean = new Gson().fromJson(responseBody, RefreshTokenBean.class);
                                        if (refreshTokenBean.getResponseCode().equals("200")) {
                                            // Replaces the stored access and refresh tokens, which
                                            // later requests can then read.
                                            SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                            SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());

                                            // After a refresh this only re-runs initListener,
                                            // which skips the existing EventBus registration and refetches
                                            // merchant info; the bind request itself is not
                                            // re-sent.
                                            initListener();
                                        } else {
                                            // When the refresh fails, it closes the open
                                            // activities, clears stored preferences, restores the
                                            // user value, sets identity to "2" and opens login.
                                            ExitAllActivityUtil.getInstance().removerAll();
                                            SharedPreferencesUtils.getInstance().removeAll();
                                            SharedPreferencesUtils.getInstance().putData("user", userName);
                                            SharedPreferencesUtils.getInstance().putData("identity", "2");
                                            ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                        }

                                    }
                                });
                            } else {
                                ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                            }
                        }

                    }
                });


            } else {
                ToastUtils.getInstance().showToast("手机号格式错误");
            }
        }


    }

    @Subscribe
    public void chooseBank(BankSelectEvent dataBean) {

        // Choose type 0 sets the bank name and 1 sets the sub-branch; any other value changes
        // nothing.
        switch (dataBean.getChooseType()) {
            case 0:
                tv_bank_name.setText(dataBean.getBankName());
                break;
            case 1:
                tv_subbank_name.setText(dataBean.getBankName());
                break;
        }


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the one registration made in initListener, so EventBus no longer holds this
        // destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Nothing is loaded here; the merchant info request runs from initListener.
     */
    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs on each resume, which re-reads the stored preferences and resets cardholderName
        // until merchant info has loaded.
        initView();
    }
}
