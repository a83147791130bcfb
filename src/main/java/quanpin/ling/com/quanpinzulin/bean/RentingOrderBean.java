/*
 * Models a response listing rental orders: a status code, a message and a total value at the top,
 * and under data a wrapper whose items list holds one ResponseDataBean per order line. Each
 * ResponseDataBean carries one order's goods, pricing, lease term, delivery, receiver, acceptance,
 * overdue and compensation fields as strings, apart from the int invoiceStatus. Several getters
 * put a default in place of null, so callers going through getters see a value where direct field
 * reads would see null. getCreaterorType also writes its default back into the field. The fields
 * are public, so they can be filled and read without the setters and getters.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class RentingOrderBean {

    /**
     * Response status code and message, kept as strings; nothing in this class checks or
     * interprets them.
     */
    public String responseCode;
    public String responseMessage;
    /**
     * Total as received, held as a String; it is separate from the size of data.items, and nothing
     * here keeps the two in step.
     */
    public String total;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One order line. Every field is public and can be null; the getters for createrorType,
     * surplusLeaseTerm, leasingMethod, acceptancePhase, orderAddress, receiverName and
     * receiverPhone replace null with a fixed default, while all other getters return the field
     * unchanged.
     */
    public static class ResponseDataBean {

        public String createTime;
        public String orderCode;
        public String goodsItemCode;
        public String goodsName;
        public String goodsNumber;
        public String goodsLeaseTerm;
        public String goodsDepositPrice;
        public String goodsLeasePrice;
        public String orderCommodityStatus;
        public String orderAddress;
        public String receiverName;
        public String receiverPhone;
        public String merchantCode;
        public String deliveryNo;
        public String expectArriveTime;
        public String goodsLogo;
        public String goodsExpireTime;
        public String cloudCommunicationNumber;
        public String id;
        public String acceptancePhase;   //验收情况
        public String isComment;               //是否评论
        public String spuId;           //商品id
        /**
         * The only primitive field: if it is never set it stays 0, so an order with no invoice
         * information reports 0.
         */
        public int invoiceStatus;   //是否申请过发票
        public String goodsSkuNo ;   //商品数字版本
        public String goodsSkuName;     //尺寸
        public String goodsTotalDepositPrice;  //保证金
        public String goodsTotalLeasePrice;
        public String goodsTotalPrice;

        public String leasingMethod;   //租赁期数

        public String distributionType;        //配货类型
        public String orderCommodityNumber;        //订单商品号
        public String surplusLeaseTerm;        //剩余期数
        public String merchantName;        //商家名称
        public String selfPoint;        // 是否是自营
        public String overduePrice;            //逾期未归还扣除金额
        public String overdueNumber;            //逾期后累计天数
        public String expectCallBackTime;      //预计归还时间
        public String createrorType;           //订单创建人类型
        public String expressName;           //快递名称
        public String finishTime;           //收货时间
        public String goodsPrice;           //单价

        public String orderCompensationCode;   //赔偿金额支付单号
        public String damageVoucher;       //损坏凭证
        public String compensationAmount;      //赔偿金额

        /**
         * Nested list of this same type, so an order line can hold further order lines; it stays
         * null unless set, and nothing in this class fills or walks it.
         */
        public List<ResponseDataBean> responseData;


        public String getCompensationAmount() {
            return compensationAmount;
        }

        public void setCompensationAmount(String compensationAmount) {
            this.compensationAmount = compensationAmount;
        }


        public String getDamageVoucher() {
            return damageVoucher;
        }

        public void setDamageVoucher(String damageVoucher) {
            this.damageVoucher = damageVoucher;
        }

        public String getOrderCompensationCode() {
            return orderCompensationCode;
        }

        public void setOrderCompensationCode(String orderCompensationCode) {
            this.orderCompensationCode = orderCompensationCode;
        }

        /**
         * Holds two string values under the field names 颜色 and 尺寸, each with a plain getter and
         * setter that use the same names.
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

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getExpressName() {
            return expressName;
        }

        public void setExpressName(String expressName) {
            this.expressName = expressName;
        }

        public int getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setInvoiceStatus(int invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        /**
         * Defaults to "2" on first read: when the field is null the getter stores "2" in it before
         * returning, so the change lasts and later direct reads of createrorType also see "2". Any
         * other value, including an empty string, is returned as is.
         */
        public String getCreaterorType() {
            if(createrorType == null){
                createrorType=  "2";
            }
            return createrorType;
        }

        /**
         * Setting null here makes the next getCreaterorType call store "2" again.
         */
        public void setCreaterorType(String createrorType) {
            this.createrorType = createrorType;
        }

        public String getOverdueNumber() {
            return overdueNumber;
        }

        public void setOverdueNumber(String overdueNumber) {
            this.overdueNumber = overdueNumber;
        }

        public String getOverduePrice() {
            return overduePrice;
        }

        public void setOverduePrice(String overduePrice) {
            this.overduePrice = overduePrice;
        }

        public String getSelfPoint() {
            return selfPoint;
        }

        public void setSelfPoint(String selfPoint) {
            this.selfPoint = selfPoint;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        /**
         * Returns "0" instead of null, so a missing count reads as zero; the field itself stays
         * null.
         */
        public String getSurplusLeaseTerm() {
            return surplusLeaseTerm == null ? "0" : surplusLeaseTerm;
        }

        public void setSurplusLeaseTerm(String surplusLeaseTerm) {
            this.surplusLeaseTerm = surplusLeaseTerm;
        }

        public String getOrderCommodityNumber() {
            return orderCommodityNumber;
        }

        public void setOrderCommodityNumber(String orderCommodityNumber) {
            this.orderCommodityNumber = orderCommodityNumber;
        }

        public String getDistributionType() {
            return distributionType;
        }

        public void setDistributionType(String distributionType) {
            this.distributionType = distributionType;
        }

        public String getGoodsTotalPrice() {
            return goodsTotalPrice;
        }

        public String getGoodsTotalLeasePrice() {
            return goodsTotalLeasePrice;
        }

        public void setGoodsTotalLeasePrice(String goodsTotalLeasePrice) {
            this.goodsTotalLeasePrice = goodsTotalLeasePrice;
        }

        public String getGoodsTotalDepositPrice() {
            return goodsTotalDepositPrice;
        }

        public void setGoodsTotalDepositPrice(String goodsTotalDepositPrice) {
            this.goodsTotalDepositPrice = goodsTotalDepositPrice;
        }

        /**
         * Returns "1" when the field is null, without storing it; unlike getCreaterorType, the
         * field keeps its null.
         */
        public String getLeasingMethod() {
            return leasingMethod == null ? "1" : leasingMethod;
        }

        public String getGoodsLeaseTerm() {
            return goodsLeaseTerm;
        }

        public void setGoodsLeaseTerm(String goodsLeaseTerm) {
            this.goodsLeaseTerm = goodsLeaseTerm;
        }

        /**
         * Null maps to "-1" rather than to an empty string, so callers comparing phase codes
         * always get a non-null string; the field itself stays null.
         */
        public String getAcceptancePhase() {
            return acceptancePhase == null ? "-1" : acceptancePhase;
        }

        public void setAcceptancePhase(String acceptancePhase) {
            this.acceptancePhase = acceptancePhase;
        }

        public String getExpectCallBackTime() {
            return expectCallBackTime;
        }

        public void setExpectCallBackTime(String expectCallBackTime) {
            this.expectCallBackTime = expectCallBackTime;
        }

        /**
         * Setting null brings back the "1" seen through getLeasingMethod, since that getter checks
         * the field on every call.
         */
        public void setLeasingMethod(String leasingMethod) {
            this.leasingMethod = leasingMethod;
        }

        public String getGoodsSkuNo() {
            return goodsSkuNo;
        }

        public void setGoodsSkuNo(String goodsSkuNo) {
            this.goodsSkuNo = goodsSkuNo;
        }

        public String getGoodsSkuName() {
            return goodsSkuName;
        }

        public void setGoodsSkuName(String goodsSkuName) {
            this.goodsSkuName = goodsSkuName;
        }

        public String getIsComment() {
            return isComment;
        }

        public void setIsComment(String isComment) {
            this.isComment = isComment;
        }

        public String getSpuId() {
            return spuId;
        }

        public void setSpuId(String spuId) {
            this.spuId = spuId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getGoodsItemCode() {
            return goodsItemCode;
        }

        public void setGoodsItemCode(String goodsItemCode) {
            this.goodsItemCode = goodsItemCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public void setGoodsNumber(String goodsNumber) {
            this.goodsNumber = goodsNumber;
        }

        public String getGoodsDepositPrice() {
            return goodsDepositPrice;
        }

        public void setGoodsDepositPrice(String goodsDepositPrice) {
            this.goodsDepositPrice = goodsDepositPrice;
        }

        public String getGoodsLeasePrice() {
            return goodsLeasePrice;
        }

        public void setGoodsLeasePrice(String goodsLeasePrice) {
            this.goodsLeasePrice = goodsLeasePrice;
        }

        public String getOrderCommodityStatus() {
            return orderCommodityStatus;
        }

        public void setOrderCommodityStatus(String orderCommodityStatus) {
            this.orderCommodityStatus = orderCommodityStatus;
        }

        /**
         * Null becomes an empty string so callers can concatenate or compare the address without a
         * null check; the receiver name and phone getters below follow the same rule.
         */
        public String getOrderAddress() {
            return orderAddress == null ? "" : orderAddress;
        }

        public void setOrderAddress(String orderAddress) {
            this.orderAddress = orderAddress;
        }

        public String getReceiverName() {
            return receiverName == null ? "" : receiverName;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone == null ? "" : receiverPhone;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public void setMerchantCode(String merchantCode) {
            this.merchantCode = merchantCode;
        }

        public String getDeliveryNo() {
            return deliveryNo;
        }

        public void setDeliveryNo(String deliveryNo) {
            this.deliveryNo = deliveryNo;
        }

        public String getExpectArriveTime() {
            return expectArriveTime;
        }

        public void setExpectArriveTime(String expectArriveTime) {
            this.expectArriveTime = expectArriveTime;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public String getGoodsExpireTime() {
            return goodsExpireTime;
        }

        public void setGoodsExpireTime(String goodsExpireTime) {
            this.goodsExpireTime = goodsExpireTime;
        }

        public String getCloudCommunicationNumber() {
            return cloudCommunicationNumber;
        }

        public void setCloudCommunicationNumber(String cloudCommunicationNumber) {
            this.cloudCommunicationNumber = cloudCommunicationNumber;
        }

        /**
         * Returns the nested list as stored, which is null unless it was set.
         */
        public List<ResponseDataBean> getResponseData() {
            return responseData;
        }

        public void setResponseData(List<ResponseDataBean> responseData) {
            this.responseData = responseData;
        }
    }

    /**
     * Wraps the order list under data: the field is named items, but its accessors are named
     * getResponseData and setResponseData, so code using the accessors and code using the field
     * name reach the same list.
     */
    public static class ResponseDataJBean {

        public List<ResponseDataBean> items;

        /**
         * Reads items directly; returns null when no list was set.
         */
        public List<ResponseDataBean> getResponseData() {
            return items;
        }

        public void setResponseData(List<ResponseDataBean> responseData) {
            this.items = responseData;
        }
    }

    /**
     * Holds the wrapper that carries the order lines; it is null until set, so callers must check
     * it before reading data.items.
     */
    public ResponseDataJBean data;

    /**
     * Returns data with no default, so a response without data yields null here.
     */
    public ResponseDataJBean getData() {
        return data;
    }

    public void setData(ResponseDataJBean data) {
        this.data = data;
    }
}
