/*
 * Loads one saved delivery address by the addressId intent extra, fills the form with it, and
 * posts the edited values back as JSON. The detail response also sets isDefault, which decides
 * what a tap on the default button does. For a non-default address, the tap sends a set-default
 * request at once; for the default address, it only changes the image and defaultState, which
 * travels with the next save. Saving validates the form, splits the region text into its three
 * parts, and finishes the screen when the server answers 200.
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

import org.json.JSONObject;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.AddressDetailBean;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/*
收货地址编辑
 */
public class AddressDetailActivity extends BaseActivity {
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
     * Taken from the intent and used to build the detail and set-default URLs and the edit body;
     * string concatenation puts "null" into the URLs if the extra is absent.
     */
    public String addressId;
    public String saveUrl;
    public String addressUrl;
    /**
     * Server value "1" or "2" from the detail response; taps on the default button read it but
     * never change it, so repeated taps take the same branch each time.
     */
    public String isDefault;
    /**
     * Defaults to 0 and is set only when the default button is tapped; an edit saved without that
     * tap sends isDefault 0, which the server reads as "keep".
     */
    public int defaultState;


    @Override
    public int getLayoutId() {
        return R.layout.activity_address_detail;
    }

    @Override
    public void initView() {
        //地址允许多行输入
        et_detail_address.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        // 内容从顶部开始显示
        et_detail_address.setGravity(Gravity.TOP);
        et_detail_address.setSingleLine(false);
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
                // Shows the clear icon while the name has text and hides it again when the field
                // becomes empty.
                int length = s.length();
                if (length > 0) {
                    im_clear.setVisibility(View.VISIBLE);
                } else {
                    im_clear.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    public void initListener() {
        Intent intent = getIntent();
        addressId = intent.getStringExtra("addressId");
        saveUrl = ApiEndpoints.editAddressUrl;

        // The detail request starts as soon as listeners are set up; the form stays empty if the
        // call fails or the code is not 200.
        addressUrl = ApiEndpoints.addressDetailUrl + "/" + addressId;
        OkHttpUtils.getInstance().doGet(addressUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onResponse(String result) {
                Gson Gson = new Gson();
                AddressDetailBean bean = Gson.fromJson(result, AddressDetailBean.class);

                String code = bean.getResponseCode();
                if (code.equals("200")) {
                    et_reciver_name.setText(bean.getResponseData().getReceiverName());
                    et_phone_num.setText(bean.getResponseData().getReceiverPhone());
                    // Region parts are joined with single spaces to match the split in saveclick,
                    // e.g. province P, city C and area A display as "P C A".
                    tv_address.setText(bean.getResponseData().getProvinceName() + " " + bean.getResponseData().getCityName()
                            + " " + bean.getResponseData().getAreaName());
                    et_detail_address.setText(bean.getResponseData().getDetailedAddress());
                    isDefault = bean.getResponseData().getIsDefault();
                    et_postal_code.setText(bean.getResponseData().getPostalCode());
                    // isDefault stays null until this response arrives; tapping the default button
                    // before then does nothing.
                    if (isDefault.equals("1")) {
                        im_default_gray.setBackgroundResource(R.mipmap.moren);
                    } else {
                        im_default_gray.setBackgroundResource(R.mipmap.momren_gray);
                    }
                }


            }
        });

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
        // Setting null empties the field, which fires the watcher with length 0 and hides the
        // clear icon.
        et_reciver_name.setText(null);
    }

    @OnClick(R.id.im_default_gray)
    public void graydefaultclick() {

        // For a non-default address, the change is applied on the server immediately by posting an
        // empty body to addDefaultAddressUrl with the id appended; a non-200 reply shows the
        // server's message.
        if ("2".equals(isDefault)) {//当前不是默认地址，设为默认
            im_default_gray.setBackgroundResource(R.mipmap.moren);
            defaultState = 1;
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.addDefaultAddressUrl + "/" + addressId, "", new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String errorMsg) {
                }

                @Override
                public void onResponse(String result) {
                    Gson Gson = new Gson();
                    GetCheckNumberBean bean = Gson.fromJson(result, GetCheckNumberBean.class);
                    String code = bean.getResponseCode();
                    if (code.equals("200")) {
                        ToastUtils.getInstance().showToast("设为默认成功");

                    } else {
                        ToastUtils.getInstance().showToast(bean.getResponseMessage());
                    }
                }
            });
        } else if ("1".equals(isDefault)) {
            im_default_gray.setBackgroundResource(R.mipmap.momren_gray);
            defaultState = 2;
        }
    }

    @OnClick(R.id.iv_save)
    public void saveclick() {
        String renlian = et_reciver_name.getText().toString().trim();
        String shoujihao = et_phone_num.getText().toString().trim();
        String dizhi = tv_address.getText().toString().trim();
        String details = et_detail_address.getText().toString().trim();
        String yzbm = et_postal_code.getText().toString().trim();

        // Checks run in this order and stop at the first failure with a toast; unlike the add
        // screen, the phone is checked only with RegexUtils.isMobile, with no separate length
        // test.
        if (TextUtils.isEmpty(renlian)) {
            ToastUtils.getInstance().showToast("姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(shoujihao)) {
            ToastUtils.getInstance().showToast("手机号不能为空");
            return;
        }

        if (!RegexUtils.isMobile(shoujihao)) {
            ToastUtils.getInstance().showToast("手机号格式错误");
            return;
        }
        if (TextUtils.isEmpty(dizhi)) {
            ToastUtils.getInstance().showToast("地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(details)) {
            ToastUtils.getInstance().showToast("详细地址不能为空");
            return;
        }

        // The region text, whether loaded from the server or picked, is read as three
        // space-separated parts, e.g. "P C A" gives province P, city C and area A.
        String space = " ";
        String[] arr = dizhi.split(space);
        String changeShen = arr[0];
        String changeShi = arr[1];
        String xinxiQuLast = arr[2];


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("addressId", addressId);
            jsonObject.put("receiverName", renlian);
            jsonObject.put("receiverPhone", shoujihao);
            jsonObject.put("provinceName", arr[0]);
            jsonObject.put("cityName", arr[1]);
            jsonObject.put("areaName", arr[2]);
            // Only the detail text is sent, without the region prefix that the add screen puts in
            // front of it.
            jsonObject.put("detailedAddress", details);
            // After a tap, this carries 1 for an address just made default or 2 for one switched
            // off.
            jsonObject.put("isDefault", defaultState);
            jsonObject.put("postalCode", yzbm);
        } catch (Exception e) {
        }
        OkHttpUtils.getInstance().doJsonPost(saveUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onResponse(String result) {
                Gson Gson = new Gson();
                GetCheckNumberBean bean = Gson.fromJson(result, GetCheckNumberBean.class);
                String code = bean.getResponseCode();
                // Only code 200 gives feedback and closes the screen; other codes and failures
                // leave the form as it is.
                if (code.equals("200")) {
                    ToastUtils.getInstance().showToast("修改成功");
                    finish();
                }
            }
        });

    }


    /**
     * Uses the same picker as the add screen; the chosen region string overwrites the text that
     * the detail response put into tv_address.
     */
    private void showCityPicker() {

        ChooseCityActivity chooseCityActivity = new ChooseCityActivity();
        ChooseCityActivity addressDialog = chooseCityActivity.newInstance();
        // getSupportFragmentManager().beginTransaction() supplies the manager that show() needs; "city" is the
        // fragment tag.
        addressDialog.show(getSupportFragmentManager().beginTransaction(), "city");
        addressDialog.setCitySelectListener(new ChooseCityActivity.CitySelectListener() {
            @Override
            public void onCitySelected(String city) {
                tv_address.setText(city);
            }
        });

    }
}
