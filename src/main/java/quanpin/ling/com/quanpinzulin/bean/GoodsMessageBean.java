/*
 * Models a message-list response: a response code and message, a total kept as text, and a list of
 * message entries. Each entry holds an id, status, type and time plus a content object. Each
 * content object holds order-level fields and a list of goods items, so a JSON mapper fills three
 * levels of nesting from the outer object inward. Apart from two goods getters that replace null
 * with fixed strings, every accessor reads or writes its field unchanged.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class GoodsMessageBean {

    /**
     * The code is a String, so checks against it must use string equality rather than a numeric
     * comparison.
     */
    public String responseCode;
    /**
     * The list is null when the JSON lacks it, which differs from an empty list, so iteration
     * needs a null check.
     */
    public List<ResponseDataBean> responseData;
    public String responseMessage;
    /**
     * The total is text and must be parsed before it is used as a number. Nothing here ties it to
     * the size of responseData.
     */
    public String total;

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

    /**
     * The class is static, so a mapper can create entries without an enclosing GoodsMessageBean
     * instance.
     */
    public static class ResponseDataBean {

        public String createTime;
        /**
         * The content object is null when an entry arrives without content, so callers must check
         * it before reading order fields.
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
         * The class is static for the same reason as its parent, letting a mapper create it on its
         * own.
         */
        public static class MessageContentBean {

            public String messageTitle;
            public String noticeType;
            public String orderAmount;
            public String orderCode;
            public String orderDate;
            /**
             * The goods list is null when absent, and its items are the only objects in this file
             * whose getters alter what they return.
             */
            public List<MessageOrderGoodsDTOListBean> messageOrderGoodsDTOList;

            public List<MessageOrderGoodsDTOListBean> getMessageOrderGoodsDTOList() {
                return messageOrderGoodsDTOList;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public String getNoticeType() {
                return noticeType;
            }

            public String getOrderAmount() {
                return orderAmount;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getOrderDate() {
                return orderDate;
            }

            public void setMessageOrderGoodsDTOList(List<MessageOrderGoodsDTOListBean> messageOrderGoodsDTOList) {
                this.messageOrderGoodsDTOList = messageOrderGoodsDTOList;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public void setNoticeType(String noticeType) {
                this.noticeType = noticeType;
            }

            public void setOrderAmount(String orderAmount) {
                this.orderAmount = orderAmount;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }

            /**
             * The class is static so a mapper can instantiate each goods item independently.
             */
            public static class MessageOrderGoodsDTOListBean {

                /**
                 * Read through getGoodsCompany, this value never comes back null, but reading the
                 * public field directly still can.
                 */
                public String goodsCompany;
                public String goodsLogo;
                public String goodsName;
                public String goodsNum;
                public String goodsPrice;
                /**
                 * The id is a String here, unlike the int spuId in GoodsDetailsBean.
                 */
                public String spuId;
                public String goodsTotalLeasePrice;


                public String getGoodsCompany() {
                    // A missing value is reported as the string "1". A null field gives "1", a
                    // field holding "x" gives "x", and an empty string is not null, so it passes
                    // through unchanged.
                    if (goodsCompany==null){
                        return "1";
                    }
                    return goodsCompany;
                }

                public String getGoodsLogo() {
                    return goodsLogo;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public String getGoodsNum() {
                    return goodsNum;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public String getGoodsTotalLeasePrice() {
                    return goodsTotalLeasePrice;
                }

                public String getSpuId() {
                    // Null becomes an empty string, so callers can use string methods without a
                    // null check, but they cannot tell a missing id from an empty one.
                    if (spuId==null){
                        return "";
                    }
                    return spuId;
                }

                /**
                 * Storing null here is allowed, and the next getGoodsCompany call returns "1"
                 * again.
                 */
                public void setGoodsCompany(String goodsCompany) {
                    this.goodsCompany = goodsCompany;
                }

                public void setGoodsLogo(String goodsLogo) {
                    this.goodsLogo = goodsLogo;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public void setGoodsNum(String goodsNum) {
                    this.goodsNum = goodsNum;
                }

                public void setGoodsPrice(String goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public void setGoodsTotalLeasePrice(String goodsTotalLeasePrice) {
                    this.goodsTotalLeasePrice = goodsTotalLeasePrice;
                }

                /**
                 * Storing null here makes getSpuId return an empty string, while the public field
                 * stays null.
                 */
                public void setSpuId(String spuId) {
                    this.spuId = spuId;
                }
            }
        }
    }
}
