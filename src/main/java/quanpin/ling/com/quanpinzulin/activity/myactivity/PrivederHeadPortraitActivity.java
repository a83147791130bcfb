/*
 * Replacing the avatar runs three requests in a chain: the picture is uploaded, the returned URL
 * is written to the member profile, and after that save succeeds the chat profile is updated and
 * the information screen reopens. The URL passes between steps only through avatarUrls, so
 * saveMemberAvatar and postRongUserInfo must run only after a successful upload has set it. The
 * stored "head" value is read on start and rewritten only after the profile save succeeds, so if
 * the save fails the new picture is shown but the old one stays stored.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.widget.ImageView;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Shows the member's avatar and lets the member replace it from the camera or the picker: the
 * picture is uploaded, saved on the member profile and on the chat profile, and the information
 * screen opens again.
 */
public class PrivederHeadPortraitActivity extends BaseActivity {
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.im_more)
    public ImageView im_more;
    @BindView(R.id.im_head)
    public ImageView im_head;
    /**
     * URLs from the last successful upload; only element 0 is used. Null until an upload succeeds.
     */
    public String[] avatarUrls;

    @Override
    public int getLayoutId() {
        return R.layout.activity_priveder_head_portrait;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // MyInformationActivity stores the current avatar under "head".
        String head = (String) SharedPreferencesUtils.getInstance().getValueByKey("head", "");
        GlideUtils.getInstance().loadCircleImage(this, im_head, head);
    }

    /**
     * MyInformationActivity finishes when it opens this screen, so going back reopens it.
     */
    @OnClick(R.id.im_back)
    public void backclick() {
        startActivity(new Intent(getApplicationContext(), MyInformationActivity.class));
        finish();
    }

    @OnClick(R.id.im_more)
    public void moreclick() {
        // The callback is set after show, which works because onSelect fires only on a later tap
        // in the dialog.
        HeadMoreActivity dialog = HeadMoreActivity.newInstance();
        dialog.show(getSupportFragmentManager().beginTransaction(), "head");
        dialog.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String type) {
                // The type is compared with the dialog's option labels; a value that matches
                // neither label starts nothing.
                if (type.equals("相机")) {
                    // The camera result comes back under request code 909, which onActivityResult
                    // matches.
                    PictureSelector.create(PrivederHeadPortraitActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)
                            .compress(true)
                            .forResult(909);
                }
                if (type.equals("相册")) {
                    // The picker answers under request code 10507.
                    new PhotoPickConfig.Builder(PrivederHeadPortraitActivity.this)
                            .pickMode(PhotoPickConfig.MODE_SINGLE_PICK)
                            .showCamera(false)
                            .setOriginalPicture(true)
                            .build();
                }
            }
        });
    }

    /**
     * Turns a camera or picker result into one file and uploads it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no result data there is nothing to read, so nothing is uploaded.
        if (data == null) {
            return;
        }
        File file = null;
        if (requestCode == 909) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty result list leaves file null, and the null check below stops before any
            // upload.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                // The cropped file first, then the compressed one, then the original.
                if (media.isCut()) {
                    file = new File(media.getCutPath());
                } else if (media.isCompressed()) {
                    file = new File(media.getCompressPath());
                } else {
                    file = new File(media.getPath());
                }
            }
        } else if (requestCode == 10507) {
            // Single-pick mode is set, so only the first returned path is used; a null or empty
            // list leaves file null.
            ArrayList<String> paths = data.getStringArrayListExtra("extra_string_array_list");
            if (paths != null && !paths.isEmpty()) {
                file = new File(paths.get(0));
            }
        }
        // File is still null here for any other request code or an empty result.
        if (file == null) {
            return;
        }
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, file, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String reason) {
                ToastUtils.getInstance().showToast("上传失败");
            }

            @Override
            public void onResponse(String responseStr) {
                UploadFileBean uploadFileBean = new Gson().fromJson(responseStr, UploadFileBean.class);
                // Success needs code "200" and at least one URL. For example, a "200" reply with
                // an empty array falls to the else branch and shows the server's message.
                if ("200".equals(uploadFileBean.getResponseCode()) && uploadFileBean.getResponseData() != null
                        && uploadFileBean.getResponseData().length > 0) {
                    // Stored before saveMemberAvatar runs, because that method and
                    // postRongUserInfo both read avatarUrls[0].
                    avatarUrls = uploadFileBean.getResponseData();
                    GlideUtils.getInstance().loadCircleImage(PrivederHeadPortraitActivity.this, im_head, avatarUrls[0]);
                    saveMemberAvatar();
                } else {
                    ToastUtils.getInstance().showToast(uploadFileBean.getResponseMessage());
                }
            }
        });
    }

    /**
     * Saves the uploaded avatar on the member profile; empty name and sex leave those unchanged.
     */
    public final void saveMemberAvatar() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("memberAvatar", avatarUrls[0]);
            jsonObject.put("memberRealName", "");
            jsonObject.put("memberSex", "");
        } catch (Exception e) {
        }
        // A failed save is ignored: the new picture stays on screen, but "head" keeps the old URL
        // and this screen stays open.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editMemberUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String reason) {
            }

            @Override
            public void onResponse(String responseStr) {
                GetCheckNumberBean bean = new Gson().fromJson(responseStr, GetCheckNumberBean.class);
                if ("200".equals(bean.getResponseCode())) {
                    ToastUtils.getInstance().showToast("修改成功");
                    // The local "head" is updated only now, so the information screen reopened
                    // below shows the new avatar. The chat update is fired and its outcome is not
                    // awaited before this screen finishes.
                    SharedPreferencesUtils.getInstance().putData("head", avatarUrls[0]);
                    postRongUserInfo();
                    startActivity(new Intent(getApplicationContext(), MyInformationActivity.class));
                    finish();
                } else {
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                }
            }
        });
    }

    /**
     * Pushes the new avatar to the chat user profile; an empty name leaves the name unchanged.
     */
    public final void postRongUserInfo() {
        // The chat user id is read from the stored "cloudCommunicationNumber"; an empty default is
        // sent as it is.
        String rongUserId = (String) SharedPreferencesUtils.getInstance().getValueByKey("cloudCommunicationNumber", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("rongUserId", rongUserId);
            jsonObject.put("rongUserName", "");
            jsonObject.put("rongUserAvatar", avatarUrls[0]);
        } catch (Exception e) {
        }
        // Both callbacks are empty, so a failed chat update is neither reported nor retried.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.refreshRongUserInfoUrl, jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String reason) {
            }

            @Override
            public void onResponse(String responseStr) {
            }
        });
    }
}
