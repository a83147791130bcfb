/*
 * Describes one goods line of an order: id, name, logo, SKU name, goods number, several price
 * strings, lease term, leasing method and an order commodity number. The prices are the goods
 * price, lease price, deposit and reduced deposit. Fields are public with getters and setters. Two
 * getters substitute defaults for null, and an inner class holds two further strings.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class OrderListGoodsDTOSBean {
    /**
     * Primitive int, so an unset id reads as 0.
     */
    public int id;
    public String goodsDepositPrice;
    public String goodsLeasePrice;
    public String goodsLeaseTerm;
    public String goodsLogo;
    public String goodsName;
    public String goodsNumber;
    public String goodsPrice;
    public String goodsReductionDepositPrice;
    public String goodsSkuName;
    public String leasingMethod;
    public String orderCommodityNumber;

    public String getGoodsDepositPrice() {
        return goodsDepositPrice;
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
        return goodsReductionDepositPrice;
    }

    public String getGoodsSkuName() {
        return goodsSkuName;
    }

    public int getId() {
        return id;
    }

    public String getLeasingMethod() {
        // Falls back to "1" when the field is null, so callers never get null here. For example,
        // an unset leasingMethod yields "1", while a stored "2" is returned unchanged. The field
        // keeps null, so reading leasingMethod directly differs from this getter.
        return leasingMethod != null ? leasingMethod : "1";
    }

    public String getOrderCommodityNumber() {
        // Falls back to an empty string when null, so String methods can be called on the result
        // without a null check; the field itself still holds null.
        return orderCommodityNumber != null ? orderCommodityNumber : "";
    }

    public void setGoodsDepositPrice(String goodsDepositPrice) {
        this.goodsDepositPrice = goodsDepositPrice;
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

    public void setGoodsReductionDepositPrice(String goodsReductionDepositPrice) {
        this.goodsReductionDepositPrice = goodsReductionDepositPrice;
    }

    public void setGoodsSkuName(String goodsSkuName) {
        this.goodsSkuName = goodsSkuName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeasingMethod(String leasingMethod) {
        this.leasingMethod = leasingMethod;
    }

    public void setOrderCommodityNumber(String orderCommodityNumber) {
        this.orderCommodityNumber = orderCommodityNumber;
    }

    /**
     * A non-static inner class, so an instance can only be created through an existing
     * OrderListGoodsDTOSBean (outer.new GoodsSkuNameBean()), unlike the static nested classes in
     * the other beans. It holds two Strings named 尺寸 and 颜色.
     */
    public class GoodsSkuNameBean {

        public String 尺寸;
        public String 颜色;

        public String get尺寸() {
            return 尺寸;
        }

        public String get颜色() {
            return 颜色;
        }

        public void set尺寸(String size) {
            this.尺寸 = size;
        }

        public void set颜色(String color) {
            this.颜色 = color;
        }
    }
}
