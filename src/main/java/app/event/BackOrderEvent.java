package app.event;

/**
 * Posted when a give-back (return) order has been submitted, so order screens reload or close.
 */
public final class BackOrderEvent {
    /**
     * Read directly as a field; this class has no getter for it.
     */
    public int type;

    public BackOrderEvent(int type) {
        this.type = type;
    }
}
