/*
 * Generated ButterKnife binding for BusinessSetPayNumActivity. It fills the back image, both
 * number fields and the update image, and sends debounced taps on the two images to backclick and
 * setnumclick. A missing id or mismatched view type throws while binding, before the screen can be
 * used.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessSetPayNumActivity_ViewBinding implements Unbinder {
  public BusinessSetPayNumActivity_ViewBinding(final BusinessSetPayNumActivity target, View view) {
    View backView;
    backView = Utils.findRequiredView(view, R.id.im_updatepaynum_back, "field 'im_updatepaynum_back' and method 'backclick'");
    target.im_updatepaynum_back = Utils.castView(backView, R.id.im_updatepaynum_back, "field 'im_updatepaynum_back'", ImageView.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    // The two fields are plain lookups. setnumclick reads their text at tap time, so they must be
    // bound before any tap reaches it.
    target.et_newnum = Utils.findRequiredViewAsType(view, R.id.et_newnum, "field 'et_newnum'", EditText.class);
    target.et_surenum = Utils.findRequiredViewAsType(view, R.id.et_surenum, "field 'et_surenum'", EditText.class);
    View updateView;
    updateView = Utils.findRequiredView(view, R.id.iv_update, "field 'iv_update' and method 'setnumclick'");
    target.iv_update = Utils.castView(updateView, R.id.iv_update, "field 'iv_update'", ImageView.class);
    updateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setnumclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
