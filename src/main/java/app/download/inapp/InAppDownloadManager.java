/*
 * Builds an explicit service Intent that asks a common service class, resolved at run time, to run
 * a download task, then starts that service. add2 checks its inputs and calls getIntent with the
 * "download_add" action. getIntent resolves the class name and copies the entry's fields into a
 * Bundle under fixed keys. A single shared instance keeps the Context it was created with.
 */
package app.download.inapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.p.d_2;

import app.common.CommonServiceResolver;
import app.log.DebugLog;
import app.log.StatusReporter;
import app.report.ErrorReporter;

public class InAppDownloadManager {

    private static final String TAG = "InAppDownloadManagerHelper";

    public final static String DOWNLOAD_ACTION_ADD = "download_add";

    /**
     * Created lazily by getInstance; later calls return this object and ignore the Context they
     * pass.
     */
    public static InAppDownloadManager instance;
    public Context context;

    public static InAppDownloadManager getInstance(Context context) {
        // The outer check skips locking once the instance exists, and the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (InAppDownloadManager.class) {
                if (instance == null) {
                    instance = new InAppDownloadManager(context);
                }
            }
        }
        return instance;
    }

    public InAppDownloadManager(Context context) {
        this.context = context;
    }

    /**
     * Returns null without a status report when entry is null or the action is empty; returns null
     * with a status report when the resolver gives no class name.
     */
    public Intent getIntent(d_2 entry, String downloadAction) {
        Intent intent = null;
        if (entry == null || TextUtils.isEmpty(downloadAction)) {
            DebugLog.warn(TAG, "getIntent unexpected error, entry: " + entry
                    + ", action: " + downloadAction);
            if (entry != null) {
                ErrorReporter.reportError(context, "getIntent", entry.a);
            }
            return null;
        }
        try {
            // The class name is looked up on every call, so its result is not cached between
            // downloads.
            String className = CommonServiceResolver.findCommonServiceClass(context);
            if(!TextUtils.isEmpty(className)) {
                DebugLog.info(TAG, "found commonServiceClass（JCommonService), " + className + ", data: " + entry.k());
                intent = new Intent();
                intent.setClass(context, Class.forName(className));
                intent.setAction("a3");
                Bundle data = new Bundle();
                data.putString("sdk_type", "JPUSH");
                data.putString("internal_action", "download_task");
                data.putString("download_action", downloadAction);
                data.putString("message_id", entry.a);
                data.putString("app_name", entry.c);
                data.putString("app_icon", entry.d_4);
                data.putString("app_pkg_name", entry.e);
                data.putString("download_url", entry.b);
                data.putBoolean("swipe_cancel",entry.j);
                data.putBoolean("use_range",entry.l);
                data.putInt("download_status",entry.h);
                intent.putExtras(data);
            }else {
                DebugLog.warn(TAG, "not found commonServiceClass, download task error");
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG, "get common service intent error, " + e.getMessage());
        }

        // Entry is non-null here, because the input check already returned. A null intent means no
        // class name was found or the lookup threw.
        if (intent == null) {
            StatusReporter.report(entry.a,1256,context);
        }
        return intent;
    }

    public void add2(d_2 entry) {
        DebugLog.debug(TAG, "DownloadManager==>add()");
        try {
            // Both are needed below, and the error report only runs when there is an entry to
            // name.
            if (context == null || entry == null) {
                DebugLog.warn(TAG, "[add] unexpected error, context: " + context + ", entry: " + entry);
                if (entry != null) {
                    ErrorReporter.reportError(context, "add", entry.a);
                }
                return;
            }

            Intent intent = getIntent(entry, DOWNLOAD_ACTION_ADD);
            if (intent != null) {
                // Any exception from starting the service is logged and swallowed, so add2 never
                // throws.
                context.startService(intent);
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG, "[add] start service failed, " + e.getMessage());
        }
    }
}
