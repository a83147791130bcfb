package app.event;

/**
 * Asks the screens that listen for it to go back to the home page; message says where from.
 */
public final class IntentHomeEvent {
    /**
     * Free text; nothing here checks its value.
     */
    public String message;

    public IntentHomeEvent(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
