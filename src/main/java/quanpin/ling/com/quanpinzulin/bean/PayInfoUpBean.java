/*
 * Gathers an order code with a list of per-goods totals: deposit, lease and overall, each tagged
 * with an order commodity number. The list starts as an empty ArrayList, so entries can be added
 * through getDeatils() straight away. The other fields are public Strings with getters and
 * setters.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.ArrayList;
import java.util.List;

public class PayInfoUpBean {
    /**
     * Created at construction, so getDeatils() returns a non-null list unless setDeatils replaces
     * it, possibly with null. setDeatils stores the given list itself, so later changes the caller
     * makes to that list show here.
     */
    public List<OrderGoodsBean> deatils=new ArrayList<>();

    public String orderCode;

    public List<OrderGoodsBean> getDeatils() {
        return deatils;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setDeatils(List<OrderGoodsBean> deatils) {
        this.deatils = deatils;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public static class OrderGoodsBean{
        /**
         * The totals are Strings, so the caller formats or parses the numbers itself.
         */
        public String goodsDepositTotalPrice;
        public String goodsLeaseTotalPrice;
        public String goodsTotalPrice;
        public String orderCommodityNumber;

        public String getGoodsDepositTotalPrice() {
            return goodsDepositTotalPrice;
        }

        public String getGoodsLeaseTotalPrice() {
            return goodsLeaseTotalPrice;
        }

        public String getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public String getOrderCommodityNumber() {
            return orderCommodityNumber;
        }

        public void setGoodsDepositTotalPrice(String goodsDepositTotalPrice) {
            this.goodsDepositTotalPrice = goodsDepositTotalPrice;
        }

        public void setGoodsLeaseTotalPrice(String goodsLeaseTotalPrice) {
            this.goodsLeaseTotalPrice = goodsLeaseTotalPrice;
        }

        public void setGoodsTotalPrice(String goodsTotalPrice) {
            this.goodsTotalPrice = goodsTotalPrice;
        }

        public void setOrderCommodityNumber(String orderCommodityNumber) {
            this.orderCommodityNumber = orderCommodityNumber;
        }
    }
}
