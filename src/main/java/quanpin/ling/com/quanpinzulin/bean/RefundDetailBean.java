/*
 * Models the response for one refund's details: a code and message plus a single data object. The
 * data object holds the refund's amounts, codes, times and reason as text, an order summary with
 * delivery and receiver fields, a trade object, and two lists of refunded goods lines. Several
 * goods-line getters replace a null field with a fixed value. Code reading through those getters
 * sees empty text, a fixed unit or a fixed method, while code reading the public fields directly
 * sees the raw null.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class RefundDetailBean {

    public ResponseDataBean data;
    public String responseCode;
    public String responseMessage;

    public ResponseDataBean getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(ResponseDataBean data) {
        this.data = data;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    /**
     * All money amounts here, such as refundPrice, deductPrice and orderPrice, are strings as set,
     * so any arithmetic on them needs explicit parsing.
     */
    public static class ResponseDataBean {

        public String applyTime;//申请时间
        public String cloudCommunicationNumber;//云通讯号
        public String deductPrice;//扣除租金
        public String finishTime;//到账时间
        public String merchantName;//商户名称
        public String orderPrice;//订单价格
        /**
         * Exposed through getOrderBaseDTO and setOrderBaseDTO, whose names differ from the field
         * name.
         */
        public OrderBaseDTOBean orderLeaseBaseDTO;
        /**
         * Typed as GoodsDetailsBean. This holder only stores and returns the reference it is
         * given, with no copying.
         */
        public GoodsDetailsBean orderTrade;
        public String payType;
        public String refundOrderCode;//退款单号
        public String refundPrice;//退款
        public String refundReason;//退款原因
        public String refundStatus;
        public String tradeOrderCode;//交易单号
        /**
         * Two lists of the same goods-line type are stored separately. getGoods and
         * getOrderRefundDetailGoodsDTOList each return only their own field, so a null or empty
         * one never falls back to the other.
         */
        public List<OrderRefundDetailGoodsDTOListBean> orderRefundDetailGoodsDTOList;
        public List<OrderRefundDetailGoodsDTOListBean> goods;

        public OrderBaseDTOBean getOrderBaseDTO() {
            return orderLeaseBaseDTO;
        }

        public void setOrderBaseDTO(OrderBaseDTOBean orderBaseDTO) {
            this.orderLeaseBaseDTO = orderBaseDTO;
        }


        public String getApplyTime() {
            return applyTime;
        }

        public String getCloudCommunicationNumber() {
            return cloudCommunicationNumber;
        }

        public String getDeductPrice() {
            return deductPrice;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public List<OrderRefundDetailGoodsDTOListBean> getGoods() {
            return goods;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public GoodsDetailsBean getOrderTrade() {
            return orderTrade;
        }

        public String getPayType() {
            return payType;
        }

        public String getRefundOrderCode() {
            return refundOrderCode;
        }

        public String getRefundPrice() {
            return refundPrice;
        }

        public String getRefundReason() {
            return refundReason;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getTradeOrderCode() {
            return tradeOrderCode;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public void setCloudCommunicationNumber(String cloudCommunicationNumber) {
            this.cloudCommunicationNumber = cloudCommunicationNumber;
        }

        public void setDeductPrice(String deductPrice) {
            this.deductPrice = deductPrice;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setGoods(List<OrderRefundDetailGoodsDTOListBean> goods) {
            this.goods = goods;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public void setOrderPrice(String orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setOrderTrade(GoodsDetailsBean orderTrade) {
            this.orderTrade = orderTrade;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setRefundOrderCode(String refundOrderCode) {
            this.refundOrderCode = refundOrderCode;
        }

        public void setRefundPrice(String refundPrice) {
            this.refundPrice = refundPrice;
        }

        public void setRefundReason(String refundReason) {
            this.refundReason = refundReason;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setTradeOrderCode(String tradeOrderCode) {
            this.tradeOrderCode = tradeOrderCode;
        }

        public List<OrderRefundDetailGoodsDTOListBean> getOrderRefundDetailGoodsDTOList() {
            return orderRefundDetailGoodsDTOList;
        }

        public void setOrderRefundDetailGoodsDTOList(List<OrderRefundDetailGoodsDTOListBean> orderRefundDetailGoodsDTOList) {
            this.orderRefundDetailGoodsDTOList = orderRefundDetailGoodsDTOList;
        }


        /**
         * One refunded goods line with prices, quantity, lease period and delivery times. All of
         * these are kept as strings.
         */
        public static class OrderRefundDetailGoodsDTOListBean {

            public String goodsCompany;
            public String goodsItemCode;
            public String goodsLogo;
            public String goodsName;
            /**
             * Quantity is text such as "2" and is never parsed in this class.
             */
            public String goodsNumber;
            public String goodsPrice;
            public String goodsSkuName;
            public String spuId;
            public String expectArriveTime;
            public String expectCallBackTime;
            public String goodsDepositPrice;
            public String goodsLeasePrice;
            public String leaseEndTime;
            public String leaseStartTime;
            public String leasingMethod;//租赁方式
            public String goodsLeaseTerm;//租赁期限
            public String returnTime;//返回时间
            public String unitName;//单位


            public String getExpectArriveTime() {
                // Null becomes empty text, so callers can display or concatenate the value without
                // a null check. getExpectCallBackTime and getSpuId follow the same pattern.
                if (expectArriveTime == null) {
                    return "";
                }
                return expectArriveTime;
            }

            public String getExpectCallBackTime() {
                if (expectCallBackTime == null) {
                    return "";
                }
                return expectCallBackTime;
            }

            public String getGoodsCompany() {
                // When no unit was set, the Chinese character for day is returned in its place, so
                // the getter never yields null.
                if (goodsCompany == null) {
                    return "天";
                }
                return goodsCompany;
            }

            public String getGoodsDepositPrice() {
                return goodsDepositPrice;
            }

            public String getGoodsItemCode() {
                return goodsItemCode;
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

            public String getGoodsSkuName() {
                return goodsSkuName;
            }

            public String getLeaseEndTime() {
                return leaseEndTime;
            }

            public String getLeaseStartTime() {
                return leaseStartTime;
            }

            public String getLeasingMethod() {
                // A missing leasing method reads as "1" through this getter. A caller using it
                // cannot tell an explicit "1" from an absent value; only the public field shows
                // the difference.
                if (leasingMethod == null) {
                    return "1";
                }
                return leasingMethod;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public String getSpuId() {
                if (spuId == null) {
                    return "";
                }
                return spuId;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setExpectArriveTime(String expectArriveTime) {
                this.expectArriveTime = expectArriveTime;
            }

            public void setExpectCallBackTime(String expectCallBackTime) {
                this.expectCallBackTime = expectCallBackTime;
            }

            public void setGoodsCompany(String goodsCompany) {
                this.goodsCompany = goodsCompany;
            }

            public void setGoodsDepositPrice(String goodsDepositPrice) {
                this.goodsDepositPrice = goodsDepositPrice;
            }

            public void setGoodsItemCode(String goodsItemCode) {
                this.goodsItemCode = goodsItemCode;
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

            public void setGoodsSkuName(String goodsSkuName) {
                this.goodsSkuName = goodsSkuName;
            }

            public void setLeaseEndTime(String leaseEndTime) {
                this.leaseEndTime = leaseEndTime;
            }

            public void setLeaseStartTime(String leaseStartTime) {
                this.leaseStartTime = leaseStartTime;
            }

            public void setLeasingMethod(String leasingMethod) {
                this.leasingMethod = leasingMethod;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            /**
             * Holds a SKU description with a size field 尺寸 and a color field 颜色, using those
             * Chinese words as field and accessor names. goodsSkuName above is a plain string, not
             * this type.
             */
            public static class GoodsSkuNameBean {
                public String 尺寸;
                public String 颜色;

                public String get尺寸() {
                    return 尺寸;
                }

                public String get颜色() {
                    return 颜色;
                }

                /**
                 * Both setters assign the parameter s as given, with no trimming or null handling.
                 */
                public void set尺寸(String s) {
                    this.尺寸 = s;
                }

                public void set颜色(String s) {
                    this.颜色 = s;
                }
            }
        }


        /**
         * Order summary for the refunded order: receiver and address parts, delivery number and
         * courier name, and create, pay, delivery and finish times. All are strings with no
         * defaults, so unset fields read as null.
         */
        public static class OrderBaseDTOBean {
            public String areaName;
            public String cityName;
            public String createTime;
            public String deliveryNo;
            public String deliveryTime;
            public String expressName;
            /**
             * Kept apart from the refund-level finishTime on ResponseDataBean. The two are stored
             * independently, and neither setter updates the other.
             */
            public String finishTime;
            /**
             * orderAddress is held apart from provinceName, cityName and areaName, and nothing
             * here joins them. A full address has to be assembled by the caller if it is needed.
             */
            public String orderAddress;
            public String payTime;
            /**
             * payType also appears on ResponseDataBean; each copy is set and read on its own.
             */
            public String payType;
            public String provinceName;
            public String receiverName;
            public String receiverPhone;

            public String getAreaName() {
                return areaName;
            }

            public String getCityName() {
                return cityName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDeliveryNo() {
                return deliveryNo;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public String getExpressName() {
                return expressName;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public String getOrderAddress() {
                return orderAddress;
            }

            public String getPayTime() {
                return payTime;
            }

            public String getPayType() {
                return payType;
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

            public void setAreaName(String areaName) {
                this.areaName = areaName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDeliveryNo(String deliveryNo) {
                this.deliveryNo = deliveryNo;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public void setOrderAddress(String orderAddress) {
                this.orderAddress = orderAddress;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public void setPayType(String payType) {
                this.payType = payType;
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
        }
    }
}
