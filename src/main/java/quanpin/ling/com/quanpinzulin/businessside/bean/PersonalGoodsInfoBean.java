/*
 * Holds a reply for one goods item: a code and message plus a data object with category, images,
 * descriptive text, an isSafe flag, a transaction type and one nested GoodsInfoSku for price and
 * stock. Most fields are Strings, while transactionType and the SKU's goodsStock are ints that
 * default to 0. A few getters replace null with a default: "" for goodsInfoImage, and "0" for the
 * SKU's original price and price. These defaults apply only when read through the getter; direct
 * field reads see null.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class PersonalGoodsInfoBean {
    /**
     * responseCode : USE-000000
     * data : {"categoryId":2,"goodsCarouselImage":"201811/4f56cd60a7a30804d45f7bbdd98d52c7.jpg;201811/76b704cd102bbdafbd75a456e1af7349.jpg;201811/3ff0e6c3c5bffeaa412308976ed6c7e4.jpg","goodsCode":"ALHL103","goodsExpressType":"3","goodsInfo":"哦佛挡杀佛哦佛挡杀佛","goodsInfoImage":"201811/106c7e20aa150fa35980fae73bd3d781.png","goodsName":"第四个商品","isSafe":0,"selfPoint":"了解你为什么了","sku":{"goodsDepositPrice":"0","goodsItemCode":"1","goodsLeasePriceDay":"0","goodsOriginalPrice":"0","goodsPrice":"0","goodsStock":1,"id":2,"isSafe":0,"spuId":2},"transactionType":1}
     * responseMessage : 成功
     */

    public String responseCode;
    public String responseMessage;
    /**
     * The payload field is named data here; it is null until set, so callers must check it before
     * reading the item.
     */
    public ResponseDataBean data;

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

    public ResponseDataBean getData() {
        return data;
    }

    public void setData(ResponseDataBean data) {
        this.data = data;
    }

    public static class ResponseDataBean {
        /**
         * categoryId : 2
         * goodsCarouselImage : 201811/4f56cd60a7a30804d45f7bbdd98d52c7.jpg;201811/76b704cd102bbdafbd75a456e1af7349.jpg;201811/3ff0e6c3c5bffeaa412308976ed6c7e4.jpg
         * goodsCode : ALHL103
         * goodsExpressType : 3
         * goodsInfo : 哦佛挡杀佛哦佛挡杀佛
         * goodsInfoImage : 201811/106c7e20aa150fa35980fae73bd3d781.png
         * goodsName : 第四个商品
         * isSafe : 0
         * selfPoint : 了解你为什么了
         * sku : {"goodsDepositPrice":"0","goodsItemCode":"1","goodsLeasePriceDay":"0","goodsOriginalPrice":"0","goodsPrice":"0","goodsStock":1,"id":2,"isSafe":0,"spuId":2}
         * transactionType : 1
         */

        public String categoryId;
        /**
         * Held as one String; the class does no splitting, so several images packed into it stay a
         * single value.
         */
        public String goodsCarouselImage;
        public String goodsCode;
        public String goodsExpressType;
        public String goodsInfo;
        public String goodsInfoImage;
        public String goodsName;
        /**
         * isSafe is a String on the item and separately on its SKU; the two are independent
         * fields.
         */
        public String isSafe;
        public String selfPoint;
        /**
         * A single SKU object, null until set; getSku does not create one.
         */
        public GoodsInfoSku sku;
        /**
         * An int, so a missing transaction type reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        public int transactionType;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getGoodsCarouselImage() {
            return goodsCarouselImage;
        }

        public void setGoodsCarouselImage(String goodsCarouselImage) {
            this.goodsCarouselImage = goodsCarouselImage;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public String getGoodsExpressType() {
            return goodsExpressType;
        }

        public void setGoodsExpressType(String goodsExpressType) {
            this.goodsExpressType = goodsExpressType;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(String goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        /**
         * Only null is replaced: null gives "", and a stored path comes back unchanged, so callers
         * can build text without a null check.
         */
        public String getGoodsInfoImage() {
            if (goodsInfoImage == null) {
                return "";
            }
            return goodsInfoImage;
        }

        public void setGoodsInfoImage(String goodsInfoImage) {
            this.goodsInfoImage = goodsInfoImage;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getIsSafe() {
            return isSafe;
        }

        public void setIsSafe(String isSafe) {
            this.isSafe = isSafe;
        }

        public String getSelfPoint() {
            return selfPoint;
        }

        public void setSelfPoint(String selfPoint) {
            this.selfPoint = selfPoint;
        }

        public GoodsInfoSku getSku() {
            return sku;
        }

        public void setSku(GoodsInfoSku sku) {
            this.sku = sku;
        }

        public int getTransactionType() {
            return transactionType;
        }

        public void setTransactionType(int transactionType) {
            this.transactionType = transactionType;
        }

        /**
         * Price and stock for the item's one SKU. id and spuId are Strings, goodsStock is an int,
         * and only the original price and price getters supply a default.
         */
        public static class GoodsInfoSku {
            /**
             * goodsDepositPrice : 0
             * goodsItemCode : 1
             * goodsLeasePriceDay : 0
             * goodsOriginalPrice : 0
             * goodsPrice : 0
             * goodsStock : 1
             * id : 2
             * isSafe : 0
             * spuId : 2
             */

            public String goodsDepositPrice;
            public String goodsItemCode;
            public String goodsLeasePriceDay;
            public String goodsOriginalPrice;
            public String goodsPrice;
            public int goodsStock;
            public String id;
            public String isSafe;
            public String spuId;

            public String getGoodsDepositPrice() {
                return goodsDepositPrice;
            }

            public void setGoodsDepositPrice(String goodsDepositPrice) {
                this.goodsDepositPrice = goodsDepositPrice;
            }

            public String getGoodsItemCode() {
                return goodsItemCode;
            }

            public void setGoodsItemCode(String goodsItemCode) {
                this.goodsItemCode = goodsItemCode;
            }

            /**
             * No default here, unlike the two getters below, so an absent day price returns null.
             */
            public String getGoodsLeasePriceDay() {
                return goodsLeasePriceDay;
            }

            public void setGoodsLeasePriceDay(String goodsLeasePriceDay) {
                this.goodsLeasePriceDay = goodsLeasePriceDay;
            }

            /**
             * Returns "0" when the field is null. For example, unset gives "0" and "41.00" gives
             * "41.00"; an empty string is not replaced.
             */
            public String getGoodsOriginalPrice() {
                if (goodsOriginalPrice == null) {
                    return "0";
                }
                return goodsOriginalPrice;
            }

            public void setGoodsOriginalPrice(String goodsOriginalPrice) {
                this.goodsOriginalPrice = goodsOriginalPrice;
            }

            /**
             * Same rule as the original price: null becomes "0", and anything else, including "",
             * is returned as stored.
             */
            public String getGoodsPrice() {
                if (goodsPrice == null) {
                    return "0";
                }
                return goodsPrice;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.goodsPrice = goodsPrice;
            }

            /**
             * Primitive int, so 0 is returned both for a stock of zero and for a stock never set.
             */
            public int getGoodsStock() {
                return goodsStock;
            }

            public void setGoodsStock(int goodsStock) {
                this.goodsStock = goodsStock;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIsSafe() {
                return isSafe;
            }

            public void setIsSafe(String isSafe) {
                this.isSafe = isSafe;
            }

            public String getSpuId() {
                return spuId;
            }

            public void setSpuId(String spuId) {
                this.spuId = spuId;
            }
        }
    }
}
