/*
 * Holds the parsed result of an order-list query as a tree of plain objects: a top-level code,
 * message and total, a wrapper holding the order list, one object per order, and per-order lists
 * of goods entries. Data flows down through the tree, from QueryOrderListBean.data to
 * ResponseDataJBean.items to each ResponseDataBean to its goods lists to each entry's
 * invoiceMessageEntity. Every field is public and most accessors read or write one field directly.
 * Some accessor pairs with different names share one field. A few getters return "", "{}" or
 * another price when their field is null, reading that other field at call time.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Top-level response object. Its reference fields stay null and total stays 0 until set, either
 * through the setters or by assigning the public fields directly.
 */
public class QueryOrderListBean {

    /**
     * Kept as the raw string received. Nothing in this class checks it or compares it with any
     * success value.
     */
    public String responseCode;
    public String responseMessage;
    /**
     * An int, so a total that was never set reads as 0. Nothing here compares it with the size of
     * the item list, so the two can disagree.
     */
    public int total;
    /**
     * Null until set. A chain such as getData().getResponseData() throws a NullPointerException
     * unless the caller checks each step.
     */
    public ResponseDataJBean data;

    public ResponseDataJBean getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getTotal() {
        return total;
    }

    public void setData(ResponseDataJBean data) {
        this.data = data;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Wraps the order list. The field is named items, but its accessors are named getResponseData
     * and setResponseData.
     */
    public static class ResponseDataJBean {
        public List<ResponseDataBean> items;

        /**
         * Returns the stored list reference itself, so adding to or removing from the returned
         * list changes what this bean holds.
         */
        public List<ResponseDataBean> getResponseData() {
            return items;
        }

        /**
         * Stores the given reference as items. Null is accepted and is later returned unchanged by
         * getResponseData.
         */
        public void setResponseData(List<ResponseDataBean> responseData) {
            this.items = responseData;
        }
    }

    /**
     * One order in the list. Amounts, times and codes are kept as strings and passed through
     * unparsed. orderType, status and afterSaleType are ints and read as 0 when never set.
     */
    public static class ResponseDataBean {

        public String id;
        public String couponId;
        public String createDate;
        /**
         * Backs two accessor pairs: getCountdown/getRemainingTime and
         * setCountdown/setRemainingTime. Writing through either setter changes what both getters
         * return.
         */
        public String remainingTime;
        public String orderGoodsTotalNumber;
        /**
         * Backs getDamage and getCompensationAmount, and is written by both setDamage and
         * setCompensationAmount. The last write through either name wins.
         */
        public String damage;
        public String orderCode;
        public int orderType;
        /**
         * A string, while status below is a separate int. No code here keeps the two in step, so
         * each must be read and set on its own.
         */
        public String orderStatus;
        public String orderActualPrice;
        public String orderTotalPrice;
        public String orderTotalDiscountPrice;
        public String refundId;
        public String merchantCode;
        public String merchantName;
        public String receiverPhone;
        public String deliveryNo;
        public String expressName;
        public String sendType;
        public String deductPrice;
        public String refundPrice;
        /**
         * A String on the order, while the goods entry's refundStatus is an int. Code that copies
         * between the two levels must convert.
         */
        public String refundStatus;
        public int status;
        public String refundOrderCode;
        public int afterSaleType;

        public int getAfterSaleType() {
            return afterSaleType;
        }

        /**
         * One of three separate goods lists on an order, alongside goodList and goods. Each has
         * its own field and nothing copies between them. For example, after setGoods(list),
         * getDetails() and getGoodList() still return null unless set themselves.
         */
        public List<OrderListGoodsDTOSBean> details;

        /**
         * Returns damage, the same value getDamage returns.
         */
        public String getCompensationAmount() {
            return damage;
        }

        /**
         * Returns remainingTime, the same value getRemainingTime returns.
         */
        public String getCountdown() {
            return remainingTime;
        }

        public String getCouponId() {
            // A null couponId becomes "", so callers cannot tell a missing coupon from an empty
            // one. A null gives "" and "C1" gives "C1". String concatenation with the result never
            // yields the text "null".
            if (couponId == null) {
                return "";
            }
            return couponId;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDamage() {
            return damage;
        }

        public String getDeductPrice() {
            return deductPrice;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public String getExpressName() {
            return expressName;
        }

        /**
         * Reads goodList, which is declared just below. Unlike goods, it has only this one
         * getter/setter pair.
         */
        public List<OrderListGoodsDTOSBean> getGoodList() {
            return goodList;
        }

        public List<OrderListGoodsDTOSBean> goodList;

        public String getId() {
            return id;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getOrderActualPrice() {
            return orderActualPrice;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        /**
         * Returns goods, the same list getGoods returns.
         */
        public List<OrderListGoodsDTOSBean> getOrderListGoodsDTOS() {
            return goods;
        }

        /**
         * Written by both setGoods and setOrderListGoodsDTOS. If setGoods(a) is followed by
         * setOrderListGoodsDTOS(b), then both getters return b.
         */
        public List<OrderListGoodsDTOSBean> goods;

        public List<OrderListGoodsDTOSBean> getGoods() {
            return goods;
        }

        public String getOrderGoodsTotalNumber() {
            return orderGoodsTotalNumber;
        }

        public String getOrderTotalDiscountPrice() {
            // A null discount becomes "". Callers that parse the result as a number must handle
            // the empty string, not null.
            if (orderTotalDiscountPrice == null) {
                return "";
            }
            return orderTotalDiscountPrice;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getRefundId() {
            return refundId;
        }

        public String getRefundOrderCode() {
            return refundOrderCode;
        }

        public String getRefundPrice() {
            return refundPrice;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getRemainingTime() {
            return remainingTime;
        }

        public String getSendType() {
            // A null sendType becomes "", so a string comparison on the result does not need a
            // null check.
            if (sendType == null) {
                return "";
            }
            return sendType;
        }

        public int getStatus() {
            // An int, so an order whose status was never set reads as 0.
            return status;
        }

        public int getOrderType() {
            return orderType;
        }

        /**
         * Writes remainingTime, the same field setRemainingTime writes, so whichever is called
         * last decides what getCountdown returns.
         */
        public void setCountdown(String countdown) {
            this.remainingTime = countdown;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public void setDeductPrice(String deductPrice) {
            this.deductPrice = deductPrice;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        /**
         * Stores the reference in goodList only. goods and details are untouched.
         */
        public void setGoodList(List<OrderListGoodsDTOSBean> goodList) {
            this.goodList = goodList;
        }

        public void setGoods(List<OrderListGoodsDTOSBean> goods) {
            this.goods = goods;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setOrderActualPrice(String orderActualPrice) {
            this.orderActualPrice = orderActualPrice;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Writes goods, the same field setGoods writes.
         */
        public void setOrderListGoodsDTOS(List<OrderListGoodsDTOSBean> orderListGoodsDTOS) {
            this.goods = orderListGoodsDTOS;
        }

        public void setOrderGoodsTotalNumber(String orderGoodsTotalNumber) {
            this.orderGoodsTotalNumber = orderGoodsTotalNumber;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTotalDiscountPrice(String orderTotalDiscountPrice) {
            this.orderTotalDiscountPrice = orderTotalDiscountPrice;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public void setRefundOrderCode(String refundOrderCode) {
            this.refundOrderCode = refundOrderCode;
        }

        public void setRefundPrice(String refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRemainingTime(String remainingTime) {
            this.remainingTime = remainingTime;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setOrderTotalPrice(String orderTotalPrice) {
            this.orderTotalPrice = orderTotalPrice;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public void setAfterSaleType(int afterSaleType) {
            this.afterSaleType = afterSaleType;
        }

        /**
         * Writes damage, the same field setDamage writes.
         */
        public void setCompensationAmount(String damage) {
            this.damage = damage;
        }

        /**
         * Stores the reference in details only. getGoods and getGoodList are unaffected.
         */
        public void setDetails(List<OrderListGoodsDTOSBean> details) {
            this.details = details;
        }

        public List<OrderListGoodsDTOSBean> getDetails() {
            return details;
        }

        public void setDamage(String damage) {
            this.damage = damage;
        }

        /**
         * One goods line within an order. It has its own receiverPhone, orderCode, merchantCode,
         * merchantName, deliveryNo and expressName, separate from the order's fields of the same
         * names. Nothing here keeps the two levels in sync.
         */
        public static class OrderListGoodsDTOSBean {

            public String receiverPhone;
            public String goodsItemCode;
            public String orderCode;
            public String goodsName;
            public String payTime;
            /**
             * orderEffectiveStatus and the other int fields below default to 0 when never set. A
             * reader cannot tell 0 from "absent".
             */
            public int orderEffectiveStatus;
            public String payType;
            public String receiverName;
            public String goodsCompany;
            public String goodsLogo;
            public String goodsSkuName;
            public int moneyOutStatus;
            public String memberCode;
            public String goodsPrice;
            public String goodsDepositPrice;
            /**
             * An int count, while orderCommodityNumber is a separate string and the order's
             * orderGoodsTotalNumber is also a string.
             */
            public int goodsNumber;
            public String goodsTotaBreakAfterlPrice;
            public String goodsSkuNo;
            public String spuId;
            public String orderAddress;
            public String merchantCode;
            public String merchantName;
            public String leasingMethod;
            public String categoryId;
            public String leaseStartTime;
            public String leaseEndTime;
            public String returnTime;
            public String orderCommodityNumber;
            /**
             * Serves as the fallback value of getGoodsTotalDepositBreakAfterPrice when that field
             * is null.
             */
            public String goodsTotalDepositPrice;
            public String goodsReductionDepositPrice;
            //退租费用减免
            public String goodsLeaseBreakAfterPrice;
            //总租金退租减免
            public String goodsTotalLeaseBreakAfterPrice;
            public String createTime;
            public int isComment;
            public int orderCommodityStatus;
            public int invoiceStatus;
            public int acceptancePhase;
            /**
             * An int here, unlike the order-level refundStatus, which is a String.
             */
            public int refundStatus;
            //总免押退还
            public String goodsTotalDepositBreakAfterPrice;
            public String id;
            public String unitName;
            public String orderRemark;
            /**
             * goodsLeaseTerm is an int, while surplusLeaseTerm, declared further down, is a
             * String.
             */
            public int goodsLeaseTerm;
            public String expectArriveTime;
            public String distributionType;
            public String finishTime;
            public String cloudCommunicationNumber;
            public String deliveryNo;
            public String expressName;

            /**
             * Reads areaName, which is declared further down. Field position inside a Java class
             * does not affect access.
             */
            public String getAreaName() {
                return areaName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public String getExpectArriveTime() {
                return expectArriveTime;
            }

            public String getDistributionType() {
                return distributionType;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getUnitName() {
                return unitName;
            }

            public String getGoodsReductionDepositPrice() {
                return goodsReductionDepositPrice;
            }

            /**
             * The province, city and area names are separate strings. Nothing here joins them or
             * relates them to orderAddress.
             */
            public String areaName;
            public String cityName;
            public String provinceName;
            public String invoiceAttachment;
            public String goodsExpireTime;
            public String damageVoucher;
            /**
             * Serves as the fallback value of getGoodsTotalLeaseBreakAfterPrice when that field is
             * null.
             */
            public String goodsTotalLeasePrice;

            public String getGoodsTotalLeasePrice() {
                return goodsTotalLeasePrice;
            }

            public void setExpectArriveTime(String expectArriveTime) {
                this.expectArriveTime = expectArriveTime;
            }

            public void setDistributionType(String distributionType) {
                this.distributionType = distributionType;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            // Falls back to the total deposit when no refund amount is set
            public String getGoodsTotalDepositBreakAfterPrice() {
                // If goodsTotalDepositBreakAfterPrice is null and goodsTotalDepositPrice is "300",
                // the result is "300". If both are null, the result is null, because
                // getGoodsTotalDepositPrice has no fallback of its own. An empty string is not
                // null, so it is returned as-is.
                if (goodsTotalDepositBreakAfterPrice == null) {
                    return getGoodsTotalDepositPrice();
                }
                return goodsTotalDepositBreakAfterPrice;
            }

            /**
             * No fallback here, unlike the total variants, so a null field is returned as null.
             */
            public String getGoodsLeaseBreakAfterPrice() {
                return goodsLeaseBreakAfterPrice;

            }

            public String getOrderRemark() {
                return orderRemark;
            }

            public int getGoodsLeaseTerm() {
                return goodsLeaseTerm;
            }

            public String getId() {
                return id;
            }

            public void setOrderRemark(String orderRemark) {
                this.orderRemark = orderRemark;
            }

            public void setGoodsLeaseTerm(int goodsLeaseTerm) {
                this.goodsLeaseTerm = goodsLeaseTerm;
            }

            public String getExpressName() {
                return expressName;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public String expectCallBackTime;

            /**
             * Also called by getGoodsTotalDepositBreakAfterPrice, so changing what this returns
             * changes that getter's result whenever its own field is null.
             */
            public String getGoodsTotalDepositPrice() {
                return goodsTotalDepositPrice;
            }

            /**
             * While goodsTotalDepositBreakAfterPrice is null, setting this value also changes what
             * getGoodsTotalDepositBreakAfterPrice returns.
             */
            public void setGoodsTotalDepositPrice(String goodsTotalDepositPrice) {
                this.goodsTotalDepositPrice = goodsTotalDepositPrice;
            }
            /**
             * Stored as a string and not derived from goodsLeaseTerm or the lease start and end
             * times.
             */
            public String surplusLeaseTerm;

            public String getCategoryId() {
                return categoryId;
            }

            public int getGoodsNumber() {
                return goodsNumber;
            }

            public String getExpectCallBackTime() {
                return expectCallBackTime;
            }

            public String getSurplusLeaseTerm() {
                return surplusLeaseTerm;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setGoodsNumber(int goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public void setExpectCallBackTime(String expectCallBackTime) {
                this.expectCallBackTime = expectCallBackTime;
            }

            public void setSurplusLeaseTerm(String surplusLeaseTerm) {
                this.surplusLeaseTerm = surplusLeaseTerm;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getGoodsItemCode() {
                return goodsItemCode;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getPayTime() {
                return payTime;
            }

            public int getOrderEffectiveStatus() {
                return orderEffectiveStatus;
            }

            public String getPayType() {
                return payType;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public String getGoodsCompany() {
                return goodsCompany;
            }

            public String getGoodsLogo() {
                return goodsLogo;
            }

            /**
             * When the SKU name is null, an empty JSON object string is returned instead. Callers
             * that parse this value as JSON get an object with no keys rather than null. An empty string
             * from the response is passed through unchanged.
             */
            public String getGoodsSkuName() {
                // For example, setGoodsSkuName(null) followed by this getter yields "{}", while
                // setGoodsSkuName("") yields "".
                if (goodsSkuName == null) {
                    return "{}";
                }
                return goodsSkuName;
            }

            public int getMoneyOutStatus() {
                return moneyOutStatus;
            }

            public String getMemberCode() {
                return memberCode;
            }

            public String getGoodsPrice() {
                // A null price becomes "", while getGoodsDepositPrice, just below, returns null
                // unchanged, so callers must handle both forms.
                if (goodsPrice == null) {
                    return "";
                }
                return goodsPrice;
            }

            public String getGoodsDepositPrice() {
                return goodsDepositPrice;
            }

            public String getGoodsTotaBreakAfterlPrice() {
                return goodsTotaBreakAfterlPrice;
            }

            public String getGoodsSkuNo() {
                return goodsSkuNo;
            }

            public String getSpuId() {
                return spuId;
            }

            public String getOrderAddress() {
                return orderAddress;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getLeasingMethod() {
                return leasingMethod;
            }

            public String getCreateTime() {
                return createTime;
            }

            // Falls back to the total lease price when no reduced amount is set
            public String getGoodsTotalLeaseBreakAfterPrice() {
                // If goodsTotalLeaseBreakAfterPrice is null and goodsTotalLeasePrice is "1200",
                // the result is "1200". Once it is set to "1000", the result is "1000" whatever
                // the total lease price holds. If both are null, the result is null.
                if (goodsTotalLeaseBreakAfterPrice == null) {
                    return getGoodsTotalLeasePrice();
                }
                return goodsTotalLeaseBreakAfterPrice;
            }


            public int getIsComment() {
                return isComment;
            }

            public int getOrderCommodityStatus() {
                return orderCommodityStatus;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public int getAcceptancePhase() {
                return acceptancePhase;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            /**
             * Separate from goodsTotalLeasePrice. The lease fallback getter reads
             * goodsTotalLeasePrice, never this field.
             */
            public String getGoodsTotalPrice() {
                return goodsTotalPrice;
            }

            public String getLeaseStartTime() {
                return leaseStartTime;
            }

            public String getLeaseEndTime() {
                return leaseEndTime;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public String getOrderCommodityNumber() {
                return orderCommodityNumber;
            }

            public String getDamageVoucher() {
                return damageVoucher;
            }

            public String getInvoiceAttachment() {
                return invoiceAttachment;
            }

            public String getGoodsExpireTime() {
                return goodsExpireTime;
            }

            public String getCloudCommunicationNumber() {
                return cloudCommunicationNumber;
            }

            public String getDeliveryNo() {
                return deliveryNo;
            }

            public String goodsTotalPrice;

            /**
             * Null until set. Callers reading invoice details through it must check for null
             * first.
             */
            public InvoiceBean invoiceMessageEntity;

            public InvoiceBean getInvoiceMessageEntity() {
                return invoiceMessageEntity;
            }

            public void setInvoiceMessageEntity(InvoiceBean invoiceMessageEntity) {
                this.invoiceMessageEntity = invoiceMessageEntity;
            }

            /**
             * Separate from goodsTotalLeasePrice. Neither fallback getter reads this field.
             */
            public String getGoodsLeasePrice() {
                return goodsLeasePrice;
            }

            public String goodsLeasePrice;

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public void setGoodsItemCode(String goodsItemCode) {
                this.goodsItemCode = goodsItemCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setOrderEffectiveStatus(int orderEffectiveStatus) {
                this.orderEffectiveStatus = orderEffectiveStatus;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public void setGoodsCompany(String goodsCompany) {
                this.goodsCompany = goodsCompany;
            }

            public void setGoodsLogo(String goodsLogo) {
                this.goodsLogo = goodsLogo;
            }

            /**
             * Null is stored as given. The getter then substitutes "{}" on each read.
             */
            public void setGoodsSkuName(String goodsSkuName) {
                this.goodsSkuName = goodsSkuName;
            }

            public void setMoneyOutStatus(int moneyOutStatus) {
                this.moneyOutStatus = moneyOutStatus;
            }

            public void setMemberCode(String memberCode) {
                this.memberCode = memberCode;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsDepositPrice(String goodsDepositPrice) {
                this.goodsDepositPrice = goodsDepositPrice;
            }

            /**
             * Passing null restores the fallback, after which the getter returns
             * getGoodsTotalDepositPrice again.
             */
            public void setGoodsTotalDepositBreakAfterPrice(String goodsTotalDepositBreakAfterPrice) {
                this.goodsTotalDepositBreakAfterPrice = goodsTotalDepositBreakAfterPrice;
            }

            public void setGoodsTotaBreakAfterlPrice(String goodsTotaBreakAfterlPrice) {
                this.goodsTotaBreakAfterlPrice = goodsTotaBreakAfterlPrice;
            }

            public void setGoodsSkuNo(String goodsSkuNo) {
                this.goodsSkuNo = goodsSkuNo;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }

            public void setOrderAddress(String orderAddress) {
                this.orderAddress = orderAddress;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setLeasingMethod(String leasingMethod) {
                this.leasingMethod = leasingMethod;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Passing null makes getGoodsTotalLeaseBreakAfterPrice fall back to
             * goodsTotalLeasePrice again.
             */
            public void setGoodsTotalLeaseBreakAfterPrice(String goodsTotalLeaseBreakAfterPrice) {
                this.goodsTotalLeaseBreakAfterPrice = goodsTotalLeaseBreakAfterPrice;
            }

            public void setGoodsLeaseBreakAfterPrice(String goodsLeaseBreakAfterPrice) {
                this.goodsLeaseBreakAfterPrice = goodsLeaseBreakAfterPrice;
            }

            public void setGoodsReductionDepositPrice(String goodsReductionDepositPrice) {
                this.goodsReductionDepositPrice = goodsReductionDepositPrice;
            }

            public void setIsComment(int isComment) {
                this.isComment = isComment;
            }

            public void setOrderCommodityStatus(int orderCommodityStatus) {
                this.orderCommodityStatus = orderCommodityStatus;
            }

            public void setInvoiceStatus(int invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setAcceptancePhase(int acceptancePhase) {
                this.acceptancePhase = acceptancePhase;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setDeliveryNo(String deliveryNo) {
                this.deliveryNo = deliveryNo;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setCloudCommunicationNumber(String cloudCommunicationNumber) {
                this.cloudCommunicationNumber = cloudCommunicationNumber;
            }

            public void setLeaseStartTime(String leaseStartTime) {
                this.leaseStartTime = leaseStartTime;
            }

            public void setLeaseEndTime(String leaseEndTime) {
                this.leaseEndTime = leaseEndTime;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public void setGoodsTotalPrice(String goodsTotalPrice) {
                this.goodsTotalPrice = goodsTotalPrice;
            }

            public void setOrderCommodityNumber(String orderCommodityNumber) {
                this.orderCommodityNumber = orderCommodityNumber;
            }

            /**
             * While goodsTotalLeaseBreakAfterPrice is null, this setter also changes what
             * getGoodsTotalLeaseBreakAfterPrice returns.
             */
            public void setGoodsTotalLeasePrice(String goodsTotalLeasePrice) {
                this.goodsTotalLeasePrice = goodsTotalLeasePrice;
            }

            public void setGoodsLeasePrice(String goodsLeasePrice) {
                this.goodsLeasePrice = goodsLeasePrice;
            }

            public void setInvoiceAttachment(String invoiceAttachment) {
                this.invoiceAttachment = invoiceAttachment;
            }

            public void setGoodsExpireTime(String goodsExpireTime) {
                this.goodsExpireTime = goodsExpireTime;
            }

            /**
             * Stored as the raw string. Nothing here parses it or relates it to the order-level
             * damage field.
             */
            public void setDamageVoucher(String damageVoucher) {
                this.damageVoucher = damageVoucher;
            }
        }
    }
}
