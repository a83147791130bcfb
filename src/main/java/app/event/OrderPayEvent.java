package app.event;

/**
 * Posted by the pay dialog when a payment step ends; status tells which (3 = return order paid).
 */
public final class OrderPayEvent {
    /**
     * Only 3 is described here; subscribers decide what the other values mean.
     */
    public int status;

    public OrderPayEvent(int status) {
        this.status = status;
    }

    public final int getStatus() {
        return this.status;
    }
}
