/*
 * Reply for a cash-out application whose payload is a single long rather than a nested object;
 * message and code stay Strings, as in the other beans.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class CashOutApplicationBean {

    public String responseMessage;
    public String responseCode;
    /**
     * Primitive long, so it reads 0 when never set and cannot be null.
     */
    public long responseData;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public long getResponseData() {
        return responseData;
    }

    public void setResponseData(long responseData) {
        this.responseData = responseData;
    }
}
