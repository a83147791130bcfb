// Stand-in for the Xiaomi MiPush client SDK's MiPushMessage (not served on Maven Central): a pushed
// message with the flags app.push.handler.MessageHandleService reads.
package com.xiaomi.mipush.sdk;

public class MiPushMessage implements PushMessageHandler.PushMessageInterface {

    /** Only reported as arrived (the notification was shown), not delivered to the app yet. */
    public boolean arrivedMessage;
    /** 1 for a pass-through message (handed to the app, no notification). */
    public int passThrough;
    /** The user tapped its notification. */
    public boolean notified;

    public boolean isArrivedMessage() {
        return arrivedMessage;
    }

    public int getPassThrough() {
        return passThrough;
    }

    public boolean isNotified() {
        return notified;
    }
}
