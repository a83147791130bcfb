/*
 * Describes one goods line of a lease order. It holds cart, category, SPU and SKU ids, counts and
 * prices kept as strings, the lease period and method, and delivery or self-pickup details with
 * the buyer's remark. Several getters replace a null field with a default: "" for SKU name,
 * remark, pickup point id and pickup content, "1" for leasing method and "0" for send type. The
 * other getters return the field unchanged, null included. getSelfPointCont alone also writes its
 * default back into the field.
 */
package quanpin.ling.com.quanpinzulin.bean.order;

/**
 * 商品
 */

public class PretreatmentLeaseOrderGoodsBO {
    public String cartGoodsId;
    public String categoryId;
    public String distributionType;
    /**
     * Count is a String, not a number, so callers must parse it. Nothing here rejects non-numeric
     * text.
     */
    public String goodsCount;
    /**
     * Unit and total prices are independent strings. For example, goodsTotalPrice is not derived
     * from count and unit prices here and must be set explicitly.
     */
    public String goodsDepositPrice;
    public String goodsExpressType;
    public String goodsImage;
    public String goodsItemCode;
    /**
     * Stored separately from leasingMethod; nothing here keeps the two consistent.
     */
    public String goodsLeaseDays;
    public String goodsLeasePrice;
    public String goodsName;
    public String goodsTotalDepositPrice;
    public String goodsTotalLeasePrice;
    public String goodsTotalPrice;
    public String invoice;
    /**
     * Start and end times are plain strings with no parsing or ordering check.
     */
    public String leaseEndTime;
    public String leaseNumber;
    public String leaseStartTime;
    public String leasingMethod;       //租期方式 1天数 2 月数
    public String merchantCode;
    public String orderRemark;         //买家留言
    /**
     * Unlike selfPointId and selfPointCont, its getter has no null default, so getSelfPoint can
     * return null.
     */
    public String selfPoint;
    public String selfPointCont;
    public String selfPointId;
    public String sendType;            //1配送 0 自取
    /**
     * Primitive long, so an unset id reads as 0 rather than null. The same holds for spuId.
     */
    public long skuId;
    public long spuId;
    public String goodsSkuName;

    /**
     * Returns "" when unset, so the SKU name can be shown or concatenated without a null check.
     * The field itself is left null.
     */
    public String getGoodsSkuName() {
        if (goodsSkuName == null){
            return "";
        }
        return goodsSkuName;
    }

    public void setGoodsSkuName(String goodsSkuName) {
        this.goodsSkuName = goodsSkuName;
    }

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

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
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

    /**
     * An unset field is reported as "1", the day-based method from the field note. Example: a new
     * object gives "1", and after setLeasingMethod("2") it gives "2". The field itself is not
     * changed.
     */
    public String getLeasingMethod() {
        if (leasingMethod == null){
            return "1";
        }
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

    /**
     * A missing buyer remark is reported as "" rather than null. The field stays null.
     */
    public String getOrderRemark() {
        if (orderRemark == null){
            return "";
        }
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public String getSelfPoint() {
        return selfPoint;
    }

    public void setSelfPoint(String selfPoint) {
        this.selfPoint = selfPoint;
    }

    /**
     * Unlike the other defaulting getters, this one assigns "" into the field. After the first
     * call the public field reads "" instead of null.
     */
    public String getSelfPointCont() {
        if (selfPointCont == null){
            selfPointCont = "";
        }
        return selfPointCont;
    }

    public void setSelfPointCont(String selfPointCont) {
        this.selfPointCont = selfPointCont;
    }

    /**
     * Returns "" for an unset pickup point id without touching the field.
     */
    public String getSelfPointId() {
        if (selfPointId == null){
            return "";
        }
        return selfPointId;
    }

    public void setSelfPointId(String selfPointId) {
        this.selfPointId = selfPointId;
    }

    /**
     * An unset send type is reported as "0", self-pickup per the field note, not delivery. This
     * default differs from getLeasingMethod's "1".
     */
    public String getSendType() {
        if (sendType == null){
            return "0";
        }
        return sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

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
}
