/*
 * Shows the acceptance result of one rental order and lets the user react to it. initView reads
 * orderCommodityNumber from the launching intent, and initListener builds the detail URL from it,
 * so it has to be set first. The detail response fills the views, stores the compensation code,
 * amount and chat target in fields, and picks the state text and visible buttons from
 * acceptancePhase. On response code 401001 a token refresh runs and, if it succeeds, initListener
 * runs again. The click handlers use the fields filled by that response: one requests platform
 * intervention, one opens the pay dialog and one opens a merchant chat.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.popwindow.OrderPayActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import ui.dialog.ConfirmDialog;

/**
 * 验收结果
 */
public class AcceptanceResultsActivity extends BaseActivity {
    @BindView(R.id.im_Back)
    public ImageView       im_Back;
    @BindView(R.id.tv_Comment)
    public TextView        tv_Comment;
    @BindView(R.id.tv_Norms)
    public TextView        tv_Norms;
    @BindView(R.id.tv_List)
    public TextView        tv_List;
    @BindView(R.id.simple_item)
    public SimpleDraweeView        simple_item;
    @BindView(R.id.tv_Rent_Price)
    public TextView        tv_Rent_Price;
    @BindView(R.id.tv_Margin_Price)
    public TextView        tv_Margin_Price;
    @BindView(R.id.tv_Start_Data)
    public TextView        tv_Start_Data;
    @BindView(R.id.tv_End_Data)
    public TextView        tv_End_Data;
    @BindView(R.id.tv_Rent_Long)
    public TextView        tv_Rent_Long;
    @BindView(R.id.tv_Total_Margin_Price)
    public TextView        tv_Total_Margin_Price;
    @BindView(R.id.tv_Total_Rent_Price)
    public TextView        tv_Total_Rent_Price;
    @BindView(R.id.tv_Need_Pay_Price)
    public TextView        tv_Need_Pay_Price;
    @BindView(R.id.tv_Logistic_Num)
    public TextView        tv_Logistic_Num;
    @BindView(R.id.tv_Back_Num)
    public TextView        tv_Back_Num;
    @BindView(R.id.tv_Back_Time)
    public TextView        tv_Back_Time;
    @BindView(R.id.tv_Order_Num)
    public TextView        tv_Order_Num;
    @BindView(R.id.im_InSide)
    public ImageView        im_InSide;
    @BindView(R.id.im_OutSide)
    public ImageView        im_OutSide;
    @BindView(R.id.im_Left)
    public ImageView        im_Left;
    @BindView(R.id.im_Right)
    public ImageView        im_Right;
    @BindView(R.id.tv_Unpass_Text)
    public TextView         tv_Unpass_Text;
    @BindView(R.id.tv_State)
    public TextView         tv_State;
    @BindView(R.id.tv_Input_Money)
    public TextView         tv_Input_Money;
    @BindView(R.id.btn_Web_Add)
    public Button           btn_Web_Add;
    @BindView(R.id.btn_Pay_Refund)
    public Button           btn_Pay_Refund;
    @BindView(R.id.lin_service)
    public LinearLayout           lin_service;

    /**
     * Order number from the intent; it is the last path segment of both the detail URL and the
     * platform-intervention URL. If the extra is absent it is null and those URLs end in "/null".
     */
    public String orderCommodityNumber;
    /**
     * Holds the last confirm dialog built by webClick; it is replaced on every click.
     */
    public ConfirmDialog dialog;
    /**
     * Compensation amount from the detail response; it stays null until a response with a
     * compensation block arrives, and refundClick stores it as it is.
     */
    public String compensationAmount;
    public String orderCode;
    /**
     * Chat target id and title passed to RongIM by serviceClick; both stay null until the detail
     * response has been handled.
     */
    public String cloudCommunicationNumber;
    public String merchantName;

    @OnClick(R.id.im_Back)
    public void backclcik(){
        finish();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        orderCommodityNumber = intent.getStringExtra("orderCommodityNumber");
    }

    @Override
    public void initListener() {
        // A failed request is ignored, so the views keep their layout defaults.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl + "/" + orderCommodityNumber,  new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMessge) {
            }

            @Override
            public void onResponse(String json) {
                Gson gson = new Gson();
                RentOrderDetailBean rentOrderDetailBean = gson.fromJson(json,RentOrderDetailBean.class);
                // The response code is compared as a string. "200" fills the screen, "401001"
                // starts a token refresh, and any other code only shows the server message.
                if (rentOrderDetailBean.getResponseCode().equals("200")){
                    RentOrderDetailBean.ResponseDataBean data = rentOrderDetailBean.getData();
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean orderTradeDetail = data.getOrderTradeDetail();
                    cloudCommunicationNumber = orderTradeDetail.getCloudCommunicationNumber();
                    merchantName = orderTradeDetail.getMerchantName();
                    simple_item.setImageURI(orderTradeDetail.getGoodsLogo());
                    tv_Comment.setText(orderTradeDetail.getGoodsName());
                    // A goods number of 2 is shown as "×2".
                    tv_List.setText("×"+orderTradeDetail.getGoodsNumber());
                    String goodsSkuName = orderTradeDetail.getGoodsSkuName();
                    tv_Norms.setText("____________");
                    // The lease price and deposit lines each join a price and a unit text with
                    // "/", for example 30 and "X" give "￥30/X".
                    tv_Rent_Price.setText("￥"+orderTradeDetail.getGoodsLeasePrice()+"/"+orderTradeDetail.getGoodsCompany());
                    tv_Margin_Price.setText("￥"+orderTradeDetail.getGoodsDepositPrice()+"/"+orderTradeDetail.getUnitName());
                    //获取时间
                    String leaseStartTime = orderTradeDetail.getLeaseStartTime();
                    String leaseEndTime = orderTradeDetail.getLeaseEndTime();
                    // Dashes become slashes, and the split on a space keeps only the part before
                    // the first space. A value with no space is shown whole.
                    String newStartTime = leaseStartTime.replace("-", "/");
                    String newEndTime = leaseEndTime.replace("-", "/");

                    String[] arrStartTime = newStartTime.split(" ");
                    String[] arrEndTime = newEndTime.split(" ");
                    tv_Start_Data.setText(arrStartTime[0]);//租赁开始时间
                    tv_End_Data.setText(arrEndTime[0]);//租赁结束时间

                    // The lease term is shown with the suffix "天", so a term of 7 reads "7天".
                    tv_Rent_Long.setText(orderTradeDetail.getGoodsLeaseTerm()+"天");
                    tv_Total_Rent_Price.setText("￥"+orderTradeDetail.getGoodsTotalLeasePrice());
                    tv_Total_Margin_Price.setText("￥"+orderTradeDetail.getGoodsTotalDepositPrice());
                    tv_Need_Pay_Price.setText("￥"+orderTradeDetail.getGoodsTotaBreakAfterlPrice());

                    RentOrderDetailBean.ResponseDataBean.OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO = data.getOrderLeaseGiveBackDTO();
                    tv_Logistic_Num.setText(orderLeaseGiveBackDTO.getDeliveryNo());//物流编号
                    tv_Order_Num.setText(orderTradeDetail.getOrderCommodityNumber());//订单号
                    tv_Back_Num.setText(orderLeaseGiveBackDTO.getGiveBackOrderCode());//归还编号
                    tv_Back_Time.setText(orderTradeDetail.getGoodsExpireTime());//到期归还时间

                    RentOrderDetailBean.ResponseDataBean.OrderLeaseCompensationDTOBean orderLeaseCompensationDTO = data.getOrderLeaseCompensationDTO();
                    // The compensation block is optional. When it is missing, orderCode,
                    // compensationAmount and the compensation views keep their earlier values.
                    if (orderLeaseCompensationDTO != null){
                        orderCode = orderLeaseCompensationDTO.getOrderCompensationCode();
                        compensationAmount = orderLeaseCompensationDTO.getCompensationAmount();
                        // The amount is written only when non-empty, so an empty value leaves the
                        // layout text in place.
                        if (!TextUtils.isEmpty(compensationAmount)){
                            tv_Input_Money.setText("￥"+compensationAmount);
                        }
                        String damageVoucher = orderLeaseCompensationDTO.getDamageVoucher();
                        if (damageVoucher != null){
                            // damageVoucher is a comma-separated list of image URLs, filled in
                            // order into im_InSide, im_OutSide, im_Left and im_Right. "a,b" fills
                            // the first two, and any entries after the fourth are not shown.
                            String[] strArray = damageVoucher.split(",");
                            if (strArray.length != 0){
                                //赔偿凭证图片
                                GlideUtils.getInstance().loadImage(AcceptanceResultsActivity.this,im_InSide,strArray[0]);
                                if (strArray.length > 1){
                                    GlideUtils.getInstance().loadImage(AcceptanceResultsActivity.this,im_OutSide,strArray[1]);
                                }
                                if (strArray.length > 2){
                                    GlideUtils.getInstance().loadImage(AcceptanceResultsActivity.this,im_Left,strArray[2]);
                                }
                                if (strArray.length > 3){
                                    GlideUtils.getInstance().loadImage(AcceptanceResultsActivity.this,im_Right,strArray[3]);
                                }
                            }
                        }
                        String acceptanceReason = orderLeaseCompensationDTO.getAcceptanceReason();
                        tv_Unpass_Text.setText(acceptanceReason);//未通过理由
                    }
                    //验收状态
                    String acceptancePhase = orderTradeDetail.getAcceptancePhase();
                    // Phase 3 shows both buttons, phases 4 and 5 show only the pay button, and
                    // phases 1, 2 and 6 show neither. Any other value leaves the state text
                    // unchanged. Buttons are only ever made visible here, never hidden.
                    if (acceptancePhase.equals("1")){
                        tv_State.setText("商家验货中");
                    }else if (acceptancePhase.equals("2")){
                        tv_State.setText("验收通过");
                    }else if (acceptancePhase.equals("3")){
                        tv_State.setText("商家验收不通过");
                        btn_Web_Add.setVisibility(View.VISIBLE);
                        btn_Pay_Refund.setVisibility(View.VISIBLE);
                    }else if (acceptancePhase.equals("4")){
                        tv_State.setText("平台介入中");
                        btn_Pay_Refund.setVisibility(View.VISIBLE);
                    }else if (acceptancePhase.equals("5")){
                        tv_State.setText("索赔属实,需支付赔偿金");
                        btn_Pay_Refund.setVisibility(View.VISIBLE);
                    }else if (acceptancePhase.equals("6")){
                        tv_State.setText("索赔不属实,无需支付赔偿金");
                    }
                }else if (rentOrderDetailBean.getResponseCode().equals("401001")){
                    // The user name is read before the refresh so it can be written back after a
                    // failed refresh wipes all preferences.
                    String customerName = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user",""));
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode","");
                    Map<String,String> params = new HashMap<>();
                    params.put("customerCode",customerCode);
                    // The refresh request sends only the stored memberCode as customerCode.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String errorMessge) {
                        }

                        @Override
                        public void onResponse(String json) {
                            json = "" + json;
                            Gson gson = new Gson();
                            RefreshTokenBean refreshTokenBean = gson.fromJson(json, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")){
                                // The new access and refresh tokens replace the stored ones, and
                                // initListener then repeats the detail request with them.
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId",refreshTokenBean.getResponseData().getRefreshToken());
                                initListener();
                            }else {
                                // When the refresh fails, every tracked activity is closed and all
                                // preferences are cleared except the user name, with identity set
                                // to "2". The server message is shown and LoginActivity is opened.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user",customerName);
                                SharedPreferencesUtils.getInstance().putData("identity","2");
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });
                }else {
                    ToastUtils.getInstance().showToast(rentOrderDetailBean.getResponseMessage());
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_acceptance_results;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * Asks for confirmation, then posts an empty JSON body to the platform-intervention URL for
     * this order. On "200" it shows the result and closes the screen; on any other code it only
     * shows the message.
     */
    @OnClick(R.id.btn_Web_Add)
    public void webClick(){
        final ConfirmDialog confirmDialog = new ConfirmDialog(AcceptanceResultsActivity.this);
        confirmDialog.build();
        confirmDialog.setTitle("提示");
        confirmDialog.setMessage("确定申请平台介入吗？");
        confirmDialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.updateApplyPlatformUrl+"/"+orderCommodityNumber, "", new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String errorMessge) {
                    }

                    @Override
                    public void onResponse(String json) {
                        Gson gson = new Gson();
                        GetCheckNumberBean getCheckNumberBean = gson.fromJson(json,GetCheckNumberBean.class);
                        if (getCheckNumberBean.getResponseCode().equals("200")){
                            ToastUtils.getInstance().showToast("平台介入"+getCheckNumberBean.getResponseMessage());
                            finish();
                        }else {
                            ToastUtils.getInstance().showToast(""+getCheckNumberBean.getResponseMessage());
                        }
                    }
                });
            }
        });
        // The cancel listener does nothing itself.
        confirmDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        dialog = confirmDialog;
        confirmDialog.show();

    }

    /**
     * Hands the payment data to the pay dialog through SharedPreferences: the compensation amount
     * under orderActualPrice, the compensation code under orderCode, and orderType "3". It then
     * shows the dialog with the tag "pay".
     */
    @OnClick(R.id.btn_Pay_Refund)
    public void refundClick(){
        SharedPreferencesUtils.getInstance().putData("orderActualPrice",compensationAmount);//商家赔偿金钱
        SharedPreferencesUtils.getInstance().putData("orderCode",orderCode);//赔偿编号
        SharedPreferencesUtils.getInstance().putData("orderType","3");
        new OrderPayActivity();
        OrderPayActivity.newInstance().show(getSupportFragmentManager().beginTransaction(),"pay");
    }

    /**
     * Opens a private RongIM conversation with the merchant's chat id, titled with the merchant
     * name, when a RongIM instance exists.
     */
    @OnClick(R.id.lin_service)
    public void serviceClick(){
        String cachedToken = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        if (cachedToken != null){
            if(RongIM.getInstance() != null){
                RongIM.getInstance().startConversation(AcceptanceResultsActivity.this, Conversation.ConversationType.PRIVATE, cloudCommunicationNumber,merchantName);
            }
        }else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }
    }

}
