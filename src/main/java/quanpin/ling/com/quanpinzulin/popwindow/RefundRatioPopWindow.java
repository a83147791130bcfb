/*
 * Bottom-anchored dialog fragment showing the activity_refund_ratio_pop_window layout. It loads no
 * data, takes its size from the BaseDialogFragment defaults, and closes when its close icon is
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

public class RefundRatioPopWindow extends BaseDialogFragment {

    @BindView(R.id.im_Close)
    public ImageView im_Close;

    /**
     * The arguments are an empty Bundle, so the dialog takes no parameters.
     */
    public static RefundRatioPopWindow newInstance() {
        RefundRatioPopWindow fragment = new RefundRatioPopWindow();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_ratio_pop_window;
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
    /**
     * The binding class attaches this handler to the im_Close icon.
     */
    @OnClick
    public void closeClick() {
        dismiss();
    }
    @Override
    public void initView() {
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

}
