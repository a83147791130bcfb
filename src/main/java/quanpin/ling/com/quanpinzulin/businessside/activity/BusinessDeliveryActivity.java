/*
 * Records the shipment of an order: it shows the order code from the intent and collects a
 * tracking number, either typed or filled from a scan event. It also takes an express company
 * picked from a fetched list and up to four voucher photos, then posts them as one delivery
 * request. Picked photos come back through onActivityResult, where they are compressed and
 * uploaded, and the returned URLs are merged into imageUrls and handed back to the
 * CommentIconAdapter grid. The literal "goodsPhotoAdd" marks the add tile at the end of that list
 * whenever it holds fewer than four photos, and remainingPhotoSlots is recomputed from the list
 * after uploads and grid deletions. A 401001 reply to the delivery post triggers a token refresh
 * and a resend, or a forced return to login.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import com.yalantis.ucrop.UCrop;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import app.adapter.ExpressAdapter;
import app.adapter2.CommentIconAdapter;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.event.ScanEvent;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.ExpressBean;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.DeliverBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Implements the EasyPermissions callbacks so that results forwarded from
 * onRequestPermissionsResult can be reported back to this activity.
 */
public class BusinessDeliveryActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {

    @BindView(R.id.im_back)
    public ImageView im_back;

    @BindView(R.id.et_Order_Num)
    public TextView et_Order_Num;

    @BindView(R.id.et_Express)
    public TextView et_Express;

    @BindView(R.id.tv_Receiver_Num)
    public EditText tv_Receiver_Num;

    @BindView(R.id.im_Camera_Num)
    public ImageView im_Camera_Num;

    @BindView(R.id.im_Down_Choose)
    public RelativeLayout im_Down_Choose;

    @BindView(R.id.recycle_Company)
    public RecyclerView recycle_Company;

    @BindView(R.id.im_OutSide)
    public ImageView im_OutSide;

    @BindView(R.id.im_Left)
    public ImageView im_Left;

    @BindView(R.id.im_Right)
    public ImageView im_Right;

    @BindView(R.id.im_InSide)
    public ImageView im_InSide;

    @BindView(R.id.im_receiver)
    public ImageView im_receiver;

    /**
     * Set only when a company is tapped in the fetched list; the request itself reads the company
     * from et_Express.
     */
    public String expressName;
    /**
     * Read from the intent in initView, shown in et_Order_Num and passed on to the scan screen.
     */
    public String orderCode;
    /**
     * Compressed files queued for the next upload; cleared at the start of every activity result
     * that carries data and again after a successful upload.
     */
    public ArrayList<File> imageFiles = new ArrayList<>();
    /**
     * URL array from the most recent successful upload, appended to imageUrls in the same
     * callback.
     */
    public String[] uploadedUrls;
    public int dropdownState = 1; // 公司dropdown_state
    /**
     * Grid adapter created in initListener; its photo path list is what receiverClick turns into
     * the voucher string.
     */
    public CommentIconAdapter photoAdapter;


    @BindView(R.id.im_outside_close)
    public ImageView im_outside_close;

    @BindView(R.id.im_left_close)
    public ImageView im_left_close;

    @BindView(R.id.im_right_close)
    public ImageView im_right_close;

    @BindView(R.id.im_inside_close)
    public ImageView im_inside_close;

    @BindView(R.id.recycle_imgs_delivery)
    public RecyclerView recycle_imgs_delivery;

    @BindView(R.id.express_name_layout)
    public RelativeLayout express_name_layout;

    @BindView(R.id.delivery_express_num_layout)
    public RelativeLayout delivery_express_num_layout;


    /**
     * Filled from the intent in initView; "1" and "4" skip the tracking number and company fields
     * entirely. Any other value, including "null" when the extra is absent, requires them.
     */
    public String sendType = "1";
    /**
     * Starts at 4 because no photos exist yet. It is passed as the album's maxPickSize and is
     * recomputed as 4 minus the real photo count after each upload or grid deletion.
     */
    public int remainingPhotoSlots = 4;


    /**
     * Only ever incremented, once by each close handler.
     */
    public int deletedCount = 0;
    /**
     * Backing list for the photo grid: uploaded URLs first, then the "goodsPhotoAdd" tile while
     * fewer than four photos are held.
     */
    public ArrayList<String> imageUrls =new ArrayList<>();
    @Override
    public void initData() {

    }

    /**
     * The annotation makes EasyPermissions call this method again once request code 1 is granted,
     * so nothing further has to happen in onPermissionsGranted.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1)
    private void requestCodeQRCodePermissions() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // A request is only made when some permission is still missing. Because onStart calls
        // this, the prompt can come back each time the activity returns to the foreground.
        if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, perms)) {
            pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", 1, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> per) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,  String[] permissions,int[] grantResults) {
        // Forwarding is what lets EasyPermissions route the result to the callbacks and to the
        // annotated method above.
        pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        requestCodeQRCodePermissions();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String[] getRequiredPermissions() {
        // No permissions are declared through this hook; camera and storage are requested in
        // requestCodeQRCodePermissions instead.
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_delivery;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initListener so that scan events stop arriving at a
        // destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }


    /**
     * Fills the tracking number from a scan. For "a=123" the split yields ["a","123"] and "123" is
     * used. For "x/y/ABC" the last segment "ABC" is used, and any other text is taken whole. With
     * several "=" only the part between the first two is kept, so "a=b=c" gives "b".
     */
    @Subscribe
    public void onScanEvent(ScanEvent scanEvent) {
        String result = scanEvent.getScanResult();
        if (result.contains("=")) {
            String[] resultArray = result.split("=");
            tv_Receiver_Num.setText(resultArray[1]);
        } else if (result.contains("/")) {
            String[] resultArray = result.split("/");
            tv_Receiver_Num.setText(resultArray[resultArray.length - 1]);
        } else {
            tv_Receiver_Num.setText(scanEvent.getScanResult());
        }

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderCode = intent.getStringExtra("orderCode");
        // Concatenating with "" turns a missing extra into the string "null", which falls into the
        // default branch.
        sendType = "" + intent.getStringExtra("sendType");
        switch (sendType) {
            case "1":
            case "4":
                break;
            default:
                // Any other send type shows the tracking number and company rows, matching the
                // extra checks in receiverClick.
                delivery_express_num_layout.setVisibility(View.VISIBLE);
                express_name_layout.setVisibility(View.VISIBLE);
                break;
        }
        et_Order_Num.setText(orderCode);
    }


    @Override
    public void initListener() {
        // Registering here means onScanEvent can receive results posted while the scan screen is
        // open.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        photoAdapter = new CommentIconAdapter(this);
        // The grid starts with only the add tile, which CommentIconAdapter shows as the button for
        // picking photos.
        imageUrls.add("goodsPhotoAdd");
        photoAdapter.setPhotoPaths(imageUrls);
        // Four columns fit the maximum of four photos in one row.
        recycle_imgs_delivery.setLayoutManager(new GridLayoutManager(this, 4));
        recycle_imgs_delivery.setAdapter(photoAdapter);

        photoAdapter.setListener(new CommentIconAdapter.PhotoListener() {
            @Override
            public void onPhotoClick(int position) {
                ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要删除图片吗?", "",BusinessDeliveryActivity.this, getResources(), new kotlin.jvm.functions.Function1<Dialog, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Dialog dialog) {
                        dialog.dismiss();
                        // Removal by index shifts later entries left. The list then has its
                        // trailing add tile stripped, and the slots are recounted before the tile
                        // is added back.
                        imageUrls.remove(position);
                        // The size check comes before get(size-1), so an empty list is skipped.
                        if (photoAdapter.getPhotoPaths().size()>0 && photoAdapter.getPhotoPaths().get(photoAdapter.getPhotoPaths().size()-1).equals("goodsPhotoAdd"))
                            photoAdapter.getPhotoPaths().remove(photoAdapter.getPhotoPaths().size()-1);
                        // Counts only real photos, because the add tile has just been removed.
                        // Example: [u1,u2,tile] with u1 deleted becomes [u2], so the slots are
                        // 4-1=3.
                        remainingPhotoSlots = 4-photoAdapter.getPhotoPaths().size();
                        // The tile is appended only while there is room, so a list of four photos
                        // shows no add tile.
                        if (imageUrls.size()<4)
                            imageUrls.add("goodsPhotoAdd");
                        photoAdapter.setPhotoPaths(imageUrls);
                        return null;
                    }
                }, new kotlin.jvm.functions.Function1<Dialog, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Dialog dialog) {
                        dialog.dismiss();
                        return null;
                    }
                });
            }

            @Override
            public void onPhotoDeleteClick(int position) {

                if (photoAdapter.getPhotoPaths().get(position).equals("goodsPhotoAdd"))
                    showPhotoPickDialog();
            }
        });
    }

    @OnClick(R.id.im_back)
    public void backClick() {

        finish();
    }

    @OnClick(R.id.im_Camera_Num)
    public void cameraClick() {

        // The scan screen is started without a result code, because its scan comes back through
        // the ScanEvent subscriber.
        Intent intent = new Intent(getApplicationContext(), TestScanActivity.class);
        intent.putExtra("orderCode", orderCode);
        startActivity(intent);
    }

    @OnClick(R.id.im_Down_Choose)
    public void dowmClick() {//1,打开  2,关闭

        // State 1 means the list is hidden. Each switch to state 2 fetches the companies again and
        // rebuilds the adapter.
        if (dropdownState == 1) {
            dropdownState = 2;
            recycle_Company.setVisibility(View.VISIBLE);
            loadExpressCompanies();
        } else {
            recycle_Company.setVisibility(View.GONE);
            dropdownState = 1;
        }

    }

    /**
     * All four fixed image views open the same source chooser; the chosen photos are added to the
     * grid list rather than to the view that was tapped.
     */
    @OnClick(R.id.im_OutSide)
    public void outClick() {
        showPhotoPickDialog();
    }

    @OnClick(R.id.im_Left)
    public void leftClick() {
        showPhotoPickDialog();
    }

    @OnClick(R.id.im_Right)
    public void rightClick() {
        showPhotoPickDialog();
    }

    @OnClick(R.id.im_InSide)
    public void ousideClick() {
        showPhotoPickDialog();
    }


    /**
     * Each close handler resets its view to the placeholder image, hides its close button and
     * blanks a fixed slot in imageUrls: outside 0, inside 1, left 2, right 3. A blanked entry
     * stays in the list and is still joined into the voucher string.
     */
    @OnClick(R.id.im_outside_close)
    public void ousideRClick() {
        im_OutSide.setImageResource(R.mipmap.reliverphone);
        im_outside_close.setVisibility(View.GONE);
        remainingPhotoSlots -= 1;
        deletedCount+=1;
        imageUrls.set(0,"");
    }

    @OnClick(R.id.im_left_close)
    public void lsideRClick() {
        im_Left.setImageResource(R.mipmap.reliverphone);

        im_left_close.setVisibility(View.GONE);
        remainingPhotoSlots -= 1;

        deletedCount+=1;
        imageUrls.set(2,"");

    }

    @OnClick(R.id.im_right_close)
    public void rsideRClick() {

        im_Right.setImageResource(R.mipmap.reliverphone);

        im_right_close.setVisibility(View.GONE);
        remainingPhotoSlots -= 1;
        deletedCount+=1;

        imageUrls.set(3,"");

    }

    @OnClick(R.id.im_inside_close)
    public void insideRClick() {
        im_InSide.setImageResource(R.mipmap.reliverphone);
        im_inside_close.setVisibility(View.GONE);
        remainingPhotoSlots -= 1;

        deletedCount+=1;
        imageUrls.set(1,"");
    }


    @OnClick(R.id.im_receiver)
    public void receiverClick() {
        // All three values are trimmed, so input made only of spaces counts as empty in the checks
        // below.
        String orderNum = et_Order_Num.getText().toString().trim();
        String receiverNum = tv_Receiver_Num.getText().toString().trim();
        String express = et_Express.getText().toString().trim();

        // Read before the checks. When photoLast is the add tile, the code below tells an empty
        // grid from a partly filled one.
        String photoLast = photoAdapter.getPhotoPaths().get(photoAdapter.getPhotoPaths().size()-1);
        DeliverBean deliverBean = new DeliverBean();
        deliverBean.setOrderCode(orderNum);
        switch (sendType) {
            case "1":
            case "4":
                break;
            default:
                // The three required-field checks run in order and stop at the first empty one,
                // showing a toast and sending nothing.
                if (TextUtils.isEmpty(orderNum)) {
                    ToastUtils.getInstance().showToast("订单编号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(receiverNum)) {
                    ToastUtils.getInstance().showToast("发货单号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(express)) {
                    ToastUtils.getInstance().showToast("快递公司不能为空");
                    return;
                }
                deliverBean.setDeliveryNo(receiverNum);
                deliverBean.setExpressName(express);
                break;
        }


        // The placeholder is present only when fewer than four photos exist. A list of size 1
        // ending in "goodsPhotoAdd" means no photos, and only that case is rejected here.
        if (photoAdapter.getPhotoPaths().size() <= 1 && photoLast.equals("goodsPhotoAdd") ) {
            ToastUtils.getInstance().showToast("凭证图片不能为空");
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // When photos exist and the placeholder is last, the placeholder is removed before the
        // voucher string is built.
        if (photoAdapter.getPhotoPaths().size() <= 4 && photoLast.equals("goodsPhotoAdd") ) {
            // This removes the entry from the adapter's own list, so after a failed post the grid
            // is missing its add tile until it is rebuilt.
            photoAdapter.getPhotoPaths().remove(photoAdapter.getPhotoPaths().size()-1);
        }

        // Joins the paths with commas, for example [u1,u2] becomes "u1,u2". A comma is added
        // unless the first index of the entry is the last position.
        for (String s : photoAdapter.getPhotoPaths()) {
            stringBuffer.append(s);
            if (photoAdapter.getPhotoPaths().indexOf(s) != photoAdapter.getPhotoPaths().size() - 1) {
                stringBuffer.append(",");
            }

        }
        deliverBean.setDeliveryVoucher(stringBuffer.toString());

        // The bean is serialized with fastjson, while every reply in this class is parsed with
        // Gson.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.orderDeliveryUrl,
                com.alibaba.fastjson.JSON.toJSONString(deliverBean), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failureInfo) {

                    }

                    @Override
                    public void onResponse(String jsonStr) {
                        Gson gson = new Gson();
                        GetCheckNumberBean getCheckNumberBean = gson.fromJson(jsonStr, GetCheckNumberBean.class);
                        // "200" shows the server message in a toast and closes the screen.
                        // "401001" starts a token refresh. Any other code only shows the server
                        // message.
                        if (getCheckNumberBean.getResponseCode().equals("200")) {
                            ToastUtils.getInstance().showToast("发货" + getCheckNumberBean.getResponseMessage());
                            finish();
                        } else if (getCheckNumberBean.getResponseCode().equals("401001")) {
                            // Read before any clearing so that the user value can be written back
                            // if the refresh fails and all preferences are removed.
                            String onlyId = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                            final String customer_code = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_code", "");
                            Map<String, String> params = new HashMap<>();
                            params.put("customerCode", customer_code);
                            // The refresh request is keyed by the stored shop code, sent as
                            // customerCode.
                            HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                                @Override
                                public void onFailure(String failureInfo) {

                                }

                                @Override
                                public void onResponse(String jsonStr) {
                                    Gson gson = new Gson();
                                    RefreshTokenBean refreshTokenBean = gson.fromJson(jsonStr, RefreshTokenBean.class);
                                    if (refreshTokenBean.getResponseCode().equals("200")) {
                                        // The new access and refresh tokens are stored under
                                        // "user_userId" and "refresh_userId" before the resend, so
                                        // the retried post can use them.
                                        SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                        SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                        // After a token refresh the delivery request is sent
                                        // again.
                                        receiverClick();
                                    } else {
                                        // When the refresh fails, every open activity is closed
                                        // and the preferences are wiped except for the user value
                                        // and identity "2", and then the login screen opens.
                                        ExitAllActivityUtil.getInstance().removerAll();
                                        SharedPreferencesUtils.getInstance().removeAll();
                                        SharedPreferencesUtils.getInstance().putData("user", onlyId);
                                        SharedPreferencesUtils.getInstance().putData("identity", "2");
                                        ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                    }

                                }
                            });
                        } else {
                            ToastUtils.getInstance().showToast("" + getCheckNumberBean.getResponseMessage());
                        }
                    }
                });

    }


    public final void loadExpressCompanies() {
        // Only companies with expressStatus=1 are requested; a reply code other than "200" leaves
        // the list as it was.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.expressListUrl + "?expressStatus=1", new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {

            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gson = new Gson();
                ExpressBean expressBean = gson.fromJson(jsonStr, ExpressBean.class);
                if (expressBean.getResponseCode().equals("200")) {
                    List<ExpressBean.ResponseDataBean> dataBeans = expressBean.getResponseData();
                    // A new adapter is built for every reply, and its click listener reads from
                    // the dataBeans list of this reply.
                    ExpressAdapter expressAdapter = new ExpressAdapter(getApplicationContext());
                    expressAdapter.setExpresses(dataBeans);
                    recycle_Company.setAdapter(expressAdapter);
                    recycle_Company.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

                    expressAdapter.setListener(new ExpressAdapter.OnExpressClickListener() {
                        @Override
                        public void onExpressClick(int position) {
                            // Picking a company fills et_Express and hides the list, while
                            // dropdownState keeps its value.
                            expressName = dataBeans.get(position).getExpressName();
                            et_Express.setText(expressName);
                            recycle_Company.setVisibility(View.GONE);
                        }
                    });
                }
            }
        });


    }

    public final void showPhotoPickDialog() {
        // The chooser reports the picked source as a string; only the two values checked below
        // cause anything to happen.
        HeadMoreActivity fragment = HeadMoreActivity.newInstance();
        fragment.show(getSupportFragmentManager().beginTransaction(), "head");
        fragment.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String message) {
                // The camera result comes back to onActivityResult with request code 909 and is
                // compressed by the selector first.
                if (message.equals("相机"))
                    PictureSelector.create(BusinessDeliveryActivity.this)
                            .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .enableCrop(false)// 是否裁剪 true or false
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽 true or false
                            .compress(true)// 是否压缩 true or false
                            .forResult(909);
                if (message.equals("相册")) {
                    PhotoPickConfig config = new PhotoPickConfig.Builder(BusinessDeliveryActivity.this)
                            .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)//选图模式
                            .maxPickSize(remainingPhotoSlots)//最多选择张数
                            .showCamera(false)//显示拍照按钮
                            .setOriginalPicture(true)//是否原图显示(可放大查看)
                            .build();
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Created before the null check, so a result without data returns without ever showing it.
        final LoadingDialog loadingDialog = new LoadingDialog(this);
        if (null == data) {
            return;
        }
        File filea =null;
        // Clearing first makes each upload send only the files from this result.
        imageFiles.clear();
        if (requestCode == 909) {

            loadingDialog.show();
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            String targetpath = "";
            // Only the first media item is used. Its path is the cropped one if cut, else the
            // compressed one, else the original.
            if (result.size() > 0) {
                LocalMedia media = result.get(0);
                if (media.isCut()) {
                    //裁剪
                    targetpath = media.getCutPath();
                } else {
                    if (media.isCompressed()) {
                        //压缩
                        targetpath = media.getCompressPath();
                    } else {
                        targetpath = media.getPath();
                    }
                }
            }

            File sourcefile;
            try {
                sourcefile = new File(targetpath);
                id.zelory.compressor.Compressor ic = new id.zelory.compressor.Compressor(this);
                // Width is capped at a quarter of the screen height and height at a quarter of the
                // screen width, so the cap swaps the screen's axes.
                ic.setMaxWidth(Utils.getScreenHeight(this) / 4);
                ic.setMaxHeight(Utils.getScreenWidth(this) / 4);
                ic.setCompressFormat(Bitmap.CompressFormat.PNG);
                ic.setQuality(60);
                File file = ic.compressToFile(sourcefile);
                imageFiles.add(file);
            } catch (IOException e) {
                e.printStackTrace();
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
            }


        } else if (requestCode == 10507) {
            loadingDialog.show();
            // Each returned path is compressed on its own; one failure skips only that file, and
            // the loop goes on with the rest.
            ArrayList<String> available = data.getStringArrayListExtra("extra_string_array_list");
            for (String path : available) {
                File sourcefile;
                try {
                    sourcefile = new File(path);
                    id.zelory.compressor.Compressor ic = new id.zelory.compressor.Compressor(this);
                    ic.setMaxWidth(Utils.getScreenHeight(this) / 4);
                    ic.setMaxHeight(Utils.getScreenWidth(this) / 4);
                    ic.setQuality(60);
                    ic.setCompressFormat(Bitmap.CompressFormat.PNG);
                    File file = ic.compressToFile(sourcefile);
                    imageFiles.add(file);
                } catch (IOException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    ToastUtils.getInstance().showToast("上传失败");
                }
            }

        }else if (requestCode == 69) {
            if (null == data) {
                return;
            }
            // This branch only builds a File from the crop output; that file is not added to
            // imageFiles.
            Uri output = UCrop.getOutput(data);
            String path = output.getPath();
            filea = new File(path);

        }
        // This runs for every result that carries data, including code 69 and unknown codes. It
        // sends the files this pick queued in imageFiles, which may be none.
        OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, imageFiles, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
            }

            @Override
            public void onResponse(String jsonStr) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                UploadFileBean uploadFileBean = gson.fromJson(jsonStr, UploadFileBean.class);
                if (uploadFileBean.getResponseCode().equals("200")) {
                    // Example: grid [u1,tile] and reply [u2,u3]. The tile is removed, giving [u1],
                    // then u2 and u3 are appended, giving [u1,u2,u3]. The slots become 1 and the
                    // tile is appended again.
                    uploadedUrls = uploadFileBean.getResponseData();

                    // This removes the last entry only when it is "goodsPhotoAdd", so a full list
                    // keeps all its real URLs.
                    if (photoAdapter.getPhotoPaths().size()>0 && "goodsPhotoAdd".equals(photoAdapter.getPhotoPaths().get(photoAdapter.getPhotoPaths().size()-1))){
                        photoAdapter.getPhotoPaths().remove(photoAdapter.getPhotoPaths().size()-1);
                    }
                    // imageUrls is reassigned to the list the adapter returns, so later edits go
                    // through that object.
                    imageUrls=photoAdapter.getPhotoPaths();
                    imageUrls.addAll(Arrays.asList(uploadedUrls));
                    // If an upload returns more URLs than there were free slots, this value goes
                    // negative and no tile is appended.
                    remainingPhotoSlots = 4-imageUrls.size();
                    if (imageUrls.size()<4)
                        imageUrls.add("goodsPhotoAdd");
                    photoAdapter.setPhotoPaths(imageUrls);

                    // Files are also cleared before each pick, so after a failure they are not
                    // sent again with the next pick.
                    imageFiles.clear();
                }

            }
        });
    }


}
