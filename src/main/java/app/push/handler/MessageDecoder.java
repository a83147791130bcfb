package app.push.handler;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.mipush.sdk.PushMessageHandler;

/**
 * Takes the message out of an intent of message_type 1: a MiPushMessage or a MiPushCommandMessage
 * under "key_message" (as type 3 carries its command under "key_command"), or null.
 */
public class MessageDecoder {

    private static MessageDecoder instance;

    /**
     * The context is ignored; one shared decoder serves every caller.
     */
    public static synchronized MessageDecoder getInstance(Context context) {
        if (instance == null) {
            instance = new MessageDecoder();
        }
        return instance;
    }

    public PushMessageHandler.PushMessageInterface decode(Intent intent) {
        Object message = intent.getSerializableExtra("key_message");
        // A missing extra or one of another type gives null, so callers must check before
        // dispatching.
        return message instanceof PushMessageHandler.PushMessageInterface
                ? (PushMessageHandler.PushMessageInterface) message : null;
    }
}
