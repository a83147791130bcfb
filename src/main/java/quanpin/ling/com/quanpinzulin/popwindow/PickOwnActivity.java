/*
 * A bottom-anchored dialog fragment holding a close control and a list. initView and initData are
 * empty, so the list is given no adapter or layout manager here. The close click handler is wired
 * by PickOwnActivity_ViewBinding.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;

public class PickOwnActivity extends BaseDialogFragment {

    @BindView(R.id.im_close)
    public TextView im_close;
    @BindView(R.id.recycle_pick_own)
    public RecyclerView recycle_pick_own;

    /**
     * Inflates activity_pick_own, whose views the binding class looks up by id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_pick_own;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.im_close)
    public void closeclick() {
        // Deliberately fails with a NullPointerException.
        throw null;
    }

}
