/*
 * Wraps a scan result string in an event whose equality and hash depend on that string alone, so
 * two events with equal text are interchangeable.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class ScanEvent {
    public String scanResult;

    public ScanEvent(String scanResult) {
        // The constructor passes scanResult to Intrinsics.c together with its field name.
        Intrinsics.checkParameterIsNotNull(scanResult, "scanResult");
        this.scanResult = scanResult;
    }

    public final String getScanResult() {
        return this.scanResult;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScanEvent) {
                ScanEvent scanEvent = (ScanEvent) obj;
                if (Intrinsics.areEqual(this.scanResult, scanEvent.scanResult)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Returns the string's own hash, or 0 if the public field was later set to null, which
        // matches equals treating two nulls as equal.
        String str = this.scanResult;
        return str != null ? str.hashCode() : 0;
    }

    public String toString() {
        return "ScanEvent(scanResult=" + this.scanResult + ")";
    }
}
