/*
 * Holds a paged list of messages: a response code and message, a total, and a list of entries.
 * Each entry has an id, status, type, creation time and a nested content object. Every field is
 * public and has a matching getter and setter, so the object can be filled either way. Nothing is
 * validated or defaulted, and any field that is never set stays null.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class MessageListBean {

    public String responseCode;
    public String responseMessage;
    /**
     * Kept as a String rather than a number, so a caller that needs the count must parse it; a
     * null or non-numeric value passes through unchanged.
     */
    public String total;
    /**
     * No list is created by default, so this stays null until setResponseData is called or the
     * field is assigned; callers iterating it should check for null first.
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

    public String getTotal() {
        return total;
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

    public void setTotal(String total) {
        this.total = total;
    }

    public static class ResponseDataBean {

        public String createTime;
        /**
         * A nested object rather than a string, so reading its two fields needs a null check on
         * messageContent first.
         */
        public MessageContentBean messageContent;
        public String messageId;
        public String messageStatus;
        public String messageType;

        public String getCreateTime() {
            return createTime;
        }

        public MessageContentBean getMessageContent() {
            return messageContent;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMessageStatus() {
            return messageStatus;
        }

        public String getMessageType() {
            return messageType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setMessageContent(MessageContentBean messageContent) {
            this.messageContent = messageContent;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }

        public void setMessageStatus(String messageStatus) {
            this.messageStatus = messageStatus;
        }

        public void setMessageType(String messageType) {
            this.messageType = messageType;
        }

        /**
         * Static, so instances can be built without an enclosing ResponseDataBean; its setters
         * take parameters named size and color and store them in 尺寸 and 颜色.
         */
        public static class MessageContentBean {

            public String 尺寸;
            public String 颜色;

            public String get尺寸() {
                return 尺寸;
            }

            public String get颜色() {
                return 颜色;
            }

            public void set尺寸(String size) {
                this.尺寸 = size;
            }

            public void set颜色(String color) {
                this.颜色 = color;
            }
        }
    }
}
