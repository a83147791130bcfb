/*
 * Lets a merchant reject a refund application: pick a reason from a dialog, type an explanation of
 * up to 140 characters, attach up to four images, then submit. A slot click records the slot in
 * currentImageIndex and opens an image source dialog. The chosen file returns through
 * onActivityResult and is uploaded; the returned url goes into that slot's field and the next slot
 * is revealed. subitclick joins the filled slots into one comma-separated list and posts the
 * rejection. When the server answers 401001, it refreshes the token and resends.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.workbench;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.SubmitSucceedActivity;
import app.base.BaseActivity;
import quanpin.ling.com.quanpinzulin.bean.ApplyBackMoneyClass;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;
import quanpin.ling.com.quanpinzulin.popwindow.CausesForRefuseRefundActivity;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import app.bank.widget.AmountTextWatcher;

public class RefuseRefundActivity extends BaseActivity implements AmountTextWatcher.TextCheckListener {

    /**
     * Slot, 1 to 4, that the next upload result is written to; set by the slot click handlers and
     * read in the upload callback, so the last slot clicked before the response arrives receives
     * the image.
     */
    private int currentImageIndex;
    /**
     * Url array from the latest upload response, assigned before the response code is checked;
     * only element 0 is used.
     */
    private String[] uploadedUrls;
    /**
     * Refund order code from the "refundCode" extra; sent as refundOrderCode and saved under
     * "orderCode" before the reason dialog opens.
     */
    private String refundCode;
    /**
     * Raw JSON of the refund application from the "data" extra, parsed in initListener.
     */
    private String applyJson;
    /**
     * Uploaded image urls by slot; they stay null until that slot's upload succeeds and are set
     * back to null when the slot is closed.
     */
    private String firstImageUrl, secondImageUrl, thirdImageUrl, fourthImageUrl;

    @BindView(R.id.rel_BackRefund_Reason)
    RelativeLayout rel_BackRefund_Reason;//拒绝原因布局
    @BindView(R.id.im_back)
    ImageView im_back;//返回
    @BindView(R.id.tv_reason)
    TextView tv_reason;//拒绝原因
    @BindView(R.id.refuse_cont_count_toast)
    TextView refuse_cont_count_toast;//已输入字数

    @BindView(R.id.et_refund_reason)
    EditText et_refund_reason;//填写拒绝的具体原因

    @BindView(R.id.im_refund_first)
    ImageView im_refund_first;//拒绝退款上传图片
    @BindView(R.id.im_refund_second)
    ImageView im_refund_second;//拒绝退款上传图片
    @BindView(R.id.im_refund_three)
    ImageView im_refund_three;//拒绝退款上传图片
    @BindView(R.id.im_refund_four)
    ImageView im_refund_four;//拒绝退款上传图片


    @BindView(R.id.im_refund_first_close)
    ImageView im_refund_first_close;//取消拒绝退款上传图片
    @BindView(R.id.im_refund_second_close)
    ImageView im_refund_second_close;//取消拒绝退款上传图片
    @BindView(R.id.im_refund_three_close)
    ImageView im_refund_three_close;//取消拒绝退款上传图片
    @BindView(R.id.im_refund_four_close)
    ImageView im_refund_four_close;//取消拒绝退款上传图片

    @BindView(R.id.im_submit)
    ImageView im_submit;//完成按钮

    @Override
    public int getLayoutId() {
        return R.layout.activity_refuse_refund;
    }

    @Override
    public void initView() {

        Intent intent = getIntent();
        refundCode = intent.getStringExtra("refundCode");//精确到人的退款申请单号
        applyJson = intent.getStringExtra("data");//退款申请的订单对象信息

        // The watcher reports each change through onTextChecked, which shows the typed count out
        // of 140.
        AmountTextWatcher watcher = new AmountTextWatcher(getApplicationContext(), et_refund_reason, 103, 140, "不能超过140个字~");
        //监听字数变化
        watcher.setListener(this);

        //监听拒绝退款原因输入框
        et_refund_reason.addTextChangedListener(watcher);
    }

    @Override
    public void initListener() {
        // Relies on applyJson having been read from the intent in initView; it is parsed with
        // fastjson into ApplyBackMoneyClass.
        ApplyBackMoneyClass backmoney = JSON.parseObject(applyJson, ApplyBackMoneyClass.class);
        String storeName = backmoney.getMerchantName();
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void onTextChecked(Editable editable) {
        //监听字数变化
        refuse_cont_count_toast.setText(editable.length() + "/140");
    }


    @OnClick(R.id.tv_reason)
    //拒绝原因
    public void ressonClick() {

        // Stores refundCode under "orderCode" before the dialog is shown; the chosen cause is
        // written into tv_reason, and subitclick requires that text to be non-empty.
        SharedPreferencesUtils.getInstance().putData("orderCode", refundCode);
        //保存一下RefundCode
        CausesForRefuseRefundActivity newInstance = CausesForRefuseRefundActivity.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        newInstance.show(fm.beginTransaction(), "refuseRefund");

        newInstance.setRefuseListener(new CausesForRefuseRefundActivity.RefuseRefundListener() {
            @Override
            public void onRefuseCauseSelected(String text) {
                tv_reason.setText(text);
            }
        });
    }


    @OnClick(R.id.im_refund_first)
    //点击第一张图片
    public void firstClick() {
        // The upload result goes to the slot recorded here, so it is set before the source dialog
        // opens.
        currentImageIndex = 1;
        showPhotoSourceDialog();

    }

    @OnClick(R.id.im_refund_first_close)
    //点击第一张图片上转之后右上角的删除图标
    public void firstCloseClick() {

        // Closing a slot resets the picture, hides the close icon and clears its stored url, so it
        // is not submitted.
        firstImageUrl = null;
        im_refund_first.setImageResource(R.mipmap.check_right);

        // Only this slot is reset; later slots keep their visibility and urls, and the submit loop
        // skips the null entry.
        im_refund_first_close.setVisibility(View.GONE);
    }

    @OnClick(R.id.im_refund_second)
    //点击第二张图片
    public void secondClick() {
        currentImageIndex = 2;
        showPhotoSourceDialog();


    }

    @OnClick(R.id.im_refund_second_close)
    //点击第二张图片上转之后右上角的删除图标
    public void secondCloseClick() {
        secondImageUrl = null;
        im_refund_second.setImageResource(R.mipmap.check_right);

        im_refund_second_close.setVisibility(View.GONE);
    }

    @OnClick(R.id.im_refund_three)
    //点击第三张图片
    public void threeClick() {
        currentImageIndex = 3;
        showPhotoSourceDialog();
    }

    @OnClick(R.id.im_refund_three_close)
    //点击第三张图片上转之后右上角的删除图标
    public void threeCloseClick() {

        thirdImageUrl = null;
        im_refund_three.setImageResource(R.mipmap.check_right);

        im_refund_three_close.setVisibility(View.GONE);
    }

    @OnClick(R.id.im_refund_four)
    //点击第四张图片
    public void fourClick() {
        currentImageIndex = 4;
        showPhotoSourceDialog();
    }

    @OnClick(R.id.im_refund_four_close)
    //点击第四张图片上转之后右上角的删除图标
    public void fourCloseClick() {

        fourthImageUrl = null;
        im_refund_four.setImageResource(R.mipmap.check_right);

        im_refund_four_close.setVisibility(View.GONE);
    }

    @OnClick(R.id.im_submit)
    //提交被拒绝退款描述信息
    public void subitclick() {

        // The reason comes from the dialog-filled text view and the explanation from the edit
        // text, both trimmed.
        String rejectReason = tv_reason.getText().toString().trim();
        String rejectExplain = et_refund_reason.getText().toString().trim();
        String rejectImages = firstImageUrl;

        // Only the reason is required; an empty explanation and no images are still submitted.
        if (TextUtils.isEmpty(rejectReason)) {
            ToastUtils.getInstance().showToast("请填写退款原因");
            return;
        }

        // The filled slots are joined with commas in slot order and closed (null) slots are
        // skipped, e.g. "url1,url3"; with none it is an empty string.
        StringBuilder vouchers = new StringBuilder();
        for (String image : new String[]{firstImageUrl, secondImageUrl, thirdImageUrl, fourthImageUrl}) {
            if (image != null) {
                if (vouchers.length() > 0) vouchers.append(",");
                vouchers.append(image);
            }
        }
        rejectImages = vouchers.toString();


        JSONObject json = new JSONObject();
        try {
            json.put("rejectedExplain", rejectExplain);

            json.put("rejectedAttchement", rejectImages);

            json.put("refundOrderCode", refundCode);

            json.put("rejectedReason", rejectReason);

        } catch (Exception e) {

        }

        // The body carries the explanation, the joined image urls, the refund order code and the
        // reason.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getRefundRejected(), json.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String str) {

            }

            @Override
            public void onResponse(String json) {

                // Code 200 shows a success toast, opens SubmitSucceedActivity and closes this
                // screen; codes other than 200 and 401001 show the server's message.
                GetCheckNumberBean returnBean = new Gson().fromJson(json, GetCheckNumberBean.class);
                // "401001" is handled as an expired token: the token is refreshed and, on success,
                // the rejection is resent.
                if (returnBean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("申请成功");

                    Intent intent = new Intent(getApplicationContext(), SubmitSucceedActivity.class);
                    startActivity(intent);
                    RefuseRefundActivity.this.finish();
                } else if (returnBean.getResponseCode().equals("401001")) {
                    //刷新Token
                    final String customerNo = (String) SharedPreferencesUtils.getInstance().getValueByKey
                            ("memberCode", "");
                    Map<String, String> params = new HashMap<>();
                    params.put("customerCode", customerNo);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params,
                            new HttpClient.ResultCallback() {
                                @Override
                                public void onFailure(String msg) {

                                }

                                @Override
                                public void onResponse(String json) {
                                    RefreshTokenBean returnBean = new Gson().fromJson(json, RefreshTokenBean.class);
                                    // On success the new access and refresh tokens are stored
                                    // under "user_userId" and "refresh_userId", and subitclick
                                    // runs again, rereading the form and image slots as they are
                                    // at that moment.
                                    if (returnBean.getResponseCode().equals("200")) {

                                        String token = returnBean.getResponseData().getAccessToken();
                                        SharedPreferencesUtils.getInstance().putData("user_userId", token);
                                        SharedPreferencesUtils.getInstance().putData("refresh_userId",
                                                returnBean.getResponseData().getRefreshToken());
                                        subitclick();
                                    } else {
                                        // A failed refresh closes all tracked activities, clears
                                        // all stored preferences, sets "user" back to
                                        // customerType00, shows the server's message and opens
                                        // LoginActivity.
                                        ExitAllActivityUtil.getInstance().removerAll();
                                        SharedPreferencesUtils.getInstance().removeAll();
                                        SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);

                                        ToastUtils.getInstance().showToast(returnBean.getResponseMessage());
                                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                } else {
                    ToastUtils.getInstance().showToast(returnBean.getResponseMessage());
                }
            }
        });
    }

    @OnClick(R.id.im_back)
    //返回
    public void backClick() {

        finish();
    }

    public void showPhotoSourceDialog() {
        HeadMoreActivity fragment = new HeadMoreActivity();
        fragment = HeadMoreActivity.newInstance();
        FragmentManager fm = getSupportFragmentManager();
        fragment.show(fm.beginTransaction(), "head");
        // The dialog reports the chosen source as a type string, which is compared with the two
        // labels below.
        fragment.setCallback(new HeadMoreActivity.ImageSourceListener() {


            @Override
            public void onSelect(String type) {
                // Camera capture with cropping off and compression on; the result comes back to
                // onActivityResult with request code 909.
                if (type.equals("相机")) {

                    PictureSelector.create(RefuseRefundActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)// 是否裁剪 true or false
                            .withAspectRatio(1, 1)// 比例 如：16:9 3:2 3:4 1:1 可自定义
                            .freeStyleCropEnabled(true) //裁剪框是否可拖拽
                            .compress(true)// 是否压缩 true or false
                            .forResult(909);//结果回调onActivityResult code
                }

                // Album pick in single-pick mode without a camera entry, keeping the original
                // picture.
                if (type.equals("相册")) {
                    PhotoPickConfig.Builder builder = new PhotoPickConfig.Builder(RefuseRefundActivity.this);
                    builder.pickMode(PhotoPickConfig.MODE_SINGLE_PICK)//pick mode: multi pick or single pick
                            .showCamera(false)// show camera or not
                            .setOriginalPicture(true)// original picture
                            .build();
                }
            }
        });
    }

    /**
     * Turns the returned data into one File for request codes 909, 10507 and 69, then uploads it;
     * a null intent or any other code returns without uploading.
     */
    public void onActivityResult(int i, int i2, Intent intent) {
        File fl = null;
        if (intent == null) {
            return;
        }

        if (i == 909) {

            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);

            String imagePath = "";
            if (selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);

                // Path priority is cropped, then compressed, then original; e.g. with cropping off
                // and compression on, the compressed path is used.
                if (localMedia.isCut()) {
                    imagePath = localMedia.getCutPath();
                } else {
                    if (localMedia.isCompressed()) {
                        imagePath = localMedia.getCompressPath();
                    } else {
                        imagePath = localMedia.getPath();
                    }
                }
            }

            fl = new File(imagePath);

        }
        if (i == 10507) {
            // 相册选取返回
            ArrayList<String> pathList = new ArrayList<>();
            pathList = intent.getStringArrayListExtra("extra_string_array_list");


            // Only the first returned path is used.
            fl = new File(pathList.get(0));
        } else if (i == 69) {
            if (intent == null) {
                return;
            }
            // Reads the output location from the UCrop result intent.
            String ffFile = UCrop.getOutput(intent).getPath();
            fl = new File(ffFile);
        }


        if (fl == null) {
            return;
        }

        // Uploads the file with the user role; the slot is chosen by currentImageIndex at the time
        // the response arrives.
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, fl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String str) {
                System.out.print("fail");
            }

            @Override
            public void onResponse(String json) {
                UploadFileBean fileBean = new Gson().fromJson(json, UploadFileBean.class);

                uploadedUrls = fileBean.getResponseData();
                // On code 200 the first url is shown in the current slot, stored in that slot's
                // field and its close icon is shown, and the next slot's picture is made visible;
                // e.g. with currentImageIndex 2 the second image and url are set and the third
                // slot appears.
                if (fileBean.getResponseCode().equals("200")) {
                    if (currentImageIndex == 1) {
                        GlideUtils.getInstance().loadImage(RefuseRefundActivity.this, im_refund_first, uploadedUrls[0]);
                        firstImageUrl = uploadedUrls[0];
                        im_refund_first_close.setVisibility(View.VISIBLE);

                        im_refund_second.setVisibility(View.VISIBLE);
                    }

                    if (currentImageIndex == 2) {

                        GlideUtils.getInstance().loadImage(RefuseRefundActivity.this, im_refund_second, uploadedUrls[0]);
                        secondImageUrl = uploadedUrls[0];
                        im_refund_second_close.setVisibility(View.VISIBLE);

                        im_refund_three.setVisibility(View.VISIBLE);
                    }
                    if (currentImageIndex == 3) {

                        GlideUtils.getInstance().loadImage(RefuseRefundActivity.this, im_refund_three, uploadedUrls[0]);
                        thirdImageUrl = uploadedUrls[0];
                        im_refund_three_close.setVisibility(View.VISIBLE);
                        im_refund_four.setVisibility(View.VISIBLE);

                    }
                    // The fourth slot reveals no further slot, which caps the attachments at four.
                    if (currentImageIndex == 4) {
                        GlideUtils.getInstance().loadImage(RefuseRefundActivity.this, im_refund_four, uploadedUrls[0]);
                        fourthImageUrl = uploadedUrls[0];
                        im_refund_four_close.setVisibility(View.VISIBLE);
                    }

                }
            }
        });


    }
}
