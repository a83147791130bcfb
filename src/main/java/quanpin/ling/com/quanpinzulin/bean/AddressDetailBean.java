/*
 * Holds one address detail reply in public fields read through getters, with no setters and no
 * logic. Either wrapper may be null, because a reply fills only the one for its kind of address.
 * The two nested types share the province, city, area, detailed address, default and postal code
 * fields. Only the pickup-point type has an id and a point name, and it calls the phone field
 * phone rather than receiverPhone.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply to an address detail request: responseData for a receiving address, data for a pick-up point.
 */
public class AddressDetailBean {

    /**
     * Kept as a string; the screens shown compare such codes with the text "200".
     */
    public String responseCode;
    public String responseMessage;
    public ResponseDataBean responseData;
    public DataBean data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public DataBean getData() {
        return data;
    }

    public static class ResponseDataBean {

        public String receiverName;
        public String receiverPhone;
        public String provinceName;
        public String cityName;
        public String areaName;
        public String detailedAddress;
        /**
         * Kept as a string; its values are not interpreted here.
         */
        public String isDefault;
        public String postalCode;

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }

    public static class DataBean {

        /**
         * Only the pickup-point form carries its own id; the receiving-address form has none.
         */
        public String id;
        public String mentionName;
        public String receiverName;
        /**
         * The phone is named phone here but receiverPhone in the receiving-address form, following
         * each reply's field names.
         */
        public String phone;
        public String provinceName;
        public String cityName;
        public String areaName;
        public String detailedAddress;
        public String isDefault;
        public String postalCode;

        public String getId() {
            return id;
        }

        public String getMentionName() {
            return mentionName;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getPostalCode() {
            return postalCode;
        }
    }
}
