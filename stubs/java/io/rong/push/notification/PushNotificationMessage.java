// Stand-in for RongCloud push's PushNotificationMessage (not served on Maven Central): the title,
// content and target of a pushed notification, as PushMessageReceiver hands it on.
package io.rong.push.notification;

public class PushNotificationMessage {

    private String pushTitle;
    private String pushContent;
    private String targetId;

    public PushNotificationMessage(String pushTitle, String pushContent, String targetId) {
        this.pushTitle = pushTitle;
        this.pushContent = pushContent;
        this.targetId = targetId;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public String getPushContent() {
        return pushContent;
    }

    public String getTargetId() {
        return targetId;
    }
}
