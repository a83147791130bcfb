package app.statusbar.util;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;

/**
 * Status bar helpers: its height in pixels, and painting it with a color resource.
 */
public class StatusBarUtil {

    /**
     * Height of the system status bar in pixels, 0 when the system does not declare it.
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework declares no "status_bar_height" dimension, so
        // 0 is returned instead of reading a missing resource.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Paints the status bar with the given color resource (Android 5.0 and later).
     */
    public static void setStatusBarColor(Activity activity, int colorResId) {
        // Window.setStatusBarColor exists only from Lollipop; on older versions nothing is painted
        // and the bar keeps the theme color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorResId));
        }
    }
}
