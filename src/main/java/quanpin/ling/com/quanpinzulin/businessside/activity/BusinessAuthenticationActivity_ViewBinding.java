/*
 * Binds BusinessAuthenticationActivity's form fields and buttons by id. It wires the back icon to
 * backclick, the category row to choosetypeclick and the next icon to nextclick. The five input
 * views and the arrow icon are bound without listeners. Each lookup throws when its id is absent
 * from the layout, naming the target field. Clicks go through DebouncingOnClickListener, so quick
 * repeat taps are dropped.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessAuthenticationActivity_ViewBinding implements Unbinder {
  public BusinessAuthenticationActivity_ViewBinding(final BusinessAuthenticationActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_submit_back, "field 'im_submit_back' and method 'backclick'");
    target.im_submit_back = Utils.castView(view, R.id.im_submit_back, "field 'im_submit_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backclick();
      }
    });
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_company_name = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'et_company_name'", EditText.class);
    target.et_look_num = Utils.findRequiredViewAsType(source, R.id.et_look_num, "field 'et_look_num'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_id_number = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'et_id_number'", EditText.class);
    // The tv_type field is bound to the view with id et_type and cast to TextView, matching the
    // field's declared type.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.et_type, "field 'tv_type'", TextView.class);
    target.im_down_choose = Utils.findRequiredViewAsType(source, R.id.im_down_choose, "field 'im_down_choose'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rel_type, "field 'rel_type' and method 'choosetypeclick'");
    target.rel_type = Utils.castView(view, R.id.rel_type, "field 'rel_type'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.choosetypeclick();
      }
    });
    // Tapping next runs nextclick, which validates the form and may start the submit screen;
    // debouncing helps keep a fast double tap from running it twice.
    view = Utils.findRequiredView(source, R.id.im_submit_next_yellow, "field 'im_submit_next_yellow' and method 'nextclick'");
    target.im_submit_next_yellow = Utils.castView(view, R.id.im_submit_next_yellow, "field 'im_submit_next_yellow'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextclick();
      }
    });
  }


  public void unbind() {
  }
}
