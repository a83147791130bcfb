package quanpin.ling.com.quanpinzulin;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import butterknife.internal.DebouncingOnClickListener;
import quanpin.ling.com.quanpinzulin.activity.LoginActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.OkHttpUtils;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

/**
 * Test helper that plays the host's part: starts the server stand-in once and points the app at
 * it, launches screens from the intents the app sends, lets time pass and saves screenshots.
 */
public final class AppRun {

    /**
     * Shared by every test in the run and started only once.
     */
    public static BackendServer server;
    private static int shots;

    private AppRun() {
    }

    /**
     * Starts the server stand-in on a free loopback port (once per test run). Robolectric makes a
     * new Application for each test in the same process, so the app's process-wide singletons that
     * keep a view of the previous one are let go here, as a new process would.
     */
    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            server = new BackendServer();
            // Port 0 lets the system pick a free port; the app finds it through the gatewayUrl
            // property.
            server.start(0);
            System.setProperty("gatewayUrl", server.baseUrl());
        }
        // Controllers from the previous test belong to its Application and are not brought to the
        // front again.
        open.clear();
        ToastUtils.getInstance().mToast = null;
        ExitAllActivityUtil.sInstance = null;
        // ButterKnife's listener turns this static flag off on a click and back on from a posted
        // runnable; a test that ended before that runnable ran would leave every later click
        // ignored.
        java.lang.reflect.Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.setBoolean(null, true);
        // The person using the device allows every permission the app asks for.
        android.app.Application app = RuntimeEnvironment.getApplication();
        String[] permissions = app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(permissions);
        return server;
    }

    /** Runs the main looper for the given time, as if that much time passed on the device. */
    public static void idle(long millis) {
        // Moves the looper clock on, so posts delayed by up to that time also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The screens launched in this test, so that one can come to the front again. */
    public static final java.util.List<org.robolectric.android.controller.ActivityController<? extends Activity>> open =
            new java.util.ArrayList<>();

    /** Creates, starts and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // Kept so loginWith can destroy the login screen once it has finished.
        open.add(controller);
        idle(100);
        return controller.get();
    }

    /** Opens the screen that the given one started last, or fails when it started none. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // Taking the intent consumes it, so a second call gives the screen started after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        // An intent without a component fails here rather than in launch.
        assertNotNull(from.getClass().getSimpleName() + " sent " + intent, intent.getComponent());
        return launch(intent);
    }

    /**
     * Weak keys, so views of finished screens are not kept alive by this map.
     */
    private static final java.util.Map<View, Long> lastClicks = new java.util.WeakHashMap<>();

    /**
     * Clicks the view as a person would, then lets the main looper run. The app ignores a second
     * click on the same view within 500 ms of wall-clock time (App.DebouncedClickListener), so a
     * repeated click waits that long first.
     */
    public static void click(View view) throws InterruptedException {
        Long last = lastClicks.get(view);
        // A first click has no wait.
        long since = last == null ? Long.MAX_VALUE : System.currentTimeMillis() - last;
        if (since <= 510) {
            // E.g. 200 ms since the last click gives a 311 ms sleep, 511 ms in all, past the 500
            // ms window, which is counted in wall-clock time.
            Thread.sleep(511 - since);
        }
        view.performClick();
        lastClicks.put(view, System.currentTimeMillis());
        idle(100);
    }

    /**
     * The text of the toast shown last. The app reuses one Toast and changes its text
     * (ToastUtils), which Robolectric's ShadowToast does not follow, so the text is read from the
     * toast itself.
     */
    public static String toast() throws Exception {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // A custom toast view can be a layout whose first child holds the text.
        View view = toast.getView();
        if (view instanceof android.view.ViewGroup) {
            view = ((android.view.ViewGroup) view).getChildAt(0);
        }
        if (view instanceof android.widget.TextView) {
            return ((android.widget.TextView) view).getText().toString();
        }
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** Waits (letting the main looper run) until the condition holds, for up to about 10 s. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of 30 ms sleep and 20 ms looper time; the result is returned, not
        // asserted.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(30);
            idle(20);
        }
        return condition.getAsBoolean();
    }

    /**
     * Logs in by SMS code through the app's LoginActivity as the given side (ApiEndpoints
     * customerType00 or customerType01, stored the way ChooseIdentityActivity stores it) and
     * returns the home screen the login screen opens.
     */
    public static <T extends Activity> T login(String phone, String userType) throws Exception {
        server();
        RuntimeEnvironment.getApplication().getSharedPreferences("Firstin", 0).edit()
                .putBoolean("isFirst", false).putInt("userType", "CUST01".equals(userType) ? 2 : 1).commit();
        SharedPreferencesUtils.getInstance().putData("user", userType);
        LoginActivity login = launch(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        return loginWith(login, phone);
    }

    /** Types the phone, asks for a code, types the code the server sent and logs in. */
    public static <T extends Activity> T loginWith(LoginActivity login, String phone) throws Exception {
        login.et_phone.setText(phone);
        // The code sent last is read before asking, so the wait below needs a new one and an
        // earlier login's code is not taken.
        String before = server.smsCode(phone, "LOGIN");
        click(login.bt_getnum);
        waitFor(() -> server.smsCode(phone, "LOGIN") != null && !server.smsCode(phone, "LOGIN").equals(before));
        login.et_number.setText(server.smsCode(phone, "LOGIN"));
        settle();
        // Intents left over are dropped, so the intent taken after the click is the one this login
        // sends.
        leaveScreens();
        click(login.bt_login);
        // peek leaves the intent in place for next to take.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        T home = next(login);
        for (org.robolectric.android.controller.ActivityController<? extends Activity> c : open) {
            // Only the login screen, and only once it has finished itself.
            if (c.get() == login && login.isFinishing()) {
                // Android destroys a finished screen; a login left listening would open a home
                // again whenever the chat token comes back (RongUtil posts AppExitEvent 4).
                c.pause().stop().destroy();
            }
        }
        return home;
    }

    /**
     * Lets the calls of the screens still open end and their answers run, also those that change
     * nothing visible. Before a log-in, as the time a person takes would: a call sent with the
     * last session's token and answered after the new log-in ends that session (401202), and the
     * app then clears the new one too.
     */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().mOkHttpClient.dispatcher();
        // Quiet means no running or queued call and an idle looper, three rounds in a row; at most
        // 300 rounds are run.
        for (int quiet = 0, i = 0; quiet < 3 && i < 300; i++) {
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0
                    && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            Thread.sleep(30);
            idle(20);
        }
    }

    /** Forgets the screens started so far and not opened (the last user's), so that the next login finds its own. */
    public static void leaveScreens() {
        // Each call takes one intent off the list, so the empty loop drains it.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // left behind
        }
    }

    /** Saves the activity's window as target/screens/NN-Name.png and prints the activity's name. */
    public static void shot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // An activity not yet laid out is drawn at 480 by 800.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The counter runs across the whole test run: the third shot of HomeActivity is
        // "03-HomeActivity.png".
        String name = String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + " -> target/screens/" + name);
    }
}
