package app.log;

import android.content.Context;
import android.util.Log;

/**
 * Reports the status code of a pushed message's download (e.g. 1256: no download service). There
 * is no JPush server here, so the report goes to the log.
 */
public class StatusReporter {

    /**
     * The context is unused. The status is logged as its plain number.
     */
    public static void report(String messageId, int status, Context context) {
        Log.i("StatusReporter", "message " + messageId + ": status " + status);
    }
}
