// Stand-in for JPush's JPushInterface (not served on Maven Central). There is no push server: init
// gives this install a registration id (random, kept in SharedPreferences, stable across starts) and
// setAlias keeps the alias; both report to the app's JPushMessageReceiver through broadcasts limited to
// the app's own package (the ACTION_* / EXTRA_* strings below), so a receiver declared in the manifest
// with those actions gets onRegister and onAliasOperatorResult. The other actions are what a test
// broadcasts to deliver a message or notification.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class JPushInterface {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_DISMISSED = "cn.jpush.android.intent.NOTIFICATION_DISMISSED";
    public static final String ACTION_NOTIFICATION_CLICK_ACTION = "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String ACTION_ALIAS_RESULT = "cn.jpush.android.intent.ALIAS_RESULT";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.ALIAS";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.SEQUENCE";
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.ERROR_CODE";

    private static final String PREFS = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";
    private static final String KEY_ALIAS = "alias";

    private static boolean debugMode;

    public static void init(Context context) {
        Intent intent = new Intent(ACTION_REGISTRATION_ID);
        intent.putExtra(EXTRA_REGISTRATION_ID, getRegistrationID(context));
        sendToApp(context, intent);
    }

    /**
     * Nothing reads this flag here; in JPush, setting it turns on the SDK's debug logging.
     */
    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString(KEY_REGISTRATION_ID, id).commit();
        }
        return id;
    }

    /**
     * Reports success (error code 0) at once; JPush sets the alias on its server and reports
     * later, possibly with an error code.
     */
    public static void setAlias(Context context, int sequence, String alias) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_ALIAS, alias).commit();
        Intent intent = new Intent(ACTION_ALIAS_RESULT);
        intent.putExtra(EXTRA_ALIAS, alias);
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ERROR_CODE, 0);
        sendToApp(context, intent);
    }

    private static void sendToApp(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
