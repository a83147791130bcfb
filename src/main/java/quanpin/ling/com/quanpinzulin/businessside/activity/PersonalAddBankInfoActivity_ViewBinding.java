/*
 * Binds PersonalAddBankInfoActivity's back icon, bank row and bank-name label from its layout on
 * construction. The two clickable views are found with findRequiredView, cast with castView and
 * given debouncing listeners that call backinfoclick and choosebankclick. The label is found and
 * cast in one call. A view that is missing or of another type stops binding with an error that
 * quotes the description string.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class PersonalAddBankInfoActivity_ViewBinding implements Unbinder {

    public PersonalAddBankInfoActivity_ViewBinding(final PersonalAddBankInfoActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.im_back_info, "field 'im_back_info' and method 'backinfoclick'");
        target.im_back_info = Utils.castView(view, R.id.im_back_info, "field 'im_back_info'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backinfoclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_choose_bank, "field 'rel_choose_bank' and method 'choosebankclick'");
        target.rel_choose_bank = Utils.castView(view, R.id.rel_choose_bank, "field 'rel_choose_bank'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.choosebankclick();
            }
        });
        // The label has no click handler, so it uses the single lookup-and-cast call.
        target.tv_bank_name = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tv_bank_name'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
