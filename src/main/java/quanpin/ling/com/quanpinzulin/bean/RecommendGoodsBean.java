/*
 * Models a recommended-goods response: a code, a message and a total count kept as text, and a
 * data object holding a list of goods entries. Each goods entry can carry a nested merchant
 * summary. A separate wrapper type pairs one goods entry with a division title and toast. All
 * types are plain holders with no validation, so any field left unset stays null, or 0 for the int
 * and float fields.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class RecommendGoodsBean {


    public ResponseDataJBean data;
    public String responseCode;
    public String responseMessage;
    /**
     * The total is kept as text exactly as set. Callers that treat it as a number have to parse it
     * and deal with null or non-numeric text themselves.
     */
    public String total;


    public ResponseDataJBean getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getTotal() {
        return total;
    }

    public void setData(ResponseDataJBean data) {
        this.data = data;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * The list is stored in the public field items, while its accessors are named getResponseData
     * and setResponseData. Code reading the field and code using the accessors reach the same list
     * under different names.
     */
    public static class ResponseDataJBean {
        /**
         * Elements are the inner GoodsInfoBean directly, not the enclosing ResponseDataBean, so a
         * division title or toast cannot travel with entries of this list.
         */
        public List<ResponseDataBean.GoodsInfoBean> items;

        public List<ResponseDataBean.GoodsInfoBean> getResponseData() {
            return items;
        }

        public void setResponseData(List<ResponseDataBean.GoodsInfoBean> responseData) {
            this.items = responseData;
        }
    }

    /**
     * Pairs one recommended goods entry with a division title and toast string. All three fields
     * are independent and may be null.
     */
    public static class ResponseDataBean {


        public String divisionTitle;
        public String divisionToast;
        public GoodsInfoBean recommendGoodsInfo;

        public String getDivisionTitle() {
            return divisionTitle;
        }

        public String getDivisionToast() {
            return divisionToast;
        }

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
         * Describes one goods entry. Price, statuses and sales volume are strings as set, and
         * isSafe is an int that stays 0 when unset.
         */
        public static class GoodsInfoBean {

            public String brandName;
            public String categoryId;
            public String goodsCode;
            public String goodsName;
            /**
             * Read and written through getGoodsPrice and setGoodsPrice, so the accessor name and
             * the field name differ.
             */
            public String price;
            public String id;
            public String goodStatus;
            public int isSafe;
            public String publishStatus;
            public String rankingUrl;
            public String salesVolume;
            public String goodsItemCode;
            public String goodsStyle;
            /**
             * Null when the entry has no merchant summary, so callers reaching into merchant
             * fields through getMerchantDetailDTO need to check it first.
             */
            public MerchantDetailDTOBean merchantDetailDTO;

            public String getGoodsStyle() {
                return goodsStyle;
            }

            public void setGoodsStyle(String goodsStyle) {
                this.goodsStyle = goodsStyle;
            }

            public String getGoodsItemCode() {
                return goodsItemCode;
            }

            public void setGoodsItemCode(String goodsItemCode) {
                this.goodsItemCode = goodsItemCode;
            }

            public String getGoodStatus() {
                return goodStatus;
            }

            public void setGoodStatus(String goodStatus) {
                this.goodStatus = goodStatus;
            }

            /**
             * Read and written through getGoodsLogo and setGoodsLogo, so, as with price, the
             * accessor name and the field name differ.
             */
            public String spuLog;//商品Logo
            public String goodsClassify;//商品分期
            public String goodsCompany;//商品分期单位

            public String getGoodsClassify() {
                return goodsClassify;
            }

            public void setGoodsClassify(String goodsClassify) {
                this.goodsClassify = goodsClassify;
            }

            public String getGoodsCompany() {
                return goodsCompany;
            }

            public void setGoodsCompany(String goodsCompany) {
                this.goodsCompany = goodsCompany;
            }

            public String getBrandName() {
                return brandName;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public String getGoodsCode() {
                return goodsCode;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public String getGoodsPrice() {
                return price;
            }

            public String getGoodsLogo() {
                return spuLog;
            }

            public void setGoodsLogo(String spuLog) {
                this.spuLog = spuLog;
            }

            public String getId() {
                return id;
            }

            public int getIsSafe() {
                return isSafe;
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


            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setGoodsCode(String goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public void setGoodsPrice(String goodsPrice) {
                this.price = goodsPrice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsSafe(int isSafe) {
                this.isSafe = isSafe;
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

            public MerchantDetailDTOBean getMerchantDetailDTO() {
                return merchantDetailDTO;
            }

            public void setMerchantDetailDTO(MerchantDetailDTOBean merchantDetailDTO) {
                this.merchantDetailDTO = merchantDetailDTO;
            }

            /**
             * Merchant summary attached to a goods entry. All fields except the score are text.
             */
            public static class MerchantDetailDTOBean {

                public String merchantCode;
                public String merchantLevel;
                public String merchantLogo;
                public String merchantName;
                /**
                 * A float, so it stays 0.0 when never set, which this holder cannot tell apart
                 * from a real score of zero.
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
    }
}
