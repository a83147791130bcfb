/*
 * Holds one page of a goods list reply: a response code and message, an outer total, and a
 * ResponseDataPro with paging counters and the list of items. Each item is a ResponseDataBean with
 * goods identity, price text and a nested MerchantDetailDTOBean. Values go in through public
 * fields or setters and come out through getters that return them unchanged.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class ShopListBean {
    public String responseCode;
    public String responseMessage;
    /**
     * Named data while its accessors use ResponseData; both refer to this one field.
     */
    public ResponseDataPro data;
    /**
     * Separate from ResponseDataPro.total; nothing links the two, so a caller must pick which one
     * to read.
     */
    public int total;

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataPro getResponseData() {
        return data;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getTotal() {
        return total;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseData(ResponseDataPro responseData) {
        this.data = responseData;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Paging block; currentPage, total and totalPage are ints that read 0 when absent, so a reply
     * without them looks like page 0 of 0.
     */
    public static class ResponseDataPro {
        public int currentPage;
        public int total;
        public int totalPage;
        public List<ResponseDataBean> items;

        public int getCurrentPage() {
            return currentPage;
        }

        /**
         * Returns null, not an empty list, when no items were set.
         */
        public List<ResponseDataBean> getItems() {
            return items;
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

        public void setItems(List<ResponseDataBean> items) {
            this.items = items;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }
    }

    /**
     * Shares its simple name with ShopDetailInfoBean.ResponseDataBean but is a different class
     * with far fewer fields; the two can't be assigned to each other.
     */
    public static class ResponseDataBean {
        public String goodsCode;
        public String goodsItemCode;
        //商品图片，对应字段 spuLog
        public String spuLog;
        public String goodsName;
        public String id;
        public String price;
        public String goodsCompany;
        public String salesVolume;
        public MerchantDetailDTOBean merchantDetailDTO;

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
         * Reads spuLog, so a getter-based reader sees the property goodsLogo while the stored
         * field is spuLog.
         */
        public String getGoodsLogo() {
            return spuLog;
        }

        public String getGoodsName() {
            return goodsName;
        }

        /**
         * Reads the field price; the price stays text and needs parsing before arithmetic.
         */
        public String getGoodsPrice() {
            return price;
        }

        public String getId() {
            return id;
        }

        public MerchantDetailDTOBean getMerchantDetailDTO() {
            return merchantDetailDTO;
        }

        public String getSalesVolume() {
            return salesVolume;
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

        public void setGoodsPrice(String price) {
            this.price = price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMerchantDetailDTO(MerchantDetailDTOBean merchantDetailDTO) {
            this.merchantDetailDTO = merchantDetailDTO;
        }

        public void setSalesVolume(String salesVolume) {
            this.salesVolume = salesVolume;
        }

        /**
         * merchantLogo and merchantType are typed Object, so callers must check the runtime type
         * before casting; a wrong cast throws ClassCastException.
         */
        public static class MerchantDetailDTOBean {
            public String merchantCode;
            public Object merchantLogo;
            public String merchantLevel;
            public String merchantName;
            public Object merchantType;

            public String getMerchantCode() {
                return merchantCode;
            }

            public String getMerchantLevel() {
                return merchantLevel;
            }

            public Object getMerchantLogo() {
                return merchantLogo;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public Object getMerchantType() {
                return merchantType;
            }

            public void setMerchantCode(String merchantCode) {
                this.merchantCode = merchantCode;
            }

            public void setMerchantLevel(String merchantLevel) {
                this.merchantLevel = merchantLevel;
            }

            public void setMerchantLogo(Object merchantLogo) {
                this.merchantLogo = merchantLogo;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public void setMerchantType(Object merchantType) {
                this.merchantType = merchantType;
            }
        }
    }
}
