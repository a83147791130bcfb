/*
 * Collects a merchant's bank-account details in one of two modes, personal (对私) or company (对公),
 * and posts them to a merchant-auth endpoint. initView reads the merchant name and code from
 * shared preferences and the business-auth JSON from the launching Intent, then shows the form
 * that matches the checked mode. The two mode rows swap which form and which branch-name row is
 * visible. The bank rows store a choice type and open a bank list, and chooseBank takes a
 * BankSelectEvent from EventBus and fills the form named by that type. Each submit handler checks
 * its own form, adds its fields to the business-auth JSON and posts the result.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lsh.library.BankNumEditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONObject;

import app.base.BaseActivity;
import app.event.BankSelectEvent;
import api.endpoints.ApiEndpoints2;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.myactivity.BindSucceedActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.AddressPickerView;

public class AddBankCarActivity extends BaseActivity {
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.ra_personal_account)
    public CheckBox ra_personal_account;
    @BindView(R.id.lin_choose_personal)
    public LinearLayout lin_choose_personal;
    @BindView(R.id.ra_company_account)
    public CheckBox ra_company_account;
    @BindView(R.id.lin_choose_company)
    public LinearLayout lin_choose_company;
    @BindView(R.id.et_hand_card_name)
    public TextView et_hand_card_name;
    @BindView(R.id.et_hand_card_num)
    public EditText et_hand_card_num;
    @BindView(R.id.tv_company_bank_name)
    public TextView tv_company_bank_name;
    @BindView(R.id.im_choose_bank)
    public ImageView im_choose_bank;
    @BindView(R.id.et_company_otherbank_name)
    public EditText et_company_otherbank_name;
    @BindView(R.id.et_company_otherbank_layout)
    public LinearLayout et_company_otherbank_layout;
    @BindView(R.id.et_company_otherbank_line)
    public View et_company_otherbank_line;
    @BindView(R.id.et_company_phone)
    public EditText et_company_phone;
    //个人布局

    @BindView(R.id.lin_addcard_personal)
    public LinearLayout lin_addcard_personal;
    //企业布局
    @BindView(R.id.lin_addcard_company)
    public LinearLayout lin_addcard_company;
    @BindView(R.id.im_choose_bank_address)
    public RelativeLayout im_choose_bank_address;
    @BindView(R.id.tv_company_bank_address)
    public TextView tv_company_bank_address;
    @BindView(R.id.et_host_company_name)
    public TextView et_host_company_name;
    @BindView(R.id.et_host_name)
    public EditText et_host_name;
    @BindView(R.id.et_host_bank_car)
    public BankNumEditText et_host_bank_car;
    @BindView(R.id.tv_host_choose_open_bank)
    public TextView tv_host_choose_open_bank;
    @BindView(R.id.et_host_open_other_bank)
    public EditText et_host_open_other_bank;
    @BindView(R.id.et_host_open_other_bank_layout)
    public LinearLayout host_open_other_bank_layout;
    @BindView(R.id.et_host_open_other_bank_line)
    public View et_host_open_other_bank_line;

    @BindView(R.id.et_host_bank_phone)
    public EditText et_host_bank_phone;
    @BindView(R.id.tv_host_choose_open_bank_address)
    public TextView tv_host_choose_open_bank_address;
    @BindView(R.id.rel_host_choose_open_bank_address)
    public RelativeLayout rel_host_choose_open_bank_address;
    @BindView(R.id.im_next_add)
    public ImageView im_next_add;
    @BindView(R.id.im_host_finish)
    public ImageView im_host_finish;
    @BindView(R.id.rel_Bank)
    public RelativeLayout rel_Bank;
    @BindView(R.id.rel_bank)
    public RelativeLayout rel_bank;
    /**
     * Replaced in initView by the Intent extra. Both submit handlers parse it as the base JSON
     * object and add their own fields to it.
     */
    public String businessAuthJson = ""; //工商认证数据
    /**
     * Read from preferences in initView and sent under "merchantCode" by both submit handlers.
     */
    public String merchantCode;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_bank_car;
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array, so the screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void initView() {
        String bankName = (String) SharedPreferencesUtils.getInstance().getValueByKey("bankname", "");
        Intent intent = getIntent();
        // getStringExtra returns null when the launching Intent has no such extra, which replaces
        // the "" default.
        businessAuthJson = intent.getStringExtra("businessAuthJson");

        //读取商户信息并给下列控件赋值
        String businessRealName = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("merchantName", ""));
        merchantCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("merchantCode", "");

        // Both name fields start with the merchant name: in the company form it is the account
        // full name, in the personal form it is the company name. Each submit handler reads its
        // own field back as "accountName".
        et_host_company_name.setText(businessRealName);
        et_hand_card_name.setText(businessRealName);


        //对私、对公切换view显示隐藏
        if (ra_personal_account.isChecked()) {
            //处于对私开户界面
            lin_addcard_personal.setVisibility(View.VISIBLE);
            // INVISIBLE, not GONE, so the hidden form still keeps its space in the layout.
            lin_addcard_company.setVisibility(View.INVISIBLE);
        } else {
            //处于对公开户界面
            lin_addcard_company.setVisibility(View.VISIBLE);
            lin_addcard_personal.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initListener() {
        // Registers before any bank can be picked, so that chooseBank gets the selection events.
        // onDestroy removes the registration.
        EventBus.getDefault().register(this);
        // Both callbacks are empty. The personal bank name shown on screen is set only through
        // chooseBank.
        et_host_bank_car.setBankNameListener(new BankNumEditText.BankNameListener() {
            @Override
            public void onSuccess(String bankName) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    @Override
    public void initData() {


    }


    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    /**
     * Tapping the personal row toggles the mode rather than always selecting personal. If personal
     * is already checked, the checkboxes switch to company, and that branch also shows the company
     * form and hides the personal form.
     */
    @OnClick(R.id.lin_choose_personal)
    public void personalclick() {
        if (ra_personal_account.isChecked()) {
            //处于对私开户，切换到对公
            lin_addcard_personal.setVisibility(View.INVISIBLE);
            lin_addcard_company.setVisibility(View.VISIBLE);
            ra_personal_account.setBackgroundResource(R.mipmap.momren_gray);
            ra_company_account.setBackgroundResource(R.mipmap.moren);
            ra_company_account.setChecked(true);
            ra_personal_account.setChecked(false);

            // In company mode the company branch-name row is shown and the personal one is removed
            // with GONE. The else branch reverses this.
            et_company_otherbank_layout.setVisibility(View.VISIBLE);
            et_company_otherbank_line.setVisibility(View.VISIBLE);
            host_open_other_bank_layout.setVisibility(View.GONE);
            et_host_open_other_bank_line.setVisibility(View.GONE);
        } else {
            //处于对公开户，切换到对私
            lin_addcard_personal.setVisibility(View.VISIBLE);   //显示对私布局
            lin_addcard_company.setVisibility(View.INVISIBLE);  //隐藏对公布局

            ra_company_account.setBackgroundResource(R.mipmap.momren_gray);
            ra_personal_account.setBackgroundResource(R.mipmap.moren);
            ra_company_account.setChecked(false);
            ra_personal_account.setChecked(true);

            et_company_otherbank_layout.setVisibility(View.GONE);
            et_company_otherbank_line.setVisibility(View.GONE);
            host_open_other_bank_layout.setVisibility(View.VISIBLE);
            et_host_open_other_bank_line.setVisibility(View.VISIBLE);
        }

    }

    /**
     * This mirrors personalclick with the roles swapped: the company-to-personal branch also
     * shows the personal form and hides the company form.
     */
    @OnClick(R.id.lin_choose_company)
    public void companyclick() {
        if (ra_company_account.isChecked()) {
            //处于对公开户，切换到对私
            lin_addcard_personal.setVisibility(View.VISIBLE);
            lin_addcard_company.setVisibility(View.INVISIBLE);
            ra_company_account.setBackgroundResource(R.mipmap.momren_gray);
            ra_personal_account.setBackgroundResource(R.mipmap.moren);
            ra_company_account.setChecked(false);
            ra_personal_account.setChecked(true);

            // Same visibility change as personalclick's else branch. A tap on either row always
            // leaves exactly one checkbox checked.
            et_company_otherbank_layout.setVisibility(View.GONE);
            et_company_otherbank_line.setVisibility(View.GONE);
            host_open_other_bank_layout.setVisibility(View.VISIBLE);
            et_host_open_other_bank_line.setVisibility(View.VISIBLE);
        } else {
            //处于对私开户，切换到对公
            lin_addcard_personal.setVisibility(View.INVISIBLE);
            lin_addcard_company.setVisibility(View.VISIBLE);

            ra_company_account.setBackgroundResource(R.mipmap.moren);
            ra_personal_account.setBackgroundResource(R.mipmap.momren_gray);
            ra_company_account.setChecked(true);
            ra_personal_account.setChecked(false);

            et_company_otherbank_layout.setVisibility(View.VISIBLE);
            et_company_otherbank_line.setVisibility(View.VISIBLE);
            host_open_other_bank_layout.setVisibility(View.GONE);
            et_host_open_other_bank_line.setVisibility(View.GONE);
        }
    }

    /**
     * rel_bank (lower-case b) is the company bank row. rel_Bank, differing only in case, is the
     * personal one.
     */
    @OnClick(R.id.rel_bank)
    public void banClick() {
        //选银行     //0 对私   1 对公
        SharedPreferencesUtils.getInstance().putData("choolseType", 1);
        new BankListActivity();
        // Shows the list through a fragment transaction under the tag "bankList".
        BankListActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "bankList");
    }

    @OnClick(R.id.rel_Bank)
    public void bankClick() {
        //选银行     //0 对私   1 对公
        SharedPreferencesUtils.getInstance().putData("choolseType", 0);
        new BankListActivity();
        BankListActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "bankList");
    }

    //选中银行的消息接收者
    @Subscribe
    public void chooseBank(BankSelectEvent bankSelectEvent) {

        // Type 0 fills the personal bank name and type 1 the company one, and each shows its
        // branch-name row. Any other value changes nothing. For example, an event with type 1 and
        // bank name "X" sets tv_company_bank_name to "X". With EventBus's default thread mode this
        // runs on the thread that posted the event.
        switch (bankSelectEvent.getChooseType()) {
            case 0:  //对私
                tv_host_choose_open_bank.setText(bankSelectEvent.getBankName());
                host_open_other_bank_layout.setVisibility(View.VISIBLE);
                et_host_open_other_bank_line.setVisibility(View.VISIBLE);
                break;
            case 1: //对公
                tv_company_bank_name.setText(bankSelectEvent.getBankName());
                et_company_otherbank_layout.setVisibility(View.VISIBLE);
                et_company_otherbank_line.setVisibility(View.VISIBLE);
                break;
        }
    }


    //取消注册
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check skips unregistering when initListener never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    //对公选择地址
    @OnClick(R.id.im_choose_bank_address)
    public void addressclick() {
        // final because the confirm listener below closes this same popup.
        final PopupWindow popupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_address_picker, null, false);
        AddressPickerView apvAddress = (AddressPickerView) contentView.findViewById(R.id.apvAddress);
        //确定按钮监听
        apvAddress.setOnAddressPickerSure(new AddressPickerView.AddressPickerListener() {
            @Override
            public void onSureClick(String province, String city, String area, String simpleName) {
                // Only the province is written. For example, a pick of ("Guangdong", "Shenzhen",
                // area, simpleName) shows just "Guangdong", and city, area and simpleName are
                // dropped.
                tv_company_bank_address.setText(province);
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        // The popup fills the screen (MATCH_PARENT on both sides) and is anchored below the
        // company address text.
        popupWindow.showAsDropDown(tv_company_bank_address);
    }

    //对私选择地址
    @OnClick(R.id.rel_host_choose_open_bank_address)
    public void hostaddressclcik() {
        final PopupWindow popupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_address_picker, null, false);
        AddressPickerView apvAddress = (AddressPickerView) contentView.findViewById(R.id.apvAddress);
        //确定按钮监听
        apvAddress.setOnAddressPickerSure(new AddressPickerView.AddressPickerListener() {
            @Override
            public void onSureClick(String province, String city, String area, String simpleName) {
                // As in addressclick, only the province reaches the personal address text.
                tv_host_choose_open_bank_address.setText(province);
                popupWindow.dismiss();
            }
        });

        popupWindow.setContentView(contentView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        popupWindow.showAsDropDown(tv_host_choose_open_bank_address);
    }


    /**
     * 对公开户
     */
    @OnClick(R.id.im_next_add)
    public void nextaddclcik() {
        // The type is stored before the checks run, so it is saved even when a field then fails
        // and the request is never sent.
        SharedPreferencesUtils.getInstance().putData("accountType", "1");   //对公
        String businessRealName = (String) SharedPreferencesUtils.getInstance().getValueByKey("businessRealName", "");
        String accountname = et_hand_card_name.getText().toString().trim();
        String bankcard = et_hand_card_num.getText().toString().trim();
        String choosebank = tv_company_bank_name.getText().toString().trim();
        String address = tv_company_bank_address.getText().toString().trim();
        String otherbankname = et_company_otherbank_name.getText().toString().trim();
        String phone = et_company_phone.getText().toString().trim();
        String locationArr[] = address.split(" ");
        //判断是否为空与验证数据
        if (TextUtils.isEmpty(accountname)) {
            ToastUtils.getInstance().showToast("对公开户全称不能为空");
        } else if (TextUtils.isEmpty(bankcard)) {
            ToastUtils.getInstance().showToast("银行卡不能为空");
        } else if (TextUtils.isEmpty(choosebank)) {
            ToastUtils.getInstance().showToast("银行卡姓名不能为空");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtils.getInstance().showToast("银行卡开户地址不能为空");
        } else if (TextUtils.isEmpty(otherbankname)) {
            ToastUtils.getInstance().showToast("银行卡开户支行名称不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.getInstance().showToast("手机号不能为空");
        } else {
            //判断手机号
            if (phone.length() < 11 || !RegexUtils.isMobile(phone)) {
                ToastUtils.getInstance().showToast("手机号格式错误");
            } else {
                JSONObject object = null;
                try {
                    // put replaces any key of the same name already in the auth JSON, so the form
                    // values override it. "bankType" is "1" here and "2" in the personal path,
                    // while "companyType" is "2" in both.
                    object = new JSONObject(businessAuthJson);
                    object.put("bankType", "1");
                    object.put("merchantCode", merchantCode);  //商户号
                    object.put("companyType", "2");
                    object.put("accountName", accountname);  //账户名
                    object.put("bindCardNo", bankcard);  //绑定的银行卡号
                    object.put("bankName", choosebank);  //所属银行
                    object.put("subbranchName", otherbankname);  //开户支行名称
                } catch (Exception e) {

                }
                //合并参数成json字符串
                // The endpoint is getMerchantAuthAdd() with "3" appended. onFailure does nothing, so
                // a network error gives the user no feedback.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getMerchantAuthAdd() + "3", object.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failure) {

                    }

                    @Override
                    public void onResponse(String response) {
                        // The code is compared as the string "200". Any other code shows the
                        // server's message and keeps the screen open so the user can correct and
                        // resend.
                        GetCheckNumberBean bean = new Gson().fromJson(response, GetCheckNumberBean.class);
                        if (bean.getResponseCode().equals("200")) {

                            ToastUtils.getInstance().showToast("提交成功");
                            // On success the company path only closes this screen. The personal
                            // path also opens BindSucceedActivity.
                            finish();
                        } else {
                            ToastUtils.getInstance().showToast(bean.getResponseMessage());
                        }
                    }
                });
            }
        }
    }

    /**
     * 对私开户
     */

    @OnClick(R.id.im_host_finish)
    public void hostfinishclick() {
        SharedPreferencesUtils.getInstance().putData("accountType", "2");
        String accountname = et_host_company_name.getText().toString().trim();
        String legalnapeson = et_host_name.getText().toString().trim();
        // The card number is taken from the library field's getBankNum, not from getText, and is
        // trimmed again when it is added to the JSON.
        String bankcard = et_host_bank_car.getBankNum();
        String choosebank = tv_host_choose_open_bank.getText().toString().trim();
        String otherbankname = et_host_open_other_bank.getText().toString().trim();
        String phone = et_host_bank_phone.getText().toString().trim();
        String address = tv_host_choose_open_bank_address.getText().toString().trim();
        String locationArr[] = address.split(" ");

        //判断是否为空与验证数据
        if (TextUtils.isEmpty(accountname)) {
            ToastUtils.getInstance().showToast("公司姓名不能为空");
        } else if (TextUtils.isEmpty(legalnapeson)) {
            ToastUtils.getInstance().showToast("法人姓名不能为空");
        }  else if (TextUtils.isEmpty(bankcard)) {
            ToastUtils.getInstance().showToast("银行卡不能为空");
        } else if (TextUtils.isEmpty(choosebank)) {
            ToastUtils.getInstance().showToast("银行姓名不能为空");
        } else if (TextUtils.isEmpty(otherbankname)) {
            ToastUtils.getInstance().showToast("银行卡开户支行名称不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.getInstance().showToast("手机号不能为空");
        } else {
            //判断手机号
            if (phone.length() < 11 || !RegexUtils.isMobile(phone)) {
                ToastUtils.getInstance().showToast("手机号格式错误");
            } else {

                JSONObject object = null;
                try {
                    // Adds the same keys as the company path plus "legalPersonName", with
                    // "bankType" set to "2".
                    object = new JSONObject(businessAuthJson);
                    object.put("bankType", "2");
                    object.put("merchantCode", merchantCode);  //商户号
                    object.put("companyType", "2");
                    object.put("accountName", accountname);  //账户名
                    object.put("legalPersonName", legalnapeson);  //法人姓名
                    object.put("bindCardNo", bankcard.trim());  //绑定的银行卡号
                    object.put("bankName", choosebank);  //所属银行
                    object.put("subbranchName", otherbankname);  //开户支行名称
                } catch (Exception e) {
                }
                //合并参数成json字符串
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getMerchantAuthAdd() + "3", object.toString(), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String failure) {
                    }

                    @Override
                    public void onResponse(String response) {
                        GetCheckNumberBean bean = new Gson().fromJson(response, GetCheckNumberBean.class);
                        // On "200" the success screen is started before finish, so it replaces
                        // this one. Any other code shows the server's message.
                        if (bean.getResponseCode().equals("200")) {
                            ToastUtils.getInstance().showToast("绑定成功");
                            startActivity(new Intent(getApplicationContext(), BindSucceedActivity.class));
                            finish();
                        } else {
                            ToastUtils.getInstance().showToast(bean.getResponseMessage());
                        }
                    }
                });
            }
        }
    }

}
