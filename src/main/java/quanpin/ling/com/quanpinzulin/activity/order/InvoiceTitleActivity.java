/*
 * Collects an invoice title from six text fields and hands it back through EventBus. Confirming
 * trims every field and requires only the company name and the taxpayer code. If both are present,
 * it posts an InvoiceTitleEvent with all six values and closes. When started with a non-empty
 * "editInvoiceTitle" JSON extra, initListener parses it into an InvoiceTitleDetailBean and
 * fillForm pre-fills the same six fields. The view fields are assigned by the matching
 * _ViewBinding class.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.event.InvoiceTitleEvent;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.InvoiceTitleDetailBean;
import quanpin.ling.com.quanpinzulin.utils.GsonUtil;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

import app.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class InvoiceTitleActivity extends BaseActivity {
    @BindView(R.id.issue_invoice_company)
    public EditText issue_invoice_company;
    @BindView(R.id.issue_invoice_taxpayer)
    public EditText issue_invoice_taxpayer;
    @BindView(R.id.issue_invoice_regist)
    public EditText issue_invoice_regist;
    @BindView(R.id.issue_invoice_registtel)
    public EditText issue_invoice_registtel;
    @BindView(R.id.issue_invoice_bankname)
    public EditText issue_invoice_bankname;
    @BindView(R.id.issue_invoice_bankcode)
    public EditText issue_invoice_bankcode;
    @BindView(R.id.issue_invoice_title_close)
    public ImageView issue_invoice_title_close;
    @BindView(R.id.issue_invoice_confirm)
    public TextView issue_invoice_confirm;
    /**
     * Set only by invoiceConfirmClick, so they hold the trimmed values of the last confirm
     * attempt. The locals with the same names in initListener shadow them and do not change them.
     */
    public String companyName,taxpayerCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invoice_title;
    }

    @Override
    public void initView() {
    }

    /**
     * Closes without posting any event, so whatever was typed is dropped.
     */
    @OnClick(R.id.issue_invoice_title_close)
    public void invoiceBackClick(){
        finish();
    }

    @OnClick(R.id.issue_invoice_confirm)
    public void invoiceConfirmClick(){
        // Trimming first means input made only of spaces, such as "  ", becomes "" and fails the
        // emptiness checks below.
        companyName=issue_invoice_company.getText().toString().trim();
        taxpayerCode=issue_invoice_taxpayer.getText().toString().trim();
        String info3=issue_invoice_regist.getText().toString().trim();
        String info4=issue_invoice_registtel.getText().toString().trim();
        String info5=issue_invoice_bankname.getText().toString().trim();
        String info6=issue_invoice_bankcode.getText().toString().trim();
        // Company name is checked before taxpayer code, so when both are empty only the company
        // toast appears. Each return leaves the activity open for correction.
        if (ObjectUtil.isEmpty(companyName)){
            ToastUtils.getInstance().showToast("单位名称不能为空");
            return;
        }
        if (ObjectUtil.isEmpty(taxpayerCode)){
            ToastUtils.getInstance().showToast("纳税人识别号不能为空");
            return;
        }
        // The four later fields are optional and may be passed as empty strings. Their argument
        // order matches the field order that fillForm uses, and the event is posted before finish.
        EventBus.getDefault().post(new InvoiceTitleEvent(companyName,taxpayerCode,info3,info4,info5,info6));
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }




    @Override
    public void initListener() {
        int switchInvoice= (int) SharedPreferencesUtils.getInstance().getValueByKey("switchInvoice",1);
        int invoiceType= (int) SharedPreferencesUtils.getInstance().getValueByKey("invoiceType",1);
        String invoiceTitleUser= (String) SharedPreferencesUtils.getInstance().getValueByKey("invoiceTitleUser","");
        String invoiceMail= (String) SharedPreferencesUtils.getInstance().getValueByKey("invoiceMail","");
        String invoicePhone= (String) SharedPreferencesUtils.getInstance().getValueByKey("invoicePhone","");
        String invoiceRemark= (String) SharedPreferencesUtils.getInstance().getValueByKey("invoiceRemark","");
        String taxpayerCode= (String) SharedPreferencesUtils.getInstance().getValueByKey("taxpayerCode","");
        String companyName= (String) SharedPreferencesUtils.getInstance().getValueByKey("companyName","");
        String invoiceTitleJson=getIntent().getStringExtra("editInvoiceTitle");
        // Without the extra, the form starts empty.
        if(!TextUtils.isEmpty(invoiceTitleJson)){
            fillForm(GsonUtil.Companion.getGson().fromJson(invoiceTitleJson, InvoiceTitleDetailBean.class));
        }
    }

    /**
     * Maps companyName and info2 through info6 onto the six fields in on-screen order. The
     * taxpayer field takes getInfo2. The bean is dereferenced without a null check.
     */
    public final void fillForm(InvoiceTitleDetailBean bean){
        issue_invoice_company.setText(bean.getCompanyName());
        issue_invoice_taxpayer.setText(bean.getInfo2());
        issue_invoice_regist.setText(bean.getInfo3());
        issue_invoice_registtel.setText(bean.getInfo4());
        issue_invoice_bankname.setText(bean.getInfo5());
        issue_invoice_bankcode.setText(bean.getInfo6());
    }
}
