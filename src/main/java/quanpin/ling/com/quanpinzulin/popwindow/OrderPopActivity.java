/*
 * Dialog fragment that inflates activity_order_pop with a close image and a confirm image, whose
 * clicks OrderPopActivity_ViewBinding sends to closeclick and sureclick; it overrides no gravity
 * or size, and its initView and initData do nothing.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;

public class OrderPopActivity extends BaseDialogFragment {

    @OnClick
    public void closeclick() {
        throw null;
    }

    @OnClick
    public void sureclick() {
        throw null;
    }

    @BindView(R.id.im_close)
    public ImageView im_close; // 关闭

    @BindView(R.id.tv_sure)
    public ImageView tv_sure; // 确认

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pop;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
