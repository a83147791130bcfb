/*
 * Carries the reply for one bound business bank card: a message, a code and a single nested
 * ResponseDataBean with company name, card number, bank name and card id. All values are Strings
 * held in public fields, with matching getters and setters that neither check nor convert them.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class BusinessBankCardDetailBean {

    public String responseMessage;
    public String responseCode;
    public ResponseDataBean responseData;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    /**
     * Independent of the same-named nested classes in the other beans; its four fields start as
     * null.
     */
    public static class ResponseDataBean {

        public String companyName;
        /**
         * Card number kept as text, so leading zeros and long digit runs survive unchanged, which
         * a numeric type could lose.
         */
        public String bindBusinessCardNo;
        public String bankName;
        public String businessCardId;

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getBindBusinessCardNo() {
            return bindBusinessCardNo;
        }

        public void setBindBusinessCardNo(String bindBusinessCardNo) {
            this.bindBusinessCardNo = bindBusinessCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBusinessCardId() {
            return businessCardId;
        }

        public void setBusinessCardId(String businessCardId) {
            this.businessCardId = businessCardId;
        }
    }
}
