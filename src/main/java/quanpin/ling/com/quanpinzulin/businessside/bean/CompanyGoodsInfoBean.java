/*
 * Holds a code, a message and one record describing an item. That record owns a list of
 * GoodsInfoBean entries, each with four prices, a stock value, a style and a start and end time.
 * Values pass from the outer bean to ResponseDataBean to each entry unchanged, and every getter
 * returns the stored value or list as it is.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

import java.util.List;

public class CompanyGoodsInfoBean {

    public String responseCode;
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

    public void setResponseData(ResponseDataBean responseData) {
        this.responseData = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class ResponseDataBean {

        public String goodsClassify;
        /**
         * Creation time is stored as text; no format is checked.
         */
        public String goodsCretatTime;
        public String goodsLogo;
        public String goodsTitle;
        /**
         * Primitive boolean, so it is false until set and cannot tell an absent value from a false
         * one.
         */
        public boolean putawayStatusFlag;
        /**
         * Null until assigned, so a loop over getGoodsInfoBeans must check for null before
         * iterating.
         */
        public List<GoodsInfoBean> goodsInfoBeans;

        public String getGoodsClassify() {
            return goodsClassify;
        }

        public String getGoodsCretatTime() {
            return goodsCretatTime;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public boolean isPutawayStatusFlag() {
            return putawayStatusFlag;
        }

        /**
         * Returns the list itself rather than a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<GoodsInfoBean> getGoodsInfoBeans() {
            return goodsInfoBeans;
        }

        public void setGoodsClassify(String goodsClassify) {
            this.goodsClassify = goodsClassify;
        }

        public void setGoodsCretatTime(String goodsCretatTime) {
            this.goodsCretatTime = goodsCretatTime;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public void setPutawayStatusFlag(boolean putawayStatusFlag) {
            this.putawayStatusFlag = putawayStatusFlag;
        }

        public void setGoodsInfoBeans(List<GoodsInfoBean> goodsInfoBeans) {
            this.goodsInfoBeans = goodsInfoBeans;
        }

        /**
         * 内部类
         */
        public class GoodsInfoBean {

            /**
             * These fields belong to a non-static inner class, so each GoodsInfoBean is bound to
             * an enclosing ResponseDataBean and can only be constructed through one, as in
             * data.new GoodsInfoBean().
             */
            public String endTime;
            /**
             * The four prices are text, so any price math or comparison, such as discount against
             * original, needs the caller to parse them first.
             */
            public String goodsDiscountPrice;
            public String goodsMarginPrice;
            public String goodsOriginalPrice;
            public String goodsRentPrice;
            /**
             * Stock is a String as well, so a check such as whether any remain needs parsing and a
             * null guard.
             */
            public String goodsRepertory;
            public String goodsStyle;
            /**
             * startTime and endTime are independent text values; nothing here checks that start
             * comes before end.
             */
            public String startTime;

            public String getEndTime() {
                return endTime;
            }

            public String getGoodsDiscountPrice() {
                return goodsDiscountPrice;
            }

            public String getGoodsMarginPrice() {
                return goodsMarginPrice;
            }

            public String getGoodsOriginalPrice() {
                return goodsOriginalPrice;
            }

            public String getGoodsRentPrice() {
                return goodsRentPrice;
            }

            public String getGoodsRepertory() {
                return goodsRepertory;
            }

            public String getGoodsStyle() {
                return goodsStyle;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setGoodsDiscountPrice(String goodsDiscountPrice) {
                this.goodsDiscountPrice = goodsDiscountPrice;
            }

            public void setGoodsMarginPrice(String goodsMarginPrice) {
                this.goodsMarginPrice = goodsMarginPrice;
            }

            public void setGoodsOriginalPrice(String goodsOriginalPrice) {
                this.goodsOriginalPrice = goodsOriginalPrice;
            }

            public void setGoodsRentPrice(String goodsRentPrice) {
                this.goodsRentPrice = goodsRentPrice;
            }

            public void setGoodsRepertory(String goodsRepertory) {
                this.goodsRepertory = goodsRepertory;
            }

            public void setGoodsStyle(String goodsStyle) {
                this.goodsStyle = goodsStyle;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }
        }
    }
}
