/*
 * Exercises the app's handling of JPush notification broadcasts and the services and receivers its
 * manifest declares. push sends the same broadcast the SDK would, posted reads the notification
 * the receiver posted by id, and tap fires its content intent and returns the screen intent it
 * starts. Tests cover the alias set at login, a goods notification opening goods detail, and order
 * notifications routed by type and status for customers and merchants. They also check that with
 * the app closed a tap opens the start screen, and that the push, timer and messaging-click
 * components run.
 */
package quanpin.ling.com.quanpinzulin.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;

import cn.jpush.android.api.JPushInterface;

import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.MainActivity;
import quanpin.ling.com.quanpinzulin.activity.ChooseIdentityActivity;
import quanpin.ling.com.quanpinzulin.activity.DetailActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.activity.order.InspectionOrderDetailActivity;
import quanpin.ling.com.quanpinzulin.activity.order.WaitDeliverGoodsDetailActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessDeliveryActivity;
import quanpin.ling.com.quanpinzulin.utils.RongNotifivationReceiver;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

/**
 * S9: JPush hands the app's receivers the notifications it delivers; JYWPushReceiver posts them and
 * a tap opens the screen its payload names. Also the push and timer services the manifest declares.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * The shared application is the one the broadcasts are sent to and the notification manager is
     * read from.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    /**
     * Goes through the splash and the identity choice, returning the customer or merchant home so
     * later taps know which side is active.
     */
    private Activity home(boolean customer) throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 3.1 s idle lets the splash move on to the identity screen before it is read.
        AppRun.idle(3100);
        ChooseIdentityActivity choose = AppRun.next(splash);
        (customer ? choose.btn_personal : choose.btn_business).performClick();
        return AppRun.next(choose);
    }

    /** Delivers a notification the way the JPush SDK broadcasts it to the app. */
    private void push(int id, String title, String extras) {
        // Setting the package keeps the broadcast inside the app, so only the app's own receivers
        // get it.
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName());
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, id);
        intent.putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, title);
        intent.putExtra(JPushInterface.EXTRA_ALERT, title + "，点击查看");
        // The extras are a JSON object whose "param" field is itself a JSON string, which is what
        // the receiver parses for ids and order data.
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        app.sendBroadcast(intent);
        AppRun.idle(100);
    }

    private Notification posted(int id) {
        // Reads from the shadow notification manager by id, and it returns null when the receiver
        // posted nothing for that id.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    /** Taps the posted notification and returns the screen intent it starts. */
    private Intent tap(int id) throws Exception {
        // Started intents are drained first, so the one returned below can only be the one this
        // tap started.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what was started before
        }
        Notification n = posted(id);
        assertNotNull("notification " + id + " not posted", n);
        n.contentIntent.send();
        AppRun.idle(100);
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Builds the doubly encoded extras. For example, order("1","2") gives
     * {"param":"{\"orderCode\":\"O2001\",\"orderType\":\"1\",\"orderStatus\":\"2\"}"}.
     */
    private static String order(String type, String status) {
        return "{\"param\":\"{\\\"orderCode\\\":\\\"O2001\\\",\\\"orderType\\\":\\\"" + type
                + "\\\",\\\"orderStatus\\\":\\\"" + status + "\\\"}\"}";
    }

    @Test
    public void loggedInCustomerGetsGoodsNotificationUnderAliasAndTapOpensGoodsDetail() throws Exception {
        AppRun.login("13800000021", "CUST00");
        AppRun.idle(500);
        String customerCode = (String) SharedPreferencesUtils.getInstance().getValueByKey("customerCode", "");
        assertTrue(!customerCode.isEmpty());
        // Logging in sets the push alias to the fixed prefix plus the stored customer code, so
        // pushes can target this customer.
        assertEquals("pushSL_A" + customerCode,
                app.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE).getString("alias", null));
        Intent delivered = new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).setPackage(app.getPackageName());
        // Exactly two receivers listen for the received-notification action, compared by simple
        // class name after sorting.
        assertEquals("[JYWPushReceiver, MyJReceiver]", app.getPackageManager().queryBroadcastReceivers(delivered, 0).stream()
                .map(r -> r.activityInfo.name.substring(r.activityInfo.name.lastIndexOf('.') + 1)).sorted()
                .collect(Collectors.toList()).toString());

        push(7, "新品上架", "{\"param\":\"{\\\"id\\\":\\\"1001\\\"}\"}");
        assertEquals("新品上架", posted(7).extras.getString(Notification.EXTRA_TITLE));
        Intent open = tap(7);
        assertEquals(DetailActivity.class.getName(), open.getComponent().getClassName());
        // The goods id from the payload's "param" is passed on as the "goodsId" extra, and the
        // launched detail screen reads it back.
        assertEquals("1001", open.getStringExtra("goodsId"));
        DetailActivity detail = AppRun.launch(open);
        assertEquals("1001", detail.goodsId);
    }

    @Test
    public void customerOrderNotificationsOpenTheOrderScreenForTheirTypeAndStatus() throws Exception {
        home(true);
        push(11, "订单已支付", order("1", "2"));
        Intent open = tap(11);
        assertEquals(WaitDeliverGoodsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("O2001", open.getStringExtra("orderCode"));

        push(12, "验机报告", order("2", "4"));
        open = tap(12);
        assertEquals(InspectionOrderDetailActivity.class.getName(), open.getComponent().getClassName());
        // Type 2 with status 4 uses a different extra name for the same order code than type 1
        // does.
        assertEquals("O2001", open.getStringExtra("orderCommodityNumber"));

        push(13, "未知订单", order("9", "1"));
        // An order type with no route gets no notification posted at all.
        assertNull(posted(13));
    }

    @Test
    public void merchantOrderNotificationOpensTheDeliveryScreen() throws Exception {
        home(false);
        push(14, "买家已付款", order("1", "2"));
        Intent open = tap(14);
        assertEquals(BusinessDeliveryActivity.class.getName(), open.getComponent().getClassName());
        // The same payload that opens the customer's waiting-delivery screen opens the delivery
        // screen on the merchant side.
        assertEquals("O2001", open.getStringExtra("orderCode"));
    }

    @Test
    public void outsideTheAppAnyNotificationOpensTheStartScreen() throws Exception {
        HomeActivity home = (HomeActivity) home(true);
        home.onBackPressed();
        home.onBackPressed();
        // Two back presses finish the home, so the tap below happens with no app screen running.
        assertTrue(home.isFinishing());
        push(21, "订单已发货", order("1", "3"));
        Intent open = tap(21);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
    }

    @Test
    public void pushAndTimerServicesRunAsDeclared() throws Exception {
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, JYWPushService.class), 0));
        Robolectric.buildService(JYWPushService.class).create().destroy();

        ServiceController<TimeKeepingService> timer = Robolectric.buildService(TimeKeepingService.class,
                new Intent(app, TimeKeepingService.class)).create();
        // START_STICKY asks the system to restart the timer service if it is killed.
        assertEquals(Service.START_STICKY, timer.get().onStartCommand(new Intent(app, TimeKeepingService.class), 0, 1));
        Messenger messenger = new Messenger(timer.get().onBind(new Intent(app, TimeKeepingService.class)));
        // The message's "what" is the service's own time-keep code, sent through the Messenger the
        // service returns from onBind.
        messenger.send(Message.obtain(null, TimeKeepingService.Companion.getTimeKeepMsg(), new Bundle()));
        AppRun.idle(10);
        timer.destroy();
        // The last broadcast sent must carry the time-keeping action, so the service broadcasts
        // during its run or on destroy.
        Intent left = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.huaxi.reader.TIME_KEEP", left.getAction());

        Intent rong = new Intent("io.rong.push.intent.MESSAGE_CLICKED").setPackage(app.getPackageName());
        assertEquals(RongNotifivationReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(rong, 0).get(0).activityInfo.name);
        // The click broadcast only has to run the receiver without throwing; nothing after it is
        // asserted.
        app.sendBroadcast(rong);
        AppRun.idle(10);
    }
}
