/*
 * Describes one line item of an order: cart, category, SKU and SPU identifiers, merchant code,
 * quantity, prices and lease period. It is a plain data holder in which every field is public with
 * a matching getter and setter, with no validation or derivation. Prices and times are strings, so
 * parsing and arithmetic are left to callers.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class CreateOrderGoodsBO {
    public String cartGoodsId;
    public String categoryId;
    /**
     * The boxed Integer flags and counts stay null until set, unlike the primitive long ids
     * further down.
     */
    public Integer creditFreeGoods;
    /**
     * startTime/endTime and leaseStartTime/leaseEndTime are two independent pairs of strings. No
     * format is enforced, and nothing keeps either pair ordered or keeps the two pairs equal.
     */
    public String endTime;
    public Integer goodsExpressType;
    public String goodsItemCode;
    /**
     * Prices are strings here, unlike the BigDecimal totals in CreateOrderBO. goodsTotalLeasePrice
     * is not computed from goodsLeasePrice and goodsNumber, so the caller must keep them
     * consistent.
     */
    public String goodsLeasePrice;
    /**
     * Boxed, so unboxing an unset goodsNumber into an int throws NullPointerException.
     */
    public Integer goodsNumber;
    public String goodsPrice;
    public String goodsTotalLeasePrice;
    public String leaseEndTime;
    /**
     * leaseNumber is a string, not a number, so comparisons on it are textual unless the caller
     * parses it.
     */
    public String leaseNumber;
    public String leaseStartTime;
    public String leasingMethod;
    public String merchantCode;
    public String orderRemark;
    public String selfPointId;
    /**
     * This item-level sendType is separate from the order-level field of the same name.
     */
    public String sendType;
    /**
     * The primitive long ids default to 0 rather than null, so an unset id cannot be told apart
     * from an explicit 0.
     */
    public long skuId;
    public long spuId;
    public String startTime;

    public String getCartGoodsId() {
        return cartGoodsId;
    }

    public void setCartGoodsId(String cartGoodsId) {
        this.cartGoodsId = cartGoodsId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getCreditFreeGoods() {
        return creditFreeGoods;
    }

    public void setCreditFreeGoods(Integer creditFreeGoods) {
        this.creditFreeGoods = creditFreeGoods;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Integer getGoodsExpressType() {
        return goodsExpressType;
    }

    public void setGoodsExpressType(Integer goodsExpressType) {
        this.goodsExpressType = goodsExpressType;
    }

    public String getGoodsItemCode() {
        return goodsItemCode;
    }

    public void setGoodsItemCode(String goodsItemCode) {
        this.goodsItemCode = goodsItemCode;
    }

    public String getGoodsLeasePrice() {
        return goodsLeasePrice;
    }

    public void setGoodsLeasePrice(String goodsLeasePrice) {
        this.goodsLeasePrice = goodsLeasePrice;
    }

    public Integer getGoodsNumber() {
        return goodsNumber;
    }

    public void setGoodsNumber(Integer goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsTotalLeasePrice() {
        return goodsTotalLeasePrice;
    }

    public void setGoodsTotalLeasePrice(String goodsTotalLeasePrice) {
        this.goodsTotalLeasePrice = goodsTotalLeasePrice;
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

    public String getLeasingMethod() {
        return leasingMethod;
    }

    public void setLeasingMethod(String leasingMethod) {
        this.leasingMethod = leasingMethod;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public void setMerchantCode(String merchantCode) {
        this.merchantCode = merchantCode;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getSelfPointId() {
        return selfPointId;
    }

    /**
     * selfPointId is stored as given, and no link to goodsExpressType or sendType is checked.
     */
    public void setSelfPointId(String selfPointId) {
        this.selfPointId = selfPointId;
    }

    public String getSendType() {
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    /**
     * Returns 0 when setSkuId was never called.
     */
    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
