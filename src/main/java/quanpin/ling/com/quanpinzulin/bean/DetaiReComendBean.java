/*
 * Holds a response carrying a list of ResponseDataBean entries, each with product text fields and
 * a nested DataSKUBean of price and logo strings. The list lives in a field named data while its
 * accessors are getResponseData and setResponseData, so a mapper that reads fields sees the key
 * data and one that uses accessors sees responseData. Most getters return fields unchanged.
 * getIsSafe and getUnitName replace null with an empty string, and getUnitName also adds a leading
 * slash.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class DetaiReComendBean {

    public String responseCode;
    /**
     * The field name differs from its accessor names, so renaming either side changes which key a
     * field-based or accessor-based mapper uses.
     */
    public List<ResponseDataBean> data;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public List<DetaiReComendBean.ResponseDataBean> getResponseData() {
        return data;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(List<ResponseDataBean> data) {
        this.data = data;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class ResponseDataBean {
        public String brandName;
        public String categoryId;
        public DataSKUBean details;
        public String goodsCode;
        public String goodsCompany;
        public String goodsItemCode;
        /**
         * spuLog is shared by two accessor pairs: getGoodsLogo/setGoodsLogo and
         * getSpuLog/setSpuLog both read and write this one field. It is separate from
         * DataSKUBean.goodsLogo.
         */
        public String spuLog;
        public String goodsName;
        public String id;
        public String isSafe;
        /**
         * Typed as Object, so its content has no fixed shape here and callers must cast or inspect
         * it.
         */
        public Object merchantDetailDTO;
        public String price;
        public String salesVolume;
        /**
         * The field name is capitalised, so a field-based mapper uses the key UnitName while the
         * accessors are getUnitName and setUnitName.
         */
        public String UnitName;

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public DataSKUBean getDetails() {
            return details;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsCompany() {
            return goodsCompany;
        }

        public String getGoodsItemCode() {
            return goodsItemCode;
        }

        /**
         * Returns spuLog, the same value that getSpuLog returns.
         */
        public String getGoodsLogo() {
            return spuLog;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getId() {
            return id;
        }

        public String getIsSafe() {
            // Null becomes an empty string so callers can compare or display it without a null
            // check. A set value is returned as is.
            if (isSafe == null) {
                return "";
            } else {
                return isSafe;
            }
        }

        public Object getMerchantDetailDTO() {
            return merchantDetailDTO;
        }

        public String getPrice() {
            return price;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public String getSpuLog() {
            return spuLog;
        }

        public String getUnitName() {
            // Builds a suffix: null gives an empty string, and otherwise a slash is added in
            // front, so a stored "day" returns "/day". Passing that result back to setUnitName
            // stores "/day", and a later call then returns "//day".
            if (UnitName == null) {
                return "";
            } else {
                return "/" + UnitName;
            }
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setDetails(DataSKUBean details) {
            this.details = details;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsCompany(String goodsCompany) {
            this.goodsCompany = goodsCompany;
        }

        public void setGoodsItemCode(String goodsItemCode) {
            this.goodsItemCode = goodsItemCode;
        }

        public void setGoodsLogo(String spuLog) {
            this.spuLog = spuLog;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSafe(String isSafe) {
            this.isSafe = isSafe;
        }

        public void setMerchantDetailDTO(Object merchantDetailDTO) {
            this.merchantDetailDTO = merchantDetailDTO;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public void setSpuLog(String spuLog) {
            this.spuLog = spuLog;
        }

        /**
         * Stores the value without a slash. The slash is added only on read, by getUnitName.
         */
        public void setUnitName(String unitName) {
            this.UnitName = unitName;
        }
    }

    /**
     * Price and logo strings for one entry. The prices stay text, so any arithmetic needs a parse
     * by the caller.
     */
    public static class DataSKUBean {
        /**
         * goodsDepositPrice : string
         * goodsLeasePriceDay : string
         * goodsLogo : string
         * goodsOriginalPrice : string
         */

        public String goodsDepositPrice;
        public String goodsLeasePriceDay;
        public String goodsLogo;
        public String goodsOriginalPrice;

        public String getGoodsDepositPrice() {
            return goodsDepositPrice;
        }

        public String getGoodsLeasePriceDay() {
            return goodsLeasePriceDay;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public String getGoodsOriginalPrice() {
            return goodsOriginalPrice;
        }

        public void setGoodsDepositPrice(String goodsDepositPrice) {
            this.goodsDepositPrice = goodsDepositPrice;
        }

        public void setGoodsLeasePriceDay(String goodsLeasePriceDay) {
            this.goodsLeasePriceDay = goodsLeasePriceDay;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public void setGoodsOriginalPrice(String goodsOriginalPrice) {
            this.goodsOriginalPrice = goodsOriginalPrice;
        }
    }
}
