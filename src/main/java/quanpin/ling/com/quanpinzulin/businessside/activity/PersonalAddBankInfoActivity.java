/*
 * Shows a bank-name label filled from the "bankname" extra of the launching intent, with a back
 * button and a row that opens ChooseBankActivity. A missing extra passes null to setText, which
 * leaves the label empty.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class PersonalAddBankInfoActivity extends BaseActivity {

    @BindView(R.id.im_back_info)
    public ImageView im_back_info;
    @BindView(R.id.rel_choose_bank)
    public RelativeLayout rel_choose_bank;
    @BindView(R.id.tv_bank_name)
    public TextView tv_bank_name;


    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_add_bank_info;
    }

    @Override
    public void initView() {

        Intent banknameIntent = getIntent();
        String bankname = banknameIntent.getStringExtra("bankname");
        tv_bank_name.setText(bankname);

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.im_back_info)
    public void backinfoclick(){finish();}

    @OnClick(R.id.rel_choose_bank)
    public void choosebankclick(){

        // Started with startActivity rather than for a result; only initView sets the label, so
        // the name shown here changes only when this screen is launched again with a new extra.
        startActivity(new Intent(getApplicationContext(),ChooseBankActivity.class));

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
