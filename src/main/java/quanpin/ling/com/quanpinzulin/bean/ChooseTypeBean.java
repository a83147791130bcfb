/*
 * Holds a status code, a message and a list of ResponseDataBean entries, each with two independent
 * text fields, and its accessors only read or write the public fields.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class ChooseTypeBean {

    public String responseCode;
    public String responseMessage;
    /**
     * Null until setResponseData is called.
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

        public String name;
        /**
         * nam is a separate field from name, so setting one leaves the other untouched, and either
         * may be null.
         */
        public String nam;

        public String getNam() {
            return nam;
        }

        public String getName() {
            return name;
        }

        public void setNam(String nam) {
            this.nam = nam;
        }

        public void setName(String name) {
            this.name = name;
        }

    }
}
