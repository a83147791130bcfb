package app.push.common.util.log;

import android.util.Log;

/**
 * Log of the push handling code.
 */
public class PushLog {

    private static final String TAG = "PushLog";

    public static void logError(Throwable e) {
        // String.valueOf turns a null message into "null" instead of passing null to Log.e.
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
