/*
 * Builds a post from a text, one uploaded video, uploaded images and a category, then submits it
 * as JSON. Pick results come back through onActivityResult. Request 188 reads a gallery video,
 * checks it is mp4 and at most 10 MB, then on a background thread passes a file that
 * VideoThumbnailHelper generates from it to uploadVideo. Request 10507 compresses the picked
 * photos, uploads them and merges the returned URLs into imagePaths. imagePaths is shared with the
 * grid adapter and ends with the addPlaceholder tile after uploads while fewer than six entries
 * exist. releaseTextClick needs a stored phone, text, videoUrl and categoryId before it posts.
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
import app.event.GoodsClassifyEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.media.VideoThumbnailHelper;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.StrategyInfoBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.popwindow.GoodsClassifyListActivity;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

/**
 * 发表攻略
 */

public class ReleaseBbsDemandActivity extends BaseActivity {
    /**
     * Grid contents handed to imageAdapter: uploaded image URLs, empty strings where an image was
     * deleted, and addPlaceholder as the add tile.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Comma-joined non-empty entries of imagePaths, built in releaseTextClick and sent as the
     * post's image field.
     */
    public String imageUrls;
    /*视频地址*/
    public String videoUrl = "";
    /**
     * Path read from the MediaStore DATA column for the last picked video; the background thread
     * in onActivityResult reads it after that method has returned.
     */
    public String localVideoPath="";
    /**
     * Compressed image files for the current upload batch.
     */
    public ArrayList<File> picFiles = new ArrayList<>();
    /**
     * URL array from the last upload response; image and video uploads both overwrite it.
     */
    public String[] uploadedUrls;
    @BindView(R.id.tv_Release_Text)
    public TextView tv_Release_Text;
    @BindView(R.id.et_Input_Text)
    public EditText et_Input_Text;
    /**
     * Grid position last tapped or deleted. The image upload response compares it with the last
     * index to choose between replacing a slot and appending.
     */
    public int selectedIndex = -1; // 初始化未选中
    /**
     * Marker string the adapter receives as the add tile; releaseTextClick removes it before
     * joining image URLs.
     */
    public String addPlaceholder = "choosecamera";

    public ImageAdapter imageAdapter;
    /**
     * Created anew on each post attempt without a stored phone; the dialog's buttons dismiss it
     * through this field.
     */
    public AlertDialog loginDialog;
    @BindView(R.id.shop_comments_video_toast)
    public TextView shop_comments_video_toast;

    /**
     * 视频时长(秒)
     */
    public int videoDuration;
    @BindView(R.id.release_video_add)
    public TextView release_video_add;
    @BindView(R.id.release_recycler)
    public RecyclerView release_recycler;
    /* 点击返回*/
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    /*视频播放器*/
    @BindView(R.id.releaseVideoPlayer)
    public VideoPlayer releaseVideoPlayer;
    /* 显示商品分类*/
    @BindView(R.id.tv_choose_goods)
    public TextView tv_choose_goods;
    /* 选择分类布局*/
    @BindView(R.id.lin_choose_goods_layout)
    public FrameLayout lin_choose_goods_layout;
    /* 分类id*/
    public String categoryId = "";
    /**
     * Limit passed to the photo picker config. After an upload it is 6 minus the list size before
     * the add tile is re-added; after a delete it is the number of blank slots.
     */
    public int maxPickCount = 6; // 初始最大可选图片数量
    public LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bbsdemand_release;
    }

    @Override
    public void initView() {
        // Registration must come before a GoodsClassifyEvent is posted so that goodsClassifyEvent
        // receives the chosen category; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initListener() {
        imageAdapter = new ImageAdapter(this);
        // The list starts with only the add tile, so the first tap hits index 0, which is also the
        // last index and takes the append branch on upload.
        imagePaths.add(addPlaceholder);
        imageAdapter.setImages(imagePaths);
        release_recycler.setLayoutManager(new GridLayoutManager(this, 3)); // 每行显示三个图片
        release_recycler.setAdapter(imageAdapter);
        // Created here, before any pick result can arrive, because both upload paths show and
        // dismiss it.
        loadingDialog = new LoadingDialog(this);
        imageAdapter.setListener(new ImageAdapter.ImageActionListener() {
            @Override
            public void onDeleteClick(int position) {
                // Deleting blanks the slot instead of removing it, so the positions of the other
                // images stay fixed and a later upload can refill the blank.
                selectedIndex = position;
                imagePaths.set(selectedIndex, "");
                imageAdapter.getImages().set(selectedIndex, "");
                imageAdapter.setImages(imageAdapter.getImages());
                // Counts blanks across the whole list; the add tile is not empty, so it is not
                // counted. For example, deleting two images sets maxPickCount to 2.
                int count = 0;
                for (int i = 0; i < imagePaths.size(); i++) {
                    String imagePath = imagePaths.get(i);
                    if (imagePath.isEmpty()) {
                        count++;
                    }
                }
                maxPickCount = count;
            }

            @Override
            public void onItemClick(int position) {
                // Records the tapped position that the upload response later reads.
                selectedIndex = position;
                PhotoPickConfig config = new PhotoPickConfig
                        .Builder(ReleaseBbsDemandActivity.this) // Activity 或 Fragment
                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK) // 多选
                        .maxPickSize(maxPickCount) // 最大选取图片数量
                        .showCamera(false) // 是否显示拍照
                        .setOriginalPicture(true)
                        // 显示原图
                        .build();
            }
        });
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.im_Back)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.lin_choose_goods_layout)
    public void chooseGoodsClick() {
        new GoodsClassifyListActivity();
        GoodsClassifyListActivity goodsClassifyListActivity = GoodsClassifyListActivity.newInstance();
        // Shown through the support fragment manager under the tag goodsClassify.
        goodsClassifyListActivity.show(getSupportFragmentManager().beginTransaction(), "goodsClassify");
    }

    /**
     * 分类列表
     * @param event
     */
    @Subscribe
    public void goodsClassifyEvent(GoodsClassifyEvent event) {
        // Displays getFirstName but keeps getCategoryIdThree as the id sent with the post;
        // releaseTextClick refuses to post while it is empty.
        tv_choose_goods.setText(event.getFirstName());
        categoryId = event.getCategoryIdThree();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an Intent there is no URI or path list to read, so every request code stops
        // here.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // 188 is the request code pickVideo passes to startActivityForResult.
            case 188:
                /**
                 * 选择视频
                 */
                // 获取选中的视频文件的 URI
                Uri videoUri = data.getData();
                // 使用 ContentResolver 查询具体的媒体数据
                Cursor cursor = getContentResolver().query(videoUri, new String[]{MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE}, null, null, null);
                if (cursor == null) {
                    return;
                }
                // Only the first row is read, since the query targets the single picked URI.
                cursor.moveToFirst();
                // 获取视频文件路径
                int videoPathIndex = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
                localVideoPath = cursor.getString(videoPathIndex);
                // Only the path suffix is checked: clip.mp4 passes, while clip.mov shows a toast
                // and stops.
                if (!localVideoPath.endsWith("mp4")) {
                    ToastUtils.getInstance().showToast("请上传mp4格式");
                    return;
                }
                // 获取视频时长(秒)
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(localVideoPath);
                // Duration metadata is in milliseconds, and integer division truncates, so 2999 ms
                // gives 2 seconds.
                videoDuration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
                // Integer division truncates to whole megabytes, so a 10.9 MB file gives 10 and
                // still passes the check below.
                long megaByte = new File(localVideoPath).length() / 1024 / 1024;
                //计算视频大小
                Log.i("DDDDD", "DDDDD::megaByte::" + megaByte);
                if (megaByte <= 10) {
                    // Shown on the main thread before the thread starts; the catch below and
                    // uploadVideo's callbacks dismiss it.
                    loadingDialog.show();
                    // Metadata reads and file generation run off the main thread, using the
                    // retriever already opened above.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run(); // 在新线程中执行耗时操作
                            try {
                                // 获取视频码率
                                String bitrateStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
                                // parseInt throws when a value is missing or not numeric; the
                                // catch then dismisses the dialog and videoUrl stays as it was.
                                int bitrate = Integer.parseInt(bitrateStr);
                                //获取视频宽度
                                String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                                int width = Integer.parseInt(widthStr);
                                //获取视频高度
                                String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                                int height = Integer.parseInt(heightStr);
                                // The file is written under the public pictures directory using
                                // the video's width, height and bitrate, and this file, not
                                // localVideoPath, is what uploadVideo sends.
                                String saveThumbFile = VideoThumbnailHelper.with(ReleaseBbsDemandActivity.this).generate(localVideoPath,
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), width, height, bitrate);
                                File file = new File(saveThumbFile);
                                uploadVideo(file);
                            } catch (Exception e) {
                                loadingDialog.dismiss();
                                e.printStackTrace();
                            }
                        }
                    }.start();
                } else {
                    ToastUtils.getInstance().showToast("请选择小于10M的视频");
                }
                break;
            // 10507 is the request code whose result carries the picked photo paths in the
            // extra_string_array_list extra.
            case 10507:
                //选择多张照片
                ArrayList<String> photoList = data.getStringArrayListExtra("extra_string_array_list");
                loadingDialog.show();
                // Cleared so that only this pick's files are uploaded.
                picFiles.clear();
                // Each image is limited to a quarter of the screen size, for example 270 by 480 on
                // a 1080 by 1920 screen, and is written as PNG.
                for (String path : photoList) {
                    try {
                        File compressedImageFile = new File(path);
                        //  压缩到屏幕宽高的四分之一
                        Compressor compressor = new Compressor(ReleaseBbsDemandActivity.this);
                        compressor.setMaxHeight(Utils.getScreenHeight(ReleaseBbsDemandActivity.this) / 4);
                        compressor.setMaxWidth(Utils.getScreenWidth(ReleaseBbsDemandActivity.this) / 4);
                        compressor.setQuality(60);
                        compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                        compressedImageFile = compressor.compressToFile(compressedImageFile);
                        picFiles.add(compressedImageFile);
                    } catch (IOException e) {
                        // A file that fails is skipped, but the loop goes on and the remaining
                        // files are still uploaded below.
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        ToastUtils.getInstance().showToast("上传失败");
                    }
                }
                // All compressed files are sent in one request, and the returned URL array is read
                // in onResponse.
                OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, picFiles, new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failureInfo) {
                        loadingDialog.dismiss();
                        ToastUtils.getInstance().showToast("上传失败");
                    }

                    @Override
                    public void onResponse(String jsonStr) {
                        Gson gson = new Gson();
                        loadingDialog.dismiss();
                        UploadFileBean uploadFileBean = gson.fromJson(jsonStr, UploadFileBean.class);
                        // Stored before the code check, so uploadedUrls holds the response data
                        // even when the code is not 200.
                        uploadedUrls = uploadFileBean.getResponseData();
                        // On any other code the dialog has already been dismissed above and the
                        // grid is left unchanged.
                        if (uploadFileBean.getResponseCode().equals("200")) {
                            // picFiles is also cleared before each pick, so after a failure the
                            // old files are not sent again with the next pick.
                            picFiles.clear();
                            // Tapping any slot but the last replaces that slot with the first
                            // returned URL and puts the rest into blank slots or before the add
                            // tile; tapping the last slot (the add tile) appends every URL.
                            if (selectedIndex != imagePaths.size() - 1) {
                                // For example, with grid [a, b, add], tapping a and getting [x, y]
                                // sets slot 0 to x before fillBlankSlots places y.
                                imagePaths.set(selectedIndex, uploadedUrls[0]);
                                ImageUtils.fillBlankSlots(imagePaths, uploadedUrls, addPlaceholder);
                            } else {
                                // The add tile is removed first so the new URLs go in front of it.
                                // For example, [add] plus [x, y] becomes [x, y], and then [x, y,
                                // add] once the tile is re-added below.
                                if (imagePaths.contains(addPlaceholder)) {
                                    imagePaths.remove(addPlaceholder);
                                }
                                for (int i = 0; i < uploadedUrls.length; i++) {
                                    imagePaths.add(uploadedUrls[i]);
                                }
                            }
                            // Computed before the add tile is appended, so [x, y] gives 6 - 2 = 4.
                            maxPickCount = 6 - imagePaths.size();
                            // The size check uses the adapter's list; the tile is moved or
                            // appended so that it ends up last.
                            if (imageAdapter.getImages().size() < 6) {
                                if (imagePaths.contains(addPlaceholder)) {
                                    imagePaths.remove(addPlaceholder);
                                    imagePaths.add(addPlaceholder);
                                } else {
                                    imagePaths.add(addPlaceholder);
                                }
                            }
                            imageAdapter.setImages(imagePaths);
                            loadingDialog.dismiss();
                        }
                    }
                });
                break;
            case 69:
                Uri crop69 = UCrop.getOutput(data);
                //取输出的地址路径
                String imagePaht = crop69.getPath();
                File picfile = new File(imagePaht);
                break;
        }
    }

    /**
     * 视频上传
     * @param file
     */
    public final void uploadVideo(File file) {
        // Posts the file with goodsRole to the video upload endpoint; both callbacks dismiss the
        // loading dialog shown before the thread started.
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints2.accessor.getVideoUpload(), ApiEndpoints.goodsRole, file, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureMsg) {
                // A failed upload clears videoUrl, so releaseTextClick keeps refusing to post.
                videoUrl = "";
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String jsonStr) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                loadingDialog.dismiss();
                UploadFileBean uploadFileBean = gson.fromJson(jsonStr, UploadFileBean.class);
                uploadedUrls = uploadFileBean.getResponseData();
                if (uploadFileBean.getResponseCode().equals("200")) {
                    // Only the first returned URL is used as the video address.
                    videoUrl = uploadedUrls[0];
                    // Hides the add button and shows the player set up with the uploaded URL, with
                    // a screenshot of it loaded into the player's thumbnail view.
                    release_video_add.setVisibility(View.GONE);
                    ImageUtils.loadVideoScreenshot(ReleaseBbsDemandActivity.this, videoUrl, releaseVideoPlayer.thumbImageView, 1L);
                    releaseVideoPlayer.setUp(videoUrl, "", 0);
                    releaseVideoPlayer.setVisibility(View.VISIBLE);
                } else {
                    videoUrl = "";
                }
            }
        });
    }


    @OnClick(R.id.release_video_add)
    public void addVideoClick() {
        pickVideo();
    }

    /**
     * 选择视频
     */
    public final void pickVideo() {
        // 创建一个 Intent,并设置其类型为视频
        Intent intent = new Intent();
        // The result returns to onActivityResult, where case 188 reads the chosen video's URI.
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        // 启动相册应用程序选择视频
        startActivityForResult(intent, 188);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array: this screen lists no permission names.
        return new String[0];
    }

    /**
     * 发表攻略帖子
     */
    @OnClick(R.id.tv_Release_Text)
    public void releaseTextClick() {
        // A post needs a stored phone value; without one, a login dialog is shown and nothing is
        // sent.
        String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        if (ObjectUtil.isEmpty(phone)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ReleaseBbsDemandActivity.this);
            builder.setTitle("请先登陆");
            builder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Both button handlers dismiss through loginDialog, which is assigned below
                    // before the dialog is shown.
                    loginDialog.dismiss();
                    startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    loginDialog.dismiss();
                }
            });
            loginDialog = builder.create();
            loginDialog.show();
            return;
        }
        // The checks run in the order text, video, category, and each stops with its own toast.
        String demandText = et_Input_Text.getText().toString().trim();
        if (TextUtils.isEmpty(demandText)) {
            ToastUtils.getInstance().showToast("请输入标题内容~");
            return;
        }
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.getInstance().showToast("视频还没传哦~");
            return;
        }
        if (TextUtils.isEmpty(categoryId)) {
            ToastUtils.getInstance().showToast("还没选择分类哦~");
            return;
        }
        StringBuffer stringBuffer = new StringBuffer();
        // Removing the add tile here changes imagePaths itself, so the tile is absent from the
        // list after this tap.
        if (imagePaths.contains(addPlaceholder)) {
            imagePaths.remove(addPlaceholder);
        }
        // Skips blank slots left by deletes, and writes a comma after each appended URL except the
        // one at the last index, so [a, b] gives a,b.
        for (int i = 0; i < imagePaths.size(); i++) {
            String imageUrl = imagePaths.get(i);
            if (imageUrl.isEmpty()) {
                continue;
            }
            stringBuffer.append(imageUrl);
            if (i != imagePaths.size()-1) {
                stringBuffer.append(",");
            }
        }
        imageUrls = stringBuffer.toString();
        // StrategyInfoBean.ResponseData is used as the request body and serialised with fastjson.
        StrategyInfoBean.ResponseData responseData = new StrategyInfoBean.ResponseData();
        responseData.setDemandMessage(demandText);
        responseData.setImage(imageUrls);
        responseData.setVideo(videoUrl);
        responseData.setCategoryId(categoryId);
        String url = ApiEndpoints2.accessor.getDemandAdd();
        OkHttpUtils.getInstance().doJsonPost(url, JSON.toJSONString(responseData), new OkHttpUtils.OkHttpCallback() {
            // onFailure has an empty body, so the screen stays open.
            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(jsonStr, GetCheckNumberBean.class);
                // Code 200 closes the screen; any other code shows the server's message as a
                // toast.
                if (getCheckNumberBean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("发布成功");
                    finish();
                } else {
                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                }
            }
        });
    }
}
