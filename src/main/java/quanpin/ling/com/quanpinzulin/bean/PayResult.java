/*
 * Turns the string map from a payment call into typed fields and maps its status code onto the
 * PayStatus enum. The constructor first copies memo and resultStatus. It then parses the result
 * string with fastjson into sign, sign type and a nested response object. That object's nine keys
 * fill code, msg, app id, both trade numbers, amount, seller, charset and timestamp. Each stage
 * stops at the first missing key and leaves the later fields null. getPayStatus passes
 * resultStatus to getPayStatusByCode, which compares it with each enum code.
 */
package quanpin.ling.com.quanpinzulin.bean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

public class PayResult {

    /**
     * Each constant pairs a description with the status string it matches. UNKNOW and UNKNOW2
     * share a description but differ in code ("8000" and "6004"). UNKNOW_ERROR, with code "-1", is
     * also what any unmatched code resolves to.
     */
    public enum  PayStatus{
        SUCCESS("支付成功","9000"),//支付成功
        UNKNOW("支付情况失败请查询服务器","8000"),
        FAILED("支付失败","4000"),
        HAS_WORKING("正在支付请不要重复请求","5000"),
        CANCEL("用户取消支付请求","6001"),
        NET_ERROR("网络连接错误","6002"),
        UNKNOW2("支付情况失败请查询服务器","6004"),
        UNKNOW_ERROR("未知支付错误","-1");
        public String desc;
        public String code;
        PayStatus(String desc, String code) {
            this.desc = desc;
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }
    }

    //支付状态码
    public String resultStatus;
    //支付信息
    public String memo;

    public String sign;
    public String signType;
    public String code;
    public String msg;
    public String appId;
    public String outTradeNo;
    public String tradeNo;
    public String totalAmount;
    public String sellerId;
    public String charset;
    public String timestamp;


    /**
     * If memo, resultStatus or result is absent, the constructor returns before assigning
     * anything, so every field stays null.
     */
    public PayResult(Map<String, String> payResultMap) {
        if(!payResultMap.containsKey("memo"))
            return;
        if(!payResultMap.containsKey("resultStatus"))
            return;
        if(!payResultMap.containsKey("result"))
            return;

        this.memo = payResultMap.get("memo");
        this.resultStatus = payResultMap.get("resultStatus");
        JSONObject jsonObject = JSON.parseObject(payResultMap.get("result"));

        // "6001" is the CANCEL code. Returning here keeps memo and resultStatus, but sign,
        // signType and the trade fields stay null.
        if(this.resultStatus.equals("6001"))
            return;
        // failed payments may carry an empty result
        if(jsonObject == null)
            return;
        // sign, sign_type and alipay_trade_app_pay_response must all be present; if any is
        // missing, only memo and resultStatus are kept.
        if(!jsonObject.containsKey("sign"))
            return;
        if(!jsonObject.containsKey("sign_type"))
            return;
        if(!jsonObject.containsKey("alipay_trade_app_pay_response"))
            return;
        this.sign = jsonObject.getString("sign");
        this.signType = jsonObject.getString("sign_type");
        // The nested response sits as a string inside the outer JSON, so it is read with getString
        // and parsed a second time.
        JSONObject result = JSON.parseObject(jsonObject.getString("alipay_trade_app_pay_response"));
        // All nine keys must be present before any of them is copied. One missing key leaves code
        // through timestamp null, even though sign and signType were already set.
        if(!result.containsKey("code"))
            return;
        if(!result.containsKey("msg"))
            return;
        if(!result.containsKey("app_id"))
            return;
        if(!result.containsKey("out_trade_no"))
            return;
        if(!result.containsKey("trade_no"))
            return;
        if(!result.containsKey("total_amount"))
            return;
        if(!result.containsKey("seller_id"))
            return;
        if(!result.containsKey("charset"))
            return;
        if(!result.containsKey("timestamp"))
            return;
        this.code = result.getString("code");
        this.msg = result.getString("msg");
        this.appId = result.getString("app_id");
        this.outTradeNo = result.getString("out_trade_no");
        this.tradeNo = result.getString("trade_no");
        this.totalAmount = result.getString("total_amount");
        this.sellerId = result.getString("seller_id");
        this.charset = result.getString("charset");
        this.timestamp = result.getString("timestamp");
    }

    public String getAppId() {
        return appId;
    }

    public String getCharset() {
        return charset;
    }

    public String getCode() {
        return code;
    }

    public String getMemo() {
        return memo;
    }

    public String getMsg() {
        return msg;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    /**
     * @return 根据 ResultStatus 获取 支付结果码
     */
    public PayStatus getPayStatus(){
        // Passes resultStatus through unchanged, so it carries the same non-null requirement as
        // getPayStatusByCode. resultStatus is only assigned once the memo, resultStatus and result
        // keys were all found.
        return getPayStatusByCode(this.resultStatus);
    }

    /**
     * @param ResultStatus 支付结果状态码
     * @return 支付结果状态码解析为 {@link PayStatus} 对象；
     */
    public static PayStatus getPayStatusByCode(String ResultStatus){
        // Calls equals on the argument, so ResultStatus must not be null. The codes are all
        // different, so the order of checks does not change the outcome. For example, "6002" fails
        // the first six checks and returns NET_ERROR. "1234", like "-1", matches none and falls
        // through to UNKNOW_ERROR.
        if(ResultStatus.equals(PayStatus.SUCCESS.getCode()))
            return PayStatus.SUCCESS;
        if(ResultStatus.equals( PayStatus.UNKNOW.getCode()))
            return PayStatus.UNKNOW;
        if(ResultStatus.equals( PayStatus.UNKNOW2.getCode()))
            return PayStatus.UNKNOW2;
        if(ResultStatus.equals( PayStatus.FAILED.getCode()))
            return PayStatus.FAILED;
        if(ResultStatus.equals(PayStatus.HAS_WORKING.getCode()))
            return PayStatus.HAS_WORKING;
        if(ResultStatus.equals( PayStatus.CANCEL.getCode()))
            return PayStatus.CANCEL;
        if(ResultStatus.equals( PayStatus.NET_ERROR.getCode()))
            return PayStatus.NET_ERROR;
        return PayStatus.UNKNOW_ERROR;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSign() {
        return sign;
    }

    public String getSignType() {
        return signType;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTradeNo() {
        return tradeNo;
    }
}
