// Stand-in for JPush's JPushMessage (not served on Maven Central): the result of an alias (or tag)
// operation, as JPushMessageReceiver.onAliasOperatorResult receives it.
package cn.jpush.android.api;

public class JPushMessage {

    private String alias;
    private int sequence;
    private int errorCode;

    public JPushMessage(String alias, int sequence, int errorCode) {
        this.alias = alias;
        this.sequence = sequence;
        this.errorCode = errorCode;
    }

    public String getAlias() {
        return alias;
    }

    public int getSequence() {
        return sequence;
    }

    /** 0 on success. */
    public int getErrorCode() {
        return errorCode;
    }
}
