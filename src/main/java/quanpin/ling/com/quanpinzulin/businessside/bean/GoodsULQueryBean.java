/*
 * Holds a paged goods-list reply: a top-level code, message and total string wrap a data object
 * whose list carries one ResponseDataBean per goods entry, each optionally with a nested
 * GoodsSkuNameBean. Every field is public and also has a getter and setter, so values can be read
 * either way. The few getters that replace null with a default only do so when called, and a
 * direct field read still sees null. No method here checks or converts values, and nothing links
 * total to the length of the list.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class GoodsULQueryBean {

    public String responseCode;
    /**
     * total is kept as a String, so any numeric use needs parsing by the caller, and a missing
     * value stays null.
     */
    public String total;
    /**
     * Null until set, so reaching the entries takes two null checks: first data, then its list.
     */
    public ResponseDataJBean data;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public ResponseDataJBean getData() {
        return data;
    }

    public void setData(ResponseDataJBean data) {
        this.data = data;
    }

    public String responseMessage;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Holds the list in a field named items while its accessors are named getResponseData and
     * setResponseData, so anything mapping by field name uses the key items and anything mapping
     * by bean property uses responseData.
     */
    public static class ResponseDataJBean {

        public List<ResponseDataBean> items;

        public List<ResponseDataBean> getResponseData() {
            return items;
        }

        public void setResponseData(List<ResponseDataBean> items) {
            this.items = items;
        }
    }

    /**
     * One goods entry. Counts, prices and stock are all Strings here, except concernVolume, which
     * is an int and reads as 0 when never set.
     */
    public static class ResponseDataBean {
        public String id;
        public String goodsName;
        public String goodsLogo;
        public String goodsCompany;
        public String goodsStatus;
        /**
         * publishStatus has a plain getter, so unlike goodsStatus it can come back null.
         */
        public String publishStatus;
        public String goodsOriginalPrice;
        public String goodsLeasePrice;
        public String goodsDepositPrice;
        /**
         * goodsStock here is a String, while the per-SKU stock in GoodsSkuNameBean is an int, so
         * comparing them needs a conversion.
         */
        public String goodsStock;
        public String minLeaseDay;
        public String collectionVolume;
        public String browsingVolume;
        public String salesVolume;
        public String isSafe;
        public String unitName;
        public String commentVolume;

        public String getGoodsCompany() {
            return goodsCompany;
        }

        public void setGoodsCompany(String goodsCompany) {
            this.goodsCompany = goodsCompany;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        public String getCommentVolume() {
            return commentVolume;
        }

        public void setCommentVolume(String commentVolume) {
            this.commentVolume = commentVolume;
        }

        public String getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }

        public String getIsSafe() {
            return isSafe;
        }

        public void setIsSafe(String isSafe) {
            this.isSafe = isSafe;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * An int, unlike the other volume fields, so it cannot be null and defaults to 0; a count
         * of 0 and an absent count look the same.
         */
        public int concernVolume;

        public String getBrowsingVolume() {
            return browsingVolume;
        }

        public void setBrowsingVolume(String browsingVolume) {
            this.browsingVolume = browsingVolume;
        }

        public String getCollectionVolume() {
            return collectionVolume;
        }

        public void setCollectionVolume(String collectionVolume) {
            this.collectionVolume = collectionVolume;
        }

        public int getConcernVolume() {
            return concernVolume;
        }

        public void setConcernVolume(int concernVolume) {
            this.concernVolume = concernVolume;
        }

        /**
         * createTime and createDate are independent fields; setting one leaves the other
         * untouched.
         */
        public String createTime;

        public String createDate;

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsOriginalPrice() {
            return goodsOriginalPrice;
        }

        public void setGoodsOriginalPrice(String goodsOriginalPrice) {
            this.goodsOriginalPrice = goodsOriginalPrice;
        }

        public String getGoodsLeasePrice() {
            return goodsLeasePrice;
        }

        public void setGoodsLeasePrice(String goodsLeasePrice) {
            this.goodsLeasePrice = goodsLeasePrice;
        }

        public String getGoodsDepositPrice() {
            return goodsDepositPrice;
        }

        public void setGoodsDepositPrice(String goodsDepositPrice) {
            this.goodsDepositPrice = goodsDepositPrice;
        }

        public String getGoodsStock() {
            return goodsStock;
        }

        public void setGoodsStock(String goodsStock) {
            this.goodsStock = goodsStock;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public String getMinLeaseDay() {
            return minLeaseDay;
        }

        public void setMinLeaseDay(String minLeaseDay) {
            this.minLeaseDay = minLeaseDay;
        }

        /**
         * Substitutes "0" only for null: a null field yields "0", while "" or "3" are returned as
         * stored, so an empty status is not normalised.
         */
        public String getGoodsStatus() {
            if (goodsStatus == null) {
                return "0";
            }
            return goodsStatus;
        }

        public void setGoodsStatus(String goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        /**
         * The nested SKU object lives in the field details but its accessors are named
         * goodsSkuName, so field-based and property-based mapping see different keys; it is null
         * until set.
         */
        public GoodsSkuNameBean details;

        /**
         * Returns the GoodsSkuNameBean object, not the String of the same name held inside that
         * nested class.
         */
        public GoodsSkuNameBean getGoodsSkuName() {
            return details;
        }

        public void setGoodsSkuName(GoodsSkuNameBean details) {
            this.details = details;
        }

        /**
         * One SKU's prices, stock and attributes. Prices are Strings, while goodsStock is an int
         * that defaults to 0, unlike the String stock on the enclosing entry.
         */
        public static class GoodsSkuNameBean {


            /**
             * goodsDepositPrice : 0
             * goodsLeasePriceDay : 1.00
             * goodsOriginalPrice : 41.00
             * goodsPrice : 2
             * goodsStock : 10
             * markingPrice : 15.00
             * 尺寸 : xl
             * 颜色 : 白色
             * goodsLeasePriceHour : null
             * goodsLeasePriceWeek : null
             * goodsLeasePriceQuarter : null
             * goodsLeasePriceMonth : null
             * goodsLeasePriceYear : null
             * createDate : null
             * goodsSkuName : null
             * goodsLogo : null
             */

            public String goodsDepositPrice;
            public String goodsLeasePriceDay;
            public String goodsOriginalPrice;
            public String goodsPrice;
            public int goodsStock;
            public String markingPrice;
            /**
             * These two fields use non-ASCII identifiers, which Java accepts; any key matched
             * against the field names has to use exactly these characters, and the accessors keep
             * them as get尺寸 and get颜色.
             */
            public String 尺寸;
            public String 颜色;
            /**
             * The hour, week, quarter, month and year prices have plain getters with no default,
             * so each may return null.
             */
            public String goodsLeasePriceHour;
            public String goodsLeasePriceWeek;
            public String goodsLeasePriceQuarter;
            public String goodsLeasePriceMonth;
            public String goodsLeasePriceYear;
            /**
             * createDate, goodsSkuName and goodsLogo here are separate from the same-named fields
             * of the enclosing entry; setting one does not change the other.
             */
            public String createDate;
            public String goodsSkuName;
            public String goodsLogo;

            /**
             * Plain getter: unlike goodsPrice it has no default, so a missing deposit returns
             * null.
             */
            public String getGoodsDepositPrice() {
                return goodsDepositPrice;
            }

            public void setGoodsDepositPrice(String goodsDepositPrice) {
                this.goodsDepositPrice = goodsDepositPrice;
            }

            /**
             * Returns "" when the field is null, so text built from it never shows "null"; a
             * stored "1.00" comes back unchanged.
             */
            public String getGoodsLeasePriceDay() {
                if (goodsLeasePriceDay == null) {
                    return "";
                }
                return goodsLeasePriceDay;


            }

            public void setGoodsLeasePriceDay(String goodsLeasePriceDay) {
                this.goodsLeasePriceDay = goodsLeasePriceDay;
            }

            public String getGoodsOriginalPrice() {
                return goodsOriginalPrice;
            }

            public void setGoodsOriginalPrice(String goodsOriginalPrice) {
                this.goodsOriginalPrice = goodsOriginalPrice;
            }

            /**
             * Defaults differ from the day price: a null goodsPrice yields "0.0", not "". For
             * example, unset gives "0.0", "2" gives "2", and "" stays "" since only null is
             * replaced.
             */
            public String getGoodsPrice() {
                if (goodsPrice == null) {
                    return "0.0";
                }
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public int getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }

            public String getMarkingPrice() {
                return markingPrice;
            }

            public void setMarkingPrice(String markingPrice) {
                this.markingPrice = markingPrice;
            }

            public String get尺寸() {
                return 尺寸;
            }

            public void set尺寸(String 尺寸) {
                this.尺寸 = 尺寸;
            }

            public String get颜色() {
                return 颜色;
            }

            public void set颜色(String 颜色) {
                this.颜色 = 颜色;
            }

            public String getGoodsLeasePriceHour() {
                return goodsLeasePriceHour;
            }

            public void setGoodsLeasePriceHour(String goodsLeasePriceHour) {
                this.goodsLeasePriceHour = goodsLeasePriceHour;
            }

            public String getGoodsLeasePriceWeek() {
                return goodsLeasePriceWeek;
            }

            public void setGoodsLeasePriceWeek(String goodsLeasePriceWeek) {
                this.goodsLeasePriceWeek = goodsLeasePriceWeek;
            }

            public String getGoodsLeasePriceQuarter() {
                return goodsLeasePriceQuarter;
            }

            public void setGoodsLeasePriceQuarter(String goodsLeasePriceQuarter) {
                this.goodsLeasePriceQuarter = goodsLeasePriceQuarter;
            }

            public String getGoodsLeasePriceMonth() {
                return goodsLeasePriceMonth;
            }

            public void setGoodsLeasePriceMonth(String goodsLeasePriceMonth) {
                this.goodsLeasePriceMonth = goodsLeasePriceMonth;
            }

            public String getGoodsLeasePriceYear() {
                return goodsLeasePriceYear;
            }

            public void setGoodsLeasePriceYear(String goodsLeasePriceYear) {
                this.goodsLeasePriceYear = goodsLeasePriceYear;
            }

            public String getCreateDate() {
                return createDate;
            }

            public void setCreateDate(String createDate) {
                this.createDate = createDate;
            }

            public String getGoodsSkuName() {
                return goodsSkuName;
            }

            public void setGoodsSkuName(String goodsSkuName) {
                this.goodsSkuName = goodsSkuName;
            }

            public String getGoodsLogo() {
                return goodsLogo;
            }

            public void setGoodsLogo(String goodsLogo) {
                this.goodsLogo = goodsLogo;
            }
        }
    }

}
