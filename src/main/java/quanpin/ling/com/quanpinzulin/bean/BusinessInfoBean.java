/*
 * Wraps one shop's profile in the usual code, message and payload reply. Callers go through
 * getResponseData() and then the nested getters. Nothing here fills that payload, so it must be
 * checked for null first.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Reply to the shop (merchant) page request.
 */
public class BusinessInfoBean {

    public String responseCode;
    public String responseMessage;
    public ResponseDataBean responseData;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public static class ResponseDataBean {

        public String id;
        public String merchantCode;
        public String merchantName;
        public String merchantAvatar;
        public String merchantBackgroundLogo;
        public String merchantLevel;
        /**
         * goodsNumber is text while the collect counts are ints, so it needs parsing before any
         * arithmetic; a missing value is null rather than 0.
         */
        public String goodsNumber;
        /**
         * An int flag rather than a boolean. Left absent from the reply it reads 0, the same
         * default the two counts below get.
         */
        public int isCollect;
        /**
         * collectNumber and goodsCollectNumber are separate counts with getters only. Changing
         * either after loading means assigning the public field directly.
         */
        public int collectNumber;
        public int goodsCollectNumber;

        public String getId() {
            return id;
        }

        public String getMerchantCode() {
            return merchantCode;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getMerchantAvatar() {
            return merchantAvatar;
        }

        public String getMerchantBackgroundLogo() {
            return merchantBackgroundLogo;
        }

        public String getMerchantLevel() {
            return merchantLevel;
        }

        public String getGoodsNumber() {
            return goodsNumber;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public int getCollectNumber() {
            return collectNumber;
        }

        public int getGoodsCollectNumber() {
            return goodsCollectNumber;
        }
    }
}
