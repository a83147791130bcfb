// Stand-in for JPush's CustomMessage (not served on Maven Central): a pass-through (custom) message as
// JPushMessageReceiver.onMessage receives it.
package cn.jpush.android.api;

public class CustomMessage {

    public String messageId;
    public String title;
    public String message;
    public String contentType;
    /** JSON text of the extra fields. */
    public String extra;
}
