/*
 * Collects a feedback text with optional images and posts it to the feedback endpoint. Choosing an
 * image, from the add button or from a grid tile, sets isPicking and pickIndex. onActivityResult,
 * for request code 10507, stores the picked paths and sends a message through
 * CommonHandlerPresenter, and onHandleMessage answers any message by calling uploadImages.
 * uploadImages compresses and uploads the picked files, then puts the first returned URL into
 * uploadedImages and the adapter, either at pickIndex or appended. subClick joins uploadedImages
 * with commas and posts them with the text, and isSubmitting blocks a second post while one is
 * pending.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import api.endpoints.ApiEndpoints;

import app.adapter2.ImageAdapter;
import app.base.BaseActivity;
import app.base.LoadingDialog;

import ui.dialog.ConfirmDialog;

import id.zelory.compressor.Compressor;


import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.utils.CommonHandlerPresenter;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class GiveInfoActivity extends BaseActivity implements CommonHandlerPresenter.IHandlerListener {

    /**
     * Paths from the latest pick result; uploadImages iterates over them, and its append branch
     * hands them to the adapter.
     */
    public ArrayList<String> photoPaths;
    /**
     * Compressed copies of photoPaths, sent together in one upload call.
     */
    public ArrayList<File> compressedFiles = new ArrayList<>();
    /**
     * Response data of the last successful upload; only element 0 is read.
     */
    public String[] uploadResult;
    public String imageUrls;
    /**
     * Server URLs kept index-aligned with the adapter's images: a deleted slot becomes an empty
     * string instead of being removed, so a later replacement by position still hits the right
     * entry.
     */
    public ArrayList<String> uploadedImages = new ArrayList<>();
    public String imageUrlsJoined;
    public String phoneNumber = "4000000000";
    @BindView(R.id.im_CLose)
    public ImageView im_CLose;
    @BindView(R.id.release_recycler)
    public RecyclerView release_recycler;
    @BindView(R.id.im_Choose)
    public ImageView im_Choose;
    @BindView(R.id.et_Text)
    public EditText et_Text;
    @BindView(R.id.lin_CallPhone)
    public LinearLayout lin_CallPhone;
    @BindView(R.id.im_Submit)
    public ImageView im_Submit;

    /**
     * Set when a submission starts and reset on empty text, a non-200 response or a failed
     * request; it stays set on success because the activity then finishes.
     */
    public boolean isSubmitting;

    public LoadingDialog loadingDialog;

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_give_info;
    }

    @Override
    public void initView() {
        adapter = new ImageAdapter(this);
        // Three image tiles per row.
        release_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        release_recycler.setAdapter(adapter);
        adapter.setListener(new ImageAdapter.ImageActionListener() {
            @Override
            public void onDeleteClick(int position) {
                // Blanks the slot in both lists instead of removing it, which keeps positions
                // aligned; passing the adapter's own list back to setImages redraws the grid.
                pickIndex = position;
                adapter.getImages().set(position, "");
                uploadedImages.set(position, "");
                adapter.setImages(adapter.getImages());
            }

            @Override
            public void onItemClick(int position) {
                // Recording the tapped position makes the coming upload replace that slot instead
                // of appending.
                isPicking = true;
                pickIndex = position;
                new PhotoPickConfig.Builder(GiveInfoActivity.this)
                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)// 单选还是多选
                        .maxPickSize(1)                           // 最多选择图片个数
                        .showCamera(false)                        // 是否显示拍照
                        .setOriginalPicture(true)                 // 是否需要原图
                        .build();
            }
        });

        loadingDialog = new LoadingDialog(this);
        // Registers this activity as the handler listener, so the message sent from
        // onActivityResult reaches onHandleMessage.
        CommonHandlerPresenter.Companion.initHandler(GiveInfoActivity.this, this);
    }

    /**
     * Set when the picker is opened, and cleared when the pick is cancelled or when the upload
     * ends, whether it succeeds or fails.
     */
    public boolean isPicking = false;
    /**
     * -1 means the next uploaded image is appended; any other value is the slot it replaces.
     */
    public int pickIndex = -1;

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on returning from the picker, so while a pick is in progress the loading
        // dialog covers the compression and upload; the upload callbacks dismiss it.
        if(isPicking){
            loadingDialog.show();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        // A cancelled pick delivers no data, so nothing is uploaded and the pick is ended here.
        if (data == null) {
            isPicking = false;
            loadingDialog.dismiss();
            return;
        }

        // Only results under request code 10507 start an upload.
        if (requestCode == 10507) {
            // The picked paths arrive under this key; maxPickSize(1) limits each pick to one
            // image.
            photoPaths = data.getStringArrayListExtra("extra_string_array_list");

            // onHandleMessage ignores the message content and calls uploadImages, which reads the
            // photoPaths stored just above.
            CommonHandlerPresenter.Companion.sendWhatHandler(0,0);
            if (photoPaths != null && !photoPaths.isEmpty()) {

            }


        }

    }


    @OnClick(R.id.im_CLose)
    public void closeClick() {
        finish();
    }

    @OnClick(R.id.im_Choose)
    public void chooseClick() {
        // pickIndex is reset here, so an image chosen with this button is always appended.
        isPicking = true;
        pickIndex = -1;
        new PhotoPickConfig.Builder(GiveInfoActivity.this)
                .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)// 单选还是多选
                .maxPickSize(1)                           // 最多选择图片个数
                .showCamera(false)                        // 是否显示拍照
                .setOriginalPicture(true)                 // 是否需要原图
                .build();


    }

    @OnClick(R.id.lin_CallPhone)
    public void phoneClick() {
        ConfirmDialog dialog = new ConfirmDialog(this);
        dialog.build();
        dialog.setMessage(phoneNumber);
        dialog.setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call, so no call permission is needed.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(dialIntent);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dialog.show();
    }

    @OnClick(R.id.im_Submit)
    public void subClick() {
        // Guards against a second POST while one is pending.
        if (isSubmitting) {
            ToastUtils.getInstance().showToast("正在提交，请稍等....");
            return;
        }

        isSubmitting = true;

        String commentContent = et_Text.getText().toString().trim();
        // Text that is empty after trimming, such as three spaces, clears the flag again so the
        // user can correct it and resubmit.
        if (TextUtils.isEmpty(commentContent)) {
            isSubmitting = false;
            ToastUtils.getInstance().showToast("反馈内容不能为空");
        } else {
            StringBuffer sb = new StringBuffer();
            // Appends a comma after every entry except the one at the last index: ["a", "", "b"]
            // gives "a,,b", so blanked slots remain as empty fields.
            for (String image : uploadedImages) {
                sb.append(image);
                if (uploadedImages.indexOf(image) != uploadedImages.size() - 1) {
                    sb.append(",");
                }

            }

            imageUrlsJoined = sb.toString();

            String url = ApiEndpoints.feedbackAddUrl;
            JSONObject jsonObject = new JSONObject();
            try {
                // The imageUrl key is left out when the joined string is empty, as with no images
                // or a single blanked slot.
                if (!imageUrlsJoined.isEmpty()) {
                    jsonObject.put("imageUrl", imageUrlsJoined);
                }
                jsonObject.put("commentContext", commentContent);

            } catch (Exception e) {

            }
            // Only the responseCode of the parsed reply is used.
            OkHttpUtils.getInstance().doJsonPost(url, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onResponse(String jsonStr) {
                    GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(jsonStr, GetCheckNumberBean.class);

                    String responseCode = getCheckNumberBean.getResponseCode();
                    // On success isSubmitting stays true while the activity finishes, so no
                    // further submission can start.
                    if (responseCode.equals("200")) {
                        ToastUtils.getInstance().showToast("提交成功");

                        finish();
                    } else {
                        isSubmitting = false;
                        ToastUtils.getInstance().showToast("提交失败");

                    }

                }

                @Override
                public void onFailure(String failureInfo) {
                    // A failed request clears the flag so the user can submit again; no message is
                    // shown.
                    isSubmitting = false;
                }
            });
        }


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }


    public ImageAdapter adapter;
    public Thread idleThread = new Thread(new Runnable() {
        @Override
        public void run() {

        }
    });



    /**
     * Compresses each picked file to at most a quarter of the screen in each dimension, as PNG at
     * quality 60, then uploads them all in one call. For a 1080 by 1920 screen the limits are 270
     * wide and 480 high.
     */
    public final void uploadImages(){
        compressedFiles.clear();
        for (int i = 0; i < photoPaths.size(); i++) {

            try {
                // ImageUtils.getFile resolves the picked path into a File for the compressor.
                File actualImage = ImageUtils.getFile(this, photoPaths.get(i));
                Compressor imageCompressor = new Compressor(this);
                imageCompressor.setMaxHeight(Utils.getScreenHeight(GiveInfoActivity.this) / 4);
                imageCompressor.setMaxWidth(Utils.getScreenWidth(GiveInfoActivity.this) / 4);
                imageCompressor.setQuality(60);
                imageCompressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                File compressedImage = imageCompressor.compressToFile(actualImage);
                // compressedFiles is cleared before the loop, so each upload sends only the files
                // from the current pick.
                compressedFiles.add(compressedImage);
            } catch (IOException e) {
                // A file that fails to compress is left out; the loop continues and the upload
                // still runs with the files that succeeded.
                e.printStackTrace();
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");

            }
        }

        idleThread.interrupt();

        // Sends compressedFiles together with ApiEndpoints.goodsRole; the reply carries the stored
        // URLs.
        OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.goodsRole, compressedFiles, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onResponse(String jsonStr) {

                UploadFileBean data = new Gson().fromJson(jsonStr, UploadFileBean.class);

                // Only the first URL is used, matching the single-image limit of each pick.
                uploadResult = data.getResponseData();
                String responseCode = data.getResponseCode();
                if (responseCode.equals("200")) {
                    imageUrls = imageUrls + "," + uploadResult[0];

                    loadingDialog.dismiss();
                    // The replace branch stores the server URL at the tapped slot in both the
                    // adapter and uploadedImages.
                    if (pickIndex != -1) {
                        adapter.getImages().set(pickIndex, uploadResult[0]);
                        adapter.notifyItemChanged(pickIndex);

                        // Replaces the entry at pickIndex; this throws if uploadedImages holds
                        // fewer than pickIndex + 1 entries.
                        uploadedImages.set(pickIndex, uploadResult[0]);
                    } else {
                        // The append branch adds the URL to uploadedImages and the local picked
                        // paths to the adapter, so for a single-image pick both lists grow by one.
                        uploadedImages.add(uploadResult[0]);
                        adapter.addImages(photoPaths);
                    }
                    // Clearing isPicking stops onResume from showing the dialog again.
                    isPicking = false;
                } else {
                    loadingDialog.dismiss();
                    isPicking = false;
                    ToastUtils.getInstance().showToast("上传失败");
                }

            }

            @Override
            public void onFailure(String failureInfo) {
                loadingDialog.dismiss();
                isPicking = false;
                ToastUtils.getInstance().showToast("上传失败");
            }
        });
    }

    @Override
    public void onHandleMessage(Message msg) {
        // Every message, whatever its what value, starts an upload of photoPaths.
        uploadImages();
    }
}
