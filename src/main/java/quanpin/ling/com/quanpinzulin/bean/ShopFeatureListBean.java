/*
 * Lists the features a comment can pick. Each row has a fixed title and a selected flag, and that
 * flag is the only value here that can be changed after loading.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Reply listing the features a shop comment can pick.
 */
public class ShopFeatureListBean {

    public String responseCode;
    public String responseMessage;
    public List<ResponseDataBean> responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {

        public String title;
        /**
         * Absent from the reply it starts false. setSelected changes a row in place, so the same
         * list objects keep the current picks.
         */
        public boolean selected;

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
