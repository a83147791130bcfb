/*
 * Binds the bank-card screen's views by id onto the activity's public fields and connects its four
 * clickable views to activity methods. Back, choose bank, choose sub-branch and finish each call
 * backclick, chooseclick, chooseSubClick or finishclick through a debouncing listener. The
 * required-view lookups fail when a view is missing or has the wrong type, and the error names the
 * field. unbind does nothing, so the views and listeners stay attached while the activity lives.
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

import com.lsh.library.BankNumEditText;

import quanpin.ling.com.quanpinzulin.R;

public class AddPersonalBankCarActivity_ViewBinding implements Unbinder {
  /**
   * source must already contain the inflated layout; each field and listener is assigned in one
   * pass.
   */
  public AddPersonalBankCarActivity_ViewBinding(final AddPersonalBankCarActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runnable has
    // posted after an earlier bound click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backclick();
      }
    });
    target.hand_card_name = Utils.findRequiredViewAsType(source, R.id.et_hand_card_name, "field 'hand_card_name'", TextView.class);
    target.hand_id_number = Utils.findRequiredViewAsType(source, R.id.et_hand_id_number, "field 'hand_id_number'", TextView.class);
    target.et_hand_card_num = Utils.findRequiredViewAsType(source, R.id.et_hand_card_num, "field 'et_hand_card_num'", BankNumEditText.class);
    target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    // Bound as EditText, unlike the other name fields, so the sub-branch can be typed in.
    target.tv_subbank_name = Utils.findRequiredViewAsType(source, R.id.tv_subbank_name, "field 'tv_subbank_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rel_choose_bank, "field 'rel_choose_bank' and method 'chooseclick'");
    target.rel_choose_bank = Utils.castView(view, R.id.rel_choose_bank, "field 'rel_choose_bank'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_choose_subbank, "field 'rel_choose_subbank' and method 'chooseSubClick'");
    target.rel_choose_subbank = Utils.castView(view, R.id.rel_choose_subbank, "field 'rel_choose_subbank'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chooseSubClick();
      }
    });
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.im_finish, "field 'im_finish' and method 'finishclick'");
    target.im_finish = Utils.castView(view, R.id.im_finish, "field 'im_finish'", TextView.class);
    // The debounce keeps a fast double tap on finish from calling finishclick twice and sending
    // two bind requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.finishclick();
      }
    });
  }

  /**
   * Leaves fields and click listeners in place.
   */
  @Override
  public void unbind() {
  }
}
