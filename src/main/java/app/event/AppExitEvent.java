package app.event;

/**
 * Posted to close screens; type tells the subscribers which ones (0 order screens, 4 IM token
 * ready, 8 refund confirmed, ...).
 */
public final class AppExitEvent {
    public int type;
    /**
     * Set by handle(). Nothing in this class reads it.
     */
    public boolean handled;

    public AppExitEvent(int type) {
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public final void handle() {
        this.handled = true;
    }
}
