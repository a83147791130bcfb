/*
 * Bottom-anchored dialog fragment showing activity_over_data_pop_window. It loads no data, and its
 * only behaviour is closing when the close icon, wired by OverDataPopWindow_ViewBinding, is
 * tapped.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;

public class OverDataPopWindow extends BaseDialogFragment {

    @OnClick
    public void closeClick() {
        this.dismiss();
    }

    @BindView(R.id.im_Close)
    public ImageView im_Close;

    /**
     * The arguments bundle stays empty and nothing reads from it.
     */
    public static OverDataPopWindow newInstance() {
        OverDataPopWindow fragment = new OverDataPopWindow();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_over_data_pop_window;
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
    public int getGravity() {
        // Gravity.BOTTOM anchors the dialog to the bottom edge; width and height come unchanged
        // from the base class.
        return Gravity.BOTTOM;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }
}
