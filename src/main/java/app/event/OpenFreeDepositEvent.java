package app.event;

/**
 * Marks that the deposit-free service has been opened; the order confirmation screens listen for it.
 */
public final class OpenFreeDepositEvent {
}
