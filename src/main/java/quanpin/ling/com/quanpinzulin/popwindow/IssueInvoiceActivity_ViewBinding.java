/*
 * Wires IssueInvoiceActivity's views and click handlers in the ButterKnife style. The constructor
 * looks each id up in the inflated source view, casts it to the declared widget type and stores it
 * in the target's public field. Ids that also have a click handler get a DebouncingOnClickListener
 * that forwards to the matching target method. Display-only views and text inputs are only looked
 * up and assigned.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * 开发票弹框
 */
public class IssueInvoiceActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }
    /**
     * Must run on an inflated layout. findRequiredView throws with the given description when an
     * id is missing, and castView throws when the view has a different class, so a layout change
     * fails here with a named field instead of leaving a null field.
     */
    public IssueInvoiceActivity_ViewBinding(final IssueInvoiceActivity target, View source) {
        // One local is reused for every view that also needs a click listener; each assignment
        // replaces the previous view.
        View view;
        // The description names both the field and the handler, so a missing-view error points to
        // both.
        view = Utils.findRequiredView(source, R.id.issue_invoice_close, "field 'invoice_close' and method 'closeClick'");
        target.invoice_close = Utils.castView(view, R.id.issue_invoice_close, "field 'invoice_close'",
                ImageView.class);
        // ButterKnife's debounced listener disables all debounced clicks until a posted re-enable
        // runs. A quick double tap therefore reaches closeClick once, not twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeClick();
            }
        });
        // The switch image only changes when switchClick swaps its resource, so the field has to
        // be bound for the handler to work.
        view = Utils.findRequiredView(source, R.id.issue_invoice_switch, "field 'invoice_switch' and method 'switchClick'");
        target.invoice_switch = Utils.castView(view, R.id.issue_invoice_switch, "field 'invoice_switch'",
                ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.switchClick();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call and is used for views
        // with no handler.
        target.invoice_type = Utils.findRequiredViewAsType(source, R.id.issue_invoice_type, "field 'invoice_type'", TextView.class);
        // A CheckBox toggles itself before its click listener runs. userPersonalClick then forces
        // it checked again, so tapping an already-checked box leaves it checked.
        view = Utils.findRequiredView(source, R.id.issue_invoice_user_personal, "field 'user_personal' and method 'userPersonalClick'");
        target.user_personal = Utils.castView(view, R.id.issue_invoice_user_personal,
                "field 'user_personal'", CheckBox.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userPersonalClick();
            }
        });
        // The company checkbox works the same way through userCompanyClick, which also unchecks
        // the personal box.
        view = Utils.findRequiredView(source, R.id.issue_invoice_user_company, "field 'user_company' and method 'userCompanyClick'");
        target.user_company = Utils.castView(view, R.id.issue_invoice_user_company, "field 'user_company'",
                CheckBox.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.userCompanyClick();
            }
        });
        // The two concatenated literals form one description string, the same shape as the other
        // messages.
        view = Utils.findRequiredView(source, R.id.issue_invoice_type_paper, "field 'invoice_type_paper' and method " + "'paperInvoiceClick'");
        target.invoice_type_paper = Utils.castView(view, R.id.issue_invoice_type_paper,
                "field 'invoice_type_paper'", CheckBox.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.paperInvoiceClick();
            }
        });
        // Paired with the paper checkbox; each handler sets both boxes so only one type stays
        // checked.
        view = Utils.findRequiredView(source, R.id.issue_invoice_user_ele, "field 'invoice_user_ele' and method 'eleInvoiceClick'");
        target.invoice_user_ele = Utils.castView(view, R.id.issue_invoice_user_ele, "field 'invoice_user_ele'",
                CheckBox.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.eleInvoiceClick();
            }
        });
        // The layout and the two text views have no handlers; invoiceEvent and
        // fillFromCachedInvoice fill them with the company name and taxpayer code.
        target.invoice_title_layout = Utils.findRequiredViewAsType(source, R.id.issue_invoice_title_layout,
                "field 'invoice_title_layout'", RelativeLayout.class);
        target.company_name = Utils.findRequiredViewAsType(source, R.id.issue_invoice_company_name, "field 'company_name'", TextView.class);
        target.taxpayer_code = Utils.findRequiredViewAsType(source, R.id.issue_invoice_taxpayer_code, "field 'taxpayer_code'",
                TextView.class);
        // Add and edit both open the title screen; the target decides which one is visible.
        view = Utils.findRequiredView(source, R.id.issue_invoice_title_add, "field 'invoice_title_add' and method 'titleAddClick'");
        target.invoice_title_add = Utils.castView(view, R.id.issue_invoice_title_add, "field 'invoice_title_add'",
                TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titleAddClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.issue_invoice_title_update, "field 'invoice_title_update' and method 'titleUpdateClick'");
        target.invoice_title_update = Utils.castView(view, R.id.issue_invoice_title_update,
                "field 'invoice_title_update'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titleUpdateClick();
            }
        });
        // The personal title input has no handler here; initView attaches its length watcher after
        // binding.
        target.invoice_title_user = Utils.findRequiredViewAsType(source, R.id.issue_invoice_title_user, "field 'invoice_title_user'",
                EditText.class);
        // The clear button empties the personal title input through titleClearClick.
        view = Utils.findRequiredView(source, R.id.issue_invoice_title_close, "field 'invoice_title_close' and method 'titleClearClick'");
        target.invoice_title_close = Utils.castView(view, R.id.issue_invoice_title_close, "field 'invoice_title_close'",
                ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.titleClearClick();
            }
        });
        // The notice link opens the separate intro dialog through invoiceExplainClick.
        view = Utils.findRequiredView(source, R.id.issue_invoice_explain, "field 'invoice_explain' and method 'invoiceExplainClick'");
        target.invoice_explain = Utils.castView(view, R.id.issue_invoice_explain, "field 'invoice_explain'",
                TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.invoiceExplainClick();
            }
        });
        // The three inputs are read and trimmed only when the confirm button is pressed.
        target.invoice_mail = Utils.findRequiredViewAsType(source, R.id.issue_invoice_mail, "field 'invoice_mail'", EditText.class);
        target.invoice_phone = Utils.findRequiredViewAsType(source, R.id.issue_invoice_phone, "field 'invoice_phone'", EditText.class);
        target.invoice_remark = Utils.findRequiredViewAsType(source, R.id.issue_invoice_remark, "field 'invoice_remark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.issue_invoice_confirm, "field 'invoice_confirm' and method 'invoiceConfirmClick'");
        target.invoice_confirm = Utils.castView(view, R.id.issue_invoice_confirm, "field 'invoice_confirm'",
                TextView.class);
        // Confirm is bound last, so every field invoiceConfirmClick reads is already assigned by
        // the time a click can arrive.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.invoiceConfirmClick();
            }
        });
    }

}
