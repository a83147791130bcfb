/*
 * Holds a paged reply that lists bank cards: a response code and message, a total count, and a
 * list of card entries. Each entry has an account type, a bank name, a bound card number and a
 * card id. Every field is public and also has a plain getter and setter, so callers can use
 * either. Until set, total reads 0 and the string and list fields are null, so readers must check
 * responseData before iterating it.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class QueryBankListBean {

    public String responseCode;
    public String responseMessage;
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
     * One card entry. All four values are kept as strings with no parsing or checks, so a card
     * number keeps whatever formatting it was given.
     */
    public static class ResponseDataBean {

        public String accountType;
        public String bankName;
        public String bindCardNo;
        public String cardId;

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBindCardNo() {
            return bindCardNo;
        }

        public void setBindCardNo(String bindCardNo) {
            this.bindCardNo = bindCardNo;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
    }
}
