/*
 * Connects an InvoiceDetailActivity's fields and two click handlers to its layout in a single
 * constructor call. Each @BindView field of the activity is filled by looking up its id in source,
 * with a type check that throws IllegalStateException quoting the field if the view is missing or
 * of another class. The check link and the back image get debounced listeners that call
 * invoiceCheckClick and backclick.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {

  /**
   * source must contain every id below, and fields are set in order, so a failed lookup leaves the
   * later fields null.
   */
  public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {


    target.invoice_state_toast = Utils.findRequiredViewAsType(source, R.id.invoice_detial_state_toast, "field 'invoice_state_toast'", TextView.class);
    target.invoice_state = Utils.findRequiredViewAsType(source, R.id.invoice_detial_state, "field 'invoice_state'", TextView.class);
    target.invoice_ordercode = Utils.findRequiredViewAsType(source, R.id.invoice_detial_ordercode, "field 'invoice_ordercode'", TextView.class);
    target.invoice_ordertime = Utils.findRequiredViewAsType(source, R.id.invoice_detial_ordertime, "field 'invoice_ordertime'", TextView.class);
    target.invoice_type = Utils.findRequiredViewAsType(source, R.id.invoice_detial_type, "field 'invoice_type'", TextView.class);
    target.invoice_topname = Utils.findRequiredViewAsType(source, R.id.invoice_detial_topname, "field 'invoice_topname'", TextView.class);
    target.invoice_toast = Utils.findRequiredViewAsType(source, R.id.invoice_detial_toast, "field 'invoice_toast'", TextView.class);
    target.detial_order_layout = Utils.findRequiredViewAsType(source, R.id.invoice_detial_order_layout, "field 'detial_order_layout'", LinearLayout.class);
    target.detial_layout = Utils.findRequiredViewAsType(source, R.id.invoice_detial_layout, "field 'detial_layout'", LinearLayout.class);

    // invoice_check needs both its field and a listener, so the untyped view is kept for
    // setOnClickListener before castView types the field.
    View view = Utils.findRequiredView(source, R.id.tv_invoice_check, "field 'invoice_check' and method 'invoiceCheckClick'");
    target.invoice_check = Utils.castView(view, R.id.tv_invoice_check, "field 'invoice_check'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.invoiceCheckClick();
      }
    });

    target.invoice_data = Utils.findRequiredViewAsType(source, R.id.invoice_data, "field 'invoice_data'", ImageView.class);

    // im_Bavk has no field in the activity, only the backclick handler, so the view is found but
    // never cast or stored. The id spelling must match the layout exactly.
    View view1 = Utils.findRequiredView(source, R.id.im_Bavk, "method 'backclick'");
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backclick();
      }
    });

  }

    @Override
    public void unbind() {
    }
}
