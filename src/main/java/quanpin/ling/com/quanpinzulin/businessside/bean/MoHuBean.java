/*
 * Holds a reply whose payload is a list of bank entries, each with an acronym, icon and name as
 * Strings; fields are public with plain accessors and no defaults.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class MoHuBean {
    /**
     * responseCode : USE-000000
     * responseMessage : 成功
     */

    public String responseCode;
    /**
     * A List, unlike the single payload object in similar replies; it may be null or empty, and
     * the class does nothing to tell those apart.
     */
    public List<ResponseDataBean> responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<ResponseDataBean> responseData) {
        this.responseData = responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class ResponseDataBean {
        /**
         * bankAcronym : BOC
         * bankName : 中国银行
         */

        public String bankAcronym;
        /**
         * bankIcon is a String here and has no default, so an entry without an icon returns null.
         */
        public String bankIcon;
        public String bankName;

        public String getBankAcronym() {
            return bankAcronym;
        }

        public void setBankAcronym(String bankAcronym) {
            this.bankAcronym = bankAcronym;
        }

        public String getBankIcon() {
            return bankIcon;
        }

        public void setBankIcon(String bankIcon) {
            this.bankIcon = bankIcon;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
