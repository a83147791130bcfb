/*
 * Looks up each view of CheckResultDetailActivity's layout by resource id and stores it in the
 * matching public field of the activity. The constructor must therefore run after the activity's
 * content has been inflated into source. Only the back image gets a click handler, which forwards
 * to the activity's backclick method. Every lookup is required: a missing id or a view of the
 * wrong class throws during binding, with the quoted field description in the message, instead of
 * leaving a null field for later code to hit.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.check;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CheckResultDetailActivity_ViewBinding implements Unbinder {
  public CheckResultDetailActivity_ViewBinding(CheckResultDetailActivity target, View source) {
    View view;
    // The view is fetched once as a plain View so it can serve both the typed field below and the
    // click listener. The description names both the field and the method, so a failure message
    // points at either one.
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    // The debouncing listener ignores a second click that arrives before its pending re-enable
    // runs, so a fast double tap calls backclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    // The remaining fields are found and cast in one step each. Every id must exist in the layout,
    // or binding stops at that line.
    target.tv_Back_Time = Utils.findRequiredViewAsType(source, R.id.tv_Back_Time, "field 'tv_Back_Time'", TextView.class);
    target.tv_Back_Num = Utils.findRequiredViewAsType(source, R.id.tv_Back_Num, "field 'tv_Back_Num'", TextView.class);
    target.tv_Express_Company = Utils.findRequiredViewAsType(source, R.id.tv_Express_Company, "field 'tv_Express_Company'", TextView.class);
    target.tv_Express_Num = Utils.findRequiredViewAsType(source, R.id.tv_Express_Num, "field 'tv_Express_Num'", TextView.class);
    target.tv_Express_Num_layout = Utils.findRequiredViewAsType(source, R.id.tv_Express_Num_layout, "field 'tv_Express_Num_layout'", LinearLayout.class);
    target.result_two_layout = Utils.findRequiredViewAsType(source, R.id.result_two_layout, "field 'result_two_layout'", LinearLayout.class);
    target.result_top_layout = Utils.findRequiredViewAsType(source, R.id.result_top_layout, "field 'result_top_layout'", LinearLayout.class);
    target.tv_Express_Company_layout = Utils.findRequiredViewAsType(source, R.id.tv_Express_Company_layout, "field 'tv_Express_Company_layout'", LinearLayout.class);
    target.im_InSide = Utils.findRequiredViewAsType(source, R.id.im_InSide, "field 'im_InSide'", ImageView.class);
    target.im_OutSide = Utils.findRequiredViewAsType(source, R.id.im_OutSide, "field 'im_OutSide'", ImageView.class);
    target.im_Left = Utils.findRequiredViewAsType(source, R.id.im_Left, "field 'im_Left'", ImageView.class);
    target.im_Right = Utils.findRequiredViewAsType(source, R.id.im_Right, "field 'im_Right'", ImageView.class);
    target.im_InSide_Un = Utils.findRequiredViewAsType(source, R.id.im_InSide_Un, "field 'im_InSide_Un'", ImageView.class);
    target.im_OutSide_Un = Utils.findRequiredViewAsType(source, R.id.im_OutSide_Un, "field 'im_OutSide_Un'", ImageView.class);
    target.im_Left_Un = Utils.findRequiredViewAsType(source, R.id.im_Left_Un, "field 'im_Left_Un'", ImageView.class);
    target.im_Right_Un = Utils.findRequiredViewAsType(source, R.id.im_Right_Un, "field 'im_Right_Un'", ImageView.class);
    target.tv_Unpass_Text = Utils.findRequiredViewAsType(source, R.id.tv_Unpass_Text, "field 'tv_Unpass_Text'", TextView.class);
    target.tv_invoice_type = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'tv_invoice_type'", TextView.class);
    // tv_Input_Money is checked against EditText and im_result_toast against TextView, so the
    // declared field types in the activity must match these classes or the cast check throws.
    target.tv_Input_Money = Utils.findRequiredViewAsType(source, R.id.tv_Input_Money, "field 'tv_Input_Money'", EditText.class);
    target.tv_update = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tv_update'", TextView.class);
    target.im_result_toast = Utils.findRequiredViewAsType(source, R.id.im_result_toast, "field 'im_result_toast'", TextView.class);
    target.im_UAdopt = Utils.findRequiredViewAsType(source, R.id.im_UAdopt, "field 'im_UAdopt'", ImageView.class);
    target.im_ProtectionFile = Utils.findRequiredViewAsType(source, R.id.im_ProtectionFile, "field 'im_ProtectionFile'", ImageView.class);
    target.im_Protection = Utils.findRequiredViewAsType(source, R.id.im_Protection, "field 'im_Protection'", ImageView.class);
    target.im_Protectionsucceed = Utils.findRequiredViewAsType(source, R.id.im_Protectionsucceed, "field 'im_Protectionsucceed'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
