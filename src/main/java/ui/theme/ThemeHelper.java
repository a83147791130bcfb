package ui.theme;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Applies the light screen style before a screen sets its layout: dark status bar icons, so
 * they stay visible on a light status bar (Android 6.0 and later).
 */
public class ThemeHelper {

    public static void apply(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // ORs the flag into the current flags so flags already set stay on. Below 6.0 this
            // flag does not exist.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
