/*
 * Shows the merchant's cached avatar and lets the user replace it from a camera shot or an album
 * pick. moreclick opens a source dialog, and the camera path starts the picture selector with
 * request code 909. onActivityResult turns the returned result into a File, uploads it, keeps the
 * returned URLs in avatarUrls and draws the first one into im_head. After a 200 upload it updates
 * the merchant profile with that URL; after a 200 edit, postRongUserInfo pushes the same URL to
 * the chat user endpoint and the screen switches to MyShopGoodsInfoActivity. avatarUrls is shared
 * state, so postRongUserInfo depends on an upload response having filled it first.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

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

import com.yalantis.ucrop.UCrop;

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

public class BusinessPrivederHeadPortraitActivity extends BaseActivity {
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.im_more)
    public ImageView im_more;
    @BindView(R.id.im_head)
    public ImageView im_head;
    /**
     * URLs from the last upload response; only index 0 is read, for display and for both follow-up
     * requests.
     */
    public String[] avatarUrls;

    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // Reads the avatar URL cached under shop_head, defaulting to an empty string, and draws it
        // as a circle into im_head.
        String sicon = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_head", "");
        GlideUtils.getInstance().loadCircleImage(this,im_head,sicon);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_priveder_head_portrait;
    }

    @Override
    public void initData() {
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.im_more)
    public void moreclick() {
        // newInstance is called on a temporary object; the returned dialog is the one that is
        // shown and given the callback.
        HeadMoreActivity headMoreActivity = new HeadMoreActivity();
        HeadMoreActivity dialog = headMoreActivity.newInstance();
        dialog.show(getSupportFragmentManager().beginTransaction(), "head");
        // The dialog reports the chosen source as a label string, compared against the two labels
        // below.
        dialog.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String type) {
                // Camera choice: crop is disabled, so the media comes back compressed or as taken,
                // and the result arrives in onActivityResult under code 909.
                if (type.equals("相机")) {
                    PictureSelector.create(BusinessPrivederHeadPortraitActivity.this)
                            .openCamera(PictureMimeType.ofImage())// 单独拍照
                            .enableCrop(false)// 是否裁剪 true or false
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                            .compress(true)// 是否压缩 true or false
                            .forResult(909);//结果回调onActivityResult code
                }
                if (type.equals("相册")) {
                    // Album choice: configures a single pick with the in-picker camera hidden and
                    // the original picture kept.
                    new PhotoPickConfig.Builder(BusinessPrivederHeadPortraitActivity.this)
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
        // 拍照选择结果回调
        File filea = null;
        // With no result Intent there is nothing to read, so no upload is made.
        if (data == null) {
            return;
        }
        if (requestCode == 909) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String picturePath = "";
            // Takes the first item's best path: the cut path if it was cropped, else the
            // compressed path, else the original path.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media.isCut()) {
                    picturePath = media.getCutPath();
                } else {
                    if (media.isCompressed()) {
                        picturePath = media.getCompressPath();
                    } else {
                        picturePath = media.getPath();
                    }
                }

            }
            filea = new File(picturePath);

        } else

        if (requestCode == 10507) {
            // For request code 10507 the chosen paths arrive as a string list extra; only the
            // first entry is used, so at least one is expected.
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("extra_string_array_list");

            filea = new File(stringArrayListExtra.get(0));

        } else if (requestCode == 69) {//裁图片
            if (data == null) {
                return;
            }

            // Request code 69 is handled as a crop result, with the output URI read through UCrop.
            String imagePath = UCrop.getOutput(data).getPath();

            filea = new File(imagePath);
        }

        // Any other request code leaves filea null and ends here without uploading.
        if (filea == null) {
            return;
        }

        // Two chained requests: the merchant edit is sent only after the upload answers with code
        // 200.
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, filea, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String reason) {
                System.out.print("fail");
            }

            @Override
            public void onResponse(String responseStr) {
                Gson gson = new Gson();
                UploadFileBean uploadFileBean = gson.fromJson(responseStr, UploadFileBean.class);
                avatarUrls = uploadFileBean.getResponseData();
                GlideUtils instance = GlideUtils.getInstance();
                // The new avatar is drawn as soon as the upload responds, before the response code
                // is checked.
                instance.loadCircleImage(BusinessPrivederHeadPortraitActivity.this, im_head, avatarUrls[0]);
                String responseCode2 = uploadFileBean.getResponseCode();
                if (responseCode2.equals("200")) {
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        // The edit body sends an empty merchantName together with the uploaded
                        // avatar URL.
                        jsonObject1.put("merchantName", "");
                        jsonObject1.put("merchantAvatar", avatarUrls[0]);
                    } catch (Exception e) {

                    }
                    OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.editMerchantUrl, jsonObject1.toString(), new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onFailure(String reason) {

                        }

                        @Override
                        public void onResponse(String responseStr) {
                            Gson gson = new Gson();
                            GetCheckNumberBean checkNumberBean = gson.fromJson(responseStr, GetCheckNumberBean.class);
                            String responseCode = checkNumberBean.getResponseCode();
                            // On success the chat profile is refreshed with the same URL, then the
                            // shop goods screen is opened and this one closed.
                            if (responseCode.equals("200")) {
                                ToastUtils.getInstance().showToast("修改成功");
                                postRongUserInfo();
                                startActivity(new Intent(getApplicationContext(), MyShopGoodsInfoActivity.class));
                                finish();
                            }
                        }
                    });
                }
            }
        });
    }

    public final void postRongUserInfo() {
        // The chat user id is the value cached under cloudCommunicationNumberS, the name is sent
        // empty and the avatar is avatarUrls[0], so this must run after an upload has set that
        // array.
        String userstr = (String) SharedPreferencesUtils.getInstance().getValueByKey("cloudCommunicationNumberS", "");
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject1.put("rongUserId", userstr);
            jsonObject1.put("rongUserName", "");
            jsonObject1.put("rongUserAvatar", avatarUrls[0]);
        } catch (Exception e) {

        }
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.refreshRongUserInfoUrl, jsonObject1.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String reason) {

            }

            @Override
            public void onResponse(String responseStr) {
                Gson gson = new Gson();
                GetCheckNumberBean checkNumberBean = gson.fromJson(responseStr, GetCheckNumberBean.class);
                String responseCode = checkNumberBean.getResponseCode();
                if (responseCode.equals("200")) {

                }
            }
        });
    }
}
