/*
 * Shows an image and lets a long press save it as a JPEG in a fixed sdcard folder, toasting the
 * outcome. The back image finishes the activity. saveBitmap runs synchronously inside the
 * long-click handler and reports through mLastSaveOk, which the handler reads right after the
 * call.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class UserKnowActivity extends BaseActivity {


    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.im_Sao)
    public ImageView im_Sao;

    /**
     * Holds the result of the most recent saveBitmap call and is false until the first save.
     */
    private boolean mLastSaveOk;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {


    }

    @Override
    public void initListener() {
        im_Sao.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The cast requires the image's drawable to be a BitmapDrawable; any other
                // drawable type throws ClassCastException here.
                saveBitmap(((BitmapDrawable) im_Sao.getDrawable()).getBitmap());
                // saveBitmap catches its IOException and records the outcome in mLastSaveOk.
                ToastUtils.getInstance().showToast(mLastSaveOk ? "图片保存成功" : "图片保存失败");
                // Returning true consumes the long press, so no click is delivered afterwards.
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
      return  R.layout.activity_user_know;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @OnClick(R.id.im_Back)
    public void backClick() {
        finish();
    }


    public final void saveBitmap(Bitmap bitmap) {
        // mkdir creates only the last level of the path, and its result is not checked.
        File appDir = new File("/sdcard/相机");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // This file is used only for its name and is never opened or read.
        File from = new File("/sdcard/quanpin.jpg");
        String fileName = from.getName();
        // The suffix goes before the last dot, so "quanpin.jpg" becomes "quanpin" + "_zulin" +
        // ".jpg" = "quanpin_zulin.jpg".
        String new_name = fileName.substring(0, fileName.lastIndexOf(".")) + "_zulin" +
                fileName.substring(fileName.lastIndexOf("."));
        // The name is the same on every call, so each save writes over the previous one.
        File file = new File("/sdcard/相机/" + new_name);
        try {
            file.createNewFile();
            FileOutputStream fos = new FileOutputStream(file);
            // The quality is 50 on JPEG's 0–100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);//把位图的压缩信息写入到一个指定的输出流中
            fos.flush();
            fos.close();
            mLastSaveOk = true;
        } catch (IOException e) {
            mLastSaveOk = false;
            e.printStackTrace();
        }
    }

}
