package quanpin.ling.com.quanpinzulin.bean;

/**
 * Event carrying a payment result code as text.
 */
public class MessageEvent {

    /**
     * Public and not final; nothing stops it being changed after construction.
     */
    public String message;

    public String getMessage() {
        return message;
    }

    public MessageEvent(String message) {
        this.message = message;
    }
}
