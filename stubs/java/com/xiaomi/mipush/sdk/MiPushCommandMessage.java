// Stand-in for the Xiaomi MiPush client SDK's MiPushCommandMessage (not served on Maven Central): the
// result of a command such as "register", as app.push.handler.MessageHandleService reads it.
package com.xiaomi.mipush.sdk;

public class MiPushCommandMessage implements PushMessageHandler.PushMessageInterface {

    public String command;
    /** 0 on success. */
    public long resultCode;

    public String getCommand() {
        return command;
    }

    public long getResultCode() {
        return resultCode;
    }
}
