/*
 * Holds the parsed reply for one goods detail: a response code and message plus a ResponseDataBean
 * describing the goods, its merchant, its prices and its stock-keeping units. Values come in
 * through the public fields or the setters and go out through the getters. ResponseDataBean owns a
 * list of GoodsSkuNameBean entries and a list of GoodsSkuAttrBean groups, and each group owns its
 * own GoodsSkuValueBean list. No state is shared between instances and no call order is required.
 * Five getters replace null with an empty string; every other getter returns the stored value
 * unchanged, null included.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Outer envelope: responseCode and responseMessage sit beside the payload, and data stays null
 * until a value is set, so getResponseData can return null for a reply that carries no payload.
 */
public class ShopDetailInfoBean {

    public String responseCode;
    /**
     * The field is named data while its accessors use the name ResponseData; both names refer to
     * this one reference, so a reader that goes by field names and one that goes by getter names
     * see different property names for the same value.
     */
    public ResponseDataBean data;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * Returns data as stored, null included; unlike a few getters in ResponseDataBean, no empty
     * default is substituted here.
     */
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
     * Stores the given reference without copying, so later changes the caller makes to that object
     * show up through this bean too.
     */
    public void setResponseData(ResponseDataBean responseDataBean) {
        this.data = responseDataBean;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Static nested, so it can be created without an enclosing ShopDetailInfoBean. It shares its
     * simple name with ShopListBean.ResponseDataBean, so code that uses both must qualify at least
     * one of them.
     */
    public static class ResponseDataBean {

        /**
         * Only buyerReading, goodsParam, isSafe, merchantAreaName and merchantProvinceName have
         * getters that turn null into ""; reading any public field directly, these included, still
         * yields null when the value was never set.
         */
        public String buyerReading;
        //商品唯一标识code
        public String goodsCode;
        //商品条目唯一ID
        public String goodsItemCode;
        //浏览量
        public String browsingVolume;
        //配送方式
        public String distributionType;
        //SPU id
        public String id;
        //商品名称
        public String goodsName;
        //商品规格名称
        public String goodsSkuName;
        //限制最小租金
        public String minPrice;
        //限制最大租金
        public String maxPrice;
        //关注量
        public String concernVolume;
        /**
         * Prices here and below are kept as String, so any arithmetic or comparison with minPrice,
         * maxPrice, goodsOriginalPrice or the deposit fields needs parsing first; this class never
         * checks that the text is numeric.
         */
        public String goodsDepositPrice;
        /**
         * Separate from goodsInfoImage; the two are set and read independently.
         */
        public String goodsInfo;
        public String goodsOriginalPrice;
        //商品图片[多个]
        public String goodsCarouselImage;
        /**
         * Of goodsDescribe, goodsParam and goodsSketch, only goodsParam gets an empty-string
         * default from its getter.
         */
        public String goodsDescribe;
        public String goodsParam;
        public String goodsSketch;
        //计量单位
        public String unitName;
        //商品重量
        public String goodsWeight;
        //商品保证
        public String isSafe;
        //商家ID
        public String merchantCode;
        //商家名称
        public String merchantName;
        //商家详细地址
        public String merchantAddress;
        //商家所在省市区
        public String merchantAreaName;
        /**
         * Unlike merchantProvinceName and merchantAreaName, getMerchantCityName passes null
         * through. Example: province "A", city null, area "B" joined with + gives "AnullB",
         * because Java string concatenation writes null as the text null.
         */
        public String merchantCityName;
        public String merchantProvinceName;
        //商品购物车数量
        public int goodsCarNum;
        //商品图片顶部大
        public String goodsLogo;
        //商品快递类型
        public String goodsExpressType;
        //商品最下方详情图片
        public String goodsInfoImage;
        //规格属性
        public List<GoodsSkuAttrBean> attributeVOs;
        /**
         * Plain String with no default; getGoodsCompany returns null when unset.
         */
        public String goodsCompany;
        //SKUS
        public List<GoodsSkuNameBean> skus;
        //收藏数量
        public int collectionVolume;
        //评论、评价
        public int commentVolume;
        //是否收藏
        public int isCollect;
        //交易类型
        public int transactionType;

        /**
         * Every String field from here to goodsNumber has a getter that returns the stored value
         * unchanged, so each may come back null.
         */
        public String selfPoint;
        public String goodsLeaseTerm;
        public String returnTime;
        //商品作者类型
        public String createrorType;
        public String goodsLeasePrice;
        public String categoryId;
        /**
         * provinceName and cityName are separate from merchantProvinceName and merchantCityName;
         * nothing here copies one pair into the other.
         */
        public String provinceName;
        /**
         * Start and end times are plain text with no fixed format here, so ordering them or
         * measuring a lease length needs parsing first.
         */
        public String leaseStartTime;
        public String salesVolume;
        public String cityName;
        public String cloudCommunicationNumber;
        public String leasingMethod;
        public String leaseEndTime;
        public String goodsType;
        public String goodsKeywords;
        public String goodsNumber;

        //减少押金
        public String goodsReductionDepositPrice;


        /**
         * Returns "" instead of null, so the value can be displayed or measured without a null
         * check. Example: buyerReading null, getBuyerReading() gives "" and its length is 0.
         */
        public String getBuyerReading() {
            return buyerReading==null?"":buyerReading;
        }

        public void setBuyerReading(String buyerReading) {
            this.buyerReading = buyerReading;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsItemCode() {
            return goodsItemCode;
        }

        public void setGoodsItemCode(String goodsItemCode) {
            this.goodsItemCode = goodsItemCode;
        }

        /**
         * transactionType is an int, so a reply without it reads as 0; an absent value and an
         * explicit 0 can't be told apart.
         */
        public int getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        public String getGoodsParam() {
            // Same null-to-"" rule as getBuyerReading: a null goodsParam comes back as "".
            return goodsParam==null?"":goodsParam;
        }

        public void setGoodsParam(String goodsParam) {
            this.goodsParam = goodsParam;
        }

        /**
         * int field, so it is 0 before any value is set.
         */
        public int getGoodsCarNum() {
            return goodsCarNum;
        }

        public void setGoodsCarNum(int goodsCarNum) {
            this.goodsCarNum = goodsCarNum;
        }

        /**
         * Returns the list reference itself, or null when absent rather than an empty list; adding
         * to or removing from the result changes this bean's list.
         */
        public List<GoodsSkuNameBean> getSkus() {
            return skus;
        }

        /**
         * Keeps the passed reference without copying, so the caller and the bean share one list
         * from then on.
         */
        public void setSkus(List<GoodsSkuNameBean> skus) {
            this.skus = skus;
        }

        /**
         * int counts read 0 when unset, while browsingVolume, concernVolume and salesVolume are
         * String, so mixing the two kinds needs parsing.
         */
        public int getCollectionVolume() {
            return collectionVolume;
        }

        public void setCollectionVolume(int collectionVolume) {
            this.collectionVolume = collectionVolume;
        }

        public int getCommentVolume() {
            return commentVolume;
        }

        public void setCommentVolume(int commentVolume) {
            this.commentVolume = commentVolume;
        }

        /**
         * int, 0 when unset; no meaning for other values is fixed in this class.
         */
        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(String distributionType) {
            this.distributionType = distributionType;
        }

        /**
         * This setter's getter is getSelfPoint further down; the pair works on the same field.
         */
        public void setSelfPoint(String selfPoint) {
            this.selfPoint = selfPoint;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getGoodsInfoImage() {
            return goodsInfoImage;
        }

        public void setGoodsInfoImage(String goodsInfoImage) {
            this.goodsInfoImage = goodsInfoImage;
        }

        public String getGoodsCompany() {
            return goodsCompany;
        }

        public void setGoodsCompany(String goodsCompany) {
            this.goodsCompany = goodsCompany;
        }

        public String getGoodsKeywords() {
            return goodsKeywords;
        }

        public void setGoodsKeywords(String goodsKeywords) {
            this.goodsKeywords = goodsKeywords;
        }


        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }


        public String getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }


        public String getLeasingMethod() {
            return leasingMethod;
        }

        public void setLeasingMethod(String leasingMethod) {
            this.leasingMethod = leasingMethod;
        }

        public String getLeaseEndTime() {
            return leaseEndTime;
        }

        public void setLeaseEndTime(String leaseEndTime) {
            this.leaseEndTime = leaseEndTime;
        }

        /**
         * Elements are ShopDetailInfoBean.GoodsSkuAttrBean, declared on the outer class, unlike
         * GoodsSkuNameBean, which is nested inside ResponseDataBean.
         */
        public List<GoodsSkuAttrBean> getAttributeVOs() {
            return attributeVOs;
        }

        /**
         * Stores the reference as given; a null list stays null and getAttributeVOs then returns
         * null.
         */
        public void setAttributeVOs(List<GoodsSkuAttrBean> attributeVOs) {
            this.attributeVOs = attributeVOs;
        }

        public String getGoodsLeasePrice() {
            return goodsLeasePrice;
        }

        public void setGoodsLeasePrice(String goodsLeasePrice) {
            this.goodsLeasePrice = goodsLeasePrice;
        }

        public String getCloudCommunicationNumber() {
            return cloudCommunicationNumber;
        }

        public void setCloudCommunicationNumber(String cloudCommunicationNumber) {
            this.cloudCommunicationNumber = cloudCommunicationNumber;
        }

        public String getCreaterorType() {
            return createrorType;
        }

        public void setCreaterorType(String createrorType) {
            this.createrorType = createrorType;
        }

        public String getLeaseStartTime() {
            return leaseStartTime;
        }

        public void setLeaseStartTime(String leaseStartTime) {
            this.leaseStartTime = leaseStartTime;
        }

        public String getGoodsLeaseTerm() {
            return goodsLeaseTerm;
        }

        public void setGoodsLeaseTerm(String goodsLeaseTerm) {
            this.goodsLeaseTerm = goodsLeaseTerm;
        }

        public String getGoodsExpressType() {
            return goodsExpressType;
        }

        public void setGoodsExpressType(String goodsExpressType) {
            this.goodsExpressType = goodsExpressType;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getSelfPoint() {
            return selfPoint;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public String getMaxPrice() {
            return maxPrice;
        }

        public void setMaxPrice(String maxPrice) {
            this.maxPrice = maxPrice;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getMerchantAddress() {
            return merchantAddress;
        }

        public void setMerchantAddress(String merchantAddress) {
            this.merchantAddress = merchantAddress;
        }

        public String getMerchantCityName() {
            return merchantCityName;
        }

        public void setMerchantCityName(String merchantCityName) {
            this.merchantCityName = merchantCityName;
        }

        public String getMerchantProvinceName() {
            // Returns "" for null, so joining province, city and area only needs a separate null
            // check for the city.
            return merchantProvinceName==null?"":merchantProvinceName;
        }

        public void setMerchantProvinceName(String merchantProvinceName) {
            this.merchantProvinceName = merchantProvinceName;
        }

        public String getIsSafe() {
            // Null becomes "", so callers can compare or display it without a null check.
            return isSafe==null?"":isSafe;
        }

        public void setIsSafe(String isSafe) {
            this.isSafe = isSafe;
        }

        public String getMerchantAreaName() {
            // Same null-to-"" rule as getMerchantProvinceName.
            return merchantAreaName==null?"":merchantAreaName;
        }

        public void setMerchantAreaName(String merchantAreaName) {
            this.merchantAreaName = merchantAreaName;
        }

        public String getGoodsDepositPrice() {
            return goodsDepositPrice;
        }

        public void setGoodsDepositPrice(String goodsDepositPrice) {
            this.goodsDepositPrice = goodsDepositPrice;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        /**
         * Returned as stored; this class does not relate it to goodsDepositPrice, and any
         * calculation with the two needs both strings parsed.
         */
        public String getGoodsReductionDepositPrice() {
            return goodsReductionDepositPrice;
        }

        public void setGoodsReductionDepositPrice(String goodsReductionDepositPrice) {
            this.goodsReductionDepositPrice = goodsReductionDepositPrice;
        }

        public String getGoodsSkuName() {
            return goodsSkuName;
        }

        public void setGoodsSkuName(String goodsSkuName) {
            this.goodsSkuName = goodsSkuName;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        /**
         * Returns the whole value as one String; splitting it into separate images is left to the
         * caller.
         */
        public String getGoodsCarouselImage() {
            return goodsCarouselImage;
        }

        public void setGoodsCarouselImage(String goodsCarouselImage) {
            this.goodsCarouselImage = goodsCarouselImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsDescribe() {
            return goodsDescribe;
        }

        public void setGoodsDescribe(String goodsDescribe) {
            this.goodsDescribe = goodsDescribe;
        }

        public String getGoodsOriginalPrice() {
            return goodsOriginalPrice;
        }

        public void setGoodsOriginalPrice(String goodsOriginalPrice) {
            this.goodsOriginalPrice = goodsOriginalPrice;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public String getGoodsWeight() {
            return goodsWeight;
        }

        public void setGoodsWeight(String goodsWeight) {
            this.goodsWeight = goodsWeight;
        }

        public String getGoodsSketch() {
            return goodsSketch;
        }

        public void setGoodsSketch(String goodsSketch) {
            this.goodsSketch = goodsSketch;
        }

        /**
         * Separate from GoodsSkuNameBean.id and GoodsSkuAttrBean.id; each class holds its own id
         * string.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Stored as text, unlike the int counts above; parse it before adding or comparing.
         */
        public String getBrowsingVolume() {
            return browsingVolume;
        }

        public void setBrowsingVolume(String browsingVolume) {
            this.browsingVolume = browsingVolume;
        }

        public String getConcernVolume() {
            return concernVolume;
        }

        public void setConcernVolume(String concernVolume) {
            this.concernVolume = concernVolume;
        }

        /**
         * One stock-keeping unit. Its goodsDepositPrice, goodsItemCode, goodsOriginalPrice and
         * goodsLogo are independent of the same-named fields in ResponseDataBean, and nothing here
         * keeps the two in step. Lease prices come as six separate String fields, hour through
         * year, any of which may be null.
         */
        public static class GoodsSkuNameBean {
            public String goodsSkuName;
            public String goodsLogo;
            public String id;
            public String goodsLeasePriceHour;
            public String goodsLeasePriceDay;
            public String goodsLeasePriceWeek;
            public String goodsLeasePriceMonth;
            public String goodsLeasePriceQuarter;
            public String goodsLeasePriceYear;
            public String markingPrice;
            public String goodsPrice;
            /**
             * Java accepts these non-ASCII identifiers; the accessors use the same spelling, as
             * get颜色 and set尺寸 show, and any other code reaching the fields must too.
             */
            public String 颜色;
            public String 尺寸;
            /**
             * Stock is text; a check such as stock greater than zero needs parsing first.
             */
            public String goodsStock;
            public String goodsDepositPrice;
            public String goodsItemCode;
            public String goodsOriginalPrice;

            /**
             * Returns this unit's own deposit, not ResponseDataBean's goodsDepositPrice.
             */
            public String getGoodsDepositPrice() {
                return goodsDepositPrice;
            }

            public void setGoodsDepositPrice(String goodsDepositPrice) {
                this.goodsDepositPrice = goodsDepositPrice;
            }

            public String getGoodsItemCode() {
                return goodsItemCode;
            }

            public void setGoodsItemCode(String goodsItemCode) {
                this.goodsItemCode = goodsItemCode;
            }

            public String getGoodsLogo() {
                return goodsLogo;
            }

            public void setGoodsLogo(String goodsLogo) {
                this.goodsLogo = goodsLogo;
            }

            public String getGoodsOriginalPrice() {
                return goodsOriginalPrice;
            }

            public void setGoodsOriginalPrice(String goodsOriginalPrice) {
                this.goodsOriginalPrice = goodsOriginalPrice;
            }

            public String getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(String goodsStock) {
                this.goodsStock = goodsStock;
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

            public String getMarkingPrice() {
                return markingPrice;
            }

            public void setMarkingPrice(String markingPrice) {
                this.markingPrice = markingPrice;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            /**
             * Each lease-period getter returns its own field unchanged, so a missing period reads
             * as null, not "" or 0.
             */
            public String getGoodsLeasePriceYear() {
                return goodsLeasePriceYear;
            }

            public void setGoodsLeasePriceYear(String goodsLeasePriceYear) {
                this.goodsLeasePriceYear = goodsLeasePriceYear;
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

            public String getGoodsLeasePriceWeek() {
                return goodsLeasePriceWeek;
            }

            public void setGoodsLeasePriceWeek(String goodsLeasePriceWeek) {
                this.goodsLeasePriceWeek = goodsLeasePriceWeek;
            }

            public String getGoodsLeasePriceDay() {
                return goodsLeasePriceDay;
            }

            public void setGoodsLeasePriceDay(String goodsLeasePriceDay) {
                this.goodsLeasePriceDay = goodsLeasePriceDay;
            }

            public String getGoodsLeasePriceHour() {
                return goodsLeasePriceHour;
            }

            public void setGoodsLeasePriceHour(String goodsLeasePriceHour) {
                this.goodsLeasePriceHour = goodsLeasePriceHour;
            }

            public String getGoodsSkuName() {
                return goodsSkuName;
            }

            public void setGoodsSkuName(String goodsSkuName) {
                this.goodsSkuName = goodsSkuName;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * An attribute group: id and attrName identify the group and values lists its options.
     * Declared on ShopDetailInfoBean itself, so it is reached as
     * ShopDetailInfoBean.GoodsSkuAttrBean.
     */
    public static class GoodsSkuAttrBean {
        public String attrName;
        public String id;
        public List<GoodsSkuValueBean> values;

        public String getAttrName() {
            return attrName;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the stored list reference, null when absent; changes through it affect this
         * group.
         */
        public List<GoodsSkuValueBean> getValues() {
            return values;
        }

        public void setValues(List<GoodsSkuValueBean> values) {
            this.values = values;
        }

        /**
         * One value inside a group; it repeats attrName and carries a groupId, and the code here
         * never checks that these match the enclosing GoodsSkuAttrBean.
         */
        public static class GoodsSkuValueBean {
            public String attrName;
            public String attrValue;
            public String groupId;
            public String id;
            /**
             * int, so it reads 0 when unset; this class fixes no meaning for its values.
             */
            public int status;

            public String getAttrName() {
                return attrName;
            }

            public void setAttrName(String attrName) {
                this.attrName = attrName;
            }

            public String getAttrValue() {
                return attrValue;
            }

            public void setAttrValue(String attrValue) {
                this.attrValue = attrValue;
            }

            public String getGroupId() {
                return groupId;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
