/*
 * Holds a parsed receiver-address list response: a response code and message, plus two separate
 * lists of the same nested address entry. Each entry is a plain holder, but several setters write
 * two fields at once and two getters substitute values. The order in which setters run therefore
 * decides what paired fields such as addressId and id, phone and receiverPhone, or isDefault and
 * isSelfMentionDefault end up holding.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * 收货地址
 */
public class ReceiverGoodAddressList {


    /**
     * data and responseData carry lists of the same entry type but are stored and returned
     * independently. Neither getter falls back to the other, so a caller must read whichever list
     * the response filled.
     */
    public List<ResponseDataBean> data;
    public String responseCode;
    public List<ResponseDataBean> responseData;
    public String responseMessage;

    public List<ResponseDataBean> getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public List<ResponseDataBean> getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(List<ResponseDataBean> data) {
        this.data = data;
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
     * One address entry. Every scalar field is a string except isSelfBackDefault and
     * isSelfMentionDefault, which are ints that stay 0 when never set.
     */
    public static class ResponseDataBean {

        public String addressId;
        public String areaName;
        public String cityName;
        public String detailedAddress;
        public String id;
        public String isDefault;
        public String mentionName;
        public String merchantCode;
        public String phone;
        public String provinceName;
        public String receiverName;
        public String receiverPhone;
        public int isSelfBackDefault;
        public int isSelfMentionDefault;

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

        public String getId() {
            return id;
        }

        public String getIsDefault() {
            return isDefault;
        }

        public String getMentionName() {
            return mentionName;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getReceiverName() {
            // String concatenation turns a null name into the four-letter text "null", so this
            // getter never returns null. A name that was set comes back with the same characters.
            return receiverName + "";
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Selection state kept only on this object; no other setter here writes it, and it starts
         * false.
         */
        public boolean isSelected;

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

        public void setId(String id) {
            // Also overwrites addressId, so whichever of setId and setAddressId runs last decides
            // addressId. A null id leaves addressId as the text "null" while id stays null.
            this.addressId = id + "";
            this.id = id;
        }

        public void setIsDefault(String isDefault) {
            this.isDefault = isDefault;
        }

        public void setMentionName(String mentionName) {
            this.mentionName = mentionName;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setPhone(String phone) {
            // Copies the phone into receiverPhone as well. A later setReceiverPhone call overrides
            // that copy, while a later setPhone replaces both fields.
            this.receiverPhone = phone;
            this.phone = phone;
        }

        public String getReceiverPhone() {
            // When receiverPhone is null, for example after setReceiverPhone(null) following
            // setPhone("123"), the plain phone "123" is returned instead. If both are null the
            // result is null.
            if (receiverPhone == null) {
                return phone;
            }
            return receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public int isSelfBackDefault() {
            return isSelfBackDefault;
        }

        public void setSelfBackDefault(int selfBackDefault) {
            isSelfBackDefault = selfBackDefault;
        }

        public int isSelfMentionDefault() {
            return isSelfMentionDefault;
        }

        public void setSelfMentionDefault(int selfMentionDefault) {
            // Mirrors the int into isDefault as text, so 1 becomes "1", replacing any earlier
            // setIsDefault value. A later setIsDefault call changes isDefault without touching
            // isSelfMentionDefault.
            this.isDefault = selfMentionDefault + "";
            isSelfMentionDefault = selfMentionDefault;
        }
    }
}
