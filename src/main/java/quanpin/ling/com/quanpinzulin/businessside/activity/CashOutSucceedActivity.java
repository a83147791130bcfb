/*
 * Shows the details of one withdrawal, identified by the withdrawalOrderId extra read in initView.
 * Each onResume calls initListener, which GETs the detail by id. Only when responseCode is "200"
 * does it fill in the code, the bank name with the account's last four characters, the amount, fee
 * and time, and then toast the withdrawal status. Status "2" hides the finish image, and a failed
 * request changes nothing. The finish image leads to the wallet screen and closes this one.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import api.endpoints.ApiEndpoints;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity.WalletActivity;
import quanpin.ling.com.quanpinzulin.businessside.bean.CashOutDetailBean;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 提现成功页面
 */
public class CashOutSucceedActivity extends BaseActivity {

    @BindView(R.id.im_back)
    public ImageView im_back;

    @BindView(R.id.im_finish)
    public ImageView im_finish;

    @BindView(R.id.tv_order_num)
    public TextView tv_order_num;

    //tv_apply_account,银行卡尾巴 + 名字
    @BindView(R.id.tv_apply_account)
    public TextView tv_apply_account;

    //提现金额
    @BindView(R.id.tv_money_cash)
    public TextView tv_money_cash;

    //手续费金额
    @BindView(R.id.tv_help_money)
    public TextView tv_help_money;

    //申请时间
    @BindView(R.id.tv_create_time)
    public TextView tv_create_time;


    @Override
    public void initView() {
        Intent intent = getIntent();
        // Read once; if the extra is missing this is null, and the request path then ends in
        // "/null".
        withdrawalOrderId = intent.getStringExtra("withdrawalOrderId");
    }


    /**
     * 单号详情的进行网络请求
     */
    @Override
    public void initListener() {


        //申请来请求网络

        OkHttpUtils.getInstance().doGet(ApiEndpoints.withdrawalDetailUrl + "/" + withdrawalOrderId, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String responseData) {

                Gson gson = new Gson();
                CashOutDetailBean cashOutDetailBean = gson.fromJson(responseData, CashOutDetailBean.class);
                // Any other code leaves the views as they were.
                if (cashOutDetailBean.getResponseCode().equals("200")) {
                    CashOutDetailBean.ResponseDataBean responseData1 = cashOutDetailBean.getResponseData();

                    //银行卡姓名
                    String applicantBankName = responseData1.getApplicantBankName();
                    //银行卡号
                    String applicantApplyAmount = responseData1.getApplicantAccount();
                    int i = applicantApplyAmount.length();
                    //通过截取字符串的方式得到下面的值
                    String szBuff = applicantApplyAmount.substring(i - 4);
                    tv_order_num.setText(responseData1.getWithdrawalCode());
                    //银行卡信息
                    tv_apply_account.setText(applicantBankName + " " + szBuff);
                    //提现金额
                    tv_money_cash.setText(responseData1.getApplicantApplyAmount() + "元");
                    //手续费金额
                    tv_help_money.setText(responseData1.getWithdrawChargeAmount() + "元");

                    tv_create_time.setText(responseData1.getApplicantTime());

                    //根据提现状态提示
                    String withdrawStatus = responseData1.getWithdrawStatus();

                    // Status values outside "1" to "4" show no toast.
                    if (withdrawStatus.equals("1")) {
                        //申请提现中
                        ToastUtils.getInstance().showToast("申请提现中");
                    } else if (withdrawStatus.equals("2")) { //2为审批通过
                        ToastUtils.getInstance().showToast("审批通过");
                        // INVISIBLE keeps the image's space in the layout. No branch shows it
                        // again, so it stays hidden on later resumes.
                        im_finish.setVisibility(View.INVISIBLE);

                    } else if (withdrawStatus.equals("3")) {
                        //交易完成
                        ToastUtils.getInstance().showToast("交易完成");
                    } else if (withdrawStatus.equals("4")) {
                        //审批不通过
                        ToastUtils.getInstance().showToast("审批不通过");
                    }
                }
            }

            //请求失败
            @Override
            public void onFailure(String error) {
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_cash_out_succeed;
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * The back image only closes this activity.
     */
    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    //跳转到提现界面
    @OnClick(R.id.im_finish)
    public void finishclick() {
        // Opens the wallet (the cash out screen needs the balance it loads) and closes this one so back does not return here.
        Intent intent1 = new Intent(getApplicationContext(), WalletActivity.class);
        startActivity(intent1);
        finish();
    }


    /**
     * Set from the intent in initView and used to build the detail request path.
     */
    public String withdrawalOrderId;


    /**
     * 从重新激活界面重新请求网络数据
     */
    @Override
    public void onResume() {
        // Runs each time the activity resumes, so returning to this screen fetches the detail
        // again and shows the status toast again.
        super.onResume();
        initListener();
    }

}
