/*
 * Models a coupon response: a code, a message, a total-price string, and a data wrapper whose
 * items list holds one ResponseDataBean per coupon. Each coupon exposes its raw fields, plus
 * display getters that simply return some of those fields under a second name. One more getter
 * builds a date range from the start and end times. A coupon may also carry a
 * CouponMetaDataEntity, which repeats most coupon fields but builds its date range with no
 * trimming and no null handling. The isSelected flags are plain local state, tied to no other
 * field.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * 描述：优惠券
 */
public class DiscountCouponBean {

    public String responseCode;
    public String responseMessage;
    public ResponseDataJBean data;
    /**
     * Its accessors are getPayTotalPrice and setPayTotalPrice, so the property name seen through
     * them differs from this field name.
     */
    public String goodsReductionDepositPrice;//支付总价


    public ResponseDataJBean getData() {
        return data;
    }


    public String getPayTotalPrice() {
        return goodsReductionDepositPrice;
    }

    public void setPayTotalPrice(String payTotalPrice) {
        this.goodsReductionDepositPrice = payTotalPrice;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData( ResponseDataJBean data) {
        this.data = data;
    }


    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }


    /**
     * Sits between data and the coupon list. The list is stored in items, but its accessors are
     * named getResponseData and setResponseData, and a null or empty list is returned as it is.
     */
    public static class ResponseDataJBean {
        public List<ResponseDataBean> items;
        public List<ResponseDataBean> getResponseData() {
            return items;
        }

        public void setResponseData(List<ResponseDataBean> data) {
            this.items = data;
        }
    }

    /**
     * Five of the getDiscountCoupon getters (every one except the date getter) return an existing
     * field unchanged, so each of those fields can be reached under two names. Changing which
     * field one of them reads changes the result for all of its callers.
     */
    public static class ResponseDataBean{
         /**
          * Written by setDiscountCouponDate, but getDiscountCouponDate never reads it, so a value
          * set here does not appear in that getter's result.
          */
         public String discountCouponDate;//有效期时间
         public boolean isSelected;//是否被选择
        public String couponBelongBrandId;
         public String couponBelongCategoryId;
         public String couponBelongGoodsCode;
         public String couponCreatorCode;
         /**
          * This field, couponScop, couponType and the three is-prefixed fields are primitive ints,
          * so an absent value reads as 0. No code in this class interprets their values.
          */
         public int couponDrawCondition;
         public String couponEndTime;
         /**
          * Held by reference; it is null until set, and getCouponMetaDataEntity then returns null.
          */
         public CouponMetaDataEntity couponMetaDataEntity;
         public String couponName;
         public int couponScop;
         public String couponStartTime;
         public int couponType;
         /**
          * Both discount and discountAmount are strings, but only discountAmount is exposed a
          * second time, through getDiscountCouponValue.
          */
         public String discount;
         public String discountAmount;
         public String id;
         public int isOverlay;
         public int isPermanent;
         public int isReceive;
         public String remark;
         public String useCondition;

        /**
         * Returns couponCreatorCode itself; getCouponCreatorCode gives the same value.
         */
        public String getDiscountCouponCode() {
            return couponCreatorCode;
        }

        /**
         * Returns remark. useCondition is a separate field, and this getter does not return it.
         */
        public String getDiscountCouponCondition() {
            return remark;
        }

        // Date part only (first 10 characters) of start and end time
        public String getDiscountCouponDate() {
            // Each side is trimmed by datePart and the two are joined with a hyphen. If both times
            // are null the result is just a hyphen. A 19-character start and a 10-character end
            // give the start's first 10 characters, a hyphen, then the whole end value.
            return datePart(couponStartTime)+"-"+datePart(couponEndTime);
        }

        /**
         * Returns an empty string for null, so the concatenation never prints the word null. A
         * string of 10 or fewer characters comes back whole; a longer one is cut to its first 10
         * characters. A 5-character value is returned unchanged, not padded.
         */
        private static String datePart(String time) {
            if (time == null) {
                return "";
            }
            return time.length() > 10 ? time.substring(0, 10) : time;
        }

        /**
         * Returns couponScop as the raw int, with no mapping of its value.
         */
        public int getDiscountCouponLimit() {
            return couponScop;
        }

        /**
         * Returns couponName, so this getter and getCouponName always give the same string.
         */
        public String getDiscountCouponType() {
            return couponName;
        }

        public String getDiscountCouponValue() {
            return discountAmount;
        }

        public String getCouponBelongBrandId() {
            return couponBelongBrandId;
        }

        public String getCouponBelongCategoryId() {
            return couponBelongCategoryId;
        }

        public String getCouponBelongGoodsCode() {
            return couponBelongGoodsCode;
        }

        public String getCouponCreatorCode() {
            return couponCreatorCode;
        }

        public int getCouponDrawCondition() {
            return couponDrawCondition;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public CouponMetaDataEntity getCouponMetaDataEntity() {
            return couponMetaDataEntity;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getCouponScop() {
            return couponScop;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getDiscount() {
            return discount;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getId() {
            return id;
        }

        public int getIsOverlay() {
            return isOverlay;
        }

        public int getIsPermanent() {
            return isPermanent;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public String getRemark() {
            return remark;
        }

        public String getUseCondition() {
            return useCondition;
        }


        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }


        public void setCouponBelongBrandId(String couponBelongBrandId) {
            this.couponBelongBrandId = couponBelongBrandId;
        }

        public void setCouponBelongCategoryId(String couponBelongCategoryId) {
            this.couponBelongCategoryId = couponBelongCategoryId;
        }

        public void setCouponBelongGoodsCode(String couponBelongGoodsCode) {
            this.couponBelongGoodsCode = couponBelongGoodsCode;
        }

        public void setCouponCreatorCode(String couponCreatorCode) {
            this.couponCreatorCode = couponCreatorCode;
        }

        public void setCouponDrawCondition(int couponDrawCondition) {
            this.couponDrawCondition = couponDrawCondition;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponMetaDataEntity(CouponMetaDataEntity couponMetaDataEntity) {
            this.couponMetaDataEntity = couponMetaDataEntity;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponScop(int couponScop) {
            this.couponScop = couponScop;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsOverlay(int isOverlay) {
            this.isOverlay = isOverlay;
        }

        public void setIsPermanent(int isPermanent) {
            this.isPermanent = isPermanent;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setUseCondition(String useCondition) {
            this.useCondition = useCondition;
        }
        public void setDiscountCouponDate(String discountCouponDate) {
            this.discountCouponDate = discountCouponDate;
        }

    }

    /**
     * Parallel to ResponseDataBean, with the same names for the fields they share, but it has no
     * discount, no useCondition and no nested entity. Nothing here copies values between the two
     * types.
     */
    public static class CouponMetaDataEntity{
        public String discountCouponDate;

        public String couponBelongBrandId;
        public String couponBelongCategoryId;
        public String couponBelongGoodsCode;
        public String couponCreatorCode;
        public int couponDrawCondition;
        public String couponEndTime;
        public String couponName;
        public int couponScop;
        public String couponStartTime;
        public int couponType;
        public String discountAmount;
        public String id;
        public int isOverlay;
        public int isPermanent;
        public int isReceive;
        public String remark;
        public boolean isSelected;

        /**
         * Uses the same aliases as ResponseDataBean: code is couponCreatorCode, condition is
         * remark, limit is couponScop, type is couponName and value is discountAmount.
         */
        public String getDiscountCouponCode() {
            return couponCreatorCode;
        }

        public String getDiscountCouponCondition() {
            return remark;
        }

        /**
         * Plain concatenation with no trimming and no null check. Java writes a null reference as
         * the text null, so unset times give null-null. Full timestamps come back whole on both
         * sides of the hyphen, unlike the trimmed result in ResponseDataBean.
         */
        public String getDiscountCouponDate() {
            return couponStartTime+"-"+couponEndTime;
        }

        public int getDiscountCouponLimit() {
            return couponScop;
        }

        public String getDiscountCouponType() {
            return couponName;
        }

        public String getDiscountCouponValue() {
            return discountAmount;
        }

        public String getCouponBelongBrandId() {
            return couponBelongBrandId;
        }

        public String getCouponBelongCategoryId() {
            return couponBelongCategoryId;
        }

        public String getCouponBelongGoodsCode() {
            return couponBelongGoodsCode;
        }

        public String getCouponCreatorCode() {
            return couponCreatorCode;
        }

        public int getCouponDrawCondition() {
            return couponDrawCondition;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public String getCouponName() {
            return couponName;
        }

        public int getCouponScop() {
            return couponScop;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public int getCouponType() {
            return couponType;
        }

        public String getDiscountAmount() {
            return discountAmount;
        }

        public String getId() {
            return id;
        }

        public int getIsOverlay() {
            return isOverlay;
        }

        public int getIsPermanent() {
            return isPermanent;
        }

        public int getIsReceive() {
            return isReceive;
        }

        public String getRemark() {
            return remark;
        }


        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            this.isSelected = selected;
        }


        public void setCouponBelongBrandId(String couponBelongBrandId) {
            this.couponBelongBrandId = couponBelongBrandId;
        }

        public void setCouponBelongCategoryId(String couponBelongCategoryId) {
            this.couponBelongCategoryId = couponBelongCategoryId;
        }

        public void setCouponBelongGoodsCode(String couponBelongGoodsCode) {
            this.couponBelongGoodsCode = couponBelongGoodsCode;
        }

        public void setCouponCreatorCode(String couponCreatorCode) {
            this.couponCreatorCode = couponCreatorCode;
        }

        public void setCouponDrawCondition(int couponDrawCondition) {
            this.couponDrawCondition = couponDrawCondition;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public void setCouponScop(int couponScop) {
            this.couponScop = couponScop;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public void setCouponType(int couponType) {
            this.couponType = couponType;
        }

        public void setDiscountAmount(String discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsOverlay(int isOverlay) {
            this.isOverlay = isOverlay;
        }

        public void setIsPermanent(int isPermanent) {
            this.isPermanent = isPermanent;
        }

        public void setIsReceive(int isReceive) {
            this.isReceive = isReceive;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
        /**
         * Only stores the field; getDiscountCouponDate does not read it.
         */
        public void setDiscountCouponDate(String discountCouponDate) {
            this.discountCouponDate = discountCouponDate;
        }

    }
}
