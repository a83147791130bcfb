/*
 * Binds InvoiceTitleActivity's views from the given root view. Each id is looked up as required,
 * cast to its declared widget type and assigned to the matching public field. The close and
 * confirm views also get debounced click listeners that forward to invoiceBackClick and
 * invoiceConfirmClick.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class InvoiceTitleActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public InvoiceTitleActivity_ViewBinding(final InvoiceTitleActivity target, View source) {
        // ButterKnife's required lookups throw if the id is absent or the view is of another type.
        // The quoted description is used in that error message.
        target.issue_invoice_company = Utils.findRequiredViewAsType(source, R.id.issue_invoice_company, "field 'issue_invoice_company'", EditText.class);
        target.issue_invoice_taxpayer = Utils.findRequiredViewAsType(source, R.id.issue_invoice_taxpayer, "field 'issue_invoice_taxpayer'", EditText.class);
        target.issue_invoice_regist = Utils.findRequiredViewAsType(source, R.id.issue_invoice_regist, "field 'issue_invoice_regist'", EditText.class);
        target.issue_invoice_registtel = Utils.findRequiredViewAsType(source, R.id.issue_invoice_registtel, "field 'issue_invoice_registtel'", EditText.class);
        target.issue_invoice_bankname = Utils.findRequiredViewAsType(source, R.id.issue_invoice_bankname, "field 'issue_invoice_bankname'", EditText.class);
        target.issue_invoice_bankcode = Utils.findRequiredViewAsType(source, R.id.issue_invoice_bankcode, "field 'issue_invoice_bankcode'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.issue_invoice_title_close, "field 'issue_invoice_title_close' and method 'invoiceBackClick'");
        target.issue_invoice_title_close = Utils.castView(view, R.id.issue_invoice_title_close, "field 'issue_invoice_title_close'", ImageView.class);
        // The debouncing listener drops a second click that arrives before the first one's reset
        // runs on the main thread. For example, a fast double tap on confirm posts one event
        // instead of two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invoiceBackClick();
            }
        });
        // The same local is reused for the second clickable view.
        view = Utils.findRequiredView(source, R.id.issue_invoice_confirm, "field 'issue_invoice_confirm' and method 'invoiceConfirmClick'");
        target.issue_invoice_confirm = Utils.castView(view, R.id.issue_invoice_confirm, "field 'issue_invoice_confirm'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.invoiceConfirmClick();
            }
        });
    }
}
