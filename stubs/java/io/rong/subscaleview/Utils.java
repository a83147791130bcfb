// Stand-in for RongCloud IMKit's io.rong.subscaleview.Utils (not served on Maven Central):
// the screen size in pixels, read from the context's display metrics.
package io.rong.subscaleview;

import android.content.Context;

public class Utils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
