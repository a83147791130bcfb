/*
 * Confirms and submits a rental order for a single goods item. initView reads the goods, quantity,
 * lease days, dates and unit price from the launching Intent and fills in the price lines. It then
 * starts async loads for the goods' delivery settings (loadShopDetail) and for any deposit-free
 * order already in progress; initListener loads the default address. Coupon, invoice, delivery-way
 * and address choices come back as EventBus events, which rewrite shared fields such as payPrice,
 * couponId, sendType, selfPointId and the receiver fields. Popups get their inputs from
 * SharedPreferences written just before they are shown. Submission posts a CreateOrderBOBuy as
 * JSON, then opens the pending-payment detail or, in deposit-free mode, starts a payment-score
 * request through the WX open SDK.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.bank.widget.AmountTextWatcher;
import app.event.AddressActionEvent;
import app.event.CouponEvent;
import app.event.InvoiceEvent;
import app.event.OpenFreeDepositEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import com.alibaba.fastjson.JSON;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DealActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.application.App;
import quanpin.ling.com.quanpinzulin.bean.AddressDetailBean;
import quanpin.ling.com.quanpinzulin.bean.CreateOrderBOBuy;
import quanpin.ling.com.quanpinzulin.bean.CreateOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.bean.InvoiceDetailBean;
import quanpin.ling.com.quanpinzulin.bean.MessageEvent;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.ShopDetailInfoBean;
import quanpin.ling.com.quanpinzulin.bean.SubmitOrderBean;
import quanpin.ling.com.quanpinzulin.popwindow.DiscountCouponBuyActivity;
import quanpin.ling.com.quanpinzulin.popwindow.IssueInvoiceActivity;
import quanpin.ling.com.quanpinzulin.popwindow.PickExpressWayActivity;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GsonUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Implements AmountTextWatcher.TextCheckListener so it can be given to the remark field's watcher;
 * the callback does nothing here.
 */
public class ConfirmOfSingleOrdersBuyActivity extends BaseActivity implements AmountTextWatcher.TextCheckListener {
    @BindView(R.id.im_Back)
    public ImageView im_Back;

    @BindView(R.id.tv_List)
    public TextView tv_List;

    @BindView(R.id.tv_Norms)
    public TextView tv_Norms;

    @BindView(R.id.tv_Comment)
    public TextView tv_Comment;

    @BindView(R.id.simple_item)
    public SimpleDraweeView simple_item;

    /**
     * Shows the deposit total, which is depositPrice times quantity.
     */
    @BindView(R.id.tv_Margin_Price)
    public TextView tv_Margin_Price;

    /**
     * Shows the per-unit deposit with a minus sign.
     */
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;
    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;

    @BindView(R.id.order_pay_num)
    public TextView order_pay_num;

    @BindView(R.id.order_pay_price)
    public TextView order_pay_price;

    @BindView(R.id.im_submittion)
    public TextView im_submittion;

    @BindView(R.id.tv_address)
    public TextView tv_address;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_phone)
    public TextView tv_phone;

    @BindView(R.id.rel_choose_address)
    public RelativeLayout rel_choose_address;

    @BindView(R.id.rel_add_address)
    public LinearLayout rel_add_address;

    @BindView(R.id.lin_name)
    public LinearLayout lin_name;

    @BindView(R.id.rel_info)
    public RelativeLayout rel_info;

    @BindView(R.id.deposit_free_switch)
    public ImageView deposit_free_switch;

    @BindView(R.id.submittion_deposit_free)
    public LinearLayout submittion_deposit_free;

    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;

    @BindView(R.id.order_delivery_way)
    public TextView order_delivery_way;

    @BindView(R.id.order_protocol)
    public ImageView order_protocol;

    @BindView(R.id.protocol_layout)
    public LinearLayout protocol_layout;

    @BindView(R.id.order_remark)
    public EditText order_remark;

    @BindView(R.id.protocol_one)
    public TextView protocol_one;

    @BindView(R.id.protocol_two)
    public TextView protocol_two;

    @BindView(R.id.rentPrice)
    public TextView rentPrice;

    @BindView(R.id.tv_rent_price)
    public TextView tv_rent_price;

    @BindView(R.id.tv_lease_day)
    public TextView tv_lease_day;

    @BindView(R.id.order_info_total)
    public TextView order_info_total;

    @BindView(R.id.tv_total_rent)
    public TextView tv_total_rent;

    @BindView(R.id.marginPrice)
    public TextView marginPrice;

    @BindView(R.id.tv_foregift_price)
    public TextView tv_foregift_price;

    @BindView(R.id.order_invoice)
    public TextView order_invoice;

    @BindView(R.id.tv_coupon_price)
    public TextView tv_coupon_price;

    @BindView(R.id.order_pay_remission)
    public TextView order_pay_remission;

    @BindView(R.id.tv_derate_price)
    public TextView tv_derate_price;

    @BindView(R.id.tv_lease_start)
    public TextView tv_lease_start;

    @BindView(R.id.tv_lease_end)
    public TextView tv_lease_end;

    @BindView(R.id.protocol_free)
    public TextView protocol_free;

    @BindView(R.id.protocol_free_check)
    public ImageView protocol_free_check;

    @BindView(R.id.tv_lease_toast)
    public TextView tv_lease_toast;

    @BindView(R.id.protocol_free_layout)
    public RelativeLayout protocol_free_layout;

    @BindView(R.id.sure_simgle_order_delivery_layout)
    public RelativeLayout sure_simgle_order_delivery_layout;

    @BindView(R.id.tv_text)
    public EditText tv_text;

    /**
     * Read from the "goodsLeaseDays" extra, defaulting to 0, which would make every rent total
     * zero.
     */
    public int leaseDays;
    public String orderCode;
    public String goodsItemCode;
    // 1代表需要勾选协议  2代表不需要
    public int protocolState = 1;
    public String startDate;
    public String endDate;
    public String goodsNumber;
    public String goodsId;
    /**
     * Kept as "" rather than null so the isEmpty checks before Long.parseLong can skip an absent
     * SKU instead of failing.
     */
    public String skuId = "";
    public String categoryId;
    /**
     * Per-day unit price from the Intent; initView copies it into leasePrice, and it is also sent
     * as the cart goods id in the coupon payload.
     */
    public String goodsPrice;
    public String leasePrice;
    /**
     * Only this initializer and initView assign it, and both use "0.0", so the deposit terms in
     * all totals come out as zero.
     */
    public String depositPrice = "0.0";
    public String merchantCode;
    /**
     * Set only when a pickup point is chosen in pickExpressWay; both payload builders include it
     * only when non-empty.
     */
    public String selfPointId;

    public String receiverName;
    public String receiverPhone;
    public String detailedAddress;
    /**
     * Used only to cover the two-second wait after a deposit-free authorization completes.
     */
    public LoadingDialog loadingDialog;
    /**
     * Response of the default-address lookup; its receiver fields are copied into the plain String
     * fields used at submission.
     */
    public AddressDetailBean addressDetail;
    // 提交订单的返回结果
    public SubmitOrderBean submitOrder;
    // 商品名称
    public String goodsName;
    // 商品图片
    public String goodsLogoUrl;
    // 商品属性
    public String goodsSkuName = "";
    /**
     * Stays null until an InvoiceEvent with non-empty text arrives, and only a non-null value is
     * attached to the order.
     */
    public InvoiceDetailBean.ResponseDataBean invoiceDetail;
    // 商品配送方式
    public String goodsExpressType = "1";
    /**
     * Stays null until loadShopDetail succeeds; delivery-way selection and submission return early
     * while it is null.
     */
    public ShopDetailInfoBean.ResponseDataBean shopDetail;
    // 配送方式  1自提  2配送  4当面交易
    public String sendType = "2";
    // 优惠券id
    public String couponId;
    // 当前订单应付
    public String payPrice;
    // 当前订单减免
    public String discountAmount;

    // 发票详情
    public String issueInvoiceJson = "";

    // protocol_free_check 1勾选委托  0不勾选委托
    public int freeProtocolChecked = 1;
    // 是否有正在免押的订单
    public boolean hasOngoingFreeDeposit;
    // 使用优惠券之前的应付金额
    public String previousPayPrice = "";

    // 免押金状态  2 选中免押金  0 未选中免押金
    public int freeDepositState;
    // 免押金方式选中的标志位  1 选中 2 未选 默认是2
    public int depositFreeFlag = 2;

    @Override
    public int getLayoutId() {
        return R.layout.layout_sure_simgle_order_buy;
    }

    // 查询是否有正在免押的订单
    public final void checkFreeDepositAvailable(){
        // The reply can only set hasOngoingFreeDeposit to true and nothing here resets it, so a
        // failure, a non-200 code or a parse error leaves the switch usable.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getCheckPressure(), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    String responseCode = object.getString("responseCode");
                    if (responseCode.equals("200")) {
                        boolean data = object.getBoolean("data");
                        if (data)
                            hasOngoingFreeDeposit = true;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    // 拉起微信支付分免押
    public final void launchWxScoreUse(String doggyId) {
        // The free-order id is appended straight to the endpoint path, and the returned data
        // string becomes the query of a "wxpayScoreUse" business-view request.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getUserLikedGoodsListAlt() + doggyId, new OkHttpUtils.OkHttpCallback() {


            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                try {
                    JSONObject object = new JSONObject(jsonStr);
                    // "data" is read before the code check, so a reply without it throws
                    // JSONException and, like any other exception here, is only printed.
                    String data = object.getString("data");
                    String responseCode = object.getString("responseCode");
                    if (responseCode.equals("200")) {
                        // An empty data string sends no request; nothing else here moves the
                        // screen on, which happens only when an OpenFreeDepositEvent arrives.
                        if (!data.isEmpty()) {
                            com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                            req.businessType = "wxpayScoreUse";
                            req.query = data;
                            App.wxApi.sendReq(req);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void initListener() {

        // Loads the default address. It also runs again after a successful token refresh in
        // submittionclick, which reloads only the address and does not resubmit the order.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.defaultAddressCheckUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failure) {

            }

            @Override
            public void onResponse(String jsonStr) {
                Gson g2 = new Gson();
                addressDetail = g2.fromJson(jsonStr, AddressDetailBean.class);
                // A non-200 reply leaves the views and receiver fields unchanged.
                if (addressDetail.getResponseCode().equals("200")) {
                    // An empty receiver name means there is no default address, so the add-address
                    // prompt is shown and the receiver fields stay empty, which makes submission
                    // open the address screen.
                    if (TextUtils.isEmpty(addressDetail.getResponseData().getReceiverName())) {
                        rel_info.setVisibility(View.VISIBLE);
                        lin_name.setVisibility(View.INVISIBLE);
                        rel_choose_address.setVisibility(View.INVISIBLE);
                    } else {
                        rel_info.setVisibility(View.INVISIBLE);
                        lin_name.setVisibility(View.VISIBLE);
                        rel_choose_address.setVisibility(View.VISIBLE);
                        receiverName = addressDetail.getResponseData().getReceiverName();
                        receiverPhone = addressDetail.getResponseData().getReceiverPhone();
                        detailedAddress = addressDetail.getResponseData().getDetailedAddress();
                        // Province, city and area are not displayed but are sent with the order.
                        provinceName = addressDetail.getResponseData().getProvinceName();
                        cityName = addressDetail.getResponseData().getCityName();
                        areaName = addressDetail.getResponseData().getAreaName();
                        tv_name.setText(receiverName);
                        tv_address.setText(detailedAddress);
                        tv_phone.setText(receiverPhone);
                    }
                }
            }
        });
    }

    @Override
    public String[] getRequiredPermissions() {
        // The screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.im_Back)
    public void backclick() {
        finish();
    }

    @Override
    public void onTextChecked(Editable s) {

    }

    @OnClick(R.id.rel_choose_address)
    public void chaddressclick() {
        // Opens the address list with addressType 2 and the current receiver name; a chosen
        // address is handled by pickExpressWay.
        Intent intent = new Intent(getApplicationContext(), ReceiveAddressActivity.class);
        intent.putExtra("addressType", 2);
        intent.putExtra("receiverName", receiverName);
        startActivity(intent);
    }

    @Subscribe
    public void couponEvent(CouponEvent event) {
        // Example: payPrice 300.00 and a 20 coupon give 280.00 with previousPayPrice 300.00; a
        // later 50 coupon restarts from 300.00 and gives 250.00.
        discountAmount = event.getAmount();
        // 实付款
        if (!previousPayPrice.isEmpty()) {
            payPrice = previousPayPrice;
        }
        // new BigDecimal throws NumberFormatException if payPrice or the event amount is not a
        // plain decimal string.
        BigDecimal us = new BigDecimal(payPrice);
        BigDecimal us2 = new BigDecimal(discountAmount);
        BigDecimal jianPrice = us.subtract(us2).setScale(2, BigDecimal.ROUND_HALF_UP);
        // The pre-discount amount must be saved before payPrice is overwritten a few lines below,
        // or the next coupon would be subtracted twice.
        previousPayPrice = payPrice;
        tv_derate_price.setText("-" + "￥" + event.getAmount());
        tv_coupon_price.setText("-" + "￥" + event.getAmount());
        tv_coupon_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rfanhui, 0);
        // 租赁价格也要减去优惠
        couponId = event.getCouponId();
        // Recomputes the rent line as unit price × days × quantity, with the coupon amount taken
        // off through CalCulation.sub.
        String totalRent = CalCulation.mul(CalCulation.mul(leasePrice, String.valueOf(leaseDays), 2), goodsNumber, 2);
        String culationRentPrice = CalCulation.sub(totalRent, event.getAmount(), 0);
        tv_rent_price.setText("￥" + culationRentPrice);
        payPrice = jianPrice.toString();

        order_pay_price.setText("￥" + payPrice);
    }


    // 选择领取优惠券
    @OnClick(R.id.tv_coupon_price)
    public void couponPriceClick() {
        // The value stored under "user_userId" is the access token written during token refresh,
        // and here it is passed on as "customerCode".
        String token = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        SharedPreferencesUtils.getInstance().putData("coupinType", 1);
        SharedPreferencesUtils.getInstance().putData("goodsItemCode", goodsItemCode);
        SharedPreferencesUtils.getInstance().putData("goodsId", goodsId);
        SharedPreferencesUtils.getInstance().putData("merchantCode", merchantCode);
        SharedPreferencesUtils.getInstance().putData("customerCode", token);
        SharedPreferencesUtils.getInstance().putData("goodsItemCode", goodsItemCode);

        // The payload mirrors the one built at submission and adds lease dates and lease prices,
        // so the coupon dialog can judge eligibility against the same order.
        String orderRemart = this.order_remark.getText().toString().trim();

        List<CreateOrderGoodsBO> creats = new ArrayList<>();
        CreateOrderGoodsBO pays = new CreateOrderGoodsBO();
        // Without a SKU, skuId is left unset on the payload.
        if (!skuId.isEmpty())
            pays.setSkuId(Long.parseLong(skuId));
        pays.setCategoryId(categoryId);
        pays.setCartGoodsId(goodsPrice);
        // goodsExpressType can become null once loadShopDetail copies it from the server, hence
        // the guard before parseInt.
        if (goodsExpressType != null && !goodsExpressType.isEmpty()) {
            pays.setGoodsExpressType(Integer.parseInt(goodsExpressType));
        }
        // Long.parseLong and Integer.valueOf throw if goodsId or goodsNumber is missing or not
        // numeric.
        pays.setSpuId(Long.parseLong(goodsId));
        pays.setGoodsItemCode(goodsItemCode);
        pays.setMerchantCode(merchantCode);
        pays.setLeaseNumber(leaseDays + "");
        pays.setSendType(sendType);
        pays.setGoodsNumber(Integer.valueOf(goodsNumber));
        // The day-only strings from the Intent are parsed with "yyyy-MM-dd" and re-emitted in
        // "yyyy-MM-dd HH:mm:ss" form for the payload.
        Date startIme = DateUtil.formatStrToDate(startDate, "yyyy-MM-dd");
        Date endIme = DateUtil.formatStrToDate(endDate, "yyyy-MM-dd");
        pays.setLeaseStartTime(DateUtil.formatDateToStr(startIme, "yyyy-MM-dd HH:mm:ss"));
        pays.setLeaseEndTime(DateUtil.formatDateToStr(endIme, "yyyy-MM-dd HH:mm:ss"));
        pays.setOrderRemark(orderRemart);
        if (selfPointId != null && !selfPointId.isEmpty()) {
            pays.setSelfPointId(selfPointId);
        }
        // 商品价格为租赁价格 * 租赁天数 * 租赁数量
        String totalRent = CalCulation.mul(CalCulation.mul(leasePrice, String.valueOf(leaseDays), 2), goodsNumber, 2);
        pays.setGoodsTotalLeasePrice(totalRent);
        pays.setGoodsLeasePrice(leasePrice);
        creats.add(pays);
        // The payload is serialized with Gson and stored under "createOrderGoodsBOJ" before the
        // coupon dialog is shown.
        SharedPreferencesUtils.getInstance().putData("createOrderGoodsBOJ", GsonUtil.Companion.getGson().toJson(pays));
        DiscountCouponBuyActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "coupon");
    }

    @OnClick(R.id.submittion_deposit_free)
    public void depositFreeSwitChlick() {
        // While another deposit-free order is in progress, the switch cannot be turned on or off,
        // and a toast says so.
        if (hasOngoingFreeDeposit) {
            ToastUtils.getInstance().showToast("您有一个正在免押的订单哦");
            return;
        }
        // Neither branch changes payPrice; only the flags, the labels and which submit view is
        // visible change.
        if (depositFreeFlag == 1) {
            // 表示选切换到不免押了
            freeDepositState = 0;
            depositFreeFlag = 2;
            protocol_free_layout.setVisibility(View.GONE);
            im_submittion.setVisibility(View.VISIBLE);
            im_submittion.setText("确定支付");
            order_pay_remission.setText("确定支付");
            // Subtracting "0" through CalCulation yields depositPrice in CalCulation's formatting
            // for the refundable-deposit label.
            String depositTotal = CalCulation.sub(depositPrice, "0", 0);
            tv_foregift_price.setText("押金可退 ￥" + depositTotal);
            deposit_free_switch.setImageResource(R.mipmap.icon_release_pickown_no);
        } else {
            // 表示选切换到免押了
            protocol_free_layout.setVisibility(View.VISIBLE);
            // In deposit-free mode im_submittion is hidden; the order is submitted through
            // im_submittion_deposit_free, which the ViewBinding also binds to submittionclick.
            im_submittion.setVisibility(View.GONE);
            freeDepositState = 2;
            im_submittion.setText("信用免押");
            deposit_free_switch.setImageResource(R.mipmap.icon_release_pickown_yes);
            depositFreeFlag = 1;
        }

    }


    @Override
    public void initView() {
        // Registering first means a sticky MessageEvent is delivered at once, and later popup
        // events reach this activity.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(this);
        Intent intent = getIntent();
        goodsItemCode = intent.getStringExtra("goodsItemCode");
        categoryId = intent.getStringExtra("categoryId");
        goodsPrice = intent.getStringExtra("goodsPrice");
        goodsId = intent.getStringExtra("goodsId");
        // Missing extras give 0 days or null strings; a null "num" or "goodsPrice" would fail in
        // the total calculations below.
        leaseDays = intent.getIntExtra("goodsLeaseDays", 0);
        // 没有规格时默认给一个空字符串
        skuId = intent.getStringExtra("skuId");
        // Turns a missing SKU extra into "", as the later isEmpty checks expect.
        skuId = skuId == null ? "" : skuId;
        startDate = intent.getStringExtra("getstart");
        goodsNumber = intent.getStringExtra("num");
        endDate = intent.getStringExtra("getend");
        // From here on every total uses leasePrice; goodsPrice is used only for this first total
        // and the coupon payload.
        leasePrice = goodsPrice;
        depositPrice = "0.0";
        goodsLogoUrl = intent.getStringExtra("goodsLogo");
        goodsName = intent.getStringExtra("goodsName");
        goodsSkuName = intent.getStringExtra("goodsSkuName");
        merchantCode = intent.getStringExtra("merchantCode");
        leasingMethod = intent.getStringExtra("leasingMethod");

        // Total rent is unit price × lease days × quantity, with two decimals.
        String totalPrice = CalCulation.mul(CalCulation.mul(goodsPrice, String.valueOf(leaseDays), 2), goodsNumber, 2);
        tv_rent_price.setText("￥" + totalPrice);

        simple_item.setImageURI(goodsLogoUrl);
        tv_Comment.setText(goodsName);
        if (goodsSkuName.isEmpty()) {
            tv_Norms.setVisibility(View.GONE);
        }
        tv_List.setText("数量 ×" + goodsNumber);
        order_info_total.setText("共计" + goodsNumber);
        tv_total_rent.setText("￥" + totalPrice);
        tv_Rent_Price.setText("￥" + totalPrice);
        // 租赁总金额为  租赁的单价 * 租赁数量 * 租赁天数
        // 实付款为  租赁总费用 + 押金总金额 - 优惠券的减免费用
        rentPrice.setText("￥" + leasePrice);
        tv_derate_price.setText("-￥0");
        String depositTotal = CalCulation.mul(depositPrice, goodsNumber, 2);
        tv_Margin_Price.setText("￥" + depositTotal);
        marginPrice.setText("￥" + depositPrice);
        tv_foregift_price.setText("￥" + depositTotal);
        tv_Trust_Money.setText("-￥" + depositPrice);
        // The starting payable is rent plus deposit with no coupon; couponEvent later takes the
        // discount from this value.
        payPrice = CalCulation.add(totalPrice, depositTotal, 2);
        order_pay_price.setText("￥" + payPrice);
        order_pay_num.setText("共计" + goodsNumber);

        // The screen starts in normal-payment mode, matching depositFreeFlag 2.
        im_submittion.setText("确定支付");
        order_pay_remission.setText("确定支付");
        protocol_free_layout.setVisibility(View.GONE);
        im_submittion.setVisibility(View.VISIBLE);
        // 查询商家
        loadShopDetail();
        // 查询是否有正在免押的订单
        checkFreeDepositAvailable();

        // The watcher limits the order remark to 35 characters and shows the given message when
        // the limit is exceeded.
        AmountTextWatcher buyMoney10 = new AmountTextWatcher(this, order_remark, 103, 35, "不能超过35个字~");
        buyMoney10.setListener(this);
        order_remark.addTextChangedListener(buyMoney10);
    }

    @OnClick(R.id.order_invoice)
    public void invoiceClick() {
        String messInfo3 = order_invoice.getText().toString().trim();
        int invoiceType = 1;
        // The type is 1 while the label still shows the "not needed" placeholder and 2 once an
        // invoice has been chosen.
        if ("暂不需要".equals(messInfo3)) {
            invoiceType = 1;
        } else {
            invoiceType = 2;
        }
        SharedPreferencesUtils.getInstance().putData("issueInvoiceType", invoiceType);
        SharedPreferencesUtils.getInstance().putData("orderNumber", "");
        //    发票数据--保存
        SharedPreferencesUtils.getInstance().putData("issueInvoice", issueInvoiceJson);
        IssueInvoiceActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "invoiceIssue");
    }


    @OnClick(R.id.sure_simgle_order_delivery_layout)
    public void deliveryWayClick() {
        // Until the goods details have loaded, there are no delivery options to offer, so the tap
        // is ignored.
        if (shopDetail == null) {
            return;
        }
        // The picker dialog gets the shop's pickup points, delivery types, express type and
        // leasing method through these keys.
        SharedPreferencesUtils.getInstance().putData("createrorType", shopDetail.getCreaterorType());
        SharedPreferencesUtils.getInstance().putData("selfIds", shopDetail.getSelfPoint());
        SharedPreferencesUtils.getInstance().putData("distributionType", shopDetail.getDistributionType());
        SharedPreferencesUtils.getInstance().putData("goodsExpressType", goodsExpressType);
        SharedPreferencesUtils.getInstance().putData("leasingMethod", leasingMethod);
        // 调出来配送方式
        String[] distribution = shopDetail.getDistributionType().split(",");
        // String.split returns at least one element unless the string is only commas, so the
        // dialog is skipped only in that case.
        if (distribution.length > 0) {
            PickExpressWayActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "pickOExpressWay");
        }

    }

    @OnClick(R.id.protocol_one)
    public void protocolOneClick() {
        // Opens DealActivity with deal code "6"; the two handlers below use codes "3" and "9".
        Intent intent = new Intent(this, DealActivity.class);
        intent.putExtra("deal", "6");
        startActivity(intent);
    }


    @OnClick(R.id.protocol_two)
    public void protocolTwoClick() {
        Intent intent = new Intent(this, DealActivity.class);
        intent.putExtra("deal", "3");
        startActivity(intent);
    }


    // 勾选协议的点击事件
    @OnClick(R.id.protocol_layout)
    public void protocolLayoutClick() {
        // protocolState starts at 1 (not ticked), and submittionclick goes ahead only when it is
        // 2.
        if (protocolState == 1) {
            protocolState = 2;
            order_protocol.setImageResource(R.mipmap.radio_on);
        } else {
            order_protocol.setImageResource(R.mipmap.radio_off);
            protocolState = 1;
        }
    }

    @OnClick(R.id.protocol_free)
    public void protocolFreeClick() {
        Intent intent = new Intent(this, DealActivity.class);
        intent.putExtra("deal", "9");
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids acting on a subscriber that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // 免押完成后跳转到待支付的订单详情
    @Subscribe
    public void openFreeDeposit(OpenFreeDepositEvent event) {
        // Shows a loading dialog, waits two seconds, then opens the pending-payment detail for the
        // orderCode saved by the last successful submission and closes this screen.
        loadingDialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Unlike the normal submit path, no waitPayType extra is sent here.
                Intent intent = new Intent(getApplicationContext(), OrderDetailWaitPayActivity.class);
                intent.putExtra("orderCode", orderCode);
                startActivity(intent);
                finish();
            }
        }, 2000L);
    }


    @Subscribe
    public void invoiceEvent(InvoiceEvent event) {
        // An empty invoice text is ignored, so a previously chosen invoice stays in place.
        if (event.getInvoiceText().isEmpty()) {
            return;
        }
        invoiceDetail = event.getInvoiceDetail();
        // Keeps the JSON so invoiceClick can pass the current invoice back to the dialog.
        issueInvoiceJson = GsonUtil.Companion.getGson().toJson(event.getInvoiceDetail());
        order_invoice.setText(event.getInvoiceText());
        order_invoice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rfanhui, 0);
    }


    // 提交订单
    @OnClick(R.id.im_submittion)
    public void submittionclick() {
        // The checks run in this order: goods details loaded, delivery allowed, address complete,
        // agreement ticked, and in deposit-free mode the authorization ticked; the first failure
        // stops submission.
        if (shopDetail == null) {
            return;
        }
        // 商品只支持自提时不能选择配送
        if (sendType.equals("2") && shopDetail.getDistributionType().equals("1")) {
            ToastUtils.getInstance().showToast("该商品配送方式只能选择自提");
            return;
        }
        String orderRemart = this.order_remark.getText().toString().trim();
        // An incomplete address sends the user to the address list instead of submitting.
        if (TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhone) || TextUtils.isEmpty(detailedAddress)) {
            Intent intent = new Intent(getApplicationContext(), ReceiveAddressActivity.class);
            intent.putExtra("addressType", 2);
            intent.putExtra("receiverName", receiverName);
            startActivity(intent);
            return;
        }
        if (protocolState == 1) {
            ToastUtils.getInstance().showToast("请勾选协议");
            return;
        }
        // 如果免押金就会有委托授权
        if (freeProtocolChecked == 0 && freeDepositState ==2) {
            ToastUtils.getInstance().showToast("请勾选委托授权书");
            return;
        }

        CreateOrderGoodsBO pays = new CreateOrderGoodsBO();
        if (!skuId.isEmpty())
            pays.setSkuId(Long.parseLong(skuId));
        pays.setCategoryId(categoryId);
        pays.setSpuId(Long.parseLong(goodsId));
        pays.setGoodsItemCode(goodsItemCode);
        pays.setMerchantCode(merchantCode);
        pays.setSendType(sendType);
        pays.setGoodsNumber(Integer.valueOf(goodsNumber));
        // The express type comes from the loaded goods details here, not from the goodsExpressType
        // field used in the coupon payload.
        if (shopDetail.getGoodsExpressType() != null && !shopDetail.getGoodsExpressType().isEmpty()) {
            pays.setGoodsExpressType(Integer.parseInt(shopDetail.getGoodsExpressType()));
        }
        pays.setOrderRemark(orderRemart);
        if (selfPointId != null && !selfPointId.isEmpty()) {
            pays.setSelfPointId(selfPointId);
        }
        String totalRent = CalCulation.mul(CalCulation.mul(leasePrice, String.valueOf(leaseDays), 2), goodsNumber, 2);
        pays.setGoodsPrice(totalRent);
        CreateOrderBOBuy create = new CreateOrderBOBuy();
        BigDecimal us = new BigDecimal(leasePrice);
        BigDecimal us2 = new BigDecimal(goodsNumber);
        BigDecimal us3 = new BigDecimal(leaseDays);
        // Example: leasePrice "10", goodsNumber "2", leaseDays 3 give 10 × 2 × 3 = 60.00; a
        // deposit of 0.0 × 2 = 0.00 adds nothing, so the order total is 60.00.
        BigDecimal jianPrice = us.multiply(us2).multiply(us3).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal us4 = new BigDecimal(depositPrice);
        BigDecimal us5 = new BigDecimal(goodsNumber);
        BigDecimal jianPrice2 = us4.multiply(us5).setScale(2, BigDecimal.ROUND_HALF_UP);
        BigDecimal totalPrice = jianPrice.add(jianPrice2);
        // The actual price is payPrice, which already has any coupon taken off, while the total
        // price above never includes the discount.
        BigDecimal orderActualPrice = new BigDecimal(payPrice);
        create.setProvinceName(provinceName);
        create.setAreaName(areaName);
        create.setCityName(cityName);
        create.setOrderAddress(detailedAddress);
        create.setOrderGoodsTotalNumber(Integer.valueOf(goodsNumber));
        create.setOrderActualPrice(orderActualPrice);
        create.setOrderTotalPrice(totalPrice);
        // A couponId of "0" is treated as no coupon; the discount amount is sent only together
        // with a real coupon id.
        if (couponId != null && !couponId.isEmpty() && !couponId.equals("0")) {
            create.setCouponId(couponId);
            create.setBreakAmount(discountAmount);
        }
        // 填写发票信息
        if (invoiceDetail != null) {
            create.setInvoiceMessage(invoiceDetail);
        }
        create.setPlatform("android");
        create.setReceiverName(receiverName);
        create.setReceiverPhone(receiverPhone);
        create.setCreateOrderGoodsBOS(pays);
        JSON.toJSONString(create);
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getCreateTransactionOrder(), JSON.toJSONString(create), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gz = new Gson();
                submitOrder = gz.fromJson(jsonStr, SubmitOrderBean.class);
                if (submitOrder.getResponseCode().equals("200")) {
                    // orderCode is kept in a field because openFreeDeposit needs it after the
                    // payment-score flow finishes.
                    orderCode = submitOrder.getResponseData().getOrderCode();
                    String freeOrderId = submitOrder.getResponseData().getFreeOrderId();
                    // In deposit-free mode the screen stays open after the request and waits for
                    // OpenFreeDepositEvent.
                    if (depositFreeFlag == 1) {
                        // 选中免押时拉起微信支付分
                        launchWxScoreUse(freeOrderId);
                        return;
                    }


                    Intent intent = new Intent(getApplicationContext(), OrderDetailWaitPayActivity.class);
                    intent.putExtra("orderCode", orderCode);
                    intent.putExtra("waitPayType", 1);
                    startActivity(intent);
                    finish();

                } else if (submitOrder.getResponseCode().equals("400327")) {
                    Intent intent = new Intent(ConfirmOfSingleOrdersBuyActivity.this, AllOrderActivity.class);
                    intent.putExtra("list_count", 7);
                    startActivity(intent);
                } else if (submitOrder.getResponseCode().equals("401001")) {
                    // The stored "user" value is read before the preferences are cleared, so it
                    // can be written back if the refresh fails.
                    String identity = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    String memberCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    // 刷新身份令牌
                    Map<String, String> map = new HashMap<>();
                    map.put("customerCode", memberCode);
                    // The refresh request is keyed by the stored memberCode, and on success both
                    // new tokens replace the stored ones.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, map, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String failureInfo) {

                        }

                        @Override
                        public void onResponse(String jsonStr) {
                            Gson gz = new Gson();
                            RefreshTokenBean refreshTokenBean = gz.fromJson(jsonStr, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                initListener();
                            } else {
                                // A failed refresh closes all activities, clears every preference
                                // except the saved "user" value, sets "identity" to "2" and opens
                                // the login screen.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", identity);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            }
                        }
                    });
                } else {
                    ToastUtils.getInstance().showToast(submitOrder.getResponseMessage());
                }
            }
        });
    }


    /**
     * Taken from the Intent and passed to the delivery picker through SharedPreferences.
     */
    public String leasingMethod;


    // 查询商品详情，得到商品配送方式
    public final void loadShopDetail() {
        // On success this also replaces goodsExpressType and categoryId with the server's values,
        // which the later payloads use.
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getUserGoodsFind() + "/" + goodsId, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String failureInfo) {

            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gson = new Gson();
                ShopDetailInfoBean shopDetailInfoBean = gson.fromJson(jsonStr, ShopDetailInfoBean.class);
                if (shopDetailInfoBean.getResponseCode().equals("200")) {
                    shopDetail = shopDetailInfoBean.getResponseData();
                    goodsExpressType = shopDetail.getGoodsExpressType();
                    tv_shop_name.setText("" + shopDetail.getMerchantName());
                    categoryId = shopDetail.getCategoryId();


                    String[] distributionTypes = shopDetail.getDistributionType().split(",");
                    // 只有一种配送方式时直接显示该方式
                    if (distributionTypes.length == 1) {
                        // With exactly one delivery type, its label is shown directly; a single
                        // code other than 1, 2 or 4 leaves the label unchanged.
                        switch (distributionTypes[0]) {
                            case "1":
                                order_delivery_way.setText("自提");
                                //                  选中自提
                                break;
                            case "2":
                                //                  选中配送--到付还是包邮
                                if ("1".equals(goodsExpressType)) {
                                    order_delivery_way.setText("包邮");
                                } else {
                                    order_delivery_way.setText("到付");
                                }
                                break;
                            case "4":
                                //                  选中当面交易
                                order_delivery_way.setText("当面交易");
                                break;
                        }
                    } else if (distributionTypes.length > 1) {
                        // 有多种配送方式时提示可选择
                        order_delivery_way.setText("可选择");

                    } else {
                        return;
                    }

                }
            }
        });

    }


    // 配送方式发送变化
    @Subscribe
    public void pickExpressWay(AddressActionEvent event) {
        // Types 5, 1 and 4 set face-to-face or delivery; every other type is treated as a pickup
        // point.
        if (event.getType() == 5) {
            // 当面交易
            order_delivery_way.setText("当面交易");
            sendType = "4";
        } else if (event.getType() == 1) {
            // 配送
            if (shopDetail != null && "1".equals(shopDetail.getGoodsExpressType())) {
                order_delivery_way.setText("包邮");
            } else {
                if ("2".equals(goodsExpressType)) {
                    order_delivery_way.setText("到付");
                }
            }
            sendType = "2";
        } else if (event.getType() == 4) {
            //  地址
            if (shopDetail != null && "1".equals(shopDetail.getGoodsExpressType())) {
                order_delivery_way.setText("包邮");
            } else {
                if ("2".equals(goodsExpressType)) {
                    order_delivery_way.setText("到付");
                }
            }
            sendType = "2";

            // Choosing an address also switches to delivery and replaces all receiver fields used
            // at submission.
            rel_info.setVisibility(View.INVISIBLE);
            lin_name.setVisibility(View.VISIBLE);
            rel_choose_address.setVisibility(View.VISIBLE);

            receiverName = event.getAddress().getReceiverName();
            receiverPhone = event.getAddress().getReceiverPhone();
            detailedAddress = event.getAddress().getDetailedAddress();
            provinceName = event.getAddress().getProvinceName();
            cityName = event.getAddress().getCityName();
            areaName = event.getAddress().getAreaName();

            tv_name.setText(receiverName);
            tv_address.setText(detailedAddress);
            tv_phone.setText(receiverPhone);
        } else {
            // 选中了自提的其中一个
            selfPointId = event.getAddress().getId() + "";
            if (event.getType() == 3) {
                // Type 3 takes the province from the loaded goods details, while other pickup
                // types take it from the event's address.
                String name = "上门自提 " + shopDetail.getProvinceName() + " 自提点";
                order_delivery_way.setText(name);
            } else {
                String name = "上门自提 " + event.getAddress().getProvinceName() + "自提点";
                order_delivery_way.setText(name);
            }
            sendType = "1";
        }
    }

    /**
     * Being sticky, the last posted MessageEvent is also delivered when this activity registers;
     * only message "0" opens the success screen, using the code from the last submission.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void eventEvent(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("0")) {

            Intent intent = new Intent(getApplicationContext(), SuccessfulTradeActivity.class);

            intent.putExtra("orderCode", submitOrder.getResponseData().getOrderCode());
            startActivity(intent);

        }
    }

    @OnClick(R.id.protocol_free_check)
    public void protocolFreeCheckClick() {
        // Starts at 1 (ticked), so a user in deposit-free mode has to untick it before submission
        // is blocked.
        if (freeProtocolChecked == 1) {
            freeProtocolChecked = 0;
            protocol_free_check.setImageResource(R.mipmap.radio_off);
        } else {
            freeProtocolChecked = 1;
            protocol_free_check.setImageResource(R.mipmap.radio_on);
        }

    }

    /**
     * City, area and province come from the default address or a chosen address and are sent with
     * the order.
     */
    public String cityName;
    public String areaName;
    public String provinceName;
}
