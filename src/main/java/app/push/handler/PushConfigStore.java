package app.push.handler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push settings kept for this install (SharedPreferences "mipush"), such as the client id the
 * push service registered it under.
 */
public class PushConfigStore {

    private static PushConfigStore instance;
    private final SharedPreferences preferences;

    private PushConfigStore(Context context) {
        // Keeps the application context, so this singleton never holds on to a passed activity.
        preferences = context.getApplicationContext().getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    public static synchronized PushConfigStore getInstance(Context context) {
        if (instance == null) {
            instance = new PushConfigStore(context);
        }
        return instance;
    }

    public String getClientId() {
        // Null when no client id has been stored.
        return preferences.getString("client_id", null);
    }
}
