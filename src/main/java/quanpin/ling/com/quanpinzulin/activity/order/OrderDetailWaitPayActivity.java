/*
 * Shows an unpaid rental or purchase order, with a payment countdown, and lets the user pay,
 * cancel, delete the order or chat with the merchant. initView reads the order code from the
 * launching Intent and registers with EventBus. initListener then fetches the order detail, fills
 * the views and starts a countdown from the order's creation time plus its countdown value.
 * Cancelling, whether by the user or when the timer ends, goes through doCancelOrder, which sets
 * orderClosed so the main button switches to deleteorderclick. An expired-token response refreshes
 * the token and repeats the detail request, or sends the user to login.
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.adapter.OrderAdapter;
import app.base.BaseActivity;
import app.event.AppExitEvent;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderDetailBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.popwindow.OrderPayActivity;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.MyCountDownTimer;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class OrderDetailWaitPayActivity extends BaseActivity {

    @BindView(R.id.wait_pay_rent_toast)
    public TextView wait_pay_rent_toast;
    @BindView(R.id.wait_pay_rentderate_toast)
    public TextView wait_pay_rentderate_toast;
    @BindView(R.id.wait_pay_rentpay_toast)
    public TextView wait_pay_rentpay_toast;
    @BindView(R.id.recycle_Wait_Pay)
    public RecyclerView recycle_Wait_Pay;
    @BindView(R.id.im_Close)
    public ImageView im_Close;
    @BindView(R.id.btn_delay_receiver)
    public Button btn_delay_receiver;
    @BindView(R.id.btn_sure_receiver)
    public Button btn_sure_receiver;
    @BindView(R.id.tv_Name)
    public TextView tv_Name;
    @BindView(R.id.tv_Phone)
    public TextView tv_Phone;
    @BindView(R.id.tv_Address)
    public TextView tv_Address;
    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;
    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;
    @BindView(R.id.tv_Need_Pay)
    public TextView tv_Need_Pay;
    @BindView(R.id.tv_Create_Time)
    public TextView tv_Create_Time;
    @BindView(R.id.tv_Order_Num)
    public TextView tv_Order_Num;
    @BindView(R.id.tv_Count_Down)
    public TextView tv_Count_Down;
    @BindView(R.id.order_wait_margin_layout)
    public RelativeLayout order_wait_margin_layout;
    @BindView(R.id.order_wait_pay_layout)
    public RelativeLayout order_wait_pay_layout;
    @BindView(R.id.lin_service)
    public LinearLayout lin_service;
    @BindView(R.id.order_wait_marginBack_layout)
    public RelativeLayout order_wait_marginBack_layout;
    @BindView(R.id.tv_foregift_price)
    public TextView tv_foregift_price;
    @BindView(R.id.tv_rent_price)
    public TextView tv_rent_price;
    @BindView(R.id.tv_derate_price)
    public TextView tv_derate_price;
    @BindView(R.id.rel_change_address)
    public RelativeLayout rel_change_address;
    @BindView(R.id.wait_pay_status)
    public TextView wait_pay_status;
    @BindView(R.id.tv_Trust_Money_Layout)
    public RelativeLayout tv_Trust_Money_Layout;
    @BindView(R.id.tv_coupon_price)
    public TextView tv_coupon_price;
    /**
     * Starts as the Intent extra and is replaced by the server's order code once the detail loads;
     * every request in this class appends it.
     */
    public String orderCode;
    /**
     * Only assigned in initView (default 0 there, 1 here); nothing else in this class reads it.
     */
    public int waitPayType = 1;
    /**
     * Filled from the detail response and written to shared preferences just before the payment
     * dialog opens, so it is null if the user pays before the detail loads.
     */
    public String orderActualPrice;//实付款
    public String receiverName;//联系人名字
    public String receiverPhone;//联系人电话
    public String receiverAddress;//联系人地址
    public String merchantName;
    public String cloudCommunicationNumber;//商家在融云的ID
    public MyCountDownTimer countDownTimer;//支付倒计时
    /**
     * Only a successful doCancelOrder sets this; sureclick reads it to choose between paying and
     * deleting.
     */
    public boolean orderClosed = false;//订单是否关闭

    @OnClick(R.id.im_Close)
    public void closeClick() {
        finish();
    }

    /**
     * Only delivered while registered, which runs from initView to onDestroy.
     */
    @Subscribe
    public void closeActivity(AppExitEvent appExitEvent) {
        finish();
    }


    @OnClick(R.id.lin_service)
    public void serviceClick() {
        // The chat target and title come from cloudCommunicationNumber and merchantName, which
        // stay null until the detail response arrives.
        String ryToken = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        if (ryToken != null) {
            if (RongIM.getInstance() != null)
                /**
                 * 启动单聊
                 * context - 应用上下文。
                 * targetUserId - 要与之聊天的用户 Id。
                 * title - 聊天的标题。
                 */
                RongIM.getInstance().startConversation(OrderDetailWaitPayActivity.this, Conversation.ConversationType.PRIVATE, cloudCommunicationNumber, merchantName);
        } else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }
    }

    @Override
    public void initData() {

    }


    @OnClick(R.id.change_address_toast)
    public void changeaddressclick() {

    }


    @OnClick(R.id.btn_delay_receiver)
    public void delayclick() {


        // Confirming calls doCancelOrder with type 1; the countdown-expiry path uses type 2 for
        // the same request.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您确认要删除订单吗");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                //请求取消订单
                doCancelOrder(orderCode, 1);

            }
        });

        // The listener is empty because the dialog dismisses itself on any button click.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();


    }


    @OnClick(R.id.btn_sure_receiver)
    public void sureclick() {
        // Once a cancel has succeeded the same button deletes the order; before that it opens
        // payment.
        if (orderClosed) {
            deleteorderclick();
        } else {
            //确认订单

            SharedPreferencesUtils.getInstance().putData("orderActualPrice", orderActualPrice);
            SharedPreferencesUtils.getInstance().putData("orderCode", orderCode);
            SharedPreferencesUtils.getInstance().putData("orderType", "1");
            OrderPayActivity popupWindow = new OrderPayActivity();
            // newInstance is called on a fresh instance and the result is shown through a new
            // fragment transaction with the tag "pay".
            popupWindow.newInstance().show(getSupportFragmentManager().beginTransaction(), "pay");
        }
    }

    public void deleteorderclick() {


        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您确认要删除订单吗");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletion is a JSON POST with an empty body and the order code as the last path
                // segment; only response code "200" closes the screen.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.deleteOrderUrl + "/" + orderCode, "", new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        Gson gson = new Gson();
                        GetCheckNumberBean getCheckNumberBean = gson.fromJson(result, GetCheckNumberBean.class);
                        if (getCheckNumberBean.getResponseCode().equals("200")) {
                            ToastUtils.getInstance().showToast("删除" + getCheckNumberBean.getResponseMessage());
                            finish();
                        } else {
                            //做一些提示
                            ToastUtils.getInstance().showToast("" + getCheckNumberBean.getResponseMessage());
                        }
                    }

                    // Network failures leave the screen as it is and show nothing.
                    @Override
                    public void onFailure(String result) {

                    }
                });

            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();


    }

    /**
     * Sends the cancel as a GET with orderCode and type as query parameters; the orderCode
     * parameter shadows the field, although both callers pass the field. On "200" it marks the
     * order closed, stops the timer and turns the screen into its closed state.
     */
    public final void doCancelOrder(String orderCode, int type) {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getCancelOrder() + "?orderCode=" + orderCode + "&type=" + type, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                Gson gson = new Gson();
                GetCheckNumberBean getCheckNumberBean = gson.fromJson(result, GetCheckNumberBean.class);
                if (getCheckNumberBean.getResponseCode().equals("200")) {
                    //取消订单成功，倒计时关闭
                    orderClosed = true;
                    // The timer is still null if the cancel succeeds before the detail has loaded,
                    // or when the remaining time was exactly zero and no timer was created.
                    if(countDownTimer!=null){
                        countDownTimer.cancel();
                    }
                    // Hiding the cancel button and relabelling the main one matches orderClosed,
                    // which now routes the main button to deleteorderclick.
                    btn_delay_receiver.setVisibility(View.GONE);
                    tv_Count_Down.setText("支付超时");
                    wait_pay_status.setText("订单关闭");
                    btn_sure_receiver.setText("删除订单");
                    btn_sure_receiver.setBackgroundResource(R.drawable.receiver_goods);
                } else {
                    //做一些提示
                    ToastUtils.getInstance().showToast(getCheckNumberBean.getResponseMessage());
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });
    }

    @Override
    public void initView() {
        // Registration here is paired with the unregister in onDestroy; without it the
        // AppExitEvent subscriber would never fire.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        orderCode = intent.getStringExtra("orderCode");
        // Missing extras give a null orderCode and waitPayType 0; the null code would then be
        // appended as text to the detail URL.
        waitPayType = intent.getIntExtra("waitPayType", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail_wait_pay;
    }





    /**
     * Also called again from the token-refresh callback, so every step in here runs once per
     * attempt.
     */
    @Override
    public void initListener() {
        //请求订单的详细信息
        OkHttpUtils.getInstance().doGet(ApiEndpoints.orderDetailUrl + "/" + orderCode, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                String codeMessage = "" + result;
                Gson gson = new Gson();
                final QueryOrderDetailBean queryOrderDetailBean = gson.fromJson(result, QueryOrderDetailBean.class);
                // Three outcomes: "200" fills the screen, "401001" refreshes the token and
                // retries, and any other code only shows the server message.
                if (queryOrderDetailBean.getResponseCode().equals("200")) {

                    //请求成功
                    QueryOrderDetailBean.ResponseDataBean responseData = queryOrderDetailBean.getResponseData();
                    List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> orderDetailGoodsDTOS = responseData.getOrderDetailGoodsDTOS();
                    // Replacing the Intent value here means later cancel, delete and payment calls
                    // use the code the server returned.
                    orderCode = responseData.getOrderCode(); //订单编号
                    orderActualPrice = responseData.getOrderActualPrice(); //订单实际支付的钱
                    merchantName = responseData.getMerchantName();
                    cloudCommunicationNumber = responseData.getCloudCommunicationNumber();//商家在融云的ID
                    //收货信息
                    receiverName = responseData.getReceiverName();//联系人姓名
                    receiverPhone = responseData.getReceiverPhone();//联系人电话
                    receiverAddress = responseData.getOrderAddress();
                    tv_Name.setText(receiverName);
                    tv_Phone.setText(receiverPhone);
                    tv_Address.setText(receiverAddress);
                    tv_coupon_price.setText("￥" + responseData.getCouponBreakAmount());//优惠券
                    // A non-null total lease price selects the rental layout, which reveals the
                    // deposit, trust-money and breakdown views; null selects the purchase layout.
                    if (responseData.getOrderTotalLeasePrice() != null) {
                        //租金付款
                        order_wait_margin_layout.setVisibility(View.VISIBLE);
                        order_wait_marginBack_layout.setVisibility(View.VISIBLE);
                        order_wait_pay_layout.setVisibility(View.VISIBLE);
                        wait_pay_rent_toast.setVisibility(View.VISIBLE);
                        wait_pay_rentderate_toast.setVisibility(View.VISIBLE);
                        wait_pay_rentpay_toast.setVisibility(View.VISIBLE);
                        tv_derate_price.setText("-￥" + responseData.getLeaseBreakAmount());//租金立减
                        tv_rent_price.setText("￥" + responseData.getLeaseBreakAfterPrice());
                        tv_foregift_price.setText("￥" + responseData.getDepositBreakAfterPrice());//押金立减
                        // The trust-money deduction row appears only when the order holds exactly
                        // one goods item; with two or more it is hidden.
                        if (orderDetailGoodsDTOS.size() == 1) {
                            //如果是单品商品，就会有信任金抵扣
                            tv_Trust_Money_Layout.setVisibility(View.VISIBLE);
                        } else {
                            tv_Trust_Money_Layout.setVisibility(View.GONE);
                        }
                        tv_Total_Margin_Price.setText("￥" + responseData.getOrderTotalDepositPrice());//总押金价格
                        tv_Trust_Money.setText("-￥" + responseData.getOrderTotalDiscountPrice());//信任金抵扣
                        tv_Total_Rent_Price.setText("￥" + responseData.getOrderTotalLeasePrice());//总租金
                        tv_Need_Pay.setText("￥" + responseData.getOrderActualPrice());
                    } else {
                        //购买付款
                        wait_pay_rent_toast.setText("总金额");
                        wait_pay_rentderate_toast.setText("减免金额");
                        wait_pay_rentpay_toast.setText("应付金额金额");
                        tv_derate_price.setText("-￥" + responseData.getCouponBreakAmount());
                        tv_Total_Rent_Price.setText("￥" + responseData.getOrderTotalPrice());//总金额
                        tv_rent_price.setText("￥" + responseData.getOrderActualPrice());
                    }

                    tv_Create_Time.setText("创建时间:" + responseData.getCreateTime());
                    tv_Order_Num.setText("订单编号:" + responseData.getOrderCode());
                    // The adapter takes the goods list from the same response, so the list and the
                    // price fields always describe the same order.
                    OrderAdapter orderAdapter = new OrderAdapter(getApplicationContext());
                    orderAdapter.setOrders(orderDetailGoodsDTOS);
                    recycle_Wait_Pay.setAdapter(orderAdapter);
                    //给recycleView设置空格
                    recycle_Wait_Pay.addItemDecoration(new SpaceItemDecorationLinear(0, 20));
                    recycle_Wait_Pay.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                    //倒计时
                    long countdown = Long.parseLong(responseData.getCountdown());
                    long datetime = DateUtil.getDateTime(responseData.getCreateTime(), "yyyy-MM-dd HH:mm:ss");
                    long l = countdown + datetime;

                    long millisUntilFinished = l - System.currentTimeMillis();
                    // Only an exact zero cancels at once with type 2 and skips the timer; any
                    // other value, including a negative one, goes on to create the timer.
                    if(millisUntilFinished==0){
                        doCancelOrder(orderCode,2);
                        return;
                    }
                    btn_delay_receiver.setVisibility(View.VISIBLE);
                    // The timer calls back once every 1000 ms, and each tick rewrites the prompt
                    // with the remaining time formatted as minutes and seconds.
                    countDownTimer = new MyCountDownTimer(millisUntilFinished, 1000, new MyCountDownTimer.ICountDownListener() {

                        @Override
                        public void onTick(long millisUntilFinished) {
                            String codeMessage = DateUtil.getFormatDate(millisUntilFinished, "mm分ss秒");
                            tv_Count_Down.setText("你已下单，请在" + codeMessage + "内支付");
                        }

                        @Override
                        public void onFinish() {
                            // Expiry sends the same cancel request as the user's cancel button,
                            // but with type 2; if it succeeds the screen switches to its closed
                            // state.
                            doCancelOrder(orderCode,2);
                        }
                    });
                    countDownTimer.start();
                } else if (queryOrderDetailBean.getResponseCode().equals("401001")) {
                    // The user value is read before the failure branch clears all preferences, so
                    // it can be written back afterwards.
                    final String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    final String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    Map<String, String> param = new HashMap<>();
                    param.put("customerCode", customerCode);
                    // The refresh request identifies the customer by the stored memberCode only.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, param, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String result) {

                        }

                        @Override
                        public void onResponse(String result) {
                            Gson gson = new Gson();
                            RefreshTokenBean refreshTokenBean = gson.fromJson(result, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                //存储用户的token
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                //存储用户的token
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                // With the new access and refresh tokens stored, the detail
                                // request runs again from the start.
                                initListener();
                            } else {
                                //过期，自动登录失败，跳转到登录界面，到达登录界面需要销毁其他界面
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
                    //做一些提示
                    ToastUtils.getInstance().showToast(queryOrderDetailBean.getResponseMessage());
                }
            }

            // A failed detail request leaves the views empty and starts no countdown.
            @Override
            public void onFailure(String result) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops it from updating views or sending a cancel request for an
        // activity that is already destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array declares that this screen needs no runtime permissions.
        return new String[0];
    }


}
