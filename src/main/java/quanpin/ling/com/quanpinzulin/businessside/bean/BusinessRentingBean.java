/*
 * Models a list of rented order items for a business: message, code, a total count and a wrapper
 * object whose items list holds one ResponseDataBean per rented good. To reach an item, call
 * getResponseData() on the outer bean, then getResponseData() on the wrapper, then get(i) on the
 * list; either level may be null when unset. Prices, terms, dates and statuses are all Strings, so
 * any arithmetic needs explicit parsing by the caller. At both levels the field names (data,
 * items) differ from the accessor names, which follow responseData.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class BusinessRentingBean {

    public String responseMessage;
    public String responseCode;
    /**
     * Primitive int that defaults to 0; it is set on its own and is not derived from the size of
     * items.
     */
    public int total;
    /**
     * The field is named data, but its accessors are getResponseData and setResponseData;
     * reflection over fields sees the name data, while bean-property tools see responseData.
     */
    public ResponseDataJBean data;

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public ResponseDataJBean getResponseData() {
        return data;
    }

    public void setResponseData(ResponseDataJBean responseData) {
        this.data = responseData;
    }

    /**
     * Wrapper between the envelope and the item list; it holds only the list.
     */
    public static class ResponseDataJBean {

        /**
         * The list is stored and returned by reference, so edits through the getter change this
         * wrapper's contents; it is null until set, which is different from an empty list.
         */
        public List<ResponseDataBean> items;

        public List<ResponseDataBean> getResponseData() {
            return items;
        }

        public void setResponseData(List<ResponseDataBean> responseData) {
            this.items = responseData;
        }
    }


    /**
     * One rented item. Money amounts such as deposit, lease price, total, overdue and compensation
     * are Strings, so summing them needs parsing: new BigDecimal("12.50").add(new
     * BigDecimal("3.00")) gives 15.50, while joining the strings with + gives "12.503.00".
     */
    public static class ResponseDataBean {
        public String goodsTotalDepositPrice;
        public String goodsTotalLeasePrice;
        /**
         * The remaining term and the full term (goodsLeaseTerm) are separate strings; nothing here
         * computes one from the other or from the start and end times.
         */
        public String surplusLeaseTerm;
        public String leasingMethod;
        public String overduePrice;
        public String goodsTotalPrice;
        public String orderCommodityNumber;
        public String orderCommodityStatus;
        public String merchantName;
        public String goodsLogo;
        /**
         * Lease start and end times stay as stored text; no parsing or ordering is applied.
         */
        public String leaseStartTime;
        public String goodsItemCode;
        public String leaseEndTime;
        public String goodsName;
        public String goodsLeaseTerm;
        public String goodsNumber;
        public String merchantCode;
        /**
         * goodsSkuName is a plain String rather than the nested GoodsSkuNameBean type, so any
         * structure inside it stays as text here.
         */
        public String goodsSkuName;
        /**
         * isComment is a String, not a boolean, so it may hold any code or null.
         */
        public String isComment;
        public String orderCompensationCode;
        public String compensationAmount;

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

        public String getSurplusLeaseTerm() {
            return surplusLeaseTerm;
        }

        public void setSurplusLeaseTerm(String surplusLeaseTerm) {
            this.surplusLeaseTerm = surplusLeaseTerm;
        }

        public String getLeasingMethod() {
            return leasingMethod;
        }

        public void setLeasingMethod(String leasingMethod) {
            this.leasingMethod = leasingMethod;
        }

        public String getOverduePrice() {
            return overduePrice;
        }

        public void setOverduePrice(String overduePrice) {
            this.overduePrice = overduePrice;
        }

        public String getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public void setGoodsTotalPrice(String goodsTotalPrice) {
            this.goodsTotalPrice = goodsTotalPrice;
        }

        public String getOrderCommodityNumber() {
            return orderCommodityNumber;
        }

        public void setOrderCommodityNumber(String orderCommodityNumber) {
            this.orderCommodityNumber = orderCommodityNumber;
        }

        public String getOrderCommodityStatus() {
            return orderCommodityStatus;
        }

        public void setOrderCommodityStatus(String orderCommodityStatus) {
            this.orderCommodityStatus = orderCommodityStatus;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public String getLeaseStartTime() {
            return leaseStartTime;
        }

        public void setLeaseStartTime(String leaseStartTime) {
            this.leaseStartTime = leaseStartTime;
        }

        public String getGoodsItemCode() {
            return goodsItemCode;
        }

        public void setGoodsItemCode(String goodsItemCode) {
            this.goodsItemCode = goodsItemCode;
        }

        public String getLeaseEndTime() {
            return leaseEndTime;
        }

        public void setLeaseEndTime(String leaseEndTime) {
            this.leaseEndTime = leaseEndTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsLeaseTerm() {
            return goodsLeaseTerm;
        }

        public void setGoodsLeaseTerm(String goodsLeaseTerm) {
            this.goodsLeaseTerm = goodsLeaseTerm;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getGoodsSkuName() {
            return goodsSkuName;
        }

        public void setGoodsSkuName(String  goodsSkuName) {
            this.goodsSkuName = goodsSkuName;
        }

        public String getIsComment() {
            return isComment;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public String getOrderCompensationCode() {
            return orderCompensationCode;
        }

        public void setOrderCompensationCode(String orderCompensationCode) {
            this.orderCompensationCode = orderCompensationCode;
        }

        public String getCompensationAmount() {
            return compensationAmount;
        }

        public void setCompensationAmount(String compensationAmount) {
            this.compensationAmount = compensationAmount;
        }

        /**
         * Static nested holder with two String fields, each with its own getter and setter; its
         * identifiers are used as they stand, and it has no link to any other field of this class.
         */
        public static class GoodsSkuNameBean {

            public String 颜色;
            public String 尺寸;

            public String get颜色() {
                return 颜色;
            }

            public void set颜色(String 颜色) {
                this.颜色 = 颜色;
            }

            public String get尺寸() {
                return 尺寸;
            }

            public void set尺寸(String 尺寸) {
                this.尺寸 = 尺寸;
            }
        }
    }
}
