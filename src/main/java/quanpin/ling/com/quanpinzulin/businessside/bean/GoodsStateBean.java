/*
 * Holds a code, a message and two slots of the same ResponseDataBean type: a single object in data
 * and a list in responseData. They are separate fields with separate setters, so filling one
 * leaves the other null and a reader must know which one a given result fills. Each
 * ResponseDataBean carries six counts as text.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class GoodsStateBean {

    /**
     * Not linked to responseData; setting this adds nothing to the list, and setting the list does
     * not fill this.
     */
    public ResponseDataBean data;
    public String responseCode;
    public String responseMessage;
    /**
     * Returned by getResponseData as the same list object, so edits through it change this bean.
     */
    public List<ResponseDataBean> responseData;

    public ResponseDataBean getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(ResponseDataBean data) {
        this.data = data;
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

    public static class ResponseDataBean {

        /**
         * Counts are Strings, so a sum such as soldOn plus soldOut plus soldWait needs each one
         * parsed first, with null and non-numeric values handled.
         */
        public String acceptanceCount;//"承租中"
        public String finshCount;//"完成"
        public String overDueCount;//"逾期"
        public String soldOn;//"出售中"
        public String soldOut;//"已售"
        public String soldWait;//"待售"

        public String getAcceptanceCount() {
            return acceptanceCount;
        }

        public String getFinshCount() {
            return finshCount;
        }

        public String getOverDueCount() {
            return overDueCount;
        }

        public String getSoldOn() {
            return soldOn;
        }

        public String getSoldOut() {
            return soldOut;
        }

        public String getSoldWait() {
            return soldWait;
        }

        public void setAcceptanceCount(String acceptanceCount) {
            this.acceptanceCount = acceptanceCount;
        }

        public void setFinshCount(String finshCount) {
            this.finshCount = finshCount;
        }

        public void setOverDueCount(String overDueCount) {
            this.overDueCount = overDueCount;
        }

        public void setSoldOn(String soldOn) {
            this.soldOn = soldOn;
        }

        public void setSoldOut(String soldOut) {
            this.soldOut = soldOut;
        }

        public void setSoldWait(String soldWait) {
            this.soldWait = soldWait;
        }
    }
}
