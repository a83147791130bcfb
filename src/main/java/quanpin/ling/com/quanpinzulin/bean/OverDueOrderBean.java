/*
 * Holds one overdue record, an order code and a price, under responseData, next to a response code
 * and message. Fields are public with getters and setters and default to null.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class OverDueOrderBean {

    public String responseCode;
    /**
     * A single object, not a list, so one response carries at most one overdue entry.
     */
    public ResponseDataBean responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class ResponseDataBean {

        public String overdueOrderCode;
        /**
         * The price is kept as a String, so any sum or comparison needs the caller to parse it
         * first.
         */
        public String overduePrice;

        public String getOverdueOrderCode() {
            return overdueOrderCode;
        }

        public String getOverduePrice() {
            return overduePrice;
        }

        public void setOverdueOrderCode(String overdueOrderCode) {
            this.overdueOrderCode = overdueOrderCode;
        }

        public void setOverduePrice(String overduePrice) {
            this.overduePrice = overduePrice;
        }
    }
}
