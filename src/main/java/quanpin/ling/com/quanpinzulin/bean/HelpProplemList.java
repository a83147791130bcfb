/*
 * Wraps a list response of help entries: a response code, a message, a total kept as text, and a
 * list of entries. Each entry holds a name, an id and a sort value, all as strings. Every accessor
 * gets or sets its field with no conversion or defaults.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class HelpProplemList {

    public String responseCode;
    public String responseMessage;
    /**
     * The total is text. Nothing here checks that it matches the number of entries in
     * responseData.
     */
    public String total;
    /**
     * The list is null when absent, so callers should check it before iterating.
     */
    public List<ResponseDataBean> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getTotal() {
        return total;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setResponseData(List<ResponseDataBean> responseData) {
        this.responseData = responseData;
    }

    /**
     * The class is static, so a mapper can create entries without an outer instance.
     */
    public static class ResponseDataBean {

        public String helpName;
        public String id;
        /**
         * The sort value is a String, so ordering entries by it as text puts "10" before "9". It
         * must be parsed to sort numerically.
         */
        public String helpSort;

        public String getHelpName() {
            return helpName;
        }

        public String getHelpSort() {
            return helpSort;
        }

        public String getId() {
            return id;
        }

        public void setHelpName(String helpName) {
            this.helpName = helpName;
        }

        public void setHelpSort(String helpSort) {
            this.helpSort = helpSort;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
