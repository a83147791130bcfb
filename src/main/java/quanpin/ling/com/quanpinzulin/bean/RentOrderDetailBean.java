/*
 * Holds the full detail of one rental order as plain mutable data. An outer envelope carries a
 * request time, a response code and a message, and wraps a ResponseDataBean. That bean groups five
 * section objects (compensation, give-back, overdue, order trade and per-item trade detail) plus
 * two flat strings. Nothing here fetches or computes order data: callers fill objects through
 * setters or public fields and read them back through getters. Many getters swap a null field for
 * a fixed fallback such as "", "0", "0.0" or "1", or for another getter's result, so reading a
 * public field directly can yield null where its getter would not.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Every field is public and set on its own, so any of the four may be null. A chained read such as
 * getData().getOrderTrade().getOrderCode() therefore needs a null check at each level, because no
 * getter in this file creates an empty section on demand.
 */
public class RentOrderDetailBean {


    /**
     * The only field that holds order content. It stays null until setData or a direct assignment
     * fills it, and the three string fields beside it are kept apart from it.
     */
    public ResponseDataBean data;
    public String requestTime;
    /**
     * The code and message are stored as raw strings. No method here compares, parses or checks
     * them, so deciding whether a response succeeded is left entirely to the caller.
     */
    public String responseCode;
    public String responseMessage;

    /**
     * Returns the stored reference itself rather than a copy. Changes made through the returned
     * object are therefore visible through this envelope, and a null field is returned as null.
     */
    public ResponseDataBean getData() {
        return data;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    /**
     * Replaces the payload reference without checking it, so passing null clears all order content
     * at once.
     */
    public void setData(ResponseDataBean data) {
        this.data = data;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * A static nested class, so it can be created without an outer RentOrderDetailBean. It links
     * the five sections by reference only. Nothing here checks that they agree, for example that
     * orderTrade and orderTradeDetail carry the same orderCode, or that the compensation code in
     * the detail matches the compensation section.
     */
    public static class ResponseDataBean {

        /**
         * Each of these five section references may be null on its own. Their getters pass null
         * straight through, so a response that lacks a section reads as null rather than as an
         * empty object.
         */
        public OrderLeaseCompensationDTOBean orderLeaseCompensationDTO;
        public OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO;
        public OrderLeaseOverdueDTOBean orderLeaseOverdueDTO;
        public OrderBaseDTOBean orderTrade;
        public OrderLeaseBaseDTOBean orderTradeDetail;
        /**
         * Both flat strings have no fallback, and their getters return null when they were never
         * set.
         */
        public String createrorType;
        public String merchantPhone;
        public String getCreaterorType() {
            return createrorType;
        }

        public void setCreaterorType(String createrorType) {
            this.createrorType = createrorType;
        }
        public String getMerchantPhone () {
            return merchantPhone;
        }

        public void setMerchantPhone (String merchantPhone) {
            this.merchantPhone = merchantPhone;
        }
        /**
         * This getter and the four after it return the section references unchanged, so a caller
         * must test for null before reading any field inside a section.
         */
        public OrderLeaseCompensationDTOBean getOrderLeaseCompensationDTO() {
            return orderLeaseCompensationDTO;
        }

        public OrderLeaseGiveBackDTOBean getOrderLeaseGiveBackDTO() {
            return orderLeaseGiveBackDTO;
        }

        public OrderLeaseOverdueDTOBean getOrderLeaseOverdueDTO() {
            return orderLeaseOverdueDTO;
        }

        public OrderBaseDTOBean getOrderTrade() {
            return orderTrade;
        }

        public OrderLeaseBaseDTOBean getOrderTradeDetail() {
            return orderTradeDetail;
        }

        public void setOrderLeaseCompensationDTO(OrderLeaseCompensationDTOBean orderLeaseCompensationDTO) {
            this.orderLeaseCompensationDTO = orderLeaseCompensationDTO;
        }

        public void setOrderLeaseGiveBackDTO(OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO) {
            this.orderLeaseGiveBackDTO = orderLeaseGiveBackDTO;
        }

        public void setOrderLeaseOverdueDTO(OrderLeaseOverdueDTOBean orderLeaseOverdueDTO) {
            this.orderLeaseOverdueDTO = orderLeaseOverdueDTO;
        }

        public void setOrderTrade(OrderBaseDTOBean orderTrade) {
            this.orderTrade = orderTrade;
        }

        public void setOrderTradeDetail(OrderLeaseBaseDTOBean orderTradeDetail) {
            this.orderTradeDetail = orderTradeDetail;
        }

        /**
         * Compensation section. Amounts and times are strings, and orderCompensationStatus is an
         * int. Only getDamageVoucher replaces null; every other getter returns its raw field, so
         * null reads are possible for the amount, codes, times and pay details.
         */
        public static class OrderLeaseCompensationDTOBean {

            public String compensationAmount;
            public String createTime;
            public String damageVoucher;
            public String finishTime;
            public String memberCode;
            public String merchantCode;
            public String orderCompensationCode;
            /**
             * Being a primitive int, this reads 0 when it was never set. A stored 0 therefore
             * cannot be told apart from an absent value through getOrderCompensationStatus.
             */
            public int orderCompensationStatus;
            public String payTime;
            public String payType;
            public String returnPayNo;
            public String updateTime;

            /**
             * Declared after the other fields and given its accessors first. Declaration order has
             * no effect on reads or writes; the getter returns null when nothing was set.
             */
            public String acceptanceReason;
            public String getAcceptanceReason() {
                return acceptanceReason;
            }

            public void setAcceptanceReason(String acceptanceReason ) {
                this.acceptanceReason = acceptanceReason;
            }
            /**
             * Returns the amount as a raw string, possibly null. Nothing here turns it into a
             * number, so a caller that parses it must handle null first.
             */
            public String getCompensationAmount() {
                return compensationAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            /**
             * A null voucher becomes the empty string, so callers can call isEmpty() or length()
             * without a null check. An explicit "" stored through setDamageVoucher reads exactly
             * like an unset voucher.
             */
            public String getDamageVoucher() {
                return damageVoucher == null ? "" : damageVoucher;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public String getMemberCode() {
                return memberCode;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public String getOrderCompensationCode() {
                return orderCompensationCode;
            }

            public int getOrderCompensationStatus() {
                return orderCompensationStatus;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPayType() {
                return payType;
            }

            public String getReturnPayNo() {
                return returnPayNo;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setCompensationAmount(String compensationAmount) {
                this.compensationAmount = compensationAmount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            /**
             * Stores the value as given, null included. The fallback to "" happens only on read,
             * so the field itself can still hold null for anyone reading it directly.
             */
            public void setDamageVoucher(String damageVoucher) {
                this.damageVoucher = damageVoucher;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public void setMemberCode(String memberCode) {
                this.memberCode = memberCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setOrderCompensationCode(String orderCompensationCode) {
                this.orderCompensationCode = orderCompensationCode;
            }

            /**
             * Stores any int unchecked. No range is enforced, and the meaning of each value is not
             * defined in this class.
             */
            public void setOrderCompensationStatus(int orderCompensationStatus) {
                this.orderCompensationStatus = orderCompensationStatus;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setReturnPayNo(String returnPayNo) {
                this.returnPayNo = returnPayNo;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Give-back section, which has the most fixed fallbacks of any section. getDeductPrice
         * reads "0". getDeliveryNo, getEarlyReturnNumber, getEarlyReturnNumberUnit,
         * getExpressName, getGiveBackVouchers and getReturnPrice read "". All other getters here
         * return null when unset, and the two ints read 0.
         */
        public static class OrderLeaseGiveBackDTOBean {

            public String acceptancePhase;
            public String acceptanceReason;
            public String consigneeAddress;
            public String consigneePhone;
            public String deductPrice;
            public String delivererAddress;
            public String delivererPhone;
            public String deliveryNo;
            public String destroyVouchers;
            /**
             * An int flag that reads 0 when never set, so an unset value and a stored 0 look the
             * same to callers of getEarlyReturn.
             */
            public int earlyReturn;
            public String earlyReturnNumber;
            public String earlyReturnNumberUnit;
            public String expressName;
            public String giveBackOrderCode;
            public String giveBackRemark;
            /**
             * Like earlyReturn, this is a primitive that defaults to 0. No set of allowed values
             * is enforced here.
             */
            public int giveBackType;
            public String giveBackVouchers;
            public String orderCommodityNumber;
            public String returnPrice;
            public String returnTime;
            public String selfPoint;

            public String getAcceptancePhase() {
                return acceptancePhase;
            }

            public String getAcceptanceReason() {
                return acceptanceReason;
            }

            public String getConsigneeAddress() {
                return consigneeAddress;
            }

            public String getConsigneePhone() {
                return consigneePhone;
            }

            /**
             * Falls back to "0" rather than "", so a null deduction still parses as a number. For
             * example, Double.parseDouble(getDeductPrice()) gives 0.0 when unset, while the same
             * call on getReturnPrice would receive "".
             */
            public String getDeductPrice() {
                return deductPrice == null ? "0" : deductPrice;
            }



            public String getDelivererAddress() {
                return delivererAddress;
            }

            public String getDelivererPhone() {
                return delivererPhone;
            }

            /**
             * Null becomes "". The deliveryNo in OrderBaseDTOBean has no such fallback, so the two
             * same-named reads differ when both are unset: "" here, null there.
             */
            public String getDeliveryNo() {
                return deliveryNo == null ? "" : deliveryNo;
            }

            /**
             * Unlike getGiveBackVouchers, this returns null when unset, so code that handles both
             * voucher strings needs a null check only for this one.
             */
            public String getDestroyVouchers() {
                return destroyVouchers;
            }

            public int getEarlyReturn() {
                return earlyReturn;
            }

            /**
             * Both the number and its unit read "" when unset. Joining them, as in
             * getEarlyReturnNumber() + getEarlyReturnNumberUnit(), gives "" instead of the
             * "nullnull" that concatenating the raw null fields would produce.
             */
            public String getEarlyReturnNumber() {
                return earlyReturnNumber == null ? "" : earlyReturnNumber;
            }

            public String getEarlyReturnNumberUnit() {
                return earlyReturnNumberUnit == null ? "" : earlyReturnNumberUnit;
            }

            /**
             * Null becomes "". The expressName getter in OrderBaseDTOBean returns null instead.
             */
            public String getExpressName() {
                return expressName == null ? "" : expressName;
            }

            public String getGiveBackOrderCode() {
                return giveBackOrderCode;
            }

            public String getGiveBackRemark() {
                return giveBackRemark;
            }

            public int getGiveBackType() {
                return giveBackType;
            }

            /**
             * Null becomes "", so the result is always a non-null string that can be checked with
             * isEmpty().
             */
            public String getGiveBackVouchers() {
                return giveBackVouchers == null ? "" : giveBackVouchers;
            }

            public String getOrderCommodityNumber() {
                return orderCommodityNumber;
            }

            /**
             * Null becomes "", not "0". Code that formats or parses this price must treat the
             * empty string as no value, unlike getDeductPrice, whose fallback is numeric.
             */
            public String getReturnPrice() {
                return returnPrice == null ? "" : returnPrice;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public String getSelfPoint() {
                return selfPoint;
            }

            public void setAcceptancePhase(String acceptancePhase) {
                this.acceptancePhase = acceptancePhase;
            }

            public void setAcceptanceReason(String acceptanceReason) {
                this.acceptanceReason = acceptanceReason;
            }

            public void setConsigneeAddress(String consigneeAddress) {
                this.consigneeAddress = consigneeAddress;
            }

            public void setConsigneePhone(String consigneePhone) {
                this.consigneePhone = consigneePhone;
            }

            /**
             * Stores the value as given. Setting null makes getDeductPrice report "0" again.
             */
            public void setDeductPrice(String deductPrice) {
                this.deductPrice = deductPrice;
            }

            public void setDelivererAddress(String delivererAddress) {
                this.delivererAddress = delivererAddress;
            }

            public void setDelivererPhone(String delivererPhone) {
                this.delivererPhone = delivererPhone;
            }

            public void setDeliveryNo(String deliveryNo) {
                this.deliveryNo = deliveryNo;
            }

            public void setDestroyVouchers(String destroyVouchers) {
                this.destroyVouchers = destroyVouchers;
            }

            public void setEarlyReturn(int earlyReturn) {
                this.earlyReturn = earlyReturn;
            }

            public void setEarlyReturnNumber(String earlyReturnNumber) {
                this.earlyReturnNumber = earlyReturnNumber;
            }

            public void setEarlyReturnNumberUnit(String earlyReturnNumberUnit) {
                this.earlyReturnNumberUnit = earlyReturnNumberUnit;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public void setGiveBackOrderCode(String giveBackOrderCode) {
                this.giveBackOrderCode = giveBackOrderCode;
            }

            public void setGiveBackRemark(String giveBackRemark) {
                this.giveBackRemark = giveBackRemark;
            }

            public void setGiveBackType(int giveBackType) {
                this.giveBackType = giveBackType;
            }

            public void setGiveBackVouchers(String giveBackVouchers) {
                this.giveBackVouchers = giveBackVouchers;
            }

            public void setOrderCommodityNumber(String orderCommodityNumber) {
                this.orderCommodityNumber = orderCommodityNumber;
            }

            public void setReturnPrice(String returnPrice) {
                this.returnPrice = returnPrice;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public void setSelfPoint(String selfPoint) {
                this.selfPoint = selfPoint;
            }
        }

        /**
         * Overdue section. Only getFinishTime and getPayTime fall back to ""; the others return
         * raw fields. overdueDays is an int that reads 0 when unset. overdueOrderStatus is kept as
         * a string here, while the compensation section keeps its status as an int.
         */
        public static class OrderLeaseOverdueDTOBean {

            public String createTime;
            public String finishTime;
            public String memberCode;
            public String merchantCode;
            public String orderCommodityNumber;
            /**
             * A primitive, so zero days and an unset value read the same through getOverdueDays.
             */
            public int overdueDays;
            public String overdueOrderCode;
            public String overdueOrderStatus;
            public String overduePrice;
            public String payTime;
            public String payType;
            public String returnPayNo;

            /**
             * Returns null when unset, unlike the finish and pay times below, which read "".
             */
            public String getCreateTime() {
                return createTime;
            }

            /**
             * Null becomes "", so an unfinished overdue record shows an empty finish time rather
             * than null.
             */
            public String getFinishTime() {
                return finishTime == null ? "" : finishTime;
            }

            public String getMemberCode() {
                return memberCode;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public String getOrderCommodityNumber() {
                return orderCommodityNumber;
            }

            public int getOverdueDays() {
                return overdueDays;
            }

            public String getOverdueOrderCode() {
                return overdueOrderCode;
            }

            public String getOverdueOrderStatus() {
                return overdueOrderStatus;
            }

            /**
             * Returns the raw string, possibly null. This is a separate field from overduePrice in
             * OrderLeaseBaseDTOBean, and nothing here keeps the two equal.
             */
            public String getOverduePrice() {
                return overduePrice;
            }

            /**
             * Null becomes "", matching getFinishTime in this section.
             */
            public String getPayTime() {
                return payTime == null ? "" : payTime;
            }

            public String getPayType() {
                return payType;
            }

            public String getReturnPayNo() {
                return returnPayNo;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public void setMemberCode(String memberCode) {
                this.memberCode = memberCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setOrderCommodityNumber(String orderCommodityNumber) {
                this.orderCommodityNumber = orderCommodityNumber;
            }

            public void setOverdueDays(int overdueDays) {
                this.overdueDays = overdueDays;
            }

            public void setOverdueOrderCode(String overdueOrderCode) {
                this.overdueOrderCode = overdueOrderCode;
            }

            public void setOverdueOrderStatus(String overdueOrderStatus) {
                this.overdueOrderStatus = overdueOrderStatus;
            }

            public void setOverduePrice(String overduePrice) {
                this.overduePrice = overduePrice;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public void setReturnPayNo(String returnPayNo) {
                this.returnPayNo = returnPayNo;
            }
        }

        /**
         * Order-level trade data: address parts, delivery, price totals, payment and refund. Only
         * getDeliveryTime substitutes a value, "" for null. Every other getter returns null when
         * unset, including deliveryNo and expressName, whose give-back counterparts read "".
         */
        public static class OrderBaseDTOBean {

            public String areaName;
            public String cityName;
            public String createTime;
            public String deliveryNo;
            public String deliveryTime;
            public String expressName;
            public String finishTime;
            /**
             * All amounts in this block are separate strings. Nothing here sums them or checks any
             * relation between them, so each is read exactly as it was stored.
             */
            public String merchantBreakAmount;
            public String orderActualPrice;
            public String orderAddress;
            public String orderCode;
            public String orderTotalDepositPrice;
            public String orderTotalDiscountPrice;
            public String orderTotalFreightPrice;
            public String orderTotalLeasePrice;
            public String orderTotalPrice;
            public String payTime;
            public String payType;
            public String provinceName;
            public String receiverName;
            public String receiverPhone;
            public String refundOrderCode;
            /**
             * A primitive that reads 0 when unset. It is independent of refundStatus in
             * OrderLeaseBaseDTOBean; the two are never synchronized here.
             */
            public int refundStatus;
            public String selfPointId;
            public String sendType;

            public String getAreaName() {
                return areaName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliveryNo() {
                return deliveryNo;
            }

            /**
             * Null becomes "", the only fallback in this section.
             */
            public String getDeliveryTime() {
                return deliveryTime == null ? "" : deliveryTime;
            }

            public String getExpressName() {
                return expressName;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public String getMerchantBreakAmount() {
                return merchantBreakAmount;
            }

            public String getOrderActualPrice() {
                return orderActualPrice;
            }

            public String getOrderAddress() {
                return orderAddress;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public String getOrderTotalDepositPrice() {
                return orderTotalDepositPrice;
            }

            public String getOrderTotalDiscountPrice() {
                return orderTotalDiscountPrice;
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

            /**
             * Returns 0 when the value was never set.
             */
            public int getRefundStatus() {
                return refundStatus;
            }

            public String getSelfPointId() {
                return selfPointId;
            }

            public String getSendType() {
                return sendType;
            }

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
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

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public void setMerchantBreakAmount(String merchantBreakAmount) {
                this.merchantBreakAmount = merchantBreakAmount;
            }

            public void setOrderActualPrice(String orderActualPrice) {
                this.orderActualPrice = orderActualPrice;
            }

            public void setOrderAddress(String orderAddress) {
                this.orderAddress = orderAddress;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setOrderTotalDepositPrice(String orderTotalDepositPrice) {
                this.orderTotalDepositPrice = orderTotalDepositPrice;
            }

            public void setOrderTotalDiscountPrice(String orderTotalDiscountPrice) {
                this.orderTotalDiscountPrice = orderTotalDiscountPrice;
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

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setSelfPointId(String selfPointId) {
                this.selfPointId = selfPointId;
            }

            public void setSendType(String sendType) {
                this.sendType = sendType;
            }
        }

        /**
         * Per-item lease detail with the most derived reads. Three getters with BreakAfter in
         * their names return the matching plain total when their own field is null. Several others
         * swap null for a fixed value: "" for text fields, "0.0" for two amounts, "1" for
         * leasingMethod and 天 for goodsCompany. The remaining getters return raw fields.
         */
        public static class OrderLeaseBaseDTOBean {

            public String acceptancePhase;
            public String cloudCommunicationNumber;
            public String countdown;
            public String coupon;
            public String couponBreakAmount;
            public String distributionType;
            public String expectArriveTime;
            public String expectCallBackTime;
            public String goodsBackRemark;
            public String goodsCompany;
            public String goodsDepositPrice;
            public String goodsExpireTime;
            public String goodsItemCode;
            public String goodsLeasePrice;
            public String goodsLeaseTerm;
            public String goodsLogo;
            public String goodsName;
            public String goodsNumber;
            public String goodsPrice;
            public String goodsReductionDepositPrice;
            public String goodsSkuName;
            /**
             * Its getter falls back to getGoodsTotalPrice, and the other two BreakAfter fields
             * below fall back the same way to their plain totals.
             */
            public String goodsTotaBreakAfterlPrice;
            public String goodsTotalDepositBreakAfterPrice;
            public String goodsTotalDepositPrice;
            public String goodsTotalLeaseBreakAfterPrice;
            public String goodsTotalLeasePrice;
            public String goodsTotalPrice;
            public String id;
            public String invoiceAttachment;
            /**
             * Read back unchanged by getInvoiceMessageEntity, which returns null when it was never
             * set.
             */
            public InvoiceBean invoiceMessageEntity;
            /**
             * Declared before the invoiceStatus field, which Java allows because fields are
             * resolved per class, not per line. Returns 0 when the status was never set.
             */
            public int getInvoiceStatus() {
                return invoiceStatus;
            }

            public int invoiceStatus;
            /**
             * Its getter returns "" when unset, while getInvoiceType returns null in the same
             * case.
             */
            public String invoiceTopName;
            /**
             * type 0:不开发票，1:电子发票，2:普通发票
             */
            public String  invoiceType;
            /**
             * 0：未评价，1：已评价
             */
            public String isComment;
            public String leaseBreakAmount;
            public String leaseCountdown;
            public String leaseStartTime;
            /**
             * Read through getLeasingMethod, which reports "1" when this is null.
             */
            public String leasingMethod;
            public String leaseEndTime;
            public String memberCode;
            public String merchantCode;
            public String merchantName;
            public String orderCode;
            public String orderCommodityNumber;
            public String orderCommodityStatus;
            public String orderCompensationCode;
            public String orderRemark;
            /**
             * Read through getPlatformBreaksAmount, which reports "0.0" when this is null.
             */
            public String platformBreaksAmount;

            /**
             * This getter and the two after it sit above their fields and return raw values, null
             * when unset. Their setters are placed among the other setters further down.
             */
            public String getOverdueNumber() {
                return overdueNumber;
            }

            public String getOverduePrice() {
                return overduePrice;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public String overdueNumber;
            public String overduePrice;

            public String returnTime;

            /**
             * A primitive defaulting to 0. It is separate from refundStatus in OrderBaseDTOBean.
             */
            public int refundStatus;
            public String sendType;
            public String spuId;
            public String surplusLeaseTerm;
            public String unitName;

            public int getRefundStatus() {
                return refundStatus;
            }

            public String getAcceptancePhase() {
                return acceptancePhase;
            }

            public String getCloudCommunicationNumber() {
                return cloudCommunicationNumber;
            }

            public String getCountdown() {
                return countdown;
            }

            public String getCoupon() {
                return coupon;
            }

            public String getCouponBreakAmount() {
                return couponBreakAmount;
            }

            public String getDistributionType() {
                return distributionType;
            }

            /**
             * Both expected-time getters return "" for null, so either can be shown or compared
             * without a null check.
             */
            public String getExpectArriveTime() {
                return expectArriveTime == null ? "" : expectArriveTime;
            }

            public String getExpectCallBackTime() {
                return expectCallBackTime == null ? "" : expectCallBackTime;
            }

            /**
             * Null becomes "".
             */
            public String getGoodsBackRemark() {
                return goodsBackRemark == null ? "" : goodsBackRemark;
            }

            /**
             * Null falls back to the literal 天 rather than "", so this getter never returns null.
             * A caller cannot tell through it whether a company was set, and an explicit "" is
             * still returned as empty.
             */
            public String getGoodsCompany() {
                return goodsCompany == null ? "天" : goodsCompany;
            }

            public String getGoodsDepositPrice() {
                return goodsDepositPrice;
            }

            public String getGoodsExpireTime() {
                return goodsExpireTime;
            }

            public String getGoodsItemCode() {
                return goodsItemCode;
            }

            public String getGoodsLeasePrice() {
                return goodsLeasePrice;
            }

            public String getGoodsLeaseTerm() {
                return goodsLeaseTerm;
            }

            public String getGoodsLogo() {
                return goodsLogo;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsNumber() {
                return goodsNumber;
            }

            public String getGoodsPrice() {
                return goodsPrice;
            }

            public String getGoodsReductionDepositPrice() {
                // Null becomes "0.0", so a missing reduction parses as zero; for example,
                // Double.parseDouble gives 0.0.
                return goodsReductionDepositPrice == null ? "0.0" : goodsReductionDepositPrice;
            }

            public String getGoodsSkuName() {
                // Null becomes "". This getter returns the plain string field, not a
                // GoodsSkuNameBean.
                return goodsSkuName == null ? "" : goodsSkuName;
            }

            public String getGoodsTotaBreakAfterlPrice() {
                // When its own field is null, this delegates to getGoodsTotalPrice, which has no
                // fallback, so the result is null only if both are null. Example: with the field
                // null and goodsTotalPrice "300", the result is "300"; with the field "280", the
                // result is "280" whatever the total.
                return goodsTotaBreakAfterlPrice == null ? getGoodsTotalPrice() : goodsTotaBreakAfterlPrice;
            }

            public String getGoodsTotalDepositBreakAfterPrice() {
                // Same pattern with the deposit total. A null field with goodsTotalDepositPrice
                // "50" returns "50"; if both are null, the result is null.
                return goodsTotalDepositBreakAfterPrice == null ? getGoodsTotalDepositPrice() : goodsTotalDepositBreakAfterPrice;
            }

            public String getGoodsTotalDepositPrice() {
                return goodsTotalDepositPrice;
            }

            public String getGoodsTotalLeaseBreakAfterPrice() {
                // Same pattern with the lease total. The fallback is re-evaluated on every call,
                // so a later setGoodsTotalLeasePrice changes what this returns while the field
                // stays null.
                return goodsTotalLeaseBreakAfterPrice == null ? getGoodsTotalLeasePrice() : goodsTotalLeaseBreakAfterPrice;
            }

            public String getGoodsTotalLeasePrice() {
                return goodsTotalLeasePrice;
            }

            public String getGoodsTotalPrice() {
                return goodsTotalPrice;
            }

            public String getId() {
                return id;
            }

            public String getInvoiceAttachment() {
                // Null becomes "".
                return invoiceAttachment == null ? "" : invoiceAttachment;
            }

            public InvoiceBean getInvoiceMessageEntity() {
                return invoiceMessageEntity;
            }

            public String getInvoiceTopName() {
                return invoiceTopName == null ? "" : invoiceTopName;
            }

            /**
             * Returns the raw string with no default, so null is possible alongside the coded
             * values described at the field.
             */
            public String getInvoiceType() {
                return invoiceType;
            }

            /**
             * Returns the raw string, which may be null besides the two documented values.
             */
            public String getIsComment() {
                return isComment;
            }

            public String getLeaseBreakAmount() {
                return leaseBreakAmount;
            }

            public String getLeaseCountdown() {
                return leaseCountdown;
            }

            public String getLeaseStartTime() {
                return leaseStartTime;
            }

            public String getLeasingMethod() {
                // Null becomes "1", so callers always receive a non-null method code. An
                // explicitly set "1" and an unset field read the same.
                return leasingMethod == null ? "1" : leasingMethod;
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

            public String getOrderCode() {
                return orderCode;
            }

            public String getOrderCommodityNumber() {
                return orderCommodityNumber;
            }

            public String getOrderCommodityStatus() {
                return orderCommodityStatus;
            }

            public String getOrderCompensationCode() {
                return orderCompensationCode;
            }

            public String getOrderRemark() {
                return orderRemark;
            }

            public String getPlatformBreaksAmount() {
                // Null becomes "0.0", matching getGoodsReductionDepositPrice, so both can be
                // parsed without a null check.
                return platformBreaksAmount == null ? "0.0" : platformBreaksAmount;
            }

            public String getSendType() {
                return sendType;
            }

            public String getSpuId() {
                return spuId;
            }

            /**
             * Returns the raw string, null when unset, and performs no arithmetic with the lease
             * term.
             */
            public String getSurplusLeaseTerm() {
                return surplusLeaseTerm;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setAcceptancePhase(String acceptancePhase) {
                this.acceptancePhase = acceptancePhase;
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

            public void setCouponBreakAmount(String couponBreakAmount) {
                this.couponBreakAmount = couponBreakAmount;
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

            public void setGoodsBackRemark(String goodsBackRemark) {
                this.goodsBackRemark = goodsBackRemark;
            }

            public void setGoodsCompany(String goodsCompany) {
                this.goodsCompany = goodsCompany;
            }

            public void setGoodsDepositPrice(String goodsDepositPrice) {
                this.goodsDepositPrice = goodsDepositPrice;
            }

            public void setGoodsExpireTime(String goodsExpireTime) {
                this.goodsExpireTime = goodsExpireTime;
            }

            public void setGoodsItemCode(String goodsItemCode) {
                this.goodsItemCode = goodsItemCode;
            }

            public void setGoodsLeasePrice(String goodsLeasePrice) {
                this.goodsLeasePrice = goodsLeasePrice;
            }

            public void setGoodsLeaseTerm(String goodsLeaseTerm) {
                this.goodsLeaseTerm = goodsLeaseTerm;
            }

            public void setGoodsLogo(String goodsLogo) {
                this.goodsLogo = goodsLogo;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsNumber(String goodsNumber) {
                this.goodsNumber = goodsNumber;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            /**
             * Stores the value as given. Setting null makes the getter report "0.0" again.
             */
            public void setGoodsReductionDepositPrice(String goodsReductionDepositPrice) {
                this.goodsReductionDepositPrice = goodsReductionDepositPrice;
            }

            public void setGoodsSkuName(String goodsSkuName) {
                this.goodsSkuName = goodsSkuName;
            }

            /**
             * Setting null here does not clear the read value: getGoodsTotaBreakAfterlPrice then
             * falls back to goodsTotalPrice.
             */
            public void setGoodsTotaBreakAfterlPrice(String goodsTotaBreakAfterlPrice) {
                this.goodsTotaBreakAfterlPrice = goodsTotaBreakAfterlPrice;
            }

            public void setGoodsTotalDepositBreakAfterPrice(String goodsTotalDepositBreakAfterPrice) {
                this.goodsTotalDepositBreakAfterPrice = goodsTotalDepositBreakAfterPrice;
            }

            public void setGoodsTotalDepositPrice(String goodsTotalDepositPrice) {
                this.goodsTotalDepositPrice = goodsTotalDepositPrice;
            }

            public void setGoodsTotalLeaseBreakAfterPrice(String goodsTotalLeaseBreakAfterPrice) {
                this.goodsTotalLeaseBreakAfterPrice = goodsTotalLeaseBreakAfterPrice;
            }

            public void setGoodsTotalLeasePrice(String goodsTotalLeasePrice) {
                this.goodsTotalLeasePrice = goodsTotalLeasePrice;
            }

            public void setGoodsTotalPrice(String goodsTotalPrice) {
                this.goodsTotalPrice = goodsTotalPrice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setInvoiceAttachment(String invoiceAttachment) {
                this.invoiceAttachment = invoiceAttachment;
            }

            public void setInvoiceMessageEntity(InvoiceBean invoiceMessageEntity) {
                this.invoiceMessageEntity = invoiceMessageEntity;
            }

            /**
             * Stores any int unchecked. Its getter sits near the field declarations above.
             */
            public void setInvoiceStatus(int invoiceStatus) {
                this.invoiceStatus = invoiceStatus;
            }

            public void setInvoiceTopName(String invoiceTopName) {
                this.invoiceTopName = invoiceTopName;
            }

            public void setInvoiceType(String invoiceType) {
                this.invoiceType = invoiceType;
            }

            public void setIsComment(String isComment) {
                this.isComment = isComment;
            }

            public void setLeaseBreakAmount(String leaseBreakAmount) {
                this.leaseBreakAmount = leaseBreakAmount;
            }

            public void setLeaseCountdown(String leaseCountdown) {
                this.leaseCountdown = leaseCountdown;
            }

            public void setLeaseStartTime(String leaseStartTime) {
                this.leaseStartTime = leaseStartTime;
            }

            /**
             * Setting null makes getLeasingMethod report "1".
             */
            public void setLeasingMethod(String leasingMethod) {
                this.leasingMethod = leasingMethod;
            }

            public void setMemberCode(String memberCode) {
                this.memberCode = memberCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setOrderCommodityNumber(String orderCommodityNumber) {
                this.orderCommodityNumber = orderCommodityNumber;
            }

            public void setOrderCommodityStatus(String orderCommodityStatus) {
                this.orderCommodityStatus = orderCommodityStatus;
            }

            public void setOrderCompensationCode(String orderCompensationCode) {
                this.orderCompensationCode = orderCompensationCode;
            }

            public void setOrderRemark(String orderRemark) {
                this.orderRemark = orderRemark;
            }

            /**
             * Paired with getOverdueNumber, which is declared near the fields. The value is stored
             * unchanged.
             */
            public void setOverdueNumber(String overdueNumber) {
                this.overdueNumber = overdueNumber;
            }

            public void setOverduePrice(String overduePrice) {
                this.overduePrice = overduePrice;
            }

            public void setPlatformBreaksAmount(String platformBreaksAmount) {
                this.platformBreaksAmount = platformBreaksAmount;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public void setSendType(String sendType) {
                this.sendType = sendType;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }

            public void setSurplusLeaseTerm(String surplusLeaseTerm) {
                this.surplusLeaseTerm = surplusLeaseTerm;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            /**
             * Placed after the setters, but otherwise a plain accessor that returns null when
             * unset.
             */
            public String getLeaseEndTime() {
                return leaseEndTime;
            }

            public void setLeaseEndTime(String leaseEndTime) {
                this.leaseEndTime = leaseEndTime;
            }

            /**
             * A static nested holder with two public strings whose identifiers are Chinese words.
             * Its getters and setters pass values through unchanged with no fallbacks. The
             * goodsSkuName field above is a String, not this type.
             */
            public static class GoodsSkuNameBean {
                /**
                 * 尺寸 : 13寸
                 * 颜色 : 黑色
                 */

                public String 尺寸;
                /**
                 * Like the field above it, this is null until set.
                 */
                public String 颜色;

                /**
                 * Both getters return null when their field was never set.
                 */
                public String get尺寸() {
                    return 尺寸;
                }

                public String get颜色() {
                    return 颜色;
                }

                /**
                 * The setters store values as given, null included.
                 */
                public void set尺寸(String 尺寸) {
                    this.尺寸 = 尺寸;
                }

                public void set颜色(String 颜色) {
                    this.颜色 = 颜色;
                }
            }

        }

    }
}
