/*
 * Holds a list of order causes, each a text cause paired with a cause code, together with a
 * response code and message. Fields are public with getters and setters, and the list stays null
 * until set.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class OrderCauseBean {

    public String responseCode;
    public String responseMessage;
    public List<ResponseDataBean> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(List<ResponseDataBean> responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class ResponseDataBean {

        /**
         * Both values are plain Strings with no defaults, and nothing checks that cause and
         * causeCode are set together.
         */
        public String cause;
        public String causeCode;

        public String getCause() {
            return cause;
        }

        public String getCauseCode() {
            return causeCode;
        }

        public void setCause(String cause) {
            this.cause = cause;
        }

        public void setCauseCode(String causeCode) {
            this.causeCode = causeCode;
        }
    }
}
