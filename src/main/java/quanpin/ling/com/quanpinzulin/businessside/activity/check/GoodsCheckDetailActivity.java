/*
 * Shows one returned rental order for the merchant to inspect, and lets the merchant pass or
 * reject it. initView reads the order key from the intent. initListener then fetches the order
 * detail and fills in the return time, courier, return code, invoice state and up to four voucher
 * photos. It also stores the commodity number, early-return flag and deductible price that the two
 * button handlers read later. Passing posts a JSON acceptance after a confirm dialog, while
 * rejecting hands the same values to CheckUnPassActivity. Both handlers first check the typed
 * refund amount against the deductible price.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.check;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import org.json.JSONObject;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import ui.dialog.ConfirmDialog;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessCheckGoodsActivity;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class GoodsCheckDetailActivity extends BaseActivity {


    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.tv_Back_Time)
    public TextView tv_Back_Time;
    @BindView(R.id.tv_Back_Num)
    public TextView tv_Back_Num;
    @BindView(R.id.tv_Express_Company)
    public TextView tv_Express_Company;
    @BindView(R.id.tv_Express_Num)
    public TextView tv_Express_Num;
    @BindView(R.id.goods_check_toast)
    public TextView goods_check_toast;
    @BindView(R.id.content)
    public HorizontalScrollView content;
    @BindView(R.id.check_invoice_type)
    public TextView check_invoice_type;
    @BindView(R.id.content_layout)
    public LinearLayout content_layout;
    @BindView(R.id.im_InSide)
    public ImageView im_InSide;
    @BindView(R.id.im_OutSide)
    public ImageView im_OutSide;
    @BindView(R.id.im_Left)
    public ImageView im_Left;
    @BindView(R.id.im_Right)
    public ImageView im_Right;
    @BindView(R.id.btn_Check_Agree)
    public Button btn_Check_Agree;
    @BindView(R.id.btn_Check_Refund)
    public Button btn_Check_Refund;

    @BindView(R.id.tv_Express_Num_layout)
    public LinearLayout tv_Express_Num_layout;
    @BindView(R.id.tv_early_retrun_days_lalyout)
    public LinearLayout tv_early_retrun_days_lalyout;
    @BindView(R.id.tv_early_retrun_days)
    public TextView tv_early_retrun_days;
    @BindView(R.id.tv_retrun_price_layout)
    public ConstraintLayout tv_retrun_price_layout;
    @BindView(R.id.tv_retrun_price)
    public EditText tv_retrun_price;

    /**
     * orderNumber keys the detail request. commodityNumber and deductPrice come only from its
     * response, so they stay null until it succeeds, and deductPrice is set only for early
     * returns.
     */
    public String orderNumber, commodityNumber,deductPrice;
    public ConfirmDialog dialog;
    /**
     * Holds the server's early-return value, where 1 turns on the refund row and the amount check.
     * It stays 0 until the response arrives, so a button pressed before then acts as for a normal
     * return.
     */
    public int earlyReturnFlag;
    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_check_detail;
    }

    @Override
    public void initView() {
        // The value is appended as a path segment to the detail URL in initListener.
        orderNumber =getIntent().getStringExtra("orderCommodityNumber");

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // The detail request runs here rather than in initData. Its callback writes views
        // directly, so it must run on the UI thread.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl + "/" + orderNumber, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onResponse(String response) {
                RentOrderDetailBean bean = new Gson().fromJson(response, RentOrderDetailBean.class);
                // Only a "200" responseCode fills the screen; any other code leaves the layout's
                // default views as they are.
                if (bean.getResponseCode().equals("200")) {
                    RentOrderDetailBean.ResponseDataBean data = bean.getData();
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO = data.getOrderLeaseGiveBackDTO();
                    tv_Back_Time.setText(orderLeaseGiveBackDTO.getReturnTime());
                    // An empty courier name means the goods came back without a courier, and a
                    // fixed label is shown instead.
                    tv_Express_Company.setText(orderLeaseGiveBackDTO.getExpressName().isEmpty() ? "自己归还" : orderLeaseGiveBackDTO.getExpressName());
                    earlyReturnFlag = orderLeaseGiveBackDTO.getEarlyReturn();
                    // For an early return the days and refund rows appear. The deductible price is
                    // only the hint, not the text, so the field starts empty and an untouched
                    // field submits an empty amount.
                    if (earlyReturnFlag==1){
                        tv_early_retrun_days_lalyout.setVisibility(View.VISIBLE);
                        tv_retrun_price_layout.setVisibility(View.VISIBLE);
                        tv_early_retrun_days.setText(""+orderLeaseGiveBackDTO.getEarlyReturnNumber());
                        deductPrice = orderLeaseGiveBackDTO.getDeductPrice();
                        tv_retrun_price.setHint(""+orderLeaseGiveBackDTO.getDeductPrice());
                        tv_retrun_price.setText("");
                    }
                    // The number view is made visible only when a delivery number exists, but its
                    // text is set in either case.
                    if (!orderLeaseGiveBackDTO.getDeliveryNo().isEmpty()) {
                        tv_Express_Num.setVisibility(View.VISIBLE);
                    }
                    tv_Express_Num.setText(orderLeaseGiveBackDTO.getDeliveryNo());
                    tv_Back_Num.setText(orderLeaseGiveBackDTO.getGiveBackOrderCode());
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean orderTradeDetail = data.getOrderTradeDetail();
                    // This value from the response, not orderNumber, is what both handlers submit.
                    commodityNumber =orderTradeDetail.getOrderCommodityNumber();
                    check_invoice_type.setText(orderTradeDetail.getInvoiceStatus() == 1 ? "已开发票" : "未开发票");

                    String giveBackVouchers = orderLeaseGiveBackDTO.getGiveBackVouchers();//多个以逗号分隔
                    if (giveBackVouchers.isEmpty()) {
                        goods_check_toast.setVisibility(View.GONE);
                        content.setVisibility(View.GONE);
                        content_layout.setVisibility(View.GONE);
                    } else {
                        // split drops trailing empty strings, so a value of only commas such as
                        // "," gives length 0, which the next branch hides just like an empty
                        // value.
                        String[] split = giveBackVouchers.split(",");//以逗号分割数据
                        if (split.length == 0) {
                            content_layout.setVisibility(View.GONE);
                            goods_check_toast.setVisibility(View.GONE);
                            content.setVisibility(View.GONE);
                        } else {
                            content_layout.setVisibility(View.VISIBLE);
                            // Photos fill the slots in the fixed order InSide, OutSide, Left,
                            // Right, so "a.jpg,b.jpg" shows only the first two. A count above four
                            // matches no case, and then no slot is made visible.
                            switch (split.length) {
                                case 1:
                                    im_InSide.setVisibility(View.VISIBLE);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_InSide, split[0]);
                                    break;
                                case 2:
                                    im_InSide.setVisibility(View.VISIBLE);
                                    im_OutSide.setVisibility(View.VISIBLE);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_InSide, split[0]);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_OutSide, split[1]);
                                    break;
                                case 3:
                                    im_InSide.setVisibility(View.VISIBLE);
                                    im_OutSide.setVisibility(View.VISIBLE);
                                    im_Left.setVisibility(View.VISIBLE);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_InSide, split[0]);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_OutSide, split[1]);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_Left, split[2]);

                                    break;
                                case 4:
                                    im_InSide.setVisibility(View.VISIBLE);
                                    im_OutSide.setVisibility(View.VISIBLE);
                                    im_Left.setVisibility(View.VISIBLE);
                                    im_Right.setVisibility(View.VISIBLE);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_InSide, split[0]);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_OutSide, split[1]);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_Left, split[2]);
                                    GlideUtils.getInstance().loadImage(GoodsCheckDetailActivity.this, im_Right, split[3]);
                                    break;

                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        // No runtime permissions are requested for this screen.
        return new String[0];
    }

    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.btn_Check_Agree)
    public void agreeClick() {
        // A new dialog is built on each click and kept in the field; the request is sent only from
        // its positive button.
        dialog = new ConfirmDialog(GoodsCheckDetailActivity.this);
        dialog.build();
        dialog.setTitle("提示");
        dialog.setMessage("确定审核通过吗？");
        dialog.setPositiveButton("确认", new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JSONObject object = new JSONObject();
                String str = tv_retrun_price.getText().toString().trim();
                // the refund amount only applies to early returns
                Boolean isBeyond;
                try {
                    // The short-circuit order matters: deductPrice is parsed only when the flag is
                    // 1 and the text is non-empty, since it is never assigned otherwise. With
                    // deductPrice "50", typing "60" gives true and a warning toast, and nothing is
                    // sent. Typing "40" or leaving it empty gives false. An unparsable number in
                    // either string lands in the catch.
                    isBeyond = earlyReturnFlag==1 && !str.isEmpty() && Double.parseDouble(str)>Double.parseDouble(deductPrice)?true:false;
                } catch (NumberFormatException e) {
                    ToastUtils.getInstance().showToast("请输入正确的退款金额!");
                    return;
                }
                if (isBeyond){
                    ToastUtils.getInstance().showToast("退款金额不能大于商品总租金!");
                }else{
                    try {
                        object.put("orderCommodityNumber", commodityNumber);
                        object.put("checkStatus", "1");
                        // The amount goes as the raw trimmed string, possibly empty, and only for
                        // early returns; checkStatus "1" marks the pass.
                        if (earlyReturnFlag==1){
                            object.put("returnUserLeasePrice", str);
                        }
                    } catch (Exception e) {
                    }
                    // The request body is the JSON, posted to the bare endpoint.
                    OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.updateCheckAcceptanceUrl, object.toString(), new OkHttpUtils.OkHttpCallback() {
                        // On "200" the merchant's inspection list opens with businessCheck set to
                        // 1 and this screen finishes. Any other code only shows the server's
                        // message.
                        @Override
                        public void onResponse(String response) {
                            GetCheckNumberBean bean = new Gson().fromJson(response, GetCheckNumberBean.class);
                            if (bean.getResponseCode().equals("200")) {
                                ToastUtils.getInstance().showToast(bean.getResponseMessage());
                                Intent intent = new Intent(getApplicationContext(), BusinessCheckGoodsActivity.class);
                                intent.putExtra("businessCheck",1);
                                startActivity(intent);
                                finish();
                            } else {
                                ToastUtils.getInstance().showToast(bean.getResponseMessage());
                            }
                        }

                        @Override
                        public void onFailure(String error) {

                        }
                    });
                }

            }
        });
        // Cancel adds nothing of its own in its listener.
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        dialog.show();
    }
    @OnClick(R.id.btn_Check_Refund)
    public void unagreeClick() {
        // Runs the same bounds check as the pass path, but directly, with no confirm dialog.
        String str = tv_retrun_price.getText().toString().trim();
        Boolean isBeyond;
        try {
            isBeyond = earlyReturnFlag==1 && !str.isEmpty() && Double.parseDouble(str)>Double.parseDouble(deductPrice)?true:false;
        } catch (NumberFormatException e) {
            ToastUtils.getInstance().showToast("请输入正确的退款金额!");
            return;
        }
        if (isBeyond){
            ToastUtils.getInstance().showToast("退款金额不能大于商品总租金!");
        }else{
            // Rejection is not sent from here. The commodity number, typed amount (possibly empty)
            // and early-return flag go to CheckUnPassActivity, and this screen closes.
            Intent intent = new Intent(getApplicationContext(), CheckUnPassActivity.class);
            intent.putExtra("orderCommodityNumber", commodityNumber);
            intent.putExtra("returnUserLeasePrice",str);
            intent.putExtra("earlyReturn",earlyReturnFlag);
            startActivity(intent);
            finish();
        }

    }
}
