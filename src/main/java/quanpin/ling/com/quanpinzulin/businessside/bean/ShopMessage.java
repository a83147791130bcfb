/*
 * Holds a paged reply of shop messages. The top-level list holds ResponseContentDataBean items,
 * each with a creation time, a message id and a nested messageContent. That nested object is of
 * the ResponseDataBean type and carries the goods name, merchant code, title and the spuLog value.
 * Fields are public with plain getters and setters, and nothing is parsed or checked. Unset fields
 * stay null, and total stays 0.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class ShopMessage {

    public String responseCode;
    public String responseMessage;
    public int total;
    public List<ResponseContentDataBean> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ResponseContentDataBean> getResponseData() {
        return responseData;
    }

    public void setResponseData(List<ResponseContentDataBean> responseData) {
        this.responseData = responseData;
    }

    /**
     * List element. createTime is kept as a string, so any ordering or date handling is left to
     * the caller.
     */
    public static class ResponseContentDataBean {

        public String createTime;
        public ResponseDataBean messageContent;
        public String messageId;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public ResponseDataBean getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(ResponseDataBean messageContent) {
            this.messageContent = messageContent;
        }

        public String getMessageId() {
            return messageId;
        }

        public void setMessageId(String messageId) {
            this.messageId = messageId;
        }
    }


    /**
     * Despite its name, this type is not the element of responseData. It only appears nested as
     * messageContent inside ResponseContentDataBean, so code that reads a title must go through
     * getMessageContent() first, and that getter may return null.
     */
    public static class ResponseDataBean {

        public String goodsName;
        public String merchantCode;
        public String messageTitle;
        public String spuLog;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public String getSpuLog() {
            return spuLog;
        }

        public void setSpuLog(String spuLog) {
            this.spuLog = spuLog;
        }
    }
}
