/*
 * Bottom-anchored dialog offering camera, album or cancel. The camera and album rows pass a fixed
 * label string to the listener set through setCallback, then dismiss; cancel only dismisses. The
 * caller tells the two choices apart by that string.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;

public class HeadMoreActivity extends BaseDialogFragment {


    @BindView(R.id.rel_camera)
    public RelativeLayout rel_camera;
    @BindView(R.id.rel_album)
    public RelativeLayout rel_album;
    @BindView(R.id.tv_delete)
    public RelativeLayout tv_delete;

    /**
     * Must be set through setCallback before a camera or album row is tapped, since those handlers
     * call it without a null check.
     */
    public ImageSourceListener callback;

    public static HeadMoreActivity newInstance() {
        HeadMoreActivity fragment = new HeadMoreActivity();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick(R.id.tv_delete)
    public void deleteclick() {
        dismiss();
    }

    @OnClick(R.id.rel_camera)
    public void cameraclick() {
        // The listener runs before dismiss, so it is called while the dialog is still attached.
        callback.onSelect("相机");
        dismiss();
    }

    @OnClick(R.id.rel_album)
    public void albumclick() {
        callback.onSelect("相册");
        dismiss();
    }

    /**
     * Receives the label of the chosen image source; within this class only the two strings in the
     * click handlers are sent.
     */
    public interface ImageSourceListener {
        void onSelect(String data);
    }

    public void setCallback(ImageSourceListener callback) {
        this.callback = callback;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_head_more;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
