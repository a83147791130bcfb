/*
 * Lets the user write a new comment on a post, or a reply to another comment, with optional
 * pictures, and sends it as JSON. initView reads the post and parent ids from the intent.
 * initListener seeds a three-column picture grid with the cameraPlaceholder marker. Tapping a cell
 * records selectedIndex and sets up the multi-pick chooser; the chosen files return in
 * onActivityResult, where they are compressed and uploaded, and the returned addresses are written
 * into picList at or after that index. Deleting blanks a slot instead of removing it.
 * releaseTextClick posts the text; on success it hides the keyboard, notifies EventBus subscribers
 * of a new top-level comment, and closes.
 */
package quanpin.ling.com.quanpinzulin.activity.comments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.event.StrategyCommentEvent;
import app.adapter2.ImageAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.awen.photo.photopick.controller.PhotoPickConfig;
import com.google.gson.Gson;

import com.yalantis.ucrop.UCrop;

import id.zelory.compressor.Compressor;

import io.rong.subscaleview.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;


import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.UploadFileBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ImageUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 评论发布界面，发表评论，回复评论
 */
public class CommentReplyActivity extends BaseActivity {
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.et_Input_Text)
    public EditText et_Input_Text;
    @BindView(R.id.release_recycler)
    public RecyclerView release_recycler;
    @BindView(R.id.tv_Release_Text)
    public TextView tv_Release_Text;
    public ImageAdapter adapter;
    public String postId;//评论的帖子id
    public String parentId;//回复的评论id
    public InputMethodManager inputMethodManager;
    public String[] imagePaths;//上传返回的图片地址
    /**
     * Grid position last tapped or deleted, and -1 until then. The upload callback reads it to
     * decide where the returned addresses go, so it must be set before the chooser result arrives.
     */
    public int selectedIndex = -1;
    /**
     * Cleared at the start of each picked batch and again after a successful upload, so one
     * batch's files are not sent with the next.
     */
    public ArrayList<File> uploadFiles = new ArrayList<File>();//待上传图片文件数组
    public String cameraPlaceholder = "choosecamera";//选择相机占位标识
    public ArrayList<String> picList = new ArrayList<>();//图片选择结果集合
    /**
     * Starts at 6. A delete sets it to the number of blank slots, and an upload sets it to 6 minus
     * the list size.
     */
    public int maxPickSize = 6;//图片最大选择张数
    /**
     * Shown while pictures are compressed and uploaded, and dismissed when the upload finishes or
     * fails.
     */
    public LoadingDialog loadingDialog;
    /**
     * Bound by the generated binding to the back image; closes the screen without sending
     * anything.
     */
    @OnClick
    public void backclick() {
        finish();
    }

    @Override
    public void initView() {
        //接收帖子id和回复的评论id
        Intent intent = getIntent();
        // An empty parentId marks a new comment on the post, and a non-empty one marks a reply;
        // releaseTextClick and the success callback both branch on this.
        postId = intent.getStringExtra("postId");
        parentId = intent.getStringExtra("parentId");
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_comment_reply;
    }

    @Override
    public void initListener() {
        adapter = new ImageAdapter(this);
        //初始添加一项表示相机的项 图片+ 点击跳转发布图片选择界面
        picList.add(cameraPlaceholder);
        adapter.setImages(picList);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        //设置布局管理器
        release_recycler.setLayoutManager(manager);
        //设置适配器
        release_recycler.setAdapter(adapter);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        loadingDialog = new LoadingDialog(this);
        //设置条目 删除按钮 点击事件
        adapter.setListener(new ImageAdapter.ImageActionListener() {
            @Override
            public void onItemClick(int position) {
                selectedIndex = position;//获取当前被点击的项的索引
                // Multi-pick, limited to the current maxPickSize, with no camera entry and
                // original pictures; the selection comes back through onActivityResult.
                PhotoPickConfig.Builder builder = new PhotoPickConfig.Builder(CommentReplyActivity.this);
                builder.pickMode(PhotoPickConfig.MODE_MULTIP_PICK)
                        .maxPickSize(maxPickSize)
                        .showCamera(false)
                        .setOriginalPicture(true)
                        .build();
            }

            @Override
            public void onDeleteClick(int position) {
                selectedIndex = position;//获取当前被点击的项的索引
                // Blanking rather than removing keeps every later slot at the same index, so the
                // blank can be refilled by a later upload.
                picList.set(position, "");//删除集合中该项 设置为空
                adapter.getImages().set(position, "");//删除适配器数据源中对应项 设置为空
                adapter.setImages(adapter.getImages());//刷新界面
                // Counts blank slots. For example, deleting two of five pictures leaves two
                // blanks, so maxPickSize becomes 2.
                int size = 0;
                for (int i = 0; i < picList.size(); i++) {
                    if (picList.get(i).isEmpty()) {
                        size += 1;//长度增1
                    }
                }
                maxPickSize = size;//更新最大可选数
            }
        });
    }
    /**
     * 发布评论，回复评论
     */
    @OnClick
    public void releaseTextClick() {
        // Trimmed, so input that is only whitespace counts as empty and is refused with a toast.
        String contentText = et_Input_Text.getText().toString().trim();//评论内容

        if (TextUtils.isEmpty(contentText)) {
            ToastUtils.getInstance().showToast("请说点什么吧~");
        } else {
            // Collects the non-empty picture addresses separated by commas; for example ["a", "b"]
            // gives "a,b".
            StringBuffer buffer = new StringBuffer();//评论图片地址拼接

            // Takes the marker out first so it is not joined with the addresses.
            if (picList.contains(cameraPlaceholder)) {
                picList.remove(cameraPlaceholder);
            }

            for (int i = 0; i < picList.size(); i++) {
                String image = picList.get(i);
                //数组中存在空的项不处理
                if (!image.isEmpty()) {
                    buffer.append(image);
                    //此项为最后一项除去","
                    if (i == (picList.size() - 1)) {
                    } else {
                        buffer.append(",");
                    }
                }
            }
            String abc = buffer.toString();
            abc.toString();


            // parentId is sent in every request. postId and commentType "1" are added only when
            // parentId is empty, which means a top-level comment on the post.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("commentContent", contentText);
                jsonObject.put("parentId", parentId);
                if (parentId.isEmpty()) {
                    jsonObject.put("postId", postId);
                    jsonObject.put("commentType", "1");
                }
            } catch (Exception e) {

            }
            jsonObject.toString();
            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getBbsCommentAdd(), jsonObject.toString(), new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onFailure(String failureInfo) {

                }

                @Override
                public void onResponse(String jsonStr) {
                    Gson gson = new Gson();
                    GetCheckNumberBean loginBean = gson.fromJson(jsonStr, GetCheckNumberBean.class);
                    // Only the code "200" counts as success. Any other code shows the server's
                    // message and keeps the screen open so the text can be sent again.
                    if (loginBean.getResponseCode().equals("200")) {
                        ToastUtils.getInstance().showToast("评价成功");
                        // The keyboard is hidden before finish so it does not stay over the
                        // previous screen.
                        if (inputMethodManager.isActive()) {
                            inputMethodManager.hideSoftInputFromWindow(et_Input_Text.getApplicationWindowToken(), 0);
                        }
                        // Only a new top-level comment posts StrategyCommentEvent, so subscribers
                        // learn of new comments but not of replies.
                        if (parentId.isEmpty()) {
                            EventBus.getDefault().post(new StrategyCommentEvent(0, 0, 0, 0));
                        }
                        finish();
                    } else {
                        ToastUtils.getInstance().showToast(loginBean.getResponseMessage());
                    }
                }
            });

        }

    }
    /**
     * 图片选择、裁剪结果回调方法
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or crop returns no Intent, so nothing changes.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            // UCrop result: the cropped image's output Uri is turned into a File.
            case 69:
                Uri resultUri = UCrop.getOutput(data);
                String imgPath = resultUri.getPath();
                File file = new File(imgPath);
                break;
            // Chooser result: each chosen path is compressed, and the whole batch is uploaded in
            // one request.
            case 10507:
                loadingDialog.show();
                uploadFiles.clear();
                ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra("extra_string_array_list");

                for (String s : stringArrayListExtra) {
                    File file1 = null;
                    try {
                        file1 = new File(s);
                        Compressor compressor = new Compressor(this);
                        // Caps each image at a quarter of the screen height and width, at quality
                        // 60, saved as PNG. On a screen 1920 pixels high, for example, the height
                        // limit is 480.
                        compressor.setMaxHeight(Utils.getScreenHeight(this) / 4);
                        compressor.setMaxWidth(Utils.getScreenWidth(this) / 4);
                        compressor.setQuality(60);
                        compressor.setCompressFormat(Bitmap.CompressFormat.PNG);
                        File compressToFile = compressor.compressToFile(file1);
                        uploadFiles.add(compressToFile);
                    } catch (IOException e) {
                        e.printStackTrace();
                        loadingDialog.dismiss();
                        ToastUtils.getInstance().showToast("上传失败");
                    }
                }
                OkHttpUtils.getInstance().uploadPic(ApiEndpoints.uploadImageUrl, ApiEndpoints.userRole, uploadFiles, new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failureInfo) {
                        loadingDialog.dismiss();
                        ToastUtils.getInstance().showToast("上传失败");
                    }

                    @Override
                    public void onResponse(String jsonStr) {
                        Gson gson = new Gson();
                        loadingDialog.dismiss();
                        UploadFileBean loginBean = gson.fromJson(jsonStr, UploadFileBean.class);


                        //保存返回的图片地址
                        imagePaths = loginBean.getResponseData();
                        //判断返回状态
                        if (loginBean.getResponseCode().equals("200")) {
                            uploadFiles.clear();
                            // A tap on a picture slot replaces that slot with the first returned
                            // address and puts the rest into blank slots or before the camera
                            // marker. A tap on the last slot (the camera marker) appends every
                            // returned address instead.
                            if (selectedIndex != (picList.size() - 1)) {
                                picList.set(selectedIndex, imagePaths[0]);
                                ImageUtils.fillBlankSlots(picList, imagePaths, cameraPlaceholder);
                            } else {
                                //新数据覆盖相机占位图
                                if (picList.contains(cameraPlaceholder)) {
                                    // Example: [a, marker], a tap on index 1 and returned
                                    // addresses x and y give [a, x, y]; the marker is put back
                                    // below.
                                    picList.remove(cameraPlaceholder);
                                }
                                //新数据添加到图片集合
                                for (int i = 0; i < imagePaths.length; i++) {
                                    picList.add(imagePaths[i]);
                                }
                            }

                            //更新后重设最大可选图片最大数量
                            maxPickSize = 6 - picList.size();
                            // While the adapter's list holds fewer than six entries, the marker is
                            // moved to the end. Removing it first keeps only one copy.
                            if (adapter.getImages().size() < 6) {
                                if (picList.contains(cameraPlaceholder)) {
                                    picList.remove(cameraPlaceholder);
                                }
                                picList.add(cameraPlaceholder);
                            }
                            //刷新数据
                            adapter.setImages(picList);
                            loadingDialog.dismiss();
                        }
                    }
                });
                break;
            default:

                break;
        }
    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so no permissions are listed for this screen.
        return new String[0];
    }
}
