/*
 * Carries the express company name and delivery number of one shipment as the payload of a code
 * and message reply. Both strings are exposed through getters only and stay null when absent.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply giving the express company and number of a delivery.
 */
public class LogistDetailBean {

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

        public String expressName;
        public String deliveryNo;

        public String getExpressName() {
            return expressName;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }
    }
}
