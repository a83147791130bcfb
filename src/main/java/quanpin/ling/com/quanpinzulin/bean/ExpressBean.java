/*
 * Holds a response whose payload is a list of carrier entries, each pairing an abbreviation with a
 * display name; all fields are public and have direct accessors.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class ExpressBean {
    /**
     * responseCode : 0
     * responseData : [{"expressAbbreviation":"ZTO","expressName":"中通快递"}]
     * responseMessage : success
     */

    public String responseCode;
    /**
     * Null until set; setResponseData keeps the caller's list reference rather than a copy.
     */
    public List<ResponseDataBean> responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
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

    /**
     * One carrier entry; nothing here checks that the abbreviation and the name belong together.
     */
    public static class ResponseDataBean {
        /**
         * expressAbbreviation : ZTO
         * expressName : 中通快递
         */

        public String expressAbbreviation;
        /**
         * Display name stored as given, with no trimming or null replacement.
         */
        public String expressName;

        public String getExpressAbbreviation() {
            return expressAbbreviation;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressAbbreviation(String expressAbbreviation) {
            this.expressAbbreviation = expressAbbreviation;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }
    }
}
