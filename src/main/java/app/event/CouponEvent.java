package app.event;

/**
 * Posted by the coupon dialogs when a coupon is applied or claimed: the discount amount and the
 * coupon id.
 */
public final class CouponEvent {
    /**
     * The amount stays the string it was given; subscribers parse it if they need to compute with
     * it.
     */
    public String amount;
    public String couponId;

    public CouponEvent(String amount, String couponId) {
        this.amount = amount;
        this.couponId = couponId;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getCouponId() {
        return this.couponId;
    }
}
