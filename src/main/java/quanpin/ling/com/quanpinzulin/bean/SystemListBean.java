/*
 * Holds a response code and message with a list of notices, each a title, body text and creation
 * time held as strings. The getters return the fields as stored, including null, and nothing here
 * sorts or filters the list.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * System notices of the signed-in user.
 */
public class SystemListBean {
    public String responseCode;
    public String responseMessage;
    public List<ResponseDataBean> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {
        public String messageTitle;
        public String messageContent;
        /**
         * createTime stays text; no parsing or ordering by time happens here.
         */
        public String createTime;

        public String getMessageTitle() {
            return messageTitle;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
