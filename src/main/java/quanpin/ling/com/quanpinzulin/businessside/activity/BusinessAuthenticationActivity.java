/*
 * Business certification form. It collects company name, legal person name, ID number, taxpayer
 * number and phone, plus a category picked from a popup. The next button validates these in a
 * fixed order and stops at the first failure with a toast. When every check passes, it forwards
 * the values as intent extras to BusinessSubmitAuthDataActivity. The popup callback stores the
 * category code through setCategoryId and puts the name on the type label, and nextclick reads
 * both.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.popwindow.TypePopwindowActivity;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

//商户认证
public class BusinessAuthenticationActivity extends BaseActivity {

    @BindView(R.id.et_company_name)
    public EditText et_company_name;
    @BindView(R.id.et_name)
    public EditText et_name;
    @BindView(R.id.et_id_number)
    public EditText et_id_number;
    @BindView(R.id.et_look_num)
    public EditText et_look_num;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.et_type)
    public TextView tv_type;
    @BindView(R.id.im_down_choose)
    public ImageView im_down_choose;
    @BindView(R.id.im_submit_back)
    public ImageView im_submit_back;
    @BindView(R.id.im_submit_next_yellow)
    public ImageView im_submit_next_yellow;
    @BindView(R.id.rel_type)
    public RelativeLayout rel_type;
    /**
     * Form values captured on the most recent nextclick; each tap overwrites them, even if
     * validation then fails.
     */
    public String userName;
    public String companyName;
    public String taxpayerNo;
    public String typeName;
    public String phone;
    /**
     * Category code from the popup; stays null until a choice is made, and is sent under the key
     * "mainCategoryId".
     */
    public String categoryId;

    /**
     * Static setter called from the popup callback; it stores the code on the given instance and
     * returns it.
     */
    public static String setCategoryId(BusinessAuthenticationActivity businessAuthenticationActivity, String categoryId) {

        businessAuthenticationActivity.categoryId = categoryId;
        return categoryId;
    }

    @OnClick(R.id.im_submit_back)
    public void backclick() {

        finish();
    }

    @OnClick(R.id.rel_type)
    public void choosetypeclick() {

        showTypePopup();
    }

    public final void showTypePopup() {
        // Each tap shows a new popup, tagged "type", and registers the selection callback on that
        // instance.
        TypePopwindowActivity popwindowActivity = TypePopwindowActivity.newInstance();

        popwindowActivity.show(getSupportFragmentManager().beginTransaction(), "type");
        popwindowActivity.setOnTypeSelectListener(new TypePopwindowActivity.TypeSelectListener() {
            @Override
            public void onTypeSelected(String name, String code) {

                BusinessAuthenticationActivity.setCategoryId(BusinessAuthenticationActivity.this, code);
                tv_type.setText(name);

            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_authentication;
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.im_submit_next_yellow)
    public void nextclick() {

        userName = et_name.getText().toString().trim();
        companyName = et_company_name.getText().toString().trim();
        taxpayerNo = et_look_num.getText().toString().trim();
        // The category is checked by the label text, so the category check passes whenever the
        // label is non-empty.
        typeName = tv_type.getText().toString().trim();
        phone = et_phone.getText().toString().trim();
        String id_number = et_id_number.getText().toString().trim();


        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.getInstance().showToast("公司名称不能为空");

        } else if (TextUtils.isEmpty(userName)) {
            ToastUtils.getInstance().showToast("姓名不能为空");
        } else if (TextUtils.isEmpty(id_number)) {
            ToastUtils.getInstance().showToast("身份证号不能为空");
        } else if (id_number.length() < 18 || !RegexUtils.isIDCard(id_number)) {
            ToastUtils.getInstance().showToast("身份证号格式错误");

        } else if (TextUtils.isEmpty(taxpayerNo)) {
            ToastUtils.getInstance().showToast("纳税号不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.getInstance().showToast("手机号不能为空");
        } else if (phone.length() < 11 || !RegexUtils.isMobile(phone)) {
            ToastUtils.getInstance().showToast("手机号格式错误");
        } else if (TextUtils.isEmpty(typeName)) {
            ToastUtils.getInstance().showToast("类目不能为空");
        } else {

            // Reached only after all seven checks pass; the ID number travels under the key
            // "useridNum".
            Intent intent = new Intent(getApplicationContext(), BusinessSubmitAuthDataActivity.class);
            intent.putExtra("legalPersonName", userName);
            intent.putExtra("legalPersonPhone", phone);
            intent.putExtra("mainCategoryName", typeName);
            intent.putExtra("mainCategoryId", categoryId);
            intent.putExtra("useridNum", id_number);
            intent.putExtra("taxpayerNo", taxpayerNo);
            intent.putExtra("companyName", companyName);
            startActivity(intent);

        }

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
