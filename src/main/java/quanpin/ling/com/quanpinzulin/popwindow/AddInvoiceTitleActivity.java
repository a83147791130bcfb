/*
 * Declares a dialog fragment that inflates activity_add_invoice_title and binds one close image,
 * whose click the generated binding routes to closeClick; initView and initData set nothing up.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;
import quanpin.ling.com.quanpinzulin.R;

public class AddInvoiceTitleActivity extends BaseDialogFragment {

    @BindView(R.id.im_Close)
    public ImageView im_Close;

    @OnClick
    public void closeClick() {
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_invoice_title;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
