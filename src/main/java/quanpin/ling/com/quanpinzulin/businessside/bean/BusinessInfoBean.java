/*
 * Holds a merchant's profile from one response: message, code and a nested ResponseDataBean with
 * contact, location, category, level, avatar and authentication fields. Every field is a public
 * String with a plain getter and setter, so values pass through unchanged. The isNameUpdateSign
 * field has two getters that return the same value, so callers may use either.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class BusinessInfoBean {

    public String responseMessage;
    public String responseCode;
    /**
     * Single nested object; null until setResponseData is called.
     */
    public ResponseDataBean responseData;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    /**
     * Static nested type, so it is built without an outer BusinessInfoBean and attached
     * afterwards; all twenty fields start as null.
     */
    public static class ResponseDataBean {

        /**
         * merchantMobile and merchantPhone are separate fields; setting one leaves the other as it
         * was.
         */
        public String merchantMobile;
        /**
         * Authentication status is a String rather than a boolean or enum, so a check has to
         * compare text; null, empty and any unexpected code are all possible values.
         */
        public String authenticationStatus;
        public String merchantProvinceName;
        /**
         * Although it has an is prefix, this is a String, not a boolean, so it can hold more than
         * two values or null; test it with a string comparison.
         */
        public String isNameUpdateSign;
        public String merchantCityName;
        public String mainCategoryNameDetail;
        public String businessRealName;
        public String merchantPhone;
        public String merchantAreaName;
        public String companyName;
        public String merchantAddress;
        /**
         * Level is text, so ordering levels by this value compares strings character by character,
         * e.g. "10" sorts before "9".
         */
        public String merchantLevel;
        public String cloudCommunicationNumber;
        public String merchantSign;
        /**
         * id is kept as a String, so ids are compared with equals and may contain any characters.
         */
        public String id;
        public String mainCategoryName;
        /**
         * Avatar kept as a plain String; nothing here loads or checks it.
         */
        public String merchantAvatar;
        public String merchantName;
        public String merchantCode;
        public String merchantType;

        public String getMerchantMobile() {
            return merchantMobile;
        }

        public void setMerchantMobile(String merchantMobile) {
            this.merchantMobile = merchantMobile;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getMerchantProvinceName() {
            return merchantProvinceName;
        }

        public void setMerchantProvinceName(String merchantProvinceName) {
            this.merchantProvinceName = merchantProvinceName;
        }

        /**
         * Both getIsNameUpdateSign and isIsNameUpdateSign below return this same field; JavaBeans
         * rules treat is-prefixed methods as getters only for boolean properties, so bean tools
         * see this property through the get form.
         */
        public String getIsNameUpdateSign() {
            return isNameUpdateSign;
        }

        /**
         * Second reader of isNameUpdateSign with the same result; the two stay in step because
         * they read one field.
         */
        public String isIsNameUpdateSign() {
            return isNameUpdateSign;
        }

        public void setIsNameUpdateSign(String isNameUpdateSign) {
            this.isNameUpdateSign = isNameUpdateSign;
        }

        public String getMerchantCityName() {
            return merchantCityName;
        }

        public void setMerchantCityName(String merchantCityName) {
            this.merchantCityName = merchantCityName;
        }

        public String getMainCategoryNameDetail() {
            return mainCategoryNameDetail;
        }

        public void setMainCategoryNameDetail(String mainCategoryNameDetail) {
            this.mainCategoryNameDetail = mainCategoryNameDetail;
        }

        public String getBusinessRealName() {
            return businessRealName;
        }

        public void setBusinessRealName(String businessRealName) {
            this.businessRealName = businessRealName;
        }

        public String getMerchantPhone() {
            return merchantPhone;
        }

        public void setMerchantPhone(String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }

        public String getMerchantAreaName() {
            return merchantAreaName;
        }

        public void setMerchantAreaName(String merchantAreaName) {
            this.merchantAreaName = merchantAreaName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public String getMerchantLevel() {
            return merchantLevel;
        }

        public void setMerchantLevel(String merchantLevel) {
            this.merchantLevel = merchantLevel;
        }

        public String getCloudCommunicationNumber() {
            return cloudCommunicationNumber;
        }

        public void setCloudCommunicationNumber(String cloudCommunicationNumber) {
            this.cloudCommunicationNumber = cloudCommunicationNumber;
        }

        public String getMerchantSign() {
            return merchantSign;
        }

        public void setMerchantSign(String merchantSign) {
            this.merchantSign = merchantSign;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMainCategoryName() {
            return mainCategoryName;
        }

        public void setMainCategoryName(String mainCategoryName) {
            this.mainCategoryName = mainCategoryName;
        }

        public String getMerchantAvatar() {
            return merchantAvatar;
        }

        public void setMerchantAvatar(String merchantAvatar) {
            this.merchantAvatar = merchantAvatar;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }
    }
}
