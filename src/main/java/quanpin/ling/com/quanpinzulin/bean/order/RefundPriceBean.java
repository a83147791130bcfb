/*
 * Reply carrying refund amounts under a data object: the price actually paid, the part deducted
 * and the part refunded, each as a string.
 */
package quanpin.ling.com.quanpinzulin.bean.order;

/**
 * Reply giving the amounts of a refund.
 */
public class RefundPriceBean {

    public String responseCode;
    public String responseMessage;
    public DataBean data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * No arithmetic links the three amounts here; each is read as the server sent it.
     */
    public static class DataBean {

        public String actualPrice;
        public String deductPrice;
        public String refundPrice;

        public String getActualPrice() {
            return actualPrice;
        }

        public String getDeductPrice() {
            return deductPrice;
        }

        public String getRefundPrice() {
            return refundPrice;
        }
    }
}
