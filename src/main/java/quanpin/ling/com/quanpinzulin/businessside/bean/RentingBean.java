/*
 * Reply holder whose payload is a single int, not a list, next to the response code and message.
 * All three fields are public with plain accessors, and responseData reads 0 until it is set.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class RentingBean {

    public String responseCode;
    public int responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseData() {
        return responseData;
    }

    public void setResponseData(int responseData) {
        this.responseData = responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
