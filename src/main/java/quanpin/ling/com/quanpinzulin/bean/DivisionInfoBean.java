/*
 * Plain data holders for a response that carries a code, a message, a titled section with one
 * recommended goods item, and a separate paged goods list. Every field is public and has a getter
 * and setter that read or write it directly, so callers may use either path, and nothing validates
 * or copies the values. The outer object holds a ResponseDataBean and a GoodsBean.
 * ResponseDataBean holds one GoodsInfoBean, GoodsBean holds a list of GoodsInfoBean, and each
 * GoodsInfoBean may hold one MerchantDetailDTOBean. Only the title and toast getters in
 * ResponseDataBean replace null; the other object-typed getters return null for fields never set.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Top-level holder; responseData and data are independent fields, and setting one never fills or
 * clears the other.
 */
public class DivisionInfoBean {

    public String responseCode;
    /**
     * Section payload with the title, the toast text and a single recommended item; null until
     * set.
     */
    public ResponseDataBean responseData;
    public String responseMessage;

    /**
     * Paged goods list typed as the nested GoodsBean; it sits beside responseData rather than
     * inside it.
     */
    public ResponseDataBean.GoodsBean data;

    public ResponseDataBean.GoodsBean getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(ResponseDataBean.GoodsBean data) {
        this.data = data;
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

    /**
     * Section payload whose two text getters never return null, while getRecommendGoodsInfo
     * returns the field as is.
     */
    public static class ResponseDataBean {

        public String divisionTitle;
        public String divisionToast;
        public GoodsInfoBean recommendGoodsInfo;

        public String getDivisionTitle() {
            // The empty string is written back into the field, so after the first read the public
            // field itself holds "" and later direct reads see it too. For example, a section with
            // no title yields "" here, and divisionTitle is no longer null afterwards.
            if(divisionTitle == null){
                divisionTitle = "";
            }
            return divisionTitle;
        }

        public String getDivisionToast() {
            // Same write-back rule as the title: a null toast becomes "" in the field on the first
            // call.
            if(divisionToast==null){
                divisionToast  = "";
            }
            return divisionToast;
        }


        /**
         * No null substitution here, so callers must check for a missing recommended item before
         * reading its fields.
         */
        public GoodsInfoBean getRecommendGoodsInfo() {
            return recommendGoodsInfo;
        }

        public void setDivisionTitle(String divisionTitle) {
            this.divisionTitle = divisionTitle;
        }

        public void setDivisionToast(String divisionToast) {
            this.divisionToast = divisionToast;
        }


        public void setRecommendGoodsInfo(GoodsInfoBean recommendGoodsInfo) {
            this.recommendGoodsInfo = recommendGoodsInfo;
        }

        /**
         * One goods record, used both as the single recommended item and as each element of
         * GoodsBean.items.
         */
        public static class GoodsInfoBean {

            public String brandName;
            public String categoryId;
            public String goodStatus;
            public String goodsClassify;
            public String goodsCode;
            public String goodsCompany;
            public String goodsItemCode;
            public String goodsName;
            public String goodsStyle;
            public String id;
            /**
             * Primitive int, so an unset value reads as 0 rather than null.
             */
            public int isSafe;
            public String merchantAvatar;
            public MerchantDetailDTOBean merchantDetailDTO;
            /**
             * This merchant level and the merchant name below are kept apart from the copies
             * inside merchantDetailDTO, and each is set separately.
             */
            public String merchantLevel;
            public String merchantName;
            /**
             * Backing field for both getPrice/getGoodsPrice and setPrice/setGoodsPrice, so a write
             * through either setter shows through both getters.
             */
            public String price;
            public String publishStatus;
            public String rankingUrl;
            public String salesVolume;
            /**
             * Backing field shared by getSpuLog/getGoodsLogo and setSpuLog/setGoodsLogo.
             */
            public String spuLog;

            public String getBrandName() {
                return brandName;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getGoodStatus() {
                return goodStatus;
            }

            public String getGoodsClassify() {
                return goodsClassify;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsCompany() {
                return goodsCompany;
            }

            public String getGoodsItemCode() {
                return goodsItemCode;
            }

            /**
             * Alias that returns spuLog, the same value getSpuLog returns.
             */
            public String getGoodsLogo() {
                return spuLog;
            }

            public String getGoodsName() {
                return goodsName;
            }


            /**
             * Alias of getPrice; both read the one price field.
             */
            public String getGoodsPrice() {
                return price;
            }



            public String getGoodsStyle() {
                return goodsStyle;
            }

            public String getId() {
                return id;
            }

            public int getIsSafe() {
                return isSafe;
            }

            public String getMerchantAvatar() {
                return merchantAvatar;
            }

            public MerchantDetailDTOBean getMerchantDetailDTO() {
                return merchantDetailDTO;
            }

            public String getMerchantLevel() {
                return merchantLevel;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public String getPrice() {
                return price;
            }

            public String getPublishStatus() {
                return publishStatus;
            }

            public String getRankingUrl() {
                return rankingUrl;
            }

            public String getSalesVolume() {
                return salesVolume;
            }

            public String getSpuLog() {
                return spuLog;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setGoodStatus(String goodStatus) {
                this.goodStatus = goodStatus;
            }

            public void setGoodsClassify(String goodsClassify) {
                this.goodsClassify = goodsClassify;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsCompany(String goodsCompany) {
                this.goodsCompany = goodsCompany;
            }

            public void setGoodsItemCode(String goodsItemCode) {
                this.goodsItemCode = goodsItemCode;
            }

            /**
             * Writes spuLog; calling this and then setSpuLog leaves only the second value.
             */
            public void setGoodsLogo(String spuLog) {
                this.spuLog = spuLog;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            /**
             * Writes the shared price field, the same one setPrice writes.
             */
            public void setGoodsPrice(String price) {
                this.price = price;
            }



            public void setGoodsStyle(String goodsStyle) {
                this.goodsStyle = goodsStyle;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsSafe(int isSafe) {
                this.isSafe = isSafe;
            }

            public void setMerchantAvatar(String merchantAvatar) {
                this.merchantAvatar = merchantAvatar;
            }

            public void setMerchantDetailDTO(MerchantDetailDTOBean merchantDetailDTO) {
                this.merchantDetailDTO = merchantDetailDTO;
            }

            public void setMerchantLevel(String merchantLevel) {
                this.merchantLevel = merchantLevel;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setPublishStatus(String publishStatus) {
                this.publishStatus = publishStatus;
            }

            public void setRankingUrl(String rankingUrl) {
                this.rankingUrl = rankingUrl;
            }

            public void setSalesVolume(String salesVolume) {
                this.salesVolume = salesVolume;
            }

            public void setSpuLog(String spuLog) {
                this.spuLog = spuLog;
            }

            /**
             * Merchant details nested in a goods record; all fields are public with direct
             * accessors.
             */
            public static class MerchantDetailDTOBean {
                /**
                 * merchantCode : 拼多多多好货产品信息
                 * merchantLevel : 拼多多多好货产品信息
                 * merchantLogo : 拼多多多好货产品信息
                 * merchantName : 拼多多多好货产品信息
                 * merchantScore : 7.535872
                 * merchantType : 拼多多多好货产品信息
                 */

                public String merchantCode;
                public String merchantLevel;
                public String merchantLogo;
                public String merchantName;
                /**
                 * Float score that reads as 0 when unset; the sample above shows a fractional
                 * value.
                 */
                public float merchantScore;
                public String merchantType;

                public String getMerchantCode() {
                    return merchantCode;
                }

                public String getMerchantLevel() {
                    return merchantLevel;
                }

                public String getMerchantLogo() {
                    return merchantLogo;
                }

                public String getMerchantName() {
                    return merchantName;
                }

                public float getMerchantScore() {
                    return merchantScore;
                }

                public String getMerchantType() {
                    return merchantType;
                }

                public void setMerchantCode(String merchantCode) {
                    this.merchantCode = merchantCode;
                }

                public void setMerchantLevel(String merchantLevel) {
                    this.merchantLevel = merchantLevel;
                }

                public void setMerchantLogo(String merchantLogo) {
                    this.merchantLogo = merchantLogo;
                }

                public void setMerchantName(String merchantName) {
                    this.merchantName = merchantName;
                }

                public void setMerchantScore(float merchantScore) {
                    this.merchantScore = merchantScore;
                }

                public void setMerchantType(String merchantType) {
                    this.merchantType = merchantType;
                }
            }
        }

        /**
         * Paging wrapper: page counters plus the goods on that page.
         */
        public static class GoodsBean {

            /**
             * The counters are primitive ints, so unset ones read as 0, and nothing here checks
             * that currentPage stays within totalPage.
             */
            public int currentPage;
            public int total;
            public int totalPage;

            public int getCurrentPage() {
                return currentPage;
            }

            public int getTotal() {
                return total;
            }

            public int getTotalPage() {
                return totalPage;
            }

            public void setCurrentPage(int currentPage) {
                this.currentPage = currentPage;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTotalPage(int totalPage) {
                this.totalPage = totalPage;
            }

            /**
             * Goods on the current page; null until set.
             */
            public List<GoodsInfoBean> items;

            public List<GoodsInfoBean> getItems() {
                return items;
            }

            /**
             * Stores the caller's list reference, so later changes to that list show through
             * getItems.
             */
            public void setItems(List<GoodsInfoBean> items) {
                this.items = items;
            }


        }
    }



}
