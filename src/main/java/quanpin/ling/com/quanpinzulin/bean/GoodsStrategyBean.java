/*
 * Wraps a list of goods rows in the usual code and message fields. Unlike most replies with a
 * payload, the list field here is named data, not responseData, and is read through getData().
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

/**
 * Goods a strategy can be linked to.
 */
public class GoodsStrategyBean {
    public String responseCode;
    public String responseMessage;
    public List<StrategyGoodsDetailsBean> data;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public List<StrategyGoodsDetailsBean> getData() {
        return data;
    }

    /**
     * One goods row plus the shop selling it. All five fields are strings exposed through getters
     * only, and any that are absent stay null.
     */
    public static class StrategyGoodsDetailsBean {
        public String id;
        public String goodsName;
        public String spuLog;
        public String merchantCode;
        public String merchantName;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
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
    }
}
