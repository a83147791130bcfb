/*
 * Groups four text values, an order code, a delivery voucher, an express name and a delivery
 * number, with plain getters and setters and, unlike the other beans here, no response code or
 * message.
 */
package quanpin.ling.com.quanpinzulin.businessside.bean;

public class DeliverBean {
    /**
     * All four start null; nothing checks that they are filled before use.
     */
    public String orderCode;
    public String deliveryVoucher;
    public String expressName;
    public String deliveryNo;

    public String getDeliveryNo() {
        return deliveryNo;
    }

    public String getDeliveryVoucher() {
        return deliveryVoucher;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setDeliveryNo(String deliveryNo) {
        this.deliveryNo = deliveryNo;
    }

    public void setDeliveryVoucher(String deliveryVoucher) {
        this.deliveryVoucher = deliveryVoucher;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
