/*
 * Holds a page of comments with a response code and message, an int total and a list of entries.
 * Each entry ties a comment's text, images and time to the goods, order and member it belongs to.
 * Fields are public with getters and setters. Only getGoodsSpuId substitutes a value for null, so
 * every other object-returning getter can return null.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class MyCommentBean {

    public String responseCode;
    public String responseMessage;
    /**
     * An int here, so a missing total reads as 0; MessageListBean keeps its total as a String
     * instead.
     */
    public int total;
    /**
     * Not initialized, so it stays null until set; an unset list is null while an empty page would
     * be an empty list.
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

    public int getTotal() {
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

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResponseDataBean {

        public String commentContent;
        public String commentGoodsSku;
        public String commentId;
        /**
         * The getter and setter hand over the same array reference with no copy, so changes made
         * through a returned array are seen in the bean.
         */
        public String[] commentImage;
        public String commentTime;
        /**
         * Counts and prices in this class are Strings, so any arithmetic on goodsCount or
         * goodsPrice needs the caller to parse them first.
         */
        public String goodsCount;
        public String goodsLogo;
        public String goodsName;
        public String goodsSpuId;
        public String goodsPrice;
        public String memberAvatar;
        public String memberCode;
        public String memberName;
        public String orderCode;

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentGoodsSku() {
            return commentGoodsSku;
        }

        public String getCommentId() {
            return commentId;
        }

        public String[] getCommentImage() {
            return commentImage;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getGoodsCount() {
            return goodsCount;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsSpuId() {
            // Returns an empty string in place of null, so callers can use String methods on the
            // result without a null check. For example, an unset goodsSpuId yields "" while a
            // stored "42" comes back as is. The field itself still holds null, so reading it
            // directly differs from this getter.
            return goodsSpuId != null ? goodsSpuId : "";
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentGoodsSku(String commentGoodsSku) {
            this.commentGoodsSku = commentGoodsSku;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentImage(String[] commentImage) {
            this.commentImage = commentImage;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public void setGoodsCount(String goodsCount) {
            this.goodsCount = goodsCount;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsSpuId(String goodsSpuId) {
            this.goodsSpuId = goodsSpuId;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }
    }
}
