/*
 * Carries a reply with a code, a message and a single ResponseDataBean holding an ID-card string
 * and a legal person's name; all fields are public with plain getters and setters and no defaults,
 * so each value can be null.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class MerchantInfoBean {

    /**
     * responseCode : USE-000000
     * responseMessage : 成功
     */

    public String responseCode;
    /**
     * A single object, not a list; it is null until set, so callers must check it before reading
     * its two fields.
     */
    public ResponseDataBean responseData;
    public String responseMessage;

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

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class ResponseDataBean {

        public String idCard;
        public String legalPersonName;

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }
    }
}
