/*
 * Models a paged goods reply in three levels: the wrapper with code, message and total, a DataBean
 * holding the page, and GoodsInBean rows. A reader calls getData().getItems() and must check both
 * steps for null, since nothing here sets them.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Paged goods list (home, category and search lists); total counts all pages, data.items holds
 * one page.
 */
public class HomeShopListBean {
    public String responseCode;
    public String responseMessage;
    /**
     * The total sits on the outer object, not inside DataBean. An absent total reads 0, which
     * looks the same as an empty result. For example, a total of 45 with pages of 10 means five
     * pages, the last holding 5 rows.
     */
    public int total;
    public DataBean data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getTotal() {
        return total;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Holds only the current page's rows; its size is the page length, not the total.
         */
        public List<GoodsInBean> items;

        public List<GoodsInBean> getItems() {
            return items;
        }
    }

    /**
     * One goods entry with the shop it belongs to.
     */
    public static class GoodsInBean {
        public String id;
        public String goodsCode;
        public String goodsName;
        /**
         * price and salesVolume are text, so sums or sorting need parsing first; compared as
         * strings, "100" sorts before "20".
         */
        public String price;
        public String salesVolume;
        public String spuLog;
        /**
         * The merchant fields are repeated on every row, so rows from one shop each carry their
         * own copy of the same shop data.
         */
        public String merchantCode;
        public String merchantName;
        public String merchantAvatar;
        public String merchantLevel;
        public String merchantType;

        public String getId() {
            return id;
        }

        public String getGoodsCode() {
            return goodsCode;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPrice() {
            return price;
        }

        public String getSalesVolume() {
            return salesVolume;
        }

        public String getSpuLog() {
            return spuLog;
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

        public String getMerchantLevel() {
            return merchantLevel;
        }

        public String getMerchantType() {
            return merchantType;
        }
    }
}
