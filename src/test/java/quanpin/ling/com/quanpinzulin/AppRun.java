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

import backend.BackendServer;

/**
 * Test helper that plays the host's part: starts the server stand-in once and points the app at
 * it, launches screens from the intents the app sends, lets time pass and saves screenshots.
 */
public final class AppRun {

    public static BackendServer server;
    private static int shots;

    private AppRun() {
    }

    /** Starts the server stand-in on a free loopback port (once per test run). */
    public static synchronized BackendServer server() throws Exception {
        if (server == null) {
            server = new BackendServer();
            server.start(0);
            System.setProperty("gatewayUrl", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper for the given time, as if that much time passed on the device. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Creates, starts and shows the activity that the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return activity;
    }

    /** Opens the screen that the given one started last, or fails when it started none. */
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " started no screen", intent);
        return launch(intent);
    }

    /** Saves the activity's window as target/screens/NN-Name.png and prints the activity's name. */
    public static void shot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        String name = String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName());
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + activity.getClass().getName() + " -> target/screens/" + name);
    }
}
