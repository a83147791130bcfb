/*
 * Collects a person's name, ID number, phone number and front and back ID photos, uploads each
 * photo as soon as it is picked, and then posts everything as one JSON authentication request. A
 * tap on either photo view sets photoSide and opens a source chooser. The camera result comes back
 * through onActivityResult, which uploads the file; the upload callback then uses photoSide to
 * decide which preview and which URL field to fill. sureclick only submits once both URL fields
 * are set, all text checks pass and the agreement box is checked. Token-expiry codes in the
 * response trigger a token refresh or a forced logout.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.yalantis.ucrop.UCrop;

import app.base.BaseActivity;
import api.endpoints.HttpClient;
import api.endpoints.ApiEndpoints;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DealActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.AuthenticationDataActivity;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class PersonalTrustActivity extends BaseActivity {
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_card_num)
    public EditText et_card_num;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.im_user_positive)
    public ImageView im_user_positive;
    @BindView(R.id.im_user_otherside)
    public ImageView im_user_otherside;
    @BindView(R.id.rel_AfterSale)
    public RelativeLayout rel_AfterSale;
    @BindView(R.id.rel_Deal)
    public RelativeLayout rel_Deal;
    @BindView(R.id.rel_Part)
    public RelativeLayout rel_Part;
    @BindView(R.id.im_check)
    public CheckBox im_check;
    @BindView(R.id.im_sure_please)
    public ImageView im_sure_please;
    /**
     * Server path of the uploaded front photo. It stays null until an upload for side 0 returns
     * code 200, and sureclick refuses to submit while it is null.
     */
    public String frontLicenseUrl;
    /**
     * Server path of the uploaded back photo, filled the same way for side 1.
     */
    public String backLicenseUrl;
    /**
     * Which photo the next upload result belongs to: 0 is the front, 1 is the back. It is read
     * when the upload callback runs, not when the photo is taken, so tapping the other side before
     * an upload returns sends that result to the newer side.
     */
    public int photoSide;
    /**
     * Read from the shared preference "choose_type" at submit time, with "1" as the default, and
     * sent as authType.
     */
    public String authType ;
    public String legalPersonName ;
    public String idNumber ;
    public String legalPersonPhone;
    /**
     * Response data from the most recent successful upload parse. Only element 0 is ever read.
     */
    public String[] uploadedPaths ;
    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_trust;
    }

    /**
     * The three init hooks are empty; all behaviour on this screen comes from the annotated click
     * handlers and onActivityResult.
     */
    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array, so this screen asks for no runtime permissions.
        return new String[0];
    }

    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    /**
     * The rows below each open DealActivity and differ only in the string passed as the "deal"
     * extra.
     */
    @OnClick(R.id.rel_AfterSale)
    public void afterClick() {
        Intent intentAfter = new Intent(getApplicationContext(), DealActivity.class);
        intentAfter.putExtra("deal", "4");
        startActivity(intentAfter);
    }

    @OnClick(R.id.rel_Deal)
    public void saleClick() {
        Intent intentSale = new Intent(getApplicationContext(), DealActivity.class);
        intentSale.putExtra("deal", "6");
        startActivity(intentSale);
    }

    @OnClick(R.id.rel_Part)
    public void partClick() {
        Intent intentPart = new Intent(getApplicationContext(), DealActivity.class);
        intentPart.putExtra("deal", "3");
        startActivity(intentPart);
    }

    /**
     * Marks the front side before the chooser opens, so the asynchronous upload that follows
     * stores its path in frontLicenseUrl.
     */
    @OnClick(R.id.im_user_positive)
    public void positionclick() {
        photoSide=0;
        HeadMoreActivity fragm = new HeadMoreActivity();
        fragm = HeadMoreActivity.newInstance();
        // Shows the chooser dialog under the tag "head". The callback receives the label of the
        // option the user picked.
        fragm.show(getSupportFragmentManager().beginTransaction(), "head");
        fragm.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String select) {
                // The camera option opens PictureSelector with compression on and cropping off.
                // Its result arrives in onActivityResult under request code 909, where the
                // compressed path is normally the one used.
                if(select.equals("相机")){
                    PictureSelector.create(PersonalTrustActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)//是否裁剪
                            .withAspectRatio(1,1)//裁剪比例
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .forResult(909);//结果回调onActivityResult code
                }

                if(select.equals("相册")){
                    PhotoPickConfig config = new PhotoPickConfig.Builder(PersonalTrustActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)//是否显示拍照
                            .setOriginalPicture(true)
                            .build();
                }
            }
        });
    }

    /**
     * Same flow as positionclick, but it marks the back side so the uploaded path lands in
     * backLicenseUrl.
     */
    @OnClick(R.id.im_user_otherside)
    public void othersideclick() {
        photoSide=1;
        HeadMoreActivity fragm1 = new HeadMoreActivity();
        fragm1 = HeadMoreActivity.newInstance();
        fragm1.show(getSupportFragmentManager().beginTransaction(), "head");
        fragm1.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String select) {
                if(select.equals("相机")){
                    PictureSelector.create(PersonalTrustActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)//是否裁剪
                            .withAspectRatio(1,1)//裁剪比例
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .forResult(909);//结果回调onActivityResult code
                }

                if(select.equals("相册")){
                    PhotoPickConfig config = new PhotoPickConfig.Builder(PersonalTrustActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)//是否显示拍照
                            .setOriginalPicture(true)
                            .build();
                }
            }
        });
    }

    /**
     * A CheckBox toggles its own state before its click listener runs, so isChecked here already
     * reflects the new state. The background image is swapped to match it: unchecked shows
     * check_null, checked shows check_check.
     */
    @OnClick(R.id.im_check)
    public void checkclick() {
        int checkRes;
        if(!im_check.isChecked()){
            checkRes = R.mipmap.check_null;
        }else{
            checkRes = R.mipmap.check_check;
        }
        getResources().getDrawable(checkRes);
        im_check.setBackgroundResource(checkRes);
    }

    /**
     * Checks run in a fixed order, and each failure shows a toast and returns. Only the first
     * problem is reported, and nothing is sent until every check passes.
     */
    @OnClick(R.id.im_sure_please)
    public void sureclick() {
        authType = (String) SharedPreferencesUtils.getInstance().getValueByKey("choose_type","1");
        // The inputs are trimmed, so a value made only of spaces counts as empty.
        legalPersonName = et_name.getText().toString().trim();
        idNumber = et_card_num.getText().toString().trim();
        legalPersonPhone = et_phone.getText().toString().trim();
        if(TextUtils.isEmpty(legalPersonName)){
            ToastUtils.getInstance().showToast("姓名不能为空");
            return;
        }
        if(TextUtils.isEmpty(idNumber)){
            ToastUtils.getInstance().showToast("身份证号不能为空");
            return;

        }
        // The length check runs before the regex. A 17-character value is rejected without calling
        // RegexUtils, while a value of 18 or more characters is left for isIDCard to judge.
        if(idNumber.length()<18||!RegexUtils.isIDCard(idNumber)){
            ToastUtils.getInstance().showToast("身份证号格式错误");
            return;
        }
        if(TextUtils.isEmpty(legalPersonPhone)){
            ToastUtils.getInstance().showToast("手机号不能为空");
            return;
        }
        // Only a minimum length is enforced. "1380013800" (10 digits) is rejected, but any string
        // of 11 or more characters passes.
        if(legalPersonPhone.length()<11){
            ToastUtils.getInstance().showToast("手机号格式错误");
            return;
        }
        // Both photos must have finished uploading. A pick whose upload failed or returned a
        // non-200 code leaves its field null.
        if(frontLicenseUrl==null||backLicenseUrl==null){
            ToastUtils.getInstance().showToast("上传图片不能为空");
            return;
        }
        if (im_check.isChecked()) {
            // Only authType, the two ID photo paths, the ID number, the name and the phone number
            // carry values. Every address and business field is sent as an empty string.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("authType", authType); //认证类型
                jsonObject.put("legalCardLicensePositive", frontLicenseUrl); //法人身份证 正面
                jsonObject.put("legalCardLicenseBack", backLicenseUrl); //法人身份证 反面
                jsonObject.put("idNumber", idNumber);  //身份证号
                jsonObject.put("legalPersonName", legalPersonName); //姓名
                jsonObject.put("legalPersonPhone", legalPersonPhone); //手机号码
                jsonObject.put("provinceName", ""); //省
                jsonObject.put("cityName", "");  //市
                jsonObject.put("areaName", "");  //区级自治区
                jsonObject.put("address", "");  //详细地址
                jsonObject.put("businessLicence", ""); //营业执照图片
                jsonObject.put("businessLicenceCopy", ""); //营业执照副本
                jsonObject.put("handIdCard", ""); //手持身份证照片
                jsonObject.put("taxpayerNo", ""); //纳税人识别号
                jsonObject.put("businessNo", ""); //营业执照
                jsonObject.put("businessTermType", ""); //营业执照有效期
                jsonObject.put("termOfStartTime", ""); // 营业执照开始时间
                jsonObject.put("termOfEndTime", ""); //营业执照结束时间
                jsonObject.put("companyName", ""); // 公司名称
                jsonObject.put("mainCategoryId", ""); //所属主营行业id
                jsonObject.put("mainCategoryName", ""); //所属主营行业名称
            } catch (Exception e) {

            }
            // The response is parsed into GetCheckNumberBean, and its string responseCode decides
            // what happens next.
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.addAuthenticationUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onResponse(String s) {
                    Gson gson = new Gson();
                    GetCheckNumberBean codeBean = gson.fromJson(s, GetCheckNumberBean.class);
                    String responseCode = codeBean.getResponseCode();
                    // On success, opens the authentication data screen and closes this one, so
                    // Back does not return to the filled-in form.
                    if (responseCode.equals("200")) {
                        ToastUtils.getInstance().showToast("提交成功");
                        startActivity(new Intent(getApplicationContext(), AuthenticationDataActivity.class));
                        finish();
                    } else if (responseCode.equals("401001")) {   //token过期
                        Map<String, String> map1 = new HashMap<>();
                        String shop_code = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                        map1.put("customerCode", shop_code);
                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map1, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(final String message) {

                            }

                            @Override
                            public void onResponse(String response) {
                                Gson gson = new Gson();
                                RefreshTokenBean refreshTokenBean = gson.fromJson(response, RefreshTokenBean.class);
                                String responseCode = refreshTokenBean.getResponseCode();
                                // Stores the new access token under "user_userId" and the new
                                // refresh token under "refresh_userId", the keys the logout
                                // branches blank.
                                if (responseCode.equals("200")) {
                                    SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                } else if (responseCode.equals("401201")) {    //refresh_token
                                    // Forced logout: closes every tracked activity, clears all
                                    // preferences, writes both token keys as empty strings and
                                    // opens LoginActivity.
                                    ExitAllActivityUtil.getInstance().removerAll();
                                    SharedPreferencesUtils.getInstance().removeAll();
                                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                    ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                } else if (responseCode.equals("400202")) {  //异地登录
                                    ExitAllActivityUtil.getInstance().removerAll();
                                    SharedPreferencesUtils.getInstance().removeAll();
                                    SharedPreferencesUtils.getInstance().putData("user_userId", "");
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                                    ToastUtils.getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                }
                            }
                        });

                    } else if (responseCode.equals("400201")) {   //refresh_token
                        // The same forced logout, reached directly from the submit response rather
                        // than from the refresh.
                        ExitAllActivityUtil.getInstance().removerAll();
                        SharedPreferencesUtils.getInstance().removeAll();
                        SharedPreferencesUtils.getInstance().putData("user_userId", "");
                        SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                        ToastUtils.getInstance().showToast("长期未登陆,请重新登录");
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    } else if (responseCode.equals("400202")) {  //异地登录
                        ExitAllActivityUtil.getInstance().removerAll();
                        SharedPreferencesUtils.getInstance().removeAll();
                        SharedPreferencesUtils.getInstance().putData("user_userId", "");
                        SharedPreferencesUtils.getInstance().putData("refresh_userId", "");
                        ToastUtils .getInstance().showToast("账户已在其他设备登陆,请重新登陆");
                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                    }
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        } else {
            ToastUtils.getInstance().showToast("请勾选平台协议");
        }
    }

    /**
     * Turns the result of the camera, the single-image picker or a UCrop crop into one File, then
     * uploads it. Request codes it does not recognise leave filea null and stop before any upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ArrayList<String> lst = null;
        File filea = null;
        // A cancelled picker returns no Intent, and every branch below needs one.
        if(data==null){
            return;
        }
        //拍照
        if(requestCode ==909){
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String photoPath = "";
            // Prefers the cropped path, then the compressed path, then the original. With cropping
            // disabled at launch, the compressed path is normally the one taken.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media.isCut()) {
                    photoPath = media.getCutPath();
                } else if (media.isCompressed()) {
                    photoPath = media.getCompressPath();
                } else {
                    photoPath = media.getPath();
                }
            }
            filea = new File(photoPath);
        }

        //单选图片
        if(requestCode ==10507){
            // The picker returns its selection as a string list under "extra_string_array_list".
            // Only the first entry is used, which matches single-pick mode.
            lst = new ArrayList<String>();
            lst = data.getStringArrayListExtra("extra_string_array_list");
            filea = new File(lst.get(0));
        }

        //裁剪结果
        if(requestCode==69){
            if(data==null)return;
            // UCrop.getOutput reads the cropped image's Uri from the result Intent, and its path
            // becomes the file to upload.
            Uri resultUri = UCrop.getOutput(data);
            filea = new File(resultUri.getPath());

        }
        if(filea==null)return;

        // Uploads the file to the image endpoint along with the user role. The callback runs
        // later, so photoSide is read at that point.
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, filea, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
                System.out.print("fail");
            }

            @Override
            public void onResponse(String s) {

                Gson gson = new Gson();
                UploadFileBean uploadFileBean = gson.fromJson(s, UploadFileBean.class);
                uploadedPaths = uploadFileBean.getResponseData();

                // The preview image and the stored path both come from uploadedPaths[0]. photoSide
                // alone decides whether they go to the front pair or the back pair.
                if (uploadFileBean.getResponseCode().equals("200")) {
                    if(photoSide==0){
                        GlideUtils.getInstance().loadImage(PersonalTrustActivity.this, im_user_positive, uploadedPaths[0]);
                        frontLicenseUrl=uploadedPaths[0];
                    }
                    if(photoSide==1){
                        GlideUtils.getInstance().loadImage(PersonalTrustActivity.this, im_user_otherside, uploadedPaths[0]);
                        backLicenseUrl=uploadedPaths[0];
                    }
                }
            }
        });
    }

    }
