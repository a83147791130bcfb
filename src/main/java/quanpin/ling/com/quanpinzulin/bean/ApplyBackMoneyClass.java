/*
 * Pairs a shop name with the list of its goods entries. Both fields have getters and setters, so
 * the object can be filled field by field before it is written out, or read back after.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Goods of one order handed to the refund screen as JSON.
 */
public class ApplyBackMoneyClass {

    public String merchantName;
    public List<OrderListGoodsDTOSBean> orderListGoodsDTOS;

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public List<OrderListGoodsDTOSBean> getOrderListGoodsDTOS() {
        return orderListGoodsDTOS;
    }

    /**
     * Stores the given list reference itself, so later changes made to that list show through this
     * object too.
     */
    public void setOrderListGoodsDTOS(List<OrderListGoodsDTOSBean> orderListGoodsDTOS) {
        this.orderListGoodsDTOS = orderListGoodsDTOS;
    }
}
