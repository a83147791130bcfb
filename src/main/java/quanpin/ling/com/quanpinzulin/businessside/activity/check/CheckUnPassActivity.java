/*
 * Collects four photos, a written reason and an amount for one order commodity, then posts them as
 * a check result with status "2". Each of the four photo tiles sets faceFlag and opens a source
 * dialog. The camera result comes back to onActivityResult with request code 909, the file is
 * uploaded, and the returned URL lands in the tile and URL field chosen by faceFlag. submitClick
 * refuses to post until all four URL fields, the reason and the amount are filled. On a 200 reply
 * it opens BusinessCheckGoodsActivity and closes this screen.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.check;

import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import com.alibaba.fastjson.JSON;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;
import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessCheckGoodsActivity;
import quanpin.ling.com.quanpinzulin.businessside.bean.UnPassStateBean;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class CheckUnPassActivity extends BaseActivity {


    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.im_InSide)
    public ImageView im_InSide;
    @BindView(R.id.im_OutSide)
    public ImageView im_OutSide;
    @BindView(R.id.im_Left)
    public ImageView im_Left;
    @BindView(R.id.im_Right)
    public ImageView im_Right;
    @BindView(R.id.et_Unpass_Text)
    public EditText et_Unpass_Text;
    @BindView(R.id.tv_Add)
    public TextView tv_Add;
    @BindView(R.id.tv_Reduce)
    public TextView tv_Reduce;
    @BindView(R.id.et_Input_Money)
    public TextView et_Input_Money;
    @BindView(R.id.im_Submit)
    public ImageView im_Submit;
    /**
     * Server URLs of the four uploaded photos. Each stays null until its upload returns code 200,
     * and submitClick will not post while any of them is null.
     */
    public String insideImageUrl;
    public String outsideImageUrl;
    public String leftImageUrl;
    public String rightImageUrl;
    /**
     * Holds the array from the last upload reply; only its first entry is used.
     */
    private String[] uploadedImagePaths;
    /**
     * Values 3 and 4 are set by leftClick and rightClick. onResponse reads this flag to decide
     * which tile and URL field receive the uploaded image.
     */
    public int faceFlag;//1为前侧，2为后侧
    /**
     * Both values come from the launching intent in initView and are posted unchanged.
     * returnUserLeasePrice is sent only when earlyReturnFlag is 1.
     */
    public String orderCommodityNumber;
    public String returnUserLeasePrice;
    //提前归还 1是 0否
    public int earlyReturnFlag;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_un_pack;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderCommodityNumber = intent.getStringExtra("orderCommodityNumber");
        returnUserLeasePrice = intent.getStringExtra("returnUserLeasePrice");
        //提前归还 1是 0否
        earlyReturnFlag = intent.getIntExtra("earlyReturn", 0);

        et_Unpass_Text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counters use the trimmed text, while the 140 check below uses the raw
                // editable length, spaces included.
                String trim = et_Unpass_Text.getText().toString().trim();


                // Example: typing "  abc " gives a raw length of 6, which is under 140, so tv_Add
                // shows 3 and tv_Reduce shows the result of CalCulation.sub on "140" and "3" with
                // a last argument of 0. Once the raw length reaches 140 the block is skipped and
                // both counters keep their previous values.
                if (s.length() < 140) {
                    int length = trim.length();
                    tv_Add.setText(String.valueOf(length));
                    String sub = CalCulation.sub(String.valueOf(140), String.valueOf(trim.length()), 0);
                    tv_Reduce.setText(sub);

                }
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.im_back)
    public void backClick() {
        finish();
    }

    @OnClick(R.id.im_InSide)
    public void inSideClick() {
        // The flag must be set here because the upload result, which arrives later in
        // onActivityResult, sees only this field and not which tile was tapped. Tapping another
        // tile before an upload returns sends that upload to the newer slot.
        faceFlag = 1;
        HeadMoreActivity headMoreActivity = new HeadMoreActivity();
        HeadMoreActivity newInstance = headMoreActivity.newInstance();
        // A fresh dialog is created on every tap and shown with the tag "head". Its callback picks
        // the image source by comparing the chosen title.
        newInstance.show(getSupportFragmentManager().beginTransaction(), "head");
        newInstance.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String title) {

                // The "相机" (camera) choice opens the camera through PictureSelector with request
                // code 909, which is the code onActivityResult reads. Cropping is off and
                // compression is on.
                if (title.equals("相机")) {

                    PictureSelector.create(CheckUnPassActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .forResult(909);

                }
                if (title.equals("相册")) {
                    PhotoPickConfig config = new PhotoPickConfig.Builder(CheckUnPassActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)
                            .setOriginalPicture(true)
                            .build();
                }


            }
        });
    }

    @OnClick(R.id.im_OutSide)
    public void outSideClick() {
        // Marks the back slot (2), then opens the same picker flow as inSideClick.
        faceFlag = 2;
        HeadMoreActivity headMoreActivity = new HeadMoreActivity();
        HeadMoreActivity newInstance = headMoreActivity.newInstance();
        newInstance.show(getSupportFragmentManager().beginTransaction(), "head");
        newInstance.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String title) {

                if (title.equals("相机")) {

                    PictureSelector.create(CheckUnPassActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .forResult(909);

                }
                if (title.equals("相册")) {
                    PhotoPickConfig config = new PhotoPickConfig.Builder(CheckUnPassActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)
                            .setOriginalPicture(true)
                            .build();
                }


            }
        });
    }

    @OnClick(R.id.im_Left)
    public void leftClick() {
        // Marks the left slot (3), then opens the same picker flow as inSideClick.
        faceFlag = 3;
        HeadMoreActivity headMoreActivity = new HeadMoreActivity();
        HeadMoreActivity newInstance = headMoreActivity.newInstance();
        newInstance.show(getSupportFragmentManager().beginTransaction(), "head");
        newInstance.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String title) {

                if (title.equals("相机")) {

                    PictureSelector.create(CheckUnPassActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .forResult(909);

                }
                if (title.equals("相册")) {
                    PhotoPickConfig config = new PhotoPickConfig.Builder(CheckUnPassActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)
                            .setOriginalPicture(true)
                            .build();
                }


            }
        });
    }


    @OnClick(R.id.im_Right)
    public void rightClick() {
        // Marks the right slot (4), then opens the same picker flow as inSideClick.
        faceFlag = 4;
        HeadMoreActivity headMoreActivity = new HeadMoreActivity();
        HeadMoreActivity newInstance = headMoreActivity.newInstance();
        newInstance.show(getSupportFragmentManager().beginTransaction(), "head");
        newInstance.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String title) {

                if (title.equals("相机")) {

                    PictureSelector.create(CheckUnPassActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .forResult(909);

                }
                if (title.equals("相册")) {
                    PhotoPickConfig config = new PhotoPickConfig.Builder(CheckUnPassActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)
                            .setOriginalPicture(true)
                            .build();
                }


            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Without result data there is no path to read, so the method returns before any loading
        // dialog or upload.
        if (data == null) {
            return;
        }
        File file = null;
        String imagePaht = "";
        // Request 909 is the camera request started by the four tile handlers.
        if (requestCode == 909) {
            //图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                // The path is chosen in priority order: the cropped output first, then the
                // compressed copy, then the original file.
                if (selectList.get(0).isCut()) {
                    imagePaht = selectList.get(0).getCutPath();
                } else if (selectList.get(0).isCompressed()) {
                    imagePaht = selectList.get(0).getCompressPath();
                } else {
                    imagePaht = selectList.get(0).getPath();
                }
            }
            file = new File(imagePaht);


        } else if (requestCode == 10507) {
            // 获取选择的图片列表
            ArrayList<String> list = data.getStringArrayListExtra("extra_string_array_list");

            // Request 10507 delivers a string list under "extra_string_array_list". Only its first
            // path is uploaded, so the list must be non-empty.
            file = new File(list.get(0));
        } else if (requestCode == 69) {
            if (data == null) {
                return;
            }
            // Request 69 carries a UCrop result, and the path of its output Uri becomes the file.
            Uri resultUri = UCrop.getOutput(data);
            imagePaht = resultUri.getPath();
            file = new File(imagePaht);

        }

        // Any other request code leaves file null and ends here, with no network call.
        if (file == null) {
            return;
        }

        // The dialog stays up until one of the two callbacks below dismisses it.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
        // Uploads the single file together with ApiEndpoints.userRole to the image upload
        // endpoint.
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, file, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gson = new Gson();
                UploadFileBean fromJson = gson.fromJson(jsonStr, UploadFileBean.class);
                // The array is stored before the code is checked. On success its first entry is
                // both the image shown in the tile and the URL kept for submission.
                uploadedImagePaths = fromJson.getResponseData();
                // The response code is compared as the string "200". On any other code the loading
                // dialog is dismissed and an upload failure is shown.
                if (fromJson.getResponseCode().equals("200")) {
                    // Routing by faceFlag: 1 fills im_InSide and insideImageUrl, 2 fills the back
                    // tile, 3 the left and 4 the right. Any other value dismisses the dialog
                    // without filling a slot.
                    if (faceFlag == 1) {
                        GlideUtils.getInstance().loadImage(CheckUnPassActivity.this, im_InSide, uploadedImagePaths[0]);
                        insideImageUrl = uploadedImagePaths[0];

                    }
                    if (faceFlag == 2) {
                        GlideUtils.getInstance().loadImage(CheckUnPassActivity.this, im_OutSide, uploadedImagePaths[0]);
                        outsideImageUrl = uploadedImagePaths[0];
                    }
                    if (faceFlag == 3) {
                        GlideUtils.getInstance().loadImage(CheckUnPassActivity.this, im_Left, uploadedImagePaths[0]);
                        leftImageUrl = uploadedImagePaths[0];
                    }
                    if (faceFlag == 4) {
                        GlideUtils.getInstance().loadImage(CheckUnPassActivity.this, im_Right, uploadedImagePaths[0]);
                        rightImageUrl = uploadedImagePaths[0];
                    }
                    loadingDialog.dismiss();
                } else {
                    loadingDialog.dismiss();
                    ToastUtils.getInstance().showToast("上传失败");
                }


            }
        });


    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.im_Submit)
    public void submitClick() {
        // Both inputs are trimmed, so text made only of spaces counts as empty below.
        String trim = et_Unpass_Text.getText().toString().trim();
        String trimInput = et_Input_Money.getText().toString().trim();

        // Checks run in a fixed order: front, back, left and right photo, then the reason, then
        // the amount. The first missing one shows its toast and stops the submit.
        if (insideImageUrl == null) {
            ToastUtils.getInstance().showToast("拍摄商品前侧图片为空");
            return;
        }

        if (outsideImageUrl == null) {
            ToastUtils.getInstance().showToast("拍摄商品后侧图片为空");
            return;
        }
        if (leftImageUrl == null) {
            ToastUtils.getInstance().showToast("拍摄商品左侧图片为空");
            return;
        }
        if (rightImageUrl == null) {
            ToastUtils.getInstance().showToast("拍摄商品右侧图片为空");
            return;
        }
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.getInstance().showToast("输入不通过原因为空");
            return;
        }
        if (TextUtils.isEmpty(trimInput)) {
            ToastUtils.getInstance().showToast("输入定损金额为空");
            return;
        }
        UnPassStateBean unPassStateBean = new UnPassStateBean();
        unPassStateBean.setOrderCommodityNumber(orderCommodityNumber);
        // The check status is sent as the string "2".
        unPassStateBean.setCheckStatus("2");
        unPassStateBean.setNoPassReason(trim);
        // The voucher is the four URLs joined by commas in front, back, left, right order, for
        // example "u1,u2,u3,u4".
        unPassStateBean.setNoPassVoucher(insideImageUrl + "," + outsideImageUrl + "," + leftImageUrl + "," + rightImageUrl);
        unPassStateBean.setCompensationPrice(trimInput);
        // Early-return submissions also carry the lease price passed in by the launching screen.
        // Otherwise that field is not set on the bean.
        if (earlyReturnFlag == 1) {
            unPassStateBean.setReturnUserLeasePrice(returnUserLeasePrice);
        }
        String updateCheckAcceptanceUrl = ApiEndpoints.updateCheckAcceptanceUrl + JSON.toJSON(unPassStateBean).toString();
        // The bean is serialized to JSON with JSON.o and posted as the request body to the base
        // endpoint.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.updateCheckAcceptanceUrl, JSON.toJSON(unPassStateBean).toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {

            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gson = new Gson();
                GetCheckNumberBean fromJson = gson.fromJson(jsonStr, GetCheckNumberBean.class);
                // On code 200 the server message is shown, BusinessCheckGoodsActivity is started
                // with businessCheck set to 0, and this screen finishes. Any other code only shows
                // the message and leaves the form filled in.
                if (fromJson.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast(fromJson.getResponseMessage());
                    Intent intent = new Intent(getApplicationContext(), BusinessCheckGoodsActivity.class);
                    intent.putExtra("businessCheck", 0);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.getInstance().showToast(fromJson.getResponseMessage());
                }
            }
        });


    }
}
