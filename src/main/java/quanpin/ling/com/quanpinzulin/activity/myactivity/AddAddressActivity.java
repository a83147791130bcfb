/*
 * Collects a new delivery address from a form and posts it as JSON to one of two endpoints, chosen
 * by the addressType intent extra. When saving, the region text that the city picker writes into
 * tv_address is split on spaces into province, city and area. The default toggle keeps defaultFlag
 * in step with the button image, and that value is sent as isDefault. After the post, the response
 * code decides whether the screen finishes, the auth token is refreshed, or stored login data is
 * cleared and the login screen opens. For addressType 1, a successful save also posts the new
 * address on the EventBus.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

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

import app.base.BaseActivity;
import app.event.GoodsClassifyEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;
import org.greenrobot.eventbus.EventBus;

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

/*
收货地址
 */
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
    @BindView(R.id.et_detail_address)
    public EditText et_detail_address;
    @BindView(R.id.et_phone_num)
    public EditText et_phone_num;
    @BindView(R.id.im_default_gray)
    public Button im_default_gray;
    /**
     * Account value read from preference key "user" in initListener; after a failed token refresh
     * it is written back, so it survives the preference wipe.
     */
    public String userAccount;
    /**
     * Read from the intent in initListener, defaulting to 0; a value of 1 switches the submit URL
     * and makes a successful save post a GoodsAddAddressEvent.
     */
    public int addressType;
    public int defaultFlag = 2;//是否默认地址，1是，2不是
    public int defaultState = 1;//默认按钮选中状态，2选中，1未选中
    public String[] regionParts;//省、市、区三级地址

    /**
     * Static accessor used from the network callback in saveclick; it reads the field when called,
     * so it returns whatever addressType holds when the response arrives.
     */
    public static int getAddressType(AddAddressActivity activity) {
        return activity.addressType;
    }

    public static String getUserAccount(AddAddressActivity activity) {
        return activity.userAccount;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void initView() {
        //地址允许多行输入
        et_detail_address.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // 内容从顶部开始显示
        et_detail_address.setGravity(Gravity.TOP);
        et_detail_address.setSingleLine(false);
        // Together with setSingleLine(false), this makes long addresses wrap onto new lines
        // instead of scrolling sideways.
        et_detail_address.setHorizontallyScrolling(false);
        et_reciver_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Makes the clear icon visible as soon as the name has at least one character.
                int length = s.length();
                if (length > 0) {
                    im_clear.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    public void initListener() {
        Object userId = SharedPreferencesUtils.getInstance().getValueByKey("user", "");
        // String.valueOf turns whatever object the preference holds into text for userAccount.
        userAccount = String.valueOf(userId);

        Intent intent = getIntent();
        addressType = intent.getIntExtra("addressType", 0);
    }

    @Override
    public void initData() {
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.im_addressback)
    public void checkclick() {
        finish();
    }

    @OnClick(R.id.linear_chooseaddress)
    public void chooseclick() {
        showCityPicker();
    }

    @OnClick(R.id.im_clear)
    public void clearclick() {
        et_reciver_name.setText("");
    }

    @OnClick(R.id.im_default_gray)
    public void graydefaultclick() {

        // The two fields move together: from state 1 a tap gives state 2, flag 1 and the
        // highlighted image, and a second tap returns to state 1, flag 2 and the gray image; only
        // defaultFlag is sent to the server.
        if (defaultState == 1) {//选中默认地址
            defaultState = 2;
            im_default_gray.setBackgroundResource(R.mipmap.moren);
            defaultFlag = 1;
        } else {
            defaultState = 1;
            im_default_gray.setBackgroundResource(R.mipmap.momren_gray);
            defaultFlag = 2;
        }
    }

    @OnClick(R.id.iv_save)
    public void saveclick() {
        String renlian = et_reciver_name.getText().toString().trim();
        String shoujihao = et_phone_num.getText().toString().trim();
        String dizhi = tv_address.getText().toString().trim();
        String details = et_detail_address.getText().toString().trim();
        String yzbm = et_postal_code.getText().toString().trim();

        String changesheng = "";
        String chengshi = "";
        String xinxinq = "";

        // When dizhi is empty nothing is split, and the address check further down returns before
        // regionParts is read.
        if (dizhi.length() != 0) {
            //拆分三级地址
            regionParts = dizhi.split(" ");
            changesheng = regionParts[0];
            chengshi = regionParts[1];
            xinxinq = regionParts[2];
        }

        // Checks run in the order name, phone, phone format, region and details; the first failure
        // shows a toast and returns, so no request is sent.
        if (TextUtils.isEmpty(renlian)) {
            ToastUtils.getInstance().showToast("收件人不能为空");
            return;
        }
        if (TextUtils.isEmpty(shoujihao)) {
            ToastUtils.getInstance().showToast("手机不能为空");
            return;
        }
        // A number must both pass RegexUtils.isMobile and be at least 11 characters long; either
        // failure shows the same format message.
        if (RegexUtils.isMobile(shoujihao)) {
            int len = shoujihao.length();
            if (len < 11) {
                ToastUtils.getInstance().showToast("手机号格式有问题");
                return;
            }
        } else {
            ToastUtils.getInstance().showToast("手机号格式有问题");
            return;
        }

        if (TextUtils.isEmpty(dizhi) || TextUtils.isEmpty(details)) {
            ToastUtils.getInstance().showToast("地址不能为空");
            return;
        }

        // The JSON body and addressBean carry the same values; the bean is final so the response
        // callback can put it into the event list.
        JSONObject jsonObject = new JSONObject();
        final ReceiverGoodAddressList.ResponseDataBean addressBean = new ReceiverGoodAddressList.ResponseDataBean();
        try {
            jsonObject.put("receiverName", renlian);
            jsonObject.put("provinceName", regionParts[0]);
            jsonObject.put("cityName", regionParts[1]);
            jsonObject.put("areaName", regionParts[2]);
            // The region text is prepended with no separator, e.g. a region "P C A" and details
            // "Room 5" give "P C ARoom 5".
            jsonObject.put("detailedAddress", dizhi+details);//组合地址和详细地址
            jsonObject.put("receiverPhone", shoujihao);
            jsonObject.put("isDefault", defaultFlag);
            addressBean.setPhone(shoujihao);
            addressBean.setReceiverPhone(shoujihao);
            addressBean.setCityName(regionParts[1]);
            addressBean.setAreaName(regionParts[2]);
            addressBean.setProvinceName(regionParts[0]);
            addressBean.setDetailedAddress(dizhi+details);
            // isDefault is stored on the bean as text, so defaultFlag 1 becomes "1", while
            // setSelfMentionDefault receives the int.
            addressBean.setIsDefault(""+defaultFlag);
            addressBean.setSelfMentionDefault(defaultFlag);

        } catch (Exception e) {
            e.printStackTrace();
        }

        //添加地址
        String addAddressUrl = ApiEndpoints.addAddressUrl;
        //addressType 为 1 时换用另一个提交地址
        if (addressType == 1) {
            addAddressUrl = ApiEndpoints2.accessor.getSelfMentionPointInsert();

        }


        // The request runs asynchronously; everything that follows a successful save, including
        // finish(), happens in the callback below.
        OkHttpUtils.getInstance().doJsonPost(addAddressUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String result) {

                Gson Gson = new Gson();
                GetCheckNumberBean bean = Gson.fromJson(result, GetCheckNumberBean.class);
                String code = bean.getResponseCode();
                List<ReceiverGoodAddressList.ResponseDataBean> list = new ArrayList<>();

                // Only the listed response codes are handled; any other code, or a transport
                // failure, leaves the screen open with no message.
                if (code.equals("200")) {
                    ToastUtils.getInstance().showToast("添加成功");
                    // For addressType 1, the saved address is wrapped in a one-element list inside
                    // a GoodsAddAddressEvent and posted on the default EventBus before the screen
                    // finishes.
                    if (getAddressType(AddAddressActivity.this) == 1) {
                        list.add(addressBean);
                        GoodsClassifyEvent.GoodsAddAddressEvent addAddressEvent = new GoodsClassifyEvent.GoodsAddAddressEvent(0, list);
                        EventBus.getDefault().post(addAddressEvent);
                    }
                    finish();
                } else if (code.equals("401001")) {
                    // Code 401001 starts a token refresh using the stored customerCode, falling
                    // back to ApiEndpoints.customerType00 as text.
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", ApiEndpoints.customerType00 + "");
                    Map<String, String> maps = new HashMap<>();
                    maps.put("customerCode", customerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, maps, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String msg) {

                        }

                        @Override
                        public void onResponse(String response) {
                            Gson Gson = new Gson();
                            RefreshTokenBean bean = Gson.fromJson(response, RefreshTokenBean.class);
                            String code = bean.getResponseCode();
                            // A successful refresh replaces the stored access and refresh tokens
                            // under user_userId and refresh_userId.
                            if (code.equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", bean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", bean.getResponseData().getRefreshToken());
                            } else if (code.equals("401201")) {
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", userAccount);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(bean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });
                } else if (code.equals("400201")) {//长期未登录
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                } else if (code.equals("400202")) {
                    ExitAllActivityUtil.getInstance().removerAll();
                    SharedPreferencesUtils.getInstance().removeAll();
                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                    ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            }
        });


    }

    /**
     * Opens the region picker dialog under fragment tag "city"; the listener is set after show(),
     * and the picked string replaces tv_address, which saveclick later splits on single spaces
     * into three parts.
     */
    private void showCityPicker() {

        ChooseCityActivity chooseCityActivity = new ChooseCityActivity();
        ChooseCityActivity addressDialog = chooseCityActivity.newInstance();
        addressDialog.show(getSupportFragmentManager().beginTransaction(), "city");
        addressDialog.setCitySelectListener(new ChooseCityActivity.CitySelectListener() {
            @Override
            public void onCitySelected(String city) {
                tv_address.setText(city);
            }
        });
    }
}
