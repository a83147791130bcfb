/*
 * Shows one invoice's details from values passed in the launching Intent and lets the user switch
 * to a full view of the invoice image. initListener reads the extras into fields and sets the
 * texts and visibility: the attachment decides which of two layouts shows, the status sets the
 * state labels and whether the check link appears, and the type picks the type label.
 * invoiceCheckClick hides the detail views, loads the attachment into invoice_data and records
 * this in attachmentShown. backclick reads that flag to either undo the switch or finish the
 * activity.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;

public class InvoiceDetailActivity extends BaseActivity {
  @BindView(R.id.invoice_detial_state_toast) public TextView invoice_state_toast;
  @BindView(R.id.invoice_detial_state) public TextView invoice_state;
  @BindView(R.id.invoice_detial_ordercode) public TextView invoice_ordercode;
  @BindView(R.id.invoice_detial_ordertime) public TextView invoice_ordertime;
  @BindView(R.id.invoice_detial_type) public TextView invoice_type;
  @BindView(R.id.invoice_detial_topname) public TextView invoice_topname;
  @BindView(R.id.invoice_detial_toast) public TextView invoice_toast;
  @BindView(R.id.invoice_detial_order_layout) public LinearLayout detial_order_layout;
  @BindView(R.id.invoice_detial_layout) public LinearLayout detial_layout;
  @BindView(R.id.tv_invoice_check) public TextView invoice_check;
  @BindView(R.id.invoice_data) public ImageView invoice_data;

  public String invoiceOrderCode;
  public String invoiceOrderTime;
  /**
   * A value of 1 shows the issued labels; any other value, including 0 when the extra is absent,
   * shows the pending labels.
   */
  public int invoiceStatus;
  public String invoiceAttachment;
  /**
   * Values 1 and 2 pick the two named type labels; any other value, including the default 0, shows
   * a dash placeholder.
   */
  public int invoiceType;
  public String invoiceTitle;
  /**
   * Set to 1 while the invoice image is on screen and 0 otherwise; invoiceCheckClick sets it and
   * backclick clears it.
   */
  public int attachmentShown;

  @Override public int getLayoutId() {
    return R.layout.activity_invoice_detail;
  }

  @Override public void initView() {

  }

  /**
   * The extras are read and the views filled here, not in initData.
   */
  @Override public void initListener() {
    Intent intent = getIntent();
    invoiceOrderCode = intent.getStringExtra("invoiceOrderCode");
    invoiceOrderTime = intent.getStringExtra("invoiceOrderTime");
    invoiceStatus = intent.getIntExtra("invoiceStatus", 0);
    invoiceAttachment = intent.getStringExtra("invoiceAttachment");
    invoiceType = intent.getIntExtra("invoiceType", 0);
    invoiceTitle = intent.getStringExtra("invoiceTitle");
    // The invoiceAttachment extra must be present: getStringExtra returns null for a missing key,
    // and isEmpty would then throw. An empty string shows the order layout, and any other value
    // shows the detail layout.
    if (invoiceAttachment.isEmpty()) {
      detial_layout.setVisibility(View.GONE);
      detial_order_layout.setVisibility(View.VISIBLE);
    } else {
      detial_layout.setVisibility(View.VISIBLE);
      detial_order_layout.setVisibility(View.GONE);
    }
    if (invoiceStatus == 1) {
      invoice_toast.setVisibility(View.VISIBLE);
      // The check link appears only when the status is not 1, so invoiceCheckClick can be reached
      // only for a pending invoice.
      invoice_check.setVisibility(View.GONE);
      invoice_state_toast.setText("发票状态:已开票");
      invoice_state.setText("订单状态:已完成");
    } else {
      invoice_toast.setVisibility(View.GONE);
      invoice_check.setVisibility(View.VISIBLE);
      invoice_state_toast.setText("发票状态:待开票");
      invoice_state.setText("订单状态:未完成");
    }
    invoice_ordercode.setText(invoiceOrderCode);
    invoice_ordertime.setText(invoiceOrderTime);
    invoice_topname.setText(invoiceTitle);
    switch (invoiceType) {
      case 1:
        invoice_type.setText("发票类型:电子发票");
        break;
      case 2:
        invoice_type.setText("发票类型:纸质发票");
        break;
      default:
        invoice_type.setText("发票类型:——");
        break;
    }
  }

  @Override public void initData() {

  }

  @Override public String[] getRequiredPermissions() {
    return new String[0];
  }

  /**
   * Hides both layouts and the state label so that only the image view is left to show the
   * attachment.
   */
  @OnClick(R.id.tv_invoice_check) public void invoiceCheckClick() {
    attachmentShown = 1;
    detial_layout.setVisibility(View.GONE);
    detial_order_layout.setVisibility(View.GONE);
    invoice_state_toast.setVisibility(View.GONE);
    invoice_data.setVisibility(View.VISIBLE);
    // The attachment string read from the Intent is passed as the image source to load into
    // invoice_data.
    GlideUtils.getInstance().loadImg(this, invoice_data, invoiceAttachment);
  }

    /**
     * Back first leaves the image view. Restoring shows the same layout that
     * initListener showed.
     */
    @OnClick({R.id.im_Bavk}) public void backclick() {
        if(attachmentShown==1){
            attachmentShown = 0;
            detial_layout.setVisibility(invoiceAttachment.isEmpty() ? View.GONE : View.VISIBLE);
            detial_order_layout.setVisibility(invoiceAttachment.isEmpty() ? View.VISIBLE : View.GONE);
            // invoiceCheckClick hid the state label, so it is shown again here.
            invoice_state_toast.setVisibility(View.VISIBLE);
            invoice_data.setVisibility(View.GONE);
        }else{
            // With no image showing, back closes the activity.
            finish();
        }
  }
}
