package app.event;

/**
 * Asks an order detail screen to load its order again.
 */
public final class OrderRefreshEvent {
}
