/*
 * Shows the detail screen of a completed rental order by reading an order number from the
 * launching intent, fetching that order's detail over HTTP and writing it into the bound views.
 * The reply picks one of two layouts: a lease layout when the order trade carries a total lease
 * price, or a plain-price layout with relabeled rows otherwise. The parsed lease base, chat target
 * and invoice values are kept in fields that the click handlers read later to open the comment,
 * goods detail, invoice and chat screens. Handlers that need the lease base return early until a
 * successful reply has filled it. The activity registers with EventBus in initView and unregisters
 * in onDestroy, and a refresh event or a saved invoice runs the same fetch again, overwriting
 * those fields and views.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import app.base.BaseActivity;
import app.event.OrderRefreshEvent;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.comments.PublishCommentsActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.ReceiveAddressActivity;
import quanpin.ling.com.quanpinzulin.bean.BaseReqBean;
import quanpin.ling.com.quanpinzulin.bean.InvoiceBean;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.popwindow.IssueInvoiceActivity;
import quanpin.ling.com.quanpinzulin.utils.CalCulation;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.RegexUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class RentSuccessfulActivity extends BaseActivity {

    @BindView(R.id.im_Back)
    public ImageView im_Back;                   //左边的返回按钮

    @BindView(R.id.simple_item)
    public SimpleDraweeView simple_item;        //商品图片信息

    @BindView(R.id.tv_Comment)
    public TextView tv_Comment;                 //商品名称

    @BindView(R.id.tv_List)
    public TextView tv_List;                    //商品数量

    @BindView(R.id.tv_Trust_Money_Layout)
    public RelativeLayout tv_Trust_Money_Layout;//信用免押金布局

    @BindView(R.id.tv_Rent_Num)
    public TextView tv_Rent_Num;                //租赁单号

    @BindView(R.id.tv_Pay_Time)
    public TextView tv_Pay_Time;                //支付成功时间

    @BindView(R.id.tv_Over_Price)
    public TextView tv_Over_Price;              //逾期租金

    @BindView(R.id.tv_Pay_Type)
    public TextView tv_Pay_Type;                //支付方式

    @BindView(R.id.tv_Need_Pay_Price)
    public TextView tv_Need_Pay_Price;          //需要支付的租金

    @BindView(R.id.tv_Margin_Price)
    public TextView tv_Margin_Price;            //保证金金额

    @BindView(R.id.tv_Rent_Long)
    public TextView tv_Rent_Long;               //租赁的期限

    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;              //租金

    @BindView(R.id.tv_Name)
    public TextView tv_Name;                    //收件人名字

    @BindView(R.id.tv_Phone)
    public TextView tv_Phone;                   //用户的电话号码

    @BindView(R.id.tv_Address)
    public TextView tv_Address;                 //用户的地址

    @BindView(R.id.btn_evaluate)
    public Button btn_evaluate;                 //评论的按钮

    @BindView(R.id.btn_again_rent)
    public Button btn_again_rent;               //租赁的按钮

    @BindView(R.id.tv_Trust_Money)
    public TextView tv_Trust_Money;             //信用免押金

    @BindView(R.id.tv_Create_Time)
    public TextView tv_Create_Time;             //创建订单时间

    @BindView(R.id.tv_Total_Margin_Price)
    public TextView tv_Total_Margin_Price;      //总保证金金额

    @BindView(R.id.tv_Total_Rent_Price)
    public TextView tv_Total_Rent_Price;        //总租金金额

    @BindView(R.id.tv_Order_Text)
    public TextView tv_Order_Text;              //留言备注

    @BindView(R.id.tv_Rent_Day)
    public TextView tv_Rent_Day;                //逾期的天数

    @BindView(R.id.rent_success_pay_layout)
    public RelativeLayout rent_success_pay_layout; //租金布局栏

    @BindView(R.id.rent_success_pay_yjlayout)
    public RelativeLayout rent_success_pay_yjlayout; //押金布局栏

    @BindView(R.id.rent_success_pay_yjtlayout)
    public RelativeLayout rent_success_pay_yjtlayout;//需要支付的总金额

    @BindView(R.id.rent_success_time_layout)
    public ConstraintLayout rent_success_time_layout;//支付时间的布局栏

    @BindView(R.id.lin_service)
    public LinearLayout lin_service;             //客服布局

    /**
     * Shows the rent after breaks in the lease layout, or the order's actual price in the
     * plain-price layout.
     */
    @BindView(R.id.tv_rent_price)
    public TextView tv_rent_price;

    @BindView(R.id.tv_foregift_price)
    public TextView tv_foregift_price;          //质押金额

    @BindView(R.id.tv_State)
    public TextView tv_State;                   //交易状态

    @BindView(R.id.invoice_sendmail)
    public TextView invoice_sendmail;           //发票发送邮箱

    @BindView(R.id.tv_Norms)
    public TextView tv_Norms;                   //商品的规格

    @BindView(R.id.tv_lease_day)
    public TextView tv_lease_day;               //租赁的时间

    @BindView(R.id.tv_lease_start)
    public TextView tv_lease_start;             //租赁的起始时间
    @BindView(R.id.tv_lease_end)
    public TextView tv_lease_end;               //租赁的结束时间
    @BindView(R.id.tv_lease_toast)
    public TextView tv_lease_toast;

    @BindView(R.id.tv_Start_Data)
    public TextView tv_Start_Data;

    @BindView(R.id.tv_End_Data)
    public TextView tv_End_Data;

    @BindView(R.id.over_price)
    public TextView over_price;                 //逾期费用

    @BindView(R.id.over_day)
    public TextView over_day;                   //逾期天数

    @BindView(R.id.over_price_layout)
    public RelativeLayout over_price_layout;

    @BindView(R.id.over_day_layout)
    public RelativeLayout over_day_layout;

    @BindView(R.id.rel_Change_Address)
    public RelativeLayout rel_Change_Address;   //更换地址

    @BindView(R.id.rents_goods_info_layout)
    public LinearLayout rents_goods_info_layout;//商品基本信息  发票信息


    @BindView(R.id.tv_invoice_topname)
    public TextView tv_invoice_topname;//发票抬头
    @BindView(R.id.tv_invoice_check)
    public TextView tv_invoice_check;//发票状态

    @BindView(R.id.tv_invoice_type)
    public TextView tv_invoice_type;//发票类型

    /**
     * Filled only in the plain-price branch, where its row is made visible and the lease price row
     * is made invisible.
     */
    @BindView(R.id.tv_Toast_Price)
    public TextView tv_Toast_Price;//非租赁时的商品价格
    @BindView(R.id.tv_Toast_Price_Layout)
    public LinearLayout tv_Toast_Price_Layout;
    @BindView(R.id.tv_Rent_Price_Layout)
    public LinearLayout tv_Rent_Price_Layout;

    @BindView(R.id.wait_pay_detail_rent_toast)
    public TextView wait_pay_detail_rent_toast;//替换文本

    @BindView(R.id.wait_pay_detail_rent_derate_toast)
    public TextView wait_pay_detail_rent_derate_toast;//替换文本
    @BindView(R.id.tv_Total_Rent_Price_Toast)
    public TextView tv_Total_Rent_Price_Toast;//替换文本

    @BindView(R.id.tv_coupon_price)
    public TextView tv_coupon_price;//优惠券金额

    @BindView(R.id.tv_derate_price)
    public TextView tv_derate_price;//减免金额

    @BindView(R.id.forward_back_price)
    public TextView forward_back_price;

    @BindView(R.id.forward_back_day)
    public TextView forward_back_day;
    @BindView(R.id.refund_price)
    public TextView refund_price;//应退款金额
    @BindView(R.id.forward_back_day_layout)
    public RelativeLayout forward_back_day_layout;
    @BindView(R.id.forward_back_layout)
    public RelativeLayout forward_back_layout;
    @BindView(R.id.refund_layout)
    public RelativeLayout refund_layout;
    /**
     * Set only in the lease branch, to the total price after breaks.
     */
    @BindView(R.id.tv_Need_Pay)
    public TextView tv_Need_Pay;

    /**
     * Taken from the "orderCommodityNumber" intent extra in initView and appended as the last path
     * segment of the detail URL.
     */
    public String orderCommodityNumber;

    //订单详情数据
    public RentOrderDetailBean.ResponseDataBean responseData;

    /**
     * Stays null until a reply with response code "200" arrives, so the evaluate, rent-again,
     * goods-info and invoice handlers check it first.
     */
    public RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean orderLeaseBase;

    /**
     * Holds the dialog from the confirm callback so the asynchronous email response can dismiss
     * the same dialog that submitted the address.
     */
    public Dialog emailDialog;

    /**
     * Target id for the private chat opened in serviceClick; merchantName below is its title, and
     * both are null until a fetch succeeds.
     */
    public String cloudNumber;
    public String merchantName;

    /**
     * These six invoice values are what invoiceCheckClick passes to InvoiceDetailActivity; every
     * successful fetch overwrites orderCode and createTime with trade values even when an invoice
     * exists.
     */
    public String invoiceTitle = "";//发票抬头
    public int invoiceType;//发票类型
    /**
     * Set to 0 when the invoice attachment string is empty and to 1 otherwise.
     */
    public int invoiceStatus;//发票状态
    public String orderCode = "";//订单编号
    public String createTime = "";//发票创建时间
    public String invoiceAttachment = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_rent_successful;
    }

    @Override
    public String[] getRequiredPermissions() {
        // Returns an empty array, so the screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public void initView() {
        // Registration lets invoiceEvent receive OrderRefreshEvent posts, and it must be paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        orderCommodityNumber = getIntent().getStringExtra("orderCommodityNumber");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // Starts the first detail request; initData stays empty. The same fetch runs again from
        // invoiceEvent and from the invoice dialog's save callback.
        fetchOrderDetail();

    }

    //租赁订单详情 获取数据
    public final void fetchOrderDetail() {
        // For an order number of A1, the request goes to leaseOrderDetailUrl + "/A1". A response
        // with any code other than "200" leaves every view and field unchanged.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl + "/" + orderCommodityNumber, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String call) throws JSONException {

                RentOrderDetailBean bean = new Gson().fromJson(call, RentOrderDetailBean.class);
                if (bean.getResponseCode().equals("200")) {

                    responseData = bean.getData();

                    orderLeaseBase = responseData.getOrderTradeDetail();
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseOverdueDTOBean orderLeaseOverdueDTO = responseData.getOrderLeaseOverdueDTO();

                    cloudNumber = orderLeaseBase.getCloudCommunicationNumber();
                    merchantName = orderLeaseBase.getMerchantName();

                    simple_item.setImageURI(orderLeaseBase.getGoodsLogo());
                    tv_Comment.setText(orderLeaseBase.getGoodsName());

                    tv_List.setText("×" + orderLeaseBase.getGoodsNumber());



                    // A non-null total lease price selects the lease layout. Without it, the order
                    // is shown as a priced purchase, with the same rows relabeled.
                    if (responseData.getOrderTrade().getOrderTotalLeasePrice() != null) {

                        CalCulation.sub(orderLeaseBase.getGoodsLeasePrice(), orderLeaseBase.getPlatformBreaksAmount(), 0);
                        CalCulation.sub(orderLeaseBase.getGoodsTotalDepositPrice(), orderLeaseBase.getGoodsDepositPrice(), 0);

                        tv_coupon_price.setText("￥" + orderLeaseBase.getCouponBreakAmount());
                        tv_derate_price.setText("-￥" + orderLeaseBase.getLeaseBreakAmount());
                        tv_rent_price.setText("￥" + orderLeaseBase.getGoodsTotalLeaseBreakAfterPrice());
                        tv_foregift_price.setText("￥" + orderLeaseBase.getGoodsTotalDepositBreakAfterPrice());

                        tv_Need_Pay.setText("￥" + orderLeaseBase.getGoodsTotaBreakAfterlPrice());

                        tv_Trust_Money.setText("-￥" + orderLeaseBase.getGoodsReductionDepositPrice());//信用免押金

                        String unit = null;
                        // Maps the leasing method code to the unit shown after prices and the
                        // term: "1" gives 天, "2" 周, "3" 月, "4" 季, "5" 年, "6" 小时, and "7" or any
                        // other code gives 天. For example, method "3" with a lease price of 100
                        // and a term of 2 shows "￥100/月" and "2月". A switch on a String throws
                        // NullPointerException if the method is null.
                        switch (orderLeaseBase.getLeasingMethod()) {
                            case "1":
                                unit = "天";
                                break;
                            case "2":
                                unit = "周";
                                break;
                            case "3":
                                unit = "月";
                                break;
                            case "4":
                                unit = "季";
                                break;
                            case "5":
                                unit = "年";
                                break;
                            case "6":
                                unit = "小时";
                                break;
                            case "7":
                                unit = "天";
                                break;
                            default:
                                unit = "天";
                        }

                        tv_Rent_Price.setText("￥" + orderLeaseBase.getGoodsLeasePrice() + "/" + unit);
                        tv_Margin_Price.setText("￥" + orderLeaseBase.getGoodsDepositPrice() + "/" + unit);
                        tv_lease_day.setText(orderLeaseBase.getGoodsLeaseTerm() + unit);

                        // Turns a "yyyy-MM-dd HH:mm:ss" stamp into "yyyy/MM/dd" by swapping dashes
                        // for slashes and keeping only the text before the first space.
                        String leaseStartTime = orderLeaseBase.getLeaseStartTime();
                        String leaseEndTime = orderLeaseBase.getLeaseEndTime();
                        String s = leaseStartTime.replace("-", "/");
                        String e = leaseEndTime.replace("-", "/");
                        String[] split = s.split(" ");
                        String[] endStart = e.split(" ");
                        tv_lease_start.setText("起租时间 \n" + split[0]);
                        tv_lease_end.setText("到期时间 \n" + endStart[0]);

                        // The overdue rows are shown only when the overdue data exists and the day
                        // count is above zero. This method only ever sets them to VISIBLE, so
                        // their hidden state comes from the layout.
                        if (orderLeaseOverdueDTO != null) {//逾期天数大于0时显示
                            if (orderLeaseOverdueDTO.getOverdueDays() > 0) {
                                over_price_layout.setVisibility(View.VISIBLE);
                                over_day_layout.setVisibility(View.VISIBLE);
                                over_price.setText("￥" + orderLeaseOverdueDTO.getOverduePrice());
                                over_day.setText(orderLeaseOverdueDTO.getOverdueDays() + "天");
                            }
                        }

                        tv_Total_Rent_Price.setText("￥" + orderLeaseBase.getGoodsTotalLeasePrice());       //总租金金额
                        tv_Total_Margin_Price.setText("￥" + orderLeaseBase.getGoodsTotalDepositPrice());    //总保证金金额

                        // The lease branch makes the payment time, rent, credit deposit waiver,
                        // deposit and total rows visible.
                        rent_success_time_layout.setVisibility(View.VISIBLE);
                        rent_success_pay_layout.setVisibility(View.VISIBLE);
                        tv_Trust_Money_Layout.setVisibility(View.VISIBLE);
                        rent_success_pay_yjlayout.setVisibility(View.VISIBLE);
                        rent_success_pay_yjtlayout.setVisibility(View.VISIBLE);


                        tv_Rent_Price_Layout.setVisibility(View.VISIBLE);
                        tv_Toast_Price_Layout.setVisibility(View.INVISIBLE);

                    } else {
                        // The plain-price branch swaps which price row is shown. It relabels the
                        // rent, derate and total rows, and fills the derate row with the coupon
                        // amount rather than the lease break amount.
                        tv_Rent_Price_Layout.setVisibility(View.INVISIBLE);
                        tv_Toast_Price_Layout.setVisibility(View.VISIBLE);


                        wait_pay_detail_rent_toast.setText("应付金额");
                        wait_pay_detail_rent_derate_toast.setText("减免金额");
                        tv_Total_Rent_Price_Toast.setText("总金额");


                        tv_Toast_Price.setText("￥" + orderLeaseBase.getGoodsPrice());
                        tv_derate_price.setText("-￥" + orderLeaseBase.getCouponBreakAmount());
                        tv_Total_Rent_Price.setText("￥" + responseData.getOrderTrade().getOrderTotalPrice());
                        tv_rent_price.setText("￥" + responseData.getOrderTrade().getOrderActualPrice());

                    }


                    // Ends up holding the spec line shown in tv_Norms. It is reset to empty if any
                    // JSON parse in the try block fails.
                    String invoiceJson = "";

                    // One JSONException anywhere here skips the rest of the block. A malformed
                    // invoice title therefore also leaves the spec line empty and skips the
                    // assignments to orderCode, createTime, invoiceAttachment and invoiceStatus.
                    try {
                        InvoiceBean invoiceMessageEntity = orderLeaseBase.getInvoiceMessageEntity();

                        // Without an invoice entity, the row shows placeholders and the action
                        // text 开发票. invoiceCheckClick makes the same null check to choose between
                        // issuing and viewing.
                        if (invoiceMessageEntity == null) {
                            tv_invoice_topname.setText("——");
                            tv_invoice_check.setText("开发票");
                            tv_invoice_type.setText("——");
                        } else {
                            tv_invoice_check.setText("查看发票");
                            tv_invoice_type.setVisibility(View.VISIBLE);

                            invoiceType = invoiceMessageEntity.getInvoiceType();

                            // Type 1 shows 电子发票 and type 2 shows 纸质发票. Any other value leaves the
                            // type text as it was.
                            switch (invoiceType) {
                                case 1:
                                    tv_invoice_type.setText("电子发票");
                                    break;
                                case 2:
                                    tv_invoice_type.setText("纸质发票");
                                    break;
                                default:
                                    break;
                            }

                            // The invoice title arrives as a JSON string, and its "info1" key must
                            // be present or getString throws into the catch below.
                            JSONObject titleObject = new JSONObject(invoiceMessageEntity.getInvoiceTitle());
                            invoiceTitle = titleObject.getString("info1");
                            tv_invoice_topname.setText(invoiceTitle);

                            invoiceType = invoiceMessageEntity.getInvoiceType();
                            orderCode = orderLeaseBase.getOrderCode();
                            createTime = invoiceMessageEntity.getCreateDate();
                            invoiceAttachment = orderLeaseBase.getInvoiceAttachment();//附件
                            if (invoiceAttachment.isEmpty()) {
                                invoiceStatus = 0;
                            } else {
                                invoiceStatus = 1;
                            }
                        }

                        // Builds the spec text from the SKU name JSON in the key order JSONObject
                        // yields. For example, {"颜色":"红","尺寸":"L"} builds "颜色:红,尺寸:L,", then the
                        // trailing comma is cut to give "规格：颜色:红,尺寸:L".
                        JSONObject jsonObject = new JSONObject(orderLeaseBase.getGoodsSkuName());
                        Iterator<String> iterator = jsonObject.keys();
                        StringBuffer buffer=new StringBuffer();
                        while (iterator.hasNext()) {//判断是否有下一个
                            String next = iterator.next();//取出下一个
                            buffer.append(next+":");
                            buffer.append(jsonObject.opt(next));
                            buffer.append(",");
                        }
                        // Math.max keeps the cut at zero for an empty object, which then yields
                        // just "规格：".
                        invoiceJson = "规格：" + buffer.toString().substring(0, Math.max(0, buffer.toString().length() - 1));

                    } catch (JSONException e) {
                        e.printStackTrace();
                        invoiceJson = "";
                    }

                    tv_Norms.setText(invoiceJson);

                    tv_Order_Text.setText(orderLeaseBase.getOrderRemark());   //留言内容

                    // Only an isComment value of "1" shows the evaluate button. Any other value
                    // makes it INVISIBLE, which keeps its space in the layout.
                    if (orderLeaseBase.getIsComment().equals("1")) {
                        btn_evaluate.setVisibility(View.VISIBLE);
                    } else {
                        btn_evaluate.setVisibility(View.INVISIBLE);
                    }


                    // Runs after the invoice block, so the invoice detail screen always receives
                    // the delivery number and trade creation time through orderCode and
                    // createTime.
                    RentOrderDetailBean.ResponseDataBean.OrderBaseDTOBean orderBaseDTO = responseData.getOrderTrade();

                    orderCode = orderBaseDTO.getDeliveryNo();
                    createTime = orderBaseDTO.getCreateTime();

                    tv_Name.setText(orderBaseDTO.getReceiverName());        //收货人
                    tv_Phone.setText(orderBaseDTO.getReceiverPhone());      //电话
                    tv_Address.setText(orderBaseDTO.getOrderAddress());     //地址
                    tv_Create_Time.setText(orderBaseDTO.getCreateTime());   //订单生成时间
                    tv_Pay_Time.setText(orderBaseDTO.getPayTime());         //交易成功时间
                    tv_Rent_Num.setText(orderLeaseBase.getOrderCommodityNumber());     //订单的编号

                    // Codes 1 to 5 map to 支付宝, 微信, 银联, 钱包 and 混合. A null or unknown code leaves
                    // the pay type text unchanged.
                    String strType = orderBaseDTO.getPayType();      //交易类型
                    if (strType != null) {
                        if (strType.equals("1")) {
                            tv_Pay_Type.setText("支付宝");
                        } else if (strType.equals("2")) {
                            tv_Pay_Type.setText("微信");
                        } else if (strType.equals("3")) {
                            tv_Pay_Type.setText("银联");
                        } else if (strType.equals("4")) {
                            tv_Pay_Type.setText("钱包");
                        } else if (strType.equals("5")) {
                            tv_Pay_Type.setText("混合");
                        }
                    }

                    // Unlike the rows guarded at the overdue check above, these two texts are
                    // filled whenever overdue data exists, even with zero days.
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseOverdueDTOBean orderLeaseOverdueDTO2 = responseData.getOrderLeaseOverdueDTO();
                    if (orderLeaseOverdueDTO2 != null) {
                        tv_Rent_Day.setText(orderLeaseOverdueDTO2.getOverdueDays() + "天");
                        tv_Over_Price.setText("￥" + orderLeaseOverdueDTO2.getOverduePrice());
                    }

                    responseData.getOrderLeaseGiveBackDTO();
                    // The state text is fixed to 交易成功 for every successful reply, whatever the
                    // order data says.
                    tv_State.setText("交易成功");


                }
            }

            // A failed request shows no message and leaves the screen as it was.
            @Override
            public void onFailure(String error) {

            }
        });
    }


    @OnClick(R.id.im_Back)
    public void backclcik() {
        finish();
    }

    @OnClick(R.id.rel_Change_Address)
    public void addressclcik() {
        // Opens the address list; nothing here reads a result from it.
        Intent intent = new Intent(getApplicationContext(), ReceiveAddressActivity.class);
        startActivity(intent);
    }

    //去评论
    @OnClick(R.id.btn_evaluate)
    public void evaluateclick() {
        if (orderLeaseBase == null) {
            return;
        }

        // Reads the stored phone, defaulting to "", and passes it to the comment screen as
        // memberName.
        String valueByKey = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");

        Intent intent = new Intent(getApplicationContext(), PublishCommentsActivity.class);//去去评论
        // All the extras here read orderLeaseBase, which stays null until the first "200" reply. A
        // tap before that returns early above.
        intent.putExtra("orderCode", orderLeaseBase.getOrderCommodityNumber());
        intent.putExtra("goodsItemCode", orderLeaseBase.getGoodsItemCode());//购买的商品编码
        intent.putExtra("goodsLogo", orderLeaseBase.getGoodsLogo());//商品头像
        intent.putExtra("goodsSpuId", orderLeaseBase.getSpuId());
        intent.putExtra("goodsName", orderLeaseBase.getGoodsName());//商品名称
        intent.putExtra("memberName", valueByKey);//用户手机号
        intent.putExtra("goodsCount", orderLeaseBase.getGoodsNumber());//商品数量
        intent.putExtra("commentGoodsSku", orderLeaseBase.getGoodsSkuName()); //商品规格
        intent.putExtra("goodsPrice", orderLeaseBase.getGoodsLeasePrice()); //商品价格
        startActivity(intent);
    }

    /**
     * Opens the goods detail again, passing the SPU id under both goodsItemCode and goodsId.
     */
    @OnClick(R.id.btn_again_rent)
    public void agginRentClick() {
        if (orderLeaseBase == null) {
            return;
        }
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("goodsItemCode",orderLeaseBase.getSpuId());
        intent.putExtra("goodsId",orderLeaseBase.getSpuId());
        startActivity(intent);
    }


    /**
     * Tapping the goods info block opens the goods detail with only the SPU id.
     */
    @OnClick(R.id.rents_goods_info_layout)
    public void goodsInfoClcik() {
        if (orderLeaseBase == null) {
            return;
        }
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("goodsId",orderLeaseBase.getSpuId());
        startActivity(intent);

    }

    @OnClick(R.id.invoice_sendmail)
    public void sendMailClcik() {

        // The first callback dismisses the dialog on cancel, and the second handles confirm with
        // the typed email. Both implement Kotlin function interfaces from Java and return null
        // where Kotlin expects Unit.
        ConfirmCancleDialog.Companion.showInvoiceMailDialog(this, getResources(),
                new kotlin.jvm.functions.Function1<Dialog, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(Dialog dialog) {
                        dialog.dismiss();
                        return null;
                    }
                },
                new kotlin.jvm.functions.Function2<Dialog, String, kotlin.Unit>() {
                    @Override
                    public kotlin.Unit invoke(final Dialog dialog, String email) {

                        // An address that fails RegexUtils.isEmail gets a toast, and the dialog
                        // stays open for correction.
                        boolean emailErro = RegexUtils.isEmail(email);

                        emailDialog = dialog;

                        if (emailErro) {

                            // The posted body is an InvoiceBean serialized by fastjson with only
                            // the email set.
                            InvoiceBean bean = new InvoiceBean();
                            bean.setEmail(email);

                            OkHttpUtils.getInstance().doJsonPost(ApiEndpoints2.accessor.getInvoiceEmail(),
                                    com.alibaba.fastjson.JSON.toJSONString(bean), new OkHttpUtils.OkHttpCallback() {
                                        @Override
                                        public void onResponse(String call) {
                                            BaseReqBean bean = new Gson().fromJson(call, BaseReqBean.class);
                                            // Code "200" dismisses the stored dialog. Code
                                            // "400326" is passed over silently, and any other code
                                            // shows the server message while the dialog stays
                                            // open.
                                            if (bean.getResponseCode().equals("200")) {

                                                emailDialog.dismiss();
                                            } else {
                                                if (!bean.getResponseCode().equals("400326")) {
                                                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(String error) {

                                        }
                                    });

                        } else {
                            ToastUtils.getInstance().showToast("邮箱格式不正确~");
                        }

                        return null;
                    }
                });
    }


    @OnClick(R.id.lin_service)
    public void serviceClick() {
        // The chat opens only when the stored RY_TOKEN value is non-null and RongIM has an
        // instance. It uses cloudNumber and merchantName from the last successful fetch.
        String cloudNumberStr = (String) SharedPreferencesUtils.getInstance()
                .getValueByKey("RY_TOKEN", "");
        if (cloudNumberStr != null) {
            if (RongIM.getInstance() != null)
                RongIM.getInstance().startConversation(RentSuccessfulActivity.this,
                        Conversation.ConversationType.PRIVATE, cloudNumber, merchantName);
        } else {
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }
    }


    @OnClick(R.id.invoice_check_lin)
    public void invoiceCheckClick() {
        if (orderLeaseBase == null) {
            return;
        }
        // With no invoice yet, the order number is saved under "orderNumber" before the issue
        // dialog is shown. Its save callback fetches again, which switches the row to 查看发票.
        if (orderLeaseBase.getInvoiceMessageEntity() == null) {
            SharedPreferencesUtils.getInstance().putData("orderNumber", orderLeaseBase.getOrderCommodityNumber());
            IssueInvoiceActivity activity = IssueInvoiceActivity.newInstance();
            activity.show(getSupportFragmentManager().beginTransaction(), "invoiceIssue");
            activity.setListener(new IssueInvoiceActivity.SaveCallback() {
                @Override
                public void onSaved() {
                    fetchOrderDetail();
                }
            });

        } else {
            // Passes the invoice values held from the last fetch, including orderCode and
            // createTime as overwritten from the trade data.
            Intent intent = new Intent(getApplicationContext(), InvoiceDetailActivity.class);
            intent.putExtra("invoiceTitle", invoiceTitle);
            intent.putExtra("invoiceType", invoiceType);
            intent.putExtra("invoiceStatus", invoiceStatus);
            intent.putExtra("invoiceOrderCode", orderCode);
            intent.putExtra("invoiceOrderTime", createTime);
            intent.putExtra("invoiceAttachment", invoiceAttachment);
            startActivity(intent);
        }
    }

    /**
     * Any OrderRefreshEvent posted while this screen is registered fetches the order again. With
     * no threadMode given, EventBus calls this on the posting thread.
     */
    @Subscribe
    public void invoiceEvent(OrderRefreshEvent orderRefreshEvent) {
        fetchOrderDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check pairs this unregister with the register in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public void onResume() {
        // Only delegates to the base class; the screen is not refreshed on resume.
        super.onResume();
    }
}
