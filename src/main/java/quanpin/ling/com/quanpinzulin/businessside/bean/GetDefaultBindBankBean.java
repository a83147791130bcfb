/*
 * Holds a code, a message and one record of three text fields: a bank name, a bound card number
 * and a card id.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class GetDefaultBindBankBean {

    public String responseCode;
    /**
     * Null until assigned, so code reading the bank name or card number through getResponseData
     * must check for a missing record first.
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

        public String bankName;
        /**
         * Card number and card id are separate fields; nothing here derives one from the other or
         * checks their format.
         */
        public String bindCardNo;
        public String cardId;

        public String getBankName() {
            return bankName;
        }

        public String getBindCardNo() {
            return bindCardNo;
        }

        public String getCardId() {
            return cardId;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public void setBindCardNo(String bindCardNo) {
            this.bindCardNo = bindCardNo;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }
    }
}
