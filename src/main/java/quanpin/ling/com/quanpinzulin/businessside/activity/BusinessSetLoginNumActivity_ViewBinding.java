/*
 * Generated ButterKnife binding for BusinessSetLoginNumActivity. It fills the back image, the
 * three password fields and the update image, and attaches debounced click listeners to the two
 * images. A lookup throws while binding if an id is missing from the layout or has another view
 * type.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessSetLoginNumActivity_ViewBinding implements Unbinder {
  public BusinessSetLoginNumActivity_ViewBinding(final BusinessSetLoginNumActivity target, View view) {
    View backView;
    // The back image is wired to loginclick, not to a method named for going back, so any change
    // to loginclick changes what the back image does.
    backView = Utils.findRequiredView(view, R.id.im_updateloginnum_back, "field 'im_updateloginnum_back' and method 'loginclick'");
    target.im_updateloginnum_back = Utils.castView(backView, R.id.im_updateloginnum_back, "field 'im_updateloginnum_back'", ImageView.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginclick();
      }
    });
    // The three text fields have no click handlers, so each one only needs finding and casting in
    // a single step.
    target.et_newpassword = Utils.findRequiredViewAsType(view, R.id.et_newpassword, "field 'et_newpassword'", EditText.class);
    target.et_oldpassword = Utils.findRequiredViewAsType(view, R.id.et_oldpassword, "field 'et_oldpassword'", EditText.class);
    target.et_surepassword = Utils.findRequiredViewAsType(view, R.id.et_surepassword, "field 'et_surepassword'", EditText.class);
    View updateView;
    updateView = Utils.findRequiredView(view, R.id.iv_update, "field 'iv_update' and method 'updateclick'");
    target.iv_update = Utils.castView(updateView, R.id.iv_update, "field 'iv_update'", ImageView.class);
    updateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
