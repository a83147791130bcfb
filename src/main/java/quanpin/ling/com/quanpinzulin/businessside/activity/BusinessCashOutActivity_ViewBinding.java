/*
 * Connects BusinessCashOutActivity's public view fields and click methods to views found in source
 * by resource id. Each view is looked up, cast to the field's type and assigned. Four clickable
 * views get a DebouncingOnClickListener that calls the matching method: the back image, the bank
 * row, the fill-all text and the yellow button. The description strings name the field and, where
 * one exists, the method, for ButterKnife's error when a required view is missing.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessCashOutActivity_ViewBinding implements Unbinder{
    public BusinessCashOutActivity_ViewBinding(final BusinessCashOutActivity target, View source) {
        View view;
        // findRequiredView throws when the id is absent from source. The same instance is then
        // cast into the field and given the listener, so the field and the click handler always
        // refer to one view.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.im_back_cashout, "field 'im_back_cashout' and method 'cashoutclick'");
        target.im_back_cashout = butterknife.internal.Utils.castView(view, R.id.im_back_cashout, "field 'im_back_cashout'", ImageView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cashoutclick();
            }
        });
        // A tap on the bank row reaches bankclick, which opens the card screen.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.rel_bank, "field 'rel_bank' and method 'bankclick'");
        target.rel_bank = butterknife.internal.Utils.castView(view, R.id.rel_bank, "field 'rel_bank'", RelativeLayout.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bankclick();
            }
        });
        // Views with no click method use findRequiredViewAsType, which finds and casts in one
        // call.
        target.et_cash_money = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_cash_money, "field 'et_cash_money'", EditText.class);
        // A tap on this text reaches allcashoutclick, which copies the whole balance into the
        // amount field.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_click_cashout, "field 'tv_click_cashout' and method 'allcashoutclick'");
        target.tv_click_cashout = butterknife.internal.Utils.castView(view, R.id.tv_click_cashout, "field 'tv_click_cashout'", TextView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.allcashoutclick();
            }
        });
        target.tv_cash_now = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_cash_now, "field 'tv_cash_now'", TextView.class);
        target.im_cash_out = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.im_cash_out, "field 'im_cash_out'", ImageView.class);
        // A tap on the yellow image reaches cashyellowclick, which starts the checks and the
        // request chain.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.im_cash_out_yellow, "field 'im_cash_out_yellow' and method 'cashyellowclick'");
        target.im_cash_out_yellow = butterknife.internal.Utils.castView(view, R.id.im_cash_out_yellow, "field 'im_cash_out_yellow'", ImageView.class);
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cashyellowclick();
            }
        });
        target.tv_bank = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
        target.im_proplem = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.im_proplem, "field 'im_proplem'", ImageView.class);
        target.tv_Device = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_Device, "field 'tv_Device'", TextView.class);
    }

    /**
     * The target's fields and click listeners are left as they are.
     */
    @Override
    public void unbind() {

    }
}
