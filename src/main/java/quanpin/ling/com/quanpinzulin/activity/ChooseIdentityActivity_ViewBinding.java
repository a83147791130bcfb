/*
 * Connects ChooseIdentityActivity's annotated fields and click methods to the views in source. The
 * two identity check boxes are assigned to btn_personal and btn_business and get debounced
 * listeners that call personalclick and businessclick. The pager, the three radio buttons and the
 * three choice buttons are then assigned by id and type. Each lookup throws if its id is absent or
 * the view has another class, so the layout must contain every listed view.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class ChooseIdentityActivity_ViewBinding implements Unbinder {
  public ChooseIdentityActivity_ViewBinding(final ChooseIdentityActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_personal, "field 'btn_personal' and method 'personalclick'");
    target.btn_personal = Utils.castView(view, R.id.btn_personal, "field 'btn_personal'", CheckBox.class);
    // The debounced listener ignores a second tap that arrives before the first is handled, so one
    // burst of taps starts the home screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.personalclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_business, "field 'btn_business' and method 'businessclick'");
    target.btn_business = Utils.castView(view, R.id.btn_business, "field 'btn_business'", CheckBox.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.businessclick();
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.groupo = Utils.findRequiredViewAsType(source, R.id.rbut_one, "field 'groupo'", RadioButton.class);
    target.groupt = Utils.findRequiredViewAsType(source, R.id.rbut_two, "field 'groupt'", RadioButton.class);
    target.groupe = Utils.findRequiredViewAsType(source, R.id.rbut_three, "field 'groupe'", RadioButton.class);
    target.btn_textchooseone = Utils.findRequiredViewAsType(source, R.id.btn_textchooseone, "field 'btn_textchooseone'", Button.class);
    target.btn_textchoosetwo = Utils.findRequiredViewAsType(source, R.id.btn_textchoosetwo, "field 'btn_textchoosetwo'", Button.class);
    target.btn_textchoosethere = Utils.findRequiredViewAsType(source, R.id.btn_textchoosethere, "field 'btn_textchoosethere'", Button.class);
  }

  public void unbind() {

  }
}
