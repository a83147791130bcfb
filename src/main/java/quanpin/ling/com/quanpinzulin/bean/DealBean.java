package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply of the agreement query: the agreement's HTML text.
 */
public class DealBean {
    public String responseCode;
    public String responseMessage;
    /**
     * Null when the reply has no text; check it before loading it as HTML.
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
