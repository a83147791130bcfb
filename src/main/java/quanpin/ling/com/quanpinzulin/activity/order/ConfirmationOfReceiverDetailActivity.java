/*
 * Shows the detail of one order that has been received or refunded. initView reads the order code
 * and refund flag from the launching intent and sets the status heading. initListener requests the
 * order detail by that code, then fills the receiver, times, price rows, payment type and goods
 * list from the response. A response code of 401001 starts a token refresh that repeats the
 * request when it succeeds, or clears the session and opens login when it fails. The merchant name
 * and chat id kept from the response are what serviceClick later uses to open a private chat.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

import app.adapter.OrderAdapter;
import app.base.BaseActivity;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderDetailBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class ConfirmationOfReceiverDetailActivity extends BaseActivity {


    /**
     * Coupon reduction; it is only written when the response carries a lease total.
     */
    @BindView(R.id.wait_pay_detail_coupon)
    public TextView tv_coupon_price;
    @BindView(R.id.wait_pay_detail_rent_derate)
    public TextView tv_derate_price;
    @BindView(R.id.wait_pay_detail_rent)
    public TextView tv_rent_price;
    @BindView(R.id.wait_pay_detail_rent_foregift)
    public TextView tv_foregift_price;
    //显示
    @BindView(R.id.recycle_Finish_Receiver)
    public RecyclerView recycle_Finish_Receiver;
    @BindView(R.id.receiver_detail_payT_layout)
    public RelativeLayout receiver_detail_payT_layout;
    @BindView(R.id.receiver_detail_pay_yj_layout)
    public RelativeLayout receiver_detail_pay_yj_layout;
    @BindView(R.id.receiver_detail_pay_yjt_layout)
    public RelativeLayout receiver_detail_pay_yjt_layout;


    //应付金额
    @BindView(R.id.wait_pay_detail_rent_toast)
    public TextView wait_pay_detail_rent_toast;
    //减免金额
    @BindView(R.id.wait_pay_detail_rent_derate_toast)
    public TextView wait_pay_detail_rent_derate_toast;


    /**
     * Closes only this screen; the activity below it on the back stack is shown again.
     */
    @OnClick(R.id.im_Back)
    public void backclick() {
        finish();
    }


    //总金额
    @BindView(R.id.tv_Total_Rent_Price_Toast)
    public TextView tv_Total_Rent_Price_Toast;

    //返回按钮
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    //姓名
    @BindView(R.id.tv_Name)
    public TextView tv_Name;
    //地址
    @BindView(R.id.tv_Address)
    public TextView tv_Address;
    //信任金
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;
    //信任金整个Layout
    @BindView(R.id.tv_Trust_Money_Layout)
    public RelativeLayout tv_Trust_Money_Layout;
    //总押金
    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;
    //总租赁费
    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;
    //需付金额
    @BindView(R.id.tv_Need_Pay)
    public TextView tv_Need_Pay;
    //订单编号
    @BindView(R.id.tv_Order_Num)
    public TextView tv_Order_Num;
    //创建时间
    @BindView(R.id.tv_Create_Time)
    public TextView tv_Create_Time;
    //付款时间
    @BindView(R.id.tv_Pay_Time)
    public TextView tv_Pay_Time;
    //支付方式
    @BindView(R.id.tv_Pay_Type)
    public TextView tv_Pay_Type;
    //确认收货时间
    @BindView(R.id.tv_Sure_Receiver_Time)
    public TextView tv_Sure_Receiver_Time;
    //发货时间
    @BindView(R.id.tv_Receiver_Time)
    public TextView tv_Receiver_Time;
    //type字符串
    @BindView(R.id.receiver_detail_type)
    public TextView receiver_detail_type;
    //type字符串内容
    @BindView(R.id.receiver_detail_toast)
    public TextView receiver_detail_toast;
    //联系客服
    @BindView(R.id.lin_service)
    public LinearLayout lin_service;

    /**
     * Holds the intent extra from initView and is used to build the request path, then is replaced
     * by the code the server returns.
     */
    public String orderCode;

    /**
     * Null until the detail request succeeds; it becomes the title of the chat opened by
     * serviceClick.
     */
    public String merchantName;

    /**
     * Filled from the response. serviceClick uses it as the private chat target.
     */
    public String cloudCommunicationNumber;

    /**
     * Layout that supplies every id bound in the view binding class.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_confirmation_of_receiver_detail;
    }

    /**
     * Requests the detail at orderDetailUrl plus "/" plus orderCode, so initView must have set
     * orderCode first. It is also called again from the refresh callback to retry the same request
     * with the new token.
     */
    @Override
    public void initListener() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.orderDetailUrl + "/" + orderCode,  new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String response) {
                // Response codes are compared as strings: "200" is success, "401001" is an expired
                // token, and any other code shows the server message.
                QueryOrderDetailBean queryOrderDetailBean = new Gson().fromJson(response, QueryOrderDetailBean.class);
                if (queryOrderDetailBean.getResponseCode().equals("200")) {
                    QueryOrderDetailBean.ResponseDataBean responseData = queryOrderDetailBean.getResponseData();

                    List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> orderTypeGoodsDTOS = responseData.getOrderDetailGoodsDTOS();

                    // Overwrites the intent value with the server's order code; a later retry
                    // builds its URL from this value.
                    orderCode = responseData.getOrderCode();
                    //商户名称
                    merchantName = responseData.getMerchantName();

                    cloudCommunicationNumber = responseData.getCloudCommunicationNumber();

                    // Name and address are set as given, while each time row is prefixed with its
                    // Chinese label.
                    tv_Name.setText(responseData.getReceiverName());
                    tv_Address.setText(responseData.getOrderAddress());
                    tv_Create_Time.setText("创建时间:" + responseData.getCreateTime());
                    tv_Order_Num.setText("订单编号:" + responseData.getOrderCode());
                    // An empty finish or delivery time hides that row. The text is still set
                    // below, so a hidden row reads only its label.
                    if (responseData.getFinishTime().isEmpty()) {
                        tv_Sure_Receiver_Time.setVisibility(View.GONE);
                    }
                    if (responseData.getDeliveryTime().isEmpty()) {
                        tv_Receiver_Time.setVisibility(View.GONE);
                    }
                    tv_Sure_Receiver_Time.setText("确认收货时间:" + responseData.getFinishTime());
                    tv_Receiver_Time.setText("发货时间:" + responseData.getDeliveryTime());
                    tv_Pay_Time.setText("付款时间:" + responseData.getPayTime());

                    // Chooses the layout by whether a lease total exists. With one, the rent,
                    // deposit, coupon, trust money and payable rows are filled and the three
                    // payment layouts are made visible.
                    if (responseData.getOrderTotalLeasePrice() != null) {
                        CalCulation.sub(responseData.getOrderTotalLeasePrice(), responseData.getPlatformBreaksAmount(), 0);
                        CalCulation.sub(responseData.getOrderTotalDepositPrice(), responseData.getOrderTotalDiscountPrice(), 0);
                        tv_coupon_price.setText("￥" + responseData.getCouponBreakAmount());
                        tv_derate_price.setText("-￥" + responseData.getLeaseBreakAmount());
                        tv_rent_price.setText("￥" + responseData.getLeaseBreakAfterPrice());
                        tv_foregift_price.setText("￥" + responseData.getDepositBreakAfterPrice());
                        tv_Total_Margin_Price.setText("￥" + responseData.getOrderTotalDepositPrice());
                        tv_Trust_Money.setText("￥" + responseData.getOrderTotalDiscountPrice());
                        tv_Total_Rent_Price.setText("￥" + responseData.getOrderTotalLeasePrice());
                        tv_Need_Pay.setText("￥" + responseData.getOrderActualPrice());

                        // The trust money row is shown only when the order holds exactly one goods
                        // item. Two items or none hide it.
                        if (orderTypeGoodsDTOS.size() == 1) {
                            tv_Trust_Money_Layout.setVisibility(View.VISIBLE);
                        } else {
                            tv_Trust_Money_Layout.setVisibility(View.GONE);
                        }
                        receiver_detail_payT_layout.setVisibility(View.VISIBLE);
                        receiver_detail_pay_yj_layout.setVisibility(View.VISIBLE);
                        receiver_detail_pay_yjt_layout.setVisibility(View.VISIBLE);
                    } else {
                        // Without a lease total, the same rows are relabelled as payable amount,
                        // reduction and total. They are filled from the coupon reduction, order
                        // total price and actual price, and the payment layouts keep their layout
                        // visibility.
                        wait_pay_detail_rent_toast.setText("应付金额");
                        wait_pay_detail_rent_derate_toast.setText("减免金额");
                        tv_Total_Rent_Price_Toast.setText("总金额");
                        tv_derate_price.setText("-￥" + responseData.getCouponBreakAmount());
                        tv_Total_Rent_Price.setText("￥" + responseData.getOrderTotalPrice());
                        tv_rent_price.setText("￥" + responseData.getOrderActualPrice());
                    }


                    // A null pay type, or any code other than "1" to "5", leaves the payment type
                    // text as the layout defines it.
                    String payType = responseData.getPayType();

                    if (payType != null) {
                        //判断支付方式的Type, 1:支付宝,2:微信,3:银联,4:钱包,5:混合
                        if (payType.equals("1")) {
                            tv_Pay_Type.setText("支付类型:支付宝");
                        } else if (payType.equals("2")) {
                            tv_Pay_Type.setText("支付类型:微信");
                        } else if (payType.equals("3")) {
                            tv_Pay_Type.setText("支付类型:银联");
                        } else if (payType.equals("4")) {
                            tv_Pay_Type.setText("支付类型:钱包");
                        } else if (payType.equals("5")) {
                            tv_Pay_Type.setText("支付类型:混合");
                        }
                    }

                    // Builds a new adapter on each successful load and hands it the goods list
                    // from the same response.
                    OrderAdapter orderAdapter = new OrderAdapter(getApplicationContext());
                    orderAdapter.setOrders(orderTypeGoodsDTOS);
                    recycle_Finish_Receiver.setAdapter(orderAdapter);
                    // Adds 10 as the second spacing argument between the listed goods items.
                    recycle_Finish_Receiver.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
                    recycle_Finish_Receiver.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                } else if (queryOrderDetailBean.getResponseCode().equals("401001")) {
                    // The saved user value is read before the session is cleared, so the failure
                    // branch can write it back after removeAll.
                    String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    String memberCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    Map<String, String> map = new HashMap<>();

                    map.put("customerCode", memberCode);
                    // Sends the stored memberCode as customerCode to the refresh endpoint.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map, new HttpClient.ResultCallback() {


                        @Override
                        public void onResponse(String response) {
                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(response, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                // Stores the new access and refresh tokens under the fixed keys
                                // "user_userId" and "refresh_userId", then repeats the detail
                                // request.
                                SharedPreferencesUtils.getInstance().putData("user_" + "userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_" + "userId", refreshTokenBean.getResponseData().getRefreshToken());
                                initListener();

                            } else {
                                // When the refresh is refused, every tracked activity is closed
                                // and all preferences are wiped. Only "user" is restored, and
                                // "identity" is set to "2". The server message is shown and the
                                // login screen opens.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                            }

                        }


                        @Override
                        public void onFailure(String error) {

                        }
                    });
                } else {
                    // For any response code other than the two above, only the server message is
                    // shown and no view changes.
                    ToastUtils.getInstance().showToast(queryOrderDetailBean.getResponseMessage());

                }
            }
            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Sets orderCode before any request uses it. The refund flag defaults to false, which gives
     * the "已收货" / "商品已确认收货" heading; true gives "已完成" / "商品已退款".
     */
    @Override
    public void initView() {
        Intent intent = getIntent();
        orderCode = intent.getStringExtra("orderCode");
        boolean isRefundFlag = intent.getBooleanExtra("isRefundFlag", false);
        if (isRefundFlag == true) {
            receiver_detail_type.setText("已完成");
            receiver_detail_toast.setText("商品已退款");

        } else {
            receiver_detail_type.setText("已收货");
            receiver_detail_toast.setText("商品已确认收货");

        }
    }

    @Override
    public void initData() {

    }

    /**
     * Asks for no runtime permissions.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
    /**
     * Opens a private chat keyed by the loaded cloudCommunicationNumber, titled with
     * merchantName.
     */
    @OnClick(R.id.lin_service)
    public void serviceClick() {
        // Reads the stored chat token, with an empty string as the default when none is saved.
        String RY_TOKEN = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        // Before the detail has loaded this is still null, so the conversation would open with a
        // null target id.
        String cloudPhoneNumber = cloudCommunicationNumber;


        if (RY_TOKEN != null) {

            // The conversation opens only when the chat client instance exists; otherwise the
            // click does nothing and no message is shown.
            if (RongIM.getInstance() != null)
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, cloudPhoneNumber, merchantName);


        } else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }

    }

}
