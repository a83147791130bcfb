/*
 * Stand-in for Fresco (com.facebook.fresco, served on Maven Central, but its SoLoader needs the
 * device's native-library folder and its image pipeline loads native code, neither of which
 * exists on the JVM). Only the members the app calls; images are loaded through Glide.
 */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

public class Fresco {

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static boolean hasBeenInitialized() {
        return sContext != null;
    }
}
