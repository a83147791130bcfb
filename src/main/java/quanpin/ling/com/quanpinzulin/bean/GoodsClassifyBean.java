/*
 * Holds a response whose payload is a list of category records, each with icon, ids, level, parent
 * id, sort key, status and two timestamps. Every record field is a String, including the ones that
 * look numeric or like dates, so any ordering, arithmetic or date handling has to parse them
 * first. All fields are public and their getters and setters read or write them directly, with no
 * null replacement or validation.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class GoodsClassifyBean {
    /**
     * responseCode : 0
     * responseData : [{"categoryIcon":"https://cdn.pixabay.com/photo/2018/01/15/22/18/icon-3085250_1280.png","categoryId":"1","categoryLevel":"1","categoryName":"蔬菜","categoryParentId":"","categorySort":"2","categoryStatus":"enable","createTime":"2018-08-12 15:57:03","id":"22223","updateTime":"2018-08-12 15:57:03"}]
     * responseMessage : string
     */

    public String responseCode;
    /**
     * Null until set; the setter stores the caller's list reference.
     */
    public List<ResponseDataBean> responseData;
    public String responseMessage;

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

    /**
     * One category record. Parent links go through categoryParentId, and no field holds child
     * records, so building a hierarchy means matching ids across the list.
     */
    public static class ResponseDataBean {
        /**
         * categoryIcon : https://cdn.pixabay.com/photo/2018/01/15/22/18/icon-3085250_1280.png
         * categoryId : 1
         * categoryLevel : 1
         * categoryName : 蔬菜
         * categoryParentId :
         * categorySort : 2
         * categoryStatus : enable
         * createTime : 2018-08-12 15:57:03
         * id : 22223
         * updateTime : 2018-08-12 15:57:03
         */

        public String categoryIcon;
        /**
         * Separate from id below; the two are set independently, and nothing here keeps them
         * related.
         */
        public String categoryId;
        /**
         * Level kept as text; compare it as a string or parse it before doing arithmetic.
         */
        public String categoryLevel;
        public String categoryName;
        /**
         * Refers to a parent by its id string; nothing checks that a matching record exists in the
         * same list.
         */
        public String categoryParentId;
        /**
         * Sort key kept as text, so sorting with String.compareTo orders "10" before "2"; parse to
         * a number for numeric order.
         */
        public String categorySort;
        /**
         * Status kept as free text; the accessors accept any value.
         */
        public String categoryStatus;
        /**
         * Timestamps are plain strings and are never parsed or checked for format here.
         */
        public String createTime;
        public String id;
        public String updateTime;

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public String getCategoryLevel() {
            return categoryLevel;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategoryParentId() {
            return categoryParentId;
        }

        public String getCategorySort() {
            return categorySort;
        }

        public String getCategoryStatus() {
            return categoryStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getId() {
            return id;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryLevel(String categoryLevel) {
            this.categoryLevel = categoryLevel;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryParentId(String categoryParentId) {
            this.categoryParentId = categoryParentId;
        }

        public void setCategorySort(String categorySort) {
            this.categorySort = categorySort;
        }

        public void setCategoryStatus(String categoryStatus) {
            this.categoryStatus = categoryStatus;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }


}
