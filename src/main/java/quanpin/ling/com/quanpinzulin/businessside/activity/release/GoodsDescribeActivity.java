/*
 * Lets a seller write a text description of up to 400 characters and build a grid of photos, then
 * hands both back to the caller. Photos come from the camera or an album picker, are compressed to
 * PNG files and uploaded in one request through OkHttpUtils, and the URLs the server returns are
 * added to photoPaths. photoPaths and the adapter's list hold the photo entries followed by the
 * sentinel "goodsPhotoAdd", which the grid shows as the add tile, kept only while fewer than 30
 * entries exist. On submit the sentinel is dropped, the entries are joined with commas, a
 * GoodsDescribeEvent is posted on EventBus and the activity finishes.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.release;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.event.GoodsDescribeEvent;
import app.adapter2.GoodsPhotoAdapter;
import app.bank.widget.AmountTextWatcher;

import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.popwindow.HeadMoreActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Implements TextCheckListener so the AmountTextWatcher built in initView can report each edit
 * back to onTextChecked.
 */
public class GoodsDescribeActivity extends BaseActivity implements AmountTextWatcher.TextCheckListener {

    @BindView(R.id.et_goods_describe_reason)
    public EditText goods_describe_reason;
    @BindView(R.id.goods_describe__cont_count_toast)
    public TextView goods_describe_count_toast;
    @BindView(R.id.goods_describe_photo_recycle)
    public RecyclerView goods_describe_photo_recycle;
    @BindView(R.id.goods_describe_submit)
    public ImageView goods_describe_submit;
    /**
     * Adapter whose list is read and edited directly by the delete, upload and submit paths, so
     * its last entry decides whether the add tile is showing.
     */
    public GoodsPhotoAdapter photoAdapter;
    public int removeIndex;
    /**
     * Entries backing the grid: upload URLs plus a trailing "goodsPhotoAdd" while under 30.
     * setPhotoPaths swaps this reference for the adapter's list after an upload.
     */
    public ArrayList<String> photoPaths = new ArrayList<>();
    /**
     * responseData of the latest upload response, stored whatever its response code.
     */
    public String[] uploadedUrls;
    /**
     * Upper bound passed to the album picker; starts at 6 and is recomputed after each delete and
     * each upload.
     */
    public int maxPickCount = 6;
    /**
     * Files waiting to be uploaded; cleared before each pick and after a "200" response, so after
     * a failed upload they are not sent again with the next batch.
     */
    public ArrayList<File> compressedFiles = new ArrayList<>();
    @BindView(R.id.im_back)
    public ImageView im_back;

    @OnClick(R.id.im_back)
    public void backClick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_describe;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getIntent();
        // The watcher enforces the 400-character limit, shows the given message when it is passed,
        // and reports changes to the listener set on the next line.
        AmountTextWatcher goodsTextWatcher = new AmountTextWatcher(this.getApplicationContext(),
                goods_describe_reason, 103, 400, "不能超过400个字~");
        goodsTextWatcher.setListener(GoodsDescribeActivity.this);
        goods_describe_reason.addTextChangedListener(goodsTextWatcher);

    }

    @Override
    public void initListener() {
        photoAdapter = new GoodsPhotoAdapter(this);
        // The grid starts with only the sentinel, so the first thing shown is the add tile.
        photoPaths.add("goodsPhotoAdd");
        photoAdapter.setPhotos(photoPaths);
        goods_describe_photo_recycle.setAdapter(photoAdapter);
        goods_describe_photo_recycle.addItemDecoration(new SpaceItemDecoration(0, 5));
        // Three columns, filled vertically.
        goods_describe_photo_recycle.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter.setListener(new GoodsPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onDeleteClick(int index) {
                // Removes the tapped entry from photoPaths, then strips and re-adds the sentinel
                // at the end so it is never counted as a photo.
                removeIndex = index;
                getPhotoPaths().remove(index);
                if (photoAdapter.getPhotos().get(photoAdapter.getPhotos().size() - 1).equals("goodsPhotoAdd")) {
                    if (photoAdapter.getPhotos().size() > 0) {
                        photoAdapter.getPhotos().remove(photoAdapter.getPhotos().size() - 1);
                    }
                }
                // Counts the adapter's entries after the sentinel is taken off, e.g. 4 left gives
                // 30 - 4 = 26 as the next album limit; unlike the upload path this is not capped
                // at 6.
                maxPickCount = 30 - photoAdapter.getPhotos().size();
                //add
                if (getPhotoPaths().size() < 30) {
                    getPhotoPaths().add("goodsPhotoAdd");
                }
                photoAdapter.setPhotos(getPhotoPaths());
            }

            @Override
            public void onAddClick(int index) {
                // Only the sentinel tile opens the source menu; taps on real photos are ignored
                // here.
                if (photoAdapter.getPhotos().get(index).equals("goodsPhotoAdd")) {
                    showPhotoSourceMenu();
                }
            }
        });
    }

    /**
     * 选择图片来源
     */
    protected void showPhotoSourceMenu() {
        // The menu is a dialog fragment shown under the tag "head"; its callback passes back the
        // label of the chosen option.
        HeadMoreActivity headMoreActivity = new HeadMoreActivity();
        HeadMoreActivity headMenuFragment = headMoreActivity.newInstance();
        headMenuFragment.show(getSupportFragmentManager().beginTransaction(), "head");
        headMenuFragment.setCallback(new HeadMoreActivity.ImageSourceListener() {
            @Override
            public void onSelect(String head) {
                // The camera option returns through onActivityResult with request code 909.
                if (head.equals("相机")) {
                    PictureSelector.create(GoodsDescribeActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .enableCrop(false)
                            .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                            .freeStyleCropEnabled(true)
                            .compress(true)// 是否压缩
                            .forResult(909);
                }
                if (head.equals("相册")) {
                    // The album option lets the user pick several images, at most maxPickCount in
                    // one pick.
                    new PhotoPickConfig.Builder(GoodsDescribeActivity.this)
                            .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                            .maxPickSize(maxPickCount)
                            .showCamera(false)
                            .setOriginalPicture(true)
                            .build();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        //非空判断
        if (data == null) {
            return;
        }
        // Dismissed by the upload callback, or by a compression error below.
        final LoadingDialog loadingDialog = new LoadingDialog(GoodsDescribeActivity.this);
        loadingDialog.show();
        File files = null;
        compressedFiles.clear();
        //相机回调
        if (requestCode == 909) {
            List<LocalMedia> pathList = PictureSelector.obtainMultipleResult(data);
            String path = "";
            // Prefers the cropped file, then the compressed one, then the original; with an empty
            // result list path stays "".
            if (pathList.size() > 0) {
                LocalMedia media = pathList.get(0);
                if (media.isCut()) {
                    path = media.getCutPath();
                } else if (media.isCompressed()) {
                    path = media.getCompressPath();
                } else {
                    path = media.getPath();
                }
            }
            try {
                File oldFile = new File(path);
                Compressor compressor = new Compressor(this);
                // Limits come from a quarter of the screen's size: on a 1080x1920 screen max width
                // is 1920/4 = 480 and max height is 1080/4 = 270.
                compressor.setMaxWidth(Utils.getScreenHeight(this)/4);
                compressor.setMaxHeight(Utils.getScreenWidth(this)/4);
                compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                compressor.setQuality(60);
                File compressedFile = compressor.compressToFile(oldFile);
                compressedFiles.add(compressedFile);
            } catch (IOException e) {
                // After a failure, execution still falls through to the upload with whatever files
                // were compressed so far.
                e.printStackTrace();
                loadingDialog.dismiss();
                ToastUtils.getInstance().showToast("上传失败");
            }
            //相册多选
        } else if (requestCode == 10507) {
            // Each selected file is compressed on its own, so one failing file does not stop the
            // rest from being added.
            List<String> selectPaths = data.getStringArrayListExtra("extra_string_array_list");
            for (String path : selectPaths) {
                try {
                    File oldFile = new File(path);
                    Compressor compressor = new Compressor(this);
                    compressor.setMaxWidth(Utils.getScreenHeight(this)/4);
                    compressor.setMaxHeight(Utils.getScreenWidth(this)/4);
                    compressor.setQuality(60);
                    compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                    File compressedFile = compressor.compressToFile(oldFile);
                    compressedFiles.add(compressedFile);
                } catch (IOException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                    ToastUtils.getInstance().showToast("上传失败");
                }
            }
        } else if (requestCode == 69) {
            if (data == null) {
                return;
            }
            final Uri result = UCrop.getOutput(data);
            String imgPath = result.getPath();
            files = new File(imgPath);
        }
        //上传
        OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole,compressedFiles, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String jsonStr) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                UploadFileBean uploadFileBean = gson.fromJson(jsonStr, UploadFileBean.class);
                // Parsed before the code is checked, so uploadedUrls is overwritten even by a
                // failed response.
                uploadedUrls = uploadFileBean.getResponseData();
                //去除空白图片
                if (uploadFileBean.getResponseCode().equals("200")) {
                    if (photoAdapter.getPhotos().size() > 0) {
                        // Drops the sentinel before appending, so new URLs land after the existing
                        // photos rather than after the add tile.
                        photoAdapter.getPhotos().remove(photoAdapter.getPhotos().size() - 1);
                    }
                    // From here photoPaths and the adapter's list are the same object, so later
                    // edits to one show in the other.
                    setPhotoPaths(photoAdapter.getPhotos());

                    for (int i = 0; i < getUploadedUrls().length; i++) {
                        getPhotoPaths().add(getUploadedUrls()[i]);
                    }

                    //add
                    if (getPhotoPaths().size() < 30) {
                        int canAddMaxNumber = 30 - getPhotoPaths().size();
                        if (canAddMaxNumber > 6) {
                            maxPickCount = 6;
                        } else {
                            maxPickCount = canAddMaxNumber;
                        }
                        getPhotoPaths().add("goodsPhotoAdd");
                    }
                    photoAdapter.setPhotos(getPhotoPaths());
                    // Cleared on success as well as before each pick, so the same file is not
                    // uploaded twice.
                    getCompressedFiles().clear();
                }
            }

            @Override
            public void onFailure(String e) {
                // Only the dialog is closed; the grid is untouched and compressedFiles is cleared
                // at the next pick.
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means the base class is asked for no runtime permissions for this screen.
        return new String[0];
    }

    private ArrayList getCompressedFiles() {
        return compressedFiles;
    }

    private ArrayList getPhotoPaths() {
        return photoPaths;
    }

    private ArrayList setPhotoPaths(ArrayList photoPaths) {
        // Assigns and returns the new list in one step.
        return this.photoPaths = photoPaths;
    }

    private String[] getUploadedUrls() {
        return uploadedUrls;
    }

    @OnClick(R.id.goods_describe_submit)
    public void subitclick() {
        // Trimmed, so text of only spaces counts as empty here and is posted without its outer
        // spaces.
        String goodReason = goods_describe_reason.getText().toString().trim();
        // Blocks only when the text is empty and the list holds no real photo; the sentinel alone
        // does not count as content.
        if (TextUtils.isEmpty(goodReason) &&
                (photoAdapter.getPhotos().size() == 0 || (photoAdapter.getPhotos().size() == 1
                        && "goodsPhotoAdd".equals(photoAdapter.getPhotos().get(0))))) {
            ToastUtils.getInstance().showToast("描述或图片没有内容哦~");
            return;
        }
        StringBuffer buffers = new StringBuffer();
        String gg = photoAdapter.getPhotos().get(photoAdapter.getPhotos().size() - 1);
        // The sentinel is only present under 30 entries, so at 30 the last entry is a real photo
        // and stays.
        if (photoAdapter.getPhotos().size() <= 30) {
            if (gg.equals("goodsPhotoAdd")) {
                photoAdapter.getPhotos().remove(photoAdapter.getPhotos().size() - 1);
            }
        }
        // Joins the entries in order with commas between them, e.g. [a, b, c] becomes "a,b,c".
        for (String str : photoAdapter.getPhotos()) {
            buffers.append(str);
            //不是最后一个遍历
            if (photoAdapter.getPhotos().indexOf(str) != (photoAdapter.getPhotos().size() - 1)) {
                buffers.append(",");
            }
        }
        String photoPaths = buffers.toString();
        // The description and photo string go to whichever EventBus subscriber handles
        // GoodsDescribeEvent; the activity then closes.
        EventBus.getDefault().post(new GoodsDescribeEvent(goodReason,photoPaths));
        ToastUtils.getInstance().showToast("添加成功~");
        finish();
    }

    @Override
    public void onTextChecked(Editable s) {
        // Shows the current length against the limit, e.g. 12 characters gives "12/400".
        goods_describe_count_toast.setText(s.length() + "/400");

    }
}
