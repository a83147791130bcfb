/*
 * Carries an order number, amount, type and ip as public Strings with getters and setters, plus a
 * toString that prints all four.
 */
package quanpin.ling.com.quanpinzulin.bean;

public class OrderPayBO {

    public String orderNo;
    public String orderAmount;
    public String orderType;
    public String ip;

    public String getIp() {
        return ip;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    @Override
    public String toString() {
        // Wraps each value in single quotes and prints unset fields as 'null'. For example,
        // orderNo "A1" and orderAmount "10" with the rest unset give OrderPayBO{orderNo='A1',
        // orderAmount='10', orderType='null', ip='null'}.
        return "OrderPayBO{" +
                "orderNo='" + orderNo + '\'' +
                ", orderAmount='" + orderAmount + '\'' +
                ", orderType='" + orderType + '\'' +
                ", ip='" + ip + '\'' +
                '}';
    }
}
