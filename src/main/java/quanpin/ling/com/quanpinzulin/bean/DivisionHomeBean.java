/*
 * Models a response whose data is a list of categories; each category has an image, name,
 * synopsis, id and its own list of goods. Each goods entry holds product, brand, merchant, status
 * and sales fields as strings, except the int isSafe and a nested merchant-details object. Some
 * accessors are named differently from the fields they read and write. The merchant field's type
 * comes from DivisionInfoBean, not from the MerchantDetailDTOBean declared at the end of this
 * file. Nothing here filters, sorts or checks the lists; they are stored and returned by
 * reference.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class DivisionHomeBean {
    public String responseCode;
    public String responseMessage;
    /**
     * The top level is a list of categories and is null until set. Each element's goods list can
     * also be null on its own, so both levels need a check before iterating.
     */
    public List<GoodsBean> data;

    public List<GoodsBean> getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(List<GoodsBean> data) {
        this.data = data;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public static class GoodsBean {
        public String categoryImg;
        public String categoryName;
        public String categorySynopsis;


        public String id;
        /**
         * Stored by reference, so a caller who changes the returned list changes this bean.
         */
        public List<GoodsInfoBean> goods;

        public String getCategoryImg() {
            return categoryImg;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCategorySynopsis() {
            return categorySynopsis;
        }

        public List<GoodsInfoBean> getGoods() {
            return goods;
        }

        public String getId() {
            return id;
        }

        public void setCategoryImg(String categoryImg) {
            this.categoryImg = categoryImg;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategorySynopsis(String categorySynopsis) {
            this.categorySynopsis = categorySynopsis;
        }

        public void setGoods(List<GoodsInfoBean> goods) {
            this.goods = goods;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Static nested, so an entry can exist without any GoodsBean; one GoodsBean holds many of them
     * in goods.
     */
    public static class GoodsInfoBean{
       public String  goodsCompany;
        public String   goodsName;
       /**
        * Backs getGoodsPrice and setGoodsPrice. It is kept as text, so numeric use needs parsing
        * by the caller.
        */
       public String   price;
       /**
        * Backs getGoodsLogo and setGoodsLogo, so the property seen through the accessors is
        * goodsLogo while the stored field is spuLog.
        */
       public String    spuLog;
       public String   brandName;


        public String goodsItemCode;
        public String goodsClassify;
        public String goodsStyle;

        /**
         * Typed as the class nested inside DivisionInfoBean. That is a different type from this
         * file's MerchantDetailDTOBean even though both have the same simple name, so an instance
         * of the local class cannot be stored here without conversion.
         */
        public DivisionInfoBean.ResponseDataBean.GoodsInfoBean.MerchantDetailDTOBean merchantDetailDTO;
        public String publishStatus;
        public String   rankingUrl        ;
        /**
         * Kept as a string, so ordering by it as text puts 9 after 10 unless the caller parses it
         * first.
         */
        public String    salesVolume      ;
        public String goodStatus;
        /**
         * The only primitive field in this class; unset, it reads as 0.
         */
        public int isSafe;
        public String id;
        public String categoryId;
        /**
         * merchantName and merchantAvatar have no getters or setters, so they can be reached only
         * as public fields. They are separate from the merchantName inside merchantDetailDTO.
         */
        public String merchantName;
        public String merchantAvatar;
        public String goodsCode;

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

        public String getGoodsLogo() {
            return spuLog;
        }

        public String getGoodsName() {
            return goodsName;
        }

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

        public DivisionInfoBean.ResponseDataBean.GoodsInfoBean.MerchantDetailDTOBean getMerchantDetailDTO() {
            return merchantDetailDTO;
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

        public void setGoodsLogo(String goodsLogo) {
            this.spuLog = goodsLogo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.price = goodsPrice;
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

        public void setMerchantDetailDTO(DivisionInfoBean.ResponseDataBean.GoodsInfoBean.MerchantDetailDTOBean merchantDetailDTO) {
            this.merchantDetailDTO = merchantDetailDTO;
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

        /**
         * Declared inside GoodsInfoBean but not used as the type of its merchantDetailDTO field.
         * merchantScore is a float, so a missing score reads as 0.0 and cannot be told apart from
         * a real zero.
         */
        public static class MerchantDetailDTOBean{
            public String merchantCode;
            public String merchantLevel;
            public String merchantLogo;
            public String merchantName;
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
