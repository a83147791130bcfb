/*
 * Lets a merchant correct a failed personal identity verification and submit it again. When the
 * listeners are set up, the screen fetches the stored application detail. It fills the name, phone
 * and ID number fields and the front and back ID card images. Tapping a card image stores which
 * side is being replaced in imageSlot and opens a camera-or-album chooser. The picked file comes
 * back through onActivityResult and is uploaded, and the returned URL is shown and kept for that
 * side. updateclick checks the fields, builds a JSON body from them, the uploaded URLs and
 * shared-preference values, and posts it, moving to the authentication data screen on a "200"
 * response.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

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

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.PersnalApplicationDetailBean;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class PersonalTrustFailResultActivity extends BaseActivity {
    /**
     * Server URL of the uploaded back-side image. Only a successful upload while imageSlot is 1
     * sets it; while it is null, JSONObject.put drops the key from the submit body.
     */
    public String sideImagePath;
    /**
     * Server URL of the uploaded front-side image. Only a successful upload while imageSlot is 0
     * sets it; while null, it is left out of the submit body in the same way.
     */
    public String frontImagePath;
    @BindView(R.id.tv_card_num)
    public EditText et_card_num;
    @BindView(R.id.tv_phone)
    public EditText et_phone;
    @BindView(R.id.tv_name)
    public EditText et_name;
    @BindView(R.id.im_adopt)
    public ImageView im_adopt;
    @BindView(R.id.im_right_icon)
    public ImageView im_right_icon;
    @BindView(R.id.im_side_icon)
    public ImageView im_side_icon;
    @BindView(R.id.im_update)
    public ImageView im_update;
    /**
     * URLs from the most recent upload response; only element 0 is ever read.
     */
    public String[] uploadedUrls;
    /**
     * Which card side the next upload replaces: 0 for the front (im_right_icon), 1 for the back
     * (im_side_icon). The click handlers set it before opening the chooser, and the upload
     * callback reads it when the response arrives. A tap on the other image in between changes
     * where the result lands.
     */
    public int imageSlot;

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Loads the existing application so the form starts from the values submitted before. The
        // failure callback does nothing, so the fields stay empty.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.merchantAptitudeDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String responseInfo) {
                Gson gson = new Gson();
                PersnalApplicationDetailBean merchantAdtBean = gson.fromJson(responseInfo, PersnalApplicationDetailBean.class);
                PersnalApplicationDetailBean.ResponseDataBean data = merchantAdtBean.getResponseData();

                if (merchantAdtBean.getResponseCode().equals("200")) {
                    et_name.setText(data.getLegalPersonName());
                    et_phone.setText(data.getLegalPersonPhone());
                    et_card_num.setText(data.getIdCard());

                    // Only the displayed images are set here. frontImagePath and sideImagePath
                    // stay unset until the user uploads a new picture for that side.
                    GlideUtils.getInstance().loadImage(PersonalTrustFailResultActivity.this, im_right_icon, data.getLegalCardLicensePositive());
                    GlideUtils.getInstance().loadImage(PersonalTrustFailResultActivity.this, im_side_icon, data.getLegalCardLicenseBack());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_trust_fail_result;
    }

    @Override
    public void initData() {

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With no result Intent there is nothing to read, so nothing is uploaded.
        if (data == null) {
            return;
        }
        File filea = null;
        final List<LocalMedia> result;
        // 909 is the code the camera branch of openPhotoPicker passes to forResult.
        if (requestCode == 909) {
            result = PictureSelector.obtainMultipleResult(data);
            String sourcePath = "";
            if (result.size() > 0) {
                LocalMedia media = result.get(0);
                // Takes the most processed copy: the cropped path first, then the compressed one,
                // then the original. With cropping off and compress(true), a camera photo uses the
                // compressed path.
                if (media.isCut()) {
                    sourcePath = media.getCutPath();
                } else if (media.isCompressed()) {
                    sourcePath = media.getCompressPath();
                } else {
                    sourcePath = media.getPath();
                }
            }
            // With an empty result list, sourcePath stays "" and the File is still built, so the
            // upload is still attempted.
            filea = new File(sourcePath);
        } else if (requestCode == 10507) {
            ArrayList<String> mSelectPath = new ArrayList<>();
            mSelectPath = data.getStringArrayListExtra("extra_string_array_list");

            // Only the first selected path is used.
            filea = new File(mSelectPath.get(0));
        } else if (requestCode == 69) {

            if (data == null) {
                return;
            }
            // Reads UCrop's output URI from the result and uploads the file at that path.
            final Uri resultUri = UCrop.getOutput(data);
            String sourcePath = "";
            sourcePath = resultUri.getPath();
            filea = new File(sourcePath);
        }

        // Any other request code leaves filea null, and the method ends here.
        if (filea == null) {
            return;
        }

        // Uploads the chosen file. The first URL in the response replaces the image on screen and
        // becomes the value submitted for that side.
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, filea, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {
                System.out.print("fail");
            }

            @Override
            public void onResponse(String responseInfo) {
                Gson gson = new Gson();
                UploadFileBean uploadFileBean = gson.fromJson(responseInfo, UploadFileBean.class);
                uploadedUrls = uploadFileBean.getResponseData();
                if (uploadFileBean.getResponseCode().equals("200")) {
                    // Example: after the back image is tapped, imageSlot is 1, so the URL goes to
                    // im_side_icon and sideImagePath, and this block is skipped.
                    if (imageSlot == 0 ) {
                        GlideUtils.getInstance().loadImage(PersonalTrustFailResultActivity.this, im_right_icon, uploadedUrls[0]);
                        frontImagePath = uploadedUrls[0];
                    }
                    if ( imageSlot == 1) {
                        GlideUtils.getInstance().loadImage(PersonalTrustFailResultActivity.this, im_side_icon, uploadedUrls[0]);
                        sideImagePath = uploadedUrls[0];
                    }
                }
            }
        });

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Front-side image tap. It sets the slot before opening the chooser so the upload callback
     * knows which side to fill.
     */
    @OnClick
    public void rightclcik() {
        imageSlot = 0 ;
        openPhotoPicker();
    }
    @OnClick
    public void sideclcik() {
        imageSlot = 1;
        openPhotoPicker();
    }
    /**
     * Checks the form in order and stops at the first failure with a toast. Only minimum lengths
     * are checked. For example, "1380013800" (10 characters) fails the phone check while any 11 or
     * more characters pass, and an ID number needs at least 18 characters.
     */
    @OnClick
    public void updateclick() {
        // These three values are read from shared preferences under the shown keys and default to
        // "" when absent.
        String auth_type = (String) SharedPreferencesUtils.getInstance().getValueByKey("choose_type", "");
        String authentication_id = (String) SharedPreferencesUtils.getInstance().getValueByKey("authenticationStatus", "");
        String shop_code = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String idnumber = et_card_num.getText().toString().trim();
        // 验证姓名空
        if (TextUtils.isEmpty(name)) {
            ToastUtils.getInstance().showToast("姓名不能为空");
            return;
        }
        // 验证手机号空
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.getInstance().showToast("联系方式不能为空");
            return;
        }
        // 验证手机号格式
        if(phone.length() < 11) {
            ToastUtils.getInstance().showToast("联系方式格式错误");
            return;
        }
        // 验证身份证空
        if (TextUtils.isEmpty(idnumber)) {
            ToastUtils.getInstance().showToast("身份证号不能为空");
            return;
        }
        // 验证身份证格式
        if(idnumber.length() < 18) {
            ToastUtils.getInstance().showToast("身份证号格式错误");
            return;
        }
        // Both card image views must have a background drawable before anything is submitted.
        if(im_right_icon.getBackground() == null || im_side_icon.getBackground() == null) {
            ToastUtils.getInstance().showToast("上传图片不能为空");
            return;
        }

        // 提交认证信息
        JSONObject object = new JSONObject();
        // The catch ignores any exception, so a failed put leaves that key out and the post still
        // goes ahead.
        try {
            object.put("authenticationId", authentication_id);
            object.put("merchantCode", shop_code);
            object.put("authType", auth_type);
            object.put("legalCardLicensePositive", frontImagePath);
            object.put("legalCardLicenseBack", sideImagePath);
            object.put("idNumber", idnumber);
            object.put("legalPersonName", name);
            object.put("legalPersonPhone", phone);
        } catch (Exception e) {
        }

        // Posts the JSON body. On a "200" code it opens AuthenticationDataActivity and finishes
        // this screen; any other code or a failure leaves the form as it is.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.submitAuthenticationUrl, object.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onResponse(String responseInfo) {
                Gson gson = new Gson();
                GetCheckNumberBean getCheckNumberBean = gson.fromJson(responseInfo, GetCheckNumberBean.class);

                if (getCheckNumberBean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("修改成功");
                    Intent intent = new Intent(getApplicationContext(), AuthenticationDataActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    /**
     * Shows the HeadMoreActivity chooser as a dialog tagged "head" and acts on the option string
     * it reports back.
     */
    public void openPhotoPicker() {
        HeadMoreActivity hActivity = new HeadMoreActivity();
        HeadMoreActivity headMotityActivity = hActivity.newInstance();
        headMotityActivity.show(getSupportFragmentManager().beginTransaction(), "head");
        headMotityActivity.setCallback(new HeadMoreActivity.ImageSourceListener() {

            @Override
            public void onSelect(String st) {
                // "相机" opens the camera through PictureSelector with cropping off and compression
                // on. The photo returns through onActivityResult with code 909.
                if (st.equals("相机")) {
                    // 单独拍照
                    PictureSelector.create(PersonalTrustFailResultActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)   // 是否裁剪
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .forResult(909);
                }
                // "相册" builds a PhotoPickConfig for a single pick with no camera entry and the
                // original picture kept.
                if (st.equals("相册")) {
                    PhotoPickConfig.Builder builder1 = new PhotoPickConfig.Builder(PersonalTrustFailResultActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)
                            .setOriginalPicture(true);
                    PhotoPickConfig photoPickConfig = builder1.build();
                }
            }
        });
    }

}
