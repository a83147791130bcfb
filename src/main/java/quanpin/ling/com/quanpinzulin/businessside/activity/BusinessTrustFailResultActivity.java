/*
 * Shows a merchant's earlier qualification application so it can be edited and sent again.
 * initListener fetches the stored application with a GET and fills the text fields and the five
 * image views from the response. Click handlers open dialog fragments for area, category and
 * dates, and a source picker for each photo; photoType records which photo was tapped so that
 * onActivityResult, after uploading the chosen file, knows which view and URL field to update.
 * updateclick checks the form in a fixed order and, once every check passes, posts the fields as
 * JSON and opens AuthenticationDataActivity on a "200" response code.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessApplicationDetailBean;
import quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.popwindow.TimeChooseActivity;
import quanpin.ling.com.quanpinzulin.popwindow.TypePopwindowActivity;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Screen state lives in public fields shared between the click handlers, the upload callback in
 * onActivityResult and the submit handler updateclick, so the order of user actions decides what
 * gets sent.
 */
public class BusinessTrustFailResultActivity extends BaseActivity {

    @BindView(R.id.tv_card_num)
    public EditText tv_card_num;
    @BindView(R.id.tv_area)
    public TextView tv_area;
    @BindView(R.id.tv_type)
    public TextView tv_type;
    @BindView(R.id.tv_company_name)
    public EditText tv_company_name;
    @BindView(R.id.tv_host_name)
    public EditText tv_host_name;
    @BindView(R.id.tv_phone)
    public EditText tv_phone;
    @BindView(R.id.tv_business_num)
    public EditText tv_business_num;
    @BindView(R.id.tv_business_time)
    public TextView tv_business_time;
    @BindView(R.id.tv_address)
    public EditText tv_address;
    @BindView(R.id.im_hand_icon)
    public ImageView im_hand_icon;
    @BindView(R.id.im_side_icon)
    public ImageView im_side_icon;
    @BindView(R.id.im_right_icon)
    public ImageView im_right_icon;
    @BindView(R.id.im_copy_icon)
    public ImageView im_copy_icon;
    @BindView(R.id.im_business_icon)
    public ImageView im_business_icon;
    @BindView(R.id.im_back_trust)
    public ImageView im_back_trust;
    @BindView(R.id.rel_choose_area)
    public RelativeLayout rel_choose_area;
    @BindView(R.id.rel_choose_type)
    public RelativeLayout rel_choose_type;
    @BindView(R.id.lnear_start)
    public LinearLayout lnear_start;
    @BindView(R.id.im_adopt)
    public ImageView im_adopt;
    @BindView(R.id.tv_valid_time)
    public TextView tv_valid_time;
    @BindView(R.id.im_update)
    public ImageView im_update;
    @BindView(R.id.im_choose_long)
    public CheckBox im_choose_long;
    /**
     * Photo slot chosen by the last tap: 0 ID front (im_right_icon), 1 ID back (im_side_icon), 2
     * im_copy_icon, 3 im_business_icon, 4 hand-held ID (im_hand_icon); read when an upload
     * response arrives.
     */
    public int photoType;
    /**
     * Array from the most recent upload response; only index 0 is ever read.
     */
    public String[] uploadedUrls;
    public String legalFrontImageUrl;//身份证正面地址
    public String legalBackImageUrl;//身份证背面地址
    public String businessLicenseImageUrl;//营业执照地址
    public String businessLicenceCopyImageUrl;//营业执照副本地址
    public String handIdCardImageUrl;//手持身份证地址
    /**
     * Starts at 0 and is not set from the loaded application; endclick sets 1 and chooseclick sets
     * 2 when the box becomes checked.
     */
    public int businessTermType;//营业期限类型
    /**
     * Last area string returned by the city picker; tv_area, not this field, is what updateclick
     * reads.
     */
    public String selectedArea;
    /**
     * Category id from the type picker only; the loaded application fills tv_type but leaves this
     * field unset.
     */
    public String mainCategoryId;
    /**
     * Filled from the area text in updateclick and read when building the submit JSON.
     */
    public String[] arr;


    @Override
    public int getLayoutId() {
        return R.layout.activity_business_trust_fail_result;
    }

    /**
     * Returns an empty array, so this screen lists no permissions for BaseActivity to request.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        //商户入驻信息
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantAptitudeDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                BusinessApplicationDetailBean businessApplicationDetailBean = gson.fromJson(response, BusinessApplicationDetailBean.class);
                // responseData is taken before the code check, so on a non-200 reply nothing below
                // touches it and the form stays blank.
                BusinessApplicationDetailBean.ResponseDataBean responseData = businessApplicationDetailBean.getResponseData();
                if (businessApplicationDetailBean.getResponseCode().equals("200")) {
                    tv_business_num.setText(responseData.getBusinessLicence());
                    // Start and end dates are joined with "——" into one text; updateclick later
                    // sends that whole text as termOfStartTime unless a new start date is picked.
                    tv_business_time.setText(responseData.getTermOfStartTime() + "——" + responseData.getTermOfEndTime());
                    tv_valid_time.setText(responseData.getTermOfEndTime());
                    tv_card_num.setText(responseData.getIdCard());
                    tv_host_name.setText(responseData.getLegalPersonName());
                    tv_area.setText(responseData.getCompanyProvinceName() + responseData.getCompanyCityName() + responseData.getCompanyAreaName());
                    tv_address.setText(responseData.getCompanyAddress());
                    tv_company_name.setText(responseData.getCompanyName());
                    tv_type.setText(responseData.getMainCategoryName());
                    tv_phone.setText(responseData.getLegalPersonPhone());
                    tv_host_name.setText(responseData.getLegalPersonName());
                    // The images are only displayed; the five *ImageUrl fields stay null until
                    // each photo is uploaded again in onActivityResult, which the submit check
                    // requires.
                    GlideUtils.getInstance().loadImagee(BusinessTrustFailResultActivity.this, im_copy_icon, responseData.getBusinessLicenceCopy());//营业执照复印件
                    GlideUtils.getInstance().loadImagee(BusinessTrustFailResultActivity.this, im_business_icon, responseData.getBusinessLicence());//营业执照
                    GlideUtils.getInstance().loadImage(BusinessTrustFailResultActivity.this, im_right_icon, responseData.getLegalCardLicensePositive());
                    GlideUtils.getInstance().loadImage(BusinessTrustFailResultActivity.this, im_side_icon, responseData.getLegalCardLicenseBack());
                    GlideUtils.getInstance().loadImage(BusinessTrustFailResultActivity.this, im_hand_icon, responseData.getHandIdCard());
                    // Type "1" means a fixed end date, shown in tv_valid_time; any other value
                    // only swaps the checkbox icon to the checked image, without changing the
                    // CheckBox's checked state or businessTermType.
                    if (responseData.getBusinessTermType().equals("1")) {
                        tv_valid_time.setText(responseData.getTermOfEndTime());
                    } else {
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.check_check);
                        drawable1.setBounds(0, 0, 60, 60);
                        im_choose_long.setCompoundDrawables(drawable1, null, null, null);
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.im_update)
    public void updateclick() {
        // Each value defaults to "" when absent; they are sent as authType, authenticationId and
        // merchantCode.
        String uerRole = (String) SharedPreferencesUtils.getInstance().getValueByKey("choose_type", "");
        String authenticationstatus = (String) SharedPreferencesUtils.getInstance().getValueByKey("authenticationStatus", "");
        String shop_code = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
            String phone = tv_phone.getText().toString().trim();
            String card = tv_card_num.getText().toString().trim();
            String valid_time = tv_valid_time.getText().toString().trim();
            String company_name = tv_company_name.getText().toString().trim();
            String host_name = tv_host_name.getText().toString().trim();
            String address_detail = tv_address.getText().toString().trim();
            String area = tv_area.getText().toString().trim();
            // Splitting on the empty string gives one element per character, so for an area text
            // "ABC" arr becomes ["A","B","C"] and the three elements later sent as province, city
            // and area names are its first three characters. arr is only read in the final else
            // branch, which needs a non-empty area, so by then it has been refreshed here.
            if(area.length()!=0) {
                arr = area.split("");
                String s = arr[0];
                String s1 = arr[1];
                String s2 = arr[2];
            }


            String business_num = tv_business_num.getText().toString().trim();
            String start_time = tv_business_time.getText().toString().trim();
            String type = tv_type.getText().toString().trim();

            // The first failing check shows its toast and stops; nothing is sent until every check
            // below passes.
            if (TextUtils.isEmpty(company_name)) {
                ToastUtils.getInstance().showToast("公司全称不能为空");
            }else if (TextUtils.isEmpty(host_name)) {
                ToastUtils.getInstance().showToast("法人姓名不能为空");
            }else if (TextUtils.isEmpty(phone)) {
                ToastUtils.getInstance().showToast("联系电话不能为空");
            } else if (phone.length() < 11 || !RegexUtils.isMobile(phone)) {
                ToastUtils.getInstance().showToast("联系电话格式错误");
            } else if (TextUtils.isEmpty(type)) {
                ToastUtils.getInstance().showToast("主营类目不能为空");
            } else if (TextUtils.isEmpty(business_num)) {
                ToastUtils.getInstance().showToast("营业执照不能为空");
            } else if (TextUtils.isEmpty(start_time)) {
                ToastUtils.getInstance().showToast("营业期限不能为空");
            } else if (TextUtils.isEmpty(valid_time)&&!im_choose_long.isChecked()) {
                ToastUtils.getInstance().showToast("有效期至不能为空");
            } else if (TextUtils.isEmpty(area)) {
                ToastUtils.getInstance().showToast("所在区域不能为空");
            } else if (TextUtils.isEmpty(address_detail)) {
                ToastUtils.getInstance().showToast("详细地址不能为空");
            } else if (TextUtils.isEmpty(card)) {
                ToastUtils.getInstance().showToast("身份证号不能为空");
            } else if (businessLicenseImageUrl == null || businessLicenceCopyImageUrl == null || handIdCardImageUrl == null || legalBackImageUrl == null || legalFrontImageUrl == null) {
                ToastUtils.getInstance().showToast("上传图片信息不能为空");
            } else {



                // org.json's put throws JSONException; the catch swallows it, and whatever was put
                // before the failure is still posted.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("authenticationId", authenticationstatus);
                    jsonObject.put("merchantCode", shop_code);
                    jsonObject.put("authType", uerRole);
                    jsonObject.put("legalCardLicensePositive", legalFrontImageUrl);
                    jsonObject.put("legalCardLicenseBack", legalBackImageUrl);
                    jsonObject.put("idNumber", card);
                    jsonObject.put("legalPersonName", host_name);
                    jsonObject.put("legalPersonPhone", phone);
                    jsonObject.put("provinceName", arr[0]);
                    jsonObject.put("cityName", arr[1]);
                    jsonObject.put("areaName", arr[2]);
                    jsonObject.put("address", address_detail);
                    jsonObject.put("businessLicence", businessLicenseImageUrl);
                    jsonObject.put("businessLicenceCopy", businessLicenceCopyImageUrl);
                    jsonObject.put("handIdCard", handIdCardImageUrl);
                    // The licence number typed in tv_business_num is not sent under this key,
                    // which always carries an empty string.
                    jsonObject.put("businessNo", "");
                    jsonObject.put("businessTermType", businessTermType);
                    jsonObject.put("termOfStartTime", start_time);
                    // Empty when long-term is checked, because chooseclick clears tv_valid_time.
                    jsonObject.put("termOfEndTime", valid_time);
                    jsonObject.put("companyName", company_name);
                    jsonObject.put("mainCategoryId", mainCategoryId);
                    jsonObject.put("mainCategoryName", type);
                } catch (Exception e) {

                }

                //商户入驻认证POST
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.submitAuthenticationUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String response) {
                        Gson gson = new Gson();
                        GetCheckNumberBean getCheckNumberBean = gson.fromJson(response, GetCheckNumberBean.class);

                        // Only code "200" shows the success toast, opens
                        // AuthenticationDataActivity and calls finish; any other code or a network
                        // failure leaves the user on this screen with no message.
                        if (getCheckNumberBean.getResponseCode().equals("200")) {

                            ToastUtils.getInstance().showToast("修改成功");
                            Intent intent = new Intent(getApplicationContext(), AuthenticationDataActivity.class);
                            startActivity(intent);


                            // Removing this screen keeps the back button from returning to the
                            // submitted form.
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
            }


    }

    @OnClick(R.id.im_choose_long)
    public void chooseclick() {
        // The CheckBox has already toggled when this click handler runs, so isChecked gives the
        // new state; unchecking only swaps the icon and leaves businessTermType as it was.
        if (!im_choose_long.isChecked()) {
            Drawable drawable = getResources().getDrawable(R.mipmap.check_null);
            drawable.setBounds(0, 0, 60, 60);
            im_choose_long.setCompoundDrawables(drawable, null, null, null);
        } else {
            // Choosing long-term sets type 2 and clears any end date so termOfEndTime is sent
            // empty.
            businessTermType = 2;
            tv_valid_time.setText("");
            Drawable drawable = getResources().getDrawable(R.mipmap.check_check);
            drawable.setBounds(0, 0, 60, 60);
            im_choose_long.setCompoundDrawables(drawable, null, null, null);
        }
    }

    @OnClick({R.id.tv_area, R.id.rel_choose_area})
    public void areaclick() {
        new ChooseCityActivity();
        ChooseCityActivity chooseCityActivity = ChooseCityActivity.newInstance();
        chooseCityActivity.show(getSupportFragmentManager().beginTransaction(), "city");
        // The listener is attached after show(); the chosen string replaces the area text, which
        // updateclick later splits.
        chooseCityActivity.setCitySelectListener(new ChooseCityActivity.CitySelectListener() {
            @Override
            public void onCitySelected(String s) {
                selectedArea = s;
                tv_area.setText(selectedArea);
            }
        });
    }

    @OnClick(R.id.im_business_icon)
    public void businessclick() {
        // Each photo handler only records its slot in photoType and opens the source picker; the
        // slot is used when the upload response arrives.
        photoType = 3;
        showPhotoSourcePicker();
    }

    @OnClick(R.id.im_copy_icon)
    public void copyclick() {
        photoType = 2;
        showPhotoSourcePicker();
    }

    @OnClick(R.id.im_side_icon)
    public void sideclick() {
        photoType = 1;
        showPhotoSourcePicker();
    }

    @OnClick(R.id.im_right_icon)
    public void rightclick() {
        photoType = 0;
        showPhotoSourcePicker();
    }

    @OnClick(R.id.im_hand_icon)
    public void handclick() {
        photoType = 4;
        showPhotoSourcePicker();
    }

    @OnClick(R.id.tv_business_time)
    public void startclick() {
        // The picked date replaces the whole tv_business_time text, including the joined start/end
        // text shown after loading.
        TimeChooseActivity timeChooseActivity = TimeChooseActivity.newInstance();
        timeChooseActivity.show(getSupportFragmentManager().beginTransaction(), "time");
        timeChooseActivity.setListener(new TimeChooseActivity.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String s) {
                tv_business_time.setText("" + s);
            }
        });
    }

    @OnClick(R.id.tv_valid_time)
    public void endclick() {
        // Touching the end date resets the icon and sets businessTermType to 1 before the picker
        // opens, so cancelling the picker still leaves type 1; the CheckBox's checked state is not
        // changed here.
        Drawable drawable1 = getResources().getDrawable(R.mipmap.check_null);
        drawable1.setBounds(0, 0, 60, 60);
        im_choose_long.setCompoundDrawables(drawable1, null, null, null);
        businessTermType = 1;
        TimeChooseActivity timeChooseActivity = TimeChooseActivity.newInstance();
        timeChooseActivity.show(getSupportFragmentManager().beginTransaction(), "time");
        timeChooseActivity.setListener(new TimeChooseActivity.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String s) {
                tv_valid_time.setText("" + s);
            }
        });
    }

    @OnClick({R.id.tv_type, R.id.rel_choose_type})
    public void typeclick() {
        showTypePicker();
    }

    @OnClick(R.id.im_back_trust)
    public void backclick() {
        finish();
    }


    public void showPhotoSourcePicker() {
        new HeadMoreActivity();
        HeadMoreActivity headMoreActivity = HeadMoreActivity.newInstance();
        headMoreActivity.show(getSupportFragmentManager().beginTransaction(), "head");
        headMoreActivity.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String source) {
                // The source arrives as the label shown in the dialog, so these strings must match
                // HeadMoreActivity's labels exactly; any other value does nothing.
                if (source.equals("相机")) {//启动相机拍摄

                    // Crop is off and compression on, so onActivityResult normally reads the
                    // compressed path; 909 is the request code handled there.
                    PictureSelector.create(BusinessTrustFailResultActivity.this)
                            .openCamera(PictureMimeType.ofImage())//单独调用相机
                            .enableCrop(false)// 是否裁剪 true or false
                            .withAspectRatio(1, 1)//裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                            .compress(true)//是否压缩 true or false
                            .forResult(909);// 结果回调onActivityResult code
                } else if (source.equals("相册")) {//启动本地相册
                    // Single-pick album setup; onActivityResult reads album paths from the
                    // "extra_string_array_list" extra under request code 10507.
                    new PhotoPickConfig.Builder(BusinessTrustFailResultActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)
                            .setOriginalPicture(true)
                            .build();

                }
            }

        });
    }

    public final void showTypePicker() {
        // The listener receives the display name s, shown in tv_type, and the id t, stored in
        // mainCategoryId for submission.
        TypePopwindowActivity typePopwindowActivity = TypePopwindowActivity.newInstance();
        typePopwindowActivity.show(getSupportFragmentManager().beginTransaction(), "type");
        typePopwindowActivity.setOnTypeSelectListener(new TypePopwindowActivity.TypeSelectListener() {
            @Override
            public void onTypeSelected(String s, String t) {
                mainCategoryId = t;
                tv_type.setText(s);
            }
        });


    }


    //Activity 的结果回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker that returns no Intent uploads nothing and leaves photoType and the
        // URL fields as they were.
        if (data == null) {
            return;
        }
        File filea = null;
        //相机回调路径
        if (requestCode == 909) {
            // Only the first selected item is used; its path is taken in order of cut, then
            // compressed, then original.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String picturePath = "";
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media.isCut()) {
                    picturePath = media.getCutPath();
                } else {
                    if (media.isCompressed()) {
                        picturePath = media.getCompressPath();
                    } else {
                        //原图
                        picturePath = media.getPath();
                    }
                }
            }
            filea = new File(picturePath);
        } else if (requestCode == 10507) {
    //相册回调结果
            List<String> photoList = new ArrayList<>();
            // The album result is a list of file paths, and the first one becomes the upload file.
            photoList = data.getStringArrayListExtra("extra_string_array_list");


            filea = new File(photoList.get(0));

        } else if (requestCode == 69) {
            if (data == null) {
                return;
            }
            // This branch reads a UCrop crop result, whose output Uri gives the local file path.
            Uri uri = UCrop.getOutput(data);
            String path = uri.getPath();
            filea = new File(path);

        }


        // Any other request code leaves filea null and ends here without uploading.
        if (filea == null) {
            return;
        }

        //开始上传
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, filea, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                UploadFileBean uploadFileBean = gson.fromJson(response, UploadFileBean.class);
                // Assigned before the code check, so a non-200 reply still overwrites uploadedUrls
                // but changes no photo field.
                uploadedUrls = uploadFileBean.getResponseData();

                if (uploadFileBean.getResponseCode().equals("200")) {
                    // photoType is read when the response arrives, not when the file was picked,
                    // so tapping another photo before an upload finishes sends this result to the
                    // newer slot. Each branch shows the first returned URL in its image view and
                    // stores it in the field updateclick checks and sends.
                    if (photoType == 0) {
                        GlideUtils.getInstance().loadImage(BusinessTrustFailResultActivity.this, im_right_icon, uploadedUrls[0]);
                        legalFrontImageUrl = uploadedUrls[0];
                    }
                    if (photoType == 1) {
                        GlideUtils.getInstance().loadImage(BusinessTrustFailResultActivity.this, im_side_icon, uploadedUrls[0]);
                        legalBackImageUrl = uploadedUrls[0];
                    }
                    if (photoType == 2) {
                        GlideUtils.getInstance().loadImage(BusinessTrustFailResultActivity.this, im_copy_icon, uploadedUrls[0]);
                        businessLicenseImageUrl = uploadedUrls[0];
                    }
                    if (photoType == 3) {
                        GlideUtils.getInstance().loadImage(BusinessTrustFailResultActivity.this, im_business_icon, uploadedUrls[0]);

                        businessLicenceCopyImageUrl = uploadedUrls[0];
                    }
                    if (photoType == 4) {
                        GlideUtils.getInstance().loadImage(BusinessTrustFailResultActivity.this, im_hand_icon, uploadedUrls[0]);
                        handIdCardImageUrl = uploadedUrls[0];

                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // A failed upload only prints to standard output; the image view and URL field for
                // the slot keep their old values.
                System.out.print("fail");
            }
        });

    }


}
