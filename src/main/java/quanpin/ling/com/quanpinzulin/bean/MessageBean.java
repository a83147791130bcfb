package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply saying whether there are new messages: responseData is "true" or "false".
 */
public class MessageBean {
    public String responseCode;
    public String responseMessage;
    /**
     * Compare as text: Boolean.parseBoolean gives false for null and for any value other than
     * "true" (case ignored).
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
