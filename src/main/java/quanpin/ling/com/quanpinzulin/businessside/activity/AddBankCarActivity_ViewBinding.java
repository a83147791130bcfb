/*
 * Connects AddBankCarActivity to its inflated layout: the constructor finds each view by id in the
 * source view, casts it to the field's declared type and assigns it to the matching public field.
 * For the eight clickable views it also installs listeners that call the activity's click methods.
 * Each lookup is required, so a layout without one of these ids fails here with the given
 * description rather than later with a null field. Construction must happen once the layout
 * exists, since every field and listener is set in this single pass.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lsh.library.BankNumEditText;

import quanpin.ling.com.quanpinzulin.R;

/**
 * unbind below is empty, so the activity's fields and the click listeners are not cleared when
 * this object is released.
 */
public class AddBankCarActivity_ViewBinding implements Unbinder {
    /**
     * target is the activity whose fields get filled, and source is the view that holds its
     * layout. The local view is reused for each clickable id: it is looked up, cast into the
     * field, then given its listener.
     */
    public AddBankCarActivity_ViewBinding(final AddBankCarActivity target, View source) {
        View view;
        // The description string appears only in the error raised when the id is missing, so it
        // names both the field and the method that depend on it.
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap calls the target method only once. This matters most for the two submit
        // buttons.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });
        target.ra_personal_account = Utils.findRequiredViewAsType(source, R.id.ra_personal_account, "field 'ra_personal_account'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.lin_choose_personal, "field 'lin_choose_personal' and method 'personalclick'");
        target.lin_choose_personal = Utils.castView(view, R.id.lin_choose_personal, "field 'lin_choose_personal'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.personalclick();
            }
        });
        target.ra_company_account = Utils.findRequiredViewAsType(source, R.id.ra_company_account, "field 'ra_company_account'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.lin_choose_company, "field 'lin_choose_company' and method 'companyclick'");
        target.lin_choose_company = Utils.castView(view, R.id.lin_choose_company, "field 'lin_choose_company'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.companyclick();
            }
        });
        target.et_hand_card_name = Utils.findRequiredViewAsType(source, R.id.et_hand_card_name, "field 'et_hand_card_name'", TextView.class);
        target.et_hand_card_num = Utils.findRequiredViewAsType(source, R.id.et_hand_card_num, "field 'et_hand_card_num'", EditText.class);
        target.tv_company_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_company_bank_name, "field 'tv_company_bank_name'", TextView.class);
        target.im_choose_bank = Utils.findRequiredViewAsType(source, R.id.im_choose_bank, "field 'im_choose_bank'", ImageView.class);
        target.et_company_otherbank_name = Utils.findRequiredViewAsType(source, R.id.et_company_otherbank_name, "field 'et_company_otherbank_name'", EditText.class);
        target.et_company_otherbank_layout = Utils.findRequiredViewAsType(source, R.id.et_company_otherbank_layout, "field 'et_company_otherbank_layout'", LinearLayout.class);
        // The divider lines are plain View fields, so they are found without a cast to a narrower
        // type.
        target.et_company_otherbank_line = Utils.findRequiredView(source, R.id.et_company_otherbank_line, "field 'et_company_otherbank_line'");
        target.et_company_phone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'et_company_phone'", EditText.class);
        target.lin_addcard_personal = Utils.findRequiredViewAsType(source, R.id.lin_addcard_personal, "field 'lin_addcard_personal'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.im_choose_bank_address, "field 'im_choose_bank_address' and method 'addressclick'");
        target.im_choose_bank_address = Utils.castView(view, R.id.im_choose_bank_address, "field 'im_choose_bank_address'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addressclick();
            }
        });
        target.tv_company_bank_address = Utils.findRequiredViewAsType(source, R.id.tv_company_bank_address, "field 'tv_company_bank_address'", TextView.class);
        target.lin_addcard_company = Utils.findRequiredViewAsType(source, R.id.lin_addcard_company, "field 'lin_addcard_company'", LinearLayout.class);
        target.et_host_company_name = Utils.findRequiredViewAsType(source, R.id.et_host_company_name, "field 'et_host_company_name'", TextView.class);
        target.et_host_name = Utils.findRequiredViewAsType(source, R.id.et_host_name, "field 'et_host_name'", EditText.class);
        target.et_host_bank_car = Utils.findRequiredViewAsType(source, R.id.et_host_bank_car, "field 'et_host_bank_car'", BankNumEditText.class);
        target.tv_host_choose_open_bank = Utils.findRequiredViewAsType(source, R.id.tv_host_choose_open_bank, "field 'tv_host_choose_open_bank'", TextView.class);
        target.et_host_open_other_bank = Utils.findRequiredViewAsType(source, R.id.et_host_open_other_bank, "field 'et_host_open_other_bank'", EditText.class);
        // The field name host_open_other_bank_layout differs from its id
        // et_host_open_other_bank_layout, and the description uses the field name.
        target.host_open_other_bank_layout = Utils.findRequiredViewAsType(source, R.id.et_host_open_other_bank_layout, "field 'host_open_other_bank_layout'", LinearLayout.class);
        target.et_host_open_other_bank_line = Utils.findRequiredView(source, R.id.et_host_open_other_bank_line, "field 'et_host_open_other_bank_line'");
        target.et_host_bank_phone = Utils.findRequiredViewAsType(source, R.id.et_host_bank_phone, "field 'et_host_bank_phone'", EditText.class);
        target.tv_host_choose_open_bank_address = Utils.findRequiredViewAsType(source, R.id.tv_host_choose_open_bank_address, "field 'tv_host_choose_open_bank_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rel_host_choose_open_bank_address, "field 'rel_host_choose_open_bank_address' and method 'hostaddressclcik'");
        target.rel_host_choose_open_bank_address = Utils.castView(view, R.id.rel_host_choose_open_bank_address, "field 'rel_host_choose_open_bank_address'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hostaddressclcik();
            }
        });
        // The company submit button, wired to nextaddclcik.
        view = Utils.findRequiredView(source, R.id.im_next_add, "field 'im_next_add' and method 'nextaddclcik'");
        target.im_next_add = Utils.castView(view, R.id.im_next_add, "field 'im_next_add'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.nextaddclcik();
            }
        });
        // The personal submit button, wired to hostfinishclick.
        view = Utils.findRequiredView(source, R.id.im_host_finish, "field 'im_host_finish' and method 'hostfinishclick'");
        target.im_host_finish = Utils.castView(view, R.id.im_host_finish, "field 'im_host_finish'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hostfinishclick();
            }
        });
        // Upper-case rel_Bank calls bankClick, which stores choice type 0 (personal). Lower-case
        // rel_bank below calls banClick, which stores 1 (company). Swapping these ids would fill
        // the wrong form's bank name.
        view = Utils.findRequiredView(source, R.id.rel_Bank, "field 'rel_Bank' and method 'bankClick'");
        target.rel_Bank = Utils.castView(view, R.id.rel_Bank, "field 'rel_Bank'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bankClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_bank, "field 'rel_bank' and method 'banClick'");
        target.rel_bank = Utils.castView(view, R.id.rel_bank, "field 'rel_bank'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.banClick();
            }
        });
    }

    /**
     * Does nothing: views and listeners stay attached until the activity itself is destroyed.
     */
    @Override
    public void unbind() {
    }
}
