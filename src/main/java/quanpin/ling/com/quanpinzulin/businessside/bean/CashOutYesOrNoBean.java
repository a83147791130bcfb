/*
 * Carries a code, a message and a single yes/no flag, where the flag is a primitive boolean and so
 * reads false both when set false and when never set.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class CashOutYesOrNoBean {

    /**
     * Code and message start as null until set.
     */
    public String responseCode;
    public boolean responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public boolean isResponseData() {
        return responseData;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(boolean responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }
}
