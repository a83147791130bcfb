/*
 * Receives JPush callbacks and, when a notification arrives, posts its own system notification
 * whose tap target comes from the JSON carried in the notification extras. onNotifyMessageArrived
 * parses those extras. A payload with an "id" key is handled directly: it opens either the
 * business order-message screen or a goods detail page. Order payloads go to openOrderPage
 * (orderType "1") or openOrderDetailPage (orderType "2"), which map the order status and a stored
 * user type to an activity. Each path that posts a notification ends in showNotification, which
 * creates the channel, builds the notification and may play a bundled sound. The routing code and
 * showNotification share the soundEnabled field, which the routing branches set just before the
 * call. Tag, alias, mobile-number and check-tag results are passed to TagAliasHelper before the
 * superclass handler runs.
 */
package quanpin.ling.com.quanpinzulin.jpush;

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
import android.support.v4.app.NotificationCompat;

import app.common.push.tag.helper.TagAliasHelper;

import cn.jpush.android.api.JPushMessage;

import cn.jpush.android.service.JPushMessageReceiver;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import quanpin.ling.com.quanpinzulin.MainActivity;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.myactivity.AllOrderActivity;
import quanpin.ling.com.quanpinzulin.activity.order.DealCloseOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.OrderDetailWaitPayActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentSuccessfulActivity;
import quanpin.ling.com.quanpinzulin.activity.order.RentingOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitReceiverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessBackMoneyActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessDeliveryActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessOrderMessageActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.check.GoodsCheckDetailActivity;
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog;
import quanpin.ling.com.quanpinzulin.utils.CommonUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class JYWPushReceiver extends JPushMessageReceiver {
    /**
     * Decides whether showNotification plays the raw "resjpush" sound. It is only set to true on
     * the "id" path for a "CUST01" user; the order paths set it to false. The out-of-app path does
     * not assign it, so the value last written on this instance applies there.
     */
    public boolean soundEnabled = false;

    /**
     * 接收自定义消息
     */
    @Override
    public void onMessage(Context context, CustomMessage jPushMessage) {
        handleCustomMessage(context, jPushMessage);
    }

    public final void handleCustomMessage(Context context, CustomMessage jPushMessage) {
    }

    /**
     * 接收 Registration Id
     * @param context
     * @param id
     */
    @Override
    public void onRegister(Context context, String id) {
    }

    /**
     * 接收通知
     * 根据通知附带的参数决定点击通知后跳转的页面。
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage jPushMessage) {
        // Expected shape: a JSON object whose "param" value is itself a JSON string. For example,
        // {"param":"{\"id\":\"42\"}"} takes the "id" branch.
        // {"param":"{\"orderCode\":\"A1\",\"orderType\":\"1\",\"orderStatus\":\"2\"}"} goes to
        // openOrderPage with status "2".
        String extras = jPushMessage.notificationExtras;
        boolean isInApp = CommonUtils.Companion.isInApp();
        // When isInApp reports false, the extras are never parsed and every notification opens
        // MainActivity.
        if (isInApp) {
            String param = null;
            try {
                JSONObject extraJson = new JSONObject(extras);
                // getString throws if "param" is missing, and the catch below then swallows it, so
                // no notification is posted at all. The same happens for a parse failure of either
                // JSON level.
                param = extraJson.getString("param");
                JSONObject paramJ = new JSONObject(param);

                // The presence of "id" alone picks this branch; order keys in the same payload are
                // then ignored.
                if (paramJ.has("id")) {
                    SharedPreferencesUtils sharedPreferencesUtil = SharedPreferencesUtils.getInstance();
                    // User type here comes from the SharedPreferencesUtils "user" string, not from
                    // the "Firstin" integer that the order routing methods read.
                    String userType = String.valueOf(sharedPreferencesUtil.getValueByKey("user", ""));

                    if (!userType.isEmpty() && userType.equals("CUST01")) {
                        Intent intent1 = new Intent(context, BusinessOrderMessageActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Request code 0 with FLAG_UPDATE_CURRENT means every PendingIntent built
                        // here matches the same one. This intent carries no extras, so sharing
                        // it changes nothing.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

                        // Must be set before showNotification, which reads this field to decide
                        // whether to play the sound.
                        soundEnabled = true;

                        //只弹窗一次
                        Boolean isBMDFlag = (Boolean) sharedPreferencesUtil.getValueByKey("isBMDFlag", false);
                        if (!isBMDFlag) {
                            sharedPreferencesUtil.putData("isBMDFlag", true);
                            ConfirmCancleDialog.Companion.showConfirmCancleDialog(0, "确定", "取消",
                                    "设置通知，方便接受消息~",
                                    "", context, context.getResources(),
                                    (Function1<Dialog, Unit>) dialog -> {
                                        // Confirm button: opens the system app-details settings
                                        // page for this package, where notification permissions
                                        // can be changed, then closes the dialog. Returning null
                                        // satisfies the Kotlin Unit return type.
                                        Intent intent = new Intent();
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.setData(Uri.parse("package:" + context.getPackageName()));
                                        context.startActivity(intent);
                                        dialog.dismiss();
                                        return null;
                                    }, dialog -> {
                                        // Cancel button only dismisses; the flag stays set, so the
                                        // dialog is not offered again.
                                        dialog.dismiss();
                                        return null;
                                    });
                        }
                        // The notification is posted whether or not the dialog was shown.
                        showNotification(jPushMessage.notificationTitle, "", jPushMessage.notificationContent,
                                context, jPushMessage.notificationId, pendingIntent);
                    } else {
                        soundEnabled = false;
                        // org.json's getString also accepts a numeric id and returns it as text.
                        String paramID = paramJ.getString("id");
                        //点击跳转商品详情

                        Intent intent1 = new Intent(context, DetailActivity.class);
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent1.putExtra("goodsId", paramID);
                        // Using the notification id as request code gives each goods notification
                        // its own PendingIntent. Notifications 5 and 6 carrying goodsId "A" and
                        // "B" therefore each open their own item, and neither overwrites the
                        // other's extra.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, jPushMessage.notificationId, intent1, PendingIntent.FLAG_UPDATE_CURRENT);

                        showNotification(jPushMessage.notificationTitle, "", jPushMessage.notificationContent,
                                context, jPushMessage.notificationId, pendingIntent);
                    }
                } else {
                    // All three keys are required; if any one is missing, the exception ends in
                    // the catch and nothing is posted.
                    String orderCode = paramJ.getString("orderCode");
                    String orderType = paramJ.getString("orderType");
                    String orderStatus = paramJ.getString("orderStatus");
                    // Only orderType "1" and "2" are routed; any other value posts no
                    // notification.
                    switch (orderType) {
                        case "1":
                            openOrderPage(context, orderStatus, orderCode, jPushMessage);
                            break;
                        case "2":
                            openOrderDetailPage(context, orderStatus, orderCode, jPushMessage);
                            break;
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            // This intent carries no extras, so the payload does not affect where the tap leads.
            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
            showNotification(jPushMessage.notificationTitle, "", jPushMessage.notificationContent,
                    context, jPushMessage.notificationId, pendingIntent);
        }
    }

    /**
     * Builds and posts one notification under the given id. Posting again with an id that is still
     * shown replaces that notification instead of adding a second one.
     */
    public final void showNotification(String title, String subTitle, String content, Context context, int id, PendingIntent pi) {
        NotificationCompat.Builder builder;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is taken from subTitle. Every caller in this class passes the same
            // subTitle, so all these notifications share one channel.
            String channelId = subTitle;
            //2、创建通知渠道
            NotificationChannel channel = new NotificationChannel(channelId, "jmsg", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            SharedPreferencesUtils sharedPreferencesUtil = SharedPreferencesUtils.getInstance();
            String userType = String.valueOf(sharedPreferencesUtil.getValueByKey("user", ""));

            // Both conditions must hold: the caller set soundEnabled, and the stored "user" value
            // is "CUST01". The preference is read again here rather than passed in.
            if (soundEnabled && !userType.isEmpty() && userType.equals("CUST01")) {
                // On O and later, the sound is started on a new thread. The pre-O branch below
                // plays it on the calling thread instead.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/raw/resjpush");
                        MediaPlayer mMediaPlayer = MediaPlayer.create(context, notification);
                        // create() 返回的播放器已准备好，直接播放
                        mMediaPlayer.start();

                        // The player is referenced nowhere else, so releasing it when playback
                        // ends is what frees its native resources.
                        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mMediaPlayer.release();
                            }
                        });
                    }
                }.start();
            }

            // The channel must exist before notify on O and later. Calling this each time is
            // allowed: for an existing id, the system keeps the channel's current user-visible
            // settings.
            manager.createNotificationChannel(channel);
            //1、创建一个通知
            builder = new NotificationCompat.Builder(context, channelId);

            builder.setSmallIcon(R.mipmap.notification_icon);
            builder.setAutoCancel(true);
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            builder.setLights(Color.RED, 1000, 1000);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            // CATEGORY_CALL lets the system rank this like an incoming call, for example under
            // do-not-disturb rules.
            builder.setCategory(Notification.CATEGORY_CALL);
            builder.setContentIntent(pi);
        } else {
            // The constructor without a channel id is only reached below O, where channels do not
            // exist.
            builder = new NotificationCompat.Builder(context);
            builder.setSmallIcon(R.mipmap.notification_icon);//必须要设置
            builder.setContentTitle(title);
            builder.setContentText(content);
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setAutoCancel(true);
            // Pattern in milliseconds, alternating wait and vibrate, starting with a wait: 100
            // off, 200 on, 300 off, and so on. The whole pattern lasts 2800 ms and is not
            // repeated.
            builder.setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // LED flashes red, 1000 ms on and 1000 ms off, on devices that have one.
            builder.setLights(Color.RED, 1000, 1000);
            builder.setContentIntent(pi);//点击通知后跳转
            SharedPreferencesUtils sharedPreferencesUtil = SharedPreferencesUtils.getInstance();
            String userType = String.valueOf(sharedPreferencesUtil.getValueByKey("user", ""));

            if (soundEnabled && !userType.isEmpty() && userType.equals("CUST01")) {
                Uri notification = Uri.parse("android.resource://" + context.getPackageName() + "/raw/resjpush");
                MediaPlayer mMediaPlayer = MediaPlayer.create(context, notification);
                // create() 返回的播放器已准备好，直接播放
                mMediaPlayer.start();

                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mMediaPlayer.release();
                    }
                });
            }
        }
        Notification mNotification = builder.build();

        manager.notify(id, mNotification);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage customMessage) {
        // The result goes to TagAliasHelper first, then to the superclass. The tag, mobile-number
        // and check-tag callbacks below follow the same order.
        TagAliasHelper.getInstance().onAliasResult(context, customMessage);
        super.onAliasOperatorResult(context, customMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage mobileNumberMessage) {
        TagAliasHelper.getInstance().onMobileNumberResult(context, mobileNumberMessage);
        super.onMobileNumberOperatorResult(context, mobileNumberMessage);
    }

    /**
     * 处理通知中自定义按钮的点击动作
     * @param context
     * @param intent
     */
    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        String action = bundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");
        // Returning on a missing action keeps the equals calls below from running on null.
        if(action == null) return;
        if (action.equals("my_extra1")){

        }else if(action.equals("my_extra2")){

        }else if(action.equals("my_extra3")){

        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage mAliasBean) {
        TagAliasHelper.getInstance().onTagResult(context, mAliasBean);
        super.onTagOperatorResult(context, mAliasBean);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage result) {
        TagAliasHelper.getInstance().onCheckTagResult(context, result);
        super.onCheckTagOperatorResult(context, result);
    }

    /**
     * 接收连接状态变化
     * @param context
     * @param connected
     */
    @Override
    public void onConnected(Context context, boolean connected) {
    }

    @Override
    public void onCommandResult(Context context, cn.jpush.android.api.CmdMessage cmdResult) {
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean notificationEnabled, int requestCode) {
        super.onNotificationSettingsCheck(context, notificationEnabled, requestCode);
    }

    /**
     * Routes an orderType "1" message by status and stored user type. Each matched case only picks
     * the intent; a single tail then builds the PendingIntent and posts. For example, status "7"
     * with userType 2 opens BusinessBackMoneyActivity with no extras. Status "7" with userType 1
     * opens AllOrderActivity with list_count 8.
     */
    public final void openOrderPage(Context context, String orderStatus, String orderCode, NotificationMessage notificationMessage) {
        SharedPreferences preferences = context.getSharedPreferences("Firstin", Context.MODE_PRIVATE);
        // The user type is an integer in the "Firstin" preferences. When the key is absent, the
        // default 1 selects the same branch as a stored 1.
        int userType = preferences.getInt("userType", 1);
        Intent intent = null;
        switch (orderStatus) {
            case "1":
                if (userType != 1) {
                    intent = new Intent(context, BusinessOrderMessageActivity.class);
                } else {
                    intent = new Intent(context, OrderDetailWaitPayActivity.class);
                    intent.putExtra("orderCode", orderCode);
                }
                break;
            case "2":
                if (userType != 1) {
                    intent = new Intent(context, BusinessDeliveryActivity.class);
                    intent.putExtra("orderCode", orderCode);
                } else {
                    intent = new Intent(context, WaitDeliverGoodsDetailActivity.class);
                    intent.putExtra("orderCode", orderCode);
                }
                break;
            case "3":
                if (userType != 1) {
                    // For a userType other than 1, statuses "3" and "4" return here, so no
                    // notification is shown.
                    return;
                } else {
                    intent = new Intent(context, WaitReceiverGoodsDetailActivity.class);
                    intent.putExtra("orderCode", orderCode);
                }
                break;
            case "4":
                if (userType != 1) {
                    return;
                } else {
                    intent = new Intent(context, AllOrderActivity.class);
                    intent.putExtra("list_count", 4);
                }
                break;
            case "5":
                if (userType != 1) {
                    intent = new Intent(context, BusinessOrderMessageActivity.class);
                } else {
                    intent = new Intent(context, DealCloseOrderDetailActivity.class);
                    intent.putExtra("orderCode", orderCode);
                }
                break;
            case "7":
            case "8":
                if (userType != 1) {
                    intent = new Intent(context, BusinessBackMoneyActivity.class);
                } else {
                    intent = new Intent(context, AllOrderActivity.class);
                    intent.putExtra("list_count", 8);
                }
                break;
            default:
                // Status "6" and any unlisted status post nothing.
                return;
        }
        // The intent is non-null here because every case that does not return assigns it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Order notifications never play the custom sound.
        soundEnabled = false;
        showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
    }

    /**
     * Routes an orderType "2" message by status and stored user type. Unlike openOrderPage, each
     * case builds its own PendingIntent and posts it. The orderCode goes into the
     * "orderCommodityNumber" extra rather than "orderCode".
     */
    public final void openOrderDetailPage(Context context, String orderStatus, String orderCode, NotificationMessage notificationMessage) {
        SharedPreferences preferences = context.getSharedPreferences("Firstin", Context.MODE_PRIVATE);
        int userType = preferences.getInt("userType", 1);
        Intent intent;
        // There is no default case, so an unlisted status such as "9" falls through and posts
        // nothing.
        switch (orderStatus) {
            case "1":
                if (userType != 1) {
                    intent = new Intent(context, BusinessOrderMessageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    soundEnabled = false;
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                } else {
                    intent = new Intent(context, RentingOrderDetailActivity.class);
                    intent.putExtra("orderCommodityNumber", orderCode);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    soundEnabled = false;
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                }
                break;
            case "2":
                if (userType != 1) {
                    intent = new Intent(context, BusinessOrderMessageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    soundEnabled = false;
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                } else {
                    intent = new Intent(context, AllOrderActivity.class);
                    // list_count 7 here, while statuses "7" and "8" below pass 8.
                    intent.putExtra("list_count", 7);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    soundEnabled = false;
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                }
                break;
            case "3":
                if (userType != 1) {
                    intent = new Intent(context, BusinessOrderMessageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    soundEnabled = false;
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                } else {
                    soundEnabled = false;
                    intent = new Intent(context, RentingOrderDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("orderCommodityNumber", orderCode);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                }
                break;
            case "4":
                if (userType != 1) {
                    intent = new Intent(context, GoodsCheckDetailActivity.class);
                    intent.putExtra("orderCommodityNumber", orderCode);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    soundEnabled = false;
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                } else {
                    intent = new Intent(context, InspectionOrderDetailActivity.class);
                    intent.putExtra("orderCommodityNumber", orderCode);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    soundEnabled = false;
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                }
                break;
            case "5":
                if (userType != 1) {
                    intent = new Intent(context, BusinessOrderMessageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    soundEnabled = false;
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                } else {
                    intent = new Intent(context, RentSuccessfulActivity.class);
                    intent.putExtra("orderCommodityNumber", orderCode);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    soundEnabled = false;
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                }
                break;
            case "6":
                if (userType != 1) {
                    // For a userType other than 1, status "6" returns without posting anything.
                    return;
                } else {
                    intent = new Intent(context, InspectionOrderDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("orderCommodityNumber", orderCode);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    soundEnabled = false;
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                }
                break;
            case "7":
            case "8":
                if (userType != 1) {
                    intent = new Intent(context, BusinessBackMoneyActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    soundEnabled = false;
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                } else {
                    intent = new Intent(context, AllOrderActivity.class);
                    intent.putExtra("list_count", 8);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    soundEnabled = false;
                    showNotification(notificationMessage.notificationTitle, "", notificationMessage.notificationContent, context, notificationMessage.notificationId, pendingIntent);
                }
                break;
        }
    }

}
