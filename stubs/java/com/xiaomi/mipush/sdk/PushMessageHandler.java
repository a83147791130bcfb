// Stand-in for the Xiaomi MiPush client SDK's PushMessageHandler (not served on Maven Central): only
// its nested PushMessageInterface, the common type of the messages it hands to a receiver.
package com.xiaomi.mipush.sdk;

import java.io.Serializable;

public class PushMessageHandler {

    /** A message or a command result, as it travels in an Intent. */
    public interface PushMessageInterface extends Serializable {
    }
}
