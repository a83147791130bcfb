/*
 * Holds the outcome of a failed check for one ordered item: the status, a compensation price, the
 * reason and voucher for not passing, the item number and the lease price returned to the user.
 * All six fields are public strings with plain accessors, and unset fields read null. The prices
 * are not parsed or validated, so the caller must convert them before doing any arithmetic.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class UnPassStateBean {

    public String checkStatus;
    public String compensationPrice;
    public String noPassReason;
    public String noPassVoucher;
    public String orderCommodityNumber;
    public String returnUserLeasePrice;

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCompensationPrice() {
        return compensationPrice;
    }

    public void setCompensationPrice(String compensationPrice) {
        this.compensationPrice = compensationPrice;
    }

    public String getNoPassReason() {
        return noPassReason;
    }

    public void setNoPassReason(String noPassReason) {
        this.noPassReason = noPassReason;
    }

    public String getNoPassVoucher() {
        return noPassVoucher;
    }

    public void setNoPassVoucher(String noPassVoucher) {
        this.noPassVoucher = noPassVoucher;
    }

    public String getOrderCommodityNumber() {
        return orderCommodityNumber;
    }

    public void setOrderCommodityNumber(String orderCommodityNumber) {
        this.orderCommodityNumber = orderCommodityNumber;
    }

    public String getReturnUserLeasePrice() {
        return returnUserLeasePrice;
    }

    public void setReturnUserLeasePrice(String returnUserLeasePrice) {
        this.returnUserLeasePrice = returnUserLeasePrice;
    }
}
