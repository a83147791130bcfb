/*
 * Holds a code, a message, an int total and a list of entries, each giving a freeze balance, a
 * frozen time and a trade type as text.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class FreezeMoneyDetailBean {

    public String responseCode;
    public String responseMessage;
    /**
     * Primitive int, so it reads 0 when never set; nothing ties it to the size of responseData, so
     * the two can differ, for example a total of 25 beside a list of 10.
     */
    public int total;
    /**
     * Null until set, so callers must check before iterating; getResponseData hands back this same
     * list, not a copy.
     */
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

    public int getTotal() {
        return total;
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

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResponseDataBean {

        /**
         * Balance is text, so summing entries means parsing each value.
         */
        public String freezeBalance;
        public String frozenTime;
        public String tradeType;

        public String getFreezeBalance() {
            return freezeBalance;
        }

        public String getFrozenTime() {
            return frozenTime;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setFreezeBalance(String freezeBalance) {
            this.freezeBalance = freezeBalance;
        }

        public void setFrozenTime(String frozenTime) {
            this.frozenTime = frozenTime;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }
    }
}
