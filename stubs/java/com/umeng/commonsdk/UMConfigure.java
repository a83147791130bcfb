// Stand-in for Umeng common's UMConfigure. Maven Central serves com.umeng.umsdk:common, but its init
// loads a native library that cannot load on the JVM, so the project uses this instead: init only
// records that it was called and with what.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initCalled;
    private static String appKey;
    private static String channel;

    public static void init(Context context, String key, String channelName, int deviceType, String pushSecret) {
        initCalled = true;
        appKey = key;
        channel = channelName;
    }
}
