/*
 * Carries a single int type as an event. Equality compares only that int and hashCode returns it
 * directly, so type 5 hashes to 5.
 */
package app.event;

public final class WaitReceiverEvent {
    public int type;

    public WaitReceiverEvent(int type) {
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WaitReceiverEvent) {
                if (this.type == ((WaitReceiverEvent) obj).type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.type;
    }

    public String toString() {
        return "WaitReceiverEvent(type=" + this.type + ")";
    }
}
