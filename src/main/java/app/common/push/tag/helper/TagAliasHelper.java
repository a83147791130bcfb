/*
 * A single, lazily created instance. Each of the four result callbacks logs one line with the
 * operation name, the message's sequence and its error code. Nothing is stored, retried or passed
 * on.
 */
package app.common.push.tag.helper;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of JPush alias, tag and mobile-number operations from JYWPushReceiver
 * and logs them.
 */
public class TagAliasHelper {

    private static final String TAG = "TagAliasHelper";
    private static TagAliasHelper instance;

    /**
     * Synchronized so two threads making the first call at the same time still share one instance.
     */
    public static synchronized TagAliasHelper getInstance() {
        if (instance == null) {
            instance = new TagAliasHelper();
        }
        return instance;
    }

    public void onAliasResult(Context context, JPushMessage jPushMessage) {
        log("alias", jPushMessage);
    }

    public void onTagResult(Context context, JPushMessage jPushMessage) {
        log("tag", jPushMessage);
    }

    public void onCheckTagResult(Context context, JPushMessage jPushMessage) {
        log("check tag", jPushMessage);
    }

    public void onMobileNumberResult(Context context, JPushMessage jPushMessage) {
        log("mobile number", jPushMessage);
    }

    private void log(String operation, JPushMessage jPushMessage) {
        // Example: a tag result with sequence 5 and error code 0 logs "tag result: sequence=5,
        // errorCode=0".
        Log.i(TAG, operation + " result: sequence=" + jPushMessage.getSequence()
                + ", errorCode=" + jPushMessage.getErrorCode());
    }
}
