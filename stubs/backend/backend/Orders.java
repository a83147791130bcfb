package backend;

/** The customer's orders (issue 6): being written. */
final class Orders {

    private final BackendServer server;

    Orders(BackendServer server) {
        this.server = server;
    }

    void register(BackendServer s) {
    }
}
