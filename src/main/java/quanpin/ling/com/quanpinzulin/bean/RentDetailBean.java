/*
 * Models one rental order's detail as a tree of plain data holders: an outer envelope with a code,
 * a message and a payload; a payload with order, address and payment fields; and nested parts for
 * the order base, lease terms, compensation, give-back and overdue data. No class validates,
 * converts or computes anything, so any meaning of codes, statuses, times or amounts lives in the
 * callers. Fields are public and most also have a getter and a setter, so values can change
 * through either path. Nested objects are shared by reference, not copied. Since no constructor or
 * initializer sets anything, a new object holds null in every reference field, 0 in the int status
 * and 0.0 in the double amount.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Outer envelope that holds a code and a message alongside the payload. Nothing here ties them
 * together, so a caller decides from responseCode whether responseData is worth reading, and
 * responseData may be null either way.
 */
public class RentDetailBean {

    /**
     * Kept as a String, so callers should compare it with equals against text values; == would
     * test identity, not content.
     */
    public String responseCode;
    /**
     * Null until setResponseData is called or the field is assigned directly, so code that chains
     * into nested getters needs a null check at each level.
     */
    public ResponseDataBean responseData;
    public String responseMessage;

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    /**
     * Stores the given reference, not a copy: later changes made through the caller's reference
     * show up here, and passing null clears the payload.
     */
    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

/**
 * Declared static, so instances are created without an enclosing RentDetailBean and keep no hidden
 * link to one; the same holds for every bean nested below it.
 */
public  static class ResponseDataBean {

        /**
         * Same name and type as acceptancePhase in OrderLeaseGiveBackDTOBean, but a separate
         * field: setting one leaves the other unchanged, so code reading the phase must pick which
         * copy it relies on.
         */
        public String acceptancePhase;
        public String areaName;
        public String cityName;
        public String cloudCommunicationNumber;
        /**
         * Every time value in this class is a plain String with no parsing or format check, so
         * whatever text was stored comes back unchanged, including null.
         */
        public String createTime;
        public String finishTime;
        public String orderAddress;
        /**
         * The order base part repeats the address, receiver, payment and time fields declared on
         * this class. The two sets are independent fields, so they can disagree, and updating one
         * copy does not touch the other.
         */
        public OrderBaseDTOBean orderBaseDTO;
        public String orderCommodityNumber;
        /**
         * Stored as text, so any status check has to match the exact string, including case and
         * spacing.
         */
        public String orderCommodityStatus;
        public OrderLeaseBaseDTOBean orderLeaseBaseDTO;
        public OrderLeaseCompensationDTOBean orderLeaseCompensationDTO;
        public OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO;
        public OrderLeaseOverdueDTOBean orderLeaseOverdueDTO;
        public String payTime;
        /**
         * A String here, but the compensation part declares payType as Object, so code handling
         * both must read them differently.
         */
        public String payType;
        public String provinceName;
        public String receiverName;
        public String receiverPhone;
        /**
         * Two more returnTime fields live on the lease-base and give-back parts; all three are
         * separate, and nothing keeps them equal.
         */
        public String returnTime;

        public String getAcceptancePhase() {
            return acceptancePhase;
        }

        public String getAreaName() {
            return areaName;
        }

        public String getCityName() {
            return cityName;
        }

        public String getCloudCommunicationNumber() {
            return cloudCommunicationNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getOrderAddress() {
            return orderAddress;
        }

        public String getOrderCommodityNumber() {
            return orderCommodityNumber;
        }

        public String getOrderCommodityStatus() {
            return orderCommodityStatus;
        }

        /**
         * Returns the live nested object, so a caller that changes its fields changes this payload
         * too; it returns null when no lease part was set.
         */
        public OrderLeaseBaseDTOBean getOrderLeaseBaseDTO() {
            return orderLeaseBaseDTO;
        }

        public OrderLeaseCompensationDTOBean getOrderLeaseCompensationDTO() {
            return orderLeaseCompensationDTO;
        }

        public OrderLeaseGiveBackDTOBean getOrderLeaseGiveBackDTO() {
            return orderLeaseGiveBackDTO;
        }

        public OrderLeaseOverdueDTOBean getOrderLeaseOverdueDTO() {
            return orderLeaseOverdueDTO;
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

        public String getReturnTime() {
            return returnTime;
        }

        public void setAcceptancePhase(String acceptancePhase) {
            this.acceptancePhase = acceptancePhase;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setCloudCommunicationNumber(String cloudCommunicationNumber) {
            this.cloudCommunicationNumber = cloudCommunicationNumber;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setOrderAddress(String orderAddress) {
            this.orderAddress = orderAddress;
        }

        public void setOrderCommodityNumber(String orderCommodityNumber) {
            this.orderCommodityNumber = orderCommodityNumber;
        }

        public void setOrderCommodityStatus(String orderCommodityStatus) {
            this.orderCommodityStatus = orderCommodityStatus;
        }

        public void setOrderLeaseBaseDTO(OrderLeaseBaseDTOBean orderLeaseBaseDTO) {
            this.orderLeaseBaseDTO = orderLeaseBaseDTO;
        }

        public void setOrderLeaseCompensationDTO(OrderLeaseCompensationDTOBean orderLeaseCompensationDTO) {
            this.orderLeaseCompensationDTO = orderLeaseCompensationDTO;
        }

        public void setOrderLeaseGiveBackDTO(OrderLeaseGiveBackDTOBean orderLeaseGiveBackDTO) {
            this.orderLeaseGiveBackDTO = orderLeaseGiveBackDTO;
        }

        public void setOrderLeaseOverdueDTO(OrderLeaseOverdueDTOBean orderLeaseOverdueDTO) {
            this.orderLeaseOverdueDTO = orderLeaseOverdueDTO;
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

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }

        /**
         * Order base part. Besides the fields it shares by name with ResponseDataBean, it adds
         * deliveryTime, which appears nowhere else in this file, plus deliveryNo and expressName,
         * which the give-back part also declares as its own fields.
         */
        public static class OrderBaseDTOBean {

            public String areaName;
            public String cityName;
            public String createTime;
            public String deliveryNo;
            public String deliveryTime;
            public String expressName;
            public String finishTime;
            public String orderAddress;
            public String payTime;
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

        /**
         * Lease terms part: goods identity, prices, the lease period and an SKU object. Every
         * amount here is a String, so arithmetic needs an explicit parse first.
         */
        public static class OrderLeaseBaseDTOBean {

            public String goodsCompany;
            /**
             * Parsing, for example with new BigDecimal(goodsDepositPrice), throws
             * NullPointerException on null and NumberFormatException on non-numeric text such as
             * an empty string, so check before converting.
             */
            public String goodsDepositPrice;
            public String goodsLeasePrice;
            public String goodsLeaseTerm;
            public String goodsLogo;
            public String goodsName;
            public String goodsNumber;
            /**
             * No total is derived here: goodsTotalDepositPrice, goodsTotalLeasePrice and
             * goodsTotalPrice are stored as given. For example, a lease price of 10 over a term of
             * 3 does not make the total 30 unless the stored text already says so.
             */
            public String goodsReductionDepositPrice;
            /**
             * Typed as GoodsSkuNameBean, an object with two string attributes, not a single
             * String; read it through that class's getters.
             */
            public GoodsSkuNameBean goodsSkuName;
            public String goodsTotalDepositPrice;
            public String goodsTotalLeasePrice;
            public String goodsTotalPrice;
            /**
             * Start and end are two unrelated Strings. Nothing checks that the end follows the
             * start or that the span matches goodsLeaseTerm.
             */
            public String leaseEndTime;
            public String leaseStartTime;
            public String orderRemark;
            public String returnTime;
            public String unitName;

            public String getGoodsCompany() {
                return goodsCompany;
            }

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

            public String getGoodsReductionDepositPrice() {
                return goodsReductionDepositPrice;
            }

            /**
             * Returns the shared SKU object or null; calling get尺寸() on a null result throws
             * NullPointerException.
             */
            public GoodsSkuNameBean getGoodsSkuName() {
                return goodsSkuName;
            }

            public String getGoodsTotalDepositPrice() {
                return goodsTotalDepositPrice;
            }

            public String getGoodsTotalLeasePrice() {
                return goodsTotalLeasePrice;
            }

            public String getGoodsTotalPrice() {
                return goodsTotalPrice;
            }

            public String getLeaseEndTime() {
                return leaseEndTime;
            }

            public String getLeaseStartTime() {
                return leaseStartTime;
            }

            public String getOrderRemark() {
                return orderRemark;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public String getUnitName() {
                return unitName;
            }

            public void setGoodsCompany(String goodsCompany) {
                this.goodsCompany = goodsCompany;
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

            public void setGoodsReductionDepositPrice(String goodsReductionDepositPrice) {
                this.goodsReductionDepositPrice = goodsReductionDepositPrice;
            }

            public void setGoodsSkuName(GoodsSkuNameBean goodsSkuName) {
                this.goodsSkuName = goodsSkuName;
            }

            public void setGoodsTotalDepositPrice(String goodsTotalDepositPrice) {
                this.goodsTotalDepositPrice = goodsTotalDepositPrice;
            }

            public void setGoodsTotalLeasePrice(String goodsTotalLeasePrice) {
                this.goodsTotalLeasePrice = goodsTotalLeasePrice;
            }

            public void setGoodsTotalPrice(String goodsTotalPrice) {
                this.goodsTotalPrice = goodsTotalPrice;
            }

            public void setLeaseEndTime(String leaseEndTime) {
                this.leaseEndTime = leaseEndTime;
            }

            public void setLeaseStartTime(String leaseStartTime) {
                this.leaseStartTime = leaseStartTime;
            }

            public void setOrderRemark(String orderRemark) {
                this.orderRemark = orderRemark;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public void setUnitName(String unitName) {
                this.unitName = unitName;
            }

            /**
             * Holds exactly two SKU attributes whose field names are non-ASCII identifiers. The
             * getter and setter names are built from those identifiers, so renaming a field means
             * renaming its accessors, and an attribute under any other name has no field to hold
             * it.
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

                public void set尺寸(String 尺寸) {
                    this.尺寸 = 尺寸;
                }

                public void set颜色(String 颜色) {
                    this.颜色 = 颜色;
                }
            }
        }

        /**
         * Compensation part. Unlike the other parts it mixes types: a double amount, an int
         * status, Strings, and five fields typed as Object.
         */
        public static class OrderLeaseCompensationDTOBean {

            /**
             * A primitive, so an unset amount reads as 0.0 and cannot be told apart from a real
             * zero. As a binary double, a value such as 0.1 is held only approximately, so round
             * before display or comparison.
             */
            public double compensationAmount;
            public String createTime;
            public String damageVoucher;
            /**
             * Object-typed fields accept any value, so a caller must test with instanceof before
             * casting. Casting to the wrong type throws ClassCastException, and instanceof returns
             * false for null.
             */
            public Object finishTime;
            public String memberCode;
            public String merchantCode;
            public String orderCompensationCode;
            /**
             * Also primitive: it reads 0 both when unset and when explicitly set to 0. This class
             * holds no mapping from numbers to meanings.
             */
            public int orderCompensationStatus;
            public Object payTime;
            public Object payType;
            public Object returnPayNo;
            public Object updateTime;

            public double getCompensationAmount() {
                return compensationAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDamageVoucher() {
                return damageVoucher;
            }

            /**
             * Returns the stored Object unchanged; its runtime type is whatever was assigned
             * through setFinishTime or the field.
             */
            public Object getFinishTime() {
                return finishTime;
            }

            public String getMemberCode() {
                return memberCode;
            }

            public String getMerchantCode() {
                return merchantCode;
            }

            public String getOrderCompensationCode() {
                return orderCompensationCode;
            }

            public int getOrderCompensationStatus() {
                return orderCompensationStatus;
            }

            public Object getPayTime() {
                return payTime;
            }

            public Object getPayType() {
                return payType;
            }

            public Object getReturnPayNo() {
                return returnPayNo;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            /**
             * Takes a primitive double, so null cannot be passed; handing in a null Double throws
             * NullPointerException while unboxing, before the field is touched.
             */
            public void setCompensationAmount(double compensationAmount) {
                this.compensationAmount = compensationAmount;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDamageVoucher(String damageVoucher) {
                this.damageVoucher = damageVoucher;
            }

            public void setFinishTime(Object finishTime) {
                this.finishTime = finishTime;
            }

            public void setMemberCode(String memberCode) {
                this.memberCode = memberCode;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setOrderCompensationCode(String orderCompensationCode) {
                this.orderCompensationCode = orderCompensationCode;
            }

            /**
             * Any int is accepted, negatives included; there is no range check.
             */
            public void setOrderCompensationStatus(int orderCompensationStatus) {
                this.orderCompensationStatus = orderCompensationStatus;
            }

            public void setPayTime(Object payTime) {
                this.payTime = payTime;
            }

            public void setPayType(Object payType) {
                this.payType = payType;
            }

            public void setReturnPayNo(Object returnPayNo) {
                this.returnPayNo = returnPayNo;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Give-back part: acceptance fields, a delivery number and express name, a give-back code,
         * type and vouchers, and a returnTime, all as Strings.
         */
        public static class OrderLeaseGiveBackDTOBean {

            public String acceptancePhase;
            public String acceptanceReason;
            public String deliveryNo;
            public String expressName;
            public String giveBackOrderCode;
            public String giveBackType;
            /**
             * A single String, not a list; nothing here splits, counts or checks its content.
             */
            public String giveBackVouchers;
            public String returnTime;

            public String getAcceptancePhase() {
                return acceptancePhase;
            }

            public String getAcceptanceReason() {
                return acceptanceReason;
            }

            public String getDeliveryNo() {
                return deliveryNo;
            }

            public String getExpressName() {
                return expressName;
            }

            public String getGiveBackOrderCode() {
                return giveBackOrderCode;
            }

            public String getGiveBackType() {
                return giveBackType;
            }

            public String getGiveBackVouchers() {
                return giveBackVouchers;
            }

            public String getReturnTime() {
                return returnTime;
            }

            /**
             * Changes only this part's acceptancePhase; the field of the same name on
             * ResponseDataBean keeps its old value.
             */
            public void setAcceptancePhase(String acceptancePhase) {
                this.acceptancePhase = acceptancePhase;
            }

            public void setAcceptanceReason(String acceptanceReason) {
                this.acceptanceReason = acceptanceReason;
            }

            public void setDeliveryNo(String deliveryNo) {
                this.deliveryNo = deliveryNo;
            }

            public void setExpressName(String expressName) {
                this.expressName = expressName;
            }

            public void setGiveBackOrderCode(String giveBackOrderCode) {
                this.giveBackOrderCode = giveBackOrderCode;
            }

            public void setGiveBackType(String giveBackType) {
                this.giveBackType = giveBackType;
            }

            public void setGiveBackVouchers(String giveBackVouchers) {
                this.giveBackVouchers = giveBackVouchers;
            }

            /**
             * Sets only the give-back copy of returnTime; the payload and lease-base copies stay
             * as they were.
             */
            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }
        }

        public static class OrderLeaseOverdueDTOBean {
        }
    }
}
