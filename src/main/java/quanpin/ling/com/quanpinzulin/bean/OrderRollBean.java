/*
 * Holds a response code and message with a list of plain strings as its data, each held in a
 * public field with a getter and setter.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class OrderRollBean {

    public String responseCode;
    public String responseMessage;
    /**
     * Elements are bare Strings, not nested beans, and the list is null until set.
     */
    public List<String> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public List<String> getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(List<String> responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
