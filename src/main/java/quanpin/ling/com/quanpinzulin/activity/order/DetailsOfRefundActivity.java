/*
 * Shows the details of one refund request and lets the user chat with the merchant or delete the
 * related order. initView reads the order and refund identifiers from the launching Intent, and
 * initListener then writes the countdown text and starts loadRefundDetail. That method fetches the
 * refund by id, fills the bound views according to the refund status code, and saves the merchant
 * chat id and name that serviceClick needs to open a private RongIM conversation. When the server
 * reports an expired token, the access token is refreshed and initListener is run again; if the
 * refresh fails, stored preferences are wiped and the login screen opens.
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

import api.endpoints.ApiEndpoints;
import api.endpoints.HttpClient;

import app.adapter.RefundGoodsAdapter;
import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.bean.GetCheckNumberBean;
import quanpin.ling.com.quanpinzulin.bean.GoodsDetailsBean;
import quanpin.ling.com.quanpinzulin.bean.RefreshTokenBean;
import quanpin.ling.com.quanpinzulin.bean.RefundDetailBean;
import quanpin.ling.com.quanpinzulin.utils.DateUtil;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.MyCountDownTimer;
import quanpin.ling.com.quanpinzulin.utils.ObjectUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 退款详情界面
 */

public class DetailsOfRefundActivity extends BaseActivity {


    /**
     * Set from the Intent in initView. deleteorderclick appends orderCode and loadRefundDetail
     * appends refundId to their URLs; a missing extra leaves the field null, and string
     * concatenation then ends the URL in the text null.
     */
    public String orderCode;
    public String refundId;

    /**
     * Together with merchantName, filled by loadRefundDetail only when the response carries an
     * order trade; serviceClick uses them as the chat target id and title.
     */
    public String cloudCommunicationNumber;

    public String merchantName;

    /**
     * Cancelled in onDestroy when non-null, so it cannot keep ticking after the screen is gone.
     */
    public MyCountDownTimer countDownTimer;


    @OnClick(R.id.im_back)
    public void backclick(){
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_of_refund;
    }

    @Override
    public void initView() {

        // Only copies the extras into fields and makes no request, so the load in initListener
        // depends on this having run first.
        Intent intent = getIntent();
        orderCode = intent.getStringExtra("orderCode");
        refundId = intent.getStringExtra("refundId");

    }

    /**
     * The stored chat token is read with an empty-string default. Only a null result shows the
     * busy toast, so an empty token still goes on to start the chat. If RongIM.getInstance() is
     * null, nothing happens and no message is shown.
     */
    @OnClick(R.id.lin_service)
    public void serviceClick(){

        //调融云服务

        String rongToken = (String) SharedPreferencesUtils.getInstance().getValueByKey("RY_TOKEN", "");


        if(rongToken!=null){

            if (RongIM.getInstance() != null) {



                //启动单聊

                RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, cloudCommunicationNumber, merchantName);
            }

        }else {

            ToastUtils.getInstance().showToast("商户正忙，请稍后再试");


        }


    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

        // Shows the passed countdown text after the remaining-time label, then triggers the
        // network load. The token-refresh path calls initListener again, so both the label and the
        // request are redone on retry.
        Intent intent = getIntent();
        String countdown = intent.getStringExtra("countdown");


        detail_deal_other.setText("剩余时间 " + countdown);


        loadRefundDetail();



    }

    /**
     * 退款详情
     */
    public void loadRefundDetail(){

        // GET on the detail endpoint with the refund id as the last path segment; onFailure is
        // empty, so a network error leaves the layout's default content.
        OkHttpUtils.getInstance().doGet(ApiEndpoints.refundDetailUrl + "/" + refundId, new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String json) {
            }

            @Override
            public void onResponse(String json) {


                RefundDetailBean refundDetailBean = new Gson().fromJson(json, RefundDetailBean.class);

                // Three outcomes: 200 fills the screen, 401001 refreshes the token and retries,
                // and any other code only shows the server message. getResponseCode must be
                // non-null or equals throws.
                if (refundDetailBean.getResponseCode().equals("200")) {

                    RefundDetailBean.ResponseDataBean responseData = refundDetailBean.getData();
                    String applyTime = responseData.getApplyTime();
                    // applyTime arrives as text holding a numeric timestamp; Long.parseLong throws
                    // on null or non-numeric text. The formatted value is reused for the apply
                    // time and, for status 4, for both the success and arrival times.
                    String formatDate = DateUtil.getFormatDate(Long.parseLong(applyTime), "yyyy-MM-dd HH:mm");


                    String refundStatus = responseData.getRefundStatus();

                    // The status code picks the title, the icon and which price rows are visible.
                    // Status 1 shows the three price rows, statuses 2, 3, 5, 6 and 7 hide them,
                    // and status 4 shows them and swaps in the success icon. A code outside 1 to 7
                    // changes none of these views, and a null status throws here.
                    if(refundStatus.equals("1")){

                        //等待商家处理

                        tv_Refund_State.setText("等待商家处理");
                        im_Refund_Stateing.setVisibility(View.VISIBLE);
                        im_Refund_State_Succeed.setVisibility(View.INVISIBLE);

                        //显示退款详情
                        pay_price_layout.setVisibility(View.VISIBLE);
                        refund_price_layout.setVisibility(View.VISIBLE);
                        return_price_layout.setVisibility(View.VISIBLE);
                        tv_pay_price_toast.setVisibility(View.VISIBLE);
                        tv_refund_price_toast.setVisibility(View.VISIBLE);
                        tv_return_price_toast.setVisibility(View.VISIBLE);

                        // Only status 1 turns on refund_toast; the other branches leave it as the
                        // layout set it.
                        refund_toast.setVisibility(View.VISIBLE);
                        detail_deal_other.setVisibility(View.VISIBLE);


                    }else if(refundStatus.equals("2")){

                        //待审核

                        tv_Refund_State.setText("待审核");
                        im_Refund_Stateing.setVisibility(View.VISIBLE);
                        im_Refund_State_Succeed.setVisibility(View.INVISIBLE);

                        pay_price_layout.setVisibility(View.GONE);
                        refund_price_layout.setVisibility(View.GONE);
                        return_price_layout.setVisibility(View.GONE);

                        detail_deal_other.setVisibility(View.VISIBLE);



                    }else if(refundStatus.equals("3")){
                        
                        //退款中

                        tv_Refund_State.setText("退款中");
                        im_Refund_Stateing.setVisibility(View.VISIBLE);
                        im_Refund_State_Succeed.setVisibility(View.INVISIBLE);

                        detail_deal_other.setVisibility(View.VISIBLE);
                        // Status 3 reuses the waiting-for-merchant wording that status 1 uses as
                        // its title, here as the hint line.
                        detail_deal_toast.setText("等待商家处理");

                        pay_price_layout.setVisibility(View.GONE);
                        refund_price_layout.setVisibility(View.GONE);
                        return_price_layout.setVisibility(View.GONE);


                    }else if(refundStatus.equals("4")){
                        
                        //退款成功

                        tv_Refund_State.setText("退款成功");
                        im_Refund_Stateing.setVisibility(View.INVISIBLE);
                        im_Refund_State_Succeed.setVisibility(View.VISIBLE);

                        tv_Time_Now.setVisibility(View.GONE);
                        detail_deal_toast.setText("退款成功");

                        refund_success_time.setVisibility(View.VISIBLE);
                        refund_bank_time.setVisibility(View.VISIBLE);
                        refund_finish_time.setVisibility(View.VISIBLE);

                        String finishTime = responseData.getFinishTime();

                        // finishTime may be absent. When it is null, the finish-time view is still
                        // visible but keeps its layout text. Example: status 4 with applyTime set
                        // and finishTime null puts the apply time into both the success and
                        // arrival views and leaves the finish time unchanged.
                        if(finishTime != null){

                            String formatDate1 = DateUtil.getFormatDate(Long.parseLong(finishTime), "yyyy-MM-dd HH:mm");
                            refund_finish_time.setText(formatDate1);
                        }

                        refund_success_time.setText(formatDate);
                        refund_bank_time.setText(formatDate);

                        // The labels are rewritten only for status 4; other statuses show whatever
                        // the layout placed there.
                        tv_pay_price_toast.setText("实付金额");
                        tv_refund_price_toast.setText("违约金");
                        tv_return_price_toast.setText("退款金额");


                        pay_price_layout.setVisibility(View.VISIBLE);
                        refund_price_layout.setVisibility(View.VISIBLE);
                        return_price_layout.setVisibility(View.VISIBLE);

                        tv_pay_price_toast.setVisibility(View.VISIBLE);
                        tv_refund_price_toast.setVisibility(View.VISIBLE);
                        tv_return_price_toast.setVisibility(View.VISIBLE);


                    }else if(refundStatus.equals("5")){

                        tv_Refund_State.setText("退款失败");
                        im_Refund_Stateing.setVisibility(View.VISIBLE);
                        im_Refund_State_Succeed.setVisibility(View.INVISIBLE);

                        pay_price_layout.setVisibility(View.GONE);
                        refund_price_layout.setVisibility(View.GONE);
                        return_price_layout.setVisibility(View.GONE);

                    }else if(refundStatus.equals("6")){
                        
                        //审核不通过

                        tv_Refund_State.setText("审核不通过");
                        im_Refund_Stateing.setVisibility(View.VISIBLE);
                        im_Refund_State_Succeed.setVisibility(View.INVISIBLE);

                        pay_price_layout.setVisibility(View.GONE);
                        refund_price_layout.setVisibility(View.GONE);
                        return_price_layout.setVisibility(View.GONE);

                    }else if(refundStatus.equals("7")){

                        //平台接入中

                        tv_Refund_State.setText("平台接入中");
                        im_Refund_Stateing.setVisibility(View.VISIBLE);
                        im_Refund_State_Succeed.setVisibility(View.INVISIBLE);

                        pay_price_layout.setVisibility(View.GONE);
                        refund_price_layout.setVisibility(View.GONE);
                        return_price_layout.setVisibility(View.GONE);
                    }


                    //设置其他界面的
                    GoodsDetailsBean orderTrade = responseData.getOrderTrade();

                    // orderTrade is optional; without it the receiver and address views keep their
                    // previous text. The receiver line is the name, two spaces, then the phone as
                    // returned by ObjectUtil.phoneToStart.
                    if(orderTrade != null){

                        String s1 = ObjectUtil.phoneToStart(orderTrade.getReceiverPhone());
                        String text  = orderTrade.getReceiverName() + "  " + s1;
                        tv_detail_userinfo.setText(text);

                        //地址

                        tv_detail_shopaddress.setText(orderTrade.getOrderAddress());
                    }


                    // The same refund price is written three times: with a ￥ prefix here and in
                    // return_price, and without a prefix in tv_Refund_Price.
                    tv_Refund_Total_Price.setText("￥"+responseData.getRefundPrice());

                    //退款原因
                    String refundReason = responseData.getRefundReason();
                    tv_Refund_Reason.setText(refundReason);

                    //退款金额
                    tv_Refund_Price.setText(responseData.getRefundPrice());

                    //实付金额

                    pay_price.setText("￥" + responseData.getOrderPrice());

                    //违约金
                    refund_price.setText("￥" + responseData.getDeductPrice());

                    //退款金额
                    return_price.setText("￥" + responseData.getRefundPrice());

                    //申请时间

                    tv_Apply_Time.setText(formatDate);

                    //退款编号

                    tv_Refund_Num.setText(responseData.getRefundOrderCode());


                    //获取cloudCommunicationNumber

                    if(orderTrade != null){

                        // Stored in fields so serviceClick can open the chat later; a response
                        // without orderTrade leaves any values from an earlier load.
                        cloudCommunicationNumber = refundDetailBean.getData().getOrderTrade().getCloudCommunicationNumber();

                        merchantName = refundDetailBean.getData().getOrderTrade().getMerchantName();
                    }

                    List<RefundDetailBean.ResponseDataBean.OrderRefundDetailGoodsDTOListBean> orderRefundDetailGoodsDTOList = responseData.getGoods();

                    //适配器
                    RefundGoodsAdapter adapter = new RefundGoodsAdapter(getApplicationContext());
                    // A new adapter is built on each successful load, so a retry replaces the list
                    // instead of appending to it.
                    adapter.setGoods(orderRefundDetailGoodsDTOList);
                    recycle_refund.setAdapter(adapter);
                    recycle_refund.setLayoutManager(new LinearLayoutManager(getApplicationContext()));




                }else if (refundDetailBean.getResponseCode().equals("401001")){


                    // The saved user value is captured before the refresh so it can be put back
                    // after removeAll wipes preferences on failure.
                    String user = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                    String memberCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("memberCode", "");
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("customerCode", memberCode);

                    // Requests new tokens, sending the stored member code as customerCode;
                    // onFailure is empty, so a network error here leaves the screen unfilled with
                    // no message.
                    HttpClient.getInstance().getWithParams(ApiEndpoints.refreshAuthTokenUrl, hashMap, new HttpClient.ResultCallback() {
                        @Override
                        public void onFailure(String t) {


                        }

                        @Override
                        public void onResponse(String json) {


                            RefreshTokenBean refreshTokenBean = new Gson().fromJson(json, RefreshTokenBean.class);
                            if (refreshTokenBean.getResponseCode().equals("200")) {

                                // The new access and refresh tokens are stored under user_userId
                                // and refresh_userId, then initListener reruns the countdown text
                                // and the detail request.
                                SharedPreferencesUtils.getInstance().putData("user_userId", refreshTokenBean.getResponseData().getAccessToken());
                                SharedPreferencesUtils.getInstance().putData("refresh_userId", refreshTokenBean.getResponseData().getRefreshToken());

                                initListener();


                            } else {

                                // When the refresh is rejected, ExitAllActivityUtil.removerAll
                                // runs and all preferences are cleared. Then only user is restored
                                // and identity is set to 2, the server message is shown and
                                // LoginActivity starts.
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

                    ToastUtils.getInstance().showToast(refundDetailBean.getResponseMessage());
                }

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is cancelled after super.onDestroy, and only when one was assigned.
        if(countDownTimer != null){

            countDownTimer.cancel();

        }
    }

    /**
     * Injected by ButterKnife during binding; these fields must stay non-private so the binding
     * can assign them.
     */
    @BindView(R.id.im_back)
    public ImageView im_back;

    @BindView(R.id.tv_Refund_State)
    public TextView tv_Refund_State;

    @BindView(R.id.tv_detail_userinfo)
    public TextView tv_detail_userinfo;

    @BindView(R.id.tv_detail_shopaddress)
    public TextView tv_detail_shopaddress;


    @BindView(R.id.im_Refund_Stateing)
    public ImageView im_Refund_Stateing;

    @BindView(R.id.im_Refund_State_Succeed)
    public ImageView im_Refund_State_Succeed;

    @BindView(R.id.detail_deal_toast)
    public TextView detail_deal_toast;

    @BindView(R.id.detail_deal_other)
    public TextView detail_deal_other;


    //退款总金额

    @BindView(R.id.tv_Refund_Total_Price)
    public TextView tv_Refund_Total_Price;

    //退款原因
    @BindView(R.id.tv_Refund_Reason)
    public TextView tv_Refund_Reason;

    //申请时间
    @BindView(R.id.tv_Apply_Time)
    public TextView tv_Apply_Time;

    //退款编号
    @BindView(R.id.tv_Refund_Num)
    public TextView tv_Refund_Num;

    @BindView(R.id.tv_Refund_Price)
    public TextView tv_Refund_Price;

    @BindView(R.id.tv_Time_Now)
    public TextView tv_Time_Now;


    //退款成功时间
    @BindView(R.id.refund_success_time)
    public TextView refund_success_time;
    //到账时间
    @BindView(R.id.refund_bank_time)
    public TextView refund_bank_time;
    //完成时间
    @BindView(R.id.refund_finish_time)
    public TextView refund_finish_time;


    //实际金额
    @BindView(R.id.pay_price)
    public TextView pay_price;

    //违约金
    @BindView(R.id.refund_price)
    public TextView refund_price;

    //退款金额
    @BindView(R.id.return_price)
    public TextView return_price;

    //退款详情的布局

    @BindView(R.id.pay_price_layout)
    public RelativeLayout pay_price_layout;

    @BindView(R.id.refund_price_layout)
    public RelativeLayout refund_price_layout;

    @BindView(R.id.return_price_layout)
    public RelativeLayout return_price_layout;

    //toast

    @BindView(R.id.tv_pay_price_toast)
    public TextView tv_pay_price_toast;

    @BindView(R.id.tv_refund_price_toast)
    public TextView tv_refund_price_toast;

    @BindView(R.id.tv_return_price_toast)
    public TextView tv_return_price_toast;

    @BindView(R.id.refund_toast)
    public TextView refund_toast;


    @BindView(R.id.recycle_refund)
    public RecyclerView recycle_refund;

    //联系卖家
    @BindView(R.id.lin_service)
    public LinearLayout lin_service;


    //删除订单

    @BindView(R.id.btn_delete_order)
    public Button btn_delete_order;

    /**
     * Asks for confirmation first. Only the positive button sends the delete request, and the
     * negative button's empty handler just lets the dialog close.
     */
    @OnClick(R.id.btn_delete_order)
    public void deleteorderclick(){

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("您确认要删除订单吗");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Sends a POST with an empty JSON body to the delete endpoint, with orderCode as
                // the last path segment; the reply is parsed only to read its code and message.
                OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.deleteOrderUrl+"/"+orderCode, "",new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onFailure(String json) {
                    }

                    @Override
                    public void onResponse(String json) {


                        GetCheckNumberBean delOrderBean = new Gson().fromJson(json, GetCheckNumberBean.class);
                        // On 200 the server message is shown after a delete prefix and the screen
                        // closes. Any other code shows the message and the screen stays open, and
                        // a network failure does nothing.
                        if(delOrderBean.getResponseCode().equals("200")){

                            ToastUtils.getInstance().showToast("删除"+delOrderBean.getResponseMessage());
                            finish();

                        }else{

                            ToastUtils.getInstance().showToast(""+delOrderBean.getResponseMessage());
                        }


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

    @Override
    public String[] getRequiredPermissions() {
        // No runtime permissions are requested for this screen.
        return new String[0];
    }
}
