/*
 * Collects a business's authentication data (region, street address, licence term and five
 * uploaded images) and passes it on as JSON. Tapping one of the five image views records the slot
 * being filled in imageType and opens a source dialog. The chosen picture comes back through
 * onActivityResult, where it is shrunk and uploaded. The first path the server returns is stored
 * in that slot's field and shown in its view. initView reads the identity and company details from
 * intent extras. sureclick checks the region, address, term type, all five paths and the agreement
 * box, then starts AddBankCarActivity with the JSON.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseActivity;
import app.base.LoadingDialog;

import api.endpoints.ApiEndpoints;

import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DealActivity;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.popwindow.ChooseCityActivity;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.popwindow.TimeChooseActivity;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class BusinessSubmitAuthDataActivity extends BaseActivity {

    @BindView(R.id.rel_back)
    public RelativeLayout rel_back;
    @BindView(R.id.et_card_num)
    public EditText et_card_num;
    @BindView(R.id.lin_choose_address)
    public RelativeLayout lin_choose_address;

    /**
     * Set to the region text returned by the city picker, alongside the label that sureclick later
     * splits.
     */
    public String cityName;
    @BindView(R.id.tv_choose_address)
    public TextView tv_choose_address;

    @BindView(R.id.rel_AfterSale)
    public RelativeLayout rel_AfterSale;
    @BindView(R.id.rel_Deal)
    public RelativeLayout rel_Deal;
    @BindView(R.id.rel_Part)
    public RelativeLayout rel_Part;

    @BindView(R.id.im_check)
    public CheckBox im_check;

    @BindView(R.id.im_dobusiness)
    public ImageView im_dobusiness;
    @BindView(R.id.im_dobusiness_copy)
    public ImageView im_dobusiness_copy;

    //地址
    @BindView(R.id.et_business_address)
    public EditText et_business_address;

    //图片
    @BindView(R.id.im_user_positive)
    public ImageView im_user_positive;
    @BindView(R.id.im_user_otherside)
    public ImageView im_user_otherside;
    @BindView(R.id.im_user_hand)
    public ImageView im_user_hand;

    @BindView(R.id.tv_start_time)
    public TextView et_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_valid_time)
    public TextView tv_valid_time;
    @BindView(R.id.im_choose_long)
    public CheckBox im_choose_long;
    @BindView(R.id.im_suresubmit_data)
    public TextView im_suresubmit_data;

    /**
     * Sent as businessTermType and starts at 0, which sureclick rejects. startclick and endclick
     * set it to 1. longclick sets 1 when the box reports checked and 2 otherwise.
     */
    public int termType;

    /**
     * initView reads these seven values from the launching intent, and sureclick copies them
     * unchanged into the JSON.
     */
    public String idCard;
    public String mainCategoryId;
    public String mainCategoryName;
    public String taxpayerNo;
    public String companyName;
    public String legalPersonPhone;
    public String legalPersonName;

    /**
     * Read in initView from the shared preferences key choose_type with default "1", then sent as
     * authType.
     */
    public String authType;
    /**
     * Slot the next upload fills: 0 ID front, 1 ID back, 2 licence, 3 licence copy, 4 hand-held
     * ID, matching the branches in onResponse. The click handler sets it before opening the source
     * dialog, and it is read only when the upload responds.
     */
    public int imageType;

    /**
     * Region label split on single spaces in sureclick; entries 0 to 2 become province, city and
     * area.
     */
    public String[] addressParts;

    /**
     * Paths from the latest upload response; only entry 0 is read.
     */
    public String[] uploadedPaths;


    /**
     * The five image fields hold server paths and stay null until their upload returns code 200.
     * sureclick stops with a toast while any of them is null.
     */
    public String legalCardLicensePositive; //个人|法人身份证正面
    public String legalCardLicenseBack;  // 个人|法人身份证反面
    public String businessLicence;  //营业执照
    public String businessLicenceCopy;  //营业执照副本
    public String handIdCard; //手持身份证
    /**
     * Compressed files waiting for the next upload. The list is cleared after a server response
     * or a failed upload, so each pick is sent only once.
     */
    public ArrayList<File> photoFiles = new ArrayList<>();

    /**
     * Shows the city picker as a dialog fragment tagged city. The listener is attached after show
     * and fills both cityName and the label that sureclick splits.
     */
    @OnClick(R.id.lin_choose_address)
    public void addressclick() {
        new ChooseCityActivity();
        ChooseCityActivity newInstance = ChooseCityActivity.newInstance();
        newInstance.show(getSupportFragmentManager().beginTransaction(), "city");

        newInstance.setCitySelectListener(new ChooseCityActivity.CitySelectListener() {
            @Override
            public void onCitySelected(String city) {
                cityName = city;
                tv_choose_address.setText(city);
            }
        });
    }

    /**
     * Opens DealActivity with the deal extra "4"; partClick and saleClick do the same with "3" and
     * "6".
     */
    @OnClick(R.id.rel_AfterSale)
    public void afterClick() {
        Intent intent = new Intent(getApplicationContext(), DealActivity.class);
        intent.putExtra("deal", "4");
        startActivity(intent);
    }

    @OnClick(R.id.rel_back)
    public void backclick() {
        finish();
    }

    /**
     * Keeps the box's background image in step with its checked state. sureclick reads isChecked,
     * not the image.
     */
    @OnClick(R.id.im_check)
    public void checkclick() {
        if (!im_check.isChecked()) {
            getResources().getDrawable(R.mipmap.check_null);
            im_check.setBackgroundResource(R.mipmap.check_null);
        } else {
            getResources().getDrawable(R.mipmap.check_check);
            im_check.setBackgroundResource(R.mipmap.check_check);
        }
    }

    /**
     * The image handlers share one pattern: record the slot in imageType, then open the source
     * dialog.
     */
    @OnClick(R.id.im_dobusiness_copy)
    public void copybusinessclick() {
        imageType = 3;
        showPhotoSourceDialog();
    }

    @OnClick(R.id.im_dobusiness)
    public void dobusinessclick() {
        imageType = 2;
        showPhotoSourceDialog();
    }

    /**
     * Both branches set termType to 1 and open the date picker, whose date goes into
     * tv_valid_time; sureclick sends that text as the end of the term. When the long-term choice
     * was active, the first branch also swaps the long-term box back to the empty image.
     */
    @OnClick(R.id.tv_valid_time)
    public void endclick() {
        if (termType == 2) {
            Drawable drawable = getResources().getDrawable(R.mipmap.check_null);
            drawable.setBounds(0, 0, 60, 60);
            im_choose_long.setBackgroundResource(R.mipmap.check_null);
            termType = 1;
            TimeChooseActivity newInstance = TimeChooseActivity.newInstance();
            newInstance.show(getSupportFragmentManager().beginTransaction(), "time");
            newInstance.setListener(new TimeChooseActivity.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String date) {
                    tv_valid_time.setText("" + date);
                }
            });
        } else {
            termType = 1;
            TimeChooseActivity newInstance = TimeChooseActivity.newInstance();
            newInstance.show(getSupportFragmentManager().beginTransaction(), "time");
            newInstance.setListener(new TimeChooseActivity.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String date) {
                    tv_valid_time.setText("" + date);
                }
            });
        }

    }


    @OnClick(R.id.im_user_hand)
    public void handclcik() {
        imageType = 4;
        showPhotoSourceDialog();
    }

    /**
     * Fills the fields that sureclick sends; an extra absent from the intent leaves its field
     * null.
     */
    @Override
    public void initView() {

        authType = (String) SharedPreferencesUtils.getInstance().getValueByKey("choose_type", "1");
        Intent intent = getIntent();
        legalPersonName = intent.getStringExtra("legalPersonName");  // 法人姓名
        legalPersonPhone = intent.getStringExtra("legalPersonPhone"); // 法人手机
        mainCategoryName = intent.getStringExtra("mainCategoryName"); // 经营类目
        mainCategoryId = intent.getStringExtra("mainCategoryId"); // 经营类目id
        taxpayerNo = intent.getStringExtra("taxpayerNo"); // 纳税登记号
        companyName = intent.getStringExtra("companyName"); //企业名称
        idCard = intent.getStringExtra("useridNum");

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_submit_auth_data;
    }

    @Override
    public void initData() {

    }

    /**
     * Turns a returned picture into a compressed file in photoFiles and uploads it. The upload
     * callback then routes the first returned path by imageType.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns before the loading dialog is created, so a result without an intent leaves
        // nothing to dismiss.
        if (data == null) return;

        File file = null;
        File file1 = null;

        // Stays up for the whole upload and is dismissed on a compression error, on failure or on
        // the response.
        final LoadingDialog loadingDialog = new LoadingDialog(BusinessSubmitAuthDataActivity.this);
        loadingDialog.show();
        //相机
        if (requestCode == 909) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String realPath = "";
            // Uses only the first selection, preferring the cropped path, then the compressed one,
            // then the original. With an empty list, realPath stays empty.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media.isCut()) {  //是否裁剪
                    realPath = media.getCutPath();// 裁剪后路径
                } else if (media.isCompressed()) { //是否压缩
                    realPath = media.getCompressPath();// 压缩后路径
                } else {
                    realPath = media.getPath();
                }
            }
            try {
                File file2 = new File(realPath);
                // Caps each side at a quarter of the screen and writes PNG at quality 60. For
                // example, a 1080 by 1920 screen limits the image to 270 wide and 480 high.
                Compressor imageCompressor = new Compressor(this);
                imageCompressor.setMaxHeight(Utils.getScreenHeight(this) / 4);
                imageCompressor.setMaxWidth(Utils.getScreenWidth(this) / 4);
                imageCompressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                imageCompressor.setQuality(60);
                file1 = imageCompressor.compressToFile(file2);
                photoFiles.add(file1);
            } catch (IOException e) {
                e.printStackTrace();
                //结束加载框
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
            }
        }
        //多选
        else if (requestCode == 10507) {
            // Compresses every returned path with the camera branch's settings. If one path fails,
            // the toast is shown and the loop moves on to the next path.
            ArrayList<String> imagePathList = data.getStringArrayListExtra("extra_string_array_list");
            for (int i = 0; i < imagePathList.size(); i++) {
                String imagePath = imagePathList.get(i);
                try {
                    File file2 = new File(imagePath);
                    Compressor imageCompressor = new Compressor(this);
                    imageCompressor.setMaxHeight(Utils.getScreenHeight(this) / 4);
                    imageCompressor.setMaxWidth(Utils.getScreenWidth(this) / 4);
                    imageCompressor.setQuality(60);
                    imageCompressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                    file1 = imageCompressor.compressToFile(file2);
                    photoFiles.add(file1);
                } catch (IOException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();  //结束加载框
                    ToastUtils.getInstance().showToast("上传失败");
                }
            }
        }
        //截取后
        else if (requestCode == 69) {
            if (data == null) return;
            // Reads the cropped file location that UCrop placed in the result.
            Uri output = UCrop.getOutput(data);
            String cropPath = output.getPath();
            File cropFile = new File(cropPath);
            file = cropFile;
        }

        // Runs after whichever branch matched, sending everything currently in photoFiles under
        // the user role.
        OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, photoFiles, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
                photoFiles.clear();
                //结束加载框
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
            }

            @Override
            public void onResponse(String response) {
                // The body is parsed before any check, so it has to be JSON shaped like
                // UploadFileBean.
                UploadFileBean uploadFileBean = new Gson().fromJson(response, UploadFileBean.class);
                //结束加载框
                loadingDialog.dismiss();
                uploadedPaths = uploadFileBean.getResponseData();

                photoFiles.clear();

                // Only a responseCode of "200" updates a slot. The imageType set by the last tap
                // decides which view shows uploadedPaths[0] and which field keeps it.
                if (uploadFileBean.getResponseCode().equals("200")) {
                    if (imageType == 0) { // 法人(正面)
                        GlideUtils.getInstance().loadImage(BusinessSubmitAuthDataActivity.this, im_user_positive, uploadedPaths[0]);
                        legalCardLicensePositive = uploadedPaths[0];
                    }
                    if (imageType == 1) { // 法人(反面)
                        GlideUtils.getInstance().loadImage(BusinessSubmitAuthDataActivity.this, im_user_otherside, uploadedPaths[0]);
                        legalCardLicenseBack = uploadedPaths[0];
                    }
                    if (imageType == 2) { // 营业执照
                        GlideUtils.getInstance().loadImage(BusinessSubmitAuthDataActivity.this, im_dobusiness, uploadedPaths[0]);
                        businessLicence = uploadedPaths[0];
                    }
                    if (imageType == 3) { //营业执照副本
                        GlideUtils.getInstance().loadImage(BusinessSubmitAuthDataActivity.this, im_dobusiness_copy, uploadedPaths[0]);
                        businessLicenceCopy = uploadedPaths[0];
                    }
                    if (imageType == 4) {
                        GlideUtils.getInstance().loadImage(BusinessSubmitAuthDataActivity.this, im_user_hand, uploadedPaths[0]);//手持身份证
                        handIdCard = uploadedPaths[0];
                    }
                }
            }
        });
    }

    @OnClick(R.id.im_user_otherside)
    public void otherclick() {
        imageType = 1;
        showPhotoSourceDialog();
    }


    @OnClick(R.id.rel_Part)
    public void partClick() {
        Intent intent = new Intent(getApplicationContext(), DealActivity.class);
        intent.putExtra("deal", "3");
        startActivity(intent);
    }


    @OnClick(R.id.im_user_positive)
    public void positionclick() {
        imageType = 0;
        showPhotoSourceDialog();
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.rel_Deal)
    public void saleClick() {
        Intent intent = new Intent(getApplicationContext(), DealActivity.class);
        intent.putExtra("deal", "6");
        startActivity(intent);
    }

    /**
     * Bound to tv_end_time. The picked date is written to both et_start_time and tv_end_time, and
     * sureclick reads tv_end_time as the start of the term.
     */
    @OnClick(R.id.tv_end_time)
    public void startclick() {
        termType = 1;
        TimeChooseActivity newInstance = TimeChooseActivity.newInstance();
        newInstance.show(getSupportFragmentManager().beginTransaction(), "time");
        newInstance.setListener(new TimeChooseActivity.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String date) {
                et_start_time.setText("" + date);
                tv_end_time.setText("" + date);
            }
        });
    }


    /**
     * When the box reports checked, termType becomes 1 and the empty image is shown. Otherwise
     * termType becomes 2, the ticked image is shown and the start prompt is written back into
     * tv_end_time.
     */
    @OnClick(R.id.im_choose_long)
    public void longclick() {
        if (im_choose_long.isChecked()) {
            termType = 1;
            Drawable drawable = getResources().getDrawable(R.mipmap.check_null);
            drawable.setBounds(0, 0, 60, 60);
            im_choose_long.setBackgroundResource(R.mipmap.check_null);
        } else {
            termType = 2;
            tv_end_time.setText("请选择开始时间");
            Drawable drawable = getResources().getDrawable(R.mipmap.check_check);
            drawable.setBounds(0, 0, 60, 60);
            im_choose_long.setBackgroundResource(R.mipmap.check_check);
        }
    }


    /**
     * Validates in this order: region, address and term type, then the five image paths, then the
     * agreement box. Each failure shows a toast and returns. Only when all pass is the JSON built
     * and AddBankCarActivity started with it in the businessAuthJson extra.
     */
    @OnClick(R.id.im_suresubmit_data)
    public void sureclick() {


        String address = et_business_address.getText().toString().trim();

        String region = tv_choose_address.getText().toString().trim();
        if (region.length() != 0) {
            // The region is "province city area" separated by single spaces; a missing city or
            // area is sent empty.
            addressParts = region.split(" ");
        }

        // The start comes from tv_end_time and the end from tv_valid_time. A long-term licence has
        // no end date, so end is blanked.
        String start = tv_end_time.getText().toString().trim();
        String end = tv_valid_time.getText().toString().trim();
        if (termType == 2) {
            end = "";
        }

        // Passing this check means region is non-empty, so the split above has run and
        // addressParts has at least one entry for provinceName.
        if (TextUtils.isEmpty(region) || TextUtils.isEmpty(address)|| termType == 0) {
            ToastUtils.getInstance().showToast("以上信息输入有空");
            return;
        }

        if (businessLicence == null || businessLicenceCopy == null || handIdCard == null
                || legalCardLicenseBack == null || legalCardLicensePositive == null) {
            ToastUtils.getInstance().showToast("上传图片不能为空");
            return;
        }

        if (im_check.isChecked()) {

            JSONObject obj = new JSONObject();
            try {
                String nowTime = DateUtil.getFormatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
                obj.put("authType", authType);
                obj.put("legalCardLicensePositive", legalCardLicensePositive); // 法人(正面)
                obj.put("legalCardLicenseBack", legalCardLicenseBack); //法人(反面)
                obj.put("idCard", idCard); // 证件号码
                obj.put("legalPersonName", legalPersonName);  //法人姓名
                obj.put("legalPersonPhone", legalPersonPhone); //法人手机
                // Missing parts become empty strings. For example, a region of "A B" sends
                // province A, city B and an empty area.
                obj.put("provinceName", addressParts[0]); // 所在省
                obj.put("cityName", addressParts.length > 1 ? addressParts[1] : ""); // 所在市
                obj.put("areaName", addressParts.length > 2 ? addressParts[2] : ""); //所在区
                obj.put("address", address); //详细地址
                obj.put("applyTime", nowTime); //提交时间
                obj.put("businessLicence", businessLicence); //营业执照
                obj.put("businessLicenceCopy", businessLicenceCopy); // 营业执照副本

                obj.put("handIdCard", handIdCard); //手持身份证
                obj.put("taxpayerNo", taxpayerNo); // 纳税登记号
                obj.put("businessNo", ""); // 营业执照编号
                obj.put("businessTermType", termType); //营业执照有效期类型 1固定时间,2长期
                // The term dates are added only for a fixed term, and only when the start is not
                // the prompt longclick writes and the end differs from its prompt literal.
                // Otherwise both keys are left out.
                if (!(termType == 2)) {
                    if (!start.equals("请选择开始时间") && !end.equals("请选择时间")) {
                        obj.put("termOfStartTime", start); //营业执照有效期-开始时间
                        obj.put("termOfEndTime", end); // 营业执照有效期-结束时间
                    }
                }
                obj.put("companyName", companyName); // 企业名称
                obj.put("mainCategoryId", mainCategoryId); // 经营类目id
                obj.put("mainCategoryName", mainCategoryName);          //经营类目
            } catch (Exception e) {}

            Intent intent = new Intent(getApplicationContext(), AddBankCarActivity.class);
            intent.putExtra("businessAuthJson", obj.toString());
            startActivity(intent);
        } else ToastUtils.getInstance().showToast("请勾选平台协议");
    }

    /**
     * Shows the source chooser tagged head; the listener compares the returned label with the two
     * literals below. The camera choice opens PictureSelector with compression on and request code
     * 909, which onActivityResult matches. The album choice builds a single-pick config with the
     * camera tile hidden and original pictures kept.
     */
    public void showPhotoSourceDialog() {

        new HeadMoreActivity();
        HeadMoreActivity head = HeadMoreActivity.newInstance();
        head.show(getSupportFragmentManager().beginTransaction(), "head");
        head.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String source) {
                if (source.equals("相机")) {
                    PictureSelector.create(BusinessSubmitAuthDataActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .forResult(909);
                }
                if (source.equals("相册")) {
                    new PhotoPickConfig.Builder(BusinessSubmitAuthDataActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)
                            .setOriginalPicture(true)
                            .build();
                }
            }
        });

    }

}
