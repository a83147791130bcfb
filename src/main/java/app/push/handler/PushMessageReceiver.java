package app.push.handler;

import android.content.Context;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;

/**
 * Receives what MessageHandleService decodes: messages, notification arrivals and clicks, and
 * command results. Each callback does nothing unless a subclass overrides it.
 */
public abstract class PushMessageReceiver {

    public void onReceiveMessage(Context context, MiPushMessage message) {
    }

    /**
     * Pass-through messages show no notification; their data is handed over here.
     */
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    /**
     * Like every callback here, this does nothing unless a subclass overrides it.
     */
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
