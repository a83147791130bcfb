/*
 * Holds the reply to a pay order request: a response code and message plus a nested object with
 * six string values (app id, partner id, prepay id, nonce, timestamp and sign). The getters hand
 * these back unchanged for building the WeChat Pay request.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply to a WeChat Pay order request: the fields the pay request needs.
 */
public class WeiXinPay {

    public String responseCode;
    public String responseMessage;
    public ResponseDataBean responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    /**
     * Every value, the timestamp included, stays a string exactly as received; nothing here
     * converts, checks or reorders them.
     */
    public static class ResponseDataBean {

        public String appid;
        public String partnerid;
        public String prepayid;
        public String noncestr;
        public String timestamp;
        public String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
