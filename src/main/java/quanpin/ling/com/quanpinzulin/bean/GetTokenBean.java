package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply carrying the chat (RongCloud) token for the signed-in user as a string.
 */
public class GetTokenBean {
    public String responseCode;
    public String responseMessage;
    /**
     * Null when the reply carried no token; check it before use.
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
