/*
 * Shows one lease order's details and lets the user return the goods, open the goods page, see
 * overdue information or chat with the merchant. initView reads the order number from the
 * launching Intent, and initListener uses it to GET the order detail. The success callback parses
 * the JSON with Gson, fills the views, and caches order values in public fields through the static
 * setters; backclick and serviceClick later read those fields. A 401001 response refreshes the
 * token and calls initListener again. A failed refresh clears stored preferences and opens
 * LoginActivity. The EventBus registration made in initListener is undone in onDestroy, and any
 * BackOrderEvent received in between closes the screen.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.text.TextUtils;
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
import app.event.BackOrderEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.popwindow.OverDataPopWindow;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 租赁订单详情
 **/
public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.ll_back_view)
    public ImageView im_Back;
    @BindView(R.id.tv_Name)
    public SimpleDraweeView simple_item;
    /**
     * Despite its name, this view shows the goods name from the order detail.
     */
    @BindView(R.id.im_item_state)
    public TextView tv_Comment;
    @BindView(R.id.tv_item_list)
    public TextView tv_List;
    @BindView(R.id.im_item_spec)
    public TextView tv_Norms;
    @BindView(R.id.tv_Current_Rent_Order_Num)
    public TextView tv_Rent_Order_Num;
    /**
     * Shows the overdue price with a "￥" prefix, or stays empty when the price is empty.
     */
    @BindView(R.id.tv_Exchange_Goods_state)
    public TextView tv_For_Price;
    /**
     * Shows the absolute overdue count with its unit, for example "以超期 3天"; it differs from
     * tv_over_day below only in letter case.
     */
    @BindView(R.id.tv_Current_over_day)
    public TextView tv_Over_Day;
    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;
    @BindView(R.id.tv_Margin_Price)
    public TextView tv_Margin_Price;
    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;
    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;
    @BindView(R.id.over_goods_info_layout)
    public LinearLayout over_goods_info_layout;
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;
    @BindView(R.id.tv_coupon_price)
    public TextView tv_coupon_price;//优惠券
    @BindView(R.id.tv_derate_price)
    public TextView tv_derate_price;//租金折扣
    @BindView(R.id.tv_rent_price)
    public TextView tv_rent_price;
    @BindView(R.id.tv_foregift_price)
    public TextView tv_foregift_price;
    @BindView(R.id.tv_Need_Pay)
    public TextView tv_Need_Pay;
    @BindView(R.id.btn_Back)
    public Button btn_Back;
    /**
     * Tapping this view opens OverDataPopWindow through lookClick.
     */
    @BindView(R.id.tv_rent_state)
    public TextView rel_Look_Money;
    @BindView(R.id.tv_lease_day)
    public TextView tv_lease_day;
    @BindView(R.id.tv_lease_start)
    public TextView tv_lease_start;
    @BindView(R.id.tv_lease_end)
    public TextView tv_lease_end;
    @BindView(R.id.tv_lease_toast)
    public TextView tv_lease_toast;

    /**
     * Shows only the overdue count and unit, for example "3天", without the leading text that
     * tv_Over_Day carries.
     */
    @BindView(R.id.tv_Over_Day)
    public TextView tv_over_day;

    @BindView(R.id.tv_over_price)
    public TextView tv_over_price;

    @BindView(R.id.tv_Back_Data)
    public TextView tv_Back_Data;
    @BindView(R.id.lin_service)
    public LinearLayout lin_service;
    @BindView(R.id.tv_Start_Data)
    public TextView tv_Start_Data;
    @BindView(R.id.tv_End_Data)
    public TextView tv_End_Data;
    @BindView(R.id.tv_Rent_Long)
    public TextView tv_Rent_Long;
    @BindView(R.id.tv_Need_Pay_Price)
    public TextView tv_Need_Pay_Price;
    /**
     * Comes from the Intent extra "orderCommodityNumber". It forms the last path segment of the
     * detail URL and is passed on to BackOrderActivity.
     */
    public String orderCommodityNumber;
    /**
     * These cached values stay null until a detail response with code "200" arrives, so backclick
     * and serviceClick pass nulls if the user taps before then.
     */
    public String overdueDay;
    public String cloudCommunicationNumber;
    public String merchantName;
    public String createTime;
    public String receiverName;
    public String receiverPhone;
    public String orderAddress;
    public String selfPointId;
    public String goodsId;
    public String goodsTotalPrice;
    public String detailOrderNumber;
    public String overduePrice;
    /**
     * Holds the parsed trade detail after a successful response; goodsInfoClcik checks it for null
     * before reading the goods id.
     */
    public RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean tradeDetail;

    @Override
    public int getLayoutId() {
        // Layout whose views the @BindView fields above are bound to.
        return R.layout.activity_order_detail;
    }

    /**
     * Receives a BackOrderEvent from the EventBus and closes this screen; it only receives events
     * between registration in initListener and unregistration in onDestroy.
     */
    @Subscribe
    public void backOrderEvent(BackOrderEvent event) {
        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so this screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void initView() {
        // The extra key must match what the sender used. If the extra is absent the field is null,
        // and string concatenation then puts "null" into the request URL.
        orderCommodityNumber = getIntent().getStringExtra("orderCommodityNumber");

    }

    @OnClick(R.id.tv_rent_state)
    public void lookClick() {
        // The popup is shown through the instance returned by newInstance(), using a fresh
        // fragment transaction and the tag "look".
        OverDataPopWindow popWindow = new OverDataPopWindow();
        popWindow.newInstance().show(getSupportFragmentManager().beginTransaction(), "look");
    }

    @OnClick(R.id.over_goods_info_layout)
    public void goodsInfoClcik() {
        // The Intent is built first, but nothing starts while the detail has not loaded yet, so an
        // early tap does nothing.
        Intent intent1 = new Intent(this, DetailActivity.class);
        if (tradeDetail == null) {
            return;
        }
        // DetailActivity receives the SPU id of the ordered goods under the key "goodsId".
        intent1.putExtra("goodsId", tradeDetail.getSpuId());
        startActivity(intent1);
    }

    @OnClick(R.id.ll_back_view)
    public void backclcik() {
        finish();
    }

    @OnClick(R.id.btn_Back)
    public void backclick() {
        // Passes the cached order values under keys the return screen must read with the same
        // spelling, including the mixed-case "OverDueDay" and "OverDuePrice". "state" is always
        // "2" from here.
        Intent intent = new Intent(getApplicationContext(), BackOrderActivity.class);
        intent.putExtra("orderCommodityNumber", orderCommodityNumber);
        intent.putExtra("OverDueDay", overdueDay);
        intent.putExtra("OverDuePrice", overduePrice);
        intent.putExtra("overdueOrderTime", createTime);
        intent.putExtra("receiverName", receiverName);
        intent.putExtra("receiverPhone", receiverPhone);
        intent.putExtra("orderAddress", orderAddress);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("selfPoint", selfPointId);
        intent.putExtra("state", "2");
        startActivity(intent);//进入相关页面
    }


    @Override
    public void initListener() {
        //刷新token后会再次进入此方法，避免重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            // The registration is released in onDestroy.
            EventBus.getDefault().register(this);
        }
        // The detail is requested as leaseOrderDetailUrl + "/" + order number. The callback checks
        // the responseCode string, not the HTTP status.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl + "/" + orderCommodityNumber, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String data) {
                RentOrderDetailBean rentOrderDetailBean = new Gson().fromJson(data, RentOrderDetailBean.class);
                if (rentOrderDetailBean.getResponseCode().equals("200")) {
                    RentOrderDetailBean.ResponseDataBean responseData = rentOrderDetailBean.getData();
                    // The overdue object may be missing; it is checked for null before the
                    // order-number text is built.
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseOverdueDTOBean orderTradeDetailsDTO = responseData.getOrderLeaseOverdueDTO();
                    RentOrderDetailBean.ResponseDataBean.OrderBaseDTOBean order = responseData.getOrderTrade();
                    tradeDetail = responseData.getOrderTradeDetail();

                    // The self pickup point id and goods id are cached for backclick, which
                    // forwards them to BackOrderActivity.
                    setSelfPointId(OrderDetailActivity.this, order.getSelfPointId());

                    setGoodsId(OrderDetailActivity.this, tradeDetail.getSpuId());

                    simple_item.setImageURI(tradeDetail.getGoodsLogo());

                    tv_Comment.setText(tradeDetail.getGoodsName());

                    // Shows the quantity with a multiplication sign, for example 3 becomes "×3".
                    tv_List.setText("×" + tradeDetail.getGoodsNumber());

                    tradeDetail.getGoodsSkuName();
                    tv_Norms.setText("规格：NLKHKJHBPUGPHJN:KH");
                    String leaseStartTime = tradeDetail.getLeaseStartTime();

                    String leaseEndTime = tradeDetail.getLeaseEndTime();
                    leaseStartTime.replace("-", "/");
                    leaseEndTime.replace("-", "/");
                    // Splitting on a space keeps the date part first, so a value in the form
                    // "yyyy-MM-dd HH:mm:ss" gives "yyyy-MM-dd" in index 0. That part is shown in
                    // the start and end labels further down.
                    String[] splitS = leaseStartTime.split(" ");
                    String[] splitE = leaseEndTime.split(" ");

                    tv_Total_Rent_Price.setText("￥" + tradeDetail.getGoodsTotalLeasePrice());//总租金
                    tv_Total_Margin_Price.setText("￥" + tradeDetail.getGoodsTotalDepositPrice());//总押金

                    //滞纳金数额
                    setOverduePrice(OrderDetailActivity.this, tradeDetail.getOverduePrice());

                    // The cached overdueDay comes from the remaining lease term field, while the
                    // overdue count on screen comes from getOverdueNumber.
                    setOverdueDay(OrderDetailActivity.this, tradeDetail.getSurplusLeaseTerm());//超时天数

                    setCloudCommunicationNumber(OrderDetailActivity.this, tradeDetail.getCloudCommunicationNumber());//商家云通讯编号

                    setMerchantName(OrderDetailActivity.this, tradeDetail.getMerchantName());//以超时的商家名称

                    setCreateTime(OrderDetailActivity.this, order.getCreateTime());//创建时间

                    setReceiverName(OrderDetailActivity.this, order.getReceiverName());//收货人

                    setReceiverPhone(OrderDetailActivity.this, order.getReceiverPhone());//收货人的联系方式

                    setOrderAddress(OrderDetailActivity.this, order.getOrderAddress());//收货地址

                    String goodsExpireTime = tradeDetail.getGoodsExpireTime();

                    // Turns a value like "yyyy-MM-dd" into "yyyy/MM/dd" for the return date label.
                    String s = goodsExpireTime.replace("-", "/");

                    tv_Back_Data.setText(s);


                    setGoodsTotalPrice(OrderDetailActivity.this, tradeDetail.getGoodsTotalPrice());

                    setDetailOrderNumber(OrderDetailActivity.this, tradeDetail.getOrderCommodityNumber());

                    //价格额度

                    String overduePrice = tradeDetail.getOverduePrice();

                    // TextUtils.isEmpty is true for both null and "", and either case blanks both
                    // overdue price views instead of showing "￥null" or "￥".
                    if (TextUtils.isEmpty(overduePrice)) {
                        tv_For_Price.setText("");
                        tv_over_price.setText("");
                    } else {
                        tv_For_Price.setText("￥" + overduePrice);
                        tv_over_price.setText("￥" + overduePrice);
                    }

                    // Integer.parseInt throws NumberFormatException for a null or non-numeric
                    // overdue number. Math.abs drops the sign, so -3 and 3 both display as 3.
                    int shift = Integer.parseInt(tradeDetail.getOverdueNumber());
                    int shift1 = Math.abs(shift);

                    String builder = null;

                    // Each time line is added only when its string is non-empty. For example, an
                    // empty pay time leaves out the "支付时间" line. The order-number view keeps its
                    // layout text when the overdue object is null.
                    if (orderTradeDetailsDTO != null) {
                        builder = "订单编号：" +   orderTradeDetailsDTO.getOrderCommodityNumber() +
                                "\n创建时间：" + orderTradeDetailsDTO.getCreateTime() +
                                (!orderTradeDetailsDTO.getPayTime().isEmpty() ? ("\n支付时间：" + orderTradeDetailsDTO.getPayTime()) : "") +
                                (!order.getDeliveryTime().isEmpty() ? ("\n发货时间：" + order.getDeliveryTime()) : "") +
                                (!orderTradeDetailsDTO.getFinishTime().isEmpty() ? ("\n收货时间：" + orderTradeDetailsDTO.getFinishTime()) : "");
                        tv_Rent_Order_Num.setText(builder);
                    }

                    // The deposit reduction is shown as a deduction with a leading "-".
                    tv_Trust_Money.setText("-￥" + tradeDetail.getGoodsReductionDepositPrice());
                    String goodsLeasePrice = tradeDetail.getGoodsLeasePrice();
                    String activity = tradeDetail.getPlatformBreaksAmount();
                    CalCulation.sub(goodsLeasePrice, activity, 0);
                    String totalPice = tradeDetail.getGoodsTotalDepositPrice();
                    String leaseBreakAmount = tradeDetail.getGoodsDepositPrice();
                    CalCulation.sub(totalPice, leaseBreakAmount, 0);
                    tv_coupon_price.setText("￥" + tradeDetail.getCouponBreakAmount());//优惠券抵扣
                    //租金折扣
                    tv_derate_price.setText("-￥" + tradeDetail.getLeaseBreakAmount());
                    // The rent after reductions, the deposit after reductions and the total amount
                    // due each come directly from the server fields; no local arithmetic feeds
                    // these three views.
                    tv_rent_price.setText("￥" + tradeDetail.getGoodsTotalLeaseBreakAfterPrice());
                    tv_foregift_price.setText("￥" + tradeDetail.getGoodsTotalDepositBreakAfterPrice());
                    tv_Need_Pay.setText("￥" + tradeDetail.getGoodsTotaBreakAfterlPrice());


                    tv_lease_start.setText("起租时间\n" + splitS[0]);
                    tv_lease_end.setText("到期时间\n" + splitE[0]);

                    final String expectCallBackTime = tradeDetail.getExpectCallBackTime();
                    final String expectArriveTime = tradeDetail.getExpectArriveTime();

                    String nowStr = "预计送达时间：D，最晚归还时间：R";
                    // The template has one "D" and one "R". The arrival time replaces "D" first,
                    // and then the callback deadline replaces "R".
                    String destStr = nowStr.replace("D", expectArriveTime).replace("R", expectCallBackTime);
                    tv_lease_toast.setText(destStr);

                    //根据租赁方式确定超期单位(unit)和租期单位(del)
                    String leaseType = tradeDetail.getLeasingMethod();
                    // Leasing methods "1" to "7" map to types 0 to 6. Any other string leaves type
                    // at -1, which falls to the default branch below.
                    int type = -1;
                    switch (leaseType) {
                        case "1":
                            type = 0;
                            break;
                        case "2":
                            type = 1;
                            break;
                        case "3":
                            type = 2;
                            break;
                        case "4":
                            type = 3;
                            break;
                        case "5":
                            type = 4;
                            break;
                        case "6":
                            type = 5;
                            break;
                        case "7":
                            type = 6;
                            break;
                    }
                    String unit = "小时";
                    String del = "天";
                    // The unit is for the overdue count and del is the lease-period unit. Method
                    // "3" gives type 2, so unit is "天" and del is "月", and a rent of 100 shows
                    // "￥100/月". Types 0, 6 and -1 use the default: "天" for both. Type 5 (method
                    // "6") keeps "小时" for both.
                    switch (type) {
                        case 1:
                            unit = "天";
                            del = "周";
                            break;
                        case 2:
                            unit = "天";
                            del = "月";
                            break;
                        case 3:
                            unit = "天";
                            del = "季";
                            break;
                        case 4:
                            unit = "天";
                            del = "年";
                            break;
                        case 5:
                            del = "小时";
                            break;
                        default:
                            unit = "天";
                            break;
                    }

                    tv_Over_Day.setText("以超期 " + shift1 + unit);

                    tv_over_day.setText(shift1 + unit);

                    // The per-period rent and deposit take the lease-period unit as a suffix.
                    tv_Rent_Price.setText("￥" + tradeDetail.getGoodsLeasePrice() + "/" + del);
                    tv_Margin_Price.setText("￥" + tradeDetail.getGoodsDepositPrice() + "/" + del);

                    // The lease term number is followed by the same period unit, for example "2周"
                    // for method "2".
                    tv_lease_day.setText(tradeDetail.getGoodsLeaseTerm() + del);

                    tv_Total_Rent_Price.setText("￥" + tradeDetail.getGoodsTotalLeasePrice());
                    tv_Total_Margin_Price.setText("￥" + tradeDetail.getGoodsTotalDepositPrice());

                } else {
                    //token过期，刷新token后重新请求
                    if (rentOrderDetailBean.getResponseCode().equals("401001")) {
                        // The user value is read before any clearing so it can be written back if
                        // the refresh fails. The member code is sent as "customerCode".
                        final String userId = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                        final String key = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                        Map<String, String> map = new HashMap<>();
                        map.put("customerCode", key);
                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(String e) {

                            }

                            @Override
                            public void onResponse(String data) {
                                // Only responseCode "200" counts as a successful refresh. Any
                                // other code ends the session.
                                RefreshTokenBean refreshTokenBean = new Gson().fromJson(data, RefreshTokenBean.class);
                                if (refreshTokenBean.getResponseCode().equals("200")) {
                                    //储存token以及refreshToken
                                    SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                    // After storing the new access and refresh tokens,
                                    // initListener runs again and repeats the detail request. The
                                    // isRegistered guard keeps that second run from registering
                                    // the EventBus twice.
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                    initListener();
                                } else {
                                    // Closes the tracked activities and wipes preferences, then
                                    // restores only the user value and identity "2" before showing
                                    // the server message and opening the login screen.
                                    ExitAllActivityUtil.getInstance().removerAll();
                                    SharedPreferencesUtils.getInstance().removeAll();
                                    SharedPreferencesUtils.getInstance().putData("user", userId);
                                    SharedPreferencesUtils.getInstance().putData("identity", "2");
                                    ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    } else {
                        // Any other non-"200" code only shows the server's message, and the views
                        // keep their layout defaults.
                        ToastUtils.getInstance().showToast(rentOrderDetailBean.getResponseMessage());
                    }
                }
            }

            // Network failures are ignored, so the screen stays in its unfilled state.
            @Override
            public void onFailure(String e) {

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the guarded register call in initListener.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each static setter writes the value into the given activity's field and returns the same
     * value. The callers in this class ignore the return value.
     */
    public static String setOverdueDay(OrderDetailActivity activity, String overdueDay) {
        activity.overdueDay = overdueDay;
        return overdueDay;
    }

    public static String setCloudCommunicationNumber(OrderDetailActivity activity, String cloudCommunicationNumber) {
        activity.cloudCommunicationNumber = cloudCommunicationNumber;
        return cloudCommunicationNumber;
    }

    public static String setMerchantName(OrderDetailActivity activity, String merchantName) {
        activity.merchantName = merchantName;
        return merchantName;
    }

    public static String setCreateTime(OrderDetailActivity activity, String createTime) {
        activity.createTime = createTime;
        return createTime;
    }

    public static String setReceiverName(OrderDetailActivity activity, String receiverName) {
        activity.receiverName = receiverName;
        return receiverName;
    }

    public static String setReceiverPhone(OrderDetailActivity activity, String receiverPhone) {
        activity.receiverPhone = receiverPhone;
        return receiverPhone;
    }

    public static String setOrderAddress(OrderDetailActivity activity, String orderAddress) {
        activity.orderAddress = orderAddress;
        return orderAddress;
    }

    public static String setSelfPointId(OrderDetailActivity activity, String selfPointId) {
        activity.selfPointId = selfPointId;
        return selfPointId;
    }

    public static String setGoodsTotalPrice(OrderDetailActivity activity, String goodsTotalPrice) {
        activity.goodsTotalPrice = goodsTotalPrice;
        return goodsTotalPrice;
    }

    public static String setGoodsId(OrderDetailActivity activity, String goodsId) {
        activity.goodsId = goodsId;
        return goodsId;
    }

    public static String setDetailOrderNumber(OrderDetailActivity activity, String detailOrderNumber) {
        activity.detailOrderNumber = detailOrderNumber;
        return detailOrderNumber;
    }

    public static String setOverduePrice(OrderDetailActivity activity, String overduePrice) {
        activity.overduePrice = overduePrice;
        return overduePrice;
    }

    /**
     * Opens a private RongIM conversation whose target id is the merchant's cloud communication
     * number and whose title is the merchant name, both cached from the detail response.
     */
    @OnClick(R.id.lin_service)
    public void serviceClick() {
        String cloudCommunicationToken = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        // The busy toast is shown only when the preference lookup returns null. An empty token
        // string still goes on to start the conversation.
        if (cloudCommunicationToken != null) {
            // The conversation is started only when RongIM.getInstance() returns a non-null
            // object; otherwise the tap does nothing and no toast appears.
            if (RongIM.getInstance() != null) {
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, cloudCommunicationNumber, merchantName);
            }
        } else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }
    }
}
