package app.event;

/**
 * Event carrying the JSON body of a login request.
 */
public final class LoginRequestEvent {
    public String json;

    /**
     * The JSON is passed on as given; nothing here parses or checks it.
     */
    public LoginRequestEvent(String json) {
        this.json = json;
    }

    public final String getJson() {
        return this.json;
    }
}
