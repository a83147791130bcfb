/*
 * Bottom dialog that pays an order with WeChat Pay or Alipay. initView loads the amount, order
 * code and order type from SharedPreferences, initData clears both method checkboxes, and
 * viewClick keeps at most one checked and starts the matching request when the finish icon is
 * tapped. The WeChat path asks the server for prepay parameters and hands a PayReq to App.wxApi.
 * The Alipay path fetches a signed order string, runs PayTask on a worker thread and posts the
 * result to payHandler, which picks the follow-up from the Alipay status and the stored order
 * type.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.base.BaseDialogFragment;
import app.event.OrderPayEvent;
import api.endpoints.ApiEndpoints;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;

import com.alibaba.fastjson.JSON;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.order.SuccessfulTradeActivity;
import quanpin.ling.com.quanpinzulin.application.App;
import quanpin.ling.com.quanpinzulin.bean.AliPayBean;
import quanpin.ling.com.quanpinzulin.bean.BackOrderBean;
import quanpin.ling.com.quanpinzulin.bean.BaseReqBean;
import quanpin.ling.com.quanpinzulin.bean.MessageEvent;
import quanpin.ling.com.quanpinzulin.bean.OrderPayBO;
import quanpin.ling.com.quanpinzulin.bean.PayResult;
import quanpin.ling.com.quanpinzulin.bean.WeiXinPay;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class OrderPayActivity extends BaseDialogFragment {

    @BindView(R.id.im_close)
    public ImageView im_close;

    @BindView(R.id.btn_weixin)
    public CheckBox btn_weixin;

    @BindView(R.id.btn_pay)
    public CheckBox btn_pay;

    @BindView(R.id.rel_choose_weixin_pay)
    public RelativeLayout rel_choose_weixin_pay;

    @BindView(R.id.rel_choose_pay_pay)
    public RelativeLayout rel_choose_pay_pay;

    @BindView(R.id.im_finish_pay)
    public ImageView im_finish_pay;

    /**
     * Read in initView from the keys orderActualPrice, orderCode and orderType, and sent as
     * strings in each OrderPayBO request body.
     */
    public String orderAmount, orderCode, orderType;

    public interface PayListener {
    }

    public void setPayListener(PayListener payListener) {
    }

    public static OrderPayActivity newInstance() {
        OrderPayActivity fragment = new OrderPayActivity();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_pay;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initData() {
        // With neither box checked at the start, the finish icon does nothing until a method is
        // chosen.
        if (btn_pay.isChecked()) {
            btn_pay.setChecked(false);
        }
        if (btn_weixin.isChecked()) {
            btn_weixin.setChecked(false);
        }
    }

    @Override
    public void initView() {

        orderAmount = (String) SharedPreferencesUtils.getInstance().getValueByKey("orderActualPrice", "");
        orderCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("orderCode", "");
        orderType = (String) SharedPreferencesUtils.getInstance().getValueByKey("orderType", "");


    }


    @OnClick({R.id.im_close, R.id.btn_weixin, R.id.btn_pay,
            R.id.rel_choose_weixin_pay, R.id.rel_choose_pay_pay, R.id.im_finish_pay})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.im_close:
                dismiss();
                break;

            // The checkbox falls through to its row, so tapping either sets the same state;
            // setChecked(true) keeps the box checked even though a CheckBox click has already
            // toggled it before this listener runs.
            case R.id.btn_weixin:

            case R.id.rel_choose_weixin_pay:
                btn_weixin.setChecked(true);
                btn_pay.setChecked(false);
                break;

            case R.id.rel_choose_pay_pay:
                btn_pay.setChecked(true);
                btn_weixin.setChecked(false);
                break;
            // Mirrors the Alipay row; the other method is always unchecked, so exactly one box is
            // set after any choice.
            case R.id.btn_pay:
                btn_weixin.setChecked(false);
                btn_pay.setChecked(true);
                break;
            case R.id.im_finish_pay:

                // WeChat is tried first, so it wins if both were checked; with neither checked
                // nothing happens.
                if (btn_weixin.isChecked()) {
                    requestWeixinPay();
                } else if (btn_pay.isChecked()) {
                    requestAliPay();
                }
                break;

        }
    }

    /**
     * 请求微信支付
     */
    public final void requestWeixinPay() {
        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
        OrderPayBO orderPayBO = new OrderPayBO();
        orderPayBO.setOrderNo(orderCode);
        orderPayBO.setOrderType(orderType);
        orderPayBO.setOrderAmount(orderAmount);
        // The value stored under customerCode is what goes into the ip field of the request body.
        orderPayBO.setIp(customerCode);
        // The body is serialized with fastjson while the reply is parsed with Gson, so both must
        // agree on the field names.
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.wxpayUrl, JSON.toJSONString(orderPayBO), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String result) {

                Gson gson = new Gson();
                WeiXinPay rentAccountBean = gson.fromJson(result, WeiXinPay.class);

                if (rentAccountBean.getResponseCode().equals("200")) {

                    String appId = rentAccountBean.getResponseData().getAppid();
                    String nonceStr = rentAccountBean.getResponseData().getNoncestr();
                    String partnerId = rentAccountBean.getResponseData().getPartnerid();
                    String prepayId = rentAccountBean.getResponseData().getPrepayid();
                    String sign = rentAccountBean.getResponseData().getSign();
                    String timeStamp = rentAccountBean.getResponseData().getTimestamp();

                    // Writes the order code and type back to SharedPreferences so they stay stored
                    // after this dialog is dismissed below.
                    SharedPreferencesUtils.getInstance().putData("orderCode",getOrderCode());
                    SharedPreferencesUtils.getInstance().putData("orderType",getOrderType());

                    PayReq req = new PayReq();
                    req.appId = appId;//你的微信appid
                    req.partnerId = partnerId;//商户号
                    req.prepayId = prepayId;//预支付交易会话ID
                    req.packageValue = "Sign=WXPay";//扩展字段,这里固定填写Sign=WXPay
                    req.nonceStr = nonceStr;//随机字符串
                    req.timeStamp = timeStamp;//时间戳
                    req.sign = sign;//签名

                    // sendReq only hands the request to the WeChat client; its outcome is not
                    // handled in this class, and the dialog closes right away.
                    App.wxApi.sendReq(req);

                    dismiss();

                } else {
                    ToastUtils.getInstance().showToast(rentAccountBean.getResponseMessage());
                }

            }
        });
    }

    /**
     * 请求支付宝
     */
    public final void requestAliPay() {
        OrderPayBO orderPayBO = new OrderPayBO();
        orderPayBO.setOrderNo(orderCode);
        orderPayBO.setOrderType(orderType);
        orderPayBO.setOrderAmount(orderAmount);
        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.alipayUrl, JSON.toJSONString(orderPayBO), new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onResponse(String result) {

                Gson gson = new Gson();
                AliPayBean rentAccountBean = gson.fromJson(result, AliPayBean.class);

                if (rentAccountBean.getResponseCode().equals("200")) {
                    // The server's signed order string is passed unchanged to the Alipay SDK.
                    final String orderInfo = rentAccountBean.getResponseData();

                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            // payV2 blocks until the payment finishes, so it runs on its own
                            // thread; the result map comes back through payHandler with what = 1,
                            // so UI work happens on the handler's thread.
                            PayTask alipay = new PayTask(getActivity());
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            payHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();//开启新线程
                } else {
                    ToastUtils.getInstance().showToast("" + rentAccountBean.getResponseMessage());
                }


            }
        });
    }

    /**
     * Created with the no-argument Handler constructor during field initialization, so it is tied
     * to the Looper of the thread that constructs the fragment; only what = 1 is handled.
     */
    public Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    // A null result leaves the dialog open and shows no message.
                    if (null == result) {//如果结果为空直接退出
                        break;
                    }

                    PayResult payResult = new PayResult(result);
                    String resultStatus = payResult.getResultStatus();

                    // Success branch; it re-reads orderType from SharedPreferences rather than
                    // using the field.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        // 提交支付回调
                        String orderType = (String) SharedPreferencesUtils.getInstance().getValueByKey("orderType", "");

                        // Type "4": the pending give-back order JSON stored under
                        // returnCommitGiveBackOrder is parsed to BackOrderBean, re-serialized and
                        // posted. On code "200" the stored JSON is removed and the dialog closes;
                        // otherwise the server message is shown.
                        if (orderType.equals("4")) {

                                String commitGiveBackOrder = (String) SharedPreferencesUtils.getInstance().getValueByKey("returnCommitGiveBackOrder", "");

                        Gson gson = new Gson();
                        BackOrderBean rentAccountBean = gson.fromJson(commitGiveBackOrder, BackOrderBean.class);

                        OkHttpUtils.getInstance().doJsonPost(ApiEndpoints.addGiveBackOrderUrl, JSON.toJSONString(rentAccountBean), new OkHttpUtils.OkHttpCallback() {
                            @Override
                            public void onFailure(String msg) {
                                ToastUtils.getInstance().showToast(msg);
                            }

                            @Override
                            public void onResponse(String result) {

                                Gson gson1 = new Gson();
                                BaseReqBean rentAccountBean = gson1.fromJson(result, BaseReqBean.class);

                                if (rentAccountBean.getResponseCode().equals("200")) {

                                    SharedPreferencesUtils.getInstance().removeValueByKey("returnCommitGiveBackOrder");

                                    dismiss();
                                } else {
                                    ToastUtils.getInstance().showToast(rentAccountBean.getResponseMessage());
                                }

                            }
                        });

                    }

                    // Type "3": OrderPayEvent(3) is posted on the EventBus and the dialog closes.
                    if (orderType.equals("3")) {
                        EventBus.getDefault().post(new OrderPayEvent(3));
                        dismiss();
                    }

                    // Worked cases: type "4" and type "3" break here and skip the final dismiss,
                    // while only type "1" goes on to open SuccessfulTradeActivity and then reaches
                    // that dismiss.
                    if (!orderType.equals("1")) {
                        break;
                    }
                    // 跳转到交易成功页面
                    String orderCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("orderCode", "");
                    Intent intent = new Intent(getActivity(), SuccessfulTradeActivity.class);
                    intent.putExtra("orderCode", orderCode);
                    startActivity(intent);



                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            // "8000" means the result is still being confirmed; breaking here
                            // keeps the dialog open.
                            ToastUtils.getInstance().showToast("支付结果确认中");
                            break;
                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            if (TextUtils.equals(resultStatus, "6001")) {
                                ToastUtils.getInstance().showToast("取消支付");
                                EventBus.getDefault().postSticky(new MessageEvent("-2"));

                            } else {
                                ToastUtils.getInstance().showToast("支付失败");
                                EventBus.getDefault().postSticky(new MessageEvent("-2"));

                            }
                        }
                    }
                    dismiss();

                    break;
                default:
                    break;
            }
        }
    };

    /**
     * These accessors read the fields from inside the WeChat response callback.
     */
    private String getOrderCode() {
        return orderCode;
    }

    private String getOrderType() {
        return orderType;
    }
}
