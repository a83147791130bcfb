// Stand-in for JPush's CmdMessage (not served on Maven Central): a command result handed to
// JPushMessageReceiver.onCommandResult. The stand-in issues no commands, so it carries nothing.
package cn.jpush.android.api;

public class CmdMessage {
}
