package app.event;

/**
 * Posted when the shopping-cart count badge must be refreshed; type says why (0 start, 1 after a
 * login change).
 */
public final class CarCountEvent {
    /**
     * The event carries no count, only the reason for the refresh.
     */
    public int type;

    public CarCountEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }
}
