/*
 * Models a paged reply of posts in three levels: code and message at the top, a DataBean with the
 * total and the page's rows, then ResponseData rows. Unlike HomeShopListBean, the total lives
 * inside data, so it is read as getData().getTotal(). Rows mix server values with setters, so a
 * row can be changed in place and carry its own place in the list.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Paged list of strategies (posts) and demands; data.items holds one page.
 */
public class StrategyListBean {
    public String responseCode;
    public String responseMessage;
    public DataBean data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * For example, a total of 23 with 10 rows per page means pages 1 and 2 are full and page 3
         * holds 3 rows. An absent total reads 0.
         */
        public int total;
        /**
         * Null when the reply has no items, so check it before iterating.
         */
        public List<ResponseData> items;

        public int getTotal() {
            return total;
        }

        public List<ResponseData> getItems() {
            return items;
        }
    }

    /**
     * One strategy or demand. The counters and flags (1 = yes, 2 = no) are ints; page and position
     * are only set by the app to reopen the list where an item was.
     */
    public static class ResponseData {
        public String id;
        public String title;
        /**
         * image and images are distinct fields, both plain strings, and both are returned exactly
         * as received.
         */
        public String image;
        public String images;
        public String video;
        public String attchement;
        public String link;
        public String auditStatus;
        /**
         * Kept as the raw string from the reply; no date parsing happens here.
         */
        public String createDate;
        public String creatorId;
        public String creatorName;
        public String creatorAvatar;
        public String customerType;
        public String demandMessage;
        public String topicName;
        public String spuId;
        public String goodsName;
        public String goodLogo;
        /**
         * price is text while goodIsExistence is an int. A missing price is null, but a missing
         * existence flag is 0, which matches neither 1 nor 2.
         */
        public String price;
        public int goodIsExistence;
        /**
         * The counters have setters, so a row can be changed locally. For example,
         * setCollectNumber(getCollectNumber() + 1) turns 7 into 8 on that row object.
         */
        public int collectNumber;
        public int commentNumber;
        /**
         * isCollect and userIsCollect are two separate flags, each with a getter and a setter;
         * changing one does not touch the other.
         */
        public int isCollect;
        public int userIsCollect;
        /**
         * Has a setter but no getter, so it can be read only through the public field.
         */
        public int isDoDelFlag;
        /**
         * Both default to 0 until set. For example, a row at index 4 of page 2 would be given page
         * 2 and position 4 by its caller.
         */
        public int page;
        public int position;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }

        public String getImages() {
            return images;
        }

        public String getVideo() {
            return video;
        }

        public String getAttchement() {
            return attchement;
        }

        public String getLink() {
            return link;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getCreatorAvatar() {
            return creatorAvatar;
        }

        public String getCustomerType() {
            return customerType;
        }

        public String getDemandMessage() {
            return demandMessage;
        }

        public String getTopicName() {
            return topicName;
        }

        public String getSpuId() {
            return spuId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodLogo() {
            return goodLogo;
        }

        public String getPrice() {
            return price;
        }

        public int getGoodIsExistence() {
            return goodIsExistence;
        }

        public int getCollectNumber() {
            return collectNumber;
        }

        public void setCollectNumber(int collectNumber) {
            this.collectNumber = collectNumber;
        }

        public int getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        public int getIsCollect() {
            return isCollect;
        }

        /**
         * Stores any int. Keeping the value to 1 or 2 is up to the caller.
         */
        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getUserIsCollect() {
            return userIsCollect;
        }

        public void setUserIsCollect(int userIsCollect) {
            this.userIsCollect = userIsCollect;
        }

        public void setIsDoDelFlag(int isDoDelFlag) {
            this.isDoDelFlag = isDoDelFlag;
        }

        public int getPage() {
            return page;
        }

        /**
         * Changes only this row object; the list's own paging is not touched.
         */
        public void setPage(int page) {
            this.page = page;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
