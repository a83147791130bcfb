package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply to a first WeChat login; responseData is the openid.
 */
public class WeiXinLoginFirstBean {

    public String responseCode;
    public String responseMessage;
    /**
     * A bare string, the openid itself, not an object as in the other replies.
     */
    public String responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getResponseData() {
        return responseData;
    }
}
