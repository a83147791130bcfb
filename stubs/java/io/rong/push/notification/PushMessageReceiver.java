// Stand-in for RongCloud push's PushMessageReceiver (not served on Maven Central): a BroadcastReceiver
// that hands the stand-in's two push broadcasts (ACTION_MESSAGE_ARRIVED, ACTION_MESSAGE_CLICKED, with
// the EXTRA_* strings) to the app's subclass. There is no push server; only a sent broadcast reaches it.
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.push.PushType;

public abstract class PushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_MESSAGE_ARRIVED = "io.rong.push.intent.MESSAGE_ARRIVED";
    public static final String ACTION_MESSAGE_CLICKED = "io.rong.push.intent.MESSAGE_CLICKED";
    public static final String EXTRA_TITLE = "io.rong.push.TITLE";
    public static final String EXTRA_CONTENT = "io.rong.push.CONTENT";
    public static final String EXTRA_TARGET_ID = "io.rong.push.TARGET_ID";

    @Override
    public void onReceive(Context context, Intent intent) {
        PushNotificationMessage message = new PushNotificationMessage(intent.getStringExtra(EXTRA_TITLE),
                intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_TARGET_ID));
        // The boolean results are ignored, whereas RongCloud's receiver shows its default
        // notification when they return false.
        if (ACTION_MESSAGE_ARRIVED.equals(intent.getAction())) {
            onNotificationMessageArrived(context, PushType.RONG, message);
        } else if (ACTION_MESSAGE_CLICKED.equals(intent.getAction())) {
            onNotificationMessageClicked(context, PushType.RONG, message);
        }
    }

    public abstract boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);

    public abstract boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);
}
