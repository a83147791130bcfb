/*
 * Carries the same order-creation fields as CreateOrderBO with one difference: createOrderGoodsBOS
 * holds a single CreateOrderGoodsBO instead of a list, so it can describe only one line item.
 * Fields are public and mirrored by plain getters and setters that neither validate nor copy, and
 * unset references stay null. Order totals are BigDecimal, while breakAmount and the identifiers
 * are strings. No member here derives one value from another, so the caller must fill in the
 * totals consistently.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.math.BigDecimal;

public class CreateOrderBOBuy {
    /**
     * The receiver and region strings are kept apart from orderAddress and are not joined or
     * checked here.
     */
    public String areaName;
    public String breakAmount;
    public String cityName;
    public String couponId;
    public String creditFreeOrderNumber;
    public String creditFreeType;
    /**
     * Uses the nested invoice data type from InvoiceDetailBean and stays null unless set.
     */
    public InvoiceDetailBean.ResponseDataBean invoiceMessage;
    /**
     * BigDecimal keeps the money totals exact. The four totals are separate values, and no
     * relation between them is enforced.
     */
    public BigDecimal orderActualPrice;
    public String orderAddress;
    /**
     * A boxed Integer that may be null. The caller sets it rather than having it counted, and the
     * goods field holds exactly one item whatever this number says.
     */
    public Integer orderGoodsTotalNumber;
    public BigDecimal orderTotalDepositPrice;
    public BigDecimal orderTotalLeasePrice;
    public BigDecimal orderTotalPrice;
    /**
     * platform and sendType are free-form strings, and this class defines and checks no allowed
     * values for them.
     */
    public String platform;
    public String provinceName;
    public String receiverName;
    public String receiverPhone;
    public String reductionDepositCartId;
    public String reductionDepositSku;
    public String reductionDepositSkuId;
    public String sendType;
    /**
     * Despite the plural name, this is one CreateOrderGoodsBO and not a List as in CreateOrderBO.
     * Code that handles both classes under the same property name must expect an object here.
     */
    public CreateOrderGoodsBO createOrderGoodsBOS;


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
     * Returns the stored item itself, so edits made through it change this order's line item.
     */
    public CreateOrderGoodsBO getCreateOrderGoodsBOS() {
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
     * Replaces the single line item with the given reference, and passing null clears it.
     */
    public void setCreateOrderGoodsBOS(CreateOrderGoodsBO createOrderGoodsBOS) {
        this.createOrderGoodsBOS = createOrderGoodsBOS;
    }



}
