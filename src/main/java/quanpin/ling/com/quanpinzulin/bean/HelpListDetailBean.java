/*
 * Wraps a single-item response: a response code and message plus one data object holding a help
 * name and its content, all as strings. Every accessor only gets or sets its field.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class HelpListDetailBean {

    public String responseCode;
    /**
     * This is a single object, unlike the list in HelpProplemList, and it is null when the
     * response carries no data.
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

    /**
     * The class is static, so a mapper can build it without an enclosing HelpListDetailBean.
     */
    public static class ResponseDataBean {

        public String helpContent;
        public String helpName;

        public String getHelpContent() {
            return helpContent;
        }

        public String getHelpName() {
            return helpName;
        }

        public void setHelpContent(String helpContent) {
            this.helpContent = helpContent;
        }

        public void setHelpName(String helpName) {
            this.helpName = helpName;
        }
    }
}
