/*
 * Collects four star ratings, a text comment and uploaded images for one order, then posts them
 * together as a comment. The order code and goods logo come from the launching Intent, and each
 * rating bar's listener writes its value into a Float score field. Picked images return through
 * onActivityResult, where they are compressed and uploaded, and the returned URLs are written into
 * imagePaths, the list behind the image grid. That write goes either to the slot in selectedIndex
 * or to the end of the list. On submit, the four scores and the text are checked, the URLs are
 * joined and the scores cut to whole numbers, and the comment is posted as JSON.
 */
package quanpin.ling.com.quanpinzulin.activity.comments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;


import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.myactivity.EvaluateSucceedActivity;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.AddComentBean;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.adapter2.ImageAdapter;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 *发表评论
 */
public class PublishCommentsActivity extends BaseActivity {
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.release_recycler)
    public RecyclerView release_recycler;
    @BindView(R.id.tv_Release_Text)
    public TextView tv_Release_Text;
    @BindView(R.id.et_Input_Text)
    public TextView et_Input_Text;
    @BindView(R.id.ratingbar_Goods)
    public RatingBar ratingbar_Goods;
    @BindView(R.id.ratingbar_Logist)
    public RatingBar ratingbar_Logist;
    @BindView(R.id.ratingbar_Service)
    public RatingBar ratingbar_Service;
    @BindView(R.id.ratingbar_Goods_img)
    public ImageView im_Goods_Img;
    @BindView(R.id.im_Release)
    public ImageView im_Release;
    @BindView(R.id.ratingbar_Goods_Def)
    public RatingBar ratingbar_Goods_Def;
    /**
     * Comma-joined image URLs, built only when the comment is submitted.
     */
    public String commentImages;
    /**
     * Each score stays 0 until its rating bar changes, and 0 counts as unrated, which blocks
     * submission.
     */
    public Float logisticsScore=0f;
    public Float serviceScore=0f;
    public Float descScore=0f;
    public Float goodsScore=0f;
    /**
     * URLs from the most recent upload response; set before its response code is checked.
     */
    public String[] uploadedUrls;
    /**
     * Index of the tile last tapped or deleted, or of the last slot when the release button is
     * used; -1 until then.
     */
    public int selectedIndex = -1;
    public String goodsLogo;
    public String orderCode;
    /**
     * Compressed files for the current upload batch; cleared before each batch and after a
     * successful upload.
     */
    public ArrayList<File> imageFiles = new ArrayList<>();
    public ImageAdapter adapter;
    /**
     * Marker entry in imagePaths for the picker tile; it is moved back to the end after each
     * successful upload.
     */
    public String addImageTag = "choosecamera";
    /**
     * Grid model whose entries are uploaded URLs, "" for a deleted slot, or addImageTag.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    public LoadingDialog loadingDialog;
    @Override
    public String[] getRequiredPermissions() {
        // Declares no permissions for this screen.
        return new String[0];
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_comments;
    }
    @Override
    public void initView() {
        // getStringExtra returns null when an extra is absent, so a missing orderCode is posted as
        // null.
        Intent intent = getIntent();
         orderCode = intent.getStringExtra("orderCode");
        goodsLogo = intent.getStringExtra("goodsLogo");
        GlideUtils.getInstance().loadImage(this,im_Goods_Img,goodsLogo);
        // ratingbar_Goods_Def feeds goodsScore, while ratingbar_Goods feeds descScore.
        ratingbar_Goods_Def.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                goodsScore=rating;
            }
        });
        ratingbar_Goods.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                descScore=rating;
            }
        });
        ratingbar_Logist.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                logisticsScore=rating;
            }
        });
        ratingbar_Service.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                serviceScore = rating;
            }
        });



    }

    @Override
    public void initListener() {
        adapter = new ImageAdapter(this);
        // Seeding the list with only the tag makes the grid start as a single picker tile.
        imagePaths.add(addImageTag);
        adapter.setImages(imagePaths);
        // Three columns, so six entries fill two rows.
        release_recycler.setLayoutManager(new GridLayoutManager(this, 3));
        release_recycler.setAdapter(adapter);
        loadingDialog = new LoadingDialog(this);
        adapter.setListener(new ImageAdapter.ImageActionListener() {
            @Override
            public void onDeleteClick(int position) {
                selectedIndex = position;
                // Deleting blanks the slot with "" rather than removing it, so positions of the
                // other slots stay the same; blank entries are skipped when the image string is
                // built on submit.
                imagePaths.set(position, "");
                adapter.getImages().set(position,"");
                adapter.setImages(adapter.getImages());
            }

            @Override
            public void onItemClick(int position) {
                // Recording the tapped slot makes the next upload replace that slot instead of
                // appending.
                selectedIndex = position;
                PhotoPickConfig photoPickConfig = new PhotoPickConfig.Builder(PublishCommentsActivity.this)
                        .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                        .maxPickSize(1)
                        .showCamera(false)
                        .setOriginalPicture(true)
                        .build();

            }
        });


    }
    @OnClick(R.id.im_Back)
    public void backclick(){
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled pick, leaves the grid unchanged.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // Result of the image picker: the picked paths arrive in the "extra_string_array_list"
            // extra.
            case 10507:
                loadingDialog.show();
                imageFiles.clear();
                ArrayList<String> backList = data.getStringArrayListExtra("extra_string_array_list");
                for (String s : backList) {
                    try {
                        File file = new File(s);
                        // compress the image
                        Compressor compressor = new Compressor(this);
                        // Images are scaled to at most a quarter of the screen in each dimension,
                        // e.g. 270x480 on a 1080x1920 screen.
                        compressor.setMaxHeight(Utils.getScreenHeight(this) / 4);
                        compressor.setMaxWidth(Utils.getScreenWidth(this) / 4);
                        compressor.setQuality(60);
                        compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                        file = compressor.compressToFile(file);
                        imageFiles.add(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        ToastUtils.getInstance().showToast("上传失败");
                    }
                }
                // All compressed files go in one request, and the response lists one URL per
                // uploaded file.
                OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, imageFiles, new OkHttpUtils.OkHttpCallback() {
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
                        uploadedUrls = uploadFileBean.getResponseData();
                        // The response code is compared as the string "200". On any other code the
                        // grid and imageFiles are left unchanged.
                        if (uploadFileBean.getResponseCode().equals("200")) {
                            // clear imageFile array
                            imageFiles.clear();
                            // When a specific slot was chosen, its entry is replaced by the first
                            // URL. Example: [a, b, tag] with slot 0 chosen becomes [x, b, tag].
                            // When the last slot was chosen (the tag or the release button), the
                            // tag is dropped and all URLs are appended, e.g. [a, tag] plus [c, d]
                            // gives [a, c, d].
                            if (selectedIndex!=(imagePaths.size()-1)){
                                imagePaths.set(selectedIndex, uploadedUrls[0]);
                            }else {
                                if (imagePaths.contains(addImageTag)){
                                    imagePaths.remove(addImageTag);
                                }
                                for (int i = 0; i < uploadedUrls.length; i++) {
                                    imagePaths.add(uploadedUrls[i]);
                                }
                            }
                            // While the adapter's list holds fewer than 6 entries, the tag is
                            // moved back to the end, e.g. [a, c, d] becomes [a, c, d, tag].
                            if (adapter.getImages().size() < 6) {
                                // remove choose image
                                if (imagePaths.contains(addImageTag)) {
                                    imagePaths.remove(addImageTag);
                                }
                                // add
                                imagePaths.add(addImageTag);
                            }
                            adapter.setImages(imagePaths);
                           loadingDialog.dismiss();
                        }
                    }
                });
                break;
            case UCrop.REQUEST_CROP:
                // UCrop.getOutput reads the cropped image's Uri from the result data.
                String imagePaht =UCrop.getOutput(data).getPath();
                File file = new File(imagePaht);
                break;
        }

    }

    @OnClick(R.id.im_Release)
    public void releaseClick(){
        // Pointing at the last slot, normally the tag, makes uploaded images append rather than
        // replace.
        selectedIndex = imagePaths.size() - 1;
        PhotoPickConfig photoPickConfig = new PhotoPickConfig.Builder(PublishCommentsActivity.this)
                .pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                .maxPickSize(6)
                .showCamera(false)
                .setOriginalPicture(true)
                .build();

    }

    @OnClick(R.id.tv_Release_Text)
    public void releaseTextClick(){
        // Star ratings are checked before the text, so a missing rating is reported first.
        StringBuffer imageBuffer = new StringBuffer();
        String commentText = et_Input_Text.getText().toString().trim();
        // All four scores must be nonzero; one untouched bar stops the submit.
        if (goodsScore!=0f&&serviceScore!=0f&&logisticsScore!=0f&&descScore!=0f){
            if (!TextUtils.isEmpty(commentText)){

                //儲存圖片的url
                // Strip the picker tile so only image entries are joined, e.g. [a, b] becomes
                // "a,b".
                if (imagePaths.contains(addImageTag)){
                    // The tag is removed from imagePaths itself, so the grid model no longer holds
                    // it afterwards.
                    imagePaths.remove(addImageTag);
                }
                for (int i = 0; i < imagePaths.size(); i++) {
                    // Deleted slots hold "", so [a, "", b] still joins to "a,b".
                    if (imagePaths.get(i).isEmpty()) {
                        continue;
                    }
                    if (imageBuffer.length() > 0) {
                        imageBuffer.append(",");
                    }
                    imageBuffer.append(imagePaths.get(i));
                }
                commentImages =imageBuffer.toString();
                // Float.toString always includes a ".", so the text before it is the whole part:
                // 4.0 gives "4" and 3.5 gives "3".
                String s1 = Float.toString(goodsScore);
                int index = s1.indexOf(".");
                String pro_value = s1.substring(0,index);

                String s2 = Float.toString(serviceScore);
                int index2 = s2.indexOf(".");
                String mer_value = s2.substring(0,index2);

                String s3 = Float.toString(logisticsScore);
                int index3 = s3.indexOf(".");
                String merchantLogisticsScore = s3.substring(0,index3);

                String s4 = Float.toString(descScore);
                int index4 = s4.indexOf(".");
                String merchantDescScore = s4.substring(0,index4);
                AddComentBean bean = new AddComentBean();
                bean.setCommentContext(commentText);
                bean.setCommentImage(commentImages);
                bean.setGoodsScore(String.valueOf(pro_value));
                bean.setMerchantAttitudeScore(String.valueOf(mer_value));
                bean.setMerchantDescScore(String.valueOf(merchantDescScore));
                bean.setMerchantLogisticsScore(String.valueOf(merchantLogisticsScore));
                bean.setOrderCode(orderCode);

                // The bean is serialized with fastjson, and only the code and message of the reply
                // are read.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getCommentAdd(), JSON.toJSONString(bean), new OkHttpUtils.OkHttpCallback(){

                    @Override
                    public void onFailure(String failureInfo) {
                    }

                    @Override
                    public void onResponse(String jsonStr) {
                        Gson gson = new Gson();
                        GetCheckNumberBean addCartBean = gson.fromJson(jsonStr, GetCheckNumberBean.class);
                        // On success the screen is replaced by EvaluateSucceedActivity. On any
                        // other code the server message is shown and the form stays open.
                        if (addCartBean.getResponseCode().equals("200")) {
                            ToastUtils.getInstance().showToast(addCartBean.getResponseMessage());
                            Intent succeedActivity = new Intent(getApplicationContext(), EvaluateSucceedActivity.class);
                            startActivity(succeedActivity);
                            finish();
                        }else {
                            ToastUtils.getInstance().showToast(addCartBean.getResponseMessage());

                        }
                    }
                });

            }else {
                ToastUtils.getInstance().showToast("请对商品做出评价");
            }
        }else {
            ToastUtils.getInstance().showToast("请对商品做出星级评价");
        }
    }
}
