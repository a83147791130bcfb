/*
 * Collects a self-pickup point (recipient, site name, phone, a province/city/district chosen in a
 * picker dialog, a typed detailed address and a default toggle) and posts it as JSON to the
 * self-mention-point insert endpoint. The view binding fills the widget fields, initListener reads
 * the account, merchant code and addressType, and saveclick validates the inputs in a fixed order
 * before sending. On a "200" reply the activity closes, and when it was opened with addressType 1
 * it also posts the new address on the EventBus. Other reply codes either refresh the stored
 * access token or clear the session and open the login screen.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.pick;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;
import app.base.BaseActivity;
import app.event.GoodsClassifyEvent;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.im_addressback)
    public ImageView im_addressback;
    @BindView(R.id.iv_save)
    public ImageView iv_save;
    @BindView(R.id.linear_chooseaddress)
    public RelativeLayout linear_chooseaddress;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.et_reciver_name)
    public EditText et_reciver_name;
    @BindView(R.id.et_postal_code)
    public EditText et_postal_code;
    @BindView(R.id.im_clear)
    public ImageView im_clear;
    @BindView(R.id.im_site_clear)
    public ImageView im_site_clear;
    @BindView(R.id.et_detail_address)
    public EditText et_detail_address;
    @BindView(R.id.et_site_name)
    public EditText et_site_name;
    @BindView(R.id.et_phone_num)
    public EditText et_phone_num;
    @BindView(R.id.im_default_gray)
    public Button im_default_gray;
    /**
     * addressType comes from the launching intent's "addressType" extra and defaults to 0; only
     * the value 1 makes a successful save broadcast the new address.
     */
    public String userAccount;//用户账号
    public String merchantCode;//商户号
    public int addressType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_business_address;
    }

    @Override
    public void initView() {
        // These four calls turn the detailed-address box into a top-aligned field whose text wraps
        // over several lines instead of scrolling sideways.
        et_detail_address.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        et_detail_address.setGravity(Gravity.TOP);
        et_detail_address.setSingleLine(false);
        et_detail_address.setHorizontallyScrolling(false);
        // The name-clear icon is made visible here whenever the name holds any text; this watcher
        // only ever shows it and never hides it.
        et_reciver_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    im_clear.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initListener() {
        // String.valueOf turns whatever is stored, or the "" default, into a String; userAccount
        // is written back after a forced logout so the account name survives the preference wipe.
        userAccount = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));//获取用户帐号
        merchantCode = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("merchantCode", ""));//获取商户号
        addressType = getIntent().getIntExtra("addressType", 0);
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // This screen asks for no runtime permissions.
        return new String[0];
    }


    @OnClick(R.id.im_addressback)
    public void checkclick() {//返回
        finish();
    }


    @OnClick({R.id.iv_save})
    public void saveclick() {//保存

        // Every input is trimmed before it is checked, so a field holding only spaces counts as
        // empty.
        String reviveName = et_reciver_name.getText().toString().trim();
        String phoneNumber = et_phone_num.getText().toString().trim();
        String sheng = tv_address.getText().toString().trim();
        String detail = et_detail_address.getText().toString().trim();
        String siteName = et_site_name.getText().toString().trim();
        String postalCode = et_postal_code.getText().toString().trim();
        // tv_address holds the picker's result as space-separated parts, which split into
        // province, city and district; for example "A B C" gives addressParts = {"A", "B", "C"}.
        // The array is kept in a field because the JSON below reads it, and the address check
        // further down rejects an empty address before addressParts is used.
        if (sheng.length() != 0) {
            addressParts = sheng.split(" ");
            String provinceName = addressParts[0];
            String cityName = addressParts[1];
            String areaName = addressParts[2];
        }

        // Checks run in the order recipient, site name, phone, phone format, then address, and
        // only the first failure is shown as a toast.
        if (TextUtils.isEmpty(reviveName)) {
            ToastUtils.getInstance().showToast("收件人不能为空");
        } else if (TextUtils.isEmpty(siteName)) {
            ToastUtils.getInstance().showToast("站点名称不能为空");
        } else if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtils.getInstance().showToast("手机不能为空");
        } else {
            // A number must pass RegexUtils.isMobile and also be at least 11 characters long;
            // otherwise the format toast in the outer else is shown.
            boolean mobile = RegexUtils.isMobile(phoneNumber);
            if (mobile && phoneNumber.length() >= 11) {
                if (TextUtils.isEmpty(sheng) || TextUtils.isEmpty(detail)) {
                    ToastUtils.getInstance().showToast("地址不能为空");
                } else {
                    JSONObject jsonObject = new JSONObject();
                    // responseDataBean mirrors the address being sent and is final so the response
                    // callback can put it into the event list.
                    final ReceiverGoodAddressList.ResponseDataBean responseDataBean = new ReceiverGoodAddressList.ResponseDataBean();
                    try {
                        jsonObject.put("receiverName", reviveName);//收件人名称
                        jsonObject.put("provinceName", addressParts[0]);//省名称
                        jsonObject.put("cityName", addressParts[1]);//市名称
                        jsonObject.put("areaName", addressParts[2]);//区或县名称
                        // The server's detailedAddress is the picker text followed directly by the
                        // typed detail, with no separator, while the bean keeps only the typed
                        // detail.
                        jsonObject.put("detailedAddress", sheng + detail);//详细地址
                        jsonObject.put("merchantCode", merchantCode);//商户号
                        jsonObject.put("phone", phoneNumber);//联系电话
                        jsonObject.put("mentionName", siteName);//提货点名称
                        // The same defaultFlag (1 default, 2 not default) is sent for both the
                        // self-return and the self-pickup default fields.
                        jsonObject.put("isSelfBackDefault", defaultFlag);//是否默认地址
                        jsonObject.put("isSelfMentionDefault", defaultFlag);//是否默认地址

                        responseDataBean.setPhone(phoneNumber);
                        responseDataBean.setReceiverPhone(phoneNumber);
                        responseDataBean.setCityName(addressParts[1]);
                        responseDataBean.setAreaName(addressParts[2]);
                        responseDataBean.setProvinceName(addressParts[0]);
                        responseDataBean.setDetailedAddress(detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    String url = ApiEndpoints2.accessor.getSelfMentionPointInsert();
                    // The post runs asynchronously, so everything after a successful send happens
                    // inside onResponse.
                    OkHttpUtils.getInstance().doJsonPost(url, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onFailure(String result) {
                        }

                        @Override
                        public void onResponse(String result) {

                            Gson gson = new Gson();
                            // Only responseCode is read from the reply, which is parsed with
                            // GetCheckNumberBean whatever the endpoint returns.
                            String responseCode1 = gson.fromJson(result, GetCheckNumberBean.class).getResponseCode();
                            List arrayList = new ArrayList();

                            if (responseCode1.equals("200")) {
                                ToastUtils.getInstance().showToast("添加成功");
                                // Only a screen opened with addressType 1 gets the new address,
                                // posted as a one-element list in a GoodsAddAddressEvent whose
                                // first argument is 0.
                                if (addressType == 1) {
                                    arrayList.add(responseDataBean);
                                    org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsClassifyEvent.GoodsAddAddressEvent(0, arrayList));
                                }
                                finish();
                            } else if (responseCode1.equals("401001")) {
                                String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", ApiEndpoints.customerType00 + "");
                                Map<String, String> params = new HashMap<>();
                                params.put("customerCode", customerCode);
                                String refreshAuthTokenUrl = ApiEndpoints.refreshAuthTokenUrl;
                                HttpClient.getInstance().getWithParams(refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                                    @Override
                                    public void onResponse(String result) {
                                        RefreshTokenBean refreshTokenBean = new Gson().fromJson(result, RefreshTokenBean.class);
                                        String responseCode = refreshTokenBean.getResponseCode();
                                        // On success the new access and refresh tokens replace the
                                        // stored ones under the user_userId and refresh_userId
                                        // keys.
                                        if (responseCode.equals("200")) {
                                            SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                            SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                        } else if (responseCode.equals("401201")) {
                                            ExitAllActivityUtil.getInstance().removerAll();
                                            SharedPreferencesUtils.getInstance().removeAll();
                                            SharedPreferencesUtils.getInstance().putData("user",userAccount);
                                            SharedPreferencesUtils.getInstance().putData("identity", "2");
                                            ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                        }
                                    }

                                    @Override
                                    public void onFailure(String result) {

                                    }
                                });
                            } else if (responseCode1.equals("400201")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                                startActivity(new Intent(AddAddressActivity.this.getApplicationContext(), LoginActivity.class));
                            } else if (responseCode1.equals("400202")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                                startActivity(new Intent(AddAddressActivity.this.getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });

                }
            } else {
                ToastUtils.getInstance().showToast("手机号格式有问题");
            }
        }
    }

    @OnClick({R.id.linear_chooseaddress})
    public void chooseclick() {//省市区选择
        showCityPicker();
    }


    /**
     * Clears the recipient name; the clear icon itself stays visible afterwards.
     */
    @OnClick(R.id.im_clear)
    public void clearclick() {//清除姓名框的内容
        et_reciver_name.setText("");
    }
    @OnClick(R.id.im_site_clear)
    public void siteClearClick() {//清除站点名称框的内容
        et_site_name.setText("");
    }

    /**
     * Shows ChooseCityActivity as a dialog tagged "city"; its listener copies the chosen text into
     * tv_address, which saveclick later splits on spaces.
     */
    public final void showCityPicker() {
        ChooseCityActivity cityPicker = new ChooseCityActivity();
        cityPicker = ChooseCityActivity.newInstance();
        cityPicker.show(getSupportFragmentManager().beginTransaction(), "city");
        cityPicker.setCitySelectListener(new ChooseCityActivity.CitySelectListener() {
            @Override
            public void onCitySelected(String city) {
                tv_address.setText(city);
            }
        });
    }

    /**
     * Set by saveclick from a non-empty tv_address and null until then.
     */
    public String[] addressParts;
    public int defaultFlag = 2;//1--默认 2--非默认
    /**
     * defaultState follows the button's look: 1 shows the gray icon and 2 the selected one.
     */
    public int defaultState = 1;

    @OnClick(R.id.im_default_gray)
    public void graydefaultclick() {
        // Each tap flips both values together. State 1 with flag 2 becomes state 2 with flag 1 and
        // the moren icon, and the next tap brings back the gray icon, so two taps leave the
        // address non-default.
        if (defaultState == 1) {
            defaultState = 2;
            im_default_gray.setBackgroundResource(R.mipmap.moren);
            defaultFlag = 1;
        } else {
            defaultState = 1;
            im_default_gray.setBackgroundResource(R.mipmap.momren_gray);
            defaultFlag = 2;
        }
    }
}
