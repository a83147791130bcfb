/*
 * Binds the detail screen's views to the public fields of BusinessTrustResultActivity and connects
 * the back image to backclick. The constructor finds each id in source with ButterKnife's Utils,
 * which throws on a missing id or a wrong widget type, and assigns the views to the target in
 * order. Only im_back_trust gets a click listener. Every other view is a plain lookup, so taps on
 * the images or the checkbox call no activity method.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessTrustResultActivity_ViewBinding implements Unbinder {
  /**
   * target is final because the anonymous listener below captures it.
   */
  public BusinessTrustResultActivity_ViewBinding(final BusinessTrustResultActivity target, View source) {
    View backView = Utils.findRequiredView(source, R.id.im_back_trust, "field 'im_back_trust' and method 'backclick'");
    target.im_back_trust = Utils.castView(backView, R.id.im_back_trust, "field 'im_back_trust'", ImageView.class);
    // Debounced: a second tap that lands while the first tap's click is still pending on the main
    // thread is dropped.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    // Text fields here are bound as TextView to match the activity's declarations; the failure
    // screen binds several of the same ids as EditText.
    target.tv_business_num = Utils.findRequiredViewAsType(source, R.id.tv_business_num, "field 'tv_business_num'", TextView.class);
    target.tv_business_time = Utils.findRequiredViewAsType(source, R.id.tv_business_time, "field 'tv_business_time'", TextView.class);
    target.tv_valid_time = Utils.findRequiredViewAsType(source, R.id.tv_valid_time, "field 'tv_valid_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.im_copy_icon = Utils.findRequiredViewAsType(source, R.id.im_copy_icon, "field 'im_copy_icon'", ImageView.class);
    target.im_business_icon = Utils.findRequiredViewAsType(source, R.id.im_business_icon, "field 'im_business_icon'", ImageView.class);
    target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
    target.im_right_icon = Utils.findRequiredViewAsType(source, R.id.im_right_icon, "field 'im_right_icon'", ImageView.class);
    target.im_side_icon = Utils.findRequiredViewAsType(source, R.id.im_side_icon, "field 'im_side_icon'", ImageView.class);
    target.im_hand_icon = Utils.findRequiredViewAsType(source, R.id.im_hand_icon, "field 'im_hand_icon'", ImageView.class);
    target.im_adopt = Utils.findRequiredViewAsType(source, R.id.im_adopt, "field 'im_adopt'", ImageView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_host_name = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tv_host_name'", TextView.class);
    // The layout must supply a CheckBox for this id, even though the activity only puts a compound
    // drawable on it.
    target.im_choose_long = Utils.findRequiredViewAsType(source, R.id.im_choose_long, "field 'im_choose_long'", CheckBox.class);
  }

    @Override
    public void unbind() {
    }
}
