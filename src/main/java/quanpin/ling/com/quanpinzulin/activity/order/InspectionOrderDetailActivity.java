/*
 * Shows one rental order in its return and inspection stage, for the order number passed in
 * through the launching Intent. initView reads that number, and initListener registers with
 * EventBus and fetches the order detail, building the request path from it. The success callback
 * fills the bound views and stores the values that the click handlers read later: trade detail,
 * compensation, chat peer, delivery number, express name and receiver phone. The acceptance phase
 * in the response chooses which action bar and sections are visible. A 401001 code starts a token
 * refresh that reruns initListener on success or clears local data and opens login on failure; an
 * OrderPayEvent, or a successful platform-intervention request, closes the screen.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.json.JSONException;
import org.json.JSONObject;

import api.endpoints.ApiEndpoints;
import api.endpoints.ApiEndpoints2;
import api.endpoints.HttpClient;

import app.adapter.CommentIconAdapter;
import app.base.BaseActivity;
import app.event.OrderPayEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.activity.comments.PublishCommentsActivity;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.RentOrderDetailBean;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.popwindow.OrderPayActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.GlideUtils;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.SpaceItemDecoration;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 质检订单详情页
 */
public class InspectionOrderDetailActivity extends BaseActivity {
    @BindView(R.id.im_Back)
    public ImageView im_Back;
    /**
     * Shows the unit rent as price plus lease unit, for example ￥20/天, built near the end of the
     * detail callback.
     */
    @BindView(R.id.tv_Rent_Price)
    public TextView tv_Rent_Price;
    @BindView(R.id.goods_info_layout)
    public LinearLayout inspection_goods_info_layout;
    @BindView(R.id.simple_item)
    public SimpleDraweeView simple_item;
    @BindView(R.id.tv_comment)//商品名称
            public TextView tv_Comment;
    @BindView(R.id.tv_norms)//商品规格
            public TextView tv_Norms;
    @BindView(R.id.tv_list)//商品数量
            public TextView tv_List;
    @BindView(R.id.tv_total_rent_price)//总租金
            public TextView tv_Total_Rent_Price;
    /**
     * Total deposit for the order, shown with a ￥ prefix.
     */
    @BindView(R.id.tv_total_margin_price)
    public TextView tv_Total_Margin_Price;
    @BindView(R.id.tv_order_num)//订单编号
            public TextView tv_Order_Num;
    /**
     * Filled only when the return type is 1 or 2; any other value leaves the layout's own text.
     */
    @BindView(R.id.tv_back_type)
    public TextView tv_Back_Type;
    @BindView(R.id.tv_express_company)
    public TextView tv_Express_Company;
    @BindView(R.id.tv_express_name)
    public TextView tv_Express_Name;
    @BindView(R.id.tv_express_address)
    public TextView tv_Express_Address;
    @BindView(R.id.tv_logistic_num)//物流单号
            public TextView tv_Logistic_Num;
    @BindView(R.id.tv_back_num)
    public TextView tv_Back_Num;
    @BindView(R.id.tv_back_time)
    public TextView tv_Back_Time;
    @BindView(R.id.tv_back_remark)
    public TextView tv_Back_Remark;
    /**
     * The four voucher image views are filled in the order inside, outside, left, right, from the
     * first four comma-separated voucher URLs.
     */
    @BindView(R.id.im_OutSide)
    public ImageView im_OutSide;
    @BindView(R.id.im_left)
    public ImageView im_Left;
    @BindView(R.id.im_right)
    public ImageView im_Right;
    @BindView(R.id.im_InSide)
    public ImageView im_InSide;
    /**
     * Its click handler opens a private RongIM chat with the merchant.
     */
    @BindView(R.id.lin_service)
    public LinearLayout lin_service;
    @BindView(R.id.tv_lease_start)//起租日期
            public TextView tv_lease_start;
    @BindView(R.id.tv_lease_end)//到期日期
            public TextView tv_lease_end;
    @BindView(R.id.tv_lease_day)//租期
            public TextView tv_lease_day;
    @BindView(R.id.tv_rent_price)//租金
            public TextView tv_rent_price;
    @BindView(R.id.tv_foregift_price)//押金
            public TextView tv_foregift_price;
    @BindView(R.id.tv_lease_toast)
    public TextView tv_lease_toast;

    @BindView(R.id.tv_over_price)//逾期金额
            public TextView tv_Over_Price;
    @BindView(R.id.tv_over_day)//逾期天数
            public TextView tv_Over_Day;
    @BindView(R.id.tv_need_pay_price)//支付金额
            public TextView tv_Need_Pay_Price;
    @BindView(R.id.tv_start_data)
    public TextView tv_Start_Data;
    @BindView(R.id.tv_end_data)
    public TextView tv_End_Data;
    @BindView(R.id.tv_rent_long)
    public TextView tv_Rent_Long;
    @BindView(R.id.tv_trust_money)//信用押金
            public TextView tv_Trust_Money;
    @BindView(R.id.tv_margin_price)//单次押金
            public TextView tv_Margin_Price;
    @BindView(R.id.tv_derate_price)//商家满减优惠
            public TextView tv_derate_price;
    @BindView(R.id.tv_coupon_price)//优惠券抵扣
            public TextView tv_coupon_price;
    @BindView(R.id.btn_looklogistics)
    public Button btn_looklogistics;
    /**
     * Action bar shown in phase 2 (finished) and phase 6 (handled, nothing to pay); it holds the
     * look-logistics button, which is hidden for self return.
     */
    @BindView(R.id.btn_inspection_status_two)
    public LinearLayout btn_inspection_status_two;
    /**
     * Action bar shown only in phase 1, while the merchant is still inspecting.
     */
    @BindView(R.id.btn_inspection_status_one)
    public RelativeLayout btn_inspection_status_one;
    @BindView(R.id.btn_platform_backlogistics)
    public Button btn_platform_backlogistics;
    /**
     * Action bar shown in phases 3 to 5; the platform-intervention button inside it is hidden from
     * phase 4 on.
     */
    @BindView(R.id.btn_inspection_status_three)
    public RelativeLayout btn_inspection_status_three;
    @BindView(R.id.btns_tatus_one_backlogistics)
    public Button btns_tatus_one_backlogistics;
    @BindView(R.id.tv_unpass_text)//质检失败原因
            public TextView tv_Unpass_Text;
    @BindView(R.id.btn_platform_deal)
    public Button btn_platform_deal;
    /**
     * Lists the compensation damage pictures through a CommentIconAdapter, one grid column per
     * picture.
     */
    @BindView(R.id.unpass_recycle)//质检失败图片
            public RecyclerView unpass_recycle;
    @BindView(R.id.unpass_photo_layout)
    public LinearLayout unpass_photo_layout;
    /**
     * Compensation amount, set only when the compensation record has a non-empty amount.
     */
    @BindView(R.id.tv_input_money)//赔偿价格
            public TextView tv_Input_Money;
    @BindView(R.id.btn_pay_compensation_price)
    public Button btn_pay_compensation_price;
    @BindView(R.id.back_price)//申请提前的退款金额
            public TextView back_price;
    @BindView(R.id.renege_price)//申请提前的扣款金额
            public TextView renege_price;
    @BindView(R.id.renege_day)//提前总天数
            public TextView renege_day;
    @BindView(R.id.order_type)//订单状态
            public TextView order_type;
    @BindView(R.id.order_type_toast)//订单状态文字提醒
            public TextView order_type_toast;
    /**
     * Only the first two URLs of the merchant's destroy vouchers are shown, in these two image
     * views.
     */
    @BindView(R.id.damage_photo_one)//质检失败图片
            public ImageView damage_photo_one;
    @BindView(R.id.damage_photo_two)//质检失败图片
            public ImageView damage_photo_two;
    @BindView(R.id.order_voucher_laout)//订单凭证
            public LinearLayout order_voucher_laout;
    @BindView(R.id.btn_evaluate)//评价
            public Button btn_evaluate;
    @BindView(R.id.btn_again_rent)//再来一单
            public Button btn_again_rent;
    @BindView(R.id.renege_layout)//提前退货
            public LinearLayout renege_layout;
    @BindView(R.id.photo_layout)//商家退货验货照片
            public LinearLayout photo_layout;
    /**
     * Shown in phases 3 to 6 and hidden in phases 1 and 2.
     */
    @BindView(R.id.tv_Unpass_Money_Layout)
    public FrameLayout unPass_Money_Layout;


    //传过来的变量
    public String orderCommodityNumber;
    /**
     * Common order info from the detail response; it supplies the receiver name, phone and
     * address.
     */
    public RentOrderDetailBean.ResponseDataBean.OrderBaseDTOBean orderTrade;
    /**
     * Stays null until the detail response arrives, which is why the again-rent, evaluate and
     * goods-info handlers return early on null.
     */
    public RentOrderDetailBean.ResponseDataBean.OrderLeaseBaseDTOBean tradeDetail;
    //赔偿
    public RentOrderDetailBean.ResponseDataBean.OrderLeaseCompensationDTOBean leaseCompensation;
    /**
     * Peer id for the RongIM private conversation; merchantName below is used as the conversation
     * title.
     */
    public String cloudCommunicationNumber;
    /**
     * The whole data block of the last successful detail response.
     */
    public RentOrderDetailBean.ResponseDataBean responseData;
    public String merchantName;
    /**
     * The delivery number, express name and receiver phone are copied from the response so the
     * three logistics handlers can pass them on; before the response they are null.
     */
    public String deliveryNo;
    public String expressName;
    public String receiverPhone;

    @Override
    public int getLayoutId() {
        // Layout whose views the @BindView fields refer to.
        return R.layout.activity_inspection_order_detail;
    }

    @Override
    public void initView() {
        // The order number is the key for everything on this screen: the detail URL path, the
        // platform-intervention request body and the orderCode given to the logistics page.
        orderCommodityNumber = getIntent().getStringExtra("orderCommodityNumber");
    }

    /**
     * Nothing loads here; the request and EventBus registration happen in initListener.
     */
    @Override
    public void initData() {

    }

    /**
     * Opens the logistics page for the return shipment with the order number, delivery number,
     * express name and receiver phone; the two handlers below send the same four extras.
     */
    @OnClick
    public void backLogisticsClick() {
        // The application context is used to build the Intent, not the activity.
        Intent intent = new Intent(getApplicationContext(), LogistDetailActivity.class);
        intent.putExtra("orderCode", orderCommodityNumber);
        intent.putExtra("deliveryNo", deliveryNo);
        intent.putExtra("expressName", expressName);
        intent.putExtra("receiverPhone", receiverPhone);
        startActivity(intent);
    }

    /**
     * Same extras as the handler above, for the look-logistics button in the finished bar.
     */
    @OnClick
    public void lookLogisticsClick() {
        Intent intent = new Intent(getApplicationContext(), LogistDetailActivity.class);
        intent.putExtra("orderCode", orderCommodityNumber);
        intent.putExtra("deliveryNo", deliveryNo);
        intent.putExtra("expressName", expressName);
        intent.putExtra("receiverPhone", receiverPhone);
        startActivity(intent);
    }

    /**
     * Same extras again, for the logistics button in the platform bar.
     */
    @OnClick
    public void platformBackLogisticsClick() {
        Intent intent = new Intent(getApplicationContext(), LogistDetailActivity.class);
        intent.putExtra("orderCode", orderCommodityNumber);
        intent.putExtra("deliveryNo", deliveryNo);
        intent.putExtra("expressName", expressName);
        intent.putExtra("receiverPhone", receiverPhone);
        startActivity(intent);
    }

    /**
     * Starts payment of the compensation; it reads leaseCompensation, so it depends on a detail
     * response that carried compensation data.
     */
    @OnClick
    public void payCompensationPriceClick() {
        String orderActualPrice = leaseCompensation.getCompensationAmount();
        String orderCode = leaseCompensation.getOrderCompensationCode();
        // Amount, compensation code and order type 3 are written to shared preferences before the
        // payment sheet is shown, not passed to it as arguments.
        SharedPreferencesUtils.getInstance().putData("orderActualPrice", orderActualPrice);
        SharedPreferencesUtils.getInstance().putData("orderCode", orderCode);
        SharedPreferencesUtils.getInstance().putData("orderType", "3");
        // The payment sheet is shown as a fragment with the tag pay.
        OrderPayActivity Pay = new OrderPayActivity().newInstance();
        Pay.show(getSupportFragmentManager().beginTransaction(), "pay");
        // The listener overrides nothing; this screen closes through the OrderPayEvent subscriber
        // further down.
        Pay.setPayListener(new OrderPayActivity.PayListener() {

        });
    }

    @OnClick
    public void againRentClick() {
        // The detail response has not arrived yet, so there is no product to reopen.
        if (tradeDetail == null) {
            return;
        }
        Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
        // The spuId goes out under both keys, as the inline note says that goodsId equals spuId.
        intent.putExtra("goodsItemCode", tradeDetail.getSpuId());
        intent.putExtra("goodsId", tradeDetail.getSpuId());// goodsId ==spuId
        startActivity(intent);
    }


    @OnClick
    public void evaluateClick() {
        if (tradeDetail == null) {
            return;
        }
        // The stored phone, or an empty string when none is saved, is sent as memberName to the
        // comment page.
        String user = (String) SharedPreferencesUtils.getInstance().getValueByKey("phone", "");
        Intent intent = new Intent(this, PublishCommentsActivity.class);
        intent.putExtra("goodsItemCode", tradeDetail.getGoodsItemCode());
        intent.putExtra("orderCode", tradeDetail.getOrderCommodityNumber());
        intent.putExtra("goodsLogo", tradeDetail.getGoodsLogo());
        intent.putExtra("spuId", tradeDetail.getSpuId());
        intent.putExtra("goodsName", tradeDetail.getGoodsName());
        intent.putExtra("memberName", user);
        intent.putExtra("goodsCount", tradeDetail.getGoodsNumber());
        intent.putExtra("commentGoodsSku", tradeDetail.getGoodsSkuName());
        intent.putExtra("goodsPrice", tradeDetail.getGoodsLeasePrice());
        startActivity(intent);
    }

    @OnClick
    public void btnPlatformDealClick() {

        // Asks for confirmation first: the first callback runs on 确定 and sends the request, the
        // second runs on 取消 and only dismisses the dialog.
        ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "确定要平台介入吗?", "", this, getResources(),
                new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialog) {
                        // The request body is {"orderCommodityNumber": number}; any exception from
                        // put is swallowed and the object is still posted.
                        JSONObject object = new JSONObject();
                        try {
                            object.put("orderCommodityNumber", orderCommodityNumber);
                        } catch (Exception e) {
                        }
                        // Network failures do nothing, so the user gets no message when the
                        // request cannot be sent.
                        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.updateApplyPlatformUrl, object.toString(), new OkHttpUtils.OkHttpCallback() {
                            @Override
                            public void onFailure(String errorMessage) {
                            }

                            @Override
                            public void onResponse(String responseBean) {
                                try {
                                    JSONObject jsonObject = new JSONObject(responseBean);
                                    // Only the string 200 counts as success; other codes leave the
                                    // screen open with no message, and a parse error only prints a
                                    // stack trace.
                                    if (jsonObject.getString("responseCode").equals("200")) {
                                        // The screen closes first, and the success toast is then
                                        // shown with this activity as its context.
                                        finish();
                                        Toast.makeText(InspectionOrderDetailActivity.this, "申请成功", Toast.LENGTH_LONG).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Kotlin's Function1 expects a Unit result, and these Java callbacks
                        // return null in its place.
                        return null;
                    }
                }, new Function1<Dialog, Unit>() {
                    @Override
                    public Unit invoke(Dialog dialog) {
                        // Cancelling only closes the dialog; no request is sent.
                        dialog.dismiss();
                        return null;
                    }
                });
    }


    @OnClick
    public void backclcik() {
        // Closes this screen and returns to the caller.
        finish();
    }

    @OnClick
    public void goodsInfoClcik() {
        // Nothing to open until the detail response has set tradeDetail.
        if (tradeDetail == null) {
            return;
        }
        Intent intent = new Intent(this, DetailActivity.class);
        // Opens the product page by spuId only, unlike again-rent, which also sends it as
        // goodsItemCode.
        intent.putExtra("goodsId", tradeDetail.getSpuId());
        startActivity(intent);
    }


    @OnClick
    public void serviceClick() {
        // Reads the stored chat token, with an empty string as the default.
        String ry_token = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");
        if (ry_token != null) {
            // The conversation starts only when RongIM returns an instance; the peer and title
            // come from the detail response, so before it arrives both are null.
            if (RongIM.getInstance() != null)
                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, cloudCommunicationNumber, merchantName);
        } else {
            // The busy toast is the only feedback on this path.
            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");
        }
    }

    @Override
    public void initListener() {
        // The guard matters because a successful token refresh calls initListener again;
        // registering the same subscriber twice would make EventBus throw.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        // Fetches the order detail at the detail URL plus a slash and the order number, so order
        // number N requests the path ending in /N.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.leaseOrderDetailUrl + "/" + orderCommodityNumber, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String errorMessage) {
            }

            @Override
            public void onResponse(String responseBean) {
                // Gson maps the response onto RentOrderDetailBean; code 200 fills the screen,
                // 401001 refreshes the token, and any other code shows the server's message.
                RentOrderDetailBean bean = new Gson().fromJson(responseBean, RentOrderDetailBean.class);
                if (bean.getResponseCode().equals("200")) {
                    //租赁订单详情
                    responseData = bean.getData();
                    // 交易信息
                    tradeDetail = responseData.getOrderTradeDetail();

                    //没有spuId时隐藏再来一单和评价按钮
                    if (tradeDetail.getSpuId() == null) {
                        // Both buttons rely on spuId, so without it they are hidden; they are
                        // never made visible again in this code.
                        btn_again_rent.setVisibility(View.GONE);
                        btn_evaluate.setVisibility(View.GONE);
                    }

                    // 通用信息
                    orderTrade = responseData.getOrderTrade();
                    //商家会话信息
                    cloudCommunicationNumber = tradeDetail.getCloudCommunicationNumber();
                    // Kept for serviceClick, which uses it as the chat title.
                    merchantName = tradeDetail.getMerchantName();
                    // 归还信息
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO = responseData.getOrderLeaseGiveBackDTO();

                    //归还方式
                    String giveBackType = orderLeaseGiveBackDTO.getGiveBackType() + "";
                    // 赔偿信息
                    leaseCompensation = responseData.getOrderLeaseCompensationDTO();

                    //验货阶段
                    String acceptancePhase = orderLeaseGiveBackDTO.getAcceptancePhase();
                    // Phases 1 to 6 map to mType 0 to 5, for example phase 3 becomes 2, which
                    // shows the failed-inspection layout; any other phase leaves -1, no case
                    // matches and the views keep their layout defaults.
                    int mType = -1;
                    switch (acceptancePhase) {
                        case "1":
                            mType = 0;
                            break;
                        case "2":
                            mType = 1;
                            break;
                        case "3":
                            mType = 2;
                            break;
                        case "4":
                            mType = 3;
                            break;
                        case "5":
                            mType = 4;
                            break;
                        case "6":
                            mType = 5;
                            break;
                    }
                    // Each case sets all three action bars, the photo, early-return and
                    // compensation sections, and the status title and hint; the sections below can
                    // still override these visibilities.
                    switch (mType) {
                        case 0:// 商家验货中
                            btn_inspection_status_one.setVisibility(View.VISIBLE);
                            // giveBackType is the return type turned into a string by
                            // concatenation, so 1 becomes "1"; only express returns show the
                            // return-logistics button in this bar.
                            if ("1".equals(giveBackType))
                                btns_tatus_one_backlogistics.setVisibility(View.VISIBLE);

                            btn_inspection_status_two.setVisibility(View.GONE);
                            btn_inspection_status_three.setVisibility(View.GONE);
                            unpass_photo_layout.setVisibility(View.GONE);
                            renege_layout.setVisibility(View.GONE);
                            unPass_Money_Layout.setVisibility(View.GONE);
                            order_type.setText("商家验货中");
                            order_type_toast.setText("等待商家验货");
                            break;
                        case 1:// 已完成
                            btn_inspection_status_one.setVisibility(View.GONE);
                            btn_inspection_status_two.setVisibility(View.VISIBLE);
                            btn_inspection_status_three.setVisibility(View.GONE);
                            // Self return (type 2) has no shipment, so the look-logistics button
                            // is hidden.
                            if ("2".equals(giveBackType))
                                btn_looklogistics.setVisibility(View.GONE);

                            unpass_photo_layout.setVisibility(View.GONE);
                            renege_layout.setVisibility(View.GONE);
                            unPass_Money_Layout.setVisibility(View.GONE);
                            order_type.setText("订单完成");
                            order_type_toast.setText("商家已验收完成");

                            break;
                        case 2:// 验货不通过
                            btn_inspection_status_one.setVisibility(View.GONE);
                            btn_inspection_status_two.setVisibility(View.GONE);
                            // In a failed inspection the platform-intervention button is left as
                            // laid out, so the user can ask for intervention here.
                            btn_inspection_status_three.setVisibility(View.VISIBLE);
                            unpass_photo_layout.setVisibility(View.VISIBLE);
                            renege_layout.setVisibility(View.GONE);
                            unPass_Money_Layout.setVisibility(View.VISIBLE);

                            order_type.setText("验货不通过");
                            order_type_toast.setText("商家验货不通过，联系卖家");

                            break;
                        case 3:// 平台介入中
                            btn_inspection_status_one.setVisibility(View.GONE);
                            btn_inspection_status_two.setVisibility(View.GONE);
                            btn_inspection_status_three.setVisibility(View.VISIBLE);
                            // Intervention has already been requested, so its button is hidden;
                            // phases 5 and 6 hide it too.
                            btn_platform_deal.setVisibility(View.GONE);
                            unpass_photo_layout.setVisibility(View.VISIBLE);
                            renege_layout.setVisibility(View.GONE);
                            unPass_Money_Layout.setVisibility(View.VISIBLE);
                            order_type.setText("平台介入中");
                            order_type_toast.setText("平台客服正在审核，约2-4个工作日答复，请耐心等待");

                            break;
                        case 4:// 平台介入审核结束
                            btn_inspection_status_one.setVisibility(View.GONE);
                            btn_inspection_status_two.setVisibility(View.GONE);
                            btn_inspection_status_three.setVisibility(View.VISIBLE);
                            btn_platform_deal.setVisibility(View.GONE);
                            unpass_photo_layout.setVisibility(View.VISIBLE);
                            renege_layout.setVisibility(View.GONE);
                            unPass_Money_Layout.setVisibility(View.VISIBLE);
                            order_type.setText("平台已处理完成");
                            order_type_toast.setText("商家索赔属实，你需支付赔偿金");

                            break;
                        case 5:// 平台已处理完成，无需支付赔偿金
                            btn_inspection_status_one.setVisibility(View.GONE);
                            btn_inspection_status_two.setVisibility(View.VISIBLE);
                            btn_inspection_status_three.setVisibility(View.GONE);
                            btn_platform_deal.setVisibility(View.GONE);
                            unpass_photo_layout.setVisibility(View.VISIBLE);
                            renege_layout.setVisibility(View.GONE);
                            unPass_Money_Layout.setVisibility(View.VISIBLE);
                            order_type.setText("平台已处理完成");
                            order_type_toast.setText("交易已完成，你无需支付赔偿金");

                            break;
                    }

                    //提前退货
                    if (orderLeaseGiveBackDTO.getEarlyReturn() == 1) {
                        renege_layout.setVisibility(View.VISIBLE);
                        renege_day.setText(orderLeaseGiveBackDTO.getEarlyReturnNumber() + orderLeaseGiveBackDTO.getEarlyReturnNumberUnit());
                        renege_price.setText("￥" + orderLeaseGiveBackDTO.getDeductPrice());//扣款金额
                        back_price.setText("￥" + orderLeaseGiveBackDTO.getReturnPrice());//退款金额
                    }

                    // 平台介入赔款信息(待赔款/已赔款)
                    if (leaseCompensation != null) {
                        String compensationAmount = leaseCompensation.getCompensationAmount();
                        // An empty or null amount leaves the amount view unchanged.
                        if (!TextUtils.isEmpty(compensationAmount))
                            tv_Input_Money.setText("￥" + compensationAmount);

                        String damageVouchers = leaseCompensation.getDamageVoucher();
                        // This check follows the phase switch, so missing vouchers hide the
                        // picture section even in phases that showed it.
                        if (damageVouchers == null)
                            unpass_photo_layout.setVisibility(View.GONE);
                        else {
                            // Vouchers are one comma-separated string, so "a,b,c" gives three
                            // picture URLs.
                            String[] picUrls = damageVouchers.split(",");
                            if (picUrls.length != 0) {
                                unpass_photo_layout.setVisibility(View.VISIBLE);
                                CommentIconAdapter adapter = new CommentIconAdapter(InspectionOrderDetailActivity.this);
                                adapter.setIcons(picUrls);
                                unpass_recycle.setAdapter(adapter);
                                // A SpaceItemDecoration adds spacing between the pictures.
                                unpass_recycle.addItemDecoration(new SpaceItemDecoration(8, 5));
                                // The span count equals the number of pictures, so three pictures
                                // give three columns in a single row.
                                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(picUrls.length, StaggeredGridLayoutManager.VERTICAL);
                                unpass_recycle.setLayoutManager(staggeredGridLayoutManager);
                            } else unpass_photo_layout.setVisibility(View.GONE);
                        }
                        String acceptanceReason = leaseCompensation.getAcceptanceReason();
                        // The acceptance reason from the compensation record is shown as the
                        // failure reason.
                        tv_Unpass_Text.setText(acceptanceReason);
                    }

                    //商家验货  质量有问题的照片
                    String damagePhotoVouchers = orderLeaseGiveBackDTO.getDestroyVouchers();
                    // Without destroy vouchers the merchant's damage photo section is hidden.
                    if (damagePhotoVouchers == null) {
                        photo_layout.setVisibility(View.GONE);
                    } else {
                        String[] urls = damagePhotoVouchers.split(",");

                        // The section is shown only when the first URL starts with http; for three
                        // URLs the first two are loaded and the third is ignored.
                        if (!urls[0].startsWith("http"))
                            photo_layout.setVisibility(View.GONE);
                        else if (urls.length != 0) {
                            photo_layout.setVisibility(View.VISIBLE);
                            GlideUtils.getInstance().loadImage(InspectionOrderDetailActivity.this, damage_photo_one, urls[0]);
                            if (urls.length > 1) {
                                GlideUtils.getInstance().loadImage(InspectionOrderDetailActivity.this, damage_photo_two, urls[1]);
                                // The second image view is shown only when a second URL exists and
                                // is hidden otherwise.
                                damage_photo_two.setVisibility(View.VISIBLE);

                            } else
                                damage_photo_two.setVisibility(View.GONE);

                        } else photo_layout.setVisibility(View.GONE);
                    }


                    //商品信息
                    simple_item.setImageURI(tradeDetail.getGoodsLogo());
                    // Product name, shown in the view the source calls tv_Comment.
                    tv_Comment.setText(tradeDetail.getGoodsName());
                    // Prefixes the quantity with ×, so 2 becomes ×2.
                    tv_List.setText("×" + tradeDetail.getGoodsNumber());

                    // The SKU name is a JSON object of property names to values; an empty string
                    // hides the spec line.
                    if (tradeDetail.getGoodsSkuName().isEmpty())
                        tv_Norms.setVisibility(View.GONE);
                    else {
                        tv_Norms.setVisibility(View.VISIBLE);
                        JSONObject mjsonObject = null;
                        String propertiesStr = "";
                        try {
                            // Each key becomes key:value followed by a comma, so
                            // {"颜色":"红","尺寸":"L"} builds 颜色:红,尺寸:L, ready for the 规格： prefix once
                            // the trailing comma is cut.
                            mjsonObject = new JSONObject(tradeDetail.getGoodsSkuName());
                            //用iterator迭代器遍历每个Sku键对应的属性
                            Iterator iterator = mjsonObject.keys();
                            StringBuffer buffer = new StringBuffer();
                            while (iterator.hasNext()) {
                                String key = (String) iterator.next();
                                buffer.append(key + ":");
                                buffer.append(mjsonObject.opt(key));//根据sku的键获取对应的属性值
                                buffer.append(",");//最后会拼接一个逗号
                            }
                            // An empty object builds nothing, so propertiesStr stays empty; a JSON
                            // error also leaves it empty while the spec line stays visible.
                            if (buffer.length() > 0)
                                propertiesStr = "规格：" + buffer.toString().substring(0, buffer.toString().length() - 1);//截取最后的一位逗号,然后用于属性显示
                        } catch (JSONException e) {
                        }
                        tv_Norms.setText(propertiesStr);
                    }

                    // The lease times are read here and formatted further down for the start and
                    // end views.
                    String goodsStarTime = tradeDetail.getLeaseStartTime();
                    String goodsEndTime = tradeDetail.getLeaseEndTime();

                    // Dashes become slashes and the value is split at the space, so only the date
                    // part before the first space is shown.
                    String sgoodsStarTime = goodsStarTime.replace("-", "/");
                    String sgoodsEndTime = goodsEndTime.replace("-", "/");

                    String[] startTime = sgoodsStarTime.split(" ");
                    String[] endTime = sgoodsEndTime.split(" ");

                    // Totals are shown as the server sends them, with a ￥ prefix.
                    tv_Total_Rent_Price.setText("￥" + tradeDetail.getGoodsTotalLeasePrice());
                    tv_Total_Margin_Price.setText("￥" + tradeDetail.getGoodsTotalDepositPrice());


                    //快递公司
                    deliveryNo = orderLeaseGiveBackDTO.getDeliveryNo();//物流单号
                    // Kept for the logistics handlers together with the delivery number set just
                    // above.
                    expressName = orderLeaseGiveBackDTO.getExpressName();//快递公司
                    // Return type 1 means express return and 2 means self return; any other value
                    // sets no text.
                    if (giveBackType.equals("1"))//快递归还
                        tv_Back_Type.setText("归还方式:快递归还");
                    else if (giveBackType.equals("2"))//自己归还
                        tv_Back_Type.setText("归还方式:自己归还");

                    tv_Express_Company.setText("快递公司:" + orderLeaseGiveBackDTO.getExpressName());
                    //收货信息
                    receiverPhone = orderTrade.getReceiverPhone();
                    // Receiver name and address come from the common order info, while the express
                    // and return fields come from the give-back record.
                    tv_Express_Name.setText(orderTrade.getReceiverName());

                    tv_Express_Address.setText(orderTrade.getOrderAddress());
                    // Shows the return delivery number, the same value the logistics handlers pass
                    // on.
                    tv_Logistic_Num.setText("快递单号:" + orderLeaseGiveBackDTO.getDeliveryNo());
                    //订单编号
                    tv_Order_Num.setText("订单编号:" + tradeDetail.getOrderCommodityNumber());
                    //归还编号
                    tv_Back_Num.setText("归还编号:" + orderLeaseGiveBackDTO.getGiveBackOrderCode());
                    //归还时间
                    tv_Back_Time.setText("归还时间:" + tradeDetail.getReturnTime());

                    //备注信息
                    tv_Back_Remark.setText("备注:" + tradeDetail.getGoodsBackRemark());
                    //提供商家订单凭证
                    String orderVoucher = orderLeaseGiveBackDTO.getGiveBackVouchers();
                    // Vouchers are comma-separated URLs; an empty string hides the voucher
                    // section.
                    if (orderVoucher.isEmpty())
                        order_voucher_laout.setVisibility(View.GONE);
                    else {
                        // The first four URLs fill the inside, outside, left and right views in
                        // that order, and any further URLs are ignored.
                        String[] voucherUrls = orderVoucher.split(",");
                        if (voucherUrls.length != 0) {
                            order_voucher_laout.setVisibility(View.VISIBLE);
                            GlideUtils.getInstance().loadImage(InspectionOrderDetailActivity.this, im_InSide, voucherUrls[0]);
                            if (voucherUrls.length > 1)
                                GlideUtils.getInstance().loadImage(InspectionOrderDetailActivity.this, im_OutSide, voucherUrls[1]);
                            if (voucherUrls.length > 2)
                                GlideUtils.getInstance().loadImage(InspectionOrderDetailActivity.this, im_Left, voucherUrls[2]);
                            if (voucherUrls.length > 3)
                                GlideUtils.getInstance().loadImage(InspectionOrderDetailActivity.this, im_Right, voucherUrls[3]);
                        } else order_voucher_laout.setVisibility(View.GONE);
                    }

                    //逾期
                    RentOrderDetailBean.ResponseDataBean.OrderLeaseOverdueDTOBean orderLeaseOverdueDTO = responseData.getOrderLeaseOverdueDTO();
                    //逾期金额
                    if (orderLeaseOverdueDTO != null) {
                        // Overdue data is optional; without it the overdue price and days keep
                        // their layout text.
                        tv_Over_Price.setText("￥" + orderLeaseOverdueDTO.getOverduePrice());
                        //逾期天数
                        tv_Over_Day.setText(orderLeaseOverdueDTO.getOverdueDays() + "天");
                    }

                    //信用押金
                    tv_Trust_Money.setText("-￥" + tradeDetail.getGoodsReductionDepositPrice());
                    //优惠券抵扣
                    tv_coupon_price.setText("￥" + tradeDetail.getCouponBreakAmount());
                    //商家满减优惠
                    tv_derate_price.setText("-￥" + tradeDetail.getLeaseBreakAmount());
                    //租金
                    tv_rent_price.setText("￥" + tradeDetail.getGoodsTotalLeaseBreakAfterPrice());
                    //押金
                    tv_foregift_price.setText("￥" + tradeDetail.getGoodsTotalDepositBreakAfterPrice());
                    //支付金额
                    tv_Need_Pay_Price.setText("￥" + tradeDetail.getGoodsTotaBreakAfterlPrice());


                    //起租时间
                    tv_lease_start.setText("起租时间\n" + startTime[0]);
                    //到期时间
                    tv_lease_end.setText("到期时间\n" + endTime[0]);

                    // Lease methods 1 to 7 map to leaseType 0 to 6, for example method 3 becomes
                    // 2.
                    String leasingMethod = tradeDetail.getLeasingMethod();
                    int leaseType = -1;
                    switch (leasingMethod) {
                        case "1":
                            leaseType = 0;
                            break;
                        case "2":
                            leaseType = 1;
                            break;
                        case "3":
                            leaseType = 2;
                            break;
                        case "4":
                            leaseType = 3;
                            break;
                        case "5":
                            leaseType = 4;
                            break;
                        case "6":
                            leaseType = 5;
                            break;
                        case "7":
                            leaseType = 6;
                            break;
                    }
                    // 未匹配的租赁方式按天显示
                    String aType = "天";
                    // Types 0 to 5 give 天, 周, 月, 季, 年 and 小时; type 6 (method 7) has no case here,
                    // so like unmatched methods it keeps 天.
                    switch (leaseType) {
                        case 0:
                            aType = "天";
                            break;
                        case 1:
                            aType = "周";
                            break;
                        case 2:
                            aType = "月";
                            break;
                        case 3:
                            aType = "季";
                            break;
                        case 4:
                            aType = "年";
                            break;
                        case 5:
                            aType = "小时";
                            break;
                    }
                    //租金单价
                    tv_Rent_Price.setText("￥" + tradeDetail.getGoodsLeasePrice() + "/" + aType);
                    //押金单价
                    tv_Margin_Price.setText("￥" + tradeDetail.getGoodsDepositPrice() + "/" + aType);
                    // The lease term followed by the unit, so a term of 3 with method 3 shows 3月.
                    tv_lease_day.setText(tradeDetail.getGoodsLeaseTerm() + aType);


                } else if (bean.getResponseCode().equals("401001")) {
                    // The saved user is read before the refresh so it can be written back after
                    // shared preferences are cleared on failure.
                    String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));

                    // The member code is sent as customerCode to the refresh endpoint.
                    String memberCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    Map<String, String> parms = new HashMap<>();
                    parms.put("customerCode", memberCode);
                    // Refresh failures at the network level do nothing, so the screen stays
                    // without data.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, parms, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String errorMessage) {

                        }

                        @Override
                        public void onResponse(String responseCode) {
                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(responseCode, RefreshTokenBean.class);
                            // On success the new access and refresh tokens are stored under
                            // user_userId and refresh_userId before the detail request is
                            // repeated.
                            if (refreshTokenBean.getResponseCode().equals("200")) {
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());
                                // After a refresh the tokens are stored first and then this method
                                // runs again, which repeats the detail request; the registration
                                // at the top of this method is skipped when already registered.
                                initListener();
                            } else {
                                // A failed refresh closes all activities and clears shared
                                // preferences, then writes back only the user and identity 2;
                                // clearing comes first so these two survive.
                                ExitAllActivityUtil.getInstance().removerAll();
                                SharedPreferencesUtils.getInstance().removeAll();
                                SharedPreferencesUtils.getInstance().putData("user", user);
                                SharedPreferencesUtils.getInstance().putData("identity", "2");

                                // Shows the server's refresh message, then opens the login screen.
                                ToastUtils.getInstance().showToast(refreshTokenBean.getResponseMessage());
                                startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                            }

                        }
                    });

                } else {
                    // Any code other than 200 or 401001 just shows the server's message and fills
                    // nothing.
                    ToastUtils.getInstance().showToast(bean.getResponseMessage());
                }

            }

        });
    }

    @Override
    public String[] getRequiredPermissions() {
        // No runtime permissions are needed for this screen.
        return new String[0];
    }

    @Subscribe
    public void orderPayEvent(OrderPayEvent event) {
        // Any OrderPayEvent posted while this screen is registered closes it.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register call in initListener, so EventBus stops delivering
        // to the destroyed activity and drops its reference.
        EventBus.getDefault().unregister(this);
    }
}
