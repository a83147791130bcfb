/*
 * Declares a dialog fragment inflating activity_address_pop with a single bound text view,
 * tv_sure, whose click the generated binding sends to sureclick; initView and initData are empty.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;
import quanpin.ling.com.quanpinzulin.R;

public class AddressPopActivity extends BaseDialogFragment {

    @BindView(R.id.tv_sure)
    public TextView tv_sure;

    @OnClick
    public void sureclick() {
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_pop;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
