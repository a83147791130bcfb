/*
 * Receives push notification arrival and click events; both callbacks do nothing and return false,
 * so the app marks neither event as handled itself.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongNotifivationReceiver extends PushMessageReceiver {
    /**
     * 该方法为推送消息到达时的回调
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    /**
     * 该方法为推送消息点击时的回调
     */
    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }
}
