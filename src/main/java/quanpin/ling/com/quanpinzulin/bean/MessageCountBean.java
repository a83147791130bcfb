/*
 * Wraps per-type unread counts as a list under responseData. Each entry pairs a type string with
 * its count, and nothing here merges or sorts them.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Unread-message counts, one entry per message type.
 */
public class MessageCountBean {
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
        public String messageType;
        /**
         * The count is text, so a total across types needs each value parsed: "3" and "2" give 5
         * as numbers but "32" if joined as strings.
         */
        public String messageCount;

        public String getMessageType() {
            return messageType;
        }

        public String getMessageCount() {
            return messageCount;
        }
    }
}
