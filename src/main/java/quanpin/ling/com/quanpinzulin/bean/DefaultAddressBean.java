/*
 * Holds a response envelope made of a code, a message and one nested ResponseDataBean carrying an
 * address record. All members are public string fields or plain accessors, so reading code must
 * check responseData for null before use.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class DefaultAddressBean {
    /**
     * responseCode and responseMessage are strings, and this class defines and checks no success
     * value.
     */
    public String responseCode;
    /**
     * Null when the response carries no data, so callers must check it before dereferencing.
     */
    public ResponseDataBean responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * One address record, in which each field, including every part of the address, is a separate
     * string.
     */
    public static class ResponseDataBean {
        /**
         * addressId : string
         * areaName : string
         * cityName : string
         * detailedAddress : string
         * isDefault : string
         * provinceName : string
         * receiverName : string
         * receiverPhone : string
         */

        public String addressId;
        public String areaName;
        public String cityName;
        public String detailedAddress;
        /**
         * isDefault is a String, not a boolean, so tests on it must compare text rather than use
         * it as a flag.
         */
        public String isDefault;
        public String provinceName;
        public String receiverName;
        public String receiverPhone;

        /**
         * Returns the raw string identifier, which is null if never set.
         */
        public String getAddressId() {
            return addressId;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        /**
         * Returns the raw string, which is null when unset. No conversion to boolean is done.
         */
        public String getIsDefault() {
            return isDefault;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setDetailedAddress(String detailedAddress) {
            this.detailedAddress = detailedAddress;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }
    }
}
