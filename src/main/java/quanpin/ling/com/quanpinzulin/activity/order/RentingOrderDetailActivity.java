/*
 * Shows one rental order, chosen by the "orderCommodityNumber" intent extra, by fetching its
 * detail JSON, copying fields into activity state, filling the bound views and starting a
 * countdown toward the goods expiry time. initView reads the number, and initListener registers
 * with EventBus and sends the first request. A "401001" reply triggers a token refresh that
 * repeats the request, or clears stored data and opens the login screen. The click handlers rely
 * on the state saved by the last successful load to open the goods page, start a return, issue or
 * view an invoice, or open a chat. InvoiceEvent reloads the order, BackOrderEvent closes the
 * screen, and onDestroy unregisters and cancels the timer.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;
import app.event.BackOrderEvent;
import app.event.InvoiceEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.InvoiceBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.popwindow.IssueInvoiceActivity;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.MyCountDownTimer;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 租赁订单详情
 */
public class RentingOrderDetailActivity extends BaseActivity {
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.simple_item)
    public SimpleDraweeView simple_item;
    @BindView(R.id.tv_Comment)
    public TextView tv_Comment;
    @BindView(R.id.tv_Norms)
    public TextView tv_Norms;
    @BindView(R.id.tv_lease_start)
    public TextView tv_lease_start;
    @BindView(R.id.tv_lease_end)
    public TextView tv_lease_end;
    @BindView(R.id.tv_lease_day)
    public TextView tv_lease_day;
    @BindView(R.id.tv_List)
    public TextView tv_List;
    @BindView(R.id.tv_derate_price)
    public TextView tv_derate_price;
    @BindView(R.id.tv_coupon_price)
    public TextView tv_coupon_price;
    @BindView(R.id.tv_rent_price)
    public TextView tv_rent_price;
    @BindView(R.id.tv_Time_Down)
    public TextView tv_Time_Down;
    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;
    @BindView(R.id.tv_Margin_Price)
    public TextView tv_Margin_Price;
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;
    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;
    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;
    @BindView(R.id.tv_Need_Pay_Price)
    public TextView tv_Need_Pay_Price;
    @BindView(R.id.tv_Back_Data)
    public TextView tv_Back_Data;
    @BindView(R.id.tv_Pay_Type)
    public TextView tv_Pay_Type;
    @BindView(R.id.tv_Pay_Time)
    public TextView tv_Pay_Time;
    @BindView(R.id.tv_Rent_Num)
    public TextView tv_Rent_Num;
    @BindView(R.id.tv_Rent_Long)
    public TextView tv_Rent_Long;
    @BindView(R.id.tv_Start_Data)
    public TextView tv_Start_Data;
    @BindView(R.id.tv_End_Data)
    public TextView tv_End_Data;
    @BindView(R.id.tv_Create_Time)
    public TextView tv_Create_Time;
    @BindView(R.id.tv_foregift_price)
    public TextView tv_foregift_price;
    @BindView(R.id.lin_service)
    public LinearLayout lin_service;
    @BindView(R.id.renting_goods_info_layout)
    public LinearLayout renting_goods_info_layout;
    @BindView(R.id.btn_Forback)
    public Button btn_Forback;
    @BindView(R.id.tv_invoice_type)
    public TextView tv_invoice_type;
    @BindView(R.id.tv_invoice_topname)
    public TextView tv_invoice_topname;
    @BindView(R.id.tv_invoice_check)
    public TextView tv_invoice_check;
    @BindView(R.id.tv_Need_Pay)
    public TextView tv_Need_Pay;
    @BindView(R.id.tv_lease_toast)
    public TextView tv_lease_toast;
    @BindView(R.id.tv_Trust_Money_Layout)
    public RelativeLayout tv_Trust_Money_Layout;
    /*
    订单编号
     */
    public String orderCommodityNumber;
    /**
     * SPU id from the last successful load, passed on as the "goodsId" extra when a return is
     * started.
     */
    public String goodsId;
    /**
     * Lease detail from the last successful load; it is null before then, and the goods and
     * invoice click handlers read it.
     */
    public RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean orderLeaseDetail;
    /**
     * A new timer is created on each successful load, and onDestroy cancels the one stored here.
     */
    public MyCountDownTimer countDownTimer;
    /**
     * Leasing mode code from the server; forback refuses an early return when it is "2", "4" or
     * "5".
     */
    public String leasingMethod;
    /**
     * Expected arrival time in milliseconds; it stays 0 until a load brings a non-empty arrival
     * string, and with 0 forback skips the warning dialog.
     */
    public long arriveTime;
    public String overduePrice;
    public String surplusLeaseTerm;
    /**
     * Chat target id and title used by serviceClick, both refreshed on each successful load.
     */
    public String cloudNumber;
    public String merchantName;

    public String createTime;
    public String receiverName;
    public String receiverPhone;
    public String orderAddress;
    /**
     * Starts as the server value; when an invoice exists it is replaced by 1 if an attachment is
     * present, otherwise 0.
     */
    public int invoiceStatus;
    /**
     * Null means the order has no invoice yet, which makes invoiceCheckClick open the issue dialog
     * instead of the detail screen.
     */
    public InvoiceBean invoiceBean;
    /**
     * Taken from the "info1" key of the invoice title JSON.
     */
    public String invoiceTopName;
    /**
     * Starts as the delivery number and is replaced by the order code when an invoice exists; it
     * is sent as "invoiceOrderCode".
     */
    public String orderCode;
    /**
     * Order creation time, or the invoice creation date when an invoice exists; sent as
     * "invoiceOrderTime".
     */
    public String orderCreateDate;
    public int invoiceInfoType;
    public int invoiceType;
    public String invoiceAttachment;
    public String selfPointId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_renting_order_detail;
    }

    @Override
    public String[] getRequiredPermissions() {
        // No runtime permissions are needed, so an empty array is returned.
        return new String[]{

        };
    }

    @Override
    public void initView() {
        // This number builds the first detail URL; each successful response later replaces it with
        // the server's copy.
        orderCommodityNumber = getIntent().getStringExtra("orderCommodityNumber");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        // Registering before the first load means invoice and return events can arrive while the
        // request is pending; onDestroy undoes it.
        EventBus.getDefault().register(this);
        loadOrderDetail();
    }

    /**
     * 后台请求接口，获取订单的详情信息的数据
     */
    public final void loadOrderDetail() {
        // The order number is appended as a path segment, for example number N gives
        // leaseOrderDetailUrl + "/N".
        String url = ApiEndpoints.leaseOrderDetailUrl + "/" + orderCommodityNumber;
        // A failed request does nothing, so the views keep their layout defaults or the previous
        // load's values.
        OkHttpUtils.getInstance().doGet(url, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String message) {

            }

            @Override
            public void onResponse(String string) {
                // 2.判断数据是否获取成功
                RentOrderDetailBean rentBean = new Gson().fromJson(string, RentOrderDetailBean.class);
                // Three outcomes: "200" fills the screen, "401001" refreshes the token and
                // retries, and any other code shows the server message as a toast.
                if (rentBean.getResponseCode().equals("200")) {
                    RentOrderDetailBean.ResponseDataBean responseData = rentBean.getData();
                    RentOrderDetailBean.ResponseDataBean.OrderBaseDTOBean orderBaseBean = responseData.getOrderTrade();
                    // Most fields come from the lease detail; order-level data such as receiver,
                    // pay time and pay type come from orderBaseBean.
                    orderLeaseDetail = responseData.getOrderTradeDetail();
                    leasingMethod = orderLeaseDetail.getLeasingMethod();
                    orderCode = orderBaseBean.getDeliveryNo();
                    orderCreateDate = orderBaseBean.getCreateTime();
                    selfPointId = orderBaseBean.getSelfPointId();
                    goodsId = orderLeaseDetail.getSpuId();
                    overduePrice = orderLeaseDetail.getOverduePrice();
                    surplusLeaseTerm = orderLeaseDetail.getSurplusLeaseTerm();
                    cloudNumber = orderLeaseDetail.getCloudCommunicationNumber();
                    merchantName = orderLeaseDetail.getMerchantName();
                    createTime = orderBaseBean.getCreateTime();
                    receiverName = orderBaseBean.getReceiverName();
                    receiverPhone = orderBaseBean.getReceiverPhone();
                    orderAddress = orderBaseBean.getOrderAddress();
                    invoiceStatus = orderLeaseDetail.getInvoiceStatus();
                    invoiceAttachment = orderLeaseDetail.getInvoiceAttachment();
                    invoiceBean = orderLeaseDetail.getInvoiceMessageEntity();
                    // 显示订单详情信息到各个控件上
                    // 显示商品信息--订单项商品图片，描述，数量，价格
                    orderCommodityNumber = orderLeaseDetail.getOrderCommodityNumber();
                    cloudNumber = orderLeaseDetail.getCloudCommunicationNumber();
                    merchantName = orderLeaseDetail.getMerchantName();
                    simple_item.setImageURI(orderLeaseDetail.getGoodsLogo());
                    tv_Comment.setText(orderLeaseDetail.getGoodsName());
                    // Quantity is shown with a multiplication sign, for example 2 becomes "×2".
                    tv_List.setText("×" + orderLeaseDetail.getGoodsNumber());
                    tv_coupon_price.setText("￥" + orderLeaseDetail.getCouponBreakAmount());
                    // The lease reduction gets a minus sign, while the coupon amount above it is
                    // shown without one.
                    tv_derate_price.setText("-￥" + orderLeaseDetail.getLeaseBreakAmount());
                    tv_rent_price.setText("￥" + orderLeaseDetail.getGoodsTotalLeaseBreakAfterPrice());
                    tv_foregift_price.setText("￥" + orderLeaseDetail.getGoodsTotalDepositBreakAfterPrice());


                    // Amount due after all reductions.
                    tv_Need_Pay.setText("￥" + orderLeaseDetail.getGoodsTotaBreakAfterlPrice());
                    tv_Trust_Money_Layout.setVisibility(View.VISIBLE);
                    // Stays empty if either JSON parse below throws, which leaves the spec view
                    // blank.
                    String skuName = "";
                    // 显示发票信息
                    try {
                        // Without an invoice, a dash placeholder is shown and the button reads as
                        // a prompt to issue one.
                        if (invoiceBean == null) {
                            tv_invoice_topname.setText("——");
                            tv_invoice_check.setText("开发票");
                            tv_invoice_type.setVisibility(View.GONE);
                        } else {
                            tv_invoice_check.setText("查看发票");
                            tv_invoice_type.setVisibility(View.VISIBLE);
                            // Type 1 means electronic and 2 means paper; any other value leaves
                            // the label's previous text.
                            switch (invoiceBean.getInvoiceType()) {
                                case 1:
                                    tv_invoice_type.setText("电子发票");
                                    break;
                                case 2:
                                    tv_invoice_type.setText("纸质发票");
                                    break;
                            }
                            // The invoice title is itself a JSON string; a JSONException here
                            // skips the rest of this try block, including the spec parsing.
                            JSONObject jsonObject = new JSONObject(orderLeaseDetail.getInvoiceMessageEntity().getInvoiceTitle());
                            tv_invoice_topname.setText(jsonObject.getString("info1"));
                            invoiceTopName = jsonObject.getString("info1");
                            invoiceType = invoiceBean.getInvoiceType();
                            orderCode = orderLeaseDetail.getOrderCode();
                            orderCreateDate = invoiceBean.getCreateDate();
                            invoiceAttachment = orderLeaseDetail.getInvoiceAttachment();
                            // The invoice status shown later is derived from whether an attachment
                            // exists, not from the server's status field.
                            if (invoiceAttachment.isEmpty()) {
                                invoiceStatus = 0;
                            } else {
                                invoiceStatus = 1;
                            }
                        }

                        // 显示规格信息
                        JSONObject skuobj = new JSONObject(orderLeaseDetail.getGoodsSkuName());
                        Iterator it = skuobj.keys();

                        StringBuffer buffer = new StringBuffer();
                        while (it.hasNext()) {
                            String key = (String) it.next();
                            buffer.append(key + ":");
                            buffer.append(skuobj.opt(key));
                            buffer.append(",");
                        }
                        //去除buffer最后一个,号
                        skuName = "规格：" + buffer.toString().substring(0, Math.max(0, buffer.toString().length() - 1));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    tv_Norms.setText(skuName);

                    // 显示时间信息
                    String rentStartTime = orderLeaseDetail.getLeaseStartTime();
                    String rentEndTime = orderLeaseDetail.getLeaseEndTime();

                    // Dashes become slashes and only the part before the first space is kept, so
                    // "yyyy-MM-dd HH:mm:ss" is shown as "yyyy/MM/dd".
                    String startTime = rentStartTime.replace("-", "/");
                    String endTime = rentEndTime.replace("-", "/");
                    String[] entTimes = startTime.split(" ");
                    String[] endTimes = endTime.split(" ");
                    tv_lease_start.setText("租用时间\n" + entTimes[0]);
                    tv_lease_end.setText("到期时间\n" + endTimes[0]);
                    String backTime = orderLeaseDetail.getExpectCallBackTime();
                    String arivalTime = orderLeaseDetail.getExpectArriveTime();
                    // D and R are placeholders replaced by the arrival and return times; the
                    // Chinese template holds no other D or R.
                    String toastTime = "预计送达时间：D，最晚归还时间：R";
                    toastTime = toastTime.replace("D", arivalTime);
                    toastTime = toastTime.replace("R", backTime);
                    tv_lease_toast.setText(toastTime);
                    // An empty arrival string leaves arriveTime unchanged, which is 0 on the first
                    // load.
                    if (!arivalTime.isEmpty()) {
                        arriveTime = DateUtil.getDateTime(arivalTime);
                    }
                    String leaseDate = orderLeaseDetail.getLeasingMethod();
                    String leaseUnit = "天";
                    // Maps the mode code to a price unit: "1" day, "2" week, "3" month, "4"
                    // quarter, "5" year, "6" hour; "7" and unknown codes keep the day default.
                    switch (leaseDate) {
                        case "1":
                            leaseUnit = "天";
                            break;
                        case "2":
                            leaseUnit = "周";
                            break;
                        case "3":
                            leaseUnit = "月";
                            break;
                        case "4":
                            leaseUnit = "季";
                            break;
                        case "5":
                            leaseUnit = "年";
                            break;
                        case "6":
                            leaseUnit = "小时";
                            break;
                        case "7":
                            break;
                    }


                    // For example, mode "3" with lease price 100 and term 6 shows "￥100/月" and
                    // "6月".
                    tv_Rent_Price.setText("￥" + orderLeaseDetail.getGoodsLeasePrice() + "/" + leaseUnit);
                    tv_Margin_Price.setText("￥" + orderLeaseDetail.getGoodsDepositPrice() + "/" + leaseUnit);
                    tv_lease_day.setText(orderLeaseDetail.getGoodsLeaseTerm() + leaseUnit);


                    tv_Total_Rent_Price.setText("￥" + orderLeaseDetail.getGoodsTotalLeasePrice());
                    tv_Total_Margin_Price.setText("￥" + orderLeaseDetail.getGoodsTotalDepositPrice());

                    // The deposit reduction is shown as a negative amount.
                    tv_Trust_Money.setText("-￥" + orderLeaseDetail.getGoodsReductionDepositPrice());


                    // Unlike the lease dates, the full return time is kept, with only dashes
                    // turned into slashes.
                    String backDate = backTime.replace("-", "/");
                    tv_Back_Data.setText(backDate);
                    String payTime = orderBaseBean.getPayTime();
                    // An empty pay time leaves the view's existing text, as when the order is
                    // unpaid.
                    if (!TextUtils.isEmpty(payTime)) {
                        tv_Pay_Time.setText(payTime);
                    }

                    // Codes "1" to "5" map to Alipay, WeChat, UnionPay, wallet and mixed; null or
                    // other codes leave the view unchanged.
                    String payType = orderBaseBean.getPayType();
                    if (payType != null) {
                        if (payType.equals("1")) {
                            tv_Pay_Type.setText("支付宝");
                        } else if (payType.equals("2")) {
                            tv_Pay_Type.setText("微信");
                        } else if (payType.equals("3")) {
                            tv_Pay_Type.setText("银联");
                        } else if (payType.equals("4")) {
                            tv_Pay_Type.setText("钱包");
                        } else if (payType.equals("5")) {
                            tv_Pay_Type.setText("混合");
                        }
                    }

                    tv_Rent_Num.setText(orderLeaseDetail.getOrderCommodityNumber());
                    tv_Create_Time.setText(orderBaseBean.getCreateTime());

                    String expireTime = orderLeaseDetail.getGoodsExpireTime();

                    // The goods expiry string is parsed with this pattern into milliseconds, which
                    // become the timer's first argument with a 1000 ms interval.
                    long time = DateUtil.getDateTime(expireTime, "yyyy-MM-dd HH:mm:ss");
                    // onTick writes validTime + 1 as the remaining days and validTime plus the
                    // HH:mm:ss of the tick value as the countdown; for example validTime 2 and
                    // "05:30:00" give "剩余3天/倒计时：2天05:30:00".
                    countDownTimer = new MyCountDownTimer(time, 1000, new MyCountDownTimer.ICountDownListener() {
                        @Override
                        public void onFinish() {
                            // When the timer finishes, the countdown text is cleared.
                            tv_Time_Down.setText("");
                        }

                        @Override
                        public void onTick(long startTime) {
                            int validTime = DateUtil.subtractDate(System.currentTimeMillis(), startTime);
                            String resultTime = DateUtil.getFormatDate(startTime, "HH:mm:ss");
                            tv_Time_Down.setText("剩余" + (validTime + 1) + "天/倒计时：" + validTime + "天" + resultTime);
                        }
                    });
                    countDownTimer.start();

                    long ctime = System.currentTimeMillis();


                } else if (rentBean.getResponseCode().equals("401001")) {//token域信息，更换token
                    // The login name is read before the refresh so it can be written back if the
                    // stored data is wiped on failure.
                    String loginname = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));


                    // 2.2 刷新用刷token
                    String memberCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    Map<String, String> mapRefresh = new HashMap<>();
                    mapRefresh.put("customerCode", memberCode);
                    // If the refresh request itself fails, nothing happens and the screen stays
                    // unfilled.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, mapRefresh, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String msg) {

                        }

                        @Override
                        public void onResponse(String response) {
                            // A refresh with code "200" stores the new access and refresh tokens,
                            // then calls loadOrderDetail() to repeat the detail request.
                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(response, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                // Only the request is repeated; the EventBus registration from
                                // initListener() is kept as it is.
                                loadOrderDetail();
                            } else {//刷新token失败，让用户重新登录
                                //关闭所有Activity退出系统
                                ExitAllActivityUtil.getInstance().removerAll();
                                // Clears every stored preference, then writes back only the login
                                // name and the identity value.
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", loginname);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                // The server's message explains why the refresh failed before the
                                // login screen opens.
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                            }

                        }
                    });
                } else {
                    ToastUtils.getInstance().showToast(rentBean.getResponseMessage());
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering an activity that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        // The timer is null when no load has succeeded, so there is nothing to cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Subscribe
    public void backOrderEvent(BackOrderEvent backOrderEvent) {
        // A return event closes this screen.
        finish();
    }

    @OnClick(R.id.im_Back)

    public void backclick() {
        finish();
    }

    @OnClick({R.id.renting_goods_info_layout})
    public void goodsInfoClcik() {

        Intent intent = new Intent(this, DetailActivity.class);
        // orderLeaseDetail is null until the first successful load, so this tap does nothing
        // until that load has finished.
        if (orderLeaseDetail == null) {
            return;
        }
        // The SPU id is read from the detail object at tap time, so it always matches the last
        // successful load.
        intent.putExtra("goodsId", orderLeaseDetail.getSpuId());
        startActivity(intent);
    }

    @OnClick(R.id.btn_Forback)
    public void forback() {
        // Modes "2", "4" and "5" (week, quarter, year in the unit mapping) cannot be returned
        // early, so only a toast is shown.
        if (leasingMethod.equals("2") || leasingMethod.equals("4") || leasingMethod.equals("5")) {
            ToastUtils.getInstance().showToast("该商品的租赁模式不支持提前归还");
        } else {
            // Before the expected arrival time, a confirm dialog warns that some rent will be
            // deducted; at or after it, the return screen opens directly.
            if (System.currentTimeMillis() < arriveTime) {
                // The first callback opens the return screen with the same extras as the direct
                // path; the second only dismisses the dialog.
                ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定归还", "点错了", "未到归还期，此时归还将扣除一定租金。", "", this, getResources(), new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog o) {
                        Intent intent = new Intent(getApplicationContext(), BackOrderActivity.class);
                        intent.putExtra("orderCommodityNumber", orderCommodityNumber);
                        intent.putExtra("goodsId", goodsId);
                        // Both paths pass state "1" along with the order number and goods id.
                        intent.putExtra("state", "1");
                        startActivity(intent);
                        return null;
                    }
                }, new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog o) {
                        o.dismiss();
                        return null;
                    }
                });
            } else {
                Intent intent = new Intent(getApplicationContext(), BackOrderActivity.class);
                intent.putExtra("orderCommodityNumber", orderCommodityNumber);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("state", "1");
                startActivity(intent);
            }


        }
    }

    @OnClick({R.id.tv_invoice_check})
    public void invoiceCheckClick() {
        // With no invoice, the order number is stored under "orderNumber" before the issue dialog
        // is shown, and a successful save reloads the order so the invoice appears.
        if (invoiceBean == null) {
            SharedPreferencesUtils.getInstance().putData("orderNumber", orderLeaseDetail.getOrderCommodityNumber());
            IssueInvoiceActivity invoiceIssueFragment = IssueInvoiceActivity.newInstance();
            invoiceIssueFragment.show(getSupportFragmentManager().beginTransaction(), "invoiceIssue");
            invoiceIssueFragment.setListener(new IssueInvoiceActivity.SaveCallback() {
                @Override
                public void onSaved() {
                    loadOrderDetail();
                }
            });
        } else {
            // An existing invoice opens the detail screen with the values saved by the last load.
            Intent intent = new Intent(getApplicationContext(), InvoiceDetailActivity.class);
            intent.putExtra("invoiceTitle", invoiceTopName);
            intent.putExtra("invoiceType", invoiceType);
            intent.putExtra("invoiceInfoType", invoiceInfoType);
            intent.putExtra("invoiceStatus", invoiceStatus);
            intent.putExtra("invoiceOrderCode", orderCode);
            intent.putExtra("invoiceOrderTime", orderCreateDate);
            intent.putExtra("invoiceAttachment", invoiceAttachment);
            startActivity(intent);
        }
    }

    @Subscribe
    public void invoiceEvent(InvoiceEvent invoiceEvent) {
        // An invoice event reloads the order so the invoice section and its fields are refreshed.
        loadOrderDetail();
    }

    @OnClick(R.id.lin_service)
    public void serviceClick() {

        String RY_TOKEN = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        if (RY_TOKEN != null) {

        } else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
            return;
        }

        // Opens a private chat whose target id is the order's cloud communication number and whose
        // title is the merchant name, both saved by the last load.
        if (RongIM.getInstance() != null) {
            RongIM.getInstance().startConversation(RentingOrderDetailActivity.this, Conversation.ConversationType.PRIVATE, cloudNumber, merchantName);
        }
    }
}
