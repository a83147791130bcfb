package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;

/**
 * Dialog with a single confirm text. Its click handler throws when called.
 */
public class AddressPopActivity extends BaseDialogFragment {

    @BindView
    public TextView tv_sure;

    @OnClick
    public void sureclick() {
        throw null;
    }
}
