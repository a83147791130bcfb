package app.report;

import android.content.Context;
import android.util.Log;

/**
 * Reports a step of a pushed message's download that went wrong. There is no JPush server here,
 * so the report goes to the log.
 */
public class ErrorReporter {

    public static void reportError(Context context, String step, String messageId) {
        // The context is unused; step names the failing stage in the log line.
        Log.w("ErrorReporter", step + " failed for message " + messageId);
    }
}
