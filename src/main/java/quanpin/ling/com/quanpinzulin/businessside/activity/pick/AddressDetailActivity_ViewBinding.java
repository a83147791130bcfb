/*
 * Connects the activity's fields to views in an inflated layout and routes clicks to the
 * activity's handler methods. The constructor looks up each id under source, casts the view to the
 * field's type and stores it on target. Six of the views also get a click listener that calls the
 * matching method on target. Every lookup is a required one, so this must run only after the
 * layout holding these ids has been inflated into source.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.pick;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AddressDetailActivity_ViewBinding implements Unbinder {
  public AddressDetailActivity_ViewBinding(final AddressDetailActivity target, View source) {
    View view;
    // findRequiredView fails with an error that includes the given field and method text when the
    // id is absent from source.
    view = Utils.findRequiredView(source, R.id.im_addressback, "field 'im_addressback' and method 'checkclick'");
    target.im_addressback = Utils.castView(view, R.id.im_addressback, "field 'im_addressback'", ImageView.class);
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself after the current one, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save, "field 'iv_save' and method 'saveclick'");
    target.iv_save = Utils.castView(view, R.id.iv_save, "field 'iv_save'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_chooseaddress, "field 'linear_chooseaddress' and method 'chooseclick'");
    target.linear_chooseaddress = Utils.castView(view, R.id.linear_chooseaddress, "field 'linear_chooseaddress'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseclick();
      }
    });
    // Views without click handlers are found and cast in a single step.
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.et_reciver_name = Utils.findRequiredViewAsType(source, R.id.et_reciver_name, "field 'et_reciver_name'", EditText.class);
    target.et_postal_code = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'et_postal_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_clear, "field 'im_clear' and method 'clearclick'");
    target.im_clear = Utils.castView(view, R.id.im_clear, "field 'im_clear'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearclick();
      }
    });
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    target.et_site_name = Utils.findRequiredViewAsType(source, R.id.et_site_name, "field 'et_site_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_site_clear, "field 'im_site_clear' and method 'siteClearClick'");
    target.im_site_clear = Utils.castView(view, R.id.im_site_clear, "field 'im_site_clear'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.siteClearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_default_gray, "field 'im_default_gray' and method 'graydefaultclick'");
    target.im_default_gray = Utils.castView(view, R.id.im_default_gray, "field 'im_default_gray'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.graydefaultclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
