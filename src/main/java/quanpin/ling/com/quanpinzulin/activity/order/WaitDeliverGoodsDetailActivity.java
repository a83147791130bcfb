/*
 * Shows one order, found by the code passed in the launching Intent, and reloads it from the
 * server on every resume. Each load fills the address, prices, payment details and a goods list
 * from the parsed response. It also stores the refund status, goods, prices, merchant name and
 * chat number, which the click handlers read later, so the refund and chat actions use whatever
 * the last successful load stored. When the server reports an expired token, the screen refreshes
 * the token and retries the load; if the refresh is refused, it clears stored data and opens the
 * login screen. An EventBus subscription lets an app-wide exit event act on this screen.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.WaitPayOrderAdapter;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;
import app.base.BaseActivity;
import app.event.AppExitEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.ApplyBackMoneyClass;
import quanpin.ling.com.quanpinzulin.bean.OrderListGoodsDTOSBean;
import quanpin.ling.com.quanpinzulin.bean.QueryOrderDetailBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecorationLinear;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class WaitDeliverGoodsDetailActivity extends BaseActivity {
    @BindView(R.id.tv_Address) //地址
    public TextView tv_Address;

    @BindView(R.id.tv_Phone) //电话
    public TextView tv_Phone;

    @BindView(R.id.tv_Name) //姓名
    public TextView tv_Name;

    @BindView(R.id.tv_Pay_Time) //支付时间
    public TextView tv_Pay_Time;

    @BindView(R.id.tv_Pay_Type) //支付类型
    public TextView tv_Pay_Type;

    @BindView(R.id.tv_Create_Time) //创建时间
    public TextView tv_Create_Time;

    @BindView(R.id.tv_Order_Num) //订单码
    public TextView tv_Order_Num;

    @BindView(R.id.tv_Total_Margin_Price) //ZongYaJin
    public TextView tv_Total_Margin_Price;

    @BindView(R.id.tv_Total_Rent_Price) //总租金
    public TextView tv_Total_Rent_Price;

    @BindView(R.id.tv_Need_Pay) //应付金额
    public TextView tv_Need_Pay;

    @BindView(R.id.tv_Trust_Money) //信任免押
    public TextView tv_Trust_Money;

    @BindView(R.id.lin_Talk) //聊天
    public LinearLayout lin_Talk;

    @BindView(R.id.btn_Apply_Back_Money) //申请退款
    public Button btn_Apply_Back_Money;

    @BindView(R.id.recycle_Wait_Deliver)
    public RecyclerView recycle_Wait_Deliver;

    @BindView(R.id.tv_Trust_Money_Layout)
    public RelativeLayout tv_Trust_Money_Layout;

    @BindView(R.id.wait_pay_detail_coupon)
    public TextView tv_coupon_price;

    @BindView(R.id.wait_pay_detail_rent_derate)
    public TextView tv_derate_price;

    @BindView(R.id.wait_pay_detail_rent)
    public TextView tv_rent_price;

    @BindView(R.id.wait_pay_detail_rent_foregift)
    public TextView tv_foregift_price;

    @BindView(R.id.deliver_detail_layout)
    public RelativeLayout deliver_detail_layout;

    @BindView(R.id.deliver_detail_rent_layout)
    public RelativeLayout deliver_detail_rent_layout;

    @BindView(R.id.deliver_detail_need_layout)
    public RelativeLayout deliver_detail_need_layout;

    @BindView(R.id.deliver_detail_total_toast)
    public TextView deliver_detail_total_toast;

    @BindView(R.id.deliver_detail_detate_toast)
    public TextView deliver_detail_detate_toast;

    @BindView(R.id.deliver_detail_pay_toast)
    public TextView deliver_detail_pay_toast;

    @BindView(R.id.rel_change_address)
    public RelativeLayout rel_change_address;

    @BindView(R.id.im_Bavk)
    public ImageView im_Bavk;

    /**
     * Refund status from the last successful load. When it parses to a value below 4, the refund
     * button is hidden and refund clicks are refused; null counts as refundable.
     */
    public String refundStatus;

    /**
     * Comes from the Intent extra "orderCode" in initView and is replaced by the server's order
     * code after each successful load. It builds the detail URL and is passed to the refund screen
     * as refundCode.
     */
    public String orderCode;

    public String merchantName;

    /**
     * Target id for the private chat that talkclick opens; merchantName serves as the chat title.
     */
    public String cloudCommunicationNumber;

    /**
     * Rebuilt from orderDetailGoods on each refund click.
     */
    public ArrayList<OrderListGoodsDTOSBean> goodsList;

    /**
     * Goods of the last successful response; it stays null until one arrives.
     */
    public List<QueryOrderDetailBean.ResponseDataBean.OrderDetailGoodsDTOSBean> orderDetailGoods;

    public ApplyBackMoneyClass applyBackMoney;

    /**
     * This and orderTotalLeasePrice are not shown here; they are only passed on to the refund
     * screen as extras.
     */
    public String orderActualPrice;

    public String orderTotalLeasePrice;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_deliver_goods_detail;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the subscription lasts exactly as long
        // as the activity.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Must be set before onResume, because loadOrderDetail builds its URL from this value.
        orderCode = intent.getStringExtra("orderCode");
    }

    @Override
    public void initListener() {

    }

    /**
     * EventBus calls this when an AppExitEvent is posted; the event's own handle method decides
     * what happens.
     */
    @Subscribe
    public void finishActivity(AppExitEvent exitEvent) {
        exitEvent.handle();
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array, so no runtime permissions are requested for this screen.
        return new String[0];
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because the load runs on every resume, the page refreshes when the user comes back from
        // another screen, such as the refund screen started by sureclick.
        loadOrderDetail();
    }

    /**
     * Fetches the order and renders it. A "200" response code updates fields and views, "401001"
     * takes the token-refresh path, and any other code shows the server message as a toast.
     * Network failures leave the screen as it is.
     */
    private void loadOrderDetail() {

        // For example, an order code ABC123 gives orderDetailUrl followed by "/ABC123".
        String orderDetailUrl = ApiEndpoints.orderDetailUrl + "/" + orderCode;

        OkHttpUtils.getInstance().doGet(orderDetailUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errMsg) {

            }

            @Override
            public void onResponse(String response) {
                QueryOrderDetailBean queryOrderDetailBean = new Gson().fromJson(response, QueryOrderDetailBean.class);
                if (queryOrderDetailBean.getResponseCode().equals("200")) {
                    QueryOrderDetailBean.ResponseDataBean bean = queryOrderDetailBean.getResponseData();
                    orderDetailGoods = bean.getOrderDetailGoodsDTOS();
                    refundStatus = bean.getRefundStatus();
                    // parseInt throws for a status that is not a number. For example, status "2"
                    // hides the button, while "4", "7" or null shows it.
                    if (refundStatus != null && Integer.parseInt(refundStatus) < 4) {
                        btn_Apply_Back_Money.setVisibility(View.GONE);
                    } else {
                        btn_Apply_Back_Money.setVisibility(View.VISIBLE);
                    }

                    orderCode = bean.getOrderCode();
                    orderActualPrice = bean.getOrderActualPrice();
                    orderTotalLeasePrice = bean.getOrderTotalLeasePrice();
                    merchantName = bean.getMerchantName();
                    cloudCommunicationNumber = bean.getCloudCommunicationNumber();
                    tv_Name.setText(bean.getReceiverName());
                    tv_Phone.setText(bean.getReceiverPhone());
                    tv_Address.setText(bean.getOrderAddress());
                    tv_Create_Time.setText("创建时间:" + bean.getCreateTime());
                    tv_Order_Num.setText("订单编号:" + bean.getOrderCode());
                    // A non-null total lease price chooses the rental layout, with deposit, trust,
                    // coupon, reduction and payable rows. Otherwise the three label rows are
                    // renamed to total, reduction and payable, and only the total and actual
                    // prices are filled in.
                    if (bean.getOrderTotalLeasePrice() != null) {
                        deliver_detail_layout.setVisibility(View.VISIBLE);
                        deliver_detail_rent_layout.setVisibility(View.VISIBLE);
                        deliver_detail_need_layout.setVisibility(View.VISIBLE);
                        deliver_detail_total_toast.setVisibility(View.VISIBLE);
                        deliver_detail_detate_toast.setVisibility(View.VISIBLE);
                        deliver_detail_pay_toast.setVisibility(View.VISIBLE);
                        CalCulation.sub(bean.getOrderTotalLeasePrice(), bean.getPlatformBreaksAmount(), 0);
                        CalCulation.sub(bean.getOrderTotalDepositPrice(), bean.getOrderTotalDiscountPrice(), 0);
                        tv_coupon_price.setText("￥" + bean.getCouponBreakAmount());
                        tv_derate_price.setText("-￥" + bean.getLeaseBreakAmount());
                        tv_rent_price.setText("￥" + bean.getLeaseBreakAfterPrice());
                        tv_foregift_price.setText("￥" + bean.getDepositBreakAfterPrice());

                        // The trust row appears only when the order has exactly one goods item;
                        // with two or more it is hidden.
                        if (orderDetailGoods.size() == 1) {
                            tv_Trust_Money_Layout.setVisibility(View.VISIBLE);
                        } else {
                            tv_Trust_Money_Layout.setVisibility(View.GONE);
                        }
                        tv_Total_Margin_Price.setText("￥" + bean.getOrderTotalDepositPrice());
                        tv_Trust_Money.setText("￥" + bean.getOrderTotalDiscountPrice());
                        tv_Total_Rent_Price.setText("￥" + bean.getOrderTotalLeasePrice());
                        tv_Need_Pay.setText("￥" + bean.getOrderActualPrice());
                    }else {
                        deliver_detail_total_toast.setText("总金额");
                        deliver_detail_detate_toast.setText("减免金额");
                        deliver_detail_pay_toast.setText("应付金额金额");
                        tv_derate_price.setText("-￥" + bean.getCouponBreakAmount());
                        tv_Total_Rent_Price.setText("￥" + bean.getOrderTotalPrice());
                        tv_rent_price.setText("￥" + bean.getOrderActualPrice());
                    }

                    String payType = bean.getPayType();
                    // The codes "1" to "5" each set their own payment label. A null or any other
                    // code leaves tv_Pay_Type with its previous text.
                    if (null != payType) {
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

                    tv_Pay_Time.setText("付款时间:" + bean.getPayTime());

                    // Each load builds a new adapter, which replaces the previous one and its
                    // items.
                    WaitPayOrderAdapter waitPayOrderDetailGoodsAdapter = new WaitPayOrderAdapter(getApplicationContext());
                    waitPayOrderDetailGoodsAdapter.setItems(orderDetailGoods);
                    recycle_Wait_Deliver.setAdapter(waitPayOrderDetailGoodsAdapter);
                    // The decoration is added only once, so spacing does not build up over
                    // repeated resumes.
                    if (recycle_Wait_Deliver.getItemDecorationCount() == 0) {
                        recycle_Wait_Deliver.addItemDecoration(new SpaceItemDecorationLinear(0, 10));
                    }
                    recycle_Wait_Deliver.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                } else {
                    // 401001 starts a token refresh with the stored memberCode. The order is
                    // fetched again after a successful refresh.
                    if (queryOrderDetailBean.getResponseCode().equals("401001")) {
                        // Saved before the refresh so that, in the refusal branch, it can be
                        // written back after all stored data has been wiped.
                        final String local_Token = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                        // The stored memberCode is what is sent as customerCode for the refresh.
                        String refresh_Token = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                        Map<String, String> map = new HashMap<>();
                        map.put("customerCode", refresh_Token);
                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(String errorMsg) {
                            }

                            @Override
                            public void onResponse(String responseInfo) {
                                RefreshTokenBean refreshTokenBean = new Gson().fromJson(responseInfo, RefreshTokenBean.class);

                                if (refreshTokenBean.getResponseCode().equals("200")) {
                                    // Saves the new access and refresh tokens, then repeats the
                                    // whole load, which can reach this branch again if the server
                                    // still answers "401001".
                                    SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                    loadOrderDetail();
                                } else {
                                    //返回登录界面
                                    ExitAllActivityUtil.getInstance().removerAll();
                                    // Removes every stored value, then puts back only the earlier
                                    // user value and identity "2" before the login screen starts.
                                    SharedPreferencesUtils.getInstance().removeAll();
                                    SharedPreferencesUtils.getInstance().putData("user", local_Token);
                                    SharedPreferencesUtils.getInstance().putData("identity", "2");
                                    ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                        // Returning here keeps the generic error toast below from also appearing
                        // in the token case.
                        return;
                    }
                    ToastUtils.getInstance().showToast(queryOrderDetailBean.getResponseMessage());
                }
            }
        });
    }

    /**
     * The address row is bound to this click handler, but the handler takes no action.
     */
    @OnClick(R.id.rel_change_address)
    public void changeaddressclick(){
    }

    @OnClick(R.id.im_Bavk)
    public void backclick(){
        finish();
    }

    @OnClick(R.id.btn_Apply_Back_Money)
    public void sureclick(){
        // Same rule as the button's visibility: a parsed status below 4 refuses the request with a
        // toast.
        if (refundStatus != null && Integer.parseInt(refundStatus) < 4) {
            ToastUtils.getInstance().showToast("订单退款中，不能申请退款");
            return;
        }

        //重新封装一份数据
        goodsList = new ArrayList<>();
        // orderDetailGoods is only set by a successful detail response; a click before it arrives
        // does nothing.
        if (orderDetailGoods == null) {
            return;
        }
        // Copies each detail item into the list-item type the refund screen expects, carrying
        // price, count, leasing method and logo over field by field.
        for (int i = 0; i < orderDetailGoods.size(); i++) {
            OrderListGoodsDTOSBean orgData = new OrderListGoodsDTOSBean();
            orgData.setGoodsLogo(orderDetailGoods.get(i).getGoodsLogo());
            orgData.setGoodsLeasePrice(orderDetailGoods.get(i).getGoodsLeasePrice());
            orgData.setGoodsDepositPrice(orderDetailGoods.get(i).getGoodsDepositPrice());
            orgData.setGoodsName(orderDetailGoods.get(i).getGoodsName());
            orgData.setGoodsNumber(orderDetailGoods.get(i).getGoodsNumber());
            orgData.setGoodsPrice(orderDetailGoods.get(i).getGoodsPrice());
            orgData.setLeasingMethod(orderDetailGoods.get(i).getLeasingMethod());
            orgData.setOrderCommodityNumber(orderDetailGoods.get(i).getOrderCommodityNumber());
            // The SKU name holds a JSON object. Each key and value becomes "key:value," and the
            // last comma is dropped, so {"color":"red","size":"L"} gives 规格：color:red,size:L in
            // the key order JSONObject iterates.
            String json = orderDetailGoods.get(i).getGoodsSkuName();
            String sku = "";
            try {
                JSONObject jsonJect = new JSONObject(json);
                Iterator<String> its = jsonJect.keys();
                String name;
                StringBuffer sb = new StringBuffer();
                while (its.hasNext()) {
                    // 获得key
                    name = its.next();
                    sb.append(name + ":");
                    sb.append(jsonJect.opt(name));
                    sb.append(",");
                }
                // Math.max keeps substring valid for an empty object, where the buffer is empty
                // and the result is just the prefix.
                sku = "规格：" + (sb.toString()).substring(0, Math.max(0, (sb.toString()).length() - 1));
            } catch (JSONException e) {
                // Malformed JSON lands here, so that item's sku stays an empty string.
                e.printStackTrace();
            }

            orgData.setGoodsSkuName(sku);
            goodsList.add(orgData);
        }
        applyBackMoney = new ApplyBackMoneyClass();
        applyBackMoney.setMerchantName(merchantName);
        applyBackMoney.setOrderListGoodsDTOS(goodsList);
        Intent intent = new Intent(getApplicationContext(), ApplicationRefundActivity.class);
        intent.putExtra("refundCode", orderCode);
        // The wrapper holding the merchant and goods goes as a fastjson string under "data", next
        // to the order code, prices and merchant name as separate extras.
        intent.putExtra("data", com.alibaba.fastjson.JSON.toJSONString(applyBackMoney));
        intent.putExtra("orderActualPrice", orderActualPrice);
        intent.putExtra("goodsTotalLeasePrice", orderTotalLeasePrice);
        intent.putExtra("merchantName", merchantName);
        startActivity(intent);
    }

    @OnClick(R.id.lin_Talk)
    public void talkclick(){
        // The chat opens only when a RY_TOKEN value is read and RongIM returns an instance; a null
        // instance makes the click do nothing.
        String RY_TOKEN = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        if (RY_TOKEN != null) {
            if (RongIM.getInstance() != null){
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, cloudCommunicationNumber, merchantName);
            }
        } else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }
    }
}
