/*
 * Models a response with a status code, a message and, under responseData, a merchant's legal
 * person name, mobile number and address, split into province, city and area names plus
 * merchantAddress. Every getter returns its field as stored with no default, so unset fields read
 * as null.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class ShopAddressBean {


    /**
     * responseCode : 2000
     * responseMessage : 获取商家信息成功
     */

    public String responseCode;
    /**
     * Null when no merchant data was set; callers must check it before reading the nested fields.
     */
    public ResponseDataBean responseData;
    public String responseMessage;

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

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * The address comes as separate parts, province, city and area names plus merchantAddress;
     * nothing here joins them, so a caller wanting one address line has to concatenate the parts
     * itself and handle any part that is null.
     */
    public static class ResponseDataBean {

        public String legalPersonName;
        public String merchantAddress;
        public String merchantAreaName;
        public String merchantCityName;
        /**
         * The phone number is kept as a String, so leading zeros and any formatting stay as given.
         */
        public String merchantMobile;
        public String merchantProvinceName;

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public String getMerchantAreaName() {
            return merchantAreaName;
        }

        public void setMerchantAreaName(String merchantAreaName) {
            this.merchantAreaName = merchantAreaName;
        }

        public String getMerchantCityName() {
            return merchantCityName;
        }

        public void setMerchantCityName(String merchantCityName) {
            this.merchantCityName = merchantCityName;
        }

        public String getMerchantMobile() {
            return merchantMobile;
        }

        public void setMerchantMobile(String merchantMobile) {
            this.merchantMobile = merchantMobile;
        }

        public String getMerchantProvinceName() {
            return merchantProvinceName;
        }

        public void setMerchantProvinceName(String merchantProvinceName) {
            this.merchantProvinceName = merchantProvinceName;
        }
    }
}
