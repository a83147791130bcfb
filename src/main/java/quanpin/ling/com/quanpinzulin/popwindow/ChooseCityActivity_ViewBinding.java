/*
 * Looks up the AddressPickerView with id apvAddress in the inflated layout and stores it in the
 * target's addressView field. A missing id throws when binding.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.AddressPickerView;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  public ChooseCityActivity_ViewBinding(ChooseCityActivity target, View source) {
    target.addressView = Utils.findRequiredViewAsType(source, R.id.apvAddress, "field 'addressView'", AddressPickerView.class);
  }

  @Override
  public void unbind() {
  }
}
