/*
 * Carries the data for creating an order: receiver and address strings, coupon and credit-free
 * identifiers, order totals as BigDecimal, and a list of CreateOrderGoodsBO line items. Every
 * field is public and also has a plain getter and setter, so direct field access and the accessors
 * read and write the same storage. No method checks, copies or derives anything, so whatever a
 * caller assigns, including null, comes back unchanged. The totals are separate fields, and
 * nothing here keeps orderTotalPrice, orderActualPrice or the deposit and lease totals consistent
 * with each other or with the line items.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.math.BigDecimal;
import java.util.List;

public class CreateOrderBO {
    /**
     * The address parts are separate strings kept alongside orderAddress, and nothing here joins
     * them or checks them against it.
     */
    public String areaName;
    /**
     * Held as a String, unlike the BigDecimal price fields, so any arithmetic on it needs an
     * explicit parse by the caller.
     */
    public String breakAmount;
    public String cityName;
    public String couponId;
    public String creditFreeOrderNumber;
    public String creditFreeType;
    /**
     * Reuses the nested ResponseDataBean type from InvoiceDetailBean and stays null when no
     * invoice data was set.
     */
    public InvoiceDetailBean.ResponseDataBean invoiceMessage;
    /**
     * The money totals use BigDecimal, which keeps decimal amounts exact where double would round.
     */
    public BigDecimal orderActualPrice;
    public String orderAddress;
    /**
     * A boxed Integer, so it can be null, and unboxing it into an int while unset throws
     * NullPointerException. It is not counted from createOrderGoodsBOS.
     */
    public Integer orderGoodsTotalNumber;
    public BigDecimal orderTotalDepositPrice;
    public BigDecimal orderTotalLeasePrice;
    public BigDecimal orderTotalPrice;
    public String platform;
    public String provinceName;
    public String receiverName;
    public String receiverPhone;
    public String reductionDepositCartId;
    public String reductionDepositSku;
    public String reductionDepositSkuId;
    /**
     * This is the order-level sendType. Each CreateOrderGoodsBO also has its own sendType, and
     * nothing here keeps the two in step.
     */
    public String sendType;
    /**
     * The line items of the order. The list is null until set, so callers that iterate it must
     * handle that case.
     */
    public List<CreateOrderGoodsBO> createOrderGoodsBOS;

    public String getAreaName() {
        return areaName;
    }

    public String getBreakAmount() {
        return breakAmount;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCouponId() {
        return couponId;
    }

    public String getCreditFreeOrderNumber() {
        return creditFreeOrderNumber;
    }

    public String getCreditFreeType() {
        return creditFreeType;
    }

    public InvoiceDetailBean.ResponseDataBean getInvoiceMessage() {
        return invoiceMessage;
    }

    public BigDecimal getOrderActualPrice() {
        return orderActualPrice;
    }

    public String getOrderAddress() {
        return orderAddress;
    }

    public Integer getOrderGoodsTotalNumber() {
        return orderGoodsTotalNumber;
    }

    public BigDecimal getOrderTotalDepositPrice() {
        return orderTotalDepositPrice;
    }

    public BigDecimal getOrderTotalLeasePrice() {
        return orderTotalLeasePrice;
    }

    public BigDecimal getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public String getPlatform() {
        return platform;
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

    public String getReductionDepositCartId() {
        return reductionDepositCartId;
    }

    public String getReductionDepositSku() {
        return reductionDepositSku;
    }

    public String getReductionDepositSkuId() {
        return reductionDepositSkuId;
    }

    public String getSendType() {
        return sendType;
    }

    /**
     * Returns the stored list itself, so changes made through the returned reference show up in
     * this object.
     */
    public List<CreateOrderGoodsBO> getCreateOrderGoodsBOS() {
        return createOrderGoodsBOS;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBreakAmount(String breakAmount) {
        this.breakAmount = breakAmount;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCreditFreeOrderNumber(String creditFreeOrderNumber) {
        this.creditFreeOrderNumber = creditFreeOrderNumber;
    }

    public void setCreditFreeType(String creditFreeType) {
        this.creditFreeType = creditFreeType;
    }

    public void setInvoiceMessage(InvoiceDetailBean.ResponseDataBean invoiceMessage) {
        this.invoiceMessage = invoiceMessage;
    }

    public void setOrderActualPrice(BigDecimal orderActualPrice) {
        this.orderActualPrice = orderActualPrice;
    }

    public void setOrderAddress(String orderAddress) {
        this.orderAddress = orderAddress;
    }

    public void setOrderGoodsTotalNumber(Integer orderGoodsTotalNumber) {
        this.orderGoodsTotalNumber = orderGoodsTotalNumber;
    }

    public void setOrderTotalDepositPrice(BigDecimal orderTotalDepositPrice) {
        this.orderTotalDepositPrice = orderTotalDepositPrice;
    }

    public void setOrderTotalLeasePrice(BigDecimal orderTotalLeasePrice) {
        this.orderTotalLeasePrice = orderTotalLeasePrice;
    }

    public void setOrderTotalPrice(BigDecimal orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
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

    public void setReductionDepositCartId(String reductionDepositCartId) {
        this.reductionDepositCartId = reductionDepositCartId;
    }

    public void setReductionDepositSku(String reductionDepositSku) {
        this.reductionDepositSku = reductionDepositSku;
    }

    public void setReductionDepositSkuId(String reductionDepositSkuId) {
        this.reductionDepositSkuId = reductionDepositSkuId;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are
     * visible here.
     */
    public void setCreateOrderGoodsBOS(List<CreateOrderGoodsBO> createOrderGoodsBOS) {
        this.createOrderGoodsBOS = createOrderGoodsBOS;
    }
}
