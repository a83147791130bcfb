/*
 * Carries the order-level figures for a lease order: actual, total, deposit and lease prices,
 * goods count, reduced deposit and rent type. It also carries the list of per-merchant groups, and
 * each group holds its own goods. Prices are strings and no total is computed here. Callers must
 * fill in every figure, and nothing checks that the totals agree with the merchant and goods
 * lists.
 */
package quanpin.ling.com.quanpinzulin.bean.order;

import java.util.List;

/**
 * 提交订单数据
 */

public class PretreatmentLeaseOrderBO {
    public String orderActualPrice;
    /**
     * Boxed Integer, so it can be null when never set. Unboxing it to int in that state throws
     * NullPointerException.
     */
    public Integer orderGoodsCount;
    public String orderTotalDepositPrice;
    public String orderTotalLeasePrice;
    public String orderTotalPrice;

    public String getReductionDepositPrice() {
        return reductionDepositPrice;
    }

    public void setReductionDepositPrice(String reductionDepositPrice) {
        this.reductionDepositPrice = reductionDepositPrice;
    }

    /**
     * Declared after its accessors; field order inside the class has no effect on behaviour.
     */
    public String reductionDepositPrice;

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String rentType;

    //   订单商户信息
    public List<PretreatmentLeaseOrderMerchantBO> pretreatmentLeaseOrderMerchantBOList;

    public String getOrderActualPrice() {
        return orderActualPrice;
    }

    public void setOrderActualPrice(String orderActualPrice) {
        this.orderActualPrice = orderActualPrice;
    }

    public Integer getOrderGoodsCount() {
        return orderGoodsCount;
    }

    public void setOrderGoodsCount(Integer orderGoodsCount) {
        this.orderGoodsCount = orderGoodsCount;
    }

    public String getOrderTotalDepositPrice() {
        return orderTotalDepositPrice;
    }

    public void setOrderTotalDepositPrice(String orderTotalDepositPrice) {
        this.orderTotalDepositPrice = orderTotalDepositPrice;
    }

    public String getOrderTotalLeasePrice() {
        return orderTotalLeasePrice;
    }

    public void setOrderTotalLeasePrice(String orderTotalLeasePrice) {
        this.orderTotalLeasePrice = orderTotalLeasePrice;
    }

    public String getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(String orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    /**
     * Returns the stored List reference itself, so changes made through it also change this order
     * object.
     */
    public List<PretreatmentLeaseOrderMerchantBO> getPretreatmentLeaseOrderMerchantBOList() {
        return pretreatmentLeaseOrderMerchantBOList;
    }

    public void setPretreatmentLeaseOrderMerchantBOList(List<PretreatmentLeaseOrderMerchantBO> pretreatmentLeaseOrderMerchantBOList) {
        this.pretreatmentLeaseOrderMerchantBOList = pretreatmentLeaseOrderMerchantBOList;
    }
}
