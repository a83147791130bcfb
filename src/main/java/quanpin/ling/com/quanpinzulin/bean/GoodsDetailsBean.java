/*
 * Carries the goods and order fields of one record as a flat set of public fields, each with a
 * plain getter and setter that read or write it unchanged. Amounts, times and most codes are held
 * as strings, and counts and statuses as ints. The SKU attributes are kept as a raw fastjson
 * JSONObject and the invoice data as a nested InvoiceBean. Nothing here computes, validates or
 * converts a value, so any parsing, formatting or status meaning must be handled by the code that
 * reads the bean.
 */
package quanpin.ling.com.quanpinzulin.bean;

import com.alibaba.fastjson.JSONObject;

/**
 * A JSON mapper can fill an instance through the public fields or through the setters, and both
 * paths write the same storage. The field and accessor names are what get matched against incoming
 * keys, so renaming any of them silently leaves that value unfilled.
 */
public class GoodsDetailsBean {

    /**
     * Like every int field in this class, this stays 0 when the JSON has no such key, so a stored
     * 0 cannot be told apart from a missing value.
     */
    public int acceptancePhase;
    /**
     * Like every String field in this class, this stays null when the key is absent, and code
     * reading it directly must allow for that.
     */
    public String areaName;
    public int categoryId;
    public String cityName;
    public String cloudCommunicationNumber;
    public String createTime;
    public String damageVoucher;
    public String deliveryNo;
    public String distributionType;
    public String expectArriveTime;
    public String expectCallBackTime;
    public String expressName;
    public String finishTime;
    public String goodsCompany;
    /**
     * Amounts such as this one are kept as the text received. Code that adds, compares or formats
     * them must parse them first and must handle null.
     */
    public String goodsDepositPrice;
    public String goodsExpireTime;
    public String goodsItemCode;
    public String goodsLeaseBreakAfterPrice;
    public String goodsLeasePrice;
    /**
     * The term is held as an int here, but surplusLeaseTerm is a String, so code comparing the two
     * must convert one side first.
     */
    public int goodsLeaseTerm;
    public String goodsLogo;
    public String goodsName;
    /**
     * The count is an int here, while orderCommodityNumber is a String, so the two cannot be
     * compared without a conversion.
     */
    public int goodsNumber;
    public String goodsReductionDepositPrice;
    /**
     * The object keeps whatever key/value pairs arrive, unlike GoodsSkuNameBean with its two fixed
     * fields. Values must be read by key, and the whole object is null when the key is absent.
     */
    public JSONObject goodsSkuName;
    public String goodsSkuNo;
    /**
     * The mapper matches this exact spelling, together with the getter and setter spellings,
     * against the incoming key, so it must be kept as is for the value to be filled.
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
     * This nested object is null when the JSON lacks it, so callers must check it before reading
     * invoice fields from it.
     */
    public InvoiceBean invoiceMessageEntity;
    /**
     * Status codes here and in the other int status fields are stored as bare numbers. No meaning
     * for any value is defined in this class.
     */
    public int invoiceStatus;
    public int isComment;
    /**
     * The lease start and end times are independent strings. Nothing checks that they are present,
     * parseable or in order.
     */
    public String leaseEndTime;
    public String leaseStartTime;
    public String leasingMethod;
    public String memberCode;
    public String merchantCode;
    public String merchantName;
    public int moneyOutStatus;
    public String orderAddress;
    public String orderCode;
    /**
     * This is text, unlike the int goodsNumber, so it keeps any leading zeros or non-digit
     * characters exactly as sent.
     */
    public String orderCommodityNumber;
    public int orderCommodityStatus;
    public int orderEffectiveStatus;
    public String orderRemark;
    public String payTime;
    public String payType;
    public String provinceName;
    public String receiverName;
    public String receiverPhone;
    public int refundStatus;
    public String returnTime;
    /**
     * spuId is an int here but a String in GoodsMessageBean's goods items, so matching the two
     * requires converting one side.
     */
    public int spuId;
    public String spuLog;
    /**
     * Unlike the int goodsLeaseTerm, this term arrives as text and must be parsed before any
     * arithmetic.
     */
    public String surplusLeaseTerm;
    public String unitName;

    /**
     * The getters from here on return the stored value unchanged, including null or 0 for keys the
     * JSON lacked. None of them supplies a default.
     */
    public int getAcceptancePhase() {
        return acceptancePhase;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCloudCommunicationNumber() {
        return cloudCommunicationNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDamageVoucher() {
        return damageVoucher;
    }

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDistributionType() {
        return distributionType;
    }

    public String getExpectArriveTime() {
        return expectArriveTime;
    }

    public String getExpectCallBackTime() {
        return expectCallBackTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getGoodsCompany() {
        return goodsCompany;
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

    public String getGoodsLeaseBreakAfterPrice() {
        return goodsLeaseBreakAfterPrice;
    }

    public String getGoodsLeasePrice() {
        return goodsLeasePrice;
    }

    public int getGoodsLeaseTerm() {
        return goodsLeaseTerm;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsReductionDepositPrice() {
        return goodsReductionDepositPrice;
    }

    /**
     * This returns the stored JSONObject itself rather than a copy, so changes made through the
     * returned object show up in this bean.
     */
    public JSONObject getGoodsSkuName() {
        return goodsSkuName;
    }

    public String getGoodsSkuNo() {
        return goodsSkuNo;
    }

    /**
     * The getter name must keep the same spelling as its field, because accessor names are also
     * matched against JSON keys.
     */
    public String getGoodsTotaBreakAfterlPrice() {
        return goodsTotaBreakAfterlPrice;
    }

    public String getGoodsTotalDepositBreakAfterPrice() {
        return goodsTotalDepositBreakAfterPrice;
    }

    public String getGoodsTotalDepositPrice() {
        return goodsTotalDepositPrice;
    }

    public String getGoodsTotalLeaseBreakAfterPrice() {
        return goodsTotalLeaseBreakAfterPrice;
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
        return invoiceAttachment;
    }

    /**
     * This returns the same InvoiceBean reference the bean holds, so edits through it change this
     * bean's invoice data.
     */
    public InvoiceBean getInvoiceMessageEntity() {
        return invoiceMessageEntity;
    }

    public int getInvoiceStatus() {
        return invoiceStatus;
    }

    public int getIsComment() {
        return isComment;
    }

    public String getLeaseEndTime() {
        return leaseEndTime;
    }

    public String getLeaseStartTime() {
        return leaseStartTime;
    }

    public String getLeasingMethod() {
        return leasingMethod;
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

    public int getMoneyOutStatus() {
        return moneyOutStatus;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderCommodityNumber() {
        return orderCommodityNumber;
    }

    public int getOrderCommodityStatus() {
        return orderCommodityStatus;
    }

    public int getOrderEffectiveStatus() {
        return orderEffectiveStatus;
    }

    public String getOrderRemark() {
        return orderRemark;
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

    public int getRefundStatus() {
        return refundStatus;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public int getSpuId() {
        return spuId;
    }

    public String getSpuLog() {
        return spuLog;
    }

    public String getSurplusLeaseTerm() {
        return surplusLeaseTerm;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * The setters from here on store the argument as given, with no validation, trimming or range
     * check. Passing null to a String setter clears that field.
     */
    public void setAcceptancePhase(int acceptancePhase) {
        this.acceptancePhase = acceptancePhase;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCloudCommunicationNumber(String cloudCommunicationNumber) {
        this.cloudCommunicationNumber = cloudCommunicationNumber;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDamageVoucher(String damageVoucher) {
        this.damageVoucher = damageVoucher;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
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

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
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

    public void setGoodsLeaseBreakAfterPrice(String goodsLeaseBreakAfterPrice) {
        this.goodsLeaseBreakAfterPrice = goodsLeaseBreakAfterPrice;
    }

    public void setGoodsLeasePrice(String goodsLeasePrice) {
        this.goodsLeasePrice = goodsLeasePrice;
    }

    public void setGoodsLeaseTerm(int goodsLeaseTerm) {
        this.goodsLeaseTerm = goodsLeaseTerm;
    }

    public void setGoodsLogo(String goodsLogo) {
        this.goodsLogo = goodsLogo;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNumber(int goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsReductionDepositPrice(String goodsReductionDepositPrice) {
        this.goodsReductionDepositPrice = goodsReductionDepositPrice;
    }

    /**
     * The bean keeps the caller's reference, so later changes the caller makes to that JSONObject
     * are visible through this bean.
     */
    public void setGoodsSkuName(JSONObject goodsSkuName) {
        this.goodsSkuName = goodsSkuName;
    }

    public void setGoodsSkuNo(String goodsSkuNo) {
        this.goodsSkuNo = goodsSkuNo;
    }

    /**
     * The setter spelling must match the field and getter, or a mapper using setters will not fill
     * this value.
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

    /**
     * The bean stores the given InvoiceBean reference without copying it. Passing null removes the
     * invoice data.
     */
    public void setInvoiceMessageEntity(InvoiceBean invoiceMessageEntity) {
        this.invoiceMessageEntity = invoiceMessageEntity;
    }

    public void setInvoiceStatus(int invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setLeaseEndTime(String leaseEndTime) {
        this.leaseEndTime = leaseEndTime;
    }

    public void setLeaseStartTime(String leaseStartTime) {
        this.leaseStartTime = leaseStartTime;
    }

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

    public void setMoneyOutStatus(int moneyOutStatus) {
        this.moneyOutStatus = moneyOutStatus;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderCommodityNumber(String orderCommodityNumber) {
        this.orderCommodityNumber = orderCommodityNumber;
    }

    public void setOrderCommodityStatus(int orderCommodityStatus) {
        this.orderCommodityStatus = orderCommodityStatus;
    }

    public void setOrderEffectiveStatus(int orderEffectiveStatus) {
        this.orderEffectiveStatus = orderEffectiveStatus;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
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

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public void setReturnTime(String returnTime) {
        this.returnTime = returnTime;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public void setSpuLog(String spuLog) {
        this.spuLog = spuLog;
    }

    public void setSurplusLeaseTerm(String surplusLeaseTerm) {
        this.surplusLeaseTerm = surplusLeaseTerm;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
