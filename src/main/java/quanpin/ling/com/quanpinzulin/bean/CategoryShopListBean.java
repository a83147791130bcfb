/*
 * Plain data holders for a paged list of goods. The outer class keeps a status code, a message,
 * the paging counts and a list of GoodsInBean entries, and each entry may point to one
 * GoodsSKUBean with its price and image fields. All fields are public, and every accessor just
 * reads or writes its field, so field access and accessors see the same state and no check, copy
 * or default is applied. Nothing here fills or orders the data: whatever code builds an instance
 * decides which fields are set, and unset fields stay null or zero.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Outer holder. currentPage, total and totalPage are independent ints, and nothing here keeps them
 * consistent with each other or with the size of data.
 */
public class CategoryShopListBean {

    public int currentPage;
    /**
     * Holds the list reference as given by setData and starts out null, so callers that iterate
     * getData() must handle null as well as an empty list.
     */
    public List<GoodsInBean> data;
    public String responseCode;
    public String responseMessage;
    public int total;
    public int totalPage;

    /**
     * Like every getter in this file, it returns the field unchanged, so a page that was never set
     * reads as 0.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public List<GoodsInBean> getData() {
        return data;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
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

    /**
     * Stores the reference itself, so later changes to the caller's list show through getData().
     */
    public void setData(List<GoodsInBean> data) {
        this.data = data;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }


    /**
     * One goods entry. Merchant fields sit directly on it, while SKU-level prices and the logo
     * live in the nested details object.
     */
    public static class GoodsInBean {

        public String id;
        public String goodsName;
        /**
         * Kept as text, so any sorting or arithmetic on the price needs parsing by the caller, and
         * a null or non-numeric value is not caught here.
         */
        public String price;
        /**
         * Ints such as salesVolume, goodStatus and totalGoodsStock read 0 when never set, which
         * cannot be told apart from a real zero.
         */
        public int salesVolume;
        public String merchantLogo;
        public String spuLog;
        public String merchantName;
        public String merchantCode;
        public String merchantType;
        public int goodStatus;
        public String brandName;
        /**
         * isSafe is a String, not a boolean, so callers compare its text, and it may be null.
         */
        public String isSafe;
        public String merchantAvatar;
        public String categoryId;
        public String goodsCode;
        public String merchantLevel;
        public int totalGoodsStock;
        /**
         * publishStatus is text while goodStatus is an int, and the two are separate fields with
         * no link kept between them.
         */
        public String publishStatus;
        /**
         * Nested SKU data that stays null unless setDetails is called, so code reading
         * getDetails().getGoodsLogo() and the like must check for null first.
         */
        public CategoryShopListBean.GoodsSKUBean details;

        public String getBrandName() {
            return brandName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public GoodsSKUBean getDetails() {
            return details;
        }

        public int getGoodStatus() {
            return goodStatus;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getId() {
            return id;
        }

        public String getIsSafe() {
            return isSafe;
        }

        public String getMerchantAvatar() {
            return merchantAvatar;
        }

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

        public String getMerchantType() {
            return merchantType;
        }

        public String getPrice() {
            return price;
        }

        public String getPublishStatus() {
            return publishStatus;
        }

        public int getSalesVolume() {
            return salesVolume;
        }

        public String getSpuLog() {
            return spuLog;
        }

        public int getTotalGoodsStock() {
            return totalGoodsStock;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public void setDetails(GoodsSKUBean details) {
            this.details = details;
        }

        public void setGoodStatus(int goodStatus) {
            this.goodStatus = goodStatus;
        }

        public void setGoodsCode(String goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsSafe(String isSafe) {
            this.isSafe = isSafe;
        }

        public void setMerchantAvatar(String merchantAvatar) {
            this.merchantAvatar = merchantAvatar;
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

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPublishStatus(String publishStatus) {
            this.publishStatus = publishStatus;
        }

        public void setSalesVolume(int salesVolume) {
            this.salesVolume = salesVolume;
        }

        public void setSpuLog(String spuLog) {
            this.spuLog = spuLog;
        }

        public void setTotalGoodsStock(int totalGoodsStock) {
            this.totalGoodsStock = totalGoodsStock;
        }

    }

    /**
     * SKU-level values where every field is a String, including all prices, so amounts such as the
     * daily lease price or the deposit must be parsed before use.
     */
    public static class GoodsSKUBean {

        public String goodsLeasePriceDay;
        public String goodsOriginalPrice;
        public String buyoutPrice;
        public String goodsLogo;
        public String barcode;
        public String goodsDepositPrice;

        public String getBarcode() {
            return barcode;
        }

        public String getBuyoutPrice() {
            return buyoutPrice;
        }

        public String getGoodsDepositPrice() {
            return goodsDepositPrice;
        }

        public String getGoodsLeasePriceDay() {
            return goodsLeasePriceDay;
        }

        public String getGoodsLogo() {
            return goodsLogo;
        }

        public String getGoodsOriginalPrice() {
            return goodsOriginalPrice;
        }

        public void setBarcode(String barcode) {
            this.barcode = barcode;
        }

        public void setBuyoutPrice(String buyoutPrice) {
            this.buyoutPrice = buyoutPrice;
        }

        public void setGoodsDepositPrice(String goodsDepositPrice) {
            this.goodsDepositPrice = goodsDepositPrice;
        }

        public void setGoodsLeasePriceDay(String goodsLeasePriceDay) {
            this.goodsLeasePriceDay = goodsLeasePriceDay;
        }

        public void setGoodsLogo(String goodsLogo) {
            this.goodsLogo = goodsLogo;
        }

        public void setGoodsOriginalPrice(String goodsOriginalPrice) {
            this.goodsOriginalPrice = goodsOriginalPrice;
        }

    }

    /**
     * Merchant details with the same five field names that GoodsInBean also carries, but the two
     * types share no code, so setting a value on one leaves the other unchanged.
     */
    public static class MerchantDetailDTOBean {

        public String merchantCode;
        public String merchantLevel;
        public String merchantLogo;
        public String merchantName;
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

        public void setMerchantType(String merchantType) {
            this.merchantType = merchantType;
        }
    }

}
