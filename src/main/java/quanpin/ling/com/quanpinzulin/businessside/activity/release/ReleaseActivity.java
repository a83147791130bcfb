/*
 * Runs the whole listing form inside one activity. Picked media return through onActivityResult,
 * where they are compressed and uploaded, and the returned URLs fill two photo adapters or the
 * video field; btnReleaseClick later reads that state to build and post the listing. photoPickMode
 * is the shared switch that routes an upload: the adapter listeners set it before showPhotoPicker
 * opens, and the upload callback reads it afterwards. Each photo list ends with a placeholder
 * string ("goodsPhotoAdd" or "desPhotoAdd") while it has room, and the upload, delete and release
 * steps strip or restore that entry. The adapters exist only after initListener runs, which also
 * registers with EventBus; onDestroy unregisters.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.release;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.utils.Log;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.event.GoodsClassifyEvent;
import app.event.GoodsDescribeEvent;
import app.media.VideoThumbnailHelper;
import app.adapter.AddressAdapter;
import app.adapter2.GoodsPhotoAdapter;
import app.bank.widget.AmountTextWatcher;

import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AddAddressActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.SubmitSucceedActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.ReceiverGoodAddressList;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

/**
 * Screen for posting one goods listing, either for rent (transactionType 1) or for sale (2). It
 * gathers carousel photos, description photos, an optional video, a category, prices, stock and
 * delivery choices, then posts them as one JSON object. It also listens for the category,
 * description and address events delivered through EventBus.
 */
public class ReleaseActivity extends BaseActivity implements AmountTextWatcher.TextCheckListener {
    /**
     * Set in onActivityResult before any upload starts; uploadVideo's callbacks dismiss it through
     * this field, so the field must be set before uploadVideo is called.
     */
    public LoadingDialog loadingDialog;
    /**
     * URL array from the most recent upload response; both the image and the video uploads
     * overwrite it.
     */
    public String[] uploadedUrls;
    /**
     * In this class it is set only in chooseGoodsClassifyEvent. btnReleaseClick refuses to post
     * while it is empty and parses it with Long.parseLong.
     */
    public String categoryId;
    /**
     * Built in btnReleaseClick as the video URL, if any, followed by the carousel photo URLs, all
     * joined by commas.
     */
    public String carouselImages;

    @BindView(R.id.btn_Free_Shipping)
    public Button btn_Free_Shipping;
    @BindView(R.id.btn_Location_Pay)
    public Button btn_Location_Pay;
    @BindView(R.id.btn_Location_ftf)
    public Button btn_Location_ftf;
    @BindView(R.id.im_Yes)
    public Button im_Yes;
    @BindView(R.id.im_No)
    public Button im_No;
    @BindView(R.id.btn_Release)
    public Button btn_Release;
    @BindView(R.id.tv_Goods_Type)
    public TextView tv_Goods_Type;
    @BindView(R.id.release_add_address)
    public TextView release_add_address;
    @BindView(R.id.im_Close)
    public ImageView im_Close;
    /**
     * Set to "已填写" by goodsDescribeEvent.
     */
    @BindView(R.id.et_Goods_Decride)
    public TextView et_Goods_Decride;
    @BindView(R.id.lin_Choose_Type)
    public FrameLayout lin_Choose_Type;

    @BindView(R.id.goods_tag_new_layout)
    public LinearLayout goods_tag_new_layout;
    @BindView(R.id.goods_tag_discount_layout)
    public LinearLayout goods_tag_discount_layout;
    @BindView(R.id.goods_tag_second_hand_layout)
    public LinearLayout goods_tag_second_hand_layout;
    @BindView(R.id.goods_tag_new)
    public ImageView goods_tag_new;
    @BindView(R.id.goods_tag_discount)
    public ImageView goods_tag_discount;
    @BindView(R.id.goods_tag_second_hand)
    public ImageView goods_tag_second_hand;

    @BindView(R.id.et_Goods_buy_Price)
    public EditText et_Goods_buy_Price;
    @BindView(R.id.et_Goods_buy_Price_Pre)
    public EditText et_Goods_buy_Price_Pre;
    @BindView(R.id.et_Goods_Margin_Price)
    public EditText et_Goods_Margin_Price;
    @BindView(R.id.et_Goods_Rent_Price)
    public EditText et_Goods_Rent_Price;
    @BindView(R.id.et_Goods_Count)
    public EditText et_Goods_Count;
    @BindView(R.id.release_video_add)
    public TextView release_video_add;
    @BindView(R.id.release_pick_own_recycle)
    public RecyclerView release_pick_own_recycle;
    @BindView(R.id.releaseVideoPlayer)
    public VideoPlayer releaseVideoPlayer;

    @BindView(R.id.release_buy_price_layout)
    public LinearLayout release_buy_price_layout;
    @BindView(R.id.release_buy_price_pre_layout)
    public LinearLayout release_buy_price_pre_layout;
    @BindView(R.id.release_rent_price_layout)
    public LinearLayout release_rent_price_layout;
    @BindView(R.id.location_ftf_layout)
    public LinearLayout location_ftf_layout;

    @BindView(R.id.goods_photo_recycle)
    public RecyclerView goods_photo_recycle;
    @BindView(R.id.goods_describe_photo_recycle)
    public RecyclerView goods_describe_photo_recycle;

    /**
     * Carousel photo list: uploaded URLs followed by the "goodsPhotoAdd" tile while fewer than 6
     * photos are held.
     */
    public GoodsPhotoAdapter goodsPhotoAdapter;
    /**
     * Description photo list: uploaded URLs followed by the "desPhotoAdd" tile while fewer than 9
     * photos are held.
     */
    public GoodsPhotoAdapter describePhotoAdapter;

    @BindView(R.id.release_pick_own_recycle_layout)
    public LinearLayout release_pick_own_recycle_layout;

    @BindView(R.id.goods_describe_reason)
    public EditText goods_describe_reason;// 商品描述

    /**
     * Sent as goodsExpressType. freeShippingClick sets it to 1 and locationPayClick sets it to 2.
     */
    public int expressType = 1;

    @BindView(R.id.release_cont_count_toast)
    public TextView release_cont_count_toast;
    @BindView(R.id.goods_describe_count_toast)
    public TextView goods_describe_count_toast;
    public AddressAdapter addressAdapter;

    @BindView(R.id.release_good_title)
    public EditText release_good_title;

    @BindView(R.id.look_more_address)
    public TextView look_more_address;
    public String addressIds;

    /**
     * Toggled by locationFtfClick, which also switches distributionType between 4 (on) and 2
     * (off).
     */
    public boolean locationFtfChecked = false;

    /**
     * Read from the "transactionType" intent extra in initListener, with 1 as the default. It
     * picks which price fields are shown, checked and sent.
     */
    public int transactionType = 1;
    /**
     * Sent as distributionType. It starts at 2, becomes 4 when the face-to-face option is on, and
     * goes back to 2 when either shipping option is clicked.
     */
    public int distributionType = 2;
    /**
     * Plain deposit text, without the "¥" and "/天" decoration, captured when the deposit field
     * loses focus.
     */
    public String depositPrice;
    /**
     * Plain rent text captured when the rent field loses focus, so the decorated text shown after
     * blur is not what gets posted.
     */
    public String rentPrice;
    /**
     * Request code for the system video picker; onActivityResult matches on it.
     */
    private static final int REQUEST_SELECT_VIDEO = 188;
    /**
     * An empty string means no video. btnReleaseClick puts a non-empty value in front of the
     * carousel URLs.
     */
    public String videoUrl = "";
    public int removedDescribePhotoIndex;
    public ArrayList<String> describePhotos = new ArrayList<>();
    /**
     * Free description slots, 9 minus the photo count, passed to the album picker as maxPickSize.
     * For example, 4 photos leave 5.
     */
    public int maxDescribePhotos = 9;
    public int removedGoodsPhotoIndex;
    public int goodsTag = 1;// 商品标签:1新品，2折扣，3二手
    public ArrayList<String> goodsPhotos = new ArrayList<>();
    /**
     * Free carousel slots, 6 minus the photo count. For example, 2 photos leave 4 for the next
     * album pick.
     */
    public int maxGoodsPhotos = 6;

    /**
     * The upload callback sends results to the description list when this is 1 and to the carousel
     * list for any other value.
     */
    public int photoPickMode = 0;// 1描述图，2商品图
    /**
     * Compressed images waiting for the next upload. It is cleared before each pick and after a
     * successful upload.
     */
    public ArrayList<File> photoFiles = new ArrayList<>();

    /**
     * Filled by loadAddressEvent and shown by refreshAddressList.
     */
    public List<ReceiverGoodAddressList.ResponseDataBean> receiverAddresses;

    /**
     * Opens the video picker only when the carousel adapter list is non-empty. The check counts
     * list entries, and the "goodsPhotoAdd" tile is one of them.
     */
    @OnClick(R.id.release_video_add)
    public void addVideoClick() {
        if (goodsPhotoAdapter.getPhotos().size() <= 0) {
            ToastUtils.getInstance().showToast("请先添加商品轮播图");
            return;
        }
        pickVideo();
    }

    /**
     * 选择视频
     */
    public final void pickVideo() {
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(intent, REQUEST_SELECT_VIDEO);
    }

    /**
     * Handles every picker result by request code: video, camera (909), multi-photo album (10507)
     * and crop output (69). The video path ends in uploadVideo, and the photo paths fill
     * photoFiles for one shared upload at the end. A null intent returns before the dialog is
     * created, so no dialog is left open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null) return;
        File filea = null;
        // Clearing first means the upload below sends only the files from this result and never
        // leftovers from an earlier pick.
        photoFiles.clear();
        // The dialog is shown first. It is dismissed before each early return, by the video
        // upload, or in the image upload's callbacks.
        final LoadingDialog dialog = new LoadingDialog(this);
        loadingDialog = dialog;
        dialog.show();
        if (requestCode == REQUEST_SELECT_VIDEO) {
            String videoUrls = data.getDataString();
            final Uri selectedImage = data.getData();
            //获取到系统数据库 中对应的视频资源
            String[] filePathColumn = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
            // Asks for path, duration and size, but only the path column is read below.
            Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
            // The dialog shown above is dismissed before each early return.
            if (cursor == null) { dialog.dismiss(); return; }
            cursor.moveToFirst();
            final String videoPath = cursor.getString(cursor.getColumnIndexOrThrow(filePathColumn[0]));
            // The check is case-sensitive on the path ending. For example, "clip.mp4" passes and
            // "clip.MP4" is rejected.
            if (!videoPath.endsWith("mp4")) {
                ToastUtils.getInstance().showToast("请上传mp4格式");
                dialog.dismiss();
                return;
            }
            final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            // The same retriever is used inside the worker thread below to read bitrate, width and
            // height.
            retriever.setDataSource(videoPath);
            // Converts the duration from milliseconds to whole seconds. For example, 15400 ms
            // becomes 15.
            int duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            // Integer division rounds down to whole MiB. A 10.5 MiB file (11010048 bytes) gives 10
            // and passes, while an 11 MiB file gives 11 and is rejected.
            long megabyte = new File(videoPath).length() / 1024 / 1024;
            Log.i("DDDDD", "DDDDD::megaByte::" + megabyte);
            if (megabyte > 10) {
                ToastUtils.getInstance().showToast("请选择小于10M的视频");
                dialog.dismiss();
                return;
            }
            dialog.show();

            // 压缩视频后上传
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // Integer.parseInt throws NumberFormatException if a metadata key is
                        // missing, and the catch below dismisses the dialog in that case.
                        int bitRate = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE));
                        int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        // The target bitrate is a twelfth of the source. For example, 6,000,000
                        // bps becomes 500,000. Output goes to the public Pictures directory at the
                        // source's width and height.
                        String newPath = VideoThumbnailHelper.getInstance(ReleaseActivity.this).compressVideo(videoPath, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath(), width, height, bitRate / 12);
                        File file = new File(newPath);
                        uploadVideo(file);
                    } catch (Exception ex) {
                        dialog.dismiss();
                        ex.printStackTrace();
                    }
                }
            }.start();
            return;
        } else if (requestCode == 909) {
            String path = "";
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(0);
                if (media.isCut()) {
                    path = media.getCutPath();
                } else {
                    if (media.isCompressed()) {
                        path = media.getCompressPath();
                    } else {
                        path = media.getPath();
                    }
                }
            }
            try {

                File file = new File(path);
                Compressor compressor = new Compressor(this);
                // Limits come from the screen size divided by 4. A 1920x1080 screen gives a max
                // width of 480 (from the height) and a max height of 270 (from the width).
                compressor.setMaxWidth(Utils.getScreenHeight(this) / 4);
                compressor.setMaxHeight(Utils.getScreenWidth(this) / 4);
                compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                compressor.setQuality(60);
                File compressedFile = compressor.compressToFile(file);
                photoFiles.add(compressedFile);

            } catch (IOException e) {
                e.printStackTrace();
                dialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
            }
        } else if(requestCode == 10507) {
            // 相册多选结果
            List<String> photoList = data.getStringArrayListExtra("extra_string_array_list");
            for (String item : photoList) {
                try {
                    File file = new File(item);
                    Compressor compressor = new Compressor(this);
                    compressor.setMaxWidth(Utils.getScreenHeight(this) / 4);
                    compressor.setMaxHeight(Utils.getScreenWidth(this) / 4);
                    compressor.setQuality(60);
                    compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                    File compressedFile = compressor.compressToFile(file);
                    photoFiles.add(compressedFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    ToastUtils.getInstance().showToast("上传失败");

                }
            }
        } else if (requestCode == 69) {
            // 裁剪结果
            if (data == null) return;
            Uri uri = UCrop.getOutput(data);
            String imageUrl = uri.getPath();
            final File realFile = new File(imageUrl);
            filea = realFile;
        }
        // Reached by the photo branches, by unknown request codes and when every compression
        // failed; nothing is uploaded in those cases.
        if (photoFiles.isEmpty()) {
            dialog.dismiss();
            return;
        }
        // This runs for the photo request codes. It uploads whatever is in photoFiles.
        OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, photoFiles, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                // The dialog is dismissed before the response code is checked, so a non-200 reply
                // closes it with no change to either list.
                UploadFileBean uploadFileBean = new Gson().fromJson(result, UploadFileBean.class);
                dialog.dismiss();
                uploadedUrls = uploadFileBean.getResponseData();
                if (uploadFileBean.getResponseCode().equals("200")) {

                    // Drops the last entry (the tile while under the limit), appends the new URLs,
                    // then re-adds the tile if there is room. For example, 3 photos plus the tile
                    // and 2 uploads give 5 photos, 4 free slots, then the tile.
                    if (photoPickMode == 1) {
                        if (describePhotoAdapter.getPhotos().size() > 0)
                            describePhotoAdapter.getPhotos().remove(describePhotoAdapter.getPhotos().size() - 1);
                        describePhotos = describePhotoAdapter.getPhotos();
                        for (int i = 0; i < uploadedUrls.length; i++) {
                            describePhotos.add(uploadedUrls[i]);
                        }
                        // Computed before the tile is re-added, so it counts only real photos.
                        maxDescribePhotos = 9 - describePhotos.size();
                        if (describePhotos.size() < 9)
                            describePhotos.add("desPhotoAdd");
                        describePhotoAdapter.setPhotos(describePhotos);
                        photoFiles.clear();
                    } else {
                        // Same steps for the carousel with a limit of 6. For example, 2 photos
                        // plus the tile and 3 uploads give 5 photos, 1 free slot, then the tile.
                        if (goodsPhotoAdapter.getPhotos().size() > 0)
                            goodsPhotoAdapter.getPhotos().remove(goodsPhotoAdapter.getPhotos().size() - 1);
                        goodsPhotos = goodsPhotoAdapter.getPhotos();
                        for (int i = 0; i < uploadedUrls.length; i++) {
                            goodsPhotos.add(uploadedUrls[i]);
                        }
                        maxGoodsPhotos = 6 - goodsPhotos.size();
                        if (goodsPhotos.size() < 6)
                            goodsPhotos.add("goodsPhotoAdd");
                        goodsPhotoAdapter.setPhotos(goodsPhotos);
                        photoFiles.clear();
                    }
                }
            }

            @Override
            public void onFailure(String msg) {
                dialog.dismiss();
                System.out.print("fail");
            }
        });
    }

    /**
     * Posts one video file. On a 200 reply it keeps the first returned URL, hides the add label,
     * loads a thumbnail and shows the player. Any other reply or a failure resets videoUrl to "",
     * so the release carries no video.
     */
    public final void uploadVideo(File file) {

        OkHttpUtils.getInstance().doPostUploadPicTest(ApiEndpoints2.accessor.getVideoUpload(), ApiEndpoints.goodsRole, file, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                loadingDialog.dismiss();
                UploadFileBean uploadFileBean = gson.fromJson(result, UploadFileBean.class);
                uploadedUrls = uploadFileBean.getResponseData();
                if (uploadFileBean.getResponseCode().equals("200")) {

                    videoUrl = uploadedUrls[0];
                    release_video_add.setVisibility(View.GONE);
                    ImageUtils.loadVideoScreenshot(ReleaseActivity.this, videoUrl,
                            releaseVideoPlayer.thumbImageView, 1L);
                    releaseVideoPlayer.setUp(videoUrl, "", 0);
                    releaseVideoPlayer.setVisibility(View.VISIBLE);
                } else {
                    videoUrl = "";
                }
            }

            @Override
            public void onFailure(String msg) {
                videoUrl = "";
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Bound to the own-pickup layout. It selects free shipping (expressType 1), resets
     * distributionType to 2 and swaps the two radio icons.
     */
    @OnClick(R.id.release_pick_own_layout)
    public void freeShippingClick() {
        expressType = 1;
        distributionType = 2;
        btn_Free_Shipping.setBackgroundResource(R.mipmap.radio_on);
        btn_Location_Pay.setBackgroundResource(R.mipmap.momren_gray);
    }

    /**
     * Returns an empty array, so no permissions are listed for this screen.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }

    /**
     * Attaches length watchers: 400 characters for the description and 30 for the title. Both
     * report to this activity through onTextChecked.
     */
    @Override
    public void initView() {
        AmountTextWatcher watcher2 = new AmountTextWatcher(getApplicationContext(), goods_describe_reason,
                103, 400, "不能超过400个字~");
        watcher2.setListener(this);// this作为接口的实现类
        goods_describe_reason.addTextChangedListener(watcher2);

        AmountTextWatcher watcher3 = new AmountTextWatcher(getApplicationContext(), release_good_title,
                103, 30, "不能超过30个字~");
        watcher3.setListener(this);// this作为接口的实现类
        release_good_title.addTextChangedListener(watcher3);
    }

    @Override
    public void initData() {
    }

    /**
     * Wires the screen once views are bound. It registers for events, lays out the fields for the
     * transaction type, creates both photo adapters seeded with their tiles, and attaches delete,
     * add and price-focus listeners.
     */
    @Override
    public void initListener() {
        // Registers for the @Subscribe event handlers, only once. onDestroy unregisters only if
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        transactionType = getIntent().getIntExtra("transactionType", 1);
        // Sale (2) shows both sale price rows and the face-to-face option and hides rent; any
        // other value shows only the rent row.
        if (transactionType == 2) {
            release_buy_price_pre_layout.setVisibility(View.VISIBLE);
            release_buy_price_layout.setVisibility(View.VISIBLE);
            release_rent_price_layout.setVisibility(View.GONE);
            location_ftf_layout.setVisibility(View.VISIBLE);
        } else {
            release_buy_price_pre_layout.setVisibility(View.GONE);
            release_buy_price_layout.setVisibility(View.GONE);
            release_rent_price_layout.setVisibility(View.VISIBLE);
        }
        goodsPhotoAdapter = new GoodsPhotoAdapter(ReleaseActivity.this);
        // Seeding the tile gives the grid an add cell before any upload; the upload and delete
        // code expects the tile as the last entry.
        goodsPhotos.add("goodsPhotoAdd");
        goodsPhotoAdapter.setPhotos(goodsPhotos);
        goods_photo_recycle.setAdapter(goodsPhotoAdapter);
        goods_photo_recycle.setLayoutManager(new GridLayoutManager(this, 3));

        addressAdapter = new AddressAdapter(getApplicationContext());
        release_pick_own_recycle.setAdapter(addressAdapter);
        release_pick_own_recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        describePhotoAdapter = new GoodsPhotoAdapter(ReleaseActivity.this);
        describePhotos.add("desPhotoAdd");
        describePhotoAdapter.setPhotos(describePhotos);
        goods_describe_photo_recycle.setAdapter(describePhotoAdapter);
        goods_describe_photo_recycle.setLayoutManager(
                new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));


        describePhotoAdapter.setListener(new GoodsPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDeleteClick(int position) {
                photoPickMode = 1;
                removedDescribePhotoIndex = position;
                describePhotos.remove(position);
                // The size check comes before the last element is read, so an empty list is
                // skipped.
                if (describePhotoAdapter.getPhotos().size() > 0
                        && describePhotoAdapter.getPhotos()
                        .get(describePhotoAdapter.getPhotos().size() - 1)
                        .equals("desPhotoAdd")) {
                    describePhotoAdapter.getPhotos().remove(describePhotoAdapter.getPhotos().size() - 1);
                }
                maxDescribePhotos = 9 - describePhotoAdapter.getPhotos().size();
                if (describePhotos.size() < 9)
                    describePhotos.add("desPhotoAdd");
                describePhotoAdapter.setPhotos(describePhotos);
            }

            @Override
            public void onAddClick(int position) {
                String desc = describePhotoAdapter.getPhotos().get(position);
                photoPickMode = 1;
                if (desc.equals("desPhotoAdd")) {
                    showPhotoPicker();
                }
            }
        });

        goodsPhotoAdapter.setListener(new GoodsPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDeleteClick(int position) {
                photoPickMode = 2;
                removedGoodsPhotoIndex = position;
                goodsPhotos.remove(position);
                if (goodsPhotoAdapter.getPhotos().size() > 0
                        && goodsPhotoAdapter.getPhotos().get(goodsPhotoAdapter.getPhotos().size() - 1).equals("goodsPhotoAdd")) {
                    goodsPhotoAdapter.getPhotos().remove(goodsPhotoAdapter.getPhotos().size() - 1);
                }
                maxGoodsPhotos = 6 - goodsPhotoAdapter.getPhotos().size();
                if (goodsPhotos.size() < 6)
                    goodsPhotos.add("goodsPhotoAdd");
                goodsPhotoAdapter.setPhotos(goodsPhotos);
            }

            @Override
            public void onAddClick(int position) {
                String desc = goodsPhotoAdapter.getPhotos().get(position);
                photoPickMode = 2;
                if (desc.equals("goodsPhotoAdd")) {
                    showPhotoPicker();
                }
            }
        });

        et_Goods_Rent_Price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On blur the plain text is stored and the field shows, for example, "30" as
                // "¥30/天"; on focus the stored plain value is put back for editing.
                if (!hasFocus) {
                    String rentPrice = et_Goods_Rent_Price.getText().toString().trim();
                    ReleaseActivity.this.rentPrice = rentPrice;
                    // After blur the field holds the decorated text, so btnReleaseClick checks
                    // the stored value instead.
                    et_Goods_Rent_Price.setText("¥" + rentPrice + "/天");
                } else {
                    et_Goods_Rent_Price.setText(rentPrice);
                }
            }
        });

        et_Goods_Margin_Price.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String depositPrice = et_Goods_Margin_Price.getText().toString().trim();
                    ReleaseActivity.this.depositPrice = depositPrice;
                    et_Goods_Margin_Price.setText("¥" + depositPrice + "/天");
                } else {
                    et_Goods_Margin_Price.setText(depositPrice);
                }
            }
        });
    }

    @OnClick(R.id.release_add_address)
    public void addAdddressClick() {
        //跳转至新增地址
        Intent i2 = new Intent(getApplicationContext(), AddAddressActivity.class);
        i2.putExtra("addressType", 1);
        startActivity(i2);
    }

    @OnClick(R.id.look_more_address)
    public void moreAdddressClick() {
        //跳转至更多地址页面
        Intent i2 = new Intent(getApplicationContext(), ReceiveAddressActivity.class);
        i2.putExtra("addressType", 1);
        startActivity(i2);
    }

    @OnClick(R.id.location_ftf_layout)
    public void locationFtfClick() {
        if (!locationFtfChecked) {
            locationFtfChecked = true;
            distributionType = 4;
            btn_Location_ftf.setBackgroundResource(R.mipmap.radio_on);
        } else {
            locationFtfChecked = false;
            distributionType = 2;
            btn_Location_ftf.setBackgroundResource(R.mipmap.momren_gray);
        }
    }

    @OnClick(R.id.locate_pay_layout)
    public void locationPayClick() {
        expressType = 2;
        distributionType = 2;
        btn_Free_Shipping.setBackgroundResource(R.mipmap.momren_gray);
        btn_Location_Pay.setBackgroundResource(R.mipmap.radio_on);
    }

    @OnClick(R.id.im_Yes)
    public void imYesClick() {
        im_Yes.setBackgroundResource(R.mipmap.icon_release_pickown_yes);
        im_No.setBackgroundResource(R.mipmap.icon_release_pickown_no);
        refreshAddressList();
    }

    /**
     * With at least one address it shows the list and hides the add link. With a null or empty
     * list it does the reverse.
     */
    public final void refreshAddressList() {
        if (receiverAddresses != null && receiverAddresses.size() != 0) {
            release_add_address.setVisibility(View.GONE);
            release_pick_own_recycle_layout.setVisibility(View.VISIBLE);
            addressAdapter.setAddresses(receiverAddresses);
            List<String> addressIdsList = new ArrayList<>();
            for (ReceiverGoodAddressList.ResponseDataBean b : receiverAddresses) {
                addressIdsList.add("" + b.getId());
            }
            // toArray().toString() gives the array's identity string, not the ids themselves.
            // Nothing reads addressIds afterwards.
            addressIds = addressIdsList.toArray().toString();
        } else {
            release_add_address.setVisibility(View.VISIBLE);
            release_pick_own_recycle_layout.setVisibility(View.GONE);
        }

    }


    @OnClick(R.id.im_No)
    public void imNoClick() {
        im_Yes.setBackgroundResource(R.mipmap.icon_release_pickown_no);
        im_No.setBackgroundResource(R.mipmap.icon_release_pickown_yes);
    }

    @OnClick(R.id.im_Close)
    public void closeClick() {
        finish();
    }

    @OnClick(R.id.tv_Goods_Type)
    public void closeTypeClick() {
        startActivity(new Intent(getApplicationContext(), ReleaseChooseTypeActivity.class));
    }

    /**
     * Shows the edited text's length against 30. For example, 12 characters display as "12/30".
     */
    @Override
    public void onTextChecked(Editable s) {
        release_cont_count_toast.setText(s.length() + "/30");
    }

    @OnClick(R.id.goods_tag_new)
    public void tagNewClick() {
        goodsTag = 1;
        goods_tag_new.setImageResource(R.mipmap.icon_good_release_tag_selected);
        goods_tag_discount.setImageResource(R.mipmap.icon_good_release_tag_unselected);
        goods_tag_second_hand.setImageResource(R.mipmap.icon_good_release_tag_unselected);
    }

    @OnClick(R.id.goods_tag_discount)
    public void tagDiscountClick() {
        goodsTag = 2;
        goods_tag_new.setImageResource(R.mipmap.icon_good_release_tag_unselected);
        goods_tag_discount.setImageResource(R.mipmap.icon_good_release_tag_selected);
        goods_tag_second_hand.setImageResource(R.mipmap.icon_good_release_tag_unselected);
    }

    @OnClick(R.id.goods_tag_second_hand)
    public void tagSecondHandClick() {
        goodsTag = 3;
        goods_tag_new.setImageResource(R.mipmap.icon_good_release_tag_unselected);
        goods_tag_discount.setImageResource(R.mipmap.icon_good_release_tag_unselected);
        goods_tag_second_hand.setImageResource(R.mipmap.icon_good_release_tag_selected);
    }

    @OnClick(R.id.lin_Choose_Type)
    public void goodsDecrideClick() {
        startActivity(new Intent(getApplicationContext(),
                GoodsDescribeActivity.class));
    }


    /**
     * Validates in order: category, title, at least one carousel photo, prices for the transaction
     * type, then stock. The first failure shows a toast and stops. It then joins the photo URLs,
     * builds the goods JSON with a nested sku object and posts it.
     */
    @OnClick(R.id.btn_Release)
    public void btnReleaseClick() {

        String goodsType = tv_Goods_Type.getText().toString().trim();
        String goodsTitle = release_good_title.getText().toString().trim();
        String goodsRent = et_Goods_Rent_Price.getText().toString().trim();
        String goodsBuyPrice = et_Goods_buy_Price.getText().toString().trim();
        String goodsOldPrice = et_Goods_buy_Price_Pre.getText().toString().trim();
        String goodsMargin = et_Goods_Margin_Price.getText().toString().trim();
        String goodsCount = et_Goods_Count.getText().toString().trim();
        String describeReason = goods_describe_reason.getText().toString().trim();

        if (TextUtils.isEmpty(categoryId)) {
            ToastUtils.getInstance().showToast("请选择商品分类");
            return;
        }

        if (TextUtils.isEmpty(goodsTitle)) {
            ToastUtils.getInstance().showToast("请输入商品名称");
            return;
        }

        // A list holding only the tile has size 1, meaning no photo has been uploaded.
        if (goodsPhotoAdapter.getPhotos().size() <= 1) {
            ToastUtils.getInstance().showToast("请添加商品图片");
            return;
        }

        if (transactionType == 1) {
            // A field that still has focus was never blurred, so its stored value may be stale and
            // the current text is taken instead.
            if (et_Goods_Rent_Price.hasFocus()) rentPrice = goodsRent;
            if (et_Goods_Margin_Price.hasFocus()) depositPrice = goodsMargin;
            if (TextUtils.isEmpty(rentPrice)) {
                ToastUtils.getInstance().showToast("请输入商品租金");
                return;
            }
            if (TextUtils.isEmpty(depositPrice)) {
                ToastUtils.getInstance().showToast("请输入商品押金");
                return;
            }
        } else if (transactionType == 2) {
            if (TextUtils.isEmpty(goodsOldPrice)) {
                ToastUtils.getInstance().showToast("请输入商品售价");
                return;
            }
            if (TextUtils.isEmpty(goodsBuyPrice)) {
                ToastUtils.getInstance().showToast("请输入商品原价");
                return;
            }
        }

        // Stock is parsed with Integer.parseInt when the sku object is built below.
        if (TextUtils.isEmpty(goodsCount)) {
            ToastUtils.getInstance().showToast("请输入库存数量");
            return;
        }
        StringBuffer describePhotoUrls = new StringBuffer();
        List<String> describeList = new ArrayList<>(describePhotoAdapter.getPhotos());
        // The empty check avoids reading the last element of an empty list.
        String lastDescribeImage = describeList.isEmpty() ? "" : describeList
                .get(describeList.size() - 1);
        // Strips the placeholder from a copy before joining the URLs, so the adapter's list
        // keeps it.
        if (describeList.size() <= 9 && lastDescribeImage.equals("desPhotoAdd")) {
            describeList.remove(describeList.size() - 1);
        }
        // Puts commas between entries. For example, [a, b, c] gives "a,b,c".
        for (String item : describeList) {
            describePhotoUrls.append(item);
            if (describeList.indexOf(item) != describeList.size() - 1)
                describePhotoUrls.append(",");
        }
        String images = describePhotoUrls.toString();
        // This list cannot be empty here, because the size check above needs more than one entry.
        List<String> goodsList = new ArrayList<>(goodsPhotoAdapter.getPhotos());
        String lastGoodsImage = goodsList
                .get(goodsList.size() - 1);
        // Strips the tile from the copy, just as for the description photos.
        if (goodsList.size() <= 6 && lastGoodsImage.equals("goodsPhotoAdd")) {
            goodsList.remove(goodsList.size() - 1);
        }
        StringBuffer goodsBuffer = new StringBuffer();
        for (String item : goodsList) {
            goodsBuffer.append(item);
            if (goodsList.indexOf(item) != goodsList.size() - 1)
                goodsBuffer.append(",");
        }

        // 视频地址在前，后接商品轮播图
        carouselImages = videoUrl.isEmpty() ? goodsBuffer.toString() : videoUrl + "," + goodsBuffer.toString();
        // Parsed here, outside the try block below.
        long categoryLongId = Long.parseLong(categoryId);
        JSONObject object = new JSONObject();
        JSONObject goodsSkuObject = new JSONObject();
        try {
            object.put("goodsInfo", describeReason);
            object.put("goodsInfoImage", images);//商品描述图片 逗号隔开
            object.put("goodsCarouselImage", carouselImages);//轮播图片 逗号隔开
            object.put("leasingMethod", 1);
            // Uses the last real carousel photo, after the tile has been stripped, as the SPU
            // logo.
            object.put("spuLog", goodsList.get(goodsList.size() - 1));//SPU logo图片
            object.put("goodsName", goodsTitle);//商品名称
            object.put("goodsKeywords", goodsTitle);//商品姓名描述
            object.put("goodsExpressType", expressType);
            object.put("transactionType", transactionType);//交易方式 1-租 2-售
            object.put("distributionType", distributionType);
            object.put("categoryId", categoryLongId);
            String spuTag = "";
            // Maps the tag to text; a goodsTag outside 1 to 3 leaves it empty.
            switch (goodsTag) {
                case 1:
                    spuTag = "全新";
                    break;
                case 2:
                    spuTag = "折扣";
                    break;
                case 3:
                    spuTag = "二手";
                    break;
            }
            // The tag text is sent under isSafe and again as the sku name.
            object.put("isSafe", spuTag);

            goodsSkuObject.put("goodsSkuName",spuTag);//spu名称
            // Sale sends the two sale prices; every other transaction type sends the daily rent
            // and the deposit.
            if (transactionType == 2) {
                goodsSkuObject.put("goodsOriginalPrice", goodsOldPrice);//spu原价
                goodsSkuObject.put("goodsPrice", goodsBuyPrice);//spu出售价
            } else {
                // These are the values stored on blur, or the field text if it still had focus
                // at release.
                goodsSkuObject.put("goodsLeasePriceDay", rentPrice);//spu日租价
                goodsSkuObject.put("goodsDepositPrice", depositPrice);//spu押金价格
            }
            goodsSkuObject.put("goodsStock", Integer.parseInt(goodsCount));//spu库存
            goodsSkuObject.put("goodsLogo", goodsList.get(goodsList.size() - 1));//商品logo图片

            object.put("sku", goodsSkuObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posts the JSON. The callback handles success, an expired token (401001) and any other
        // code.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuInsert(),
                object.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        GetCheckNumberBean bean = new Gson().fromJson(result, GetCheckNumberBean.class);
                        // On 200 it opens the success screen with the returned goods id, or ""
                        // when the id is null, and closes this form.
                        if (bean.getResponseCode().equals("200")) {
                            ToastUtils.getInstance().showToast("发布成功");
                            String goodsId = "";
                            if (bean.getData() != null) {
                                goodsId = bean.getData();
                            }
                            Intent i2 = new Intent(getApplicationContext(), SubmitSucceedActivity.class);
                            i2.putExtra("goodsId", goodsId);
                            startActivity(i2);
                            finish();
                        } else if (bean.getResponseCode().equals("401001")) {
                            // A successful token refresh re-posts the same release with this
                            // callback.
                            final OkHttpUtils.OkHttpCallback releaseCallback = this;
                            // The refresh request is keyed by the stored memberCode, which
                            // defaults to "".
                            String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                            Map<String, String> imap = new HashMap<>();
                            imap.put("customerCode", customerCode);
                            HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl,
                                    imap, new HttpClient.ResultCallback() {
                                        @Override
                                        public void onResponse(String json) {
                                            RefreshTokenBean bean = new Gson().fromJson(json, RefreshTokenBean.class);
                                            if (bean.getResponseCode().equals("200")) {//成功
                                                // Stores the new access and refresh tokens, then
                                                // posts the same JSON text again with the original
                                                // callback.
                                                SharedPreferencesUtils.getInstance().putData("user_userId", bean.getResponseData().getAccessToken());
                                                SharedPreferencesUtils.getInstance().putData("refresh_userId", bean.getResponseData().getRefreshToken());
                                                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getGoodsSpuInsert(), object.toString(), releaseCallback);
                                            } else {
                                                //2，刷新失败，跳转至登录界面
                                                ExitAllActivityUtil.getInstance().removerAll();
                                                SharedPreferencesUtils.getInstance().removeAll(); //清除保存的个人信息
                                                SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                                                ToastUtils.getInstance().showToast(bean.getResponseMessage());
                                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                                            }
                                        }

                                        @Override
                                        public void onFailure(String msg) {
                                        }

                                    });
                        } else {
                            // Any other code shows the server's message and leaves the form open.
                            ToastUtils.getInstance().showToast(bean.getResponseMessage());
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }

                });
    }

    /**
     * Shows a camera or album chooser. The camera goes through PictureSelector with request code
     * 909, compression on and no crop. The album opens a multi-pick limited by the free slots of
     * the list chosen by photoPickMode.
     */
    public void showPhotoPicker() {

        HeadMoreActivity headMoreActivity = new HeadMoreActivity();
        headMoreActivity = HeadMoreActivity.newInstance();
        headMoreActivity.show(getSupportFragmentManager().beginTransaction(), "head");
        headMoreActivity.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String selected) {

                if (selected.equals("相机")) {
                    // 相机；
                    PictureSelector.create(ReleaseActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)
                            .withAspectRatio(1, 1)
                            .freeStyleCropEnabled(true)//裁剪框是否可拖拽
                            .compress(true)//是否压缩
                            .forResult(909);//结果回调onActivityResult 返回code
                }
                if (selected.equals("相册")) {
                    int maxPickSize;
                    // For example, with photoPickMode 1 and 4 description photos,
                    // maxDescribePhotos is 5, so at most 5 photos can be picked.
                    if (photoPickMode == 1) maxPickSize = maxDescribePhotos;
                    else maxPickSize = maxGoodsPhotos;
                    // 相册；
                    new PhotoPickConfig.Builder(ReleaseActivity.this)
                            .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                            .maxPickSize(maxPickSize)
                            .showCamera(false)
                            .setOriginalPicture(true).build();
                }

            }
        });
    }

    @Subscribe
    public void chooseGoodsClassifyEvent(GoodsClassifyEvent messageEvent) {
        categoryId = messageEvent.getCategoryIdThree();
        String categoryType = messageEvent.getFirstName();
        String categoryName = messageEvent.getSecondName();
        String categoryServiceOne = messageEvent.getThreeName();
        tv_Goods_Type.setText(messageEvent.getFirstName() + "-" + messageEvent.getSecondName() + "-" + messageEvent.getThreeName());
    }

    @Subscribe
    public void goodsDescribeEvent(GoodsDescribeEvent messageEvent) {
        String des = messageEvent.getDescribeText();
        List<String> about = messageEvent.getDescribePhotos();
        et_Goods_Decride.setText("已填写");
    }

    @Subscribe
    public void loadAddressEvent(GoodsClassifyEvent.GoodsAddAddressEvent messageEvent) {
        List<ReceiverGoodAddressList.ResponseDataBean> addlistData = messageEvent.getAddlistData();
        receiverAddresses = addlistData;
        refreshAddressList();
    }

    /**
     * Unregisters from EventBus, but only if initListener registered this activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
