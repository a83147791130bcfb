/*
 * Shows the detail of an order whose trade is closed, and lets the user delete it or chat with the
 * merchant. initView takes orderCode from the launching Intent. initListener then fetches the
 * order detail by GET, parses it with Gson and fills the bound views, storing orderCode,
 * cloudCommunicationNumber and merchantName for the click handlers. On response code 401001 it
 * refreshes the tokens and calls itself again; if the refresh fails it clears the session and
 * opens LoginActivity. The delete handler asks for confirmation, then posts to the delete endpoint
 * with the stored orderCode.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import app.adapter.WaitPayOrderAdapter;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderDetailBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 交易已关闭的订单
 */

public class DealCloseOrderDetailActivity extends BaseActivity{

    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.tv_Name)
    public TextView tv_Name;
    @BindView(R.id.tv_Phone)
    public TextView tv_Phone;
    @BindView(R.id.tv_Address)
    public TextView tv_Address;
    @BindView(R.id.tv_Create_Time)
    public TextView tv_Create_Time;
    @BindView(R.id.tv_Order_Num)
    public TextView tv_Order_Num;
    @BindView(R.id.tv_Order_Deal)
    public TextView tv_Order_Deal;
    @BindView(R.id.tv_Close_Name)
    public TextView tv_Close_Name;
    @BindView(R.id.recycle_Close_Order)
    public RecyclerView recycle_Close_Order;
    @BindView(R.id.btn_delete_order)
    public Button btn_delete_order;//删除已关闭的订单
    @BindView(R.id.tv_Need_Pay)
    public TextView tv_Need_Pay;
    /**
     * These three pay-detail rows are switched to VISIBLE only when the response carries a total
     * lease price; otherwise they keep the visibility set in the layout.
     */
    @BindView(R.id.close_order_pay_yjtlayout)
    public RelativeLayout close_order_pay_yjtlayout;
    @BindView(R.id.close_order_pay_yjlayout)
    public RelativeLayout close_order_pay_yjlayout;
    @BindView(R.id.close_order_pay_layout)
    public RelativeLayout close_order_pay_layout;
    @BindView(R.id.wait_pay_detail_rent_derate_toast)
    public TextView wait_pay_detail_rent_derate_toast;
    @BindView(R.id.wait_pay_detail_rent_toast)
    public TextView wait_pay_detail_rent_toast;
    @BindView(R.id.tv_Total_Rent_Price_Toast)
    public TextView tv_Total_Rent_Price_Toast;
    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;
    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;
    /**
     * This row is shown only when the order has exactly one goods item.
     */
    @BindView(R.id.tv_Trust_Money_Layout)
    public RelativeLayout tv_Trust_Money_Layout;
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;
    @BindView(R.id.tv_coupon_price)
    public TextView tv_coupon_price;
    @BindView(R.id.tv_derate_price)
    public TextView tv_derate_price;
    @BindView(R.id.tv_rent_price)
    public TextView tv_rent_price;
    @BindView(R.id.tv_foregift_price)
    public TextView tv_foregift_price;
    @BindView(R.id.lin_service)
    public LinearLayout lin_service;
    //订单号
    public String orderCode;
    //聊天的对方id
    public String cloudCommunicationNumber;
    /**
     * Passed with cloudCommunicationNumber to RongIM as the conversation title; set from the
     * detail response.
     */
    public String merchantName;
    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_close_order_detail;
    }

    /**
     * An empty array, so this screen declares no required permissions.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    /**
     * If the caller gave no "orderCode" extra, orderCode is null and the detail URL built later
     * ends in "/null".
     */
    @Override
    public void initView() {
        //获取上个页面传递过来的订单号
        orderCode = getIntent().getStringExtra("orderCode");
    }

    @Override
    public void initData() {

    }

    /**
     * The order detail is fetched here rather than in initData. The token-refresh branch below
     * calls this method again to repeat the request.
     */
    @Override
    public void initListener() {
        // The URL is orderDetailUrl + "/" + orderCode; for a code such as A1 that gives
        // orderDetailUrl/A1. The failure callback is empty, so a network error leaves the views as
        // laid out.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.orderDetailUrl + "/"+ orderCode, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onResponse(String message) {
                // The response code string picks one of three branches: "200" fills the screen,
                // "401001" refreshes the tokens, and any other code shows the server message.
                QueryOrderDetailBean detailBean = new Gson().fromJson(message,QueryOrderDetailBean.class);
                if (detailBean.getResponseCode().equals("200")){
                    QueryOrderDetailBean.ResponseDataBean responseDataBean = detailBean.getResponseData();
                    List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean>orderDetailGoodsDTOSBeanList = responseDataBean.getOrderDetailGoodsDTOS();
                    // orderCode is replaced by the code the server returns, and the delete handler
                    // later sends this value.
                    orderCode = responseDataBean.getOrderCode();
                    cloudCommunicationNumber = responseDataBean.getCloudCommunicationNumber();
                    merchantName = responseDataBean.getMerchantName();
                    tv_Name.setText(responseDataBean.getReceiverName());
                    tv_Phone.setText(responseDataBean.getReceiverPhone());
                    tv_Address.setText(responseDataBean.getOrderAddress());
                    tv_Create_Time.setText("创建时间:"+responseDataBean.getCreateTime());
                    tv_Order_Num.setText("订单编号:"+responseDataBean.getOrderCode());
                    // The deal text is cleared to an empty string on every successful load.
                    tv_Order_Deal.setText("");
                    //展示信息
                    if (responseDataBean.getOrderTotalLeasePrice() != null){
                        close_order_pay_layout.setVisibility(View.VISIBLE);
                        close_order_pay_yjlayout.setVisibility(View.VISIBLE);
                        close_order_pay_yjtlayout.setVisibility(View.VISIBLE);
                        tv_Total_Margin_Price.setText("￥"+responseDataBean.getOrderTotalDepositPrice());
                        tv_Trust_Money.setText("￥"+responseDataBean.getOrderTotalDiscountPrice());
                        tv_Total_Rent_Price.setText("￥"+responseDataBean.getOrderTotalLeasePrice());
                        CalCulation.sub(responseDataBean.getOrderTotalLeasePrice(),responseDataBean.getPlatformBreaksAmount(),0);
                        CalCulation.sub(responseDataBean.getLeaseBreakAfterPrice(),responseDataBean.getDepositBreakAfterPrice(),2);
                        tv_Need_Pay.setText("￥"+responseDataBean.getOrderActualPrice());
                        tv_coupon_price.setText("￥"+responseDataBean.getCouponBreakAmount());
                        tv_derate_price.setText("-￥"+responseDataBean.getLeaseBreakAmount());//租金减免
                        tv_rent_price.setText("￥"+responseDataBean.getLeaseBreakAfterPrice());//减免后租金
                        tv_foregift_price.setText("￥"+responseDataBean.getDepositBreakAfterPrice());//押金实付
                        // The trust-money row shows for exactly one goods item; zero, or two or
                        // more, hide it.
                        if (orderDetailGoodsDTOSBeanList.size() == 1){
                            tv_Trust_Money_Layout.setVisibility(View.VISIBLE);
                        }else {
                            tv_Trust_Money_Layout.setVisibility(View.GONE);
                        }
                    }else {
                        // Without a lease price, the same rows are relabelled as total, waiver and
                        // payable. They show the order total, the coupon waiver with a minus sign,
                        // and the actual price, and the pay layouts are not touched.
                        tv_Total_Rent_Price_Toast.setText("总金额");
                        wait_pay_detail_rent_derate_toast.setText("减免金额");
                        wait_pay_detail_rent_toast.setText("应付金额");
                        tv_derate_price.setText("-￥"+responseDataBean.getCouponBreakAmount());//优惠券减免
                        tv_Total_Rent_Price.setText("￥"+responseDataBean.getOrderTotalPrice());
                        tv_rent_price.setText("￥"+responseDataBean.getOrderActualPrice());
                    }
                    // A new adapter is built from the goods list on each successful response and
                    // placed in a LinearLayoutManager, which lays the items out vertically.
                    WaitPayOrderAdapter adapter = new WaitPayOrderAdapter(getApplicationContext());
                    adapter.setItems(orderDetailGoodsDTOSBeanList);
                    recycle_Close_Order.setAdapter(adapter);
                    recycle_Close_Order.addItemDecoration(new SpaceItemDecorationLinear(0,20));
                    recycle_Close_Order.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                }else if (detailBean.getResponseCode().equals("401001")){
                    // Only memberCode is sent, as customerCode.
                    String memberCode = (String)SharedPreferencesUtils.getInstance().getValueByKey("memberCode","");
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("customerCode",memberCode);
                    // The refresh goes through HttpClient rather than OkHttpUtils; its failure
                    // callback is empty, so a network error here leaves the screen unfilled.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, params, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String error) {

                        }
                        @Override
                        public void onResponse(String message) {
                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(message,RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")){
                                // The new access token is stored under "user_userId" and the
                                // refresh token under "refresh_userId" before initListener repeats
                                // the detail request.
                                SharedPreferencesUtils.getInstance().putData("user_userId",refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId",refreshTokenBean.getResponseData().getRefreshToken());
                                initListener();
                            }else {
                                // All activities are closed and preferences cleared before "user"
                                // is written back as customerType00, so that value survives the
                                // clear. The server message is then shown and LoginActivity is
                                // started.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", ApiEndpoints.customerType00);
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(),LoginActivity.class));
                            }
                        }
                    });
                }else {
                    // Any code other than 200 or 401001 only shows the server's message; the views
                    // stay unfilled.
                    ToastUtils.getInstance().showToast(detailBean.getResponseMessage());
                }
            }
        });
    }


    //点击返回
    @OnClick(R.id.im_Back)
    public void backclick(){
        finish();
    }
    //点击联系卖家
    @OnClick(R.id.lin_service)
    public void serviceclick(){
        String sellerCode = (String)SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        if(sellerCode!=null){
            //点击某个联系商家
            if(RongIM.getInstance() != null){
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, cloudCommunicationNumber, merchantName);
            }
        }else{
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }
    }
    //点击删除已关闭的订单
    @OnClick(R.id.btn_delete_order)
    public void deleteorderclick(){
        // Nothing is sent until the user taps 确认; 取消 only dismisses the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(DealCloseOrderDetailActivity.this);
        dialog.setTitle("提示");
        dialog.setMessage("您确认要删除订单吗");
        dialog.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Posts an empty JSON body to deleteOrderUrl/orderCode, using the orderCode the
                // detail response last stored. On 200 it shows "删除" plus the server message and
                // finishes; other codes show the message alone, and a network failure does
                // nothing.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.deleteOrderUrl + "/" + getOrderCode(DealCloseOrderDetailActivity.this), "", new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onResponse(String message) {
                        GetCheckNumberBean checkNumberBean = new Gson().fromJson(message,GetCheckNumberBean.class);
                        if (checkNumberBean.getResponseCode().equals("200")){
                            ToastUtils.getInstance().showToast("删除"+checkNumberBean.getResponseMessage());
                            finish();
                        }else {
                            ToastUtils.getInstance().showToast(""+checkNumberBean.getResponseMessage());
                        }
                    }
                });
            }
        });
        dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();

    }
    /**
     * These static accessors read and write the instance fields directly, and each setter returns
     * the value it assigned: for example, setOrderCode(a, "X") returns "X".
     */
    public static String getOrderCode(DealCloseOrderDetailActivity activity) {
        return activity.orderCode;
    }

    public static String setOrderCode(DealCloseOrderDetailActivity activity, String value) {
        return activity.orderCode = value;
    }
    public static String setCloudCommunicationNumber(DealCloseOrderDetailActivity activity, String value) {
        return activity.cloudCommunicationNumber = value;
    }
    public static String setMerchantName(DealCloseOrderDetailActivity activity, String value) {
        return activity.merchantName = value;
    }

}
