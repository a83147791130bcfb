/*
 * Connects UpdateShopInformationActivity to its inflated views. The constructor looks up each id
 * in the source view, checks that it has the expected widget class, and stores it in the
 * activity's public field. Five clickable views also get a DebouncingOnClickListener that calls
 * the matching activity method. Utils.findRequiredView throws if an id is missing, and the
 * description string names the field and method in that error.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class UpdateShopInformationActivity_ViewBinding implements Unbinder {
  public UpdateShopInformationActivity_ViewBinding(final UpdateShopInformationActivity target,
      View source) {
    // One local is reused for each clickable view, because the same view is both cast into the
    // field and given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.im_back_info, "field 'im_back_info' and method 'infoclick'");
    target.im_back_info = Utils.castView(view, R.id.im_back_info, "field 'im_back_info'", ImageView.class);
    // The debouncing listener ignores rapid repeated taps, so a quick double tap calls the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.infoclick();
      }
    });
    // Views without click handlers are found and cast in a single call.
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_address, "field 'rel_address' and method 'chooseaddressclcik'");
    target.rel_address = Utils.castView(view, R.id.rel_address, "field 'rel_address'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseaddressclcik();
      }
    });
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.et_shop_phone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'et_shop_phone'", EditText.class);
    target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rel_address_detail, "field 'rel_address_detail' and method 'addressdclick'");
    target.rel_address_detail = Utils.castView(view, R.id.rel_address_detail, "field 'rel_address_detail'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addressdclick();
      }
    });
    target.type_lalyout = Utils.findRequiredViewAsType(source, R.id.type_lalyout, "field 'type_lalyout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rel_shop_name, "field 'rel_shop_name' and method 'shopnameclick'");
    // The cast must match the layout's real widget class; rel_shop_name is a LinearLayout even
    // though its name suggests otherwise, and a mismatch throws here.
    target.rel_shop_name = Utils.castView(view, R.id.rel_shop_name, "field 'rel_shop_name'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shopnameclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_submit_check, "field 'im_submit_check' and method 'checkclick'");
    target.im_submit_check = Utils.castView(view, R.id.im_submit_check, "field 'im_submit_check'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.checkclick();
      }
    });
  }

  @Override
  public void unbind() {

  }
}
