/*
 * Holds a parsed order-detail response: a response code and message wrapping one ResponseDataBean,
 * which carries the order's location, timestamps, amounts and statuses plus a list of
 * OrderDetailGoodsDTOSBean line items. Fields are public and are paired with getters and setters,
 * so values can be read or written directly or through the accessors. Amounts, times and most
 * codes are kept as strings exactly as set; only orderEffectiveStatus, isPackage, invoiceStatus
 * and selected are primitives. Some getters replace a null field with a fixed string or with
 * another field's value, so display code can use the result without null checks, but reading the
 * field directly skips those defaults. getCountdown is the only getter that writes its default
 * back into the field.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Top-level envelope: the code and message describe the outcome of the request, and data holds the
 * order payload, which can be null if nothing set it.
 */
public class QueryOrderDetailBean {

    /**
     * Returned unchanged by getResponseCode; no default is applied, so a missing code reads as
     * null.
     */
    public String responseCode;
    public String responseMessage;
    /**
     * Exposed through two differently named accessor pairs, getResponseData/setResponseData and
     * setData, which all read or write this one field.
     */
    public ResponseDataBean data;

    public String getResponseCode() {
        return responseCode;
    }

    /**
     * The getter is named after responseData but returns the data field; there is no getData in
     * this class.
     */
    public ResponseDataBean getResponseData() {
        return data;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Writes the same field as setResponseData, so whichever of the two is called last decides the
     * payload.
     */
    public void setData(ResponseDataBean data) {
        this.data = data;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Same effect as setData; both names are kept so either can be used to fill the one data
     * field.
     */
    public void setResponseData(ResponseDataBean responseData) {
        this.data = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * Order-level payload, holding header values for the whole order and the goods list that holds
     * one entry per item.
     */
    public static class ResponseDataBean {

        /**
         * Region names for the order; the same three names also appear on each goods entry, and
         * the two sets are stored independently.
         */
        public String areaName;
        public String merchantCode;
        public String memberCode;
        public String cityName;
        public String closeDesc;
        /**
         * Time values are kept as strings exactly as set; no parsing or formatting is done here.
         */
        public String closeTime;
        public String cloudCommunicationNumber;
        /**
         * Stored as a string of milliseconds when defaulted by getCountdown; callers must parse it
         * before doing arithmetic.
         */
        public String countdown;
        public String coupon;
        public String couponId;
        public String createTime;
        public String deliveryNo;
        public String deliveryTime;
        public String deliveryVoucher;
        public String distributionType;
        public String depositBreakAfterPrice;
        public String expressName;
        public String finishTime;
        public String flashSendAmount;
        public String id;
        public String merchantName;
        public String orderAddress;
        public String orderCode;
        /**
         * Primitive int, so an absent value reads as 0 rather than null, and 0 cannot be told
         * apart from an unset field.
         */
        public int orderEffectiveStatus;
        public String orderGoodsTotalNumber;

        /**
         * 优惠券优惠
         */
        public String couponBreakAmount;
        /**
         * Discount amounts split by source; of these four, only platformBreaksAmount has a null
         * default in its getter.
         */
        public String leaseBreakAmount;
        public String leaseBreakAfterPrice;
        public String merchantBreakAmount;
        public String platformBreaksAmount;

        /**
         * Order totals are strings; any sums or comparisons require the caller to parse them to
         * numbers first.
         */
        public String orderActualPrice;
        public String orderStatus;
        public String orderTotalDepositPrice;
        public String orderTotalFreightPrice;
        public String orderTotalLeasePrice;
        public String orderTotalPrice;
        public String orderSourceType;
        public String payTime;
        public String payType;
        public String provinceName;
        public String receiverName;
        public String receiverPhone;

        /**
         * Refund fields are plain strings with no defaults, so each may be null when the order has
         * no refund.
         */
        public String refundStatus;
        public String refundOrderCode;
        public String returnPayNo;
        public String sendType;

        /**
         * Line items of the order; no empty list is created here, so the field stays null until
         * setGoods or a direct write fills it.
         */
        public List<OrderDetailGoodsDTOSBean> goods;

        public String orderTotalDiscountPrice;//总优惠金额

        /**
         * Primitive int like orderEffectiveStatus, so an unset value is read as 0.
         */
        public int isPackage;

        public String getAreaName() {
            return areaName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCloseDesc() {
            return closeDesc;
        }

        public String getCloseTime() {

            return closeTime;

        }

        public String getCloudCommunicationNumber() {
            return cloudCommunicationNumber;
        }

        // Falls back to 1800000 ms (30 minutes) and stores it when the server sent none
        public String getCountdown() {
            // Only null is replaced; an empty string or any other value already stored is returned
            // as it is.
            if (countdown == null) {
                // Concatenating the long with an empty string yields "1800000"; because the result
                // is stored, the field stays non-null for all later reads until setCountdown
                // changes it.
                countdown = 1800000L + "";
            }
            return countdown;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliveryNo() {
            // Null becomes an empty string so the value can be shown directly; an empty value from
            // the field passes through the same way.
            return deliveryNo==null?"":deliveryNo;
        }

        public String getDeliveryTime() {
            // Same empty-string default as getDeliveryNo, which keeps unset delivery times
            // printable.
            return deliveryTime==null?"":deliveryTime;
        }

        public String getDeliveryVoucher() {
            return deliveryVoucher;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public String getExpressName() {
            return expressName;
        }

        public String getFinishTime() {
            // Empty-string default on null, matching the other delivery and finish time getters;
            // getPayTime and getCreateTime have no such default.
            return finishTime==null?"":finishTime;
        }

        public String getFlashSendAmount() {
            return flashSendAmount;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the raw int with no mapping; any meaning of its values is decided by the caller.
         */
        public int getIsPackage() {
            return isPackage;
        }

        public String getLeaseBreakAfterPrice() {
            return leaseBreakAfterPrice;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getOrderAddress() {
            return orderAddress;
        }

        public String getOrderCode() {
            return orderCode;
        }

        /**
         * Raw int, 0 when the field was never set.
         */
        public int getOrderEffectiveStatus() {
            return orderEffectiveStatus;
        }

        public String getOrderGoodsTotalNumber() {
            return orderGoodsTotalNumber;
        }

        public String getOrderActualPrice() {
            return orderActualPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderTotalDepositPrice() {
            return orderTotalDepositPrice;
        }

        public String getOrderTotalFreightPrice() {
            return orderTotalFreightPrice;
        }

        public String getOrderTotalLeasePrice() {
            return orderTotalLeasePrice;
        }

        public String getOrderTotalPrice() {
            return orderTotalPrice;
        }

        public String getOrderSourceType() {
            return orderSourceType;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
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

        public String getRefundOrderCode() {
            return refundOrderCode;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getReturnPayNo() {
            return returnPayNo;
        }

        public String getSendType() {
            return sendType;
        }

        /**
         * Getter name differs from the field and from its setter setGoods; both refer to the goods
         * list. The list is returned directly, so changes made through it affect this bean.
         */
        public List<OrderDetailGoodsDTOSBean> getOrderDetailGoodsDTOS() {
            return goods;
        }

        public String getOrderTotalDiscountPrice() {
            // Null becomes "0.0", so a missing total discount reads as zero; an empty string is
            // not replaced and would still fail a numeric parse.
            return orderTotalDiscountPrice==null?"0.0":orderTotalDiscountPrice;
        }

        public String getDepositBreakAfterPrice() {
            return depositBreakAfterPrice;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCloseDesc(String closeDesc) {
            this.closeDesc = closeDesc;
        }

        public void setCloseTime(String closeTime) {
            this.closeTime = closeTime;
        }

        public void setCloudCommunicationNumber(String cloudCommunicationNumber) {
            this.cloudCommunicationNumber = cloudCommunicationNumber;
        }

        public void setCountdown(String countdown) {
            this.countdown = countdown;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setDeliveryVoucher(String deliveryVoucher) {
            this.deliveryVoucher = deliveryVoucher;
        }

        public void setDistributionType(String distributionType) {
            this.distributionType = distributionType;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setFlashSendAmount(String flashSendAmount) {
            this.flashSendAmount = flashSendAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsPackage(int isPackage) {
            this.isPackage = isPackage;
        }

        public void setLeaseBreakAfterPrice(String leaseBreakAfterPrice) {
            this.leaseBreakAfterPrice = leaseBreakAfterPrice;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setOrderAddress(String orderAddress) {
            this.orderAddress = orderAddress;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setOrderEffectiveStatus(int orderEffectiveStatus) {
            this.orderEffectiveStatus = orderEffectiveStatus;
        }

        public void setOrderGoodsTotalNumber(String orderGoodsTotalNumber) {
            this.orderGoodsTotalNumber = orderGoodsTotalNumber;
        }

        public void setOrderActualPrice(String orderActualPrice) {
            this.orderActualPrice = orderActualPrice;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderTotalDepositPrice(String orderTotalDepositPrice) {
            this.orderTotalDepositPrice = orderTotalDepositPrice;
        }

        public void setOrderTotalFreightPrice(String orderTotalFreightPrice) {
            this.orderTotalFreightPrice = orderTotalFreightPrice;
        }

        public void setOrderTotalLeasePrice(String orderTotalLeasePrice) {
            this.orderTotalLeasePrice = orderTotalLeasePrice;
        }

        public void setOrderTotalPrice(String orderTotalPrice) {
            this.orderTotalPrice = orderTotalPrice;
        }

        public void setOrderSourceType(String orderSourceType) {
            this.orderSourceType = orderSourceType;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayType(String payType) {
            this.payType = payType;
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

        public void setRefundOrderCode(String refundOrderCode) {
            this.refundOrderCode = refundOrderCode;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setReturnPayNo(String returnPayNo) {
            this.returnPayNo = returnPayNo;
        }

        public void setSendType(String sendType) {
            this.sendType = sendType;
        }

        /**
         * Pairs with getOrderDetailGoodsDTOS; the list reference is stored as given.
         */
        public void setGoods(List<OrderDetailGoodsDTOSBean> goods) {
            this.goods = goods;
        }

        public void setOrderTotalDiscountPrice(String orderTotalDiscountPrice) {
            this.orderTotalDiscountPrice = orderTotalDiscountPrice;
        }

        public void setDepositBreakAfterPrice(String depositBreakAfterPrice) {
            this.depositBreakAfterPrice = depositBreakAfterPrice;
        }

        public String getCouponBreakAmount() {
            return couponBreakAmount;
        }

        public String getLeaseBreakAmount() {
            return leaseBreakAmount;
        }

        public String getMerchantBreakAmount() {
            return merchantBreakAmount;
        }

        public String getPlatformBreaksAmount() {
            // Null becomes "0.0", unlike getCouponBreakAmount, getLeaseBreakAmount and
            // getMerchantBreakAmount, which return null when unset.
            return platformBreaksAmount==null?"0.0":platformBreaksAmount;
        }

        public void setCouponBreakAmount(String couponBreakAmount) {
            this.couponBreakAmount = couponBreakAmount;
        }

        public void setLeaseBreakAmount(String leaseBreakAmount) {
            this.leaseBreakAmount = leaseBreakAmount;
        }

        public void setMerchantBreakAmount(String merchantBreakAmount) {
            this.merchantBreakAmount = merchantBreakAmount;
        }

        public void setPlatformBreaksAmount(String platformBreaksAmount) {
            this.platformBreaksAmount = platformBreaksAmount;
        }


        /**
         * One goods line item: quantity, unit and per-item prices, lease term and dates, delivery
         * and invoice details, and a selected flag. Several getters fall back to a fixed string or
         * to the undiscounted total when a field is null.
         */
        public static class OrderDetailGoodsDTOSBean {

            /**
             * Region and receiver fields repeat those on the order; they are stored per item and
             * are not copied from the parent bean.
             */
            public String areaName;
            public String goodsNumber;
            public String goodsPrice;
            public String goodsDepositPrice;
            public String goodsLeasePrice;

            public String cityName;
            public String goodsCompany;
            public String goodsReductionDepositPrice;
            public String goodsLeaseTerm;
            public String returnTime;
            /**
             * Undiscounted item totals; the three BreakAfter getters below fall back to these when
             * their own discounted value is null.
             */
            public String goodsTotalDepositPrice;
            public String goodsTotalLeasePrice;
            public String goodsTotalPrice;
            public String goodsExpressType;
            public String leasingMethod;
            public String provinceName;
            public String goodsLogo;
            public String goodsName;
            public String goodsSkuName;
            public String orderAddress;
            public String orderCommodityNumber;
            public String orderRemark;
            public String receiverName;
            public String receiverPhone;
            public String spuId;
            public String unitName;
            /**
             * Primitive boolean that starts as false; it is read with isSelected and changed with
             * setSelected.
             */
            public boolean selected;

            public String getAreaName() {
                return areaName;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsDepositPrice() {
                return goodsDepositPrice;
            }

            public String getGoodsLeasePrice() {
                return goodsLeasePrice;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setGoodsNumber(String goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            public void setGoodsDepositPrice(String goodsDepositPrice) {
                this.goodsDepositPrice = goodsDepositPrice;
            }

            public void setGoodsLeasePrice(String goodsLeasePrice) {
                this.goodsLeasePrice = goodsLeasePrice;
            }

            public String getCityName() {
                return cityName;
            }

            public String getGoodsCompany() {
                // Null becomes the literal "天" so a unit is always shown next to the lease term; a
                // non-null value, even an empty one, is returned as is.
                return goodsCompany==null?"天":goodsCompany;
            }

            public String getGoodsReductionDepositPrice() {
                return goodsReductionDepositPrice;
            }

            public String getGoodsLeaseTerm() {
                return goodsLeaseTerm;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public String getGoodsTotalDepositPrice() {
                return goodsTotalDepositPrice;
            }

            public String getGoodsTotalLeasePrice() {
                return goodsTotalLeasePrice;
            }

            public String getGoodsTotalPrice() {
                return goodsTotalPrice;
            }

            public String getGoodsExpressType() {
                // Null becomes "1"; callers that branch on this value see "1" both when it was set
                // to "1" and when it was never set.
                return goodsExpressType==null?"1":goodsExpressType;
            }

            public String getLeasingMethod() {
                // Same "1" default as getGoodsExpressType, so an unset leasing method is handled
                // like an explicit "1".
                return leasingMethod==null?"1":leasingMethod;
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

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setGoodsCompany(String goodsCompany) {
                this.goodsCompany = goodsCompany;
            }

            public void setGoodsReductionDepositPrice(String goodsReductionDepositPrice) {
                this.goodsReductionDepositPrice = goodsReductionDepositPrice;
            }

            public void setGoodsLeaseTerm(String goodsLeaseTerm) {
                this.goodsLeaseTerm = goodsLeaseTerm;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public void setGoodsTotalDepositPrice(String goodsTotalDepositPrice) {
                this.goodsTotalDepositPrice = goodsTotalDepositPrice;
            }

            public void setGoodsTotalLeasePrice(String goodsTotalLeasePrice) {
                this.goodsTotalLeasePrice = goodsTotalLeasePrice;
            }

            public void setGoodsTotalPrice(String goodsTotalPrice) {
                this.goodsTotalPrice = goodsTotalPrice;
            }

            public void setGoodsExpressType(String goodsExpressType) {
                this.goodsExpressType = goodsExpressType;
            }

            public void setLeasingMethod(String leasingMethod) {
                this.leasingMethod = leasingMethod;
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

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsSkuName() {
                return goodsSkuName;
            }

            public String getGoodsLogo() {
                return goodsLogo;
            }

            public String getOrderAddress() {
                return orderAddress;
            }

            public String getOrderCommodityNumber() {
                return orderCommodityNumber;
            }

            public String getOrderRemark() {
                // Null becomes the placeholder "——" for display; callers that need to know if a
                // remark exists must check the field directly.
                return orderRemark==null?"——":orderRemark;
            }

            public String getSpuId() {
                // Null becomes an empty string, so the result can be passed on as a string without
                // a null check.
                return spuId==null?"":spuId;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsSkuName(String goodsSkuName) {
                this.goodsSkuName = goodsSkuName;
            }

            public void setGoodsLogo(String goodsLogo) {
                this.goodsLogo = goodsLogo;
            }

            public void setOrderAddress(String orderAddress) {
                this.orderAddress = orderAddress;
            }

            public void setOrderCommodityNumber(String orderCommodityNumber) {
                this.orderCommodityNumber = orderCommodityNumber;
            }

            public void setOrderRemark(String orderRemark) {
                this.orderRemark = orderRemark;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }

            public String getUnitName() {
                return unitName;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            /**
             * 配送方式
             */
            public String distributionType;

            /**
             * Expected times; their getters below return an empty string when the field is null.
             */
            public String expectArriveTime;
            public String expectCallBackTime;

            /**
             * Primitive int read by getInvoiceStatus, 0 when never set; the string invoice field
             * below is tracked separately from it.
             */
            public int invoiceStatus;
            public String invoice;//是否有发票
            public String invoiceAttachment;//发票明细附件url
            /**
             * Nested invoice object, returned as stored with no default, so it can be null when no
             * invoice details were set.
             */
            public InvoiceBean invoiceMessageEntity;
            public String invoiceId;



            /**
             * 租期开始
             */
            public String leaseStartTime;
            /**
             * 租期结束
             */
            public String leaseEndTime;
            /**
             * 优惠后租赁押金
             */
            public String goodsTotalDepositBreakAfterPrice;
            /**
             * 优惠后总租赁价格
             */
            public String goodsTotalLeaseBreakAfterPrice;
            /**
             * Discounted total for the item; its getter falls back to getGoodsTotalPrice when this
             * is null.
             */
            public String goodsTotaBreakAfterlPrice;

            public String getGoodsTotaBreakAfterlPrice() {
                // Example: field null and goodsTotalPrice "300.00" gives "300.00"; field "260.00"
                // gives "260.00". If both are null the result is null.
                return goodsTotaBreakAfterlPrice==null?getGoodsTotalPrice():goodsTotaBreakAfterlPrice;
            }
            public String getGoodsTotalDepositBreakAfterPrice() {
                // Falls back to the undiscounted deposit total; for instance a null discounted
                // deposit with goodsTotalDepositPrice "500" returns "500", and both null returns
                // null.
                return goodsTotalDepositBreakAfterPrice==null?getGoodsTotalDepositPrice():goodsTotalDepositBreakAfterPrice;
            }

            public String getGoodsTotalLeaseBreakAfterPrice() {
                // Same fallback pattern for rent: a null discounted lease total yields
                // getGoodsTotalLeasePrice, which has no default of its own.
                return goodsTotalLeaseBreakAfterPrice==null?getGoodsTotalLeasePrice():goodsTotalLeaseBreakAfterPrice;
            }

            /**
             * Setting this to null restores the fallback to the undiscounted total on the next
             * read.
             */
            public void setGoodsTotaBreakAfterlPrice(String goodsTotaBreakAfterlPrice) {
                this.goodsTotaBreakAfterlPrice = goodsTotaBreakAfterlPrice;
            }

            public void setGoodsTotalDepositBreakAfterPrice(String goodsTotalDepositBreakAfterPrice) {
                this.goodsTotalDepositBreakAfterPrice = goodsTotalDepositBreakAfterPrice;
            }

            public void setGoodsTotalLeaseBreakAfterPrice(String goodsTotalLeaseBreakAfterPrice) {
                this.goodsTotalLeaseBreakAfterPrice = goodsTotalLeaseBreakAfterPrice;
            }

            public String getDistributionType() {
                return distributionType;
            }

            public String getExpectArriveTime() {
                // Null becomes an empty string; the stored field is left unchanged.
                return expectArriveTime==null?"":expectArriveTime;
            }

            public String getExpectCallBackTime() {
                // Same empty-string default as getExpectArriveTime.
                return expectCallBackTime==null?"":expectCallBackTime;
            }

            public String getInvoice() {
                return invoice;
            }

            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public String getInvoiceAttachment() {
                return invoiceAttachment;
            }

            /**
             * Returns the stored reference, so edits to the returned object change this item's
             * invoice data.
             */
            public InvoiceBean getInvoiceMessageEntity() {
                return invoiceMessageEntity;
            }

            public String getInvoiceId() {
                return invoiceId;
            }

            /**
             * Lease start and end are returned raw with no default, unlike the expected arrival
             * and call-back times.
             */
            public String getLeaseStartTime() {
                return leaseStartTime;
            }

            public String getLeaseEndTime() {
                return leaseEndTime;
            }

            public void setDistributionType(String distributionType) {
                this.distributionType = distributionType;
            }

            public void setExpectArriveTime(String expectArriveTime) {
                this.expectArriveTime = expectArriveTime;
            }

            public void setExpectCallBackTime(String expectCallBackTime) {
                this.expectCallBackTime = expectCallBackTime;
            }

            public void setInvoice(String invoice) {
                this.invoice = invoice;
            }

            public void setInvoiceStatus(int invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setInvoiceAttachment(String invoiceAttachment) {
                this.invoiceAttachment = invoiceAttachment;
            }

            public void setInvoiceMessageEntity(InvoiceBean invoiceMessageEntity) {
                this.invoiceMessageEntity = invoiceMessageEntity;
            }

            public void setInvoiceId(String invoiceId) {
                this.invoiceId = invoiceId;
            }

            public void setLeaseStartTime(String leaseStartTime) {
                this.leaseStartTime = leaseStartTime;
            }

            public void setLeaseEndTime(String leaseEndTime) {
                this.leaseEndTime = leaseEndTime;
            }
        }
    }


}
