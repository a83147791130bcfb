/*
 * Queues app-package downloads and runs them one at a time. It installs each finished download and
 * tracks installed packages so that a later package-installed callback can be matched and
 * reported. Commands arrive as Bundles in handleCommand, which parses an entry and adds, cancels,
 * pauses or resumes it; one DownloadTask runs from downloadTasks while the rest wait in
 * waitingQueue. Each DownloadTask is given dataHandler, and MessageHandler reacts to its messages
 * by removing the finished task, starting the next waiting one and, for some codes, installing the
 * package. Installed entries live in installedPkgMap, keyed by an md5 of a package name, and every
 * change to that map is rewritten to the pkg.cfg.cache file.
 */
package app.inapp.download;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.sdk.core.util.CommonServiceResolver;
import app.sdk.core.util.FileUtils;
import app.sdk.core.util.StreamUtils;
import app.sdk.core.log.DebugLog;
import app.sdk.core.log.ErrorReporter;
import app.sdk.core.stats.StatsReporter;

import cn.jpush.android.p.d_2;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

public class InAppDownloadServiceHelper {
    private static final String TAG = "InAppDownloadServiceHelper";
    /**
     * Declared volatile so the double-checked locking in getInstance never hands out a partly
     * built instance to another thread.
     */
    public static volatile InAppDownloadServiceHelper instance;
    public Context context;
    /**
     * Runs on its own HandlerThread when one could be started, so messages from download tasks are
     * handled off the caller's thread.
     */
    public Handler dataHandler;
    /**
     * download task
     */
    public HashMap<String, DownloadTask> downloadTasks;
    /**
     * wait loadTask Queue
     */
    public LinkedBlockingQueue<d_2> waitingQueue;
    /**
     * Keyed by the md5 of entry.e for installs started here, or by the md5 of the given package
     * name for recordInstalledPackage. Insertion order is kept, and the map is mirrored to
     * pkg.cfg.cache by saveInstallPkgInfo.
     */
    public LinkedHashMap<String, d_2> installedPkgMap;

    public InAppDownloadServiceHelper(Context context) {
        this.context = context;
        this.downloadTasks = new HashMap<>();
        this.waitingQueue = new LinkedBlockingQueue<>();
        // Loaded before the handler exists; a missing or unreadable cache file gives an empty map
        // rather than an exception.
        this.installedPkgMap = loadInstallPkgInfo(context);
        try {
            HandlerThread thread = new HandlerThread("jg_thread_data_watcher");
            thread.start();
            // getLooper blocks until the thread has prepared its looper and returns null if the
            // thread is not alive, so the main looper is used as a fallback.
            Looper looper = thread.getLooper();
            this.dataHandler = new MessageHandler(looper == null
                    ? Looper.getMainLooper() : looper);
        } catch (Throwable e) {
            DebugLog.warn(TAG, "create handler failed,error: " + e.getMessage());
            // If creating the thread throws, messages are handled on the main thread instead.
            this.dataHandler = new MessageHandler(Looper.getMainLooper());
        }
    }

    /**
     * Returns null unless both message_id and download_url are non-empty. Missing booleans read as
     * false and a missing download_status reads as 0, following the Bundle defaults. Any exception
     * thrown while building the entry is logged and also yields null.
     */
    public static d_2 parseDownloadEntry(Context context, Bundle bundle) {
        try {
            if (bundle != null) {
                String message_id = bundle.getString("message_id");
                String app_name = bundle.getString("app_name");
                String app_icon = bundle.getString("app_icon");
                String app_pkg_name = bundle.getString("app_pkg_name");
                String download_url = bundle.getString("download_url");
                boolean swipe_cancel = bundle.getBoolean("swipe_cancel");
                boolean use_range = bundle.getBoolean("use_range");
                int download_status = bundle.getInt("download_status");
                if (!TextUtils.isEmpty(message_id) && !TextUtils.isEmpty(download_url)) {
                    d_2.a_2 builder = d_2.j();
                    builder.b(message_id);
                    builder.h(app_icon);
                    builder.g(app_name);
                    builder.e(download_url);
                    builder.i(app_pkg_name);
                    builder.f(use_range);
                    builder.a(download_status);
                    builder.c(swipe_cancel);
                    d_2 downloadEntry = builder.d();
                    DebugLog.debug(TAG,  "get Intent: parse download entry success: " + downloadEntry.k());
                    return downloadEntry;
                }
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG,  "parse download entry from bundle failed, " + e.getMessage());
        }
        return null;
    }

    /**
     * The Context of the first call is kept for the life of the singleton, and contexts passed to
     * later calls are ignored.
     */
    public static InAppDownloadServiceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (InAppDownloadServiceHelper.class) {
                if (instance == null) {
                    instance = new InAppDownloadServiceHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Handles messages whose obj is the entry they concern; a different obj type throws
     * ClassCastException, which the catch below only logs.
     */
    public class MessageHandler extends Handler {

        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                d_2 entry = (d_2) msg.obj;

                // Stays true for any code other than 4, 5, 7 or 9, so those messages only
                // re-dispatch the entry.
                boolean restart = true;

                switch (msg.what) {
                    case 5:
                    case 7:
                        // Frees the finished task's slot and starts the head of the waiting queue
                        // if there is one.
                        restart = removeTaskAndStartNext(entry);
                        break;

                    case 4:
                    case 9:
                        //install apk
                        installApk(context, entry);
                        restart = removeTaskAndStartNext(entry);
                        break;

                    default:
                        break;
                }
                // For codes 4, 5, 7 and 9, restart is true only when a waiting entry was started.
                // Example: a task finishes with two entries queued, so the first one starts and
                // the finished entry is dispatched; with an empty queue, the dispatcher is stopped
                // instead.
                if (restart) {
                    DownloadDispatcher.getInstance(context).dispatch(entry);
                } else {
                    DownloadDispatcher.getInstance(context).stop();
                }
            } catch (Throwable e) {
                DebugLog.warn(TAG,  "handle notify action failed, " + e.getMessage());
            }
        }
    }

    /**
     * Rebuilds the whole JSON object from the map on every call and overwrites the file, so the
     * file always reflects the full map. Each value's k() string must parse as a JSON object. Any
     * failure is only logged.
     */
    public static void saveInstallPkgInfo(Context context, LinkedHashMap<String, d_2> installedPkgMap) {
        try {
            File cacheFile = FileUtils.getFile(context, "pkg.cfg.cache");
            if (cacheFile != null) {
                JSONObject json = new JSONObject();
                Set<Map.Entry<String, d_2>> entries = installedPkgMap.entrySet();

                Iterator<Map.Entry<String, d_2>> iterator = entries.iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, d_2> next = iterator.next();

                    d_2 downloadEntry = next.getValue();
                    json.put(next.getKey(), new JSONObject(downloadEntry.k()));
                }

                DebugLog.debug(TAG,  "[saveInstallPkgInfo] install-pkg config info: " + json.toString());
                        FileUtils.writeString(cacheFile.getAbsolutePath(), json.toString());

            }
        } catch (Throwable e) {
            DebugLog.warn(TAG,  "save install-pkg config to file failed. error: " + e.getMessage());
        }
    }

    /**
     * Rebuilds the map from pkg.cfg.cache. The keys stored in the file are ignored, and each entry
     * is re-keyed by the md5 of its e field. Entries that fail to parse or that hash to an empty
     * key are skipped, and an exception part-way keeps the entries read so far.
     */
    public static LinkedHashMap<String, d_2> loadInstallPkgInfo(Context context) {
        LinkedHashMap<String, d_2> entryMap = new LinkedHashMap<>();

        if (context == null) {
            DebugLog.warn(TAG, "unexcepted , context is null");
            return entryMap;
        }

        FileInputStream inputStream = null;
        String installedEntryToStr = "";
        try {
            File cachedFile = FileUtils.getFile(context, "pkg.cfg.cache");
            if (cachedFile != null && cachedFile.exists()) {
                inputStream = new FileInputStream(cachedFile);
                byte[] downloadMessage = StreamUtils.readBytes(inputStream);
                // Decodes with the platform default charset, which matches how writeString is
                // expected to have stored it.
                String entryJson = new String(downloadMessage);
                // 根据本地缓存的内容，初始化entry
                JSONObject object = new JSONObject(entryJson);
                Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject json = object.getJSONObject(key);

                    d_2 installedEntry = d_2.a(json.toString());
                    if (installedEntry != null) {
                        String name = installedEntry.e;
                        String key2 = CommonServiceResolver.md5(name);
                        if (!TextUtils.isEmpty(key2)) {
                            entryMap.put(key2, installedEntry);
                            installedEntryToStr += installedEntry.k();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG,  "load install package info error:" + e.getMessage());
        } finally {
            StreamUtils.closeQuietly(inputStream);
        }
        DebugLog.debug(TAG,  "read pkg-info config: " + installedEntryToStr);
        return entryMap;
    }

    /**
     * Ignores every intent except CONNECTIVITY_ACTION. Only an available Wi-Fi network releases a
     * waiting task; other network types leave the queue untouched.
     */
    public void onNetworkChanged(Intent intent) {
        try {
            if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            NetworkInfo info = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (info != null && info.isAvailable()) {
                int type = info.getType();
                DebugLog.debug(TAG,  "connect change, " + type + "--"
                        + info.getTypeName());
                //only wifi
                if (type == ConnectivityManager.TYPE_WIFI) {
                    startNextWaitingTask();
                }
            } else {
                DebugLog.debug(TAG,  "no network connect");
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG,  "network state listen error, " + e.getMessage());
        }
    }

    /**
     * Starts at most one waiting entry, and only when no task is running; poll removes that entry
     * from the queue.
     */
    public final void startNextWaitingTask() {
        // 没有可执行任务，且等待队列有其他任务
        if (downloadTasks.size() == 0) {
            // from wait load queue, to load apk
            d_2 entry = waitingQueue.poll();
            if (entry != null) {
                DebugLog.debug(TAG,  "start wait task, url: " + entry.b);
                startDownload(entry);
            }
        }
    }

    /**
     * Unknown actions fall through the switch and do nothing. A missing action or an unparsable
     * bundle is logged, and a stats record is written only when the entry itself parsed.
     */
    public void handleCommand(Bundle bundle) {
        try {
            if (bundle != null) {
                String downloadAction = bundle.getString("download_action");
                d_2 entry = parseDownloadEntry(this.context, bundle);
                if (entry != null && downloadAction != null) {
                    switch (downloadAction) {
                        case "download_add":
                            addDownloadTask(entry);
                            break;
                        case "download_cancel":
                           cancelDownload(entry);
                            break;
                        case "download_pause":
                            pauseDownload(entry);
                            break;
                        case "download_resume":
                            resumeDownload(entry);
                            break;
                    }
                } else {
                    DebugLog.warn(TAG,  "start command occur null, " +
                            "action: " + downloadAction + ", entry: " + entry);
                    if (entry != null) {
                        StatsReporter.record(context, "startCommand", entry.a);
                    }
                }
            } else {
                DebugLog.warn(TAG,  "[startCommand] bundle is null");
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG,  "[startCommand] service handle action failed, " + e.getMessage());
        }
    }

    /**
     * Looks up the running task by entry.b. A running task is cancelled, and the next waiting
     * entry starts in its place. Otherwise the entry is dropped from the queue, gets state 6 and
     * code 1243 is reported.
     */
    public final void cancelDownload(d_2 entry) {
        if (entry == null) return;
        try {
            DownloadTask task = downloadTasks.remove(entry.b);
            boolean inDownloadTask = true;
            String content;
            if (task != null) {
                task.cancel();
                startNextWaitingTask();
                content = "[cancelDownload]***Task Size:" + downloadTasks.size()
                        + "***Waiting Queue:" + waitingQueue.size();
            } else {
                inDownloadTask = false;
                // Removal uses the entry's equals, so the freshly parsed entry must compare equal
                // to the queued one for this to have any effect.
                waitingQueue.remove(entry);
                entry.h = 6;
                if (downloadTasks.size() == 0) {
                    startNextWaitingTask();
                }
                content = "[cancelDownload]***Task Size:" + downloadTasks.size()
                        + "***Waiting Queue:" + waitingQueue.size();
            }
            DebugLog.debug(TAG, content);
            if (!inDownloadTask) { // cancel in waiting list
                    ErrorReporter.report(entry.a, 1243, context);
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG,  "cancel download failed, " + e.getMessage());
        }
    }

    /**
     * Without a running task, the entry goes through addDownloadTask, which may start it or queue
     * it depending on the slot and its h value.
     */
    public final void resumeDownload(d_2 entry) {
        DownloadTask task = this.downloadTasks.get(entry.b);
        if (task != null) {
            task.resume();
        } else {
            addDownloadTask(entry);
        }
    }

    /**
     * A paused running task stays in downloadTasks and keeps the only slot. A waiting entry is
     * taken out of the queue and marked with state 4 instead.
     */
    public final void pauseDownload(d_2 entry) {
        DownloadTask task = this.downloadTasks.get(entry.b);
        if (task != null) {
            task.pause();
        } else {
            waitingQueue.remove(entry);
            entry.h = 4;
        }
    }

    /**
     * Skips duplicates. Otherwise the entry starts at once only when no task is running and its h
     * is not 1; in any other case it is queued and set to 1. Example: with one task running, a new
     * entry is queued with h = 1.
     */
    public final void addDownloadTask(d_2 entry) {

        try {
            if (isTaskDuplicated(entry)) return;

            if (downloadTasks.size() < 1 // 每次最多执行一个任务
                    && entry.h != 1) {

                startDownload(entry);
            } else {

                waitingQueue.offer(entry);
                entry.h = 1;
                DebugLog.debug(TAG,
                        "task numb more max numb, new task wait to download, waitQueueSize: " + waitingQueue.size());
            }
            // With zero or one task in the map, the entry is dispatched whether it was started or
            // queued.
            if (downloadTasks.size() <= 1) {
                DownloadDispatcher.getInstance(context).dispatch(entry);
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG,  "add download to task queue error, " + e.getMessage());
        }

    }

    /**
     * The task is put into the map before start(), so the slot is already taken and
     * isTaskDuplicated finds it while it starts. A second entry with the same b key would replace
     * the earlier task in the map.
     */
    public final void startDownload(d_2 entry) {
        DownloadTask task = new DownloadTask(context, entry, dataHandler);
        downloadTasks.put(entry.b, task);
        task.start();
    }

    /**
     * An entry counts as a duplicate when a running task has the same b key, or when the waiting
     * queue holds an entry equal to it.
     */
    public final boolean isTaskDuplicated(d_2 taskEntry) {
        DownloadTask taskExecute = downloadTasks.get(taskEntry.b);
        if (taskExecute != null) {
            DebugLog.debug(TAG,  "download task find the downloadUrl: " + taskEntry.b);
            return true;
        } else if (waitingQueue.contains(taskEntry)) {
            DebugLog.warn(TAG,  "download queue find the same download task, url: "
                    + taskEntry.b);
            return true;
        }
        return false;
    }

    /**
     * Matches an installed package against installedPkgMap through the same md5 used when the
     * entry was stored. Packages that were never recorded are ignored silently.
     */
    public void onApkInstalled(String packageName) {
        try {
            if (!TextUtils.isEmpty(packageName)) {
                String installPkgName = packageName;
                String key = CommonServiceResolver.md5(installPkgName);
                if (TextUtils.isEmpty(key)) {
                    DebugLog.warn(TAG,  "packageName md5 is null, pkgName: " + packageName);
                    return;
                }
                d_2 entry = installedPkgMap.get(key);
                if (entry == null) {
                    return;
                }
                String messageId = entry.a;
                long time = entry.m;
                DebugLog.debug(TAG,
                        "new apk installed, installPkgName: " + installPkgName + ", messageId: " + messageId);

                // The entry's m is set in installApk. Example: installed at T and called back at
                // T+300000 ms, which is within 600000 ms (ten minutes), so 1247 is reported, the
                // entry removed, the file deleted and the map saved. At T+700000 nothing happens
                // here, and the entry waits for checkTimeoutInstallTasks.
                if (System.currentTimeMillis() - time <= 600000L) { // 安装完成 判断下是否超过10分钟
                    ErrorReporter.report(messageId, 1247, context);
                    installedPkgMap.remove(key);
                    String path = entry.c();
                    // 安装成功，删除apk原文件信息
                    if (!TextUtils.isEmpty(path)) {
                        if (new File(path).exists()) {
                            new File(path).delete();
                            DebugLog.debug(TAG,
                                    "p: " + installPkgName + " installed, d cache, path: " + path);
                        }
                    }
                    saveInstallPkgInfo(context, installedPkgMap); // 安装完成 改变内存数据 和 持久化数据
                }
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG,
                    "[onApkInstalledCallback] install apk packageName: "
                            + packageName + " success, report failed, " + e.getMessage());
        }
    }

    /**
     * Stores a new entry that holds only the message id, keyed by the md5 of packageName, and
     * persists the map at once. Nothing is stored when the hash is empty.
     */
    public void recordInstalledPackage(String messageId, String packageName) {
        try {
            DebugLog.debug(TAG,
                    "save install package info, messageId: " + messageId + ", md5PkgName: " + packageName);
            d_2 downloadEntry = new d_2();
            downloadEntry.a = messageId;
            String md5PkgName = packageName;
            String s = CommonServiceResolver.md5(md5PkgName);
            if (!TextUtils.isEmpty(s)) {
                installedPkgMap.put(s, downloadEntry);
                saveInstallPkgInfo(context, installedPkgMap);
            }
        } catch (Throwable e) {
            DebugLog.warn(TAG,  "[saveInstallPkgInfo] failed, err: " + e.getMessage());
        }
    }

    /**
     * Purges timed-out entries first, then installs the file at entry.c(). On success, the entry
     * is stamped with the current time in m and stored under the md5 of entry.e. Code 1255 or 1246
     * is reported whenever a message id was read, including when an exception follows.
     */
    public final void installApk(Context context, d_2 entry) {
        boolean installRs = false;
        String messageId = "";
        if (context != null && entry != null) {
            try {
                messageId = entry.a;
                    checkTimeoutInstallTasks();

                File cachFile = new File(entry.c());

                DebugLog.debug(TAG,
                        "start install apk, path: " + cachFile.getAbsolutePath());
                installRs = ApkInstaller.install(context, cachFile.getAbsolutePath());
                if (installRs) {
                    entry.m = System.currentTimeMillis();
                    String md5PkgName = entry.e;
                    String key = CommonServiceResolver.md5(md5PkgName);
                    if (!TextUtils.isEmpty(key)) {
                        installedPkgMap.put(key, entry);
                        saveInstallPkgInfo(context, installedPkgMap); // 安装之后 改变内存数据 和 持久化数据
                    }
                }
            } catch (Throwable e) {
                DebugLog.warn(TAG,  "install apk error, " + e.getMessage());
            }
        }
        if (!TextUtils.isEmpty(messageId)) {
            int errCode;
            if (installRs) {
                errCode = 1255;
            } else {
                errCode = 1246;
            }
            ErrorReporter.report(messageId, errCode, this.context);
        }
    }

    /**
     * Drops every entry whose m is more than 600000 ms old, reporting 1246 for each one. Removal
     * goes through the iterator to avoid ConcurrentModificationException, and the file is written
     * once, only if something changed.
     */
    public final void checkTimeoutInstallTasks() {
        boolean isChanged = false;

        try {
            Iterator<Map.Entry<String, d_2>> iterator = this.installedPkgMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, d_2> entry = iterator.next();
                d_2 downloadEntry = entry.getValue();

                // older than 10 minutes
                if (downloadEntry != null && System.currentTimeMillis()
                        - downloadEntry.m > 600000L) {
                    iterator.remove();
                    isChanged = true;
                    ErrorReporter.report(downloadEntry.a, 1246, context);
                }
            }

            if (isChanged) {
                saveInstallPkgInfo(context, this.installedPkgMap);

            }

        } catch (Throwable e) {
            DebugLog.warn(TAG,  "check timeout install task failed, " + e.getMessage());
        }
    }

    /**
     * Frees the finished entry's slot, then starts the head of the waiting queue. It returns true
     * only when an entry was taken from the queue, which tells MessageHandler whether to dispatch
     * or to stop.
     */
    public final boolean removeTaskAndStartNext(d_2 taskEntry) {
        downloadTasks.remove(taskEntry.b);
        boolean startdload = false;
        d_2 entry = waitingQueue.poll();
        if (entry != null) {
            startdload = true;
        }
        if (startdload) {
            startDownload(entry);
        }
        return startdload;
    }

}
