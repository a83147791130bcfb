/*
 * Builds and posts a shop review, combining a star rating, text, optional feature tags, up to six
 * images and one optional video. Tags are fetched from the server when the activity starts. Images
 * picked in the gallery are compressed and uploaded in one batch, and the returned URLs are stored
 * in imagePaths alongside a pick-marker string. A picked video is checked for format and size,
 * compressed on a background thread and uploaded; its URL is kept in videoUrl. Tapping the release
 * text joins the stored URLs and selected tag titles into comma-separated strings and posts them
 * as JSON with the whole-star score.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import com.yalantis.ucrop.UCrop;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import id.zelory.compressor.Compressor;


import org.json.JSONObject;

import app.adapter.ShopFeatureAdapter;
import app.adapter2.ImageAdapter;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.media.VideoThumbnailHelper;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.ShopFeatureListBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class ReleaseShopCommentsActivity extends BaseActivity {

    @BindView(R.id.et_Input_Text)
    public EditText et_Input_Text;
    @BindView(R.id.tv_Release_Text)
    public TextView tv_Release_Text;

    @BindView(R.id.im_Back)
    public ImageView im_Back;
    /**
     * Starts at 0, and releaseTextClick treats 0 as no rating yet, so posting is refused until the
     * bar is moved to a non-zero value.
     */
    public Float rating = 0f;
    /**
     * Kept as a field so the dialog's own button listeners can dismiss it; it is assigned before
     * show(), so it is set by the time a button is tapped.
     */
    public AlertDialog loginDialog;

    /**
     * Index of the image tile last tapped or deleted, or -1 after the release button; the upload
     * callback uses it to choose between replacing a tile and appending.
     */
    public int clickedPosition = -1;
    public ImageAdapter imageAdapter;
    public ShopFeatureAdapter featureAdapter;
    @BindView(R.id.release_recycler)
    public RecyclerView release_recycler;
    @BindView(R.id.release_feature_recycler)
    public RecyclerView release_feature_recycler;
    @BindView(R.id.im_Release)
    public ImageView im_Release;

    @BindView(R.id.shop_comment_starts_layout)
    public LinearLayout shop_comment_starts_layout;
    @BindView(R.id.shop_comment_feature_toast)
    public TextView shop_comment_feature_toast;
    @BindView(R.id.shop_comments_video_toast)
    public TextView shop_comments_video_toast;
    @BindView(R.id.release_video_add)
    public TextView release_video_add;

    /**
     * Index of the tag tapped last, or -1 once that tag has been tapped a second time.
     */
    public int selectedFeaturePosition = -1;
    public LoadingDialog loadingDialog;
    /**
     * Compressed copies of one gallery pick. The list is cleared before each pick is processed and
     * again after a 200 upload response.
     */
    public ArrayList<File> selectedFiles = new ArrayList<>();

    /**
     * Holds the URL array from the most recent upload response. The image callback and the video
     * callback both write it.
     */
    public String[] uploadedUrls;
    @BindView(R.id.ratingbar_Goods)
    public RatingBar ratingbar_Goods;
    public String merchantId;
    public String pickTag = "choosecamera";//选择图片的标记
    /**
     * Tile contents for the image grid: uploaded URLs, "" for a deleted tile, and pickTag as the
     * add-image tile. It is the list given to imageAdapter and the source of commentImages.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();

    {
        new ArrayList<>();
    }

    /**
     * Cap passed to the picker when a tile is tapped. After a delete it holds the number of blank
     * tiles, and after an upload it holds 6 minus the tiles in use.
     */
    public int maxPickSize = 6;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_comment;
    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so this screen declares no permissions of its own.
        return new String[0];
    }


    @BindView(R.id.releaseVideoPlayer)
    public VideoPlayer releaseVideoPlayer;
    /**
     * Filesystem path read from the media store for the chosen video. Its name must end in "mp4"
     * before any further step runs.
     */
    public String videoPath = "";
    /**
     * Stays null until a video upload finishes. A failed or non-200 upload sets it to "", and it
     * is posted as commentVideo in either state.
     */
    public String videoUrl;
    public String commentImages;
    public int videoDuration;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // The shop id comes from the launching intent under "merchantId" and is sent unchanged in
        // the review JSON.
        merchantId = intent.getStringExtra("merchantId");
        shop_comment_starts_layout.setVisibility(View.VISIBLE);
        shop_comment_feature_toast.setVisibility(View.VISIBLE);
        release_feature_recycler.setVisibility(View.VISIBLE);

        // Keeps rating in step with the bar on every change, so the release check can read the
        // field instead of the view.
        ratingbar_Goods.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float ratings, boolean fromUser) {
                rating = ratings;
            }
        });

    }

    @Override
    public void initListener() {
        imageAdapter = new ImageAdapter(this);
        // The grid starts with only the pick marker, which gives a single add tile.
        imagePaths.add(pickTag);
        imageAdapter.setImages(imagePaths);
        release_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        release_recycler.setAdapter(imageAdapter);

        featureAdapter = new ShopFeatureAdapter(this);


        release_feature_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        release_feature_recycler.setAdapter(featureAdapter);
        loadingDialog = new LoadingDialog(ReleaseShopCommentsActivity.this);
        imageAdapter.setListener(new ImageAdapter.ImageActionListener() {
            @Override
            public void onDeleteClick(int position) {// 从适配器传递点击信息过来
                clickedPosition = position;
                imagePaths.set(position, "");
                imageAdapter.getImages().set(position, "");
                imageAdapter.setImages(imageAdapter.getImages());
                // Counts blank tiles to set the next pick cap. In the example above one tile is
                // blank, so maxPickSize becomes 1 and a tap on tile 1 lets at most one image be
                // picked.
                int delete = 0;
                for (int i = 0; i < imagePaths.size(); i++) {
                    if (imagePaths.get(i).isEmpty()) {
                        delete++;
                    }
                }
                maxPickSize = delete;

            }


            @Override
            public void onItemClick(int position) {
                // Stores the tapped tile so the upload callback can replace that tile. The marker
                // tile is the last one, and tapping it leads to the append path.
                clickedPosition = position;
                new PhotoPickConfig.Builder(ReleaseShopCommentsActivity.this)
                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                        .maxPickSize(maxPickSize)
                        .showCamera(false)// 不显示拍照
                        .setOriginalPicture(true)// 查看原图按钮
                        .build();
            }
        });

        // Starts fetching the tag list. Tags appear once the response arrives, and the release
        // step reads whatever items the adapter holds at that moment.
        loadShopFeatures();

    }


    /**
     * 店铺评价标签
     */
    public final void loadShopFeatures() {
        OkHttpUtils.getInstance().doGet(
                ApiEndpoints2.accessor.getShopFeaturesList(),
                new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failureInfo) {
                    }

                    @Override
                    public void onResponse(String jsonStr) {
                        Gson gson = new Gson();
                        ShopFeatureListBean bean = gson.fromJson(jsonStr, ShopFeatureListBean.class);
                        // Only a "200" response code fills the adapter and installs the click
                        // listener. On any other code or on failure the tag grid stays empty and
                        // the release step sends an empty features string.
                        if (bean.getResponseCode().equals("200")) {
                            List<ShopFeatureListBean.ResponseDataBean> data = bean.getResponseData();
                            featureAdapter.setItems(data);
                            featureAdapter.setItemClickListener(new ShopFeatureAdapter.ItemClickListener() {
                                @Override
                                public void onItemClick(int position) {
                                    // A tap on any tag other than the last-tapped one marks it
                                    // selected, and earlier selections are left in place, so
                                    // several tags can end up selected.
                                    if (selectedFeaturePosition != position) {
                                        featureAdapter.getItems().get(position).setSelected(true);
                                        featureAdapter.notifyItemChanged(position);
                                        selectedFeaturePosition = position;
                                    } else {
                                        featureAdapter.getItems().get(position).setSelected(false);
                                        featureAdapter.notifyItemChanged(position);
                                        selectedFeaturePosition = -1;
                                    }
                                }
                            });
                        }
                    }
                }
        );
    }

    public final void uploadVideo(File file) {
        OkHttpUtils.getInstance().doPostUploadPicTest(
                ApiEndpoints2.accessor.getVideoUpload(),
                ApiEndpoints2.goodsRole,
                file,
                new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failureInfo) {
                        videoUrl = "";
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String jsonStr) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        loadingDialog.dismiss();
                        UploadFileBean bean = gson.fromJson(jsonStr, UploadFileBean.class);
                        // uploadedUrls is assigned before the response code is checked, so it
                        // changes even on a non-200 reply.
                        uploadedUrls = bean.getResponseData();
                        if (bean.getResponseCode().equals("200")) {
                            // Only the first returned URL is used as the video. The add label is
                            // hidden, a frame at the 1L offset is loaded as the thumbnail, and the
                            // player is prepared and shown.
                            videoUrl = uploadedUrls[0];
                            release_video_add.setVisibility(View.GONE);
                            ImageUtils.loadVideoScreenshot(ReleaseShopCommentsActivity.this, videoUrl, releaseVideoPlayer.thumbImageView, 1L);
                            releaseVideoPlayer.setUp(videoUrl, "", 0);
                            releaseVideoPlayer.setVisibility(View.VISIBLE);
                        } else {
                            // Clearing the URL here means a rejected upload posts an empty
                            // commentVideo instead of an earlier one.
                            videoUrl = "";
                        }
                    }
                }
        );
    }

    @OnClick(R.id.im_Release)
    public void releaseClick() {
        // With the index at -1, the upload callback takes the append branch, and the cap is a
        // fixed 6 here instead of maxPickSize.
        clickedPosition = -1;
        new PhotoPickConfig.Builder(ReleaseShopCommentsActivity.this)
                .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                .maxPickSize(6)
                .showCamera(false)// 不显示拍照
                .setOriginalPicture(true)// 查看原图按钮
                .build();
    }


    @OnClick(R.id.addVideo)
    public void addVideoClick() {
        launchVideoPicker();
    }

    public final void launchVideoPicker() {
        Intent intent1 = new Intent();
        intent1.setType("video/*");
        intent1.setAction(Intent.ACTION_PICK);
        // The chosen video's URI returns to onActivityResult under request code 188.
        startActivityForResult(intent1, 188);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling a picker gives a null intent, and returning here keeps every branch below
        // from reading extras off null.
        if (data == null) {
            return;
        }
        if (requestCode == 69) {

            Uri resultUri = UCrop.getOutput(data);
            String imagePaht = resultUri.getPath();
            File file = new File(imagePaht);
        } else if (requestCode == 10507) {

            loadingDialog.show();
            // Clearing first stops files from an earlier pick being uploaded again.
            selectedFiles.clear();
            for (String imagePath : data.getStringArrayListExtra("extra_string_array_list")) {
                try {
                    File file = new File(imagePath);
                    Compressor compressor = new Compressor(this);
                    // Each image is scaled to fit within a quarter of the screen in each
                    // dimension, so on a 1080×1920 screen the bounds are 270×480. It is written as
                    // PNG with quality 60.
                    compressor.setMaxHeight(Utils.getScreenHeight(this) / 4);
                    compressor.setMaxWidth(Utils.getScreenWidth(this) / 4);
                    compressor.setQuality(60);
                    compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                    File compressedFile = compressor.compressToFile(file);
                    selectedFiles.add(compressedFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    ToastUtils.getInstance().showToast("上传失败");
                }
            }
            // All compressed files go in one request. The response's URL array fills tiles in the
            // order described below.
            OkHttpUtils.getInstance().uploadPic(
                    ApiEndpoints2.uploadImageUrl,
                    ApiEndpoints2.userRole,
                    selectedFiles,
                    new OkHttpUtils.OkHttpCallback() {
                        @Override
                        public void onFailure(String failureInfo) {
                            loadingDialog.dismiss();
                            ToastUtils.getInstance().showToast("上传失败");
                        }

                        @Override
                        public void onResponse(String jsonStr) {
                            Gson gson = new Gson();
                            loadingDialog.dismiss();
                            UploadFileBean bean = gson.fromJson(jsonStr, UploadFileBean.class);
                            uploadedUrls = bean.getResponseData();
                            if (bean.getResponseCode().equals("200")) {
                                selectedFiles.clear();
                                // clickedPosition selects the mode. A tap on any tile but the last
                                // replaces that tile with the first returned URL and puts the rest
                                // into blank tiles or before the marker. A tap on the last tile,
                                // which holds the pick marker, appends every returned URL after
                                // removing the marker.
                                if (clickedPosition >= 0 && clickedPosition != imagePaths.size() - 1) {
                                    // 替换点击位置的图片
                                    imagePaths.set(clickedPosition, uploadedUrls[0]);
                                    ImageUtils.fillBlankSlots(imagePaths, uploadedUrls, pickTag);
                                } else {
                                    if (imagePaths.contains(pickTag)) {
                                        imagePaths.remove(pickTag);
                                    }
                                    for (int i = 0; i < uploadedUrls.length; i++) {
                                        imagePaths.add(uploadedUrls[i]);
                                    }
                                }
                                // The cap is computed before the marker is added back, so it
                                // counts only real tiles. Starting from [marker] and tapping it,
                                // two returned URLs give [u1,u2], so maxPickSize is 4 and the list
                                // then becomes [u1,u2,marker].
                                maxPickSize = 6 - imagePaths.size();
                                // The marker is added back only while the adapter's list is under
                                // six entries. Removing it first keeps a single marker, and always
                                // at the end.
                                if (imageAdapter.getImages().size() < 6) {
                                    // 把选择图片的标记放到最后
                                    if (imagePaths.contains(pickTag)) {
                                        imagePaths.remove(pickTag);
                                    }
                                    imagePaths.add(pickTag);
                                }
                                imageAdapter.setImages(imagePaths);
                                loadingDialog.dismiss();
                            }
                        }
                    });

        } else if (requestCode == 188) {// 选择视频

            Uri uri = data.getData();//视频源
            // The query asks for the file path, duration and size columns of the picked URI. Only
            // the path column is read here, and the duration comes from the file's own metadata
            // below.
            Cursor cursor = this.getContentResolver().query(uri,
                    new String[]{MediaStore.Images.ImageColumns.DATA,
                            MediaStore.Video.VideoColumns.DURATION,
                            MediaStore.Files.FileColumns.SIZE},
                    null, null, null);
            if (cursor == null) {
                return;
            }
            // Only the first row is read, since a single picked URI is expected to match one media
            // entry.
            cursor.moveToFirst();
            videoPath = cursor.getString(cursor
                    .getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA));
            // The check is case-sensitive, so a name ending in "MP4" is rejected.
            if (!videoPath.endsWith("mp4")) {
                ToastUtils.getInstance().showToast("请上传mp4格式");
                return;
            }

            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(videoPath);
            // The duration metadata is in milliseconds, and integer division turns it into whole
            // seconds, so 15 900 ms becomes 15. No limit is checked, so the duration does not
            // block the upload.
            videoDuration = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;

            long fileSize = new File(videoPath).length();
            // Integer division truncates to whole megabytes. A file of 11,000,000 bytes is about
            // 10.49 MB, becomes 10 and passes, while 11,534,336 bytes becomes 11 and is rejected.
            long megaByte = fileSize / 1024 / 1024;
            Log.i("DDDDD", "DDDDD" + "::megaByte::" + megaByte);
            if (megaByte <= 10) {
                loadingDialog.show();
                // Compression runs off the main thread. The same retriever opened above supplies
                // the bitrate and frame size passed to the compressor.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            int bitrate = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                            int videoWidth = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            int videoHieght = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                            // The compressed copy is written under the public Pictures directory,
                            // and the path returned is the file that gets uploaded.
                            String path = VideoThumbnailHelper.getInstance(ReleaseShopCommentsActivity.this).compressVideo(
                                    videoPath,
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(),
                                    videoWidth,
                                    videoHieght,
                                    bitrate);
                            final File file = new File(path);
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
        }
    }

    @OnClick(R.id.im_Back)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.tv_Release_Text)
    public void releaseTextClick() {
        // A non-empty stored phone value counts as logged in. Without one, a login prompt is shown
        // and nothing is posted.
        String phone = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        if (ObjectUtil.isEmpty(phone)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ReleaseShopCommentsActivity.this);
            builder.setTitle("请先登陆");
            builder.setPositiveButton("去登陆", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The positive button closes the prompt and opens the login screen; the review
                    // stays unsent until the release text is tapped again.
                    loginDialog.dismiss();
                    startActivity(new Intent(ReleaseShopCommentsActivity.this.getApplicationContext(), LoginActivity.class));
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
        String content = et_Input_Text.getText().toString().trim();

        // Rating is checked before the text, so a review with neither shows only the rating
        // message.
        if (rating == 0) {
            ToastUtils.getInstance().showToast("请对商铺做出星级评价");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.getInstance().showToast("请对商铺说点什么吧~");
            return;
        }
        StringBuffer buffer = new StringBuffer();
        int size = featureAdapter.getItems().size();
        // Titles of all selected tags are joined with a trailing comma, which the next step
        // strips. For example, two selected tags A and B give "A,B,", which becomes "A,B".
        for (int i = 0; i < size; i++) {
            ShopFeatureListBean.ResponseDataBean bean = featureAdapter.getItems().get(i);
            if (bean.isSelected()) {
                buffer.append(bean.getTitle());
                buffer.append(",");
            }
        }
        String str = buffer.toString();
        if (!str.isEmpty()) {
            str = str.substring(0, str.length() - 1);
        }

        StringBuffer buffer1 = new StringBuffer();
        // The marker is removed from imagePaths itself so it is not sent as an image.
        if (imagePaths.contains(pickTag)) {
            imagePaths.remove(pickTag);
        }
        // Blank tiles left by deletions are skipped. A comma follows each kept path unless it is
        // at the last index, so ["u1","","u2"] gives "u1,u2".
        for (int i = 0; i < imagePaths.size(); i++) {
            final String path = imagePaths.get(i);
            if (!path.isEmpty()) {
                buffer1.append(path);
                if (!(i == (imagePaths.size() - 1))) {
                    buffer1.append(",");
                }
            }
        }
        commentImages = buffer1.toString();

        // Float.toString always includes a decimal point for these values, and the score is the
        // part before it, so 3.5 becomes "3" and 5.0 becomes "5". A zero rating was already
        // rejected.
        String ratingStr = Float.toString(rating);
        int index = ratingStr.indexOf('.');
        String star = ratingStr.substring(0, index);

        ComendDetailBean.ResponseDataShopBean bean = new ComendDetailBean.ResponseDataShopBean();
        bean.setCommentContext(content);
        bean.setCommentImage(commentImages);
        bean.setMerchantShopScore(star);
        bean.setMerchantId(merchantId);
        bean.setFeatures(str);
        bean.setCommentVideo(videoUrl);

        // The JSON keys match the bean setters above, but only this JSON object is sent. A put
        // failure is caught silently and leaves that key out.
        JSONObject object = new JSONObject();
        try {
            object.put("commentContext", content);
            object.put("commentImage", commentImages);
            object.put("merchantShopScore", star);
            object.put("merchantId", merchantId);
            object.put("features", str);
            object.put("commentVideo", videoUrl);
        } catch (Exception e) {
        }

        // Network failure is ignored, so the screen stays open with no message.
        OkHttpUtils.getInstance().doJsonPost(
                ApiEndpoints2.accessor.getShopCommentAdd(),
                object.toString(),
                new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failureInfo) {
                    }

                    @Override
                    public void onResponse(String jsonStr) {
                        Gson gson = new Gson();
                        GetCheckNumberBean bean = gson.fromJson(jsonStr, GetCheckNumberBean.class);
                        // On a "200" code the screen closes. Any other code shows the server's
                        // response message and keeps the screen open for another try.
                        if (bean.getResponseCode().equals("200")) {
                            ToastUtils.getInstance().showToast("评价成功");
                            finish();
                        } else {
                            ToastUtils.getInstance().showToast(bean.getResponseMessage());
                        }
                    }
                });
    }
}
