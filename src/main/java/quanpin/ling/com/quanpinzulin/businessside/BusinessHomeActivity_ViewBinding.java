/*
 * Binds BusinessHomeActivity's view fields from its inflated layout by resource id. The
 * constructor runs one required lookup per field, each checked against the field's declared type.
 * This must happen before initView, whose listeners use these fields.
 */
package quanpin.ling.com.quanpinzulin.businessside;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.adapter.NoScrollViewPager;

public class BusinessHomeActivity_ViewBinding implements Unbinder {
  /**
   * Searches the given root view. The quoted field name appears in ButterKnife's error if a view
   * is missing or has the wrong type.
   */
  public BusinessHomeActivity_ViewBinding(BusinessHomeActivity activity, View view) {
    activity.viewpager = Utils.findRequiredViewAsType(view, R.id.view, "field 'viewpager'", NoScrollViewPager.class);
    activity.group = Utils.findRequiredViewAsType(view, R.id.group, "field 'group'", RadioGroup.class);
    activity.btn_workbench = Utils.findRequiredViewAsType(view, R.id.btn_workbench, "field 'btn_workbench'", RadioButton.class);
    activity.btn_chat = Utils.findRequiredViewAsType(view, R.id.btn_chat, "field 'btn_chat'", RadioButton.class);
    activity.bhome_btn_workbench = Utils.findRequiredViewAsType(view, R.id.bhome_btn_workbench, "field 'bhome_btn_workbench'", LinearLayout.class);
    activity.bhome_btn_workbench_tag = Utils.findRequiredViewAsType(view, R.id.bhome_btn_workbench_tag, "field 'bhome_btn_workbench_tag'", ImageView.class);
    activity.bhome_btn_chat = Utils.findRequiredViewAsType(view, R.id.bhome_btn_chat, "field 'bhome_btn_chat'", LinearLayout.class);
    activity.bhome_btn_chat_tag = Utils.findRequiredViewAsType(view, R.id.bhome_btn_chat_tag, "field 'bhome_btn_chat_tag'", ImageView.class);
    activity.bhome_btn_my = Utils.findRequiredViewAsType(view, R.id.bhome_btn_my, "field 'bhome_btn_my'", LinearLayout.class);
    activity.bhome_btn_my_tag = Utils.findRequiredViewAsType(view, R.id.bhome_btn_my_tag, "field 'bhome_btn_my_tag'", ImageView.class);
    activity.business_home_layout = Utils.findRequiredViewAsType(view, R.id.business_home_layout, "field 'business_home_layout'", FrameLayout.class);
    activity.btn_my = Utils.findRequiredViewAsType(view, R.id.btn_my, "field 'btn_my'", RadioButton.class);
  }

  /**
   * Does nothing, so the activity's fields keep their view references after unbinding.
   */
  @Override
  public void unbind() {
  }
}
