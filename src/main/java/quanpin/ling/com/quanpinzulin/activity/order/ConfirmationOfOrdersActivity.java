/*
 * Lets the user confirm a lease order before it is placed. The order arrives as JSON in the
 * "doPay" intent extra, which fills the price labels, and the default delivery address is fetched
 * from the server. Goods are listed per merchant through MerchantOrderAdapter. Adapter callbacks,
 * dialog fragments and EventBus subscribers change goods items through the shared fields
 * merchantList, merchantIndex, selectedGoods and selectedGoodsList, then push merchantList back to
 * the adapter. Coupon and invoice choices arrive as events and update orderTotalPrice, couponId
 * and invoiceDetail. Before each dialog is shown, the values it concerns are written to
 * SharedPreferences keys. Submitting checks the address and the agreement toggle, turns each goods
 * item into a CreateOrderGoodsBO, posts a CreateOrderBO, and on success opens the wait-for-payment
 * detail screen.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.MerchantOrderAdapter;
import app.base.BaseActivity;
import app.event.AddressActionEvent;
import app.event.CouponEvent;
import app.event.InvoiceEvent;
import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;
import com.alibaba.fastjson.JSON;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DealActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.bean.AddressDetailBean;
import quanpin.ling.com.quanpinzulin.bean.CreateOrderBO;
import quanpin.ling.com.quanpinzulin.bean.CreateOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.bean.InvoiceDetailBean;
import quanpin.ling.com.quanpinzulin.bean.MessageEvent;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.SubmitOrderBean;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderBO;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderGoodsBO;
import quanpin.ling.com.quanpinzulin.bean.order.PretreatmentLeaseOrderMerchantBO;
import quanpin.ling.com.quanpinzulin.popwindow.DiscountCouponActivity;
import quanpin.ling.com.quanpinzulin.popwindow.IssueInvoiceActivity;
import quanpin.ling.com.quanpinzulin.popwindow.PayOrdersInfoActivity;
import quanpin.ling.com.quanpinzulin.popwindow.PickExpressWayActivity;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GsonUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;
import quanpin.ling.com.quanpinzulin.view.MyScrollView;

/**
 * 确认订单页：展示租金、押金、优惠券与发票信息，并提交订单。
 */
public class ConfirmationOfOrdersActivity extends BaseActivity {

    @BindView(R.id.im_Back)
    public ImageView im_Back;
    @BindView(R.id.lin_name)
    public LinearLayout lin_name;

    @BindView(R.id.rel_choose_address)
    public RelativeLayout rel_choose_address;

    @BindView(R.id.rel_add_address)
    public RelativeLayout rel_add_address;

    @BindView(R.id.rel_info)
    public RelativeLayout rel_info;

    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;
    @BindView(R.id.tv_Margin_Price)
    public TextView tv_Margin_Price;

    @BindView(R.id.order_protocol)
    public ImageView order_protocol;

    @BindView(R.id.protocol_one)
    public TextView protocol_one;

    @BindView(R.id.protocol_two)
    public TextView protocol_two;

    @BindView(R.id.protocol_layout)
    public LinearLayout protocol_layout;

    @BindView(R.id.tv_derate_price)
    public TextView tv_derate_price;
    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money; //减免押金
    @BindView(R.id.tv_Name)
    public TextView tv_Name; //收货人姓名
    @BindView(R.id.tv_Phone)
    public TextView tv_Phone; //收货人电话
    @BindView(R.id.tv_Address)
    public TextView tv_Address; //收货人地址
    @BindView(R.id.tv_coupon_price)
    public TextView tv_coupon_price; //优惠券使用
    @BindView(R.id.pay_orders_invoice)
    public TextView pay_orders_invoice; //发票

    @BindView(R.id.tv_Total_Price)
    public TextView tv_Total_Price; //商品合计
    @BindView(R.id.tv_Total_Rent)
    public TextView tv_Total_Rent; //租金合计
    @BindView(R.id.order_pay_remission)
    public TextView order_pay_remission; //押金合计
    @BindView(R.id.tv_Need_Pay)
    public TextView tv_Need_Pay; //实付款
    @BindView(R.id.tv_Total_Margin)
    public TextView tv_Total_Margin;  //总押金
    @BindView(R.id.tv_foregift_price)
    public TextView tv_foregift_price; //押金合计
    @BindView(R.id.tv_rent_price)
    public TextView tv_rent_price;

    @BindView(R.id.sure_Order_Recycle)
    public RecyclerView sure_Order_Recycle;
    @BindView(R.id.scroll_order)
    public MyScrollView scroll_order;

    @BindView(R.id.im_submittion)
    public ImageView im_submittion;
    @BindView(R.id.tv_Piece)
    public TextView tv_Piece;

    /**
     * Parsed from the "doPay" extra in initView. initListener reads its merchant list and
     * submission reads its totals, so it must be parsed before either of them runs.
     */
    public PretreatmentLeaseOrderBO orderInfo;
    /**
     * Coupon amount string from the latest CouponEvent. It is sent as the break amount only when
     * couponId is also usable.
     */
    public String couponAmount;
    /**
     * Starts as the order's total price. couponEvent replaces it with the total minus the coupon,
     * and submission sends this value as the actual price.
     */
    public String orderTotalPrice;
    /**
     * The list the adapter shows. Every edit path changes an entry here and then calls
     * setMerchants with the whole list again.
     */
    public List<PretreatmentLeaseOrderMerchantBO> merchantList;
    public MerchantOrderAdapter goodsAdapter;
    public String receiverName;
    public String detailedAddress;
    public String receiverPhone;
    /**
     * Set by each adapter callback and used to find merchantIndex.
     */
    public String merchantCode;
    public String provinceName;
    public String cityName;
    public String areaName;
    public String payData;
    public String couponId;
    /**
     * Goods item targeted by the latest adapter callback. pickExpressWay updates this item when a
     * delivery choice comes back.
     */
    public PretreatmentLeaseOrderGoodsBO selectedGoods;
    /**
     * Index in merchantList of the merchant whose code matches merchantCode. If no merchant
     * matches, it keeps its previous value, which starts at 0.
     */
    public int merchantIndex;
    /**
     * 1 means the agreement is not ticked and 2 means it is ticked. Submission is blocked while
     * the value is 1.
     */
    public int protocolState = 1;
    /**
     * Label of the row tapped in onGoodsClick. pickExpressWay writes the chosen delivery text into
     * it.
     */
    public TextView sendTypeView;
    /**
     * Created during construction, so it posts to the thread that built the activity. Used for the
     * delayed adapter refresh in onGoodsChecked.
     */
    public Handler handler = new Handler();
    /**
     * Empty until an InvoiceEvent arrives. It is handed to the invoice dialog through
     * SharedPreferences.
     */
    public String invoiceJson = "";
    /**
     * Taken from the matched merchant's own list reference, so a set() on it also changes that
     * merchant's list.
     */
    public List<PretreatmentLeaseOrderGoodsBO> selectedGoodsList = new ArrayList<>();
    //使用优惠券前的商品合计
    public String previousPrice = "";
    /**
     * Kept after a submission so eventEvent can read the order code.
     */
    public SubmitOrderBean submitResult;
    public AddressDetailBean addressDetail;
    public InvoiceDetailBean.ResponseDataBean invoiceDetail;

    @Override
    public String[] getRequiredPermissions() {
        // No runtime permissions are requested for this screen.
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        // Registers for EventBus whenever the layout id is requested, and onDestroy unregisters.
        // getLayoutId must run only once per instance, because EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        return R.layout.activity_confirmation_of_orders;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        //初始化商品列表数据
        loadAddress();
        merchantList = orderInfo.getPretreatmentLeaseOrderMerchantBOList();
        goodsAdapter = new MerchantOrderAdapter(getApplicationContext());
        sure_Order_Recycle.setAdapter(goodsAdapter);
        sure_Order_Recycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // The merchants reach the adapter 500 ms after setup, so the list shows nothing until
        // then.
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                goodsAdapter.setMerchants(merchantList);
            }
        }, 500);
        //商品操作回调
        goodsAdapter.setListener(new MerchantOrderAdapter.OrderActionListener() {
            @Override
            public void onGoodsChecked(PretreatmentLeaseOrderGoodsBO mLeaseOrderGoodsBo, String mMerchantCode, String type) {
                // Finds the merchant by code, then puts the given item back into that merchant's
                // goods list at the item's current position.
                merchantCode = mMerchantCode;
                selectedGoods = mLeaseOrderGoodsBo;
                for (PretreatmentLeaseOrderMerchantBO orderMerchantBo : merchantList) {
                    if (orderMerchantBo.getMerchantCode().equals(merchantCode)){
                        merchantIndex = merchantList.indexOf(orderMerchantBo);
                        selectedGoodsList = orderMerchantBo.getPretreatmentLeaseOrderGoodsBOList();
                        break;
                    }
                }
                // indexOf uses equals. If the item is not in the list, indexOf returns -1 and set
                // throws IndexOutOfBoundsException, so the item must be an element of that
                // merchant's list.
                selectedGoodsList.set(selectedGoodsList.indexOf(selectedGoods),selectedGoods);
                merchantList.get(merchantIndex).setPretreatmentLeaseOrderGoodsBOList(selectedGoodsList);
                merchantList.set(merchantIndex,merchantList.get(merchantIndex));
                // Redraws the list 200 ms later through the field handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        goodsAdapter.setMerchants(merchantList);
                    }
                },200);

            }

            @Override
            public void onGoodsClick(PretreatmentLeaseOrderGoodsBO mLeaseOrderGoodsBo,String mMerchantCode,String type, TextView textView) {
                //配送方式
                selectedGoods = mLeaseOrderGoodsBo;
                sendTypeView = textView;
                merchantCode = mMerchantCode;
                for (PretreatmentLeaseOrderMerchantBO orderMerchantBo : merchantList) {
                    if (orderMerchantBo.getMerchantCode().equals(merchantCode)){
                        merchantIndex = merchantList.indexOf(orderMerchantBo);
                        selectedGoodsList = orderMerchantBo.getPretreatmentLeaseOrderGoodsBOList();
                        break;
                    }
                }
                // Writes the tapped item's delivery settings and the callback type to
                // SharedPreferences before the picker is shown.
                SharedPreferencesUtils.getInstance().putData("createrorType",type);
                SharedPreferencesUtils.getInstance().putData("selfIds",mLeaseOrderGoodsBo.getSelfPoint());
                SharedPreferencesUtils.getInstance().putData("distributionType",mLeaseOrderGoodsBo.getDistributionType());
                SharedPreferencesUtils.getInstance().putData("goodsExpressType",mLeaseOrderGoodsBo.getGoodsExpressType());
                SharedPreferencesUtils.getInstance().putData("leasingMethod",mLeaseOrderGoodsBo.getLeasingMethod());
                boolean showpickOExpressWay = false;
                // Leasing method "6" or "7" always qualifies. Otherwise a distribution type that
                // contains "1" qualifies, so "1,2" matches too. The picker opens only if selfPoint
                // is also non-empty: for method "3", type "1,2" and selfPoint "x" it opens, but
                // with an empty selfPoint nothing happens.
                if (mLeaseOrderGoodsBo.getLeasingMethod().equals("6") || mLeaseOrderGoodsBo.getLeasingMethod().equals("7")){
                    showpickOExpressWay = true;
                }else if (mLeaseOrderGoodsBo.getDistributionType().contains("1")){
                    showpickOExpressWay = true;
                }
                if (showpickOExpressWay && !mLeaseOrderGoodsBo.getSelfPoint().isEmpty()){
                    PickExpressWayActivity pickExpressWayActivity = PickExpressWayActivity.newInstance();
                    pickExpressWayActivity.show(getSupportFragmentManager().beginTransaction(),"pickOExpressWay");
                }
            }

            @Override
            public void onGoodsListChecked(List<PretreatmentLeaseOrderGoodsBO> orders,String mMerchantCode,String type) {
                //订单留言制作
                merchantCode = mMerchantCode;

                for(PretreatmentLeaseOrderMerchantBO orderMerchantBo : merchantList){
                    if (orderMerchantBo.getMerchantCode().equals(merchantCode)){
                        merchantIndex = merchantList.indexOf(orderMerchantBo);
                        selectedGoodsList = orderMerchantBo.getPretreatmentLeaseOrderGoodsBOList();
                        break;
                    }
                }
                // The callback's list replaces the one found in the loop, so the loop matters here
                // only for setting merchantIndex.
                selectedGoodsList = orders;
                Gson gson = new Gson();
                String orderStr = gson.toJson(selectedGoodsList);
                SharedPreferencesUtils.getInstance().putData("payOrders",orderStr);
                SharedPreferencesUtils.getInstance().putData("createrorType",type);
                final PayOrdersInfoActivity payInfoDialog = PayOrdersInfoActivity.newInstance();
                payInfoDialog.show(getSupportFragmentManager().beginTransaction(), "payOrdersInfo");
                payInfoDialog.setListener(new PayOrdersInfoActivity.OnOrdersSubmitListener() {
                    @Override
                    public void onSubmit(String dataResult) {
                        // An empty result leaves the merchant's goods unchanged.
                        if (!dataResult.isEmpty()){
                            Gson gson = new Gson();
                            // The TypeToken keeps the generic element type, so Gson builds
                            // PretreatmentLeaseOrderGoodsBO objects rather than maps.
                            Type goodsOrdersListType = new TypeToken<List<PretreatmentLeaseOrderGoodsBO>>() {}.getType();
                            List<PretreatmentLeaseOrderGoodsBO> goodsOrdersList = gson.fromJson(dataResult, goodsOrdersListType);

                            // Redraws at once, unlike the delayed refresh in onGoodsChecked.
                            merchantList.get(merchantIndex).setPretreatmentLeaseOrderGoodsBOList(goodsOrdersList);
                            merchantList.set(merchantIndex,merchantList.get(merchantIndex));
                            goodsAdapter.setMerchants(merchantList);
                        }
                    }
                });

            }

        });
    }

    @Override
    public void initView() {
        //初始化实付款，优惠券，减免，所需押金
        Intent intent = getIntent();
        payData = intent.getStringExtra("doPay");
        intent.getStringExtra("detailedAddress");
        intent.getStringExtra("receiverName");
        intent.getStringExtra("receiverPhone");
        orderInfo = JSON.parseObject(payData, PretreatmentLeaseOrderBO.class);
        // Keeps the original total in orderTotalPrice, which couponEvent later rewrites.
        orderTotalPrice = orderInfo.getOrderTotalPrice();
        tv_Trust_Money.setText("￥"+orderInfo.getReductionDepositPrice());//减免押金
        tv_Total_Rent.setText("￥"+orderInfo.getOrderTotalLeasePrice()); //租金合计
        tv_Need_Pay.setText("￥"+ orderInfo.getOrderActualPrice());//实付款
        tv_Piece.setText("共"+orderInfo.getOrderGoodsCount()+"件");//件数

        tv_Total_Price.setText("￥"+orderTotalPrice);

        tv_Total_Margin.setText("￥"+ orderInfo.getOrderTotalDepositPrice());  //总押金
        order_pay_remission.setText("￥"+ orderInfo.getOrderTotalDepositPrice());//押金合计
        tv_rent_price.setText("￥"+ orderInfo.getOrderTotalLeasePrice());
        tv_Rent_Price.setText("￥"+ orderInfo.getOrderTotalLeasePrice());
        // The discount shows zero until a coupon is chosen.
        tv_derate_price.setText("-￥"+ 0.0);
        tv_Margin_Price.setText("￥"+ orderInfo.getOrderTotalDepositPrice());
        tv_foregift_price.setText("￥"+ orderInfo.getOrderTotalDepositPrice());

    }

    private void loadAddress(){
        // Handles three outcomes. Code "200" fills or hides the address rows. "401001" refreshes
        // the access token using memberCode. Any other code shows the server message.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.defaultAddressCheckUrl, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onResponse(final String jsonStr) {
                Gson gson  = new Gson();
                addressDetail = gson.fromJson(jsonStr,AddressDetailBean.class);
                if(addressDetail.getResponseCode().equals("200")){
                    // TextUtils.isEmpty treats null and "" alike. Either way, the add-address row
                    // is shown and the name and choose rows are hidden.
                    if(TextUtils.isEmpty(addressDetail.getResponseData().getReceiverName())){
                        rel_add_address.setVisibility(View.VISIBLE);
                        lin_name.setVisibility(View.INVISIBLE);
                        rel_choose_address.setVisibility(View.INVISIBLE);
                    }else{
                        rel_add_address.setVisibility(View.INVISIBLE);
                        lin_name.setVisibility(View.VISIBLE);
                        rel_choose_address.setVisibility(View.VISIBLE);
                        receiverName = addressDetail.getResponseData().getReceiverName();
                        receiverPhone = addressDetail.getResponseData().getReceiverPhone();
                        detailedAddress  = addressDetail.getResponseData().getDetailedAddress();
                        provinceName  = addressDetail.getResponseData().getProvinceName();
                        cityName  = addressDetail.getResponseData().getCityName();
                        areaName  = addressDetail.getResponseData().getAreaName();
                        tv_Name.setText(receiverName);
                        tv_Address.setText(detailedAddress);
                        tv_Phone.setText(receiverPhone);

                    }
                }else{
                    if(addressDetail.getResponseCode().equals("401001")){
                        // The "user" value is read before the possible removeAll below, so it can
                        // be written back after the wipe.
                        String getUserId = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user",""));
                        String memberCode = (String)SharedPreferencesUtils.getInstance().getValueByKey("memberCode","");
                        Map<String,String> addressMap = new HashMap<>();
                        addressMap.put("customerCode",memberCode);

                        HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, addressMap, new HttpClient.ResultCallback() {
                            @Override
                            public void onFailure(String error) {
                            }

                            @Override
                            public void onResponse(String json) {
                                RefreshTokenBean refreshTokenBean = new Gson().fromJson(json,RefreshTokenBean.class);
                                if(refreshTokenBean.getResponseCode().equals("200")){
                                    // Stores the new access and refresh tokens, then reruns
                                    // initListener, which calls loadAddress again with the new
                                    // token.
                                    SharedPreferencesUtils.getInstance().putData("user_userId",refreshTokenBean.getResponseData().getAccessToken());
                                    SharedPreferencesUtils.getInstance().putData("refresh_userId",refreshTokenBean.getResponseData().getRefreshToken());
                                    initListener();
                                }else{
                                    // Closes all tracked activities, clears every preference,
                                    // restores only "user" and sets "identity" to "2", then opens
                                    // the login screen.
                                    ExitAllActivityUtil.getInstance().removerAll();
                                    SharedPreferencesUtils.getInstance().removeAll();
                                    SharedPreferencesUtils.getInstance().putData("user",getUserId);
                                    SharedPreferencesUtils.getInstance().putData("identity","2");
                                    ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                    }else {
                        ToastUtils.getInstance().showToast(addressDetail.getResponseMessage());
                    }
                }
            }
        });

    }

    @OnClick(R.id.im_Back)
    public void backclick() {
        finish();
    }

    @OnClick(R.id.coupon_price)
    public void couponPriceClick() {
        // "user_userId" holds the access token stored at token refresh, and it is written again
        // here under "customerCode".
        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("user_userId","");
        SharedPreferencesUtils.getInstance().putData("coupinType",1);
        SharedPreferencesUtils.getInstance().putData("customerCode",customerCode);
        // Builds the same per-item request objects as submission, but without the credit-free flag
        // and without the pickup-point check. The list is stored as JSON under
        // "createOrderGoodsBOList" before the coupon dialog opens.
        List<CreateOrderGoodsBO> goodsBOS = new ArrayList<>();
        for (int i = 0; i < merchantList.size(); i++){
            List<PretreatmentLeaseOrderGoodsBO> data = merchantList.get(i).getPretreatmentLeaseOrderGoodsBOList();
            for (int j = 0; j < data.size(); j++) {
                CreateOrderGoodsBO createOrderGoodsBO = new CreateOrderGoodsBO();
                String geteleamountNum = CalCulation.mul(data.get(j).getGoodsLeasePrice(),data.get(j).getLeaseNumber(),2);
                String eleamountNum = CalCulation.mul(geteleamountNum,data.get(j).getGoodsCount(),2);
                createOrderGoodsBO.setLeasingMethod(data.get(j).getLeasingMethod());//租赁方式
                String sendType = data.get(j).getSendType();
                if(sendType != null && !sendType.isEmpty()){
                    createOrderGoodsBO.setSendType(sendType);//发货方式
                }
                // goodsExpressType and goodsCount must be numeric strings, or parseInt and valueOf
                // throw NumberFormatException.
                createOrderGoodsBO.setGoodsExpressType(Integer.parseInt(data.get(j).getGoodsExpressType()));
                createOrderGoodsBO.setCategoryId(data.get(j).getCategoryId()); //品类Id
                createOrderGoodsBO.setMerchantCode(data.get(j).getMerchantCode());//商家编号
                createOrderGoodsBO.setCartGoodsId(data.get(j).getCartGoodsId());//购物车商品Id
                createOrderGoodsBO.setGoodsItemCode(data.get(j).getGoodsItemCode());//商品ItemCode
                createOrderGoodsBO.setGoodsNumber(Integer.valueOf(data.get(j).getGoodsCount()));//商品数量
                //商品租赁天数
                createOrderGoodsBO.setLeaseNumber(data.get(j).getGoodsLeaseDays());

                createOrderGoodsBO.setGoodsTotalLeasePrice(data.get(j).getGoodsTotalLeasePrice());
                createOrderGoodsBO.setGoodsLeasePrice(data.get(j).getGoodsLeasePrice());//商品租金
                // Start and end times must be numeric strings, since Long.parseLong throws
                // otherwise. They are reformatted as yyyy-MM-dd HH:mm:ss text.
                String startDate = DateUtil.getFormatDate(Long.parseLong(data.get(j).getLeaseStartTime()),"yyyy-MM-dd HH:mm:ss");
                String endDate = DateUtil.getFormatDate(Long.parseLong(data.get(j).getLeaseEndTime()),"yyyy-MM-dd HH:mm:ss");
                createOrderGoodsBO.setLeaseStartTime(startDate);//起租时间
                createOrderGoodsBO.setLeaseEndTime(endDate);//租赁结束时间
                //商品规格编号 （选传，如果有就传）
                if(data.get(j).getSkuId()!=0){
                    createOrderGoodsBO.setSkuId(data.get(j).getSkuId());
                }
                createOrderGoodsBO.setSpuId(data.get(j).getSpuId());//商品SPU Id
                String selfPoint = data.get(j).getSelfPointId();
                // The pickup point is sent only when it is not null, not empty and not "0".
                if(selfPoint != null && !selfPoint.isEmpty() && !selfPoint.equals("0")){
                    createOrderGoodsBO.setSelfPointId(selfPoint);
                }
                createOrderGoodsBO.setOrderRemark(data.get(j).getOrderRemark());
                goodsBOS.add(createOrderGoodsBO);
            }
        }
        String creatOrderBOList = GsonUtil.Companion.getGson().toJson(goodsBOS);
        SharedPreferencesUtils.getInstance().putData("createOrderGoodsBOList", creatOrderBOList);
        DiscountCouponActivity discountCouponActivity = DiscountCouponActivity.newInstance();
        // The chosen coupon is applied by couponEvent when a CouponEvent is posted.
        discountCouponActivity.show(getSupportFragmentManager().beginTransaction(), "coupon");

    }

    @OnClick(R.id.invoice_chip)
    public void invoiceClick(){
        int issueInvoiceType = 1;
        // If the invoice label still reads "——", no invoice is chosen and type 1 is used. Any
        // other label text gives type 2.
        if (!"——".equals(pay_orders_invoice.getText().toString().trim())){
            issueInvoiceType = 2;
        }
        SharedPreferencesUtils.getInstance().putData("issueInvoiceType",issueInvoiceType);
        SharedPreferencesUtils.getInstance().putData("orderNumber","");
        SharedPreferencesUtils.getInstance().putData("issueInvoice",invoiceJson);//开发票
        IssueInvoiceActivity issueInvoiceActivity = IssueInvoiceActivity.newInstance();
        issueInvoiceActivity.show(getSupportFragmentManager().beginTransaction(),"invoiceIssue");
    }

    @Subscribe
    public void invoiceEvent(InvoiceEvent event) {
        if (event.getInvoiceText().isEmpty()) return;
        invoiceDetail = event.getInvoiceDetail();
        invoiceJson = GsonUtil.Companion.getGson().toJson(invoiceDetail);
        pay_orders_invoice.setText(event.getInvoiceText());
    }


    @Subscribe
    public void couponEvent(CouponEvent event) {
        couponAmount = event.getAmount();
        //重新选择优惠券时以原商品合计为基准
        if (!previousPrice.isEmpty()) orderTotalPrice = previousPrice;
        BigDecimal culationPrice = new BigDecimal(orderTotalPrice)
                .subtract(new BigDecimal(couponAmount))
                .setScale(2, BigDecimal.ROUND_HALF_UP);
        previousPrice = orderTotalPrice;
        orderTotalPrice = culationPrice+"";
        tv_derate_price.setText("-￥" + event.getAmount());
        tv_coupon_price.setText("-￥" + event.getAmount());
        couponId = event.getCouponId();
        // Shows the arrow icon on the right of the coupon label.
        tv_coupon_price.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.rfanhui, 0);
        // Always starts from orderInfo's lease total, which is never modified, so repeated coupons
        // do not build on each other.
        String rentPrice = CalCulation.sub(orderInfo.getOrderTotalLeasePrice(),event.getAmount(),0);
        tv_rent_price.setText("￥"+rentPrice);
        tv_Total_Price.setText("￥"+culationPrice);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick(R.id.lin_name)
    public void infoclick() {
        Intent intent = new Intent(getApplicationContext(), ReceiveAddressActivity.class);
        intent.putExtra("addressType",2);
        intent.putExtra("receiverName",receiverName);
        startActivity(intent);
    }

    /**
     * Opens DealActivity with deal code "6"; protocolTwoClick below does the same with "3".
     */
    @OnClick(R.id.protocolOne)
    public void protocolOneClick(){
        Intent intent = new Intent(this, DealActivity.class);
        intent.putExtra("deal","6");
        startActivity(intent);
    }

    @OnClick(R.id.protocolTwo)
    public void protocolTwoClick(){
        Intent intent = new Intent(this, DealActivity.class);
        intent.putExtra("deal","3");
        startActivity(intent);
    }


    @OnClick(R.id.protocolLayout)
    public void protocolLayoutClick(){
        if(protocolState ==1){
            protocolState = 2;
            order_protocol.setImageResource(R.mipmap.radio_on);
        }else{
            order_protocol.setImageResource(R.mipmap.radio_off);
            protocolState = 1;
        }

    }


    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)//在ui线程执行
    public void eventEvent(MessageEvent event) {
        if(event.getMessage().equals("0")){ //支付成功
            Intent intent = new Intent(getApplicationContext(), SuccessfulTradeActivity.class);
            intent.putExtra("orderCode",submitResult.getResponseData().getOrderCode());
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
//取消订阅者注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @OnClick(R.id.im_submittion)
    public void submittionclick(){
        if (!TextUtils.isEmpty(receiverName) && !TextUtils.isEmpty(receiverPhone) && ! TextUtils.isEmpty(detailedAddress)) {
            if (protocolState == 1) {
                ToastUtils.getInstance().showToast("请勾选协议");
            } else {
                boolean canSubmit = true;
                List<CreateOrderGoodsBO> goodsBOS = new ArrayList<>();
                for(int i = 0; i< merchantList.size(); i++){
                    List<PretreatmentLeaseOrderGoodsBO> data = merchantList.get(i).getPretreatmentLeaseOrderGoodsBOList();
                    for (int j = 0; j < data.size(); j++) {
                        CreateOrderGoodsBO createOrderGoodsBO = new CreateOrderGoodsBO();
                        String geteleamountNum = CalCulation.mul(data.get(j).getGoodsLeasePrice(),data.get(j).getLeaseNumber(),2);
                        String eleamountNum = CalCulation.mul(geteleamountNum,data.get(j).getGoodsCount(),2);
                        createOrderGoodsBO.setLeasingMethod(data.get(j).getLeasingMethod());
                        createOrderGoodsBO.setCreditFreeGoods(2);//是否免信(1:不支持，2支持)
                        String sendType = data.get(j).getSendType();
                        if(sendType != null && !sendType.isEmpty()){
                            createOrderGoodsBO.setSendType(sendType);//发货方式
                        }
                        createOrderGoodsBO.setGoodsExpressType(Integer.parseInt(data.get(j).getGoodsExpressType()));
                        // Only an exact "1" requires a pickup point here. onGoodsClick uses
                        // contains, so a type of "1,2" opens the picker but is not checked at
                        // submit. The loop still builds every item before the check below.
                        String distributionType = data.get(j).getDistributionType(); //1 是自提 2是快递
                        if(distributionType.equals("1")){
                            String selfPointId = data.get(j).getSelfPointId();
                            if(selfPointId.isEmpty()){
                                canSubmit = false;
                            }else{
                                createOrderGoodsBO.setSelfPointId(selfPointId); //自提点Id
                            }
                        }
                        createOrderGoodsBO.setCategoryId(data.get(j).getCategoryId()); //品类Id
                        createOrderGoodsBO.setMerchantCode(data.get(j).getMerchantCode());//商家编号
                        createOrderGoodsBO.setCartGoodsId(data.get(j).getCartGoodsId());//购物车商品Id
                        createOrderGoodsBO.setGoodsItemCode(data.get(j).getGoodsItemCode());//商品ItemCode
                        createOrderGoodsBO.setGoodsNumber(Integer.valueOf(data.get(j).getGoodsCount()));//商品数量
                        //商品租赁天数
                        createOrderGoodsBO.setLeaseNumber(data.get(j).getGoodsLeaseDays());
                        createOrderGoodsBO.setGoodsTotalLeasePrice(data.get(j).getGoodsTotalLeasePrice());
                        createOrderGoodsBO.setGoodsLeasePrice(data.get(j).getGoodsLeasePrice());//商品租金
                        String startDate = DateUtil.getFormatDate(Long.parseLong(data.get(j).getLeaseStartTime()),"yyyy-MM-dd HH:mm:ss");
                        String endDate = DateUtil.getFormatDate(Long.parseLong(data.get(j).getLeaseEndTime()),"yyyy-MM-dd HH:mm:ss");
                        createOrderGoodsBO.setLeaseStartTime(startDate);//起租时间
                        createOrderGoodsBO.setLeaseEndTime(endDate);//租赁结束时间
                        //商品规格编号 （选传，如果有就传）
                        if(data.get(j).getSkuId()!=0){
                            createOrderGoodsBO.setSkuId(data.get(j).getSkuId());
                        }
                        createOrderGoodsBO.setSpuId(data.get(j).getSpuId());//商品SPU Id
                        createOrderGoodsBO.setOrderRemark(data.get(j).getOrderRemark()); //卖家留言
                        goodsBOS.add(createOrderGoodsBO);
                    }
                }
                // A missing pickup point is reported only after all items are built, and nothing
                // is sent.
                if (!canSubmit){
                    ToastUtils.getInstance().showToast("还有商品没有设置自提点");
                    return;
                }
                // The actual price includes the coupon, while the total price below comes from
                // orderInfo. For a total of 100 with a coupon of 10, the request carries actual 90
                // and total 100.
                BigDecimal orderActualPrice = new BigDecimal(orderTotalPrice);
                CreateOrderBO orderBO = new CreateOrderBO();
                // Coupon fields are sent only when couponId is not null, not empty and not "0".
                if (couponId != null && !couponId.isEmpty() && !couponId.equals("0")){
                    orderBO.setCouponId(couponId); //优惠券标识
                    orderBO.setBreakAmount(couponAmount); //金额
                }
                orderBO.setProvinceName(provinceName); //收货人所在省份名称
                orderBO.setAreaName(areaName); //收货人所在区名称
                orderBO.setCityName(cityName); //收货人所在城市名称
                orderBO.setOrderAddress(detailedAddress);//收货人地址
                orderBO.setOrderGoodsTotalNumber(orderInfo.getOrderGoodsCount().intValue());//订单商品总数量
                orderBO.setOrderTotalDepositPrice(new BigDecimal(orderInfo.getOrderTotalDepositPrice()));//需要押金
                orderBO.setOrderTotalLeasePrice(new BigDecimal(orderInfo.getOrderTotalLeasePrice())); //租金
                orderBO.setOrderActualPrice(orderActualPrice);//支付金额
                orderBO.setOrderTotalPrice(new BigDecimal(orderInfo.getOrderTotalPrice()));//商品合计
                orderBO.setPlatform("android");//平台
                orderBO.setReceiverName(receiverName); //收货人姓名
                orderBO.setReceiverPhone(receiverPhone); //收货人电话
                if(invoiceDetail != null){
                    orderBO.setInvoiceMessage(invoiceDetail); //发票信息
                }
                orderBO.setCreateOrderGoodsBOS(goodsBOS);
                // The request is serialised with fastjson and the response is parsed with Gson.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.createOrderUrl, JSON.toJSONString(orderBO), new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String error) {
                    }

                    @Override
                    public void onResponse(String jsonStr) {
                        Gson gson = new Gson();
                        submitResult = gson.fromJson(jsonStr, SubmitOrderBean.class);
                        // On "200", stores the actual price, the order code and orderType "1",
                        // opens the wait-for-payment detail and finishes. "400327" opens
                        // AllOrderActivity with list_count 7. Any other code shows the server
                        // message.
                        if (submitResult.getResponseCode().equals("200")) {
                            SharedPreferencesUtils.getInstance().putData("orderActualPrice", submitResult.getResponseData().getOrderActualPrice());
                            SharedPreferencesUtils.getInstance().putData("orderCode", submitResult.getResponseData().getOrderCode());
                            SharedPreferencesUtils.getInstance().putData("orderType","1");
                            Intent intent = new Intent(getApplicationContext(), OrderDetailWaitPayActivity.class);
                            intent.putExtra("orderCode",submitResult.getResponseData().getOrderCode());
                            startActivity(intent);
                            finish();
                        } else {
                            if(submitResult.getResponseCode().equals("400327")){
                                Intent intent = new Intent(ConfirmationOfOrdersActivity.this,AllOrderActivity.class);
                                intent.putExtra("list_count",7);
                                startActivity(intent);
                            }else{
                                ToastUtils.getInstance().showToast(submitResult.getResponseMessage());
                            }
                        }
                    }
                });

            }
        }
        else{
            Intent intent = new Intent(getApplicationContext(), ReceiveAddressActivity.class);
            intent.putExtra("addressType",2);
            intent.putExtra("receiverName",receiverName);
            startActivity(intent);
        }
    }



    @Subscribe
    public void pickExpressWay(AddressActionEvent actionEvent){
        // Only type 4 works without a selected item. Every other type returns early when
        // selectedGoods is null.
        if (selectedGoods == null && actionEvent.getType() != 4) return;
        if (actionEvent.getType() == 5){
            sendTypeView.setText("当面交易");
            selectedGoods.setSendType("4");
            selectedGoodsList.set(selectedGoodsList.indexOf(selectedGoods),selectedGoods);
            merchantList.get(merchantIndex).setPretreatmentLeaseOrderGoodsBOList(selectedGoodsList);
            merchantList.set(merchantIndex,merchantList.get(merchantIndex));
            goodsAdapter.setMerchants(merchantList);
        }else if(actionEvent.getType() == 1){
            //发货方式为快递
            if (selectedGoods.getGoodsExpressType().equals("1")){
                sendTypeView.setText("包邮");
            }else if (selectedGoods.getGoodsExpressType().equals("2")){
                sendTypeView.setText("到付");
            }
            selectedGoods.setSendType("2");
            selectedGoodsList.set(selectedGoodsList.indexOf(selectedGoods),selectedGoods);
            merchantList.get(merchantIndex).setPretreatmentLeaseOrderGoodsBOList(selectedGoodsList);
            merchantList.set(merchantIndex,merchantList.get(merchantIndex));
            goodsAdapter.setMerchants(merchantList);
        }else if(actionEvent.getType() ==4){
            // Type 4 shows the name and choose rows and replaces every address field that
            // submission reads.
            rel_add_address.setVisibility(View.INVISIBLE);
            lin_name.setVisibility(View.VISIBLE);
            rel_choose_address.setVisibility(View.VISIBLE);
            receiverName = actionEvent.getAddress().getReceiverName();
            receiverPhone = actionEvent.getAddress().getReceiverPhone();
            detailedAddress = actionEvent.getAddress().getDetailedAddress();
            provinceName = actionEvent.getAddress().getProvinceName();
            cityName = actionEvent.getAddress().getCityName();
            areaName = actionEvent.getAddress().getAreaName();
            tv_Name.setText(receiverName);
            tv_Address.setText(detailedAddress);
            tv_Phone.setText(receiverPhone);

        }else {
            // Builds the pickup label from the province name, sets sendType "1", and takes the
            // pickup point id from the event's address id.
            String sendType = "上门自提 "+actionEvent.getAddress().getProvinceName()+"自提点";
            selectedGoods.setSendType("1");//自提
            selectedGoods.setSelfPointCont(sendType);
            selectedGoods.setSelfPointId(actionEvent.getAddress().getId()); //自提点Id
            sendTypeView.setText(sendType);
            selectedGoodsList.set(selectedGoodsList.indexOf(selectedGoods), selectedGoods);
            merchantList.get(merchantIndex).setPretreatmentLeaseOrderGoodsBOList(selectedGoodsList);
            merchantList.set(merchantIndex, merchantList.get(merchantIndex));
            goodsAdapter.setMerchants(merchantList);
        }

    }

}
