// Stand-in for JPush's NotificationMessage (not served on Maven Central): a notification as the
// JPushMessageReceiver callbacks receive it.
package cn.jpush.android.api;

public class NotificationMessage {

    public String msgId;
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    /** JSON text of the extra fields. */
    public String notificationExtras;
}
