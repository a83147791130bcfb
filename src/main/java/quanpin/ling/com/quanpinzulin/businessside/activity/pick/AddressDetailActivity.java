/*
 * Shows one pickup point record for editing and saves the changes. initListener reads the record
 * id from the launching intent, fetches the record with a GET, and copies its fields into the
 * inputs and into the recordId, region-name and isDefault fields. The city picker can then replace
 * the region names. saveclick validates the inputs and posts them as JSON to the edit endpoint,
 * together with those stored names and the stored merchant code. The default button acts on the
 * loaded isDefault value and posts to a separate endpoint keyed by the same address id.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.pick;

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

import app.base.BaseActivity;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.AddressDetailBean;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class AddressDetailActivity extends BaseActivity {

    @BindView(R.id.im_addressback)
    public ImageView im_addressback;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.et_reciver_name)
    public EditText et_reciver_name;
    @BindView(R.id.et_postal_code)
    public EditText et_postal_code;
    @BindView(R.id.linear_chooseaddress)
    public RelativeLayout linear_chooseaddress;
    @BindView(R.id.et_detail_address)
    public EditText et_detail_address;
    @BindView(R.id.im_clear)
    public ImageView im_clear;
    @BindView(R.id.et_phone_num)
    public EditText et_phone_num;
    @BindView(R.id.et_site_name)
    public EditText et_site_name;
    @BindView(R.id.im_site_clear)
    public ImageView im_site_clear;
    @BindView(R.id.im_default_gray)
    public Button im_default_gray;
    @BindView(R.id.iv_save)
    public ImageView iv_save;
    /**
     * Id taken from the launching intent. It is appended to both the find URL and the set-default
     * URL.
     */
    public String addressId;
    public String isDefault;
    public String addressUrl;
    /**
     * Read from shared preferences and sent unchanged as merchantCode in the save body.
     */
    public String merchantCode;
    /**
     * Server id of the loaded record. It stays null until the find response returns code "200",
     * and it is sent as "id" when saving.
     */
    public String recordId;
    /**
     * The three region names sent on save. They are set from the loaded record and overwritten by
     * each city-picker selection. They are kept apart from tv_address, whose text is only checked
     * for emptiness on save.
     */
    public String areaName;
    public String cityName;
    public String provinceName;

    @Override
    public String[] getRequiredPermissions() {
        // An empty array, so this screen lists no permissions.
        return new String[0];
    }

    @OnClick(R.id.im_addressback)
    public void checkclick(){
        finish();
    }
    @OnClick(R.id.linear_chooseaddress)
    public void chooseclick(){
        showCityPicker();
    }
    @OnClick(R.id.im_clear)
    public  void clearclick(){
        // Setting null empties the field, and the text watcher below then hides the clear icon.
        et_reciver_name.setText(null);
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_address_business_detail;
    }

    @Override
    public void initView() {
        // These four calls let the detail address wrap onto several lines, with text starting at
        // the top of the box.
        et_detail_address.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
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
                // Shows the clear icon only while the receiver name has text. INVISIBLE keeps the
                // icon's layout space while it is hidden.
                if(s.length()>0){
                    im_clear.setVisibility(View.VISIBLE);
                }else {
                    im_clear.setVisibility(View.INVISIBLE);
                }

            }
        });

    }
    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The id is concatenated straight onto the find endpoint path, so a missing extra puts the
        // text null into the URL.
        addressId = getIntent().getStringExtra("addressId");
        merchantCode = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("merchantCode",""));
        addressUrl = ApiEndpoints2.accessor.getSelfMentionPointFind()+addressId;
        OkHttpUtils.getInstance().doGet(addressUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String json) {
                AddressDetailBean addressDetailBean = new Gson().fromJson(json,AddressDetailBean.class);
                String code = addressDetailBean.getResponseCode();
                // Only response code "200" fills the form. Any other code, or a failure, leaves
                // the inputs empty and the stored fields null.
                if(code.equals("200")){
                    recordId = addressDetailBean.getData().getId();
                    areaName = addressDetailBean.getData().getAreaName();
                    cityName = addressDetailBean.getData().getCityName();
                    provinceName = addressDetailBean.getData().getProvinceName();
                    et_site_name.setText(addressDetailBean.getData().getMentionName());
                    et_reciver_name.setText(addressDetailBean.getData().getReceiverName());

                    et_phone_num.setText(addressDetailBean.getData().getPhone());

                    // The region line is province, city and area joined by single spaces, the same
                    // format that showCityPicker splits.
                    tv_address.setText(addressDetailBean.getData().getProvinceName()+" "+
                            addressDetailBean.getData().getCityName()+" "+
                            addressDetailBean.getData().getAreaName());

                    et_detail_address.setText(addressDetailBean.getData().getDetailedAddress());
                    isDefault = addressDetailBean.getData().getIsDefault();
                    et_postal_code.setText(addressDetailBean.getData().getPostalCode());
                    // isDefault holds "1" or "2" as strings. graydefaultclick does nothing while
                    // it is still null, such as before this response arrives.
                    if(isDefault.equals("1")){

                    }
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });

    }


    @OnClick(R.id.im_default_gray)
    public void graydefaultclick(){
        // Only "2" sends a request. The button image is switched before the request goes out,
        // whatever its outcome.
        if("2".equals(isDefault)){//设置成默认地址
            im_default_gray.setBackgroundResource(R.mipmap.moren);
            // Posts an empty body to the default-address URL, with the address id as the last path
            // segment.
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.addDefaultAddressUrl+"/"+addressId, "", new OkHttpUtils.OkHttpCallback() {

                @Override
                public void onResponse(String json) {
                    GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(json,GetCheckNumberBean.class);
                    String code = getCheckNumberBean.getResponseCode();

                    // Codes other than "200" show the server's own message.
                    if(code.equals("200")){
                        ToastUtils.getInstance().showToast("设为默认成功");
                    }else{
                        ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                    }

                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
        }else if("1".equals(isDefault)){//已经是默认地址
            // A record that is already the default only repaints the button gray, and no request
            // is made.
            im_default_gray.setBackgroundResource(R.mipmap.momren_gray);

        }

    }
    @OnClick(R.id.iv_save)
    public void saveclick(){
        // Every value is trimmed, so input made only of spaces counts as empty.
        String reName = et_reciver_name.getText().toString().trim();
        String phoneNum = et_phone_num.getText().toString().trim();
        String address = tv_address.getText().toString().trim();
        String detailAddress = et_detail_address.getText().toString().trim();
        String siteName = et_site_name.getText().toString().trim();
        String postcode = et_postal_code.getText().toString().trim();
        // Checks run in this order and stop at the first failure with a toast: receiver, site
        // name, phone empty, phone format, region line, detail address.
        if(TextUtils.isEmpty(reName)){
            ToastUtils.getInstance().showToast("接收人不能为空");
            return;
        }
        if(TextUtils.isEmpty(siteName)){
            ToastUtils.getInstance().showToast("站点名称不能为空");
            return;
        }
        if(TextUtils.isEmpty(phoneNum)){
            ToastUtils.getInstance().showToast("手机号不能为空");
            return;
        }
        if(!RegexUtils.isMobile(phoneNum)){
            ToastUtils.getInstance().showToast("手机号格式错误");
            return;
        }
        // The region line is only checked here. The region actually sent comes from provinceName,
        // cityName and areaName.
        if(TextUtils.isEmpty(address)){
            ToastUtils.getInstance().showToast("地址不能为空");
            return;
        }
        if(TextUtils.isEmpty(detailAddress)){
            ToastUtils.getInstance().showToast("详细地址不能为空");
            return;
        }

        JSONObject jsonObject = new JSONObject();
        try{
            // Android's JSONObject.put drops a key whose value is null, so recordId or the region
            // names are left out of the body if the load never succeeded.
            jsonObject.put("id",recordId);
            jsonObject.put("receiverName",reName);
            jsonObject.put("provinceName",provinceName);
            jsonObject.put("cityName",cityName);
            jsonObject.put("areaName",areaName);
            jsonObject.put("detailedAddress",detailAddress);
            jsonObject.put("merchantCode",merchantCode);
            jsonObject.put("phone",phoneNum);
            jsonObject.put("mentionName",siteName);

        }catch (Exception e){

        }
        // On code "200" the screen shows a toast and closes. Other codes and failures leave it
        // open with no message.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getSelfMentionPointEdit(), jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String json) {
                GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(json,GetCheckNumberBean.class);
                String code = getCheckNumberBean.getResponseCode();
                if(code.equals("200")){
                    ToastUtils.getInstance().showToast("修改成功");
                    finish();
                }
            }

            @Override
            public void onFailure(String errorMsg) {

            }
        });
    }

    @OnClick(R.id.im_site_clear)
    public void siteClearClick(){
        et_site_name.setText("");
    }

    /**
     * 显示城市选择器
     */
    public final void showCityPicker() {
        ChooseCityActivity chooseCityActivity = new ChooseCityActivity();
        chooseCityActivity = ChooseCityActivity.newInstance();
        chooseCityActivity.show(getSupportFragmentManager().beginTransaction(), "city");
        // The listener is attached after show. The callback receives the chosen region as one
        // string, which is split on spaces below.
        chooseCityActivity.setCitySelectListener(new ChooseCityActivity.CitySelectListener() {
            @Override
            public void onCitySelected(String citys) {
                tv_address.setText(citys);
                // Needs at least three space-separated parts, since index 2 is read
                // unconditionally. For example, "P C A" gives provinceName P, cityName C and
                // areaName A, and any extra parts are ignored.
                String[] s = citys.split(" ");
                String pravice = s[0];
                String city = s[1];
                String area = s[2];
                areaName = s[2];
                cityName = s[1];
                provinceName = s[0];
            }
        });
    }




}
