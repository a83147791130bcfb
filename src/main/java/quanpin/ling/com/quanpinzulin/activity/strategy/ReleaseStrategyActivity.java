/*
 * Builds and submits a strategy post made of a title, one uploaded mp4 video, up to six uploaded
 * images, a topic and a goods item. The image grid is driven by imageList, which holds uploaded
 * URLs, blank strings for deleted slots and a trailing cameraTag entry that acts as the add tile.
 * Picker results come back through onActivityResult: photos are compressed and uploaded in one
 * batch, while a video is checked, compressed on a worker thread and then uploaded by
 * uploadScreenshot. Topic and goods dialogs report their choice through EventBus events, so
 * registration in initView must come before either dialog is opened, and onDestroy unregisters.
 * submitStrategy reads all of this shared state and posts it as JSON.
 */
package quanpin.ling.com.quanpinzulin.activity.strategy;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import com.alibaba.fastjson.JSON;

import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.adapter2.ImageAdapter;
import app.event.StrategyGoodsEvent;
import app.event.StrategyTopicEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.media.VideoThumbnailHelper;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.StrategyInfoBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.popwindow.StrategyGoodsListActivity;
import quanpin.ling.com.quanpinzulin.popwindow.TopicListActivity;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class ReleaseStrategyActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_release;
    }

    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.et_Input_Text)
    public EditText et_Input_Text;
    @BindView(R.id.shop_comments_video_toast)
    public TextView shop_comments_video_toast;
    @BindView(R.id.release_video_add)
    public TextView release_video_add;
    @BindView(R.id.releaseVideoPlayer)
    public VideoPlayer releaseVideoPlayer;
    @BindView(R.id.tv_choose_topic)
    public TextView tv_choose_topic;
    @BindView(R.id.lin_choose_topic_layout)
    public FrameLayout lin_choose_topic_layout;
    @BindView(R.id.tv_choose_goods)
    public TextView tv_choose_goods;
    @BindView(R.id.lin_choose_goods_layout)
    public FrameLayout lin_choose_goods_layout;
    @BindView(R.id.release_recycler)
    public RecyclerView release_recycler;
    @BindView(R.id.tv_Release_Text_Do)
    public TextView tv_Release_Text;
    @BindView(R.id.tv_Release_Text_Drafts)
    public TextView tv_Release_Text_Drafts;


    public LoadingDialog loadingDialog;
    /**
     * Response data of the most recent upload, written by both the image batch callback and the
     * video callback before their response code is checked.
     */
    public String[] uploadedUrls;
    /**
     * Stays empty until a video upload answers "200", and is reset to empty on any other answer or
     * failure; submitStrategy refuses to post while it is empty.
     */
    public String videoUrl = "";
    /**
     * Grid position last tapped or deleted, -1 before any tap; the image upload callback reads it
     * to choose between appending and replacing.
     */
    public int clickedIndex = -1;
    /**
     * Compressed files of the current photo batch; cleared before each batch and again after a
     * successful upload.
     */
    public ArrayList<File> imageFiles = new ArrayList<>();
    //相册
    public ImageAdapter photoAdapter;
    /**
     * Sentinel entry in imageList that marks the add tile; it is stripped out before the URLs are
     * joined for submission.
     */
    public String cameraTag = "choosecamera";
    /**
     * Grid contents in display order: uploaded URLs, "" for a deleted slot, and cameraTag last
     * while there is room for more.
     */
    public ArrayList<String> imageList = new ArrayList<>();
    public String topicId = "", goodsId = "";
    public String topicName;
    /**
     * How many more images may be picked; recalculated after each delete and after each successful
     * upload.
     */
    public int maxPickSize = 6;

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {
        // Needed so chooseStrategyTopic and chooseStrategyGoodsEvent receive the dialog results;
        // paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.im_Back)
    public void backclick() {

        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        photoAdapter = new ImageAdapter(this);
        // The grid starts with only the add tile, shown in a three-column layout.
        imageList.add(cameraTag);
        photoAdapter.setImages(imageList);
        release_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        release_recycler.setAdapter(photoAdapter);
        loadingDialog = new LoadingDialog(this);
        photoAdapter.setListener(new ImageAdapter.ImageActionListener() {
            @Override
            public void onItemClick(int position) {
                // Remembered so the photo picker's result can tell a tap on the trailing add tile
                // from a tap on an existing slot.
                clickedIndex = position;
                PhotoPickConfig.Builder builder = new PhotoPickConfig.Builder(ReleaseStrategyActivity.this);
                PhotoPickConfig config = builder.pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                        .maxPickSize(maxPickSize).showCamera(false).setOriginalPicture(true).build();
            }

            @Override
            public void onDeleteClick(int pos) {
                clickedIndex = pos;
                // The slot is blanked rather than removed so the other tiles keep their positions;
                // blanks are later filled by fillBlankSlots or skipped when URLs are joined.
                imageList.set(pos, "");


                photoAdapter.getImages().set(pos, "");
                ImageAdapter photoAdapter1 = photoAdapter;
                photoAdapter1.setImages(photoAdapter1.getImages());
                // maxPickSize becomes the number of blank slots, e.g. [url, "", url, "",
                // cameraTag] gives 2.
                int maxZeroSize = 0;
                for (int i = 0; i < imageList.size(); i++) {
                    if (imageList.get(i).isEmpty()) {
                        maxZeroSize++;
                    }
                }
                maxPickSize = maxZeroSize;
            }
        });
    }

    @OnClick(R.id.release_video_add)
    public void addVideoClick() {
        PickVideo();
    }

    /**
     * Opens the system picker for any video type; request code 188 routes the result to the video
     * branch of onActivityResult.
     */
    public final void PickVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 188);
    }

    /**
     * Length of the picked video in whole seconds, e.g. metadata of 15500 ms gives 15.
     */
    public int videoDuration;
    public String localVideoPath = "";

    /**
     * Dispatches on request code: 69 is the crop result, 188 the video picker and 10507 the photo
     * picker; any other code does nothing, and a null Intent returns before any branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode != 69) {
            if (requestCode != 188) {
                if (requestCode == 10507) {
                    loadingDialog.show();
                    imageFiles.clear();
                    // Paths chosen in the photo picker, read from the list extra that the picker
                    // returns.
                    ArrayList<String> photos = data.getStringArrayListExtra("extra_string_array_list");

                    // Each photo is scaled to at most a quarter of the screen in each direction,
                    // e.g. 270 by 480 on a 1080 by 1920 screen, and written as PNG at quality 60.
                    // A photo that fails to compress is left out of imageFiles; the toast is shown
                    // but the loop and the upload still go on with the rest.
                    for (String picPath : photos) {
                        try {
                            File newImg = new File(picPath);
                            Compressor ic = new Compressor(this);
                            ic.setMaxHeight(Utils.getScreenHeight(this) / 4);
                            ic.setMaxWidth(Utils.getScreenWidth(this) / 4);
                            ic.setQuality(60);
                            ic.setCompressFormat(Bitmap.CompressFormat.PNG);
                            File compressedImage = ic.compressToFile(newImg);
                            imageFiles.add(compressedImage);
                        } catch (IOException e) {
                            e.printStackTrace();
                            loadingDialog.dismiss();
                            ToastUtils.getInstance().showToast("上传失败");
                        }
                    }
                    // The whole batch goes up in one request, and the server answers with one URL
                    // per uploaded file.
                    OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, imageFiles, new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onResponse(String jsonStr) {
                            Gson gson = new Gson();
                            loadingDialog.dismiss();
                            UploadFileBean uploadFileBean = gson.fromJson(jsonStr, UploadFileBean.class);
                            uploadedUrls = uploadFileBean.getResponseData();
                            if (uploadFileBean.getResponseCode().equals("200")) {
                                imageFiles.clear();

                                // Tapping the trailing add tile appends the whole batch. Tapping
                                // an existing slot replaces that slot with the first returned URL
                                // and puts the rest into blank slots or before the add tile.
                                if (clickedIndex == imageList.size() - 1) {
                                    if (imageList.contains(cameraTag)) {
                                        imageList.remove(cameraTag);
                                    }
                                    for (int i = 0; i < uploadedUrls.length; i++) {
                                        imageList.add(uploadedUrls[i]);
                                    }
                                } else {
                                    imageList.set(clickedIndex, uploadedUrls[0]);
                                    ImageUtils.fillBlankSlots(imageList, uploadedUrls, cameraTag);
                                }
                                // Room left is measured on imageList as it stands; in the append
                                // branch the add tile was removed first, so two URLs added to
                                // [cameraTag] give [u1, u2] and a maxPickSize of 4.
                                maxPickSize = 6 - imageList.size();
                                // While the adapter holds fewer than six entries the add tile is
                                // moved to the end, removing any earlier copy first so only one
                                // remains, e.g. [u1, u2] becomes [u1, u2, cameraTag].
                                if (!(photoAdapter.getImages().size() >= 6)) {
                                    if (imageList.contains(cameraTag)) {
                                        imageList.remove(cameraTag);
                                    }
                                    imageList.add(cameraTag);
                                }
                                photoAdapter.setImages(imageList);
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(String failureInfo) {
                            // On a failed request the grid list is left unchanged.
                            loadingDialog.dismiss();
                            ToastUtils.getInstance().showToast("上传失败");
                        }
                    });
                }
            } else {
                final Uri uri = data.getData();
                // Asks MediaStore for the file path, duration and size of the chosen video; if the
                // cursor is null the result is dropped without a message.
                String[] proj = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
                Cursor cursor = getContentResolver().query(uri, proj, null, null, null);
                if (cursor == null) {
                    return;
                }
                cursor.moveToFirst();
                //获取视频路径
                localVideoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
                // The check is a case-sensitive suffix match, so a path ending in ".MP4" is
                // rejected.
                if (!localVideoPath.endsWith("mp4")) {
                    ToastUtils.getInstance().showToast("请上传mp4格式");
                } else {
                    final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(localVideoPath);
                    // Duration metadata is in milliseconds, and integer division truncates it to
                    // whole seconds.
                    videoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                    File file = new File(localVideoPath);
                    // Size in whole megabytes by integer division, so a 10.9 MB file counts as 10
                    // and passes, while 11,534,336 bytes counts as 11 and is rejected.
                    long megaByte = file.length() / 1024 / 1024;
                    Log.i("DDDDD", "DDDDD::megaByte::" + megaByte);
                    if (megaByte > 10) {
                        ToastUtils.getInstance().showToast("请选择小于10M的视频");
                    } else {
                        loadingDialog.show();
                        // Compression runs off the main thread, and the same retriever is reused
                        // there to read bitrate, width and height for the compressor.
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    int bitrate = Integer.parseInt(retriever
                                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));// 比特率
                                    int width = Integer.parseInt(retriever
                                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));// 宽度
                                    int height = Integer.parseInt(retriever
                                            .extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));// 高度
                                    VideoThumbnailHelper videoHelper = VideoThumbnailHelper.getInstance(ReleaseStrategyActivity.this);
                                    // The compressed copy is written under the shared Pictures
                                    // directory, and its path is what gets uploaded.
                                    String outputPath = videoHelper.compressVideo(localVideoPath, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(),width,height,bitrate);
                                    File file = new File(outputPath);
                                    uploadScreenshot(file);
                                } catch (Exception e) {
                                    loadingDialog.dismiss();
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }
                }
            }
        } else {
            // Request code 69 carries UCrop's result; the cropped image is located through the Uri
            // UCrop puts in the Intent.
            final Uri resultUri = UCrop.getOutput(data);
            String imagePaht = resultUri.getPath();
            File compressedImage=new File(imagePaht);
        }
    }

    /**
     * Posts the given file to the video-upload endpoint. On "200" the first returned URL becomes
     * videoUrl, the add button is hidden and the player shows that URL with a loaded thumbnail;
     * any other answer or a failure clears videoUrl so submission is blocked.
     */
    public final void uploadScreenshot(File screenshotFile) {
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints2.accessor.getVideoUpload(), ApiEndpoints.goodsRole, screenshotFile, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String dataJson) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                loadingDialog.dismiss();
                UploadFileBean uploadFileBean = gson.fromJson(dataJson, UploadFileBean.class);
                uploadedUrls = uploadFileBean.getResponseData();
                if (uploadFileBean.getResponseCode().equals("200")) {
                    videoUrl = uploadedUrls[0];
                    release_video_add.setVisibility(View.GONE);
                    ImageUtils.loadVideoScreenshot(ReleaseStrategyActivity.this, videoUrl, releaseVideoPlayer.thumbImageView, 1);
                    releaseVideoPlayer.setUp(videoUrl, "", 0);
                    releaseVideoPlayer.setVisibility(View.VISIBLE);
                } else {
                    videoUrl = "";
                }
            }

            @Override
            public void onFailure(String failureInfo) {
                videoUrl = "";
                loadingDialog.dismiss();
            }
        });
    }

    @OnClick(R.id.lin_choose_topic_layout)
    public void chooseTopicClick() {
        new TopicListActivity();
        // The chosen topic is not returned here; it comes back as a StrategyTopicEvent handled by
        // chooseStrategyTopic.
        TopicListActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "topicList");
    }

    @Subscribe
    public void chooseStrategyTopic(StrategyTopicEvent strategyTopicEvent) {
        tv_choose_topic.setText(strategyTopicEvent.getData().getTopicName());
        topicId = strategyTopicEvent.getData().getId();
        topicName=strategyTopicEvent.getData().getTopicName();
    }

    @OnClick(R.id.lin_choose_goods_layout)
    public void chooseGoodsClick() {
        new StrategyGoodsListActivity();
        // The selection comes back as a StrategyGoodsEvent handled by chooseStrategyGoodsEvent.
        StrategyGoodsListActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "strategyGoods");
    }

    public String merchantCode;

    @Subscribe
    public void chooseStrategyGoodsEvent(StrategyGoodsEvent event) {
        tv_choose_goods.setText(event.getData().getGoodsName());
        goodsId = event.getData().getId();
        merchantCode = event.getData().getMerchantCode();

    }

    public String imageUrls;

    public AlertDialog loginDialog;

    @OnClick(R.id.tv_Release_Text_Do)
    public void releaseTextClick() {
        // The publish button sends audit status "1"; the drafts button below sends "4". Both go
        // through the same checks.
        submitStrategy("1");
    }

    @OnClick(R.id.tv_Release_Text_Drafts)
    public void releaseTextDraftsClick() {
        submitStrategy("4");
    }

    /**
     * Without a stored phone value only a login prompt is shown. Otherwise title, video, topic and
     * goods are checked in that order and only the first missing one is reported; images are
     * optional.
     */
    public void submitStrategy(String auditStatus) {
        if (ObjectUtil.isEmpty((String) SharedPreferencesUtils.getInstance().getValueByKey("phone", ""))) {
            AlertDialog.Builder ibuilder = new AlertDialog.Builder(ReleaseStrategyActivity.this);
            ibuilder.setTitle("请先登陆");
            ibuilder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            });
            ibuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override

                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                }
            });
            loginDialog = ibuilder.create();
            loginDialog.show();
            return;
        }
        String inputTitle = et_Input_Text.getText().toString().trim();
        if (TextUtils.isEmpty(inputTitle)) {
            ToastUtils.getInstance().showToast("请输入标题内容~");
        } else if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.getInstance().showToast("视频还没传哦~");
        } else if (TextUtils.isEmpty(topicId)) {
            ToastUtils.getInstance().showToast("还没选择话题哦~");
        } else if (TextUtils.isEmpty(goodsId)) {
            ToastUtils.getInstance().showToast("还没选择商品哦~");
        } else {
            StringBuffer imgBuffer = new StringBuffer();
            // The add tile is removed from imageList itself, so the grid list stays without it
            // after this point even if the request fails.
            if (imageList.contains(cameraTag)) {
                imageList.remove(cameraTag);
            }
            // Joins the non-empty entries with commas, skipping blanks left by deletions, e.g.
            // [u1, "", u2] gives "u1,u2".
            for (int i = 0; i < imageList.size(); i++) {
                String image = imageList.get(i);
                if (!image.isEmpty()) {
                    imgBuffer.append(image);
                    if (i != imageList.size() - 1) {
                        imgBuffer.append(",");
                    }
                }
            }

            //图片集合
            imageUrls = imgBuffer.toString();
            StrategyInfoBean.ResponseData releaseStrategy = new StrategyInfoBean.ResponseData();
            releaseStrategy.setTitle(inputTitle);
            releaseStrategy.setImages(imageUrls);
            // The video URL travels in the attachment field, and the goods id is sent as the
            // spuId.
            releaseStrategy.setAttchement(videoUrl);
            releaseStrategy.setAuditStatus(auditStatus);
            releaseStrategy.setTopicId(topicId);
            releaseStrategy.setTopicName(topicName);
            releaseStrategy.setSpuId(goodsId);
            releaseStrategy.setMerchantCode(merchantCode);
            JSON.toJSONString(releaseStrategy);
            // On "200" the screen shows a toast and finishes; any other code shows the server's
            // message; a network failure shows nothing and leaves the form as it is.
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getStrategyAdd(), JSON.toJSONString(releaseStrategy), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onResponse(String dataJson) {
                    Gson gson = new Gson();
                    GetCheckNumberBean getCheckNumberBean = gson.fromJson(dataJson, GetCheckNumberBean.class);
                    if (getCheckNumberBean.getResponseCode().equals("200")) {
                        ToastUtils.getInstance().showToast("发布成功");
                        finish();
                    } else {
                        ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                    }
                }

                @Override
                public void onFailure(String failureInfo) {
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Guarded by isRegistered so the unregister call is skipped when the activity is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
