/*
 * Holds a two-level category response: each ResponseDataBean carries an id, name, icon and a list
 * of CategoryList leaves, and the leaves have no children, so the tree stops at two levels. No
 * equals is overridden, so list lookups on either type compare object identity, not categoryId.
 * All fields are public and are read or written directly by their accessors.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class FirstTypeChildBean {
    /**
     * responseCode : 0
     * responseMessage : success
     */

    public String responseCode;
    /**
     * Top-level category entries; null until set, and stored by reference.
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

    public static class ResponseDataBean {
        /**
         * categoryId : 1.1
         * categoryName : 农事服务
         */

        public String categoryIcon;
        public String categoryId;
        /**
         * Second-level entries typed as the nested CategoryList, which has no child field of its
         * own.
         */
        public List<CategoryList> categoryListDTOList;
        public String categoryName;

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public List<CategoryList> getCategoryListDTOList() {
            return categoryListDTOList;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryListDTOList(List<CategoryList> categoryListDTOList) {
            this.categoryListDTOList = categoryListDTOList;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * Leaf category with icon, id and name only; with default equality, two leaves with the
         * same categoryId are still different list elements.
         */
        public static class CategoryList {
            /**
             * categoryId : 1.1.1
             * categoryName : 农技农事
             */

            public String categoryIcon;
            public String categoryId;
            public String categoryName;

            public String getCategoryIcon() {
                return categoryIcon;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryIcon(String categoryIcon) {
                this.categoryIcon = categoryIcon;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }
        }
    }
}
