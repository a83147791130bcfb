/*
 * Binds the update-pay-number screen's views into the activity's fields by id, failing fast if any
 * required id is absent from the source view. Taps on the back and update images go to the
 * activity's backclick and updateclick. The three text fields are bound only as fields, with no
 * listeners. unbind is empty, so every field and listener stays set after it is called.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessUpdatePayNumActivity_ViewBinding implements Unbinder {
  public BusinessUpdatePayNumActivity_ViewBinding(final BusinessUpdatePayNumActivity target,
      View source) {
    View view;
    // The description string is used only in the error message thrown when the id is missing from
    // source.
    view = Utils.findRequiredView(source, R.id.im_updatepaynum_back, "field 'im_updatepaynum_back' and method 'backclick'");
    target.im_updatepaynum_back = Utils.castView(view, R.id.im_updatepaynum_back, "field 'im_updatepaynum_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backclick();
      }
    });
    target.et_oldnum = Utils.findRequiredViewAsType(source, R.id.et_oldnum, "field 'et_oldnum'", EditText.class);
    target.et_newnum = Utils.findRequiredViewAsType(source, R.id.et_newnum, "field 'et_newnum'", EditText.class);
    target.et_surenum = Utils.findRequiredViewAsType(source, R.id.et_surenum, "field 'et_surenum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_update, "field 'iv_update' and method 'updateclick'");
    target.iv_update = Utils.castView(view, R.id.iv_update, "field 'iv_update'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.updateclick();
      }
    });
  }

  @Override
  public void unbind() {}
}
