/*
 * Binds the registration layout to RegistActivity's fields and hooks six views to its click
 * handlers, matching the @BindView and @OnClick annotations there. Each required lookup throws if
 * the id is missing or the view has another type. Each click goes through a
 * DebouncingOnClickListener, so rapid repeat taps run the handler once.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Fields are filled in the order below. A lookup that fails leaves the earlier fields set and
   * stops before the rest.
   */
  public RegistActivity_ViewBinding(RegistActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    // bt_getnum gets both its field and its handler, getnumclick, which makes it unclickable
    // during the countdown.
    view = Utils.findRequiredView(source, R.id.bt_getnum, "field 'bt_getnum' and method 'getnumclick'");
    target.bt_getnum = Utils.castView(view, R.id.bt_getnum, "field 'bt_getnum'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getnumclick();
      }
    });
    target.et_setnum = Utils.findRequiredViewAsType(source, R.id.et_setnum, "field 'et_setnum'", EditText.class);
    target.et_setnum_again = Utils.findRequiredViewAsType(source, R.id.et_setnum_again, "field 'et_setnum_again'", EditText.class);
    // bt_finish is cast to ImageView to match its declared field type, so turning it into another
    // view type in the layout makes castView throw.
    view = Utils.findRequiredView(source, R.id.bt_finish, "field 'bt_finish' and method 'finishclick'");
    target.bt_finish = Utils.castView(view, R.id.bt_finish, "field 'bt_finish'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finishclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_setnum_again_eye, "field 'im_setnum_again_eye' and method 'againclick'");
    target.im_setnum_again_eye = Utils.castView(view, R.id.im_setnum_again_eye, "field 'im_setnum_again_eye'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.againclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_setnum_eye, "field 'im_setnum_eye' and method 'setnumclick'");
    target.im_setnum_eye = Utils.castView(view, R.id.im_setnum_eye, "field 'im_setnum_eye'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setnumclick();
      }
    });
    // This listener fires after the CheckBox has already toggled itself, which is why checkclick
    // reads the new state.
    view = Utils.findRequiredView(source, R.id.im_check, "field 'im_check' and method 'checkclick'");
    target.im_check = Utils.castView(view, R.id.im_check, "field 'im_check'", CheckBox.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkclick();
      }
    });
  }

  /**
   * Does nothing, so the views and click listeners set above stay in place after unbind is called.
   */
  @Override
  public void unbind() {}
}
