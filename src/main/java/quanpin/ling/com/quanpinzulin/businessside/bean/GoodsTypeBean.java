/*
 * Models a three-level category chain: the top ResponseFDataBean holds one ResponseSDataBean in
 * childVO, which holds one ResponseTDataBean in its own childVO. The third level has no child
 * field, so the chain ends there. Each level carries an icon, a name and an id as text. The outer
 * bean exposes only the top level through getResponseData.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class GoodsTypeBean {

    public String responseCode;
    /**
     * Typed as the top level, so reaching the third level means
     * getResponseData().getChildVO().getChildVO(), with a null check at each step since any level
     * may be unset.
     */
    public ResponseFDataBean responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseFDataBean getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ResponseFDataBean responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * 内部类
     */
    public static class ResponseTDataBean {

        /**
         * Same three text fields as the other two levels but no childVO, so nothing can sit below
         * this level.
         */
        public String categoryIcon;
        public String categoryName;
        public String id;

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getId() {
            return id;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * 内部类
     */
    public static class ResponseSDataBean {

        public String categoryIcon;
        public String categoryName;
        /**
         * A single object, not a list, so each second-level node points to at most one third-level
         * node.
         */
        public ResponseTDataBean childVO;
        public String id;

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public ResponseTDataBean getChildVO() {
            return childVO;
        }

        public String getId() {
            return id;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setChildVO(ResponseTDataBean childVO) {
            this.childVO = childVO;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * 内部类
     */
    public static class ResponseFDataBean {

        public String categoryIcon;
        public String categoryName;
        /**
         * Also a single object, so the top level holds at most one second-level category; with one
         * child per level the whole result describes one path, not a tree.
         */
        public ResponseSDataBean childVO;
        public String id;

        public String getCategoryIcon() {
            return categoryIcon;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public ResponseSDataBean getChildVO() {
            return childVO;
        }

        public String getId() {
            return id;
        }

        public void setCategoryIcon(String categoryIcon) {
            this.categoryIcon = categoryIcon;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setChildVO(ResponseSDataBean childVO) {
            this.childVO = childVO;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
