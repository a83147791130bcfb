/*
 * Builds a shop comment from text, uploaded images, an uploaded video and a toggleable feature
 * list, then posts it as JSON. Picked images are compressed and uploaded in onActivityResult, and
 * the returned URLs are kept in imagePaths. In that grid list, deleted slots hold empty strings
 * and addButtonTag marks the add slot. A chosen video is checked for suffix and size, compressed
 * on a background thread, uploaded by uploadVideoThumbnail, and its URL kept in commentVideo.
 * releaseTextClick joins the non-empty entries of imagePaths with commas and sends them with the
 * text, parentId and commentVideo. selectedPosition and maxPickSize link grid taps and deletes to
 * where the next uploaded URLs land and how many may be picked.
 */
package quanpin.ling.com.quanpinzulin.activity.comments;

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
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.utils.Log;

import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.adapter.ShopFeatureAdapter;
import app.adapter2.ImageAdapter;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;

import com.yalantis.ucrop.UCrop;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;


import org.json.JSONObject;

import id.zelory.compressor.Compressor;

import app.media.VideoThumbnailHelper;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.ComendDetailBean;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.ShopFeatureListBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

/**
 * 商铺评论
 */
public class ShopCommentReplyActivity extends BaseActivity {
    @BindView(R.id.im_Back)
    ImageView im_Back;
    @BindView(R.id.et_Input_Text)
    EditText et_Input_Text;
    @BindView(R.id.ratingbar_Goods)
    RatingBar ratingbar_Goods;
    @BindView(R.id.release_video_add)
    TextView release_video_add;
    @BindView(R.id.release_feature_recycler)
    RecyclerView release_feature_recycler;
    @BindView(R.id.shop_comments_video_toast)
    TextView shop_comments_video_toast;
    @BindView(R.id.releaseVideoPlayer)
    VideoPlayer releaseVideoPlayer;
    @BindView(R.id.im_Release)
    ImageView im_Release;
    @BindView(R.id.release_recycler)
    RecyclerView release_recycler;
    @BindView(R.id.tv_Release_Text)
    TextView tv_Release_Text;

    /**
     * Grid adapter; it is handed imagePaths through setImages after every change, so the grid
     * mirrors the list slot for slot.
     */
    private ImageAdapter imageAdapter;
    /**
     * Slot in the image grid that was tapped most recently; -1 until a slot is tapped and after
     * the release button is used.
     */
    private int selectedPosition = -1;
    /**
     * Compressed files of the current image pick, all sent in one upload request and emptied again
     * once the server answers 200.
     */
    private ArrayList<File> list = new ArrayList<>();

    /**
     * Comma-joined image URLs, built only when the comment is sent.
     */
    private String commentImage;
    /**
     * Latest star value from the rating bar; null until the user moves it.
     */
    private Float rating;
    /**
     * Sent with the comment; stays null if the launching Intent has no such extra.
     */
    private String parentId;
    private ShopFeatureAdapter featureAdapter;
    /**
     * Index of the feature item this screen last marked, or -1 when none is.
     */
    private int selectedFeature = -1;
    /**
     * URLs from the latest upload response, written by both the image and the video upload
     * callbacks.
     */
    private String[] uploadedUrls;

    @Override
    public int getLayoutId() {
        return  R.layout.activity_shop_comment;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {
        parentId = getIntent().getStringExtra("parentId");
        ratingbar_Goods.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Qualified with the outer class because the listener parameter of the same name
                // shadows the field.
                ShopCommentReplyActivity.this.rating = rating;
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        imageAdapter = new ImageAdapter(this);
        // The tag goes in before the adapter gets the list, so the grid starts with a single add
        // slot at index 0.
        imagePaths.add(addButtonTag);
        imageAdapter.setImages(imagePaths);
        release_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        release_recycler.setAdapter(imageAdapter);
        featureAdapter = new ShopFeatureAdapter(this);
        release_feature_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        release_feature_recycler.setAdapter(featureAdapter);
        // Created here; onActivityResult and the upload callbacks show and dismiss this one
        // instance.
        loadingDialog = new LoadingDialog(this);
        imageAdapter.setListener(new ImageAdapter.ImageActionListener() {
            @Override
            public void onDeleteClick(int position) {
                selectedPosition=position;
                // The slot is blanked instead of removed, so the indices of the other slots, and
                // selectedPosition, stay valid.
                imagePaths.set(position,"");
                imageAdapter.getImages().set(position,"");
                imageAdapter.setImages(imageAdapter.getImages());
                // maxPickSize becomes the count of blank slots, not six minus the list size: [u1,
                // u2, tag] with slot 0 deleted gives ["", u2, tag] and maxPickSize 1.
                int size =0;
                for (int i = 0; i <imagePaths.size(); i++) {
                    if (imagePaths.get(i).isEmpty()) {
                        size++;
                    }
                }
                maxPickSize=size;
            }

            @Override
            public void onItemClick(int position) {
                // Read by the image upload response to decide whether the first returned URL
                // replaces this slot or the URLs are appended.
                selectedPosition = position;
                /**
                 * 点击事件
                 */
                PhotoPickConfig config = new PhotoPickConfig.Builder(ShopCommentReplyActivity.this)
                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)//单选或者多选
                        .maxPickSize(maxPickSize)//最大选择size
                        .showCamera(false)//是否在拍照界面展示相机
                        .setOriginalPicture(true)//是否使用原图
                        .build();
            }
        });
        loadFeatureList();
    }

    /**
     * Fetches the feature list; on code "200" the items go to featureAdapter along with a tap
     * handler that toggles an item's selected flag. A failure or any other code leaves the adapter
     * untouched.
     */
    private void loadFeatureList() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getShopFeaturesList(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {

            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gson=new Gson();
                ShopFeatureListBean listBean = gson.fromJson(jsonStr, ShopFeatureListBean.class);
                if(listBean.getResponseCode().equals("200")){
                    List<ShopFeatureListBean.ResponseDataBean> items  = listBean.getResponseData();
                    featureAdapter.setItems(items);
                    featureAdapter.setItemClickListener(new ShopFeatureAdapter.ItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Tapping the recorded item again clears its flag and resets
                            // selectedFeature: tap 2 gives 2, a second tap on 2 gives -1.
                            if(selectedFeature!=position){
                                featureAdapter.getItems().get(position).setSelected(true);
                                featureAdapter.notifyItemChanged(position);
                                selectedFeature = position;
                            }else{
                                featureAdapter.getItems().get(position).setSelected(false);
                                featureAdapter.notifyItemChanged(position);
                                selectedFeature=-1;
                            }
                        }
                    });
                }
            }
        });

    }

    /**
     * Handles three request codes: 188 for the video chosen through pickVideo, 69 for a UCrop
     * result, and 10507 for a list of image paths under "extra_string_array_list". A result with
     * no Intent is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(null==data){
            return;
        }
        if(requestCode==188){
            Uri uri=data.getData();
            // Only the path is read from this cursor; the duration comes from the retriever and
            // the size from the File below.
            Cursor cursor = getContentResolver().query(uri, new String[]{
                    MediaStore.Video.Media.DATA,MediaStore.Video.Media.DURATION,MediaStore.Video.Media.SIZE}, null, null, null);
            if(null==cursor){
                return;
            }
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getColumnNames().length; i++) {
            }
            videoPath=  cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            String localVideoUrl = videoPath;
            // The check is on the path suffix and is case-sensitive, so a path ending in "MP4" is
            // refused.
            if(!videoPath.endsWith("mp4")){
                ToastUtils.getInstance().showToast("请上传mp4格式");
                return;
            }
            MediaMetadataRetriever retriever = new MediaMetadataRetriever() ;
            retriever.setDataSource(localVideoUrl) ;

            String dur  = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ;
            // Duration metadata is in milliseconds, so "15320" gives 15 seconds after integer
            // division.
            videoDuration = Integer.parseInt(dur)/1000;
            File file=new File(localVideoUrl);
            long length = file.length() / 1024;//file.length()方法 获取的是bytes单位
            // Both divisions truncate, so megaByte is whole mebibytes rounded down: a 10.9 MiB
            // file gives 10 and passes, while 11 MiB or more is refused.
            long megaByte = length / 1024;//M
            Log.i("DDDDD","DDDDD::megaByte::"+megaByte);
            if(megaByte>10){//大于10M
                ToastUtils.getInstance().showToast("请选择小于10M的视频");
                return;
            }else{//小于10M
                // The dialog stays up until a callback of uploadVideoThumbnail or the catch below
                // dismisses it.
                loadingDialog.show();
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        try {
                            // Metadata reads and compression run off the main thread; any
                            // exception, including a missing value that parseInt cannot read,
                            // lands in the catch.
                            int bitrate  = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                            int width  = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                            int height  = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                            VideoThumbnailHelper helper = VideoThumbnailHelper.getInstance(ShopCommentReplyActivity.this);
                            // Output goes to the public Pictures directory at the source width and
                            // height and one twelfth of the source bitrate, so 12,000,000 becomes
                            // 1,000,000. The returned path is the file that gets uploaded.
                            String thumbnailPath = helper.compressVideo(ShopCommentReplyActivity.this.videoPath, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), width, height, bitrate / 12);
                            File thumbnailFile=new File(thumbnailPath);
                            uploadVideoThumbnail(thumbnailFile);
                        }catch (Exception e){
                            loadingDialog.dismiss();
                            e.printStackTrace();
                        }
                    }
                }.start();
            }
        }else if(requestCode==69){
            final Uri resultUri = UCrop.getOutput(data);
            String imagePaht = resultUri.getPath();
            File imageFile=new File(imagePaht);
        }else if(requestCode==10507){
            loadingDialog.show();
            list.clear();
            // Each path is compressed in turn; a file whose compression throws is skipped with a
            // toast, and the remaining files are still uploaded.
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("extra_string_array_list");
            for (String path : stringArrayListExtra) {
                /**读取路径，压缩后上传**/
                    try {
                        File file = new File(path);
                        // 压缩图片
                        Compressor mCompressor=new Compressor(this);
                        // Caps each image at a quarter of the screen size: a 1080x1920 screen
                        // allows at most 270 wide and 480 high.
                        mCompressor.setMaxHeight(Utils.getScreenHeight(ShopCommentReplyActivity.this)/4);
                        mCompressor.setMaxWidth(Utils.getScreenWidth(ShopCommentReplyActivity.this)/4);
                        mCompressor.setQuality(60);
                        mCompressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                        file = mCompressor.compressToFile(file);
                        // Files are gathered in the field list, which is cleared before each
                        // pick, so files of a failed upload are not sent again.
                        list.add(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        ToastUtils.getInstance().showToast("上传失败");
                    }
            }
            OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl,ApiEndpoints.userRole, list, new OkHttpUtils.OkHttpCallback() {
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
                    // Stored before the code check, so uploadedUrls also changes on a non-200
                    // answer.
                    uploadedUrls = uploadFileBean.getResponseData();
                    if (uploadFileBean.getResponseCode().equals("200")) {
                        list.clear();
                        // If the tapped slot is not the last one, the first returned URL goes
                        // into it and the rest into blank slots or before the add button. If the
                        // last slot (the add button) was tapped, the button is removed and every
                        // returned URL is appended.
                        if (selectedPosition>=0 && selectedPosition!=imagePaths.size()-1) {
                            imagePaths.set(selectedPosition, uploadedUrls[0]);
                            ImageUtils.fillBlankSlots(imagePaths, uploadedUrls, addButtonTag);
                        }else{
                            if(imagePaths.contains(addButtonTag)){
                                imagePaths.remove(addButtonTag);
                            }
                            for (int i = 0; i < uploadedUrls.length ; i++) {
                                imagePaths.add(uploadedUrls[i]);
                            }
                        }
                        // In the append branch the tag is already out of the list here, so only
                        // real and blank slots count: two URLs appended to a list holding only the
                        // tag give size 2 and maxPickSize 4.
                        maxPickSize=6-imagePaths.size();
                        // Below six images the tag is taken out and added again, so it ends up
                        // last; at six or more no add slot is put back.
                        if(imageAdapter.getImages().size()<6){
                            if(imagePaths.contains(addButtonTag))
                                imagePaths.remove(addButtonTag);
                            imagePaths.add(addButtonTag);
                        }
                        imageAdapter.setImages(imagePaths);
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }
    /**
     * Sentinel entry in imagePaths marking the add slot; it is stripped before paths are joined
     * for sending.
     */
    private String addButtonTag="choosecamera";
    /**
     * Grid contents in slot order: uploaded URLs, empty strings for deleted slots, and the
     * addButtonTag entry while one is kept.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Pick limit for the next selection: six minus the list size after an image upload, the
     * blank-slot count after a delete.
     */
    private int maxPickSize = 6;//最大选择size
    /**
     * Path of the chosen video, read by the background thread in onActivityResult.
     */
    private String videoPath = "";
    /**
     * Video length in whole seconds.
     */
    private int videoDuration;
    /**
     * URL of the uploaded video: null until an upload finishes, an empty string after a failed
     * one.
     */
    private String commentVideo;
    private ArrayList<File> screenshotFiles = new ArrayList<>();
    private LoadingDialog loadingDialog;


    @OnClick(R.id.im_Back)
    public void backclick(){
        this.finish();
    }
    @OnClick(R.id.release_video_add)
    public void addVideoClick(){
        pickVideo();
    }
    @OnClick(R.id.im_Release)
    public void releaseClick(){
        // Reset so that the upload response appends URLs instead of replacing a slot.
        selectedPosition = -1;
        /**
         * 点击事件
         */
        PhotoPickConfig config = new PhotoPickConfig.Builder(ShopCommentReplyActivity.this)
                .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)//单选或者多选
                .maxPickSize(6)//最大选择size
                .showCamera(false)//是否在拍照界面展示相机
                .setOriginalPicture(true)//是否使用原图
                .build();
    }
    @OnClick(R.id.tv_Release_Text)
    public void releaseTextClick(){
        // Trimmed, so text of only spaces counts as empty and stops the send with a toast.
        String input_text = et_Input_Text.getText().toString().trim();
        if(TextUtils.isEmpty(input_text)){
            ToastUtils.getInstance().showToast("请对商铺说点什么吧~");
            return;
        }else{
            StringBuffer buffer=new StringBuffer();
            // The tag is removed from imagePaths itself before the join, not from a copy.
            if(imagePaths.contains(addButtonTag)){
                imagePaths.remove(addButtonTag);
            }
            // Blank slots are skipped and commas go only between entries: [u1, "", u2] gives
            // "u1,u2", and no images give an empty string.
            for (int i = 0; i <imagePaths.size();i++) {
                if(imagePaths.get(i).isEmpty()){
                    continue;
                }
                if(buffer.length()>0){
                    buffer.append(",");
                }
                buffer.append(imagePaths.get(i));

            }
            commentImage = buffer.toString();
        }
        ComendDetailBean.ResponseDataShopBean responseDataBean=new ComendDetailBean.ResponseDataShopBean();
        responseDataBean.setCommentContext(input_text);
        responseDataBean.setCommentImage(commentImage);
        responseDataBean.setParentId(parentId);
        responseDataBean.setCommentVideo(commentVideo);
        // With org.json, putting a null value removes the key, so a null parentId or commentVideo
        // is left out of the body rather than sent as null.
        JSONObject jsonObject=new JSONObject();
        try{
            jsonObject.put("commentContext",input_text);
            jsonObject.put("commentImage",commentImage);
            jsonObject.put("parentId",parentId);
            jsonObject.put("commentVideo",commentVideo);
        }catch (Exception e){
            // 忽略
            }
        jsonObject.toString();
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getShopCommentAdd(),jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {

            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gson = new Gson();
                GetCheckNumberBean userFansBean = gson.fromJson(jsonStr, GetCheckNumberBean.class);
                // Only code "200" closes the screen; any other code shows the server's message and
                // keeps the input.
                if (userFansBean.getResponseCode().equals("200")) {
                    ToastUtils.getInstance().showToast("评价成功");
                    finish();
                }else{
                    ToastUtils.getInstance().showToast(userFansBean.getResponseMessage());
                }
            }
        });
    }

    /**
     * Opens a picker for any video type with request code 188, which onActivityResult handles.
     */
    private void pickVideo(){
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, 188);
    }

    /**
     * Uploads one file; on code "200" the first returned URL becomes commentVideo, the add-video
     * button is hidden and the player is shown with a screenshot of that URL as its thumbnail. A
     * failure or any other code sets commentVideo to an empty string, and both callbacks dismiss
     * loadingDialog.
     */
    private void uploadVideoThumbnail(File file) {
        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints2.accessor.getVideoUpload(), ApiEndpoints.goodsRole, file, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
                commentVideo="";
                loadingDialog.dismiss();
            }

            @Override
            public void onResponse(String jsonStr) {
                loadingDialog.dismiss();
                Gson gson=new Gson();
                loadingDialog.dismiss();
                UploadFileBean uploadFileBean = gson.fromJson(jsonStr, UploadFileBean.class);
                uploadedUrls = uploadFileBean.getResponseData();
                if(uploadFileBean.getResponseCode().equals("200")){
                    commentVideo= uploadedUrls[0];
                    release_video_add.setVisibility(View.GONE);
                    ImageUtils.loadVideoScreenshot(ShopCommentReplyActivity.this, commentVideo, releaseVideoPlayer.thumbImageView, 1L);
                    releaseVideoPlayer.setUp(commentVideo,"",0);
                    releaseVideoPlayer.setVisibility(View.VISIBLE);
                }else{
                    commentVideo="";
                }
            }
        });
    }

}
