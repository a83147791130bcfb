/*
 * Looks up the SubBankPickerView with id apvSubBank in the inflated layout and stores it in the
 * target's apvSubBank field. A missing id throws when binding.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.SubBankPickerView;

public class ChooseSubBankActivity_ViewBinding implements Unbinder {
  public ChooseSubBankActivity_ViewBinding(ChooseSubBankActivity target, View source) {
    target.apvSubBank = Utils.findRequiredViewAsType(source, R.id.apvSubBank, "field 'apvSubBank'", SubBankPickerView.class);
  }

  @Override
  public void unbind() {
  }
}
