/*
 * Data holders for comment listings in two shapes: a flat list of ResponseDataBean entries under
 * responseData, and a tree of ResponseDataShopBean items reached through data.items, where each
 * node may hold child nodes of the same type. The outer class also keeps a status code, a message
 * and a total count. Most accessors just read or write a public field, but several getters of
 * ResponseDataShopBean replace null with an empty string, "0" or a new empty list, so reading
 * through those getters and reading the fields directly can give different results.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Both data and responseData may be set on one instance. Nothing here requires either, and total
 * is not tied to the size of either list.
 */
public class ComendDetailBean {

    /**
     * Wrapper whose items list holds the top-level nodes. It is null until setData is called, so
     * getData().getItems() needs a null check at both steps.
     */
    public ResponseDataShopJBean data;
    public String responseCode;
    public String responseMessage;
    public int total;
    /**
     * Flat list form that stays null until setResponseData is called, and, unlike getChilden, its
     * getter then returns null.
     */
    public List<ResponseDataBean> responseData;

    public ResponseDataShopJBean getData() {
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

    public int getTotal() {
        return total;
    }

    public void setData(ResponseDataShopJBean data) {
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

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Flat comment entry. Some accessor names differ from the fields they touch, so code using
     * field names and code using accessor names reach the same values under different names.
     */
    public static class ResponseDataBean {

        public String commentContext;
        public String commentGoodsSku;
        public String commentId;
        public String commentImage;
        public String createTime;
        public String goodsScore;
        public String memberAvatar;
        public String memberCode;
        public String memberName;

        /**
         * Reads the commentContext field, not a field named commentContent, which this class does
         * not have.
         */
        public String getCommentContent() {
            return commentContext;
        }

        public String getCommentGoodsSku() {
            return commentGoodsSku;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getCommentImage() {
            return commentImage;
        }

        /**
         * Reads createTime, and setCommentTime writes the same field, so both accessors and the
         * field name refer to one value.
         */
        public String getCommentTime() {
            return createTime;
        }

        public String getGoodsScore() {
            return goodsScore;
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

        /**
         * Writes commentContext, so getCommentContent returns what was set here.
         */
        public void setCommentContent(String commentContent) {
            this.commentContext = commentContent;
        }

        public void setCommentGoodsSku(String commentGoodsSku) {
            this.commentGoodsSku = commentGoodsSku;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setCommentImage(String commentImage) {
            this.commentImage = commentImage;
        }

        public void setCommentTime(String commentTime) {
            this.createTime = commentTime;
        }

        public void setGoodsScore(String goodsScore) {
            this.goodsScore = goodsScore;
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
    }
    /**
     * Holds only the top-level items, and children are reached through each item's childen list.
     */
    public static class ResponseDataShopJBean {

        public List<ResponseDataShopBean> items;

        public List<ResponseDataShopBean> getItems() {
            return items;
        }

        public void setItems(List<ResponseDataShopBean> items) {
            this.items = items;
        }
    }

    /**
     * Tree node whose childen list holds nodes of the same type, so walking a thread means
     * recursing through getChilden(). childenCount is text kept apart from that list and is not
     * checked against its size.
     */
    public static class ResponseDataShopBean {

        public List<ResponseDataShopBean> childen;
        public String childenCount;
        public String collectNumber;
        public String commentAttchment;
        public String commentContent;
        /**
         * commentContent and commentContext are two separate fields with their own accessors, and
         * setting one does not fill the other.
         */
        public String commentContext;
        public String commentImage;
        public String commentType;
        public String commentVideo;
        public String createDate;
        public String creatorAvatar;
        public String creatorName;
        public String customerAvatar;
        public String customerName;
        public String features;
        public String id;
        /**
         * isCollect is an int that reads 0 when never set, while collectNumber is text.
         */
        public int isCollect;
        public String memberCode;
        public String merchantId;
        public String merchantShopScore;
        public String parentId;
        public String postId;
        public String remark;
        public String replyToAvatar;
        public String replyToName;
        public String status;

        public List<ResponseDataShopBean> getChilden() {
            // A null list yields a new empty ArrayList that is not stored, so elements added to
            // the returned list are lost, and setChilden must be called to keep them. A non-null
            // list is returned as is, so changes to it do reach the bean.
            if (childen == null) return new ArrayList<>();
            return childen;
        }

        public String getChildenCount() {
            return childenCount;
        }

        public String getCollectNumber() {
            // A missing count reads as "0" instead of null, so callers can parse or show it
            // without a null check.
            if (collectNumber == null) return "0";
            return collectNumber;
        }

        public String getCommentAttchment() {
            // Like getCommentImage, getCommentVideo, getFeatures, getMerchantShopScore and
            // getReplyToName, this maps null to an empty string, while the other String getters of
            // this class return null unchanged.
            if (commentAttchment == null) return "";
            return commentAttchment;
        }

        public String getCommentContent() {
            return commentContent;
        }

        public String getCommentContext() {
            return commentContext;
        }

        public String getCommentImage() {
            if (commentImage == null) return "";
            return commentImage;
        }

        public String getCommentType() {
            return commentType;
        }

        public String getCommentVideo() {
            if (commentVideo == null) return "";
            return commentVideo;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreatorAvatar() {
            return creatorAvatar;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getCustomerAvatar() {
            return customerAvatar;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getFeatures() {
            if (features == null) return "";
            return features;
        }

        public String getId() {
            return id;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getMerchantShopScore() {
            // The score is text, and a missing score reads as "", so parsing it as a number must
            // handle the empty string.
            if (merchantShopScore == null) return "";
            return merchantShopScore;
        }

        public String getParentId() {
            return parentId;
        }

        public String getPostId() {
            return postId;
        }

        public String getRemark() {
            return remark;
        }

        public String getReplyToAvatar() {
            return replyToAvatar;
        }

        public String getReplyToName() {
            // An empty string also results when the stored value was already empty, so an empty
            // result cannot tell a missing name from a blank one.
            if (replyToName == null) return "";
            return replyToName;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Stores the given reference, and passing null makes getChilden fall back to a fresh empty
         * list again.
         */
        public void setChilden(List<ResponseDataShopBean> childen) {
            this.childen = childen;
        }

        public void setChildenCount(String childenCount) {
            this.childenCount = childenCount;
        }

        public void setCollectNumber(String collectNumber) {
            this.collectNumber = collectNumber;
        }

        public void setCommentAttchment(String commentAttchment) {
            this.commentAttchment = commentAttchment;
        }

        public void setCommentContent(String commentContent) {
            this.commentContent = commentContent;
        }

        public void setCommentContext(String commentContext) {
            this.commentContext = commentContext;
        }

        public void setCommentImage(String commentImage) {
            this.commentImage = commentImage;
        }

        public void setCommentType(String commentType) {
            this.commentType = commentType;
        }

        public void setCommentVideo(String commentVideo) {
            this.commentVideo = commentVideo;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setCreatorAvatar(String creatorAvatar) {
            this.creatorAvatar = creatorAvatar;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setCustomerAvatar(String customerAvatar) {
            this.customerAvatar = customerAvatar;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setMerchantShopScore(String merchantShopScore) {
            this.merchantShopScore = merchantShopScore;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setPostId(String postId) {
            this.postId = postId;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReplyToAvatar(String replyToAvatar) {
            this.replyToAvatar = replyToAvatar;
        }

        public void setReplyToName(String replyToName) {
            this.replyToName = replyToName;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
