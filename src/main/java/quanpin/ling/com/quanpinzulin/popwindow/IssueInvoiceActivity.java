/*
 * Bottom-sheet dialog that collects invoice details (personal or company title, paper or
 * electronic type, email, phone, remark). It then either sends them to the server for an existing
 * order or hands them back through EventBus. In initView it registers on the default EventBus,
 * attaches text watchers, and reads the "issueInvoice" cache and "orderNumber" from
 * SharedPreferences, refilling the form from the cache only when no order number is stored.
 * Company titles arrive through invoiceEvent, which merges them into the shared titleJson object;
 * invoiceConfirmClick validates input, adds the current title to the same object and serializes it
 * into the bean. A non-empty orderNumber selects submitInvoice, otherwise an InvoiceEvent is
 * posted and the dialog closes.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseDialogFragment;
import app.bank.widget.AmountTextWatcher;
import app.event.InvoiceEvent;
import app.event.InvoiceTitleEvent;
import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.InvoiceTitleActivity;
import quanpin.ling.com.quanpinzulin.bean.InvoiceDetailBean;
import quanpin.ling.com.quanpinzulin.bean.InvoiceTitleDetailBean;
import quanpin.ling.com.quanpinzulin.utils.GsonUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class IssueInvoiceActivity extends BaseDialogFragment implements AmountTextWatcher.TextCheckListener {
    @BindView(R.id.issue_invoice_close)
    public ImageView invoice_close;//关闭按钮
    @BindView(R.id.issue_invoice_switch)
    public ImageView invoice_switch;//开关按钮
    @BindView(R.id.issue_invoice_type)
    public TextView invoice_type;//发票类型
    @BindView(R.id.issue_invoice_user_personal)
    public CheckBox user_personal;//个人
    @BindView(R.id.issue_invoice_user_company)
    public CheckBox user_company;//公司
    @BindView(R.id.issue_invoice_type_paper)
    public CheckBox invoice_type_paper;//纸质发票
    @BindView(R.id.issue_invoice_user_ele)
    public CheckBox invoice_user_ele;//电子发票
    @BindView(R.id.issue_invoice_title_layout)
    public RelativeLayout invoice_title_layout;
    @BindView(R.id.issue_invoice_company_name)
    public TextView company_name;//公司名
    @BindView(R.id.issue_invoice_taxpayer_code)
    public TextView taxpayer_code;//税号
    @BindView(R.id.issue_invoice_title_add)
    public TextView invoice_title_add;//添加发票抬头
    @BindView(R.id.issue_invoice_title_update)
    public TextView invoice_title_update;//修改发票抬头
    @BindView(R.id.issue_invoice_title_user)
    public EditText invoice_title_user;//个人发票抬头
    @BindView(R.id.issue_invoice_title_close)
    public ImageView invoice_title_close;//清理按钮
    @BindView(R.id.issue_invoice_explain)
    public TextView invoice_explain;//发票须知
    @BindView(R.id.issue_invoice_mail)
    public EditText invoice_mail;//邮箱地址
    @BindView(R.id.issue_invoice_phone)
    public EditText invoice_phone;//手机号码
    @BindView(R.id.issue_invoice_remark)
    public EditText invoice_remark;//发票备注
    @BindView(R.id.issue_invoice_confirm)
    public TextView invoice_confirm;//确认开票

    //原发票接口传入信息变量
    public int switchState = 1;
    public int invoiceType = 2;//1电子发票,2纸质发票
    public String invoiceInfoType = "1";//个人为1，企业为2
    /**
     * companyName and taxpayerCode are assigned only in fillFromCachedInvoice; invoiceEvent writes
     * the received company into the views and titleJson but leaves these two fields unchanged.
     */
    public String companyName;//公司抬头名称
    public String taxpayerCode;//纳税人识别号
    public String invoiceTitleUser;//发票抬头-个人
    public String invoiceMail;//邮箱地址
    public String invoicePhone;//手机号码
    public String invoiceRemark;//发票备注
    /**
     * Raw JSON read from the "issueInvoice" preference; the empty default means there is nothing
     * to restore.
     */
    public String cachedInvoice;
    public InvoiceDetailBean.ResponseDataBean invoiceDetail;
    public InvoiceTitleDetailBean titleDetail;
    //原发票抬头接口传入信息
    public String editInvoiceTitle = "";
    //此标签用来区分修改过来的开票信息
    public String orderNumber = "";
    /**
     * Called only after a successful server submit, so it must be set through setListener before a
     * confirm while orderNumber is non-empty.
     */
    public SaveCallback listener;
    /**
     * Shared title object: cached keys, keys from invoiceEvent and keys added on confirm all
     * accumulate here, and its string form becomes the submitted invoice title.
     */
    public JSONObject titleJson = new JSONObject();


    /**
     * The Bundle is empty; everything the dialog restores comes from SharedPreferences in
     * initView, not from arguments.
     */
    public static IssueInvoiceActivity newInstance() {
        IssueInvoiceActivity fragment = new IssueInvoiceActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_issue_invoice;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM; //从底部弹出
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @OnClick(R.id.issue_invoice_close)
    public void closeClick() {
        dismiss();
    }

    /**
     * Flips switchState between 1 and 2 and swaps the icon; within this class the value is only
     * read when it is written to preferences before opening the title screen.
     */
    @OnClick(R.id.issue_invoice_switch)
    public void switchClick() {
        if (switchState == 1) {
            switchState = 2;
            invoice_switch.setImageResource(R.mipmap.icon_release_pickown_no);
        } else {
            invoice_switch.setImageResource(R.mipmap.icon_release_pickown_yes);
            switchState = 1;
        }

    }

    /**
     * Personal mode shows the free-text title input with its clear button and hides every
     * company-title view.
     */
    @OnClick(R.id.issue_invoice_user_personal)
    public void userPersonalClick() {
        invoiceInfoType = "1";
        user_personal.setChecked(true);
        user_company.setChecked(false);
        invoice_title_user.setVisibility(View.VISIBLE);
        invoice_title_close.setVisibility(View.VISIBLE);
        invoice_title_layout.setVisibility(View.GONE);
        invoice_title_update.setVisibility(View.GONE);
        invoice_title_add.setVisibility(View.GONE);
    }

    /**
     * Company mode hides the free-text input and shows either the add button or the saved title
     * with its edit button. The choice depends on the companyName field, not on the text shown in
     * company_name.
     */
    @OnClick(R.id.issue_invoice_user_company)
    public void userCompanyClick() {
        invoiceInfoType = "2";
        user_personal.setChecked(false);
        user_company.setChecked(true);
        invoice_title_user.setVisibility(View.GONE);
        invoice_title_close.setVisibility(View.GONE);
        if (TextUtils.isEmpty(companyName)) {
            invoice_title_add.setVisibility(View.VISIBLE);
        } else {
            invoice_title_add.setVisibility(View.GONE);
            invoice_title_layout.setVisibility(View.VISIBLE);
            invoice_title_update.setVisibility(View.VISIBLE);
        }
    }

    /**
     * invoiceType 2 means paper and 1 means electronic. The code sets both checkboxes explicitly
     * so that exactly one stays checked even when the user taps the one that is already checked.
     */
    @OnClick(R.id.issue_invoice_type_paper)
    public void paperInvoiceClick() {
        invoiceType = 2;
        invoice_type_paper.setChecked(true);
        invoice_user_ele.setChecked(false);
    }

    @OnClick(R.id.issue_invoice_user_ele)
    public void eleInvoiceClick() {
        invoiceType = 1;
        invoice_type_paper.setChecked(false);
        invoice_user_ele.setChecked(true);
    }

    /**
     * Saves the current field values under fixed preference keys before opening the title screen.
     * These are the fields set from the cache, not the live EditText text. editInvoiceTitle is ""
     * until a title has been cached or received through invoiceEvent.
     */
    @OnClick(R.id.issue_invoice_title_add)
    public void titleAddClick() {
        SharedPreferencesUtils.getInstance().putData("switchInvoice", switchState);
        SharedPreferencesUtils.getInstance().putData("invoiceInfoType", invoiceInfoType);
        SharedPreferencesUtils.getInstance().putData("invoiceType", invoiceType);
        SharedPreferencesUtils.getInstance().putData("taxpayerCode", taxpayerCode);
        SharedPreferencesUtils.getInstance().putData("companyName", companyName);
        SharedPreferencesUtils.getInstance().putData("invoiceTitleUser", invoiceTitleUser);
        SharedPreferencesUtils.getInstance().putData("invoiceMail", invoiceMail);
        SharedPreferencesUtils.getInstance().putData("invoicePhone", invoicePhone);
        SharedPreferencesUtils.getInstance().putData("invoiceRemark", invoiceRemark);
        Intent intent = new Intent(getContext(), InvoiceTitleActivity.class);
        intent.putExtra("editInvoiceTitle", editInvoiceTitle);
        startActivity(intent);
    }

    /**
     * Runs the same steps as titleAddClick; the add and edit buttons differ only in when they are
     * visible.
     */
    @OnClick(R.id.issue_invoice_title_update)
    public void titleUpdateClick() {
        SharedPreferencesUtils.getInstance().putData("switchInvoice", switchState);
        SharedPreferencesUtils.getInstance().putData("invoiceInfoType", invoiceInfoType);
        SharedPreferencesUtils.getInstance().putData("invoiceType", invoiceType);
        SharedPreferencesUtils.getInstance().putData("taxpayerCode", taxpayerCode);
        SharedPreferencesUtils.getInstance().putData("companyName", companyName);
        SharedPreferencesUtils.getInstance().putData("invoiceTitleUser", invoiceTitleUser);
        SharedPreferencesUtils.getInstance().putData("invoiceMail", invoiceMail);
        SharedPreferencesUtils.getInstance().putData("invoicePhone", invoicePhone);
        SharedPreferencesUtils.getInstance().putData("invoiceRemark", invoiceRemark);
        Intent intent = new Intent(getContext(), InvoiceTitleActivity.class);
        intent.putExtra("editInvoiceTitle", editInvoiceTitle);
        startActivity(intent);
    }

    @OnClick(R.id.issue_invoice_title_close)
    public void titleClearClick() {
        invoice_title_user.setText("");
    }

    @OnClick(R.id.issue_invoice_explain)
    public void invoiceExplainClick() {
        // The notice opens as a separate dialog fragment in the host activity, tagged
        // "invoiceIntro"; this dialog stays open beneath it.
        InvoiceIntroActivity.newInstance().show(getActivity().getSupportFragmentManager().beginTransaction(), "invoiceIntro");
    }

    /**
     * Validation stops at the first failure, in this order: empty email, empty personal title,
     * empty company title, malformed phone, malformed email. Example: with the email "abc" and a
     * valid title, only the last check fails and the format toast is shown.
     */
    @OnClick(R.id.issue_invoice_confirm)
    public void invoiceConfirmClick() {
        String mInvoiceTitle;
        String mInvoiceMail = invoice_mail.getText().toString().trim();
        String mInvoicePhoneNumber = invoice_phone.getText().toString().trim();
        String mInvoiceRemark = invoice_remark.getText().toString().trim();
        String mCompanyName = company_name.getText().toString().trim();
        mInvoiceTitle = invoice_title_user.getText().toString().trim();

        if (TextUtils.isEmpty(mInvoiceMail)) {
            ToastUtils.getInstance().showToast("请填写邮箱地址");
            return;
        }
        if (TextUtils.isEmpty(mInvoiceTitle) && invoiceInfoType.equals("1")) {
            ToastUtils.getInstance().showToast("请填写发票抬头");
            return;
        }
        if (invoiceInfoType.equals("2") && TextUtils.isEmpty(mCompanyName)) {
            ToastUtils.getInstance().showToast("请填写发票抬头");
            return;
        }
        // The phone number is optional; it is only checked against the mobile pattern when
        // something was typed.
        if (!mInvoicePhoneNumber.isEmpty() && !(RegexUtils.isMobile(mInvoicePhoneNumber))) {
            ToastUtils.getInstance().showToast("手机号格式不对");
            return;
        }

        if (RegexUtils.isEmail(mInvoiceMail)) {
            JSONObject invoiceTitleJson = new JSONObject();
            //请求发票头接口传入数据类

            InvoiceDetailBean.ResponseDataBean addInvoiceBean = new InvoiceDetailBean.ResponseDataBean();
            // Example: in personal mode with the title "A", titleJson gets info1="A" and
            // invoiceTitleUser="A" on top of any keys already present. The full object's string
            // becomes the bean's invoice title, and invoiceInfoType travels as the invoice message
            // field.
            try {
                if (invoiceInfoType.equals("1")) {
                    titleJson.put("info1", mInvoiceTitle);
                    titleJson.put("invoiceTitleUser", mInvoiceTitle);
                } else {
                    titleJson.put("companyName", mCompanyName);
                    titleJson.put("info1", mCompanyName);
                }
                invoiceTitleJson = titleJson;
                String invoiceTitle = invoiceTitleJson.toString();
                addInvoiceBean.setInvoiceMesssage(invoiceInfoType + "");
                addInvoiceBean.setInvoiceType(invoiceType);
                addInvoiceBean.setEmail(mInvoiceMail);
                addInvoiceBean.setPhoneNumber(mInvoicePhoneNumber);
                addInvoiceBean.setRemark(mInvoiceRemark);
                addInvoiceBean.setInvoiceTitle(invoiceTitle);
            } catch (Exception e) {

            }
            // A stored order number means an existing order is being edited, so the bean goes to
            // the server and the dialog closes only on success. Otherwise the caller receives the
            // bean plus the display title on the bus.
            if (!orderNumber.isEmpty()) {
                submitInvoice(addInvoiceBean);
            } else {
                if (invoiceInfoType.equals("1")) {
                    EventBus.getDefault().post(new InvoiceEvent(addInvoiceBean, mInvoiceTitle));
                } else {
                    EventBus.getDefault().post(new InvoiceEvent(addInvoiceBean, mCompanyName));
                }
                dismiss();
            }
        } else {
            ToastUtils.getInstance().showToast("邮箱格式不对");
            return;
        }
    }

    @Subscribe
    public void invoiceEvent(InvoiceTitleEvent invoiceTitleEntity) {
        try {
            titleJson.put("info1", invoiceTitleEntity.getCompanyName());
            titleJson.put("info2", invoiceTitleEntity.getTaxpayerCode());
            titleJson.put("companyName", companyName);
            titleJson.put("info3", invoiceTitleEntity.getInfo3());
            titleJson.put("info4", invoiceTitleEntity.getInfo4());
            titleJson.put("info5", invoiceTitleEntity.getInfo5());
            titleJson.put("info6", invoiceTitleEntity.getInfo6());
            // Keeping the merged JSON string here lets a later add or edit click pass the current
            // title on to the title screen.
            editInvoiceTitle = titleJson.toString();
            invoice_title_user.setVisibility(View.GONE);
            invoice_title_close.setVisibility(View.GONE);
            invoice_title_add.setVisibility(View.GONE);
            invoice_title_layout.setVisibility(View.VISIBLE);
            invoice_title_update.setVisibility(View.VISIBLE);
            company_name.setText(invoiceTitleEntity.getCompanyName());
            taxpayer_code.setText(invoiceTitleEntity.getTaxpayerCode());
        } catch (Exception e) {
            return;
        }


    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so the bus stops delivering title events to
        // this fragment once it is destroyed.
        EventBus.getDefault().register(this);
        // Separate watchers guard the remark input (built with 16 and a 16-character hint) and the
        // personal title input (built with 15). Both report back to onTextChecked.
        AmountTextWatcher remarkWatch = new AmountTextWatcher(getContext(), invoice_remark, 103, 16, "不能超过16个字~");
        remarkWatch.setListener(this);
        invoice_remark.addTextChangedListener(remarkWatch);
        AmountTextWatcher titleWatch = new AmountTextWatcher(getContext(), invoice_title_user, 103, 15, "不能超过15个字~");
        titleWatch.setListener(this);
        invoice_title_user.addTextChangedListener(titleWatch);
        // Runs after the watchers are attached, so the text restored from the cache passes through
        // them too.
        loadCachedInvoice();
    }

    @Override
    public void initData() {

    }


    public void loadCachedInvoice() {

        cachedInvoice = (String) SharedPreferencesUtils.getInstance().getValueByKey("issueInvoice", "");
        // The empty default for orderNumber leads to filling the form from the cache; any stored
        // order number skips restoring.
        orderNumber = (String) SharedPreferencesUtils.getInstance().getValueByKey("orderNumber", "");
        if (orderNumber.isEmpty()) {
            try {
                fillFromCachedInvoice();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public final void fillFromCachedInvoice() throws JSONException {


        /**
         * 先判断是否有关联的发票缓存信息
         * 如果有缓存的数据 则直接加载
         */
        if (!cachedInvoice.isEmpty()) {
            // The cached bean is parsed with Gson. Its invoice title is itself a JSON string and
            // is parsed a second time below.
            invoiceDetail = GsonUtil.Companion.getGson().fromJson(cachedInvoice, InvoiceDetailBean.ResponseDataBean.class);
            invoiceType = invoiceDetail.getInvoiceType();
            editInvoiceTitle = invoiceDetail.getInvoiceTitle();
            invoiceInfoType = invoiceDetail.getInvoiceMesssage();
            if (invoiceInfoType.equals("1")) {
                titleJson.put("info1", invoiceTitleUser);
                titleJson.put("invoiceTitleUser", invoiceTitleUser);
            } else {
                titleJson.put("companyName", companyName);
                titleJson.put("info1", companyName);
            }
            // titleJson is replaced by the parsed cached title, so editing starts from every key
            // that was saved.
            titleJson = new JSONObject(invoiceDetail.getInvoiceTitle());
            if (invoiceInfoType.equals("1")) {
                JSONObject invoiceTitleJson = new JSONObject(invoiceDetail.getInvoiceTitle());
                // getString throws JSONException if "invoiceTitleUser" is missing. That propagates
                // to loadCachedInvoice and leaves the remaining views unfilled.
                invoiceTitleUser = invoiceTitleJson.getString("invoiceTitleUser");
            } else {
                // In company mode the title JSON maps onto InvoiceTitleDetailBean, with info2 read
                // as the taxpayer code.
                titleDetail = GsonUtil.Companion.getGson().fromJson(invoiceDetail.getInvoiceTitle(), InvoiceTitleDetailBean.class);
                companyName = titleDetail.getCompanyName();
                taxpayerCode = titleDetail.getInfo2();
                company_name.setText(companyName);
                taxpayer_code.setText(taxpayerCode);
            }

            invoiceMail = invoiceDetail.getEmail();
            invoicePhone = invoiceDetail.getPhoneNumber();
            invoiceRemark = invoiceDetail.getRemark();
            // Only 1 selects electronic; any other stored type shows paper.
            if (invoiceType == 1) {
                invoice_type.setText("电子发票");
                invoice_type_paper.setChecked(false);
                invoice_user_ele.setChecked(true);
            } else {
                invoice_type.setText("纸质发票");
                invoice_type_paper.setChecked(true);
                invoice_user_ele.setChecked(false);
            }
            refreshUserTypeViews();

            invoice_title_user.setText(invoiceTitleUser);
            invoice_mail.setText(invoiceMail);
            invoice_phone.setText(invoicePhone);
            invoice_remark.setText(invoiceRemark);
        }
    }


    /**
     * Rebuilds the personal or company views from invoiceInfoType. Any value other than "1" is
     * stored back as "2", so the cached message field ends up as one of the two known values.
     */
    public void refreshUserTypeViews() {
        if (invoiceInfoType.equals("1")) {
            invoiceInfoType = "1";
            user_personal.setChecked(true);
            user_company.setChecked(false);
            invoice_title_user.setVisibility(View.VISIBLE);
            invoice_title_close.setVisibility(View.VISIBLE);
            invoice_title_layout.setVisibility(View.GONE);
            invoice_title_update.setVisibility(View.GONE);
            invoice_title_add.setVisibility(View.GONE);
        } else {
            invoiceInfoType = "2";
            user_personal.setChecked(false);
            user_company.setChecked(true);
            invoice_title_user.setVisibility(View.GONE);
            invoice_title_close.setVisibility(View.GONE);
            if (TextUtils.isEmpty(companyName)) {
                invoice_title_add.setVisibility(View.VISIBLE);
            } else {
                invoice_title_add.setVisibility(View.GONE);
                invoice_title_layout.setVisibility(View.VISIBLE);
                invoice_title_update.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 提交发票头信息
     */
    public final void submitInvoice(InvoiceDetailBean.ResponseDataBean addInvoiceBean) {

        JSONObject exchangeJson = new JSONObject();
        try {
            exchangeJson.put("invoiceMessageEntity", JSON.toJSONString(addInvoiceBean));
        } catch (Exception e) {

        }

        // The request body is the bean serialized by fastjson. The order number is appended
        // straight onto the endpoint path, e.g. base path + "123".
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.getInvoiceAdd() + orderNumber, JSON.toJSONString(addInvoiceBean), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String jsonStr) {
                // setListener must have been called, since the callback is used without a null
                // check before the dialog closes.
                listener.onSaved();
                dismiss();
            }

            @Override
            public void onFailure(String failureInfo) {
                // On failure the dialog stays open with the entered data and shows a message.
                ToastUtils.getInstance().showToast("提交失败，请重试");
            }
        });
    }


    /**
     * Unregistering after super.onDestroy matches the registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Lets the opener learn that a server submit for an existing order succeeded.
     */
    public interface SaveCallback {
        void onSaved();
    }

    public void setListener(SaveCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onTextChecked(Editable str) {

    }
}
