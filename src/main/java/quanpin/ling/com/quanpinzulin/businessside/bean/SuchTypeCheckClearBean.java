/*
 * Holds a paged reply of account journal entries: a response code and message, a total count, and
 * a list of entries. Each entry has an account type, creation time, in/out flag, journal number,
 * order number, trade amount and trade type. Fields are public with plain accessors and no logic,
 * and total is 0 and every other field null until set.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class SuchTypeCheckClearBean {

    public String responseCode;
    public String responseMessage;
    /**
     * total is a count separate from the list size. Nothing here keeps the two equal, so a page
     * can hold fewer entries than total.
     */
    public int total;
    public List<ResponseDataBean> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<ResponseDataBean> responseData) {
        this.responseData = responseData;
    }

    /**
     * Every value, including tradeAmount and inOutFlag, is a string. Code that sums amounts or
     * splits income from expense must parse and interpret them itself, because this class does
     * neither.
     */
    public static class ResponseDataBean {

        public String accountType;
        public String createTime;
        public String inOutFlag;
        public String journalNo;
        public String orderNo;
        public String tradeAmount;
        public String tradeType;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInOutFlag() {
            return inOutFlag;
        }

        public void setInOutFlag(String inOutFlag) {
            this.inOutFlag = inOutFlag;
        }

        public String getJournalNo() {
            return journalNo;
        }

        public void setJournalNo(String journalNo) {
            this.journalNo = journalNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getTradeAmount() {
            return tradeAmount;
        }

        public void setTradeAmount(String tradeAmount) {
            this.tradeAmount = tradeAmount;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }
    }
}
