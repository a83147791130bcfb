/*
 * Runs the confirmation screen for renting a single goods item. initView reads the item, lease
 * dates, prices and quantity from the launching Intent and fills the summary views. It also starts
 * background requests for the merchant's goods detail and for whether the user already has a
 * credit-free deposit order. Choices made in picker dialogs (delivery way, coupon, invoice,
 * address) come back as EventBus events that rewrite shared fields such as sendType, selfPointId,
 * couponId, totalPrice and the receiver fields. The submit handler checks those fields, builds a
 * CreateOrderBO holding one CreateOrderGoodsBO and posts it; on success it opens the
 * pending-payment page, or in deposit-free mode hands off to WeChat Pay Score first.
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

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;
import app.base.BaseActivity;
import app.base.LoadingDialog;
import app.event.AddressActionEvent;
import app.event.CouponEvent;
import app.event.InvoiceEvent;
import app.event.OpenFreeDepositEvent;
import app.bank.widget.AmountTextWatcher;
import com.alibaba.fastjson.JSON;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DealActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.application.App;
import quanpin.ling.com.quanpinzulin.bean.AddressDetailBean;
import quanpin.ling.com.quanpinzulin.bean.CreateOrderBO;
import quanpin.ling.com.quanpinzulin.bean.CreateOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.bean.InvoiceDetailBean;
import quanpin.ling.com.quanpinzulin.bean.MessageEvent;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.ShopDetailInfoBean;
import quanpin.ling.com.quanpinzulin.bean.SubmitOrderBean;
import quanpin.ling.com.quanpinzulin.popwindow.DiscountCouponActivity;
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
 * Registers itself as the remark field's TextCheckListener, but onTextChecked does nothing, so the
 * watcher only enforces its own limit and message.
 */
public class ConfirmationOfSingleOrdersActivity extends BaseActivity implements AmountTextWatcher.TextCheckListener {
    @BindView(R.id.im_back)
    public ImageView im_Back;
    @BindView(R.id.text)
    public EditText tv_text;
    @BindView(R.id.simple_item)
    public SimpleDraweeView simple_item;
    @BindView(R.id.tv_comment)
    public TextView tv_Comment;
    @BindView(R.id.tv_list)
    public TextView tv_List;
    @BindView(R.id.order_remark)
    public EditText order_remark;
    @BindView(R.id.tv_rent_price)
    public TextView tv_rent_price;
    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;
    @BindView(R.id.tv_Margin)
    public TextView tv_Margin_Price;
    @BindView(R.id.tv_Margin_Price)
    public TextView marginPrice;
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;
    @BindView(R.id.submittion)
    public TextView im_submittion;
    @BindView(R.id.rel_info)
    public RelativeLayout rel_info;
    @BindView(R.id.rel_choose_address)
    public RelativeLayout rel_choose_address;
    @BindView(R.id.tel_name)
    public TextView tv_name;
    @BindView(R.id.tel_phone)
    public TextView tv_phone;
    @BindView(R.id.tel_address)
    public TextView tv_address;
    @BindView(R.id.lin_name)
    public LinearLayout lin_name;
    @BindView(R.id.rel_add_address) // 管理地址
    public LinearLayout rel_add_address;
    /*联盟商公司*/
    @BindView(R.id.tv_shop_name)
    public TextView tv_shop_name;
    @BindView(R.id.tv_Norms)
    public TextView tv_Norms;
    @BindView(R.id.tv_total_rent)
    public TextView tv_total_rent;
    @BindView(R.id.rel_deliver_way) //配送方式选择
    public RelativeLayout sure_simgle_order_delivery_layout;
    @BindView(R.id.order_delivery_way)
    public TextView order_delivery_way;
    @BindView(R.id.tv_lease_day)
    public TextView tv_lease_day;
    @BindView(R.id.tv_lease_start)
    public TextView tv_lease_start;
    @BindView(R.id.tv_lease_end)
    public TextView tv_lease_end;
    @BindView(R.id.tv_lease_toast)
    public TextView tv_lease_toast;
    @BindView(R.id.rel_submittion_deposit_free)
    public LinearLayout submittion_deposit_free;
    @BindView(R.id.deposit_free_switch)
    public ImageView deposit_free_switch;
    @BindView(R.id.protocol_free_check)
    public ImageView protocol_free_check;
    @BindView(R.id.protocol_free)
    public TextView protocol_free;
    @BindView(R.id.protocol_one)
    public TextView protocol_one;
    @BindView(R.id.protocol_two)
    public TextView protocol_two;
    @BindView(R.id.protocol_layout)
    public LinearLayout protocol_layout;
    @BindView(R.id.protocol_free_layout)
    public RelativeLayout protocol_free_layout;
    @BindView(R.id.protocol_merchant_choose)
    public ImageView order_protocol;
    @BindView(R.id.tv_coupon_price) //优惠券
    public TextView tv_coupon_price;
    @BindView(R.id.tv_derate_price) //优惠券
    public TextView tv_derate_price;
    @BindView(R.id.order_invoice)
    public TextView order_invoice;
    @BindView(R.id.tv_pay_price)
    public TextView order_pay_price;
    @BindView(R.id.tv_total_price_remission)
    public TextView order_pay_remission;
    @BindView(R.id.tv_goods_number)
    public TextView order_pay_num;
    @BindView(R.id.tv_info_total)
    public TextView order_info_total;
    @BindView(R.id.tv_rent_price)
    public TextView rentPrice;
    @BindView(R.id.tv_foregift_price)
    public TextView tv_foregift_price;

    @Override
    public int getLayoutId() {
        return R.layout.layout_sure_simgle_order;
    }

    /**
     * 1 means the authorization letter is ticked, which is the starting state; 0 means unticked.
     * It only blocks submit when creditFreeType is 2.
     */
    public int protocolFreeChecked = 1; // 免押商品委托授权书
    /**
     * Starts at 2 (pay deposit), so the first tap on the deposit switch turns deposit-free mode
     * on.
     */
    public int depositFreeState = 2;    // 免押金选择状态  1  免押 2 支付
    /**
     * 1 means the order agreement is not ticked and submit is refused; 2 means ticked.
     */
    public int protocolChecked = 1; // 存在标记 签署协议
    /**
     * Set only by couponEvent. It is sent with the order only when it is non-null, non-empty and
     * not "0".
     */
    public String couponId; // 优惠券id
    public String couponDiscount; // 优惠券金额
    public LoadingDialog loadingDialog;
    /**
     * Only ever set to true, by checkFreeDepositStatus. While it is true, the deposit-free switch
     * shows a toast and does not toggle.
     */
    public boolean hasFreeDepositOrder; //是否拥有 信用免押 正在使用的订单

    @Override
    public void initView() {
        // Registration must happen before any sticky MessageEvent can be delivered. onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        loadingDialog = new LoadingDialog(ConfirmationOfSingleOrdersActivity.this);
        Intent intent = getIntent();
        goodsItemCode = intent.getStringExtra("goodsItemCode");
        goodsId = intent.getStringExtra("goodsId");
        goodsLeaseDays = intent.getIntExtra("goodsLeaseDays", 0);
        skuId = intent.getStringExtra("skuId");
        // Later code calls skuId.isEmpty() to decide whether to send a sku id, so a missing extra
        // is turned into "" rather than left null.
        if (skuId == null) {
            skuId = "";
        }
        startDate = intent.getStringExtra("getstart");
        goodsNumber = intent.getStringExtra("num");
        endDate = intent.getStringExtra("getend");
        startTime = intent.getStringExtra("startMinuteSecondsTime");
        endTime = intent.getStringExtra("endMinuteSecondsTime");
        goodsLeasePrice = intent.getStringExtra("goodsLeasePrice");
        goodsDepositPrice = intent.getStringExtra("goodsDepositPrice");
        goodsLogo = intent.getStringExtra("goodsLogo");
        goodsName = intent.getStringExtra("goodsName");
        goodsSkuName = intent.getStringExtra("goodsSkuName");
        merchantCode = intent.getStringExtra("merchantCode");
        leasingMethod = intent.getStringExtra("leasingMethod");

        // Only the part before the first space is shown. For example "2024-05-01 10:00" becomes
        // "2024/05/01", and the time part is dropped from these labels.
        String startDateText = startDate.replace("-", "/");
        String endDateText = endDate.replace("-", "/");
        String[] split1 = startDateText.split(" ");
        String[] split2 = endDateText.split(" ");
        String company = "天";
        String startH = "";
        String endH = "";
        // Maps the leasing method code to the unit shown after the lease count; any unlisted code
        // keeps the default "天". Only code "6" also adds the hour. It takes the text before ":" of
        // the start and end times, so "09:30" becomes " 09".
        switch (leasingMethod) {
            case "1":
                company = "天";
                break;
            case "2":
                company = "周";
                break;
            case "3":
                company = "月";
                break;
            case "4":
                company = "季";
                break;
            case "5":
                company = "年";
                break;
            case "6":
                company = "小时";
                String[] split3 = startTime.split(":");
                startH = " "+split3[0];
                String[] split4 = endTime.split(":");
                endH = " "+split4[0];
                break;
        }
        tv_lease_day.setText(goodsLeaseDays + company);
        tv_lease_start.setText("起租时间\n" + split1[0] +startH);
        tv_lease_end.setText("到期时间\n" + split2[0]+endH);
        // Fills the D and R placeholders of the template with the start and end dates.
        tv_lease_toast.setText("预计送达时间：D，最晚归还时间：R".replace("D", split1[0]).replace("R", split2[0]));
        // Runs price × days, then × quantity, through CalCulation.mul with scale 2. The same chain
        // is rebuilt for the coupon request, for the order body and in couponEvent, so all four
        // stay in step.
        String value = CalCulation.mul(CalCulation.mul(goodsLeasePrice, String.valueOf(goodsLeaseDays), 2), goodsNumber, 2);
        tv_rent_price.setText("￥"+value);

        simple_item.setImageURI(goodsLogo);
        tv_Comment.setText(goodsName);
        if (goodsSkuName.isEmpty()) {
            tv_Norms.setVisibility(View.GONE);
        } else {
            tv_Norms.setVisibility(View.VISIBLE);
            tv_Norms.setText("规格：" + goodsSkuName);
        }
        tv_List.setText("数量 ×" + goodsNumber);
        order_info_total.setText("共计" + goodsNumber);
        tv_total_rent.setText("￥" + value);
        tv_Rent_Price.setText("￥" + value);
        rentPrice.setText("￥" + goodsLeasePrice);
        tv_derate_price.setText("-￥" + "0");

        // Total deposit is the unit deposit times the quantity. marginPrice and tv_Trust_Money
        // show the unit deposit instead.
        String deposit = CalCulation.mul(goodsDepositPrice, goodsNumber, 2);
        tv_Margin_Price.setText("￥" + deposit);
        marginPrice.setText("￥" + goodsDepositPrice);
        tv_foregift_price.setText("￥" + deposit);
        tv_Trust_Money.setText("-￥" + goodsDepositPrice);

        // totalPrice is the starting amount payable, rent plus deposit. couponEvent later lowers
        // it, and submit sends it as the actual price.
        totalPrice = CalCulation.add(value, deposit, 2);

        order_pay_price.setText("￥" + totalPrice);
        order_pay_num.setText("共计" + goodsNumber);

        //支付
        im_submittion.setText("确定支付");
        // Pay mode is the starting state, matching depositFreeState = 2. The deposit-free
        // agreement row stays hidden until the switch is turned on.
        order_pay_remission.setText("确定支付");
        // 隐藏免押协议
        protocol_free_layout.setVisibility(View.GONE);
        im_submittion.setVisibility(View.VISIBLE);
        //加载商家数据
        loadShopDetail();
        // Both requests are asynchronous. Until loadShopDetail succeeds, shopDetail is null and
        // the delivery picker and submit return early. Until checkFreeDepositStatus answers,
        // hasFreeDepositOrder stays false.
        checkFreeDepositStatus();
        //限制输入字符串
        AmountTextWatcher textWatcher = new AmountTextWatcher(ConfirmationOfSingleOrdersActivity.this, order_remark, 103, 35, "不能超过35个字~");
        textWatcher.setListener(this);
        order_remark.addTextChangedListener(textWatcher);
    }

    /**
     * Asks the server whether the user already has a deposit-free order in use. A failed request
     * or malformed JSON leaves the flag false.
     */
    public final void checkFreeDepositStatus() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getCheckPressure(), new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    // Both conditions must hold. A 200 response whose data is false changes
                    // nothing.
                    if (jsonObject.getString("responseCode").equals("200") && jsonObject.getBoolean("data")) {
                        hasFreeDepositOrder = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * categoryId is filled from the goods detail and is null until loadShopDetail succeeds; it
     * goes into every CreateOrderGoodsBO.
     */
    public String goodsId, skuId = "", categoryId;
    public ShopDetailInfoBean.ResponseDataBean shopDetail;
    public int goodsLeaseDays;
    /**
     * 0 means deposit is paid, and 2 means credit-free, set by the deposit switch. Submit turns it
     * into creditFreeGoods (0 → 2, otherwise 1) and only sends it as creditFreeType when it is
     * non-zero.
     */
    public int creditFreeType;
    public String leasingMethod;
    public String merchantCode;
    public String goodsNumber;
    public String startDate;
    public String endDate;
    public String startTime;
    public String endTime;
    /**
     * cityName, provinceName and areaName are filled either by the default-address request in
     * initListener or by a type 4 delivery event, and are copied into the order.
     */
    public String cityName;
    public String provinceName;
    public String areaName;
    public String goodsLeasePrice;
    public String goodsDepositPrice = "0.0";
    public String goodsLogo, goodsName, goodsSkuName = "";

    /**
     * Loads the goods detail by appending goodsId to the endpoint path. On a 200 response it
     * stores shopDetail, which the delivery picker, submit and pickExpressWay read, and sets the
     * delivery label.
     */
    public final void loadShopDetail() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getUserGoodsFind() + "/" + goodsId, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String code) {
            }

            @Override
            public void onResponse(String jsonStr) {
                ShopDetailInfoBean shopDetailInfoBean = new Gson().fromJson(jsonStr, ShopDetailInfoBean.class);
                if (shopDetailInfoBean.getResponseCode().equals("200")) {
                    shopDetail = shopDetailInfoBean.getResponseData();
                    tv_shop_name.setText(shopDetail.getMerchantName() + "");  // 联盟商名称
                    if (leasingMethod.equals("6") || leasingMethod.equals("7") || shopDetail.getDistributionType().equals("1")) {
                        // 该商品租赁方式只能是自提
                    }
                    // Replaces the default "1" with the server value. It drives the free-shipping
                    // or collect-on-delivery labels here and in pickExpressWay.
                    goodsExpressType = shopDetail.getGoodsExpressType();
                    categoryId = shopDetail.getCategoryId();
                    //配送方式
                    if (shopDetail.getDistributionType().contains("1")) {
                        if (leasingMethod.equals("6") || leasingMethod.equals("7") || shopDetail.getDistributionType().equals("1")) {
                            order_delivery_way.setText("自提");
                        } else if ("1".equals(goodsExpressType)) {
                            order_delivery_way.setText("自提/包邮");
                        } else {
                            order_delivery_way.setText("自提/到付");
                        }
                    } else {
                        if ("1".equals(goodsExpressType)) {
                            order_delivery_way.setText("包邮");
                        } else {
                            order_delivery_way.setText("到付");
                        }
                    }
                }

            }
        });
    }


    /**
     * Submit requires all three to be non-empty and otherwise opens the address list. They are
     * filled by initListener or by a type 4 delivery event.
     */
    public String receiverName, receiverPhone, detailedAddress;
    public AddressDetailBean addressDetail;


    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }

    /**
     * Stores the shop's creator type, self-pickup points, distribution type, the leasing method,
     * and the current sendType under the goodsExpressType key in SharedPreferences before showing
     * the picker.
     */
    @OnClick(R.id.rel_deliver_way)
    public void deliveryWayClick() {
        //判断订单配送方式，然后再判断（到付、自提/包邮、自提/到付）
        if (shopDetail == null) {
            return;
        }
        SharedPreferencesUtils.getInstance().putData("createrorType", shopDetail.getCreaterorType());
        SharedPreferencesUtils.getInstance().putData("selfIds", shopDetail.getSelfPoint());
        SharedPreferencesUtils.getInstance().putData("distributionType", shopDetail.getDistributionType());
        SharedPreferencesUtils.getInstance().putData("goodsExpressType", sendType);
        SharedPreferencesUtils.getInstance().putData("leasingMethod", leasingMethod);
        boolean goodsCheck = false;
        // The picker opens only for leasing methods "6" and "7" or when self-pickup is offered.
        // Otherwise the tap has no effect, and the order keeps its current sendType.
        if ((leasingMethod.equals("6") || leasingMethod.equals("7") || shopDetail.getDistributionType().contains("1"))) {
            goodsCheck = true;
        }
        if (goodsCheck) {
            PickExpressWayActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "pickOExpressWay");
        }
    }

    @OnClick(R.id.rel_add_address)
    public void chaddressclick() {
        Intent intent = new Intent(getApplicationContext(), ReceiveAddressActivity.class);
        // Opens the address list with addressType 2, the same extra that submit uses when no
        // address is set.
        intent.putExtra("addressType", 2);
        intent.putExtra("receiverName", receiverName);
        startActivity(intent);
    }


    /**
     * Passes the current invoice choice to the invoice dialog through SharedPreferences. Type is 1
     * while the label still reads "暂不需要" and 2 once an invoice was chosen. The order number is
     * stored empty, and issueInvoice holds the JSON from the last invoiceEvent or "".
     */
    @OnClick(R.id.order_invoice)
    public void invoiceClick() {
        int type;
        String invoiceStr = order_invoice.getText().toString().trim();
        if ("暂不需要".equals(invoiceStr)) {
            type = 1;
        } else {
            type = 2;
        }
        SharedPreferencesUtils.getInstance().putData("issueInvoiceType", type);
        SharedPreferencesUtils.getInstance().putData("orderNumber", "");
        SharedPreferencesUtils.getInstance().putData("issueInvoice", issueInvoice);
        IssueInvoiceActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "invoiceIssue");
    }

    /**
     * Flips between 1 and 0 and keeps the radio icon matching the value.
     */
    @OnClick(R.id.protocol_free_check)
    public void protocolFreeCheckClick() {
        if (protocolFreeChecked == 1) {
            protocolFreeChecked = 0;
            protocol_free_check.setImageResource(R.mipmap.radio_off);
        } else {
            protocolFreeChecked = 1;
            protocol_free_check.setImageResource(R.mipmap.radio_on);  //默认勾选
        }
    }

    /**
     * Each protocol link opens DealActivity with a different "deal" code; the codes are passed
     * through unchanged.
     */
    @OnClick(R.id.protocol_free)
    public void protocolFreeClick() {
        Intent intent = new Intent(this, DealActivity.class);
        intent.putExtra("deal", "9");
        startActivity(intent);
    }

    @OnClick(R.id.protocol_one)
    public void protocolOneClick() {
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

    /**
     * Builds the same single-item goods list that submit would send and stores it as JSON under
     * createOrderGoodsBOList, together with the customer, goods and merchant codes. It then shows
     * the coupon dialog. The dialog's choice returns through couponEvent.
     */
    @OnClick(R.id.coupon_price) //优惠券
    public void couponPriceClick() {
        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId", "");
        SharedPreferencesUtils.getInstance().putData("coupinType", 1);
        SharedPreferencesUtils.getInstance().putData("goodsItemCode", goodsItemCode);
        SharedPreferencesUtils.getInstance().putData("goodsId", goodsId);
        SharedPreferencesUtils.getInstance().putData("merchantCode", merchantCode);
        SharedPreferencesUtils.getInstance().putData("customerCode", customerCode);
        SharedPreferencesUtils.getInstance().putData("goodsItemCode", goodsItemCode);
        String goodsRemark = order_remark.getText().toString().trim();// 获取备注

        //创建订单商品详情信息
        List<CreateOrderGoodsBO> createOrderGoodsBOS = new ArrayList<>();
        CreateOrderGoodsBO createOrderGoodsBO = new CreateOrderGoodsBO();
        // goodsId must be numeric, and skuId numeric when not empty, or Long.parseLong throws
        // NumberFormatException. goodsNumber must parse as an Integer too.
        if (!skuId.isEmpty()) {
            createOrderGoodsBO.setSkuId(Long.parseLong(skuId));
        }
        createOrderGoodsBO.setCategoryId(categoryId);
        createOrderGoodsBO.setSpuId(Long.parseLong(goodsId));
        createOrderGoodsBO.setLeasingMethod(leasingMethod);
        createOrderGoodsBO.setGoodsItemCode(goodsItemCode);
        createOrderGoodsBO.setMerchantCode(merchantCode);
        createOrderGoodsBO.setLeaseNumber(goodsLeaseDays + "");
        createOrderGoodsBO.setSendType(sendType);
        createOrderGoodsBO.setGoodsNumber(Integer.valueOf(goodsNumber));

        // Only the date part is parsed here. The times sent to the coupon dialog are those dates
        // reformatted with the time of day that DateUtil produces, unlike submit, which joins the
        // raw date and time strings.
        Date startDate1 = DateUtil.formatStrToDate(startDate, "yyyy-MM-dd");
        Date endDate1 = DateUtil.formatStrToDate(endDate, "yyyy-MM-dd");
        createOrderGoodsBO.setLeaseStartTime(DateUtil.formatDateToStr(startDate1, "yyyy-MM-dd HH:mm:ss"));
        createOrderGoodsBO.setLeaseEndTime(DateUtil.formatDateToStr(endDate1, "yyyy-MM-dd HH:mm:ss"));
        createOrderGoodsBO.setOrderRemark(goodsRemark);
        if (selfPointId != null && !selfPointId.isEmpty()) {
            createOrderGoodsBO.setSelfPointId(selfPointId);
        }
        //创建订单按商品数量总计租金
        createOrderGoodsBO.setGoodsTotalLeasePrice(CalCulation.mul(CalCulation.mul(goodsLeasePrice, String.valueOf(goodsLeaseDays), 2), goodsNumber, 2));
        createOrderGoodsBO.setGoodsLeasePrice(goodsLeasePrice);
        createOrderGoodsBOS.add(createOrderGoodsBO);
        SharedPreferencesUtils.getInstance().putData("createOrderGoodsBOList", GsonUtil.Companion.getGson().toJson(createOrderGoodsBOS));
        DiscountCouponActivity.newInstance().show(getSupportFragmentManager().beginTransaction(), "coupon");
    }

    public SubmitOrderBean submitOrder;
    public String orderCode;
    /**
     * "1" means free shipping and "2" collect on delivery. It is overwritten from the goods detail
     * once that loads.
     */
    public String goodsExpressType = "1";  // 1 包邮 2 到付
    public InvoiceDetailBean.ResponseDataBean invoiceDetail;
    /**
     * JSON form of the chosen invoice, kept for invoiceClick. The order itself uses invoiceDetail.
     */
    public String issueInvoice = "";
    public String totalPrice;
    /**
     * "2" is shipping, which is the default, "1" is self-pickup and "4" is face-to-face. It is set
     * by pickExpressWay and read by submit's pickup-only checks.
     */
    public String sendType = "2";
    public String selfPointId;

    /**
     * Refuses to toggle while another deposit-free order is in use. Turning deposit-free on hides
     * the submit button and shows the authorization row instead. Turning it off restores the pay
     * button and resets creditFreeType to 0, so the order no longer asks for credit-free handling.
     */
    @OnClick(R.id.submittion_deposit_free) //点击 -免押金的选择按钮
    public void depositFreeSwitChlick() {
        if (hasFreeDepositOrder) {
            ToastUtils.getInstance().showToast("您有一个正在免押的订单哦");
            return;
        }
        if (depositFreeState == 1) {  //1  免押 2 支付
            creditFreeType = 0;
            depositFreeState = 2;
            protocol_free_layout.setVisibility(View.GONE);
            im_submittion.setVisibility(View.VISIBLE);
            im_submittion.setText("确定支付");
            order_pay_remission.setText("确定支付");
            // The deposit is run through CalCulation.sub with "0" and scale 0 before it is shown
            // with the refundable-deposit label.
            String deposit = CalCulation.sub(goodsDepositPrice, "0", 0);
            tv_foregift_price.setText("押金可退" + " ￥" + deposit);
            deposit_free_switch.setImageResource(R.mipmap.icon_release_pickown_no);
        } else {  // 默认 免押界面 选择
            protocol_free_layout.setVisibility(View.VISIBLE);
            im_submittion.setVisibility(View.GONE);
            creditFreeType = 2;
            im_submittion.setText("信用免押");
            deposit_free_switch.setImageResource(R.mipmap.icon_release_pickown_yes);
            depositFreeState = 1;
        }
    }

    /**
     * Flips the agreement flag between 1 (unticked) and 2 (ticked), with the icon matching.
     */
    @OnClick(R.id.protocol_layout)
    public void protocolLayoutClick() {
        if (protocolChecked == 1) {
            protocolChecked = 2;
            order_protocol.setImageResource(R.mipmap.radio_on);
        } else {
            order_protocol.setImageResource(R.mipmap.radio_off);
            protocolChecked = 1;
        }
    }

    /**
     * The checks run in a fixed order. Shipping with leasing method "6" or "7" is refused even
     * before shopDetail is checked. A missing shopDetail returns silently. Shipping with
     * distribution type exactly "1" is refused. A missing receiver opens the address list. Then
     * the agreement and, in credit-free mode, the authorization letter must be ticked.
     */
    @OnClick(R.id.submittion)
    public void submittionclick() {
        if (sendType.equals("2") && (leasingMethod.equals("6") || leasingMethod.equals("7"))) {
            ToastUtils.getInstance().showToast("小时或及时租模式只能选择自提");
            return;
        }
        if (shopDetail == null) {
            return;
        }
        if (sendType.equals("2") && shopDetail.getDistributionType().equals("1")) {  //配送方式选择  到付 之后
            ToastUtils.getInstance().showToast("该商品配送方式只能选择自提");
            return;
        }
        String remarks = order_remark.getText().toString().trim();  // 获取备注

        if (TextUtils.isEmpty(receiverName) || TextUtils.isEmpty(receiverPhone) || TextUtils.isEmpty(detailedAddress)) {
            Intent intent = new Intent(getApplicationContext(), ReceiveAddressActivity.class);
            intent.putExtra("addressType", 2);
            intent.putExtra("receiverName", receiverName);
            startActivity(intent);
            return;
        }

        if (protocolChecked == 1) {
            ToastUtils.getInstance().showToast("请勾选协议");
            return;
        }
        // 存在委托授权书 使用免押金协议 ( 协议勾选优先判断 )
        if (protocolFreeChecked == 0 && creditFreeType == 2) {
            ToastUtils.getInstance().showToast("请勾选委托授权书");
            return;
        }
        //创建订单商品详情信息
        List<CreateOrderGoodsBO> createOrderGoodsBOS = new ArrayList<>();
        CreateOrderGoodsBO createOrderGoodsBO = new CreateOrderGoodsBO();
        if (!skuId.isEmpty()) {
            createOrderGoodsBO.setSkuId(Long.parseLong(skuId));
        }
        createOrderGoodsBO.setCategoryId(categoryId);
        createOrderGoodsBO.setSpuId(Long.parseLong(goodsId));
        createOrderGoodsBO.setLeasingMethod(leasingMethod);
        createOrderGoodsBO.setGoodsItemCode(goodsItemCode);
        createOrderGoodsBO.setMerchantCode(merchantCode);
        createOrderGoodsBO.setLeaseNumber(goodsLeaseDays + "");
        createOrderGoodsBO.setSendType(sendType);
        createOrderGoodsBO.setGoodsNumber(Integer.valueOf(goodsNumber));

        // The express type is sent only when the goods detail has a non-empty value, which must
        // parse as an int.
        if (shopDetail.getGoodsExpressType() != null && !shopDetail.getGoodsExpressType().isEmpty()) {
            createOrderGoodsBO.setGoodsExpressType(Integer.parseInt(shopDetail.getGoodsExpressType()));
        }

        Date startDate1 = DateUtil.formatStrToDate(startDate, "yyyy-MM-dd");
        Date endDate1 = DateUtil.formatStrToDate(endDate, "yyyy-MM-dd");
        // The lease times are sent as the raw date string followed directly by the raw time string
        // from the Intent.
        createOrderGoodsBO.setLeaseStartTime(startDate + startTime);
        createOrderGoodsBO.setLeaseEndTime(endDate + endTime);
        createOrderGoodsBO.setOrderRemark(remarks);
        if (selfPointId != null && !selfPointId.isEmpty()) {
            createOrderGoodsBO.setSelfPointId(selfPointId);
        }
        // creditFreeType 0 (paid deposit) maps to 2, and 2 (credit-free) maps to 1.
        createOrderGoodsBO.setCreditFreeGoods(creditFreeType == 0 ? 2 : 1);
        //创建订单按商品数量总计租金
        createOrderGoodsBO.setGoodsTotalLeasePrice(CalCulation.mul(CalCulation.mul(goodsLeasePrice, String.valueOf(goodsLeaseDays), 2), goodsNumber, 2));
        createOrderGoodsBO.setGoodsLeasePrice(goodsLeasePrice);

        createOrderGoodsBOS.add(createOrderGoodsBO);

        //创建订单信息
        CreateOrderBO createOrderBO = new CreateOrderBO();

        //按商品数量租金总和
        BigDecimal totalLeasePrice = new BigDecimal(goodsLeasePrice).multiply(new BigDecimal(goodsNumber)).multiply(new BigDecimal(goodsLeaseDays));
        totalLeasePrice = totalLeasePrice.setScale(2, BigDecimal.ROUND_HALF_UP);

        //按商品数量押金总和
        BigDecimal totalDepositPrice = new BigDecimal(goodsDepositPrice).multiply(new BigDecimal(goodsNumber));
        totalDepositPrice = totalDepositPrice.setScale(2, BigDecimal.ROUND_HALF_UP);

        //租金+押金有效期总和
        BigDecimal price = totalLeasePrice.add(totalDepositPrice);

        //实际支付总额
        BigDecimal orderActualPrice = new BigDecimal(totalPrice);

        //设置省+市+区
        createOrderBO.setProvinceName(provinceName);
        createOrderBO.setAreaName(areaName);
        createOrderBO.setCityName(cityName);
        //设置详细收货地址
        createOrderBO.setOrderAddress(detailedAddress);
        //设置商品总数量
        createOrderBO.setOrderGoodsTotalNumber(Integer.valueOf(goodsNumber));
        //设置订单总押金金额
        createOrderBO.setOrderTotalDepositPrice(totalDepositPrice);
        //设置租赁总金额
        createOrderBO.setOrderTotalLeasePrice(totalLeasePrice);
        //设置订单实付总金额
        createOrderBO.setOrderActualPrice(orderActualPrice);
        createOrderBO.setOrderTotalPrice(price);
        // 设置订单优惠券 优惠券id  /优惠券金额
        if (couponId != null && !couponId.isEmpty() && !couponId.equals("0")) {
            createOrderBO.setCouponId(couponId);
            createOrderBO.setBreakAmount(couponDiscount);
        }

        // Only credit-free orders carry creditFreeType and the reduced-deposit sku id. A
        // paid-deposit order leaves both unset.
        if (creditFreeType != 0) {
            createOrderBO.setCreditFreeType(creditFreeType + "");
            createOrderBO.setReductionDepositSkuId(skuId); // 降低押金商品skuId
        }

        if (invoiceDetail != null) {
            createOrderBO.setInvoiceMessage(invoiceDetail);
        }
        createOrderBO.setPlatform("android");
        //设置收件人信息
        createOrderBO.setReceiverName(receiverName);
        createOrderBO.setReceiverPhone(receiverPhone);
        createOrderBO.setCreateOrderGoodsBOS(createOrderGoodsBOS);

        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.createOrderUrl, JSON.toJSONString(createOrderBO), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String code) {
            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gs = new Gson();
                submitOrder = gs.fromJson(jsonStr, SubmitOrderBean.class);
                // On 200, the order code is saved for the later order pages. In deposit-free mode
                // the screen stays open and fetches the Pay Score data with freeOrderId. It only
                // moves on when an OpenFreeDepositEvent arrives. Otherwise it opens the
                // pending-payment page at once and closes.
                if (submitOrder.getResponseCode().equals("200")) {
                    orderCode = submitOrder.getResponseData().getOrderCode();
                    String freeOrderId = submitOrder.getResponseData().getFreeOrderId();  // 免押订单编号
                    if (depositFreeState == 1) {
                        requestWxPayScore(freeOrderId);
                        return;
                    }
                    Intent intent = new Intent(getApplicationContext(), OrderDetailWaitPayActivity.class);
                    intent.putExtra("orderCode", orderCode);
                    startActivity(intent);
                    finish();
                } else if (submitOrder.getResponseCode().equals("400327")) {
                    Intent intent = new Intent(ConfirmationOfSingleOrdersActivity.this, AllOrderActivity.class);
                    intent.putExtra("list_count", 7);
                    startActivity(intent);
                } else if (submitOrder.getResponseCode().equals("401001")) { // 登录过期
                    String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    Map<String, String> mMap = new HashMap<>();
                    mMap.put("customerCode", customerCode);
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, mMap, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String code) {
                        }

                        @Override
                        public void onResponse(String jsonStr) {
                            Gson gson = new Gson();
                            RefreshTokenBean refreshTokenBean = gson.fromJson(jsonStr, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                // After a refresh, only the default address is reloaded. The order
                                // is not resent, so the user has to tap submit again.
                                initListener();
                            } else {
                                // A failed refresh closes every tracked activity, wipes
                                // preferences except the restored user and an identity of "2",
                                // shows the server message and opens the login screen.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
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
     * Appends freeOrderId straight to the endpoint path. A non-200 response or an empty data
     * string stops here without any message.
     */
    public final void requestWxPayScore(String freeOrderId) {
        OkHttpUtils.getInstance().doGet(ApiEndpoints2.accessor.getUserLikedGoodsListAlt() + freeOrderId, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String failureInfo) {
            }

            @Override
            public void onResponse(String jsonStr) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    String dataStr = jsonObject.getString("data");
                    String responseCode = jsonObject.getString("responseCode");
                    if (!responseCode.equals("200") || dataStr.isEmpty()) {
                        return;
                    }
                    // The server's data string is passed unchanged as the query of a WeChat
                    // open-business request of type "wxpayScoreUse", sent through App.wxApi.
                    WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                    req.businessType = "wxpayScoreUse";
                    req.query = dataStr;
                    App.wxApi.sendReq(req);  // 启动免 押支付

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /**
     * Coupons replace each other and do not add up. On the first event previousTotalPrice is
     * empty, so the current total is used and then remembered. Later events first restore that
     * pre-coupon total. For example, a total of 130.00 with a coupon of 10 gives 120.00, and then
     * a coupon of 20 gives 110.00, not 100.00.
     */
    @Subscribe
    public void couponEvent(CouponEvent event) {
        couponDiscount = event.getAmount();
        if (previousTotalPrice.isEmpty()) {
            //临时保存上一次总额
        } else {
            totalPrice = previousTotalPrice;
        }
        // The result is rounded half-up to two places. couponDiscount must be numeric or the
        // constructor throws.
        BigDecimal bigDecimal = new BigDecimal(totalPrice).subtract(new BigDecimal(couponDiscount)).setScale(2, BigDecimal.ROUND_HALF_UP);
        previousTotalPrice = totalPrice;

        tv_derate_price.setText("-￥" + event.getAmount()); // 优惠金额显示
        tv_coupon_price.setText("-￥" + event.getAmount());
        tv_coupon_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rfanhui, 0); // 替换优惠券显示图标
        couponId = event.getCouponId();  // Coupon编号
        totalPrice = bigDecimal.toString();
        // The shown rent is recomputed from scratch, then reduced by the coupon through
        // CalCulation.sub with scale 0, so it does not compound across coupon changes either.
        String totalRent = CalCulation.mul(CalCulation.mul(goodsLeasePrice, String.valueOf(goodsLeaseDays), 2), goodsNumber, 2); // 商品租金
        String rentalFeePrice = CalCulation.sub(totalRent, event.getAmount(), 0);
        tv_rent_price.setText("￥" + rentalFeePrice);
        order_pay_price.setText("￥" + bigDecimal);

    }

    public String goodsItemCode;

    public String previousTotalPrice = "";

    @Override
    public void onTextChecked(Editable editable) {

    }

    /**
     * An event with empty invoice text is ignored, which keeps any earlier invoice. Otherwise the
     * detail is kept for the order and its JSON for the next invoiceClick.
     */
    @Subscribe
    public void invoiceEvent(InvoiceEvent event) {
        if (event.getInvoiceText().isEmpty()) {
            return;
        }
        invoiceDetail = event.getInvoiceDetail();
        issueInvoice = GsonUtil.Companion.getGson().toJson(event.getInvoiceDetail());
        order_invoice.setText(event.getInvoiceText());
        order_invoice.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rfanhui, 0);
    }

    /**
     * Handles the delivery picker result by event type. Type 5 means face-to-face. Types 1 and 4
     * mean shipping, and type 4 also carries the receiver address to fill in. Any other type is
     * self-pickup at the address id given, with sendType "1".
     */
    @Subscribe
    public void pickExpressWay(AddressActionEvent event){
        if (event.getType() == 5){
            order_delivery_way.setText("当面交易");
            sendType = "4";
            return;
        }
        if (event.getType() == 1){  // 包邮到付
            // The label follows the goods detail when it says free shipping, and otherwise
            // goodsExpressType "2". With any other value the label is left as it was, while
            // sendType still becomes "2".
            if (shopDetail != null && "1".equals(shopDetail.getGoodsExpressType())){
                order_delivery_way.setText("包邮");
            }else if ("2".equals(goodsExpressType)){
                order_delivery_way.setText("到付");
            }
            sendType = "2";
            return;
        }
        if (event.getType() == 4){  // 包邮到付
            if (shopDetail != null && "1".equals(shopDetail.getGoodsExpressType())){
                order_delivery_way.setText("包邮");
            }else if ("2".equals(goodsExpressType)){
                order_delivery_way.setText("到付");
            }
            sendType = "2";
            // Swaps the empty-address prompt for the filled name and address rows, the same switch
            // initListener makes when a default address exists.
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
            return;
        }
        selfPointId = event.getAddress().getId() + ""; // 选择对应自提点id
        sendType = "1"; // 配送方式
        // Type 3 names the shop's province from shopDetail, and other pickup types name the
        // province of the chosen address.
        if (event.getType() == 3){ // 自提点
            order_delivery_way.setText("上门自提"+" "+shopDetail.getProvinceName()+" 自提点");
        }else {
            order_delivery_way.setText("上门自提"+" "+event.getAddress().getProvinceName()+"自提点");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks registration first, so unregistering does not fail if registration never
        // happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void initData() {


    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * As a sticky subscriber on the main thread, it also gets the most recent MessageEvent posted
     * before registration. A message of "0" opens the success page with the order code from the
     * last submit response.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void eventEvent(MessageEvent event) {
        if (event.getMessage().equals("0")) {
            Intent intent = new Intent(getApplicationContext(), SuccessfulTradeActivity.class);
            intent.putExtra("orderCode", submitOrder.getResponseData().getOrderCode());
            startActivity(intent);
        }
    }

    /**
     * Shows the loading dialog for a fixed 2000 ms. It then opens the pending-payment page for the
     * saved orderCode and closes this screen, ending the deposit-free path begun in
     * requestWxPayScore.
     */
    @Subscribe
    public void openFreeDeposit(OpenFreeDepositEvent event) {
        loadingDialog.show();
        //开启计时器，模拟进度
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                Intent intent = new Intent(getApplicationContext(), OrderDetailWaitPayActivity.class);
                intent.putExtra("orderCode", orderCode);
                startActivity(intent);
                finish();
            }
        }, 2000);

    }

    /**
     * Loads the user's default address. An empty receiver name keeps the add-address prompt
     * visible. Otherwise the receiver fields that submit checks are filled and shown. A failed
     * request leaves everything as it was.
     */
    @Override
    public void initListener() {
        OkHttpUtils.getInstance().doGet(ApiEndpoints.defaultAddressCheckUrl, new OkHttpUtils.OkHttpCallback() {

            @Override
            public void onFailure(String code) {

            }

            @Override
            public void onResponse(String jsonStr) {
                Gson gs = new Gson();
                addressDetail = gs.fromJson(jsonStr, AddressDetailBean.class);
                if (addressDetail.getResponseCode().equals("200")) {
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

    /**
     * The screen asks for no runtime permissions.
     */
    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
