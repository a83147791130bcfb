/*
 * Holds a response whose merchant records sit one level down, under data and then items, next to a
 * response code and message. Each record carries a merchant's code, name, type, avatar, phone and
 * an int level. Fields are public with matching getters and setters. Reading a record goes data,
 * then items, then the element, and each step may be null because no field is initialized.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.ArrayList;

public class MineFollowList {

    public String responseCode;
    public String responseMessage;
    /**
     * A wrapper object, not a list: the records live in data.items, so both data and its items
     * need null checks before iterating.
     */
    public ResponseJDataBean data;

    public ResponseJDataBean getData() {
        return data;

    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(ResponseJDataBean responseData) {
        this.data = responseData;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class ResponseJDataBean {
        /**
         * Declared as ArrayList rather than List, so the setter accepts only that concrete type
         * and the getter returns it.
         */
        public ArrayList<ResponseDataBean> items;

        public void setItems(ArrayList<ResponseDataBean> items) {
            this.items = items;
        }

        public ArrayList<ResponseDataBean> getItems() {
            return items;
        }
    }

    public static class ResponseDataBean {

        public String merchantCode;
        public String merchantName;
        public String merchantType;
        public String merchantAvatar;
        public String merchantPhone;
        /**
         * Primitive int, so an unset level reads as 0 rather than null, and that cannot be told
         * apart from a real level of zero.
         */
        public int merchantLevel;

        public String getMerchantAvatar() {
            return merchantAvatar;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public int getMerchantLevel() {
            return merchantLevel;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantPhone() {
            return merchantPhone;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public void setMerchantAvatar(String merchantAvatar) {
            this.merchantAvatar = merchantAvatar;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantLevel(int merchantLevel) {
            this.merchantLevel = merchantLevel;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setMerchantPhone(String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }
    }
}
