/*
 * Collects the fields of one return request through setters only. Reading them back means direct
 * field access, since every field is public. Any String field never set stays null.
 */
package quanpin.ling.com.quanpinzulin.bean;

/**
 * Request body of a give-back (return) order.
 */
public class BackOrderBean {

    public String orderCommodityNumber;
    public String deliveryNo;
    public String expressName;
    public String giveBackVouchers;
    public String destroyVouchers;
    public String giveBackRemark;
    /**
     * As an int this defaults to 0 when setGiveBackType is never called, so an unset type cannot
     * be told apart from an explicit 0.
     */
    public int giveBackType;
    /**
     * A long, unlike the text fields beside it; left unset it holds 0L rather than null.
     */
    public long selfPoint;

    public void setOrderCommodityNumber(String orderCommodityNumber) {
        this.orderCommodityNumber = orderCommodityNumber;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    /**
     * Each voucher field is one String, stored exactly as the caller passes it, with no checks or
     * changes.
     */
    public void setGiveBackVouchers(String giveBackVouchers) {
        this.giveBackVouchers = giveBackVouchers;
    }

    public void setDestroyVouchers(String destroyVouchers) {
        this.destroyVouchers = destroyVouchers;
    }

    public void setGiveBackRemark(String giveBackRemark) {
        this.giveBackRemark = giveBackRemark;
    }

    public void setGiveBackType(int giveBackType) {
        this.giveBackType = giveBackType;
    }

    public void setSelfPoint(long selfPoint) {
        this.selfPoint = selfPoint;
    }
}
