package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply that is read only for its code and message.
 */
public class BaseReqBean {

    /**
     * The other replies repeat these two fields instead of extending this class.
     */
    public String responseCode;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
