/*
 * Shows the details of one bound bank card and, for some account types, lets the user delete it.
 * initView stores the "bank_id" intent extra in bankId. initListener reads the stored "shop_type":
 * "2" fetches the personal card detail, and any other value fetches the business card detail and
 * hides the unbind button. Either way the bank background and card number are filled from the
 * response. unbindclick opens a picker fragment and then a confirm dialog, and only after
 * confirmation posts a delete for bankId. It reads shopType, so initListener must have run before
 * it.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import ui.dialog.ConfirmDialog;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.BankDetailBean;
import quanpin.ling.com.quanpinzulin.businessside.bean.BusinessBankCardDetailBean;
import quanpin.ling.com.quanpinzulin.popwindow.UnBindBankCardActivity;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class UnbindingBankCardActivity extends BaseActivity {

    @BindView(R.id.im_back)//返回按钮
    public ImageView im_back;

    @BindView(R.id.tv_bank_card_num)//银行卡  账号
    public TextView tv_bank_card_num;

    @BindView(R.id.tv_single_money)//每笔限额
    public TextView tv_single_money;

    @BindView(R.id.tv_day_money)//每天限额
    public TextView tv_day_money;

    @BindView(R.id.rel_bank_icon)//银行卡icon
    public RelativeLayout rel_bank_icon;

    @BindView(R.id.im_more_unbind)//...点击弹出解除绑定
    public ImageView im_more_unbind;

    /*获取银行卡ID*/
    public String bankId;

    @Override
    public int getLayoutId() {
        // The layout must hold every view id looked up in UnbindingBankCardActivity_ViewBinding,
        // because each of those lookups is required.
        return R.layout.activity_unbinding_bank_card;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Null when the launching intent carries no "bank_id" extra; bankId becomes the last path
        // segment of both detail URLs and of the delete URL.
        bankId = intent.getStringExtra("bank_id");
    }

    /**
     * Written in initListener and read again in unbindclick: "2" selects the personal card
     * endpoint, and unbindclick opens the unbind flow for any value other than "1".
     */
    public String shopType;
    @Override
    public void initListener() {
        /*获取账户类型*/
        String accType = (String) SharedPreferencesUtils.getInstance().getValueByKey("accountType","");
        // The cast assumes a String was stored; a missing preference yields the default, which is
        // not "2", so it takes the business-card branch below.
        shopType = (String) SharedPreferencesUtils.getInstance().getValueByKey("shop_type","");
        if (shopType.equals("2")){
            // Fetches one card's detail by appending bankId to the URL; the views change only if
            // the response parses and reports code "200".
            OkHttpUtils.getInstance().doGet(ApiEndpoints.bindCardDetailUrl +"/"+ bankId, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();
                    BankDetailBean bankDetailBean = gson.fromJson(response, BankDetailBean.class);
                    // Calling equals on the literal keeps a missing response code from throwing;
                    // any other code leaves the views as the layout set them.
                    if ("200".equals(bankDetailBean.getResponseCode())){
                        BankDetailBean.ResponseDataBean responseData = bankDetailBean.getResponseData();
                        String bankName = responseData.getBankName();
                        String bindCardNo = responseData.getBindCardNo();

                        // Picks the background by exact match on the bank name; a name not in the
                        // list, for example one with an extra prefix, falls through to bg_other.
                        // Unlike the business branch below, the first test here accepts two
                        // spellings.
                        if (bankName.equals("工商银行")||bankName.equals("中国工商银行")){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_chinaindustrialbank);
                        }else if (bankName.equals("邮政储蓄银行")){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_email);
                        }else if (bankName.equals("中国银行")){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_china);
                        }
                        else if ("民生银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_people);
                        }else if ("广发银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_guang);
                        }else if ("华夏银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_hua);
                        }else if ("浦发银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_pufa);
                        }else if ("平安银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_safe);
                        }else if ("中信银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_citic_bank);
                        }else if ("交通银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_trafical);
                        }else if ("农业银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_cul);
                        }else if ("建设银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_business);
                        }else if ("招商银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_company);
                        }else{
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_other);
                        }

                        // The card number is shown exactly as the server returned it, with no
                        // masking or formatting here.
                        tv_bank_card_num.setText(bindCardNo);

                    }
                }
                // A failed request is ignored, so the screen keeps its layout contents and shows
                // no message.
                @Override
                public void onFailure(String string) {
                }
            });
        }else{
            /*商家银行卡：不可解除绑定，只查询详情*/
            im_more_unbind.setVisibility(View.INVISIBLE);

            // Business cards use their own endpoint and bean, whose number field is
            // bindBusinessCardNo; the id is passed in the path in the same way.
            OkHttpUtils.getInstance().doGet(ApiEndpoints.bindBusinessCardDetailUrl +"/"+bankId, new OkHttpUtils.OkHttpCallback() {
                @Override
                public void onResponse(String response) {
                    Gson gson = new Gson();

                    BusinessBankCardDetailBean businessBankCardDetailBean = gson.fromJson(response, BusinessBankCardDetailBean.class);
                    if ("200".equals(businessBankCardDetailBean.getResponseCode())){
                        BusinessBankCardDetailBean.ResponseDataBean responseData = businessBankCardDetailBean.getResponseData();
                        String bankName = responseData.getBankName();
                        String bindBusinessCardNo = responseData.getBindBusinessCardNo();

                        // Same name-to-background table as the personal branch, except that the
                        // first bank matches one spelling only; unknown names get bg_other.
                        if (bankName.equals("工商银行")){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_chinaindustrialbank);
                        }else if (bankName.equals("邮政储蓄银行")){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_email);
                        }else if (bankName.equals("中国银行")){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_china);
                        }
                        else if ("民生银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_people);
                        }else if ("广发银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_guang);
                        }else if ("华夏银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_hua);
                        }else if ("浦发银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_pufa);
                        }else if ("平安银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_safe);
                        }else if ("中信银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_citic_bank);
                        }else if ("交通银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_trafical);
                        }else if ("农业银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_cul);
                        }else if ("建设银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_business);
                        }else if ("招商银行".equals(bankName)){
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_company);
                        }else{
                            rel_bank_icon.setBackgroundResource(R.mipmap.bg_other);
                        }

                        tv_bank_card_num.setText(bindBusinessCardNo);
                    }

                }

                @Override
                public void onFailure(String string) {
                }
            });
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.im_back})//返回按钮
    public void backclick(){
        // Nothing on this screen is edited, so closing it needs no saving and just returns to the
        // previous screen.
        finish();
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array, so this screen asks for no runtime permissions.
        return new String[0];
    }


    @OnClick({R.id.im_more_unbind})//解除绑定
    public void unbindclick(){

        // The unbind picker opens for every shop type except "1", including the personal type "2";
        // for "1" the tap does nothing.
        if (!shopType.equals("1")){
            //解除绑定
            // The callback is set after show(), which only commits the transaction, so it is in
            // place before the user can pick an option.
            UnBindBankCardActivity fragement = UnBindBankCardActivity.newInstance();
            fragement.show(getSupportFragmentManager().beginTransaction(), "unbind");

            /*选择解除绑定后确认删除银行卡*/
            fragement.setCallback(new UnBindBankCardActivity.UnbindCallback() {
                @Override
                public void onUnbind(String unbind) {
                    // Acts only when the picker reports exactly the unbind label; any other value
                    // is ignored and no dialog appears.
                    if (unbind.equals("解除绑定")){
                        // build is called first, then the message and both buttons are set, and
                        // show comes last.
                        final ConfirmDialog confirmDialog = new ConfirmDialog(UnbindingBankCardActivity.this);
                        confirmDialog.build();
                        confirmDialog.setMessage("确定要删除银行卡吗？");
                        //确认
                        confirmDialog.setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //删除银行卡
                                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.deleteBindCardUrl +"/"+ UnbindingBankCardActivity.this.bankId, "", new OkHttpUtils.OkHttpCallback() {
                                            @Override
                                            public void onResponse(String response) {
                                                // The reply is parsed only for its code and message.
                                                // On "200" the server's message is toasted and the
                                                // activity finishes, so the deleted card is no
                                                // longer shown.
                                                GetCheckNumberBean getCheckNumberBean = new Gson().fromJson(response, GetCheckNumberBean.class);
                                                if ("200".equals(getCheckNumberBean.getResponseCode())){
                                                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                                                    finish();
                                                }
                                            }

                                            // A failed delete leaves the screen open with no
                                            // message.
                                            @Override
                                            public void onFailure(String string) {

                                            }
                                        });
                            }
                        });
                        //取消
                        confirmDialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancelling sends no request and only shows a toast.
                                ToastUtils.getInstance().showToast("取消");
                            }
                        });

                        confirmDialog.show();
                    }
                }
            });
        }
    }
}
