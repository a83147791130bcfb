package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;

/**
 * Dialog with only a close button. closeClick throws as soon as it is called.
 */
public class AddInvoiceTitleActivity extends BaseDialogFragment {

    @BindView
    public ImageView im_Close;

    @OnClick
    public void closeClick() {
        throw null;
    }
}
