package quanpin.ling.com.quanpinzulin.utils;

import android.content.Context;

import io.rong.imkit.RongIM;

/**
 * Sets the IM kit's conversation options once the application starts: new-message and unread
 * icons shown in conversations.
 */
public class RongCloudEvent {

    /**
     * Both settings go to the shared RongIM instance, not to any one conversation.
     */
    public static void init(Context context) {
        RongIM.getInstance().enableNewComingMessageIcon(true);
        RongIM.getInstance().enableUnreadMessageIcon(true);
    }
}
