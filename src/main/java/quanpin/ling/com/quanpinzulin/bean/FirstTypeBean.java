/*
 * Holds a category response whose payload is a recursive tree: each ResponseDataBean has an id,
 * name and icon, plus a list of children of the same type, so any depth fits. Entries compare
 * equal by categoryId alone, which lets list methods such as contains and indexOf find an entry
 * already present even when its other fields differ. CategoryList is a flat category record with
 * no children, and no field in this file links it to the tree.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.ArrayList;
import java.util.List;

public class FirstTypeBean {
    /**
     * responseCode : 0
     * responseMessage : 成功
     */

    public String responseCode;
    /**
     * Declared as the concrete ArrayList type, so setters and callers must supply an ArrayList,
     * not any List.
     */
    public ArrayList<ResponseDataBean> responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public ArrayList<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ArrayList<ResponseDataBean> responseData) {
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
         * Children have the same type as their parent, so the same equality rule and accessors
         * apply at every level; null marks an entry with no child list.
         */
        public List<ResponseDataBean> categoryListDTOList;
        public String categoryName;




        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public List<ResponseDataBean> getCategoryListDTOList() {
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

        public void setCategoryListDTOList(List<ResponseDataBean> categoryListDTOList) {
            this.categoryListDTOList = categoryListDTOList;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        /**
         * 重写equals，按categoryId判断列表里是否已包含该条目
         */
        @Override
        public boolean equals(Object obj) {
            // Null is never equal to an entry, which keeps list lookups with null elements from
            // failing.
            if (obj == null) {
                return false;
            }
            Class<?> aclass = obj.getClass();
            // Compares exact runtime classes, so a subclass instance is never equal to a plain
            // ResponseDataBean even when its categoryId matches.
            if (ResponseDataBean.class != aclass) {
                return false;
            }
            ResponseDataBean temp = (ResponseDataBean) obj;
            // Only categoryId decides equality: two entries with categoryId "1.1" but different
            // names or icons are equal. Calling equals requires this entry's categoryId to be
            // non-null.
            if (!this.categoryId.equals(temp.categoryId)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Flat category record with the same three scalar fields as ResponseDataBean but no child list
     * and no custom equality.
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
