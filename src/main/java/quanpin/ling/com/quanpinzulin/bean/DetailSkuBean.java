/*
 * Holds one response with a code, a message and a single data object that carries goods prices and
 * lease prices, stock, name, logo, item code and id. All fields are public, so the getters and
 * setters give no protection and are just a second way to reach the same storage. Nothing here
 * validates, converts or parses any value. The nested SplicingBean holds an attribute name, its
 * list of values and two boolean flags. It is declared inside ResponseDataBean only for scoping:
 * being static, it keeps no link to a ResponseDataBean instance.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class DetailSkuBean {
    public String responseCode;
    public String responseMessage;
    /**
     * Reached through getResponseData and setResponseData, so the property name seen through the
     * accessors is responseData while the field itself is data. Code that maps by field name and
     * code that maps by accessor name therefore see different keys.
     */
    public ResponseDataBean data;

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataBean getResponseData() {
        return data;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Stores the reference as given, including null, and getResponseData then returns null, so
     * callers must check it before reading any price.
     */
    public void setResponseData(ResponseDataBean data) {
        this.data = data;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Every price here, including the six lease prices, is kept as the string supplied, so any
     * arithmetic or comparison needs the caller to parse it and to handle null or non-numeric
     * text.
     */
    public static class ResponseDataBean {
        public String goodsDepositPrice;
        public String goodsItemCode;
        public String markingPrice;
        /**
         * This is the only numeric field. As a primitive int it reads 0 when never set, so 0
         * cannot tell an unset stock from an empty one.
         */
        public int goodsStock;
        public String goodsLeasePriceWeek;
        public String immediatePrice;
        public String goodsLeasePriceYear;
        public String goodsLeasePriceMonth;
        public String goodsLeasePriceQuarter;
        public String goodsLeasePriceDay;
        public String goodsLogo;
        public String goodsSkuName;
        public String goodsLeasePriceHour;
        public String id;
        public String goodsOriginalPrice;
        public String goodsPrice;

        public String getGoodsDepositPrice() {
            return goodsDepositPrice;
        }

        public String getGoodsItemCode() {
            return goodsItemCode;
        }

        public String getMarkingPrice() {
            return markingPrice;
        }

        public int getGoodsStock() {
            return goodsStock;
        }

        public String getGoodsLeasePriceWeek() {
            return goodsLeasePriceWeek;
        }

        public String getImmediatePrice() {
            return immediatePrice;
        }

        public String getGoodsLeasePriceYear() {
            return goodsLeasePriceYear;
        }

        public String getGoodsLeasePriceMonth() {
            return goodsLeasePriceMonth;
        }

        public String getGoodsLeasePriceQuarter() {
            return goodsLeasePriceQuarter;
        }

        public String getGoodsLeasePriceDay() {
            return goodsLeasePriceDay;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public String getGoodsLeasePriceHour() {
            return goodsLeasePriceHour;
        }

        public String getId() {
            return id;
        }

        public String getGoodsOriginalPrice() {
            return goodsOriginalPrice;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGoodsSkuName() {
            return goodsSkuName;
        }

        public void setGoodsDepositPrice(String goodsDepositPrice) {
            this.goodsDepositPrice = goodsDepositPrice;
        }

        public void setGoodsItemCode(String goodsItemCode) {
            this.goodsItemCode = goodsItemCode;
        }

        public void setMarkingPrice(String markingPrice) {
            this.markingPrice = markingPrice;
        }

        public void setGoodsStock(int goodsStock) {
            this.goodsStock = goodsStock;
        }

        public void setGoodsLeasePriceWeek(String goodsLeasePriceWeek) {
            this.goodsLeasePriceWeek = goodsLeasePriceWeek;
        }

        public void setImmediatePrice(String immediatePrice) {
            this.immediatePrice = immediatePrice;
        }

        public void setGoodsLeasePriceYear(String goodsLeasePriceYear) {
            this.goodsLeasePriceYear = goodsLeasePriceYear;
        }

        public void setGoodsLeasePriceMonth(String goodsLeasePriceMonth) {
            this.goodsLeasePriceMonth = goodsLeasePriceMonth;
        }

        public void setGoodsLeasePriceQuarter(String goodsLeasePriceQuarter) {
            this.goodsLeasePriceQuarter = goodsLeasePriceQuarter;
        }

        public void setGoodsLeasePriceDay(String goodsLeasePriceDay) {
            this.goodsLeasePriceDay = goodsLeasePriceDay;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public void setGoodsLeasePriceHour(String goodsLeasePriceHour) {
            this.goodsLeasePriceHour = goodsLeasePriceHour;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setGoodsOriginalPrice(String goodsOriginalPrice) {
            this.goodsOriginalPrice = goodsOriginalPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGoodsSkuName(String goodsSkuName) {
            this.goodsSkuName = goodsSkuName;
        }


        /**
         * Static, so it can be created without any ResponseDataBean, and no field of
         * ResponseDataBean refers to it.
         */
        public static class SplicingBean {
            public String attributeName;
            /**
             * The setter stores the list reference it is given and the getter returns that same
             * reference, so a change made through either is seen by every holder of it.
             */
            public List<String> attributeValue;
            public boolean isSelected;//是否被半选
            public boolean isRefreshDisable;//不可选

            public String getAttributeName() {
                return attributeName;
            }

            public List<String> getAttributeValue() {
                return attributeValue;
            }

            /**
             * Follows the is-prefix boolean pattern: the getter is isRefreshDisable and the setter
             * setRefreshDisable, both working on the field isRefreshDisable. The field defaults to
             * false, as isSelected does.
             */
            public boolean isRefreshDisable() {
                return isRefreshDisable;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setAttributeName(String attributeName) {
                this.attributeName = attributeName;
            }

            public void setAttributeValue(List<String> attributeValue) {
                this.attributeValue = attributeValue;
            }

            public void setRefreshDisable(boolean refreshDisable) {
                isRefreshDisable = refreshDisable;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }


    }
}
