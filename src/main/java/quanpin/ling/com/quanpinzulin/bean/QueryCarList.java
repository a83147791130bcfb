/*
 * Holds one parsed cart query response as plain nested objects. The outer envelope keeps a
 * response code and message next to a data bean. That bean holds two count strings and a list of
 * merchant groups, and each group holds its own list of goods entries. Every field is public and
 * also has a getter and setter, so values can be read or written either way. Merchant groups sort
 * by orderNo through compareTo and count as equal when their merchantCode matches, so list lookups
 * such as contains or indexOf find groups by merchant. A few goods getters return defaults for
 * null, and two of them write that default back into the field.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;
import java.util.Objects;

/**
 * The envelope stores responseCode and responseMessage as raw strings and does not inspect them.
 * The cart contents sit in responseData, which may be null; its getter returns it unchanged.
 */
public class QueryCarList {

    public ResponseDataBean responseData;
    public String responseCode;
    public String responseMessage;

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class ResponseDataBean {

        /**
         * Both counts are kept as strings rather than numbers, so a caller that adds or compares
         * them must parse them first and handle null or non-numeric text itself.
         */
        public String totalGoodsCount;
        public String totalGoodsTypeCount;
        /**
         * Merchant groups in the order they were set; the getter returns this list, or null,
         * without copying or sorting it.
         */
        public List<CartListDTOListBean> cartListDTOList;

        public String getTotalGoodsCount() {
            return totalGoodsCount;
        }

        public void setTotalGoodsCount(String totalGoodsCount) {
            this.totalGoodsCount = totalGoodsCount;
        }

        public String getTotalGoodsTypeCount() {
            return totalGoodsTypeCount;
        }

        public void setTotalGoodsTypeCount(String totalGoodsTypeCount) {
            this.totalGoodsTypeCount = totalGoodsTypeCount;
        }

        public List<CartListDTOListBean> getCartListDTOList() {
            return cartListDTOList;
        }

        public void setCartListDTOList(List<CartListDTOListBean> cartListDTOList) {
            this.cartListDTOList = cartListDTOList;
        }

        /**
         * One merchant's group of goods. Ordering uses only orderNo and equality uses only
         * merchantCode, so two groups can be equal yet sort apart, or sort together yet be
         * unequal.
         */
        public static class CartListDTOListBean implements Comparable<CartListDTOListBean>{

            /**
             * 是否被选择
             */
            public boolean isSelect;
            /**
             * 加入时序号 排序用
             */
            public int orderNo;
            /**
             * The only value equals looks at: two groups with the same merchantCode are equal even
             * when their goods lists, names or selection flags differ.
             */
            public String merchantCode;
            /**
             * Typed as Object, so whatever value was stored is kept as is; a caller must check its
             * runtime type before using it as a string or image source.
             */
            public Object merchantLogo;
            public String merchantName;
            public String merchantType;
            /**
             * Goods rows of this merchant. Each row also has its own merchantCode, and nothing
             * here keeps that value matched to the group's code.
             */
            public List<CartGoodsListDTOListBean> cartGoodsListDTOList;

            /**
             * Under JavaBeans naming, isSelect() and setSelect() form a property called select,
             * while the public field is named isSelect; a mapper that reads accessors and one that
             * reads fields therefore use different names for the same flag.
             */
            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public int getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(int orderNo) {
                this.orderNo = orderNo;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public Object getMerchantLogo() {
                return merchantLogo;
            }

            public void setMerchantLogo(Object merchantLogo) {
                this.merchantLogo = merchantLogo;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public String getMerchantType() {
                return merchantType;
            }

            public void setMerchantType(String merchantType) {
                this.merchantType = merchantType;
            }

            public List<CartGoodsListDTOListBean> getCartGoodsListDTOList() {
                return cartGoodsListDTOList;
            }

            public void setCartGoodsListDTOList(List<CartGoodsListDTOListBean> cartGoodsListDTOList) {
                this.cartGoodsListDTOList = cartGoodsListDTOList;
            }

            @Override
            public int compareTo(CartListDTOListBean o) {

                // A negative result places this group first. For example, orderNo 3 against 5
                // gives 3 - 5 = -2, so the group with 3 sorts ahead, and equal numbers give 0.
                return this.orderNo - o.getOrderNo();
            }

            @Override
            public boolean equals(Object obj) {

                //反射，获取类类型
                if (obj == null) return false;
                // Compares exact runtime classes, so an instance of a subclass is never equal to a
                // plain CartListDTOListBean, even with the same merchantCode.
                Class clz = obj.getClass();
                //决断是否有可比性
                if (CartListDTOListBean.class != clz) {
                    return false;
                }
                //商户编码是否一致
                CartListDTOListBean p2 = (CartListDTOListBean) obj;
                // Objects.equals treats two null codes as equal, so any groups that all lack a
                // merchantCode match one another.
                return Objects.equals(this.merchantCode, p2.merchantCode);
            }
            /**
             * One goods row in the cart. Prices, counts, days and times are all kept as strings,
             * so any arithmetic on them needs parsing by the caller. Only some getters replace
             * null with a default; the rest return the raw field.
             */
            public static class CartGoodsListDTOListBean {
                /**
                 * 商品库存数量
                 */
                public String goodsStock;
                /**
                 * Held as Object, so the stored value keeps whatever type it was given, and the
                 * getter and setter pass it through unchanged.
                 */
                public Object isSafe;
                public String cartGoodsStatus;
                public String categoryId;
                public String distributionType;
                public String goodsCount;
                public String goodsDepositPrice;
                public String goodsExpressType;
                public String goodsImage;
                public String goodsItemCode;
                public String goodsLeaseDays;
                public String goodsLeasePrice;
                public String goodsName;
                public String goodsNumber;
                public String goodsSkuName;
                /**
                 * The total fields are stored as given and are not computed from the unit price,
                 * count or days held in this row.
                 */
                public String goodsTotalDepositPrice;
                public String goodsTotalLeasePrice;
                public String goodsTotalPrice;
                public String id;
                public String isValid;
                /**
                 * The lease start and end times are plain strings; no format or order between them
                 * is checked here.
                 */
                public String leaseEndTime;
                public String leaseNumber;
                public String leaseStartTime;
                public String leasingMethod;
                public String memberCode;
                public String merchantCode;
                public String rentType;
                public String selfPoint;
                public String sendType;
                public String skuId;
                public String spuId;
                /**
                 * This row's own selection flag, set and read separately from the merchant group's
                 * isSelect; nothing in this code links the two.
                 */
                public boolean isSelect;

                public String getGoodsSkuName() {
                    // A null name comes back as "", so callers can concatenate or measure it
                    // without a null check. The field itself stays null, and setGoodsSkuName
                    // stores whatever it is given.
                    return goodsSkuName == null?"":goodsSkuName;

                }
                public String getGoodsStock(){
                    // A missing stock comes back as "0" so it can be parsed as a number, but any
                    // non-numeric text is returned unchanged. The field is not modified.
                    return goodsStock == null ? "0" : goodsStock;
                }

                public String getCartGoodsStatus() {
                    return cartGoodsStatus;
                }

                public void setCartGoodsStatus(String cartGoodsStatus) {
                    this.cartGoodsStatus = cartGoodsStatus;
                }

                public String getCategoryId() {
                    return categoryId;
                }

                public void setCategoryId(String categoryId) {
                    this.categoryId = categoryId;
                }

                public String getDistributionType() {
                    return distributionType;
                }

                public void setDistributionType(String distributionType) {
                    this.distributionType = distributionType;
                }

                public String getGoodsCount() {
                    return goodsCount;
                }

                public void setGoodsCount(String goodsCount) {
                    this.goodsCount = goodsCount;
                }

                public String getGoodsDepositPrice() {
                    return goodsDepositPrice;
                }

                public void setGoodsDepositPrice(String goodsDepositPrice) {
                    this.goodsDepositPrice = goodsDepositPrice;
                }

                public String getGoodsExpressType() {
                    return goodsExpressType;
                }

                public void setGoodsExpressType(String goodsExpressType) {
                    this.goodsExpressType = goodsExpressType;
                }

                public String getGoodsImage() {
                    return goodsImage;
                }

                public void setGoodsImage(String goodsImage) {
                    this.goodsImage = goodsImage;
                }

                public String getGoodsItemCode() {
                    return goodsItemCode;
                }

                public void setGoodsItemCode(String goodsItemCode) {
                    this.goodsItemCode = goodsItemCode;
                }

                public String getGoodsLeaseDays() {
                    return goodsLeaseDays;
                }

                public void setGoodsLeaseDays(String goodsLeaseDays) {
                    this.goodsLeaseDays = goodsLeaseDays;
                }

                public String getGoodsLeasePrice() {
                    return goodsLeasePrice;
                }

                public void setGoodsLeasePrice(String goodsLeasePrice) {
                    this.goodsLeasePrice = goodsLeasePrice;
                }

                public String getGoodsName() {
                    return goodsName;
                }

                public void setGoodsName(String goodsName) {
                    this.goodsName = goodsName;
                }

                public String getGoodsNumber() {
                    return goodsNumber;
                }

                public void setGoodsNumber(String goodsNumber) {
                    this.goodsNumber = goodsNumber;
                }



                public void setGoodsSkuName(String goodsSkuName) {
                    this.goodsSkuName = goodsSkuName;
                }

                /**
                 * A null stored here is later read back through getGoodsStock as "0".
                 */
                public void setGoodsStock(String goodsStock) {
                    this.goodsStock = goodsStock;
                }

                public String getGoodsTotalDepositPrice() {
                    return goodsTotalDepositPrice;
                }

                public void setGoodsTotalDepositPrice(String goodsTotalDepositPrice) {
                    this.goodsTotalDepositPrice = goodsTotalDepositPrice;
                }

                public String getGoodsTotalLeasePrice() {
                    return goodsTotalLeasePrice;
                }

                public void setGoodsTotalLeasePrice(String goodsTotalLeasePrice) {
                    this.goodsTotalLeasePrice = goodsTotalLeasePrice;
                }

                public String getGoodsTotalPrice() {
                    return goodsTotalPrice;
                }

                public void setGoodsTotalPrice(String goodsTotalPrice) {
                    this.goodsTotalPrice = goodsTotalPrice;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public Object getIsSafe() {
                    return isSafe;
                }

                public void setIsSafe(Object isSafe) {
                    this.isSafe = isSafe;
                }

                public String getIsValid() {
                    return isValid;
                }

                public void setIsValid(String isValid) {
                    this.isValid = isValid;
                }

                public String getLeaseEndTime() {
                    return leaseEndTime;
                }

                public void setLeaseEndTime(String leaseEndTime) {
                    this.leaseEndTime = leaseEndTime;
                }

                public String getLeaseNumber() {
                    return leaseNumber;
                }

                public void setLeaseNumber(String leaseNumber) {
                    this.leaseNumber = leaseNumber;
                }

                public String getLeaseStartTime() {
                    return leaseStartTime;
                }

                public void setLeaseStartTime(String leaseStartTime) {
                    this.leaseStartTime = leaseStartTime;
                }

                //为空时默认 "1"
                public String getLeasingMethod() {
                    if(leasingMethod == null){
                        // Turning null into "" sends both the missing and the empty case into the
                        // single check below, so both end up as "1".
                        leasingMethod = "";

                    }
                    // The default is written into the field, so after one call the public
                    // leasingMethod field also reads "1". Trace: null becomes "", then "1", and
                    // the call returns "1"; a value such as "2" passes through unchanged.
                    if(leasingMethod.isEmpty()){

                        leasingMethod = "1";
                    }
                    return leasingMethod;

                }

                public void setLeasingMethod(String leasingMethod) {
                    this.leasingMethod = leasingMethod;
                }

                public String getMemberCode() {
                    return memberCode;
                }

                public void setMemberCode(String memberCode) {
                    this.memberCode = memberCode;
                }

                public String getMerchantCode() {
                    return merchantCode;
                }

                public void setMerchantCode(String merchantCode) {
                    this.merchantCode = merchantCode;
                }

                public String getRentType() {
                    return rentType;
                }

                public void setRentType(String rentType) {
                    this.rentType = rentType;
                }

                public String getSelfPoint() {
                    return selfPoint;
                }

                public void setSelfPoint(String selfPoint) {
                    this.selfPoint = selfPoint;
                }
                /**
                 * Reads the same selfPoint field as getSelfPoint, but returns "" instead of null;
                 * the field itself is not changed.
                 */
                public String getSelfPointId() {
                    return selfPoint == null ? "":selfPoint;
                }

                public String getSendType() {
                    return sendType;
                }

                public void setSendType(String sendType) {
                    this.sendType = sendType;
                }

                public String getSkuId() {
                    // The "0" default is written back into the field, so later direct reads of
                    // skuId see "0". Only null is replaced: an empty string "" is returned as "",
                    // unlike getLeasingMethod.
                    if(skuId == null){
                        skuId = "0";

                    }
                    return skuId;
                }

                public void setSkuId(String skuId) {
                    this.skuId = skuId;
                }

                public String getSpuId() {
                    return spuId;
                }

                public void setSpuId(String spuId) {
                    this.spuId = spuId;
                }

                /**
                 * Same JavaBeans naming as the group flag: these accessors form a property called
                 * select, while the field is named isSelect.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                /**
                 * Plain holder for two strings, color and size, with matching getters and setters
                 * and no defaults or checks.
                 */
                public static class GoodsSkuNameBean {
                    /**
                     * 颜色
                     */
                    public String color;
                    public String size;

                    public String getColor() {
                        return color;
                    }

                    public void setColor(String color) {
                        this.color = color;
                    }

                    public String getSize() {
                        return size;
                    }

                    public void setSize(String size) {
                        this.size = size;
                    }
                }
            }
        }
    }
}
