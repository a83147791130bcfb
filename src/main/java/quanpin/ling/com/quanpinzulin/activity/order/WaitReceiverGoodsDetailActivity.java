/*
 * Shows the detail of a rental order that is waiting for the customer to receive goods, and sends
 * the customer on to the refund, confirm-receipt, logistics and merchant-chat screens. Each
 * onResume reloads the order by its code from the server. The response fills the shared fields
 * (orderDetail, orderGoodsList, refundStatus, delivery and merchant data) that the click handlers
 * read later, so those handlers see null until the first load succeeds. A successful load may
 * start a logistics query that shows the latest tracking line. An expired token starts a token
 * refresh that either retries the load or logs the user out, and a posted WaitReceiverEvent closes
 * the screen.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.app.Dialog;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import app.adapter.OrderAdapter;
import app.base.BaseActivity;
import app.event.WaitReceiverEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.CommonFragmentActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.LogistContBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderDetailBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class WaitReceiverGoodsDetailActivity extends BaseActivity {

    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.recycle_Wait_Receiver)
    public RecyclerView recycle_Wait_Receiver;
    @BindView(R.id.btn_chat)
    public Button btn_chat;
    @BindView(R.id.btn_refund)
    public Button btn_refund;
    @BindView(R.id.btn_sure_receiver)
    public Button btn_sure_receiver;
    @BindView(R.id.tv_Create_Time)
    public TextView tv_Create_Time;
    @BindView(R.id.tv_Order_Num)
    public TextView tv_Order_Num;
    @BindView(R.id.tv_Logistic_Num)
    public TextView tv_Logistic_Num;//物流编号
    @BindView(R.id.tv_Reliver_Time)
    public TextView tv_Reliver_Time;//发货时间
    @BindView(R.id.tv_Pay_Time)
    public TextView tv_Pay_Time;
    @BindView(R.id.tv_Pay_Type)
    public TextView tv_Pay_Type;
    @BindView(R.id.tv_foregift_price)
    public TextView tv_foregift_price;//押金
    @BindView(R.id.tv_rent_price)
    public TextView tv_rent_price;//租金
    @BindView(R.id.tv_coupon_price)
    public TextView tv_coupon_price;//优惠券金
    @BindView(R.id.tv_derate_price)
    public TextView tv_derate_price;//减免金额
    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;//总押金
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;//信用减免
    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;//总租金
    @BindView(R.id.tv_Need_Pay)
    public TextView tv_Need_Pay;
    @BindView(R.id.tv_Name)
    public TextView tv_Name;
    @BindView(R.id.tv_Address)
    public TextView tv_Address;
    @BindView(R.id.tv_Logistic_Name)
    public TextView tv_Logistic_Name;
    @BindView(R.id.rel_logistics_pickown)
    public TextView rel_logistics_pickown;//自提
    @BindView(R.id.rel_logistics_name)
    public TextView rel_logistics_name;//包邮/到付
    @BindView(R.id.rel_logistics_info)
    public TextView rel_logistics_info;
    @BindView(R.id.btn_looklogistics)
    public Button btn_looklogistics;//查看物流
    @BindView(R.id.rel_Order_Detail)
    public RelativeLayout rel_Order_Detail;//物流信息图层
    @BindView(R.id.lin_service)
    public LinearLayout lin_service;//联系客服
    @BindView(R.id.btn_sure_receivered)
    public Button btn_sure_receivered;//确认收货
    @BindView(R.id.tv_Trust_Money_Layout)
    public RelativeLayout tv_Trust_Money_Layout;//信用减免
    @BindView(R.id.deliver_detail_detate_toast)
    public TextView deliver_detail_detate_toast;//减免金额
    @BindView(R.id.deliver_detail_payr_layout)
    public RelativeLayout deliver_detail_payr_layout;
    @BindView(R.id.deliver_detail_total_toast)
    public TextView deliver_detail_total_toast;
    @BindView(R.id.deliver_detail_pay_toast)
    public TextView deliver_detail_pay_toast;
    @BindView(R.id.deliver_detail_margin_layout)
    public RelativeLayout deliver_detail_margin_layout;
    @BindView(R.id.deliver_detail_need_layout)
    public RelativeLayout deliver_detail_need_layout;

    /**
     * Goods of the loaded order; both the refund path and the confirm-receipt path serialize this
     * list to JSON and hand it to the next screen through shared preferences.
     */
    public List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> orderGoodsList;
    /**
     * Last successful detail response; btnRefundClick returns early while it is null, but
     * openOrderListWithStatus reads it without a check.
     */
    public QueryOrderDetailBean.ResponseDataBean orderDetail;//订单详情
    /**
     * Starts as the "orderCode" intent extra and is replaced by the server's value after each
     * successful load; the detail URL and the stored hand-off key both use it.
     */
    public String orderCode;//订单编号
    public String merchantName;//商户名称
    /**
     * Target id for the private chat opened by serviceClick.
     */
    public String cloudCommunicationNumber;//融云ID
    public String deliveryNo;
    public String receiverPhone;
    public String expressName;
    /**
     * First entry of the latest logistics response, kept after it is shown.
     */
    public LogistContBean.ResponseDataBean expressInfo;

    @OnClick(R.id.im_Back)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.btn_refund)
    public void btnRefundClick() {
        // Refund is refused while refundStatus parses to 4 or less. Confirming receipt uses the
        // same threshold, so the two buttons block on the same range. A non-numeric status
        // throws NumberFormatException here.
        if (refundStatus != null && Integer.parseInt(refundStatus) <= 4) {
            ToastUtils.getInstance().showToast("订单退款中，不能申请退款");
            return;
        }
        if (orderDetail == null) {
            return;
        }
        // A status that parses above 2, for example "3", shows the confirm dialog with the 20%
        // rent deduction message first; "2" or lower, or a null status, goes straight to the
        // refund list.
        String orderStatus = orderDetail.getOrderStatus();
        if (orderStatus != null && Integer.parseInt(orderStatus) > 2) {
            ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "去退款", "点错了", "商品已发货，现在退款将会扣除20%的总租金。", "", this, getResources(), new Function1<Dialog, Unit>() {
                @Override
                public Unit invoke(Dialog dialog) {
                    // The confirm callback opens the refund flow before dismissing; returning null
                    // satisfies the Kotlin Unit return type of Function1.
                    openOrderListWithStatus();
                    dialog.dismiss();
                    return null;
                }
            }, new Function1<Dialog, Unit>() {
                @Override
                public Unit invoke(Dialog dialog) {
                    // Cancel only dismisses, leaving the detail screen as it was.
                    dialog.dismiss();
                    return null;
                }
            });
        } else {
            openOrderListWithStatus();
        }
    }

    /**
     * Copied from each detail response and null before the first load, so both click guards let
     * their action through until data arrives.
     */
    public String refundStatus;//订单退款状态

    @OnClick(R.id.btn_sure_receiver)
    public void surereiverclick() {
        // Confirm receipt is blocked for refundStatus 4 or less, the same range that
        // btnRefundClick rejects.
        if (refundStatus != null && Integer.parseInt(refundStatus) <= 4) {
            ToastUtils.getInstance().showToast("订单退款中，不能确认收货");
            return;
        }
        // Hands the order to CommonFragmentActivity through shared preferences rather than intent
        // extras: the goods list as JSON under "orderListStr" and the code under "orderCode".
        // Unlike the refund path, no "orderStatus" is stored here.
        String orderListStr = new Gson().toJson(orderGoodsList);
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance();
        instance.putData("orderCode", orderCode);
        instance.putData("orderListStr", orderListStr);
        Intent waitIntent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
        // The opened activity can tell the two paths apart only by this value: 0 here, 1 in
        // openOrderListWithStatus.
        waitIntent.putExtra("list_type", 0);
        startActivity(waitIntent);
    }

    /**
     * Receives events through the registration made in initView; any posted WaitReceiverEvent
     * closes this screen.
     */
    @Subscribe
    public void waitReceiverEvent(WaitReceiverEvent waitReceiverEvent) {
        finish();
    }

    @OnClick(R.id.lin_service)
    public void serviceClick() {
        // The token decides only whether chat is tried. The conversation itself uses the
        // merchant's cloudCommunicationNumber as its target and merchantName as its title, and
        // both are null until a detail load succeeds.
        String ryToken = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        if (ryToken != null) {
            // If RongIM has no instance, the click does nothing and shows no message.
            if (RongIM.getInstance() != null) {
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, cloudCommunicationNumber, merchantName);
            }
        } else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");

        }
    }

    @OnClick(R.id.btn_looklogistics)
    public void lookLogisticsClick() {
        // Passes the delivery number, courier name and receiver phone from the last loaded detail
        // so that LogistDetailActivity can run its own lookup; all four are null before the first
        // load.
        Intent intent = new Intent(getApplicationContext(), LogistDetailActivity.class);
        intent.putExtra("orderCode", orderCode);
        intent.putExtra("deliveryNo", deliveryNo);
        intent.putExtra("expressName", expressName);
        intent.putExtra("receiverPhone", receiverPhone);
        startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_receiver_goods_detail;
    }

    @Override
    public void initView() {
        // Pairs with the unregister in onDestroy; without that call the bus would keep a reference
        // to this activity after it is destroyed.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Only the code comes from the intent; loadOrderDetail fetches everything else.
        orderCode = intent.getStringExtra("orderCode");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String[] getRequiredPermissions() {
        // This screen requests no runtime permissions.
        return new String[0];
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes the order each time the user comes back
        // from the refund, receipt or logistics screens.
        loadOrderDetail();
    }

    private void loadOrderDetail() {
        // The order code is added as a path segment, so a code ABC gives orderDetailUrl + "/ABC".
        String orderDetailUrl = ApiEndpoints.orderDetailUrl + "/" + orderCode;
        // Request failures are ignored, so the views keep whatever the previous load set.
        OkHttpUtils.getInstance().doGet(orderDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureString) {

            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gson = new Gson();
                QueryOrderDetailBean detailBean = gson.fromJson(jsonStr, QueryOrderDetailBean.class);
                // The responseCode decides one of three outcomes: "200" fills the screen, "401001"
                // refreshes the token and retries, and any other code shows the server message.
                if (detailBean.getResponseCode().equals("200")) {
                    orderDetail = detailBean.getResponseData();
                    orderGoodsList = orderDetail.getOrderDetailGoodsDTOS();
                    //设置退款状态
                    refundStatus = orderDetail.getRefundStatus();
                    // Uses the same threshold as the click guards: a status that parses to 4 or
                    // less hides both the refund and the confirm buttons, and a higher or null
                    // status shows them.
                    if (refundStatus != null && Integer.parseInt(refundStatus) <= 4) {
                        // 正在退款中
                        btn_refund.setVisibility(View.GONE);
                        btn_sure_receiver.setVisibility(View.GONE);
                    } else {
                        btn_refund.setVisibility(View.VISIBLE);
                        btn_sure_receiver.setVisibility(View.VISIBLE);
                    }

                    orderCode = orderDetail.getOrderCode();
                    merchantName = orderDetail.getMerchantName();
                    cloudCommunicationNumber = orderDetail.getCloudCommunicationNumber();
                    deliveryNo = orderDetail.getDeliveryNo();
                    expressName = orderDetail.getExpressName();
                    receiverPhone = orderDetail.getReceiverPhone();
                    // sendType 1邮寄 2自提
                    String sendType = orderDetail.getSendType();
                    if (sendType != null) {
                        if (sendType.equals("1")) {
                            rel_logistics_pickown.setVisibility(View.GONE);
                            rel_Order_Detail.setVisibility(View.VISIBLE);
                            rel_logistics_name.setVisibility(View.GONE);
                            rel_logistics_name.setText("包邮/到付");
                            btn_sure_receiver.setVisibility(btn_refund.getVisibility());
                            btn_sure_receivered.setVisibility(View.GONE);
                        } else if (sendType.equals("2")) {
                            rel_logistics_pickown.setVisibility(View.GONE);
                            rel_Order_Detail.setVisibility(View.GONE);
                            rel_logistics_name.setVisibility(View.GONE);
                            rel_logistics_pickown.setText("自提");
                            btn_looklogistics.setVisibility(View.GONE);
                            btn_sure_receiver.setVisibility(btn_refund.getVisibility());
                            btn_sure_receivered.setVisibility(View.GONE);

                        }
                    }

                    // The logistics lookup runs only when a delivery number is present. Because it
                    // runs after the sendType branch, a successful lookup makes rel_Order_Detail
                    // visible again even for a sendType "2" order.
                    if (!deliveryNo.isEmpty())
                    {
                        queryLogistics(deliveryNo);
                    }
                    tv_Name.setText(orderDetail.getReceiverName() + "  " + ObjectUtil.phoneToStart(orderDetail.getReceiverPhone()));
                    tv_Address.setText(orderDetail.getOrderAddress());

                    // A non-null total lease price selects the detailed breakdown of deposit,
                    // rent, coupon, reduction, credit relief and amount due. Otherwise the same
                    // rows are relabeled and reused for a simple total, coupon reduction and
                    // actual price.
                    if (orderDetail.getOrderTotalLeasePrice() != null) {
                        deliver_detail_margin_layout.setVisibility(View.VISIBLE);
                        deliver_detail_payr_layout.setVisibility(View.VISIBLE);
                        deliver_detail_need_layout.setVisibility(View.VISIBLE);
                        deliver_detail_total_toast.setVisibility(View.VISIBLE);
                        deliver_detail_detate_toast.setVisibility(View.VISIBLE);
                        deliver_detail_pay_toast.setVisibility(View.VISIBLE);

                        CalCulation.sub(orderDetail.getOrderTotalLeasePrice(), orderDetail.getPlatformBreaksAmount(), 0);
                        CalCulation.sub(orderDetail.getOrderTotalDepositPrice(), orderDetail.getOrderTotalDiscountPrice(), 0);
                        tv_coupon_price.setText("￥" + orderDetail.getCouponBreakAmount());
                        tv_derate_price.setText("-￥" + orderDetail.getLeaseBreakAmount());
                        tv_rent_price.setText("￥" + orderDetail.getLeaseBreakAfterPrice());
                        tv_foregift_price.setText("￥" + orderDetail.getDepositBreakAfterPrice());

                        // The credit-relief row appears only for single-item orders; with two or
                        // more goods it is hidden.
                        if (orderGoodsList.size() == 1) {
                            tv_Trust_Money_Layout.setVisibility(View.VISIBLE);
                        } else {
                            tv_Trust_Money_Layout.setVisibility(View.GONE);
                        }
                        tv_Total_Margin_Price.setText("￥" + orderDetail.getOrderTotalDepositPrice());
                        tv_Trust_Money.setText("-￥" + orderDetail.getOrderTotalDiscountPrice());
                        tv_Total_Rent_Price.setText("￥" + orderDetail.getOrderTotalLeasePrice());
                        tv_Need_Pay.setText("￥" + orderDetail.getOrderActualPrice());
                    }
                    else {
                        // The rows are reused here: tv_Total_Rent_Price shows the order total,
                        // tv_derate_price the coupon amount and tv_rent_price the actual price.
                        deliver_detail_total_toast.setText("总金额");
                        deliver_detail_detate_toast.setText("减免金额");
                        deliver_detail_pay_toast.setText("应付金额金额");
                        tv_derate_price.setText("-￥" + orderDetail.getCouponBreakAmount());
                        tv_Total_Rent_Price.setText("￥" + orderDetail.getOrderTotalPrice());
                        tv_rent_price.setText("￥" + orderDetail.getOrderActualPrice());

                    }
                    tv_Create_Time.setText("创建时间:" + orderDetail.getCreateTime());
                    tv_Order_Num.setText("订单编号:" + orderDetail.getOrderCode());
                    tv_Logistic_Num.setText("物流编号:" + orderDetail.getDeliveryNo());
                    tv_Reliver_Time.setText("发货时间:" + orderDetail.getDeliveryTime());
                    tv_Pay_Time.setText("付款时间:" + orderDetail.getPayTime());
                    // payType "1" to "5" map to Alipay, WeChat, UnionPay, wallet and mixed; any
                    // other value or null leaves the previous text.
                    String payType = orderDetail.getPayType();
                    if (payType != null) {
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
                    // A new adapter is built on each successful load, so the list always shows the
                    // goods from the latest response.
                    OrderAdapter orderAdapter = new OrderAdapter(getApplicationContext());
                    orderAdapter.setMode(1);
                    orderAdapter.setOrders(orderGoodsList);
                    recycle_Wait_Receiver.setAdapter(orderAdapter);
                    recycle_Wait_Receiver.addItemDecoration(new SpaceItemDecorationLinear(0, 20));
                    recycle_Wait_Receiver.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

                } else if (detailBean.getResponseCode().equals("401001")) {//令牌失效
                    // The stored username and member code are read before the refresh so that
                    // "user" can be written back after a failed refresh clears preferences.
                    String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    Map<String, String> param = new HashMap<>();
                    param.put("customerCode", customerCode);
                    // The refresh request sends only customerCode, and its failures are ignored.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, param, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String failureString) {

                        }

                        @Override
                        public void onResponse(String resultStr) {
                            Gson gson1 = new Gson();
                            RefreshTokenBean refreshTokenBean = gson1.fromJson(resultStr, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                // The new access and refresh tokens are stored under "user_userId"
                                // and "refresh_userId", then the detail load is retried.
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                loadOrderDetail();
                            } else {
                                // Any non-200 refresh result logs the user out: all tracked
                                // activities are closed, preferences are cleared except for "user"
                                // and an "identity" of "2", and the login screen opens.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }

                    });
                } else {
                    ToastUtils.getInstance().showToast(detailBean.getResponseMessage());
                }
            }
        });
    }

    /**
     * Refund hand-off that stores the code, order status and goods JSON in shared preferences,
     * then opens CommonFragmentActivity with list_type 1. It needs orderDetail to be non-null,
     * which btnRefundClick checks before calling.
     */
    public final void openOrderListWithStatus() {
        String orderListStr = new Gson().toJson(orderGoodsList);
        String orderStatus = orderDetail.getOrderStatus();
        SharedPreferencesUtils instance = SharedPreferencesUtils.getInstance();
        instance.putData("orderCode", orderCode);
        instance.putData("orderStatus", orderStatus);
        instance.putData("orderListStr", orderListStr);
        Intent intent = new Intent(getApplicationContext(), CommonFragmentActivity.class);
        intent.putExtra("list_type", 1);
        startActivity(intent);
    }

    public final void queryLogistics(String num) {
        // The query string is built by plain concatenation of courier name, number and receiver
        // phone, for example expressName=X&num=123&phone=..., with no URL encoding.
        String logitstics = ApiEndpoints2.accessor.getExpressQuery() + "?expressName=" + expressName + "&num=" + num + "&phone=" + receiverPhone ;
        OkHttpUtils.getInstance().doGet(logitstics, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureString) {

            }

            @Override
            public void onResponse(String jsonStr) {
                LogistContBean logistContBean = new Gson().fromJson(jsonStr, LogistContBean.class);
                // A missing status ends the callback with no change; only status "200" with a
                // non-empty data list updates the view.
                if (logistContBean.getStatus() == null) {
                    return;
                }
                if (logistContBean.getStatus().equals("200")) {
                    List<LogistContBean.ResponseDataBean> logisticList = logistContBean.getData();
                    if (logisticList == null || logisticList.isEmpty()) {
                        return;
                    }
                    // Only the first entry is shown; the rest of the list is not kept.
                    expressInfo = logisticList.get(0);
                    rel_Order_Detail.setVisibility(View.VISIBLE);
                    rel_logistics_info.setText(expressInfo.getContext());
                }
            }
        });
    }
}
