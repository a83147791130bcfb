/*
 * Sets up the app process. On start it registers the WeChat API, initialises the analytics, push,
 * image and Rong IM libraries, clears stored preferences and installs activity callbacks. The
 * callbacks track the resumed activity. On each layout pass of every created activity, they walk
 * its view tree and use reflection on View internals to swap each click listener for a
 * DebouncedClickListener, which drops clicks within 500 ms of the last one passed. Incoming Rong
 * IM messages go through MessageReceiveListener, which asks for the sender's unread count and
 * hands the result to postNotification. That method posts a single notification and, while an
 * activity is resumed, may once ask the user to open notification settings.
 */
package quanpin.ling.com.quanpinzulin.application;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.Settings;
import android.support.multidex.MultiDexApplication;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.awen.photo.Awen;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.chat.ConversationActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.rong.CustomExtensionModule;
import quanpin.ling.com.quanpinzulin.rong.RongConnectionListener;
import quanpin.ling.com.quanpinzulin.utils.CacheUtil;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.DemoContext;
import quanpin.ling.com.quanpinzulin.utils.NetworkUtils;
import quanpin.ling.com.quanpinzulin.utils.RongCloudEvent;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * 对所有已知的控件进行点击事件的包装，这个包装的 OnClickListener 的功能是防止重复点击，设置点击的间隔事件
 */
public class App extends MultiDexApplication {

    /**
     * Set by registerWeChatApi during onCreate and shared statically; null until then.
     */
    public static IWXAPI wxApi;
    public SharedPreferences preferences;
    /**
     * Assigned at the start of onCreate, so getInstance returns null before that.
     */
    public static App instance;
    /**
     * The activity currently in the foreground, or null; postNotification shows its settings
     * prompt only when this is set.
     */
    private Activity resumedActivity;

    {
        // Instance initializer: runs while the Application is constructed, so the share platforms
        // are configured before onCreate.
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
//        以下为微博和qq 的id和secret
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
    
    /**
     * Registered at the end of onCreate; it hooks every activity created afterwards and keeps
     * resumedActivity current.
     */
    public Application.ActivityLifecycleCallbacks activityCallbacks = new Application.ActivityLifecycleCallbacks() {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            addGlobalLayoutListener(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {
            // Clears only when the paused activity is the one recorded, so a late pause from an
            // older activity does not erase a newer one that already resumed.
            if (resumedActivity == activity) {
                resumedActivity = null;
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedActivity = activity;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

    };

    public static Context getInstance() {
        return instance;
    }

    /**
     * The listener stays registered for the life of the window, so the tree is walked again on
     * every layout pass. Views added later get wrapped too, and the DebouncedClickListener check
     * in hookClickListener keeps existing wrappers from being wrapped twice.
     */
    public final void addGlobalLayoutListener(final Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The decor view is fetched again on each pass rather than captured; the walk
                // starts with depth 5.
                wrapClickListeners(activity.getWindow().getDecorView(), 5);
            }
        });
    }

    /**
     * 通过反射技术对view设置的OnClickListener包装
     *
     * @param view
     */
    public static void hookClickListener(View view) {
        // Reads the hidden ListenerInfo object of the view and its mOnClickListener field; any
        // reflection failure is printed and swallowed, leaving the view's listener unchanged.
        try {
            Class<?> viewClass = Class.forName("android.view.View");
            Method listenerInfoMethod = viewClass.getDeclaredMethod("getListenerInfo");
            if (!listenerInfoMethod.isAccessible()) {
                listenerInfoMethod.setAccessible(true);
            }
            Object listenerInfo = listenerInfoMethod.invoke(view);
            Class<?> listenerInfoClass = Class.forName("android.view.View$ListenerInfo");
            Field mOnClickListenerField = listenerInfoClass.getDeclaredField("mOnClickListener");
            if (mOnClickListenerField != null) {
                if (!mOnClickListenerField.isAccessible()) {
                    mOnClickListenerField.setAccessible(true);
                }
                View.OnClickListener listener = (View.OnClickListener) mOnClickListenerField.get(listenerInfo);
                // Skips views already wrapped; a view with no click listener still gets a wrapper
                // holding null, whose onClick then does nothing.
                if (!(listener instanceof DebouncedClickListener)) {
                    DebouncedClickListener debouncedClickListener = new DebouncedClickListener(listener);
                    mOnClickListenerField.set(listenerInfo, debouncedClickListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取android当前进程的名字
     *
     * @param context 上下文
     * @return 返回进程的名字
     */
    public static String getCurrentProcessName(Context context) {
        // Returns the name of the running process whose pid matches this one, or null when none
        // matches.
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {

            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    /**
     * Swaps the first DefaultExtensionModule registered with Rong for a CustomExtensionModule;
     * when the list is null or holds no default module, nothing changes.
     */
    public final void replaceExtensionModule() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        if (moduleList != null) {
            for (IExtensionModule module : moduleList) {
                if (module instanceof DefaultExtensionModule) {
                    defaultModule = module;
                    break;
                }
            }
            if (defaultModule != null) {
                RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
                RongExtensionManager.getInstance().registerExtensionModule(new CustomExtensionModule());
            }
        }
    }

    /**
     * Each wrapper keeps its own lastClickTime, so the interval applies per view, not across
     * views.
     */
    public static class DebouncedClickListener implements View.OnClickListener {
        public View.OnClickListener listener;
        // 设置防抖间隔时间
        public int intervalMillis = 500;
        // 上次点击的时间
        public long lastClickTime = 0;

        public DebouncedClickListener(View.OnClickListener listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            long currentTime = System.currentTimeMillis();
            // Only clicks that pass update lastClickTime, so dropped clicks do not extend the
            // wait. With clicks at 1000, 1300 and 1600 ms, the first passes (1000 - 0 > 500), the
            // second is dropped (300) and the third passes (600). A gap of exactly 500 ms is
            // dropped.
            if (currentTime - lastClickTime > intervalMillis) {
                lastClickTime = currentTime;
                if (listener != null) {
                    listener.onClick(v);
                }
            }
        }
    }
    
    /**
     * 防抖动的方式
     *
     * @param rootView
     * @param depth
     */
    public final void wrapClickListeners(View rootView, int depth) {
        // A view that isn't VISIBLE is skipped with its whole subtree, so hidden parts get wrapped
        // on a later layout pass once they show.
        if (rootView.getVisibility() != View.VISIBLE) {
            return;
        }
        if (rootView instanceof ViewGroup) {
            boolean needHook;
            if (depth > 0) {
                needHook = true;
            } else {
                needHook = false;
            }
            ViewGroup viewGroup = (ViewGroup) rootView;
            // Since && binds tighter than ||, this branch runs for any non-list group or whenever
            // depth is positive. Starting from 5, the decor view is hooked, its children get 6,
            // their children 7, and so on, so every visible group, lists included, is hooked. Only
            // a list reached with depth zero or below is left unwrapped, and its children get
            // depth 1.
            if (!(viewGroup instanceof AbsListView) && !(viewGroup instanceof ListView) || needHook) {
                //对root view设置hook
                hookClickListener(rootView);
                if (needHook) {
                    depth++;
                }
            } else {
                // 列表控件本身不包装，只包装其子view
                depth = 1;
            }
            // Children are walked with the updated depth; leaf views are hooked whatever depth
            // they receive.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                wrapClickListeners(viewGroup.getChildAt(i), depth);
            }
        } else {
            //对非viewGroup的view设置hook
            hookClickListener(rootView);
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance works for code that runs later in this method.
        instance = this;
        registerWeChatApi();
        ToastUtils.getInstance().init(getApplicationContext());
        Awen.init(this);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");

        cn.jpush.android.api.JPushInterface.init(this);
        cn.jpush.android.api.JPushInterface.setDebugMode(true);

        File sharedPrefsFile = new File("/data/data/" + App.this.getPackageName().toString() + "/shared_prefs");
        if (sharedPrefsFile.exists()) {
            sharedPrefsFile.delete();
        }
        //清除偏好配置文件
        preferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        // Every process start empties the config preferences; commit writes this synchronously
        // before the remaining setup runs.
        if (preferences != null) {
            preferences.edit().clear().commit();
        }

        NetworkUtils.init(this);  //网络状态工具类
        Fresco.initialize(this);//图片加载框架

        SharedPreferencesUtils.getInstance().init(this);
        CacheUtil.getInstance().init(this);
        // From API 24 this installs a VM policy with no checks enabled, replacing whatever VM
        // policy was active, so no StrictMode VM penalties apply afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   // 重置VM策略
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        /**
         * 融云sdk的初始化
         */
        RongCloudEvent.init(this);
        // These first Rong calls run in every process of the app; the block below repeats them and
        // adds init and the message listener only in the main process or Rong's push process.
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        RongIM.setConnectionStatusListener(new RongConnectionListener());
        // Application.onCreate runs in each process of the app; the current process name is
        // compared with the package name, which is the main process, and with io.rong.push.
        if (getApplicationInfo().packageName.equals(getCurrentProcessName(getApplicationContext())) || "io.rong.push".equals(getCurrentProcessName(getApplicationContext()))) {
            /**
             * IMKit SDK调用第一步 初始化
             */
            RongIM.init(this, "YOUR_RONG_APP_KEY");          //融云sdk初始化
            // Called after RongIM.init; if no default module is found, replaceExtensionModule
            // leaves the modules as they are.
            replaceExtensionModule();
        /**
         * 融云sdk的初始化
         */
            RongCloudEvent.init(this);
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            RongIM.setConnectionStatusListener(new RongConnectionListener());
            // Every message received in these processes is routed to MessageReceiveListener, which
            // posts a notification.
            RongIM.setOnReceiveMessageListener(new MessageReceiveListener());
            if (getApplicationInfo().packageName.equals(getCurrentProcessName(getApplicationContext()))) {
                // DemoContext is set up in the main process only, not in the push process.
                DemoContext.init(this);
            }
        }

        // Registered last; from here every created activity gets the layout hook and resume
        // tracking.
        registerActivityLifecycleCallbacks(activityCallbacks);
    }

    /**
     * Inner (non-static) class so its callbacks can reach postNotification and resumedActivity on
     * this App.
     */
    public class MessageReceiveListener extends RongIMClient.OnReceiveMessageWrapperListener {

        @Override
        public boolean onReceived(final Message message, int left, boolean hasPackage, boolean offline) {
            String extraInfo = "[getExtra-isBMDFlag] " + message.getExtra();
            String receiptInfo = "[getExtra-getObjectName] " + message.getReadReceiptInfo().toJSON();
            String contentInfo = "[getExtra-getObjectName] " + message.getContent().toString();
            String idInfo = "DDD:getSenderUserId:" + message.getSenderUserId() + "   DDD:getTargetId:" + message.getTargetId() + "      DDD:msgNum:" + left;

            // The unread count for the sender's private conversation decides the text. On success
            // the sender id serves as both title and target; for example, a count of 3 gives the
            // text 发来3条新消息.
            RongIM.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, message.getSenderUserId(), new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    postNotification(message.getSenderUserId(), message.getSenderUserId(), "发来" + integer + "条新消息");
                    message.getContent().getUserInfo();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    // On failure the text falls back to a count of one, with the sender's attached
                    // name as title, or the sender id when no user info is attached to the message
                    // content.
                    postNotification(message.getContent().getUserInfo() != null ? message.getContent().getUserInfo().getName() : message.getSenderUserId(), message.getSenderUserId(), "发来1条新消息");
                    CommonUtils.Companion.isChatFlag();
                }
            });
            // Returns true right away; the notification is posted later from the count callback.
            return true;
        }
    }

    /**
     * Posts under notification id 1, so each new one replaces the last and only the latest sender
     * is shown; any exception is printed and nothing is posted.
     */
    public final void postNotification(String title, String targetId, String content) {
        Notification notification;
        try {
            NotificationManager manager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            Intent intent = new Intent(getApplicationContext(), ConversationActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("targetId", targetId);
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
            // extras, so tapping opens ConversationActivity for the latest title and targetId.
            PendingIntent contextIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            if (Build.VERSION.SDK_INT >= 26) {
                // On API 26 and above, each sender id gets its own high-importance channel named
                // rim. The channel is created before notify, and the builder refers to it by the
                // same id.
                NotificationChannel mChannel = new NotificationChannel(targetId, "rim", NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                // The flag is stored as true before the dialog shows, so the prompt appears at
                // most once while that stored value lasts. It shows only when an activity is
                // resumed; otherwise it is skipped without setting the flag.
                Boolean isMSGFlag = (Boolean) SharedPreferencesUtils.getInstance().getValueByKey("isMSGFlag", false);
                if (!isMSGFlag && resumedActivity != null) {
                    SharedPreferencesUtils.getInstance().putData("isMSGFlag", true);
                    ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "设置通知，方便接受消息~", "", resumedActivity, getResources(), new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialog) {
                            Intent intent1 = new Intent();
                            // NEW_TASK is needed because startActivity is called on the
                            // Application context, not on an activity.
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent1.setData(uri);
                            startActivity(intent1);
                            dialog.dismiss();
                            return null;
                        }
                    }, new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialog) {
                            dialog.dismiss();
                            return null;
                        }
                    });
                }
                // The receive sound plays only when the stored user type equals CUST01; any other
                // value, including empty, plays nothing here.
                String mUserType = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                if (!mUserType.isEmpty()) {
                    if (mUserType.equals("CUST01")) {
                        Uri soundPath = Uri.parse("android.resource://" + this.getPackageName() + "/raw/resmsg");
                        // MediaPlayer.create 返回的播放器已准备好，可直接播放
                        final MediaPlayer a = MediaPlayer.create(this, soundPath);
                        a.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                a.start();
                            }
                        });
                        a.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                // Releases the player once the sound finishes.
                                a.release();
                            }
                        });
                        a.start();
                    }
                }
                manager.createNotificationChannel(mChannel);
                NotificationCompat.Builder onlyAlertOnceID = new NotificationCompat.Builder(this, targetId)
                        .setSmallIcon(R.mipmap.notification_icon)
                        .setAutoCancel(true)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setLights(Color.RED, 1000, 1000)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setCategory(NotificationCompat.CATEGORY_CALL)
                        .setContentIntent(contextIntent);
                notification = onlyAlertOnceID.build();
            } else {
                // Below API 26 there is no channel, so the builder is made without a channel id
                // and no category is set.
                NotificationCompat.Builder onlyAlertOnceID = new NotificationCompat.Builder(this)
                        .setSmallIcon(R.mipmap.notification_icon)
                        .setContentTitle(title)
                        .setContentText(content)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setAutoCancel(true)
                        .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400})
                        .setLights(Color.RED, 1000, 1000)
                        .setContentIntent(contextIntent);
                String mUserType = String.valueOf(SharedPreferencesUtils.getInstance().getValueByKey("user", ""));
                Boolean isMSGFlag = (Boolean) SharedPreferencesUtils.getInstance().getValueByKey("isMSGFlag", false);
                // Same once-only settings prompt as the API 26 branch, with the same stored flag.
                if (!isMSGFlag && resumedActivity != null) {
                    SharedPreferencesUtils.getInstance().putData("isMSGFlag", true);
                    ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消", "设置通知，方便接受消息~", "", resumedActivity, getResources(), new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialog) {
                            Intent intent1 = new Intent();
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent1.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent1.setData(uri);
                            startActivity(intent1);
                            dialog.dismiss();
                            return null;
                        }
                    }, new Function1<Dialog, Unit>() {
                        @Override
                        public Unit invoke(Dialog dialog) {
                            dialog.dismiss();
                            return null;
                        }
                    });
                }
                // Same CUST01 receive sound as the API 26 branch.
                if (!mUserType.isEmpty()) {
                    if (mUserType.equals("CUST01")) {
                        Uri soundPath = Uri.parse("android.resource://" + this.getPackageName() + "/raw/resmsg");
                        final MediaPlayer a = MediaPlayer.create(this, soundPath);
                        a.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                a.start();
                            }
                        });
                        a.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                a.release();
                            }
                        });
                        a.start();
                    }
                }
                notification = onlyAlertOnceID.build();
            }
            manager.notify(1, notification);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates the WeChat API with signature checking on and registers the app id; onCreate calls
     * this first, so wxApi is ready before the rest of setup.
     */
    public final void registerWeChatApi() {
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

}
