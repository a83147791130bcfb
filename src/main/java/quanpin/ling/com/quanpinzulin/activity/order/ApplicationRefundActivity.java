/*
 * Runs the screen where a user applies for a refund on a rental order. The order JSON and codes
 * arrive as intent extras and fill the shop name and goods list, initListener fetches the refund,
 * deduction and actual amounts, a reason dialog and up to four voucher image slots collect the
 * rest, and the submit click posts it all as JSON. Each picked photo is uploaded in
 * onActivityResult, and pickIndex, set by the slot click before the source dialog opens, decides
 * which slot receives the returned URL. initListener must run before any picture result arrives,
 * because it creates the loading dialog that onActivityResult shows.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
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

import com.alibaba.fastjson.JSON;
import com.yalantis.ucrop.UCrop;

import app.adapter.ApplyRefundAdapter;
import app.bank.widget.AmountTextWatcher;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.SubmitSucceedActivity;
import quanpin.ling.com.quanpinzulin.bean.ApplyBackMoneyClass;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.OrderListGoodsDTOSBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.bean.order.RefundPriceBean;
import quanpin.ling.com.quanpinzulin.popwindow.CausesForRefundActivity;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.popwindow.RefundRatioPopWindow;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Implements TextCheckListener only to receive callbacks from the watcher on the explanation
 * field.
 */
public class ApplicationRefundActivity extends BaseActivity implements AmountTextWatcher.TextCheckListener {


    /**
     * Views bound by ButterKnife; the four im_refund_* images are the voucher slots in order, and
     * each matching *_close image clears its slot.
     */
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.tv_Refund_Standard)
    public TextView tv_Refund_Standard;
    @BindView(R.id.tv_Shop_Name)
    public TextView tv_Shop_Name;
    @BindView(R.id.tv_Refund_Goods_Price)
    public TextView tv_Refund_Goods_Price;
    @BindView(R.id.tv_Refund_Breach_Ratio)
    public TextView tv_Refund_Breach_Ratio;
    @BindView(R.id.tv_Refund_Margin_Price)
    public TextView tv_Refund_Margin_Price;
    @BindView(R.id.tv_Breach_Price)
    public TextView tv_Breach_Price;
    @BindView(R.id.tv_Refund_Actual_Price)
    public TextView tv_Refund_Actual_Price;
    @BindView(R.id.tv_Refund_Price)
    public TextView tv_Refund_Price;
    @BindView(R.id.rel_BackRefund_Reason)
    public RelativeLayout rel_BackRefund_Reason;
    @BindView(R.id.tv_reason)
    public TextView tv_reason;
    @BindView(R.id.et_refund_reason)
    public EditText et_refund_reason;
    @BindView(R.id.im_refund_first)
    public ImageView im_refund_first;
    @BindView(R.id.im_refund_second)
    public ImageView im_refund_second;
    @BindView(R.id.im_refund_three)
    public ImageView im_refund_three;
    @BindView(R.id.im_refund_four)
    public ImageView im_refund_four;
    @BindView(R.id.im_refund_first_close)
    public ImageView im_refund_first_close;
    @BindView(R.id.im_refund_second_close)
    public ImageView im_refund_second_close;
    @BindView(R.id.im_refund_three_close)
    public ImageView im_refund_three_close;
    @BindView(R.id.im_refund_four_close)
    public ImageView im_refund_four_close;
    @BindView(R.id.im_submit)
    public ImageView im_submit;
    @BindView(R.id.recycle_list)
    public RecyclerView recycle_list;
    /**
     * Slot number, 1 to 4, whose picture is being chosen; written by the slot clicks and read only
     * when the upload reply arrives, so a second slot click before that reply sends the result to
     * the newer slot.
     */
    public int pickIndex;
    /**
     * Created in initListener and shown and dismissed around each image upload.
     */
    public LoadingDialog loadingDialog;
    /**
     * Array from the latest upload reply; only element 0 is ever read.
     */
    public String[] uploadedPaths;
    /**
     * Order code from the "refundCode" extra; sent as tradeOrderCode, placed in the amount URL and
     * stored as orderCode before the reason dialog opens.
     */
    public String refundCode;
    /**
     * Raw order JSON from the "data" extra, parsed with fastjson into ApplyBackMoneyClass in
     * initView.
     */
    public String orderJson;
    public String shopName;
    /**
     * Uploaded URLs of the four voucher slots; null means the slot is empty.
     */
    public String firstImage;
    public String secondImage;
    public String thirdImage;
    public String fourthImage;
    /**
     * Code of the chosen refund reason; stays null until the reason dialog reports one.
     */
    public String reasonCode;
    @BindView(R.id.tv_Choose)
    public TextView tv_Choose;
    public String reasonDesc="";//退款原因

    /**
     * Posts the refund application once a reason has come from the reason dialog; the free-text
     * explanation and the voucher list may both be empty.
     */
    @OnClick(R.id.im_submit)
    public void subitclick() {
        String fundresson = tv_reason.getText().toString().trim();
        String fundFendback = et_refund_reason.getText().toString().trim();
            if (TextUtils.isEmpty(reasonDesc)  ) {//reasonDesc=退款原因
            ToastUtils.getInstance().showToast("请填写退款原因");
        } else {
            // The filled slots are joined in slot order and closed (null) slots are skipped, e.g.
            // "a,c"; with none it is an empty string.
            StringBuilder vouchers = new StringBuilder();
            for (String image : new String[]{firstImage, secondImage, thirdImage, fourthImage}) {
                if (image != null) {
                    if (vouchers.length() > 0) vouchers.append(",");
                    vouchers.append(image);
                }
            }
            String refundVoucher = vouchers.toString();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("tradeOrderCode", refundCode);
                jsonObject.put("flag", 0);
                jsonObject.put("refundVoucher", refundVoucher);//refundVoucher=退款凭证
                jsonObject.put("refundExplain", fundFendback);
                jsonObject.put("refundReasonCode", reasonCode);//refundReasonCode=退款原因码
                jsonObject.put("refundReasonDesc", reasonDesc);//refundReasonDesc=退款原因描述
            } catch (Exception e) {

            }
            // The reply is read as GetCheckNumberBean only for its response code and message; a
            // failed request is ignored and no loading dialog is shown meanwhile.
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getRefundApply(), jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String msg) {

                }

                @Override
                public void onResponse(String result) {
                    GetCheckNumberBean refundBean = new Gson().fromJson(result, GetCheckNumberBean.class);
                    if (refundBean.getResponseCode().equals("200")) {
                        ToastUtils.getInstance().showToast("申请成功");
                        // On code 200 the success screen opens and this activity finishes, so Back
                        // does not return to the form.
                        startActivity(new Intent(getApplicationContext(), SubmitSucceedActivity.class));
                        finish();
                    } else if (refundBean.getResponseCode().equals("401001")) {
                        String code1 = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                        Map<String, String> params = new HashMap<>();
                        params.put("customerCode", code1);
                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(String msg) {

                            }

                            @Override
                            public void onResponse(String result) {
                                RefreshTokenBean headBean = new Gson().fromJson(result, RefreshTokenBean.class);
                                if (headBean.getResponseCode().equals("200")) {
                                    // The new access and refresh tokens overwrite the stored ones,
                                    // then initListener runs again and reissues the amount
                                    // request; this path does not post the application again.
                                    SharedPreferencesUtils.getInstance().putData("user_userId", headBean.getResponseData().getAccessToken());
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", headBean.getResponseData().getRefreshToken());
                                    initListener();
                                } else {
                                    // A failed refresh closes every tracked activity, wipes shared
                                    // preferences, resets "user" to customerType00, shows the
                                    // server message and opens the login screen.
                                    ExitAllActivityUtil.getInstance().removerAll();
                                    SharedPreferencesUtils.getInstance().removeAll();
                                    SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                                    ToastUtils.getInstance().showToast(headBean.getResponseMessage());
                                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                }
                            }
                        });
                    } else {
                        // Any other code only shows the server's message.
                        ToastUtils.getInstance().showToast(refundBean.getResponseMessage());
                    }
                }
            });
        }
    }

    @OnClick(R.id.im_back)
    public void backClick() {
        finish();
    }

    /**
     * Each slot click records its slot number before opening the source dialog; the slot is filled
     * only after its upload succeeds.
     */
    @OnClick(R.id.im_refund_first)
    public void firstClick() {
        pickIndex = 1;
        showPhotoSourceDialog();
    }


    @OnClick(R.id.im_refund_second)
    public void secondClick() {
        pickIndex = 2;
        showPhotoSourceDialog();
    }

    @OnClick(R.id.im_refund_three)
    public void threeClick() {
        pickIndex = 3;
        showPhotoSourceDialog();
    }

    @OnClick(R.id.im_refund_four)
    public void fourClick() {
        pickIndex = 4;
        showPhotoSourceDialog();
    }

    /**
     * Closing a slot resets its image, hides the close button and clears the uploaded path, so it
     * is not sent on submit.
     */
    @OnClick(R.id.im_refund_first_close)
    public void firstCloseClick() {
        firstImage = null;
        im_refund_first.setImageResource(R.mipmap.check_right);
        im_refund_first_close.setVisibility(View.GONE);
    }

    @OnClick(R.id.im_refund_second_close)
    public void secondCloseClick() {
        secondImage = null;
        im_refund_second.setImageResource(R.mipmap.check_right);
        im_refund_second_close.setVisibility(View.GONE);
    }

    @OnClick(R.id.im_refund_three_close)
    public void threeCloseClick() {
        thirdImage = null;
        im_refund_three.setImageResource(R.mipmap.check_right);
        im_refund_three_close.setVisibility(View.GONE);
    }

    @OnClick(R.id.im_refund_four_close)
    public void fourCloseClick() {
        fourthImage = null;
        im_refund_four.setImageResource(R.mipmap.check_right);
        im_refund_four_close.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_application_refund;
    }

    /**
     * Nothing is loaded here; setup happens in initView and initListener.
     */
    @Override
    public void initData() {

    }

    /**
     * Called by AmountTextWatcher; the body is empty, so typing triggers nothing in this activity.
     */
    @Override
    public void onTextChecked(Editable s) {

    }

    /**
     * Reads the three extras and fills the header and goods list; the "data" extra must hold the
     * order JSON, since fields of the parsed object are read with no null check.
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        refundCode = intent.getStringExtra("refundCode");
        orderJson = intent.getStringExtra("data");
        shopName = intent.getStringExtra("merchantName");
        ApplyBackMoneyClass backMoneyClass = JSON.parseObject(orderJson, ApplyBackMoneyClass.class);
        String merchantName = backMoneyClass.getMerchantName();
        // A non-empty merchantName extra wins; otherwise the name parsed from the order JSON is
        // shown.
        if (!TextUtils.isEmpty(shopName)) {
            tv_Shop_Name.setText(shopName);
        } else {
            tv_Shop_Name.setText(merchantName);
        }
        StringBuffer buffer = new StringBuffer();
        for (OrderListGoodsDTOSBean orderListGoodsDTOS : backMoneyClass.getOrderListGoodsDTOS()) {
            buffer.append(orderListGoodsDTOS.getOrderCommodityNumber());
            if (backMoneyClass.getOrderListGoodsDTOS().indexOf(orderListGoodsDTOS) != backMoneyClass.getOrderListGoodsDTOS().size() - 1) {
                buffer.append(",");
            }
        }
        String goodsNum = buffer.toString();
        // The adapter gets the parsed goods list, and the rows are laid out by a one-column
        // vertical StaggeredGridLayoutManager.
        ApplyRefundAdapter applyRefundAdapter = new ApplyRefundAdapter(getApplicationContext());
        applyRefundAdapter.setItems(backMoneyClass.getOrderListGoodsDTOS());
        recycle_list.setAdapter(applyRefundAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        layoutManager.setStackFromEnd(true);
        //设置管理器
        recycle_list.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The watcher receives the explanation field, the numbers 103 and 15 and a hint saying at
        // most 15 characters, with this activity as its listener.
        AmountTextWatcher mTextWatcher = new AmountTextWatcher(getApplicationContext(), et_refund_reason, 103, 15, "不能超过15个字~");
        mTextWatcher.setListener(this);
        et_refund_reason.addTextChangedListener(mTextWatcher);

    }

    /**
     * Creates the loading dialog and requests the amounts for refundCode with a trailing 0 path
     * segment; also run again after a successful token refresh.
     */
    @Override
    public void initListener() {
        loadingDialog = new LoadingDialog(this);
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getRefundAmount() + "/" + refundCode + "/" + 0, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onResponse(String result) {
                RefundPriceBean refundPriceBean = new Gson().fromJson(result, RefundPriceBean.class);
                // Only a 200 reply updates the labels, each amount prefixed with the yuan sign;
                // any other reply or a failure leaves them as laid out.
                if (refundPriceBean.getResponseCode().equals("200")) {
                    tv_Refund_Actual_Price.setText("￥" + refundPriceBean.getData().getActualPrice());
                    tv_Breach_Price.setText("￥" + refundPriceBean.getData().getDeductPrice());
                    tv_Refund_Price.setText("￥" + refundPriceBean.getData().getRefundPrice());
                    tv_Refund_Breach_Ratio.setText("（总租金" + refundPriceBean.getData().getDeductPrice() + "%）");
                }
            }
        });
    }

    /**
     * Turns a picker result into a File, uploads it and shows the returned URL in the slot chosen
     * by pickIndex. A result without data is dropped, and so is an unmatched request code, because
     * filea then stays null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null)
            return;
        File filea = null;
        // 909 is the camera request started in showPhotoSourceDialog; only the first item is used,
        // preferring the cropped path, then the compressed one, then the original.
        if (requestCode == 909) {
            loadingDialog.show();

            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String path = "";
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media.isCut()) {
                    path = media.getCutPath();
                } else if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }

            }

             filea = new File(path);
        } else if (requestCode == 10507) {
            loadingDialog.show();

            List<String> clipPathList = new ArrayList<>();
            clipPathList = data.getStringArrayListExtra("extra_string_array_list");
            filea = new File(clipPathList.get(0));
        } else if (requestCode == 69) {
            if (data == null) {
                return;
            }
            Uri result = UCrop.getOutput(data);
            String string = result.getPath();
             filea = new File(string);
        }
        if (filea==null) return;
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, filea, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
                System.out.print("fail");
            }

            @Override
            public void onResponse(String result) {
                // The loading dialog closes before the code is checked, and a non-200 reply fills
                // no slot and shows no message.
                UploadFileBean uploadFileBean = new Gson().fromJson(result, UploadFileBean.class);
                loadingDialog.dismiss();
                uploadedPaths = uploadFileBean.getResponseData();
                if (uploadFileBean.getResponseCode().equals("200")) {

                    // Filling a slot also shows its close button and reveals the next slot, so
                    // slots open one after another; for example pickIndex 2 stores secondImage,
                    // shows the second close button and makes the third slot visible, while slot 4
                    // has no next slot.
                    if (pickIndex == 1) {
                        GlideUtils.getInstance().loadImage(ApplicationRefundActivity.this, im_refund_first, uploadedPaths[0]);
                        firstImage = uploadedPaths[0];
                        im_refund_first_close.setVisibility(View.VISIBLE);
                        im_refund_second.setVisibility(View.VISIBLE);
                    }
                    if (pickIndex == 2) {
                        GlideUtils.getInstance().loadImage(ApplicationRefundActivity.this, im_refund_second, uploadedPaths[0]);
                        secondImage = uploadedPaths[0];
                        im_refund_second_close.setVisibility(View.VISIBLE);
                        im_refund_three.setVisibility(View.VISIBLE);
                    }
                    if (pickIndex == 3) {
                        GlideUtils.getInstance().loadImage(ApplicationRefundActivity.this, im_refund_three, uploadedPaths[0]);
                        thirdImage = uploadedPaths[0];
                        im_refund_three_close.setVisibility(View.VISIBLE);
                        im_refund_four.setVisibility(View.VISIBLE);
                    }
                    if (pickIndex == 4) {
                        GlideUtils.getInstance().loadImage(ApplicationRefundActivity.this, im_refund_four, uploadedPaths[0]);
                        fourthImage = uploadedPaths[0];
                        im_refund_four_close.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Shows the action sheet tagged "head" and acts on the chosen label: the camera option starts
     * PictureSelector for one compressed, uncropped photo returned under request 909, the album
     * option builds a single-pick PhotoPickConfig with original pictures and no camera tile, and
     * any other label does nothing.
     */
    public void showPhotoSourceDialog() {
        new HeadMoreActivity();
        HeadMoreActivity actionSheetDialog = HeadMoreActivity.newInstance();
        actionSheetDialog.show(getSupportFragmentManager().beginTransaction(), "head");
        actionSheetDialog.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String source) {
                if (source.equals("相机")) {
                    PictureSelector.create(ApplicationRefundActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .enableCrop(false)
                                    .withAspectRatio(1, 1)
                                    .freeStyleCropEnabled(true)
                                    .compress(true)
                            .forResult(909);
                }
                if (source.equals("相册")) {
                    new PhotoPickConfig.Builder(ApplicationRefundActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)
                            .setOriginalPicture(true)
                            .build();
                }
            }
        });
    }

    /**
     * Shows the refund ratio popup tagged "look"; nothing is read back from it.
     */
    @OnClick(R.id.tv_Choose)
    public void lookClick() {
        new RefundRatioPopWindow();
        RefundRatioPopWindow refundRatioPopWindow = RefundRatioPopWindow.newInstance();
        refundRatioPopWindow.show(getSupportFragmentManager().beginTransaction(), "look");

    }


    /**
     * Stores the order code and causesForCancel 2 in shared preferences before the reason dialog
     * opens; its callback sets reasonCode, reasonDesc and the reason label, which is what unblocks
     * submit.
     */
    @OnClick(R.id.rel_BackRefund_Reason)
    public void ressonClick() {
        SharedPreferencesUtils.getInstance().putData("orderCode", refundCode);
        SharedPreferencesUtils.getInstance().putData("causesForCancel", 2);
        CausesForRefundActivity causesForRefundActivity = CausesForRefundActivity.newInstance();
        causesForRefundActivity.show(getSupportFragmentManager().beginTransaction(), "cacal");
        causesForRefundActivity.setRefundCauseListener(new CausesForRefundActivity.RefundCauseListener(){

            @Override
            public void onCauseSelected(String cause, String refundCauseCode) {
                reasonCode=refundCauseCode;//退款原因码
                reasonDesc=cause;//退款原因（用于提交订单msg）
                tv_reason.setText(cause);

            }
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

}
