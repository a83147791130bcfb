/*
 * Dialog with a close icon and two rows bound by id, using the base class's size and gravity.
 * Tapping the close icon dismisses it. Click handling goes through the annotated methods, which
 * the binding class wires to each view.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;

public class DetailShareActivity extends BaseDialogFragment {

    @BindView(R.id.im_close)
    public ImageView im_close;
    @BindView(R.id.lin_Friend)
    public LinearLayout lin_Friend;
    @BindView(R.id.lin_weiixn)
    public LinearLayout lin_weiixn;

    @OnClick(R.id.im_close)
    public void closeClick(){
        dismiss();

    }

    @OnClick(R.id.lin_Friend)
    public void friendClick(){

    }  @OnClick(R.id.lin_weiixn)
    public void weiixnClick(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_share;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
