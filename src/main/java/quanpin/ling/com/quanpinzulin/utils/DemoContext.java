/*
 * Keeps one preferences file behind a static instance that init creates.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the preferences where the IM tokens are kept per phone.
 */
public class DemoContext {

    public static DemoContext sInstance;
    public final SharedPreferences mPreferences;

    private DemoContext(Context context) {
        mPreferences = context.getSharedPreferences("DemoContext", Context.MODE_PRIVATE);
    }

    /**
     * Built from the application context so that no screen is held. Each call replaces the
     * instance, and getInstance returns null until the first call.
     */
    public static void init(Context context) {
        sInstance = new DemoContext(context.getApplicationContext());
    }

    public static DemoContext getInstance() {
        return sInstance;
    }

    public SharedPreferences getSharedPreferences() {
        return mPreferences;
    }
}
