package quanpin.ling.com.quanpinzulin.bean;

/**
 * Plain server reply with a code, a message and an optional string payload (e.g. a new id).
 */
public class GetCheckNumberBean {
    public String responseCode;
    public String responseMessage;
    /**
     * The payload key here is data, not responseData as in most other replies.
     */
    public String data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getData() {
        return data;
    }
}
