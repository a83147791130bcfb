/*
 * Carries the reply to an order submission: a response code and message, plus a nested object with
 * the new order's code, the free-order id and the price charged. The getters only return the
 * public fields as they are, with no checks or conversion.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply to an order submission.
 */
public class SubmitOrderBean {

    public String responseCode;
    public String responseMessage;
    public ResponseDataBean responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {

        public String orderCode;
        public String freeOrderId;
        /**
         * The actual price is kept as text, so callers do any arithmetic themselves.
         */
        public String orderActualPrice;

        public String getOrderCode() {
            return orderCode;
        }

        public String getFreeOrderId() {
            return freeOrderId;
        }

        public String getOrderActualPrice() {
            return orderActualPrice;
        }
    }
}
