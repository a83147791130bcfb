package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state: init keeps the application context; isNetworkConnected asks the connectivity
 * service for an active, connected network.
 */
public class NetworkUtils {

    public static Context sContext;

    public static void init(Context context) {
        // Keeps the application context, so this static field holds no Activity alive.
        sContext = context.getApplicationContext();
    }

    public static boolean isNetworkConnected() {
        // Before init has run, this reports no network instead of failing.
        if (sContext == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No service or no active network both count as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
