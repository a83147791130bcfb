/*
 * Passes each message unchanged to Android's Log at debug, info or warn level, under the caller's
 * tag.
 */
package app.log;

import android.util.Log;

/**
 * Log of the in-app download code.
 */
public class DebugLog {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
