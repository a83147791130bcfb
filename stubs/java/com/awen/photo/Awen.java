// Stand-in for Awen PhotoPick's Awen (not served on Maven Central): keeps the application context given
// at start-up.
package com.awen.photo;

import android.content.Context;

public class Awen {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
