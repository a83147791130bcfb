/*
 * Dialog whose layout holds a SubBankPickerView bound to apvSubBank. Its setup hooks are empty,
 * and it overrides no size or gravity, so the base class's values apply.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import butterknife.BindView;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.SubBankPickerView;

public class ChooseSubBankActivity extends BaseDialogFragment {
    @BindView(R.id.apvSubBank)
    public SubBankPickerView apvSubBank;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_sub_bank;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
