/*
 * Holds a status code, a message, a list of entries typed as DiscountCouponBean.ResponseDataBean
 * and one price string, and its accessors only read or write the public fields.
 */
package quanpin.ling.com.quanpinzulin.bean;

import java.util.List;

public class CouponRedPacketBean {

    public String goodsReductionDepositPrice;
    public String responseCode;
    public String responseMessage;
    public List<DiscountCouponBean.ResponseDataBean> data;

    public List<DiscountCouponBean.ResponseDataBean> getData() {
        return data;
    }

    /**
     * Returns goodsReductionDepositPrice, and setPayTotalPrice writes the same field, so the
     * accessor name and the field name refer to one value.
     */
    public String getPayTotalPrice() {
        return goodsReductionDepositPrice;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setData(List<DiscountCouponBean.ResponseDataBean> data) {
        this.data = data;
    }

    public void setPayTotalPrice(String goodsReductionDepositPrice) {
        this.goodsReductionDepositPrice = goodsReductionDepositPrice;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

}
