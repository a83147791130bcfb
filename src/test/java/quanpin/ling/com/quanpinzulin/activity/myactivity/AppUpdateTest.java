/*
 * Checks the update offer on the customer and merchant sides against a server whose advertised
 * version each test sets. Version 14 is the one the tests treat as current, and
 * `backToCurrentVersion` restores it after each test. `home` goes from the splash through the
 * identity choice to either home screen. `started` drains the queue of started activities until it
 * finds one matching a predicate or a class. The first test accepts the offer and the release
 * notes, then checks the progress dialog, the install intent, and that the written file equals the
 * server's package bytes.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.RadioButton;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import quanpin.ling.com.quanpinzulin.AppRun;
import quanpin.ling.com.quanpinzulin.MainActivity;
import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.ChooseIdentityActivity;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.businessside.BusinessHomeActivity;
import quanpin.ling.com.quanpinzulin.businessside.activity.BusinessSetActivity;

/**
 * S7: the homes and the settings screens ask the server for the newest version; a newer one opens
 * the update screen, which downloads the package with progress and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * The Robolectric application, whose shadows give the started-activity queue, permissions and
     * the package manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        AppRun.server();
    }

    @After
    public void backToCurrentVersion() {
        // Version 14 with empty notes puts the server back on the app's own version, so the next
        // test sees no update unless it sets one.
        AppRun.server.setAppVersion(14, "");
    }

    private Activity home(boolean customer) throws Exception {
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 3.1 s of app time lets the splash move on to the identity choice.
        AppRun.idle(3100);
        ChooseIdentityActivity choose = AppRun.next(splash);
        (customer ? choose.btn_personal : choose.btn_business).performClick();
        return AppRun.next(choose);
    }

    /** Waits for the app to start an intent the test accepts and returns it (null if none came). */
    private Intent started(java.util.function.Predicate<Intent> wanted) throws InterruptedException {
        Intent[] found = new Intent[1];
        AppRun.waitFor(() -> {
            // Intents that fail the predicate are consumed; the loop stops as soon as one matches.
            for (Intent i; found[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (wanted.test(i)) found[0] = i;
            }
            return found[0] != null;
        });
        // Stays null when waitFor ends without a match; the same-version test relies on this to
        // assert that no update screen opened.
        return found[0];
    }

    private Intent started(Class<?> screen) throws InterruptedException {
        return started(i -> i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()));
    }

    @Test
    public void customerHomeOffersNewVersionDownloadsItAndHandsItToTheInstaller() throws Exception {
        AppRun.server.setAppVersion(15, "新增租赁 修复已知问题");
        // Grants storage writing and allows package-install requests, so the test runs with both
        // in place.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        home(true);
        AppUpVersionActivity up = AppRun.launch(started(AppUpVersionActivity.class));
        assertEquals("是否进行更新~", ((TextView) up.findViewById(R.id.confirm_cancle_info_title_toast)).getText().toString());

        // Confirming shows an alert with the release notes; its positive button starts the
        // download.
        up.findViewById(R.id.confirm_cancle_info_confirm).performClick();
        AlertDialog notes = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(notes).getMessage().toString().contains("修复已知问题"));
        notes.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 10 ms of app time lets the download begin, so the progress dialog is the latest dialog
        // shown.
        AppRun.idle(10);
        assertEquals(up.getProgressdialog(), ShadowDialog.getLatestDialog());

        // The install intent has no component, so it is matched by its ACTION_VIEW action instead
        // of by a class.
        Intent install = started(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        assertNotNull("no install intent", install);
        // By the time the installer is asked, progress is above zero and the update screen has
        // finished itself.
        assertTrue(up.getProgressdialog().getProgress() > 0);
        assertTrue(up.isFinishing());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The package is exposed through the app's FileProvider authority under
        // external/Lesase/apk/, with version 15 in the file name.
        assertEquals("content://quanpin.ling.com.quanpinzulin.FileProvider/external/Lesase/apk/quanpinzulin-15.apk",
                install.getData().toString());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The same relative path under external storage; its bytes must equal the server's package
        // exactly.
        File apk = new File(Environment.getExternalStorageDirectory(), "Lesase/apk/quanpinzulin-15.apk");
        assertArrayEquals(AppRun.server.appPackage(), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void sameVersionOpensNothingAndSettingsSaysCurrentUntilServerHasNewer() throws Exception {
        HomeActivity home = (HomeActivity) home(true);
        ((RadioButton) home.findViewById(R.id.btn_my)).setChecked(true);
        AppRun.idle(500);
        home.findViewById(R.id.im_set).performClick();
        SetActivity set = AppRun.launch(started(SetActivity.class));
        set.findViewById(R.id.rel_versenupdate).performClick();
        // With the server still on 14, the settings check answers "当前是最新版本" as a toast and opens
        // no update screen.
        AppRun.waitFor(() -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(started(AppUpVersionActivity.class));

        // Raising the server to 16 makes the same button open the update screen, and its cancel
        // button finishes it.
        AppRun.server.setAppVersion(16, "新版本");
        set.findViewById(R.id.rel_versenupdate).performClick();
        AppUpVersionActivity up = AppRun.launch(started(AppUpVersionActivity.class));
        up.findViewById(R.id.confirm_cancle_info_cancle).performClick();
        assertTrue(up.isFinishing());
    }

    @Test
    public void merchantHomeOffersNewVersionAndMerchantSettingsSaysCurrent() throws Exception {
        AppRun.server.setAppVersion(15, "商家版更新");
        BusinessHomeActivity home = (BusinessHomeActivity) home(false);
        // The merchant home checks on its own. The update intent carries the notes as
        // "upVersionCont" and the package URL as "upVersionApkUrl", ending in the versioned file
        // name.
        Intent update = started(AppUpVersionActivity.class);
        assertNotNull("merchant home opened no update screen", update);
        assertEquals("商家版更新", update.getStringExtra("upVersionCont"));
        assertTrue(update.getStringExtra("upVersionApkUrl").endsWith("/apk/quanpinzulin-15.apk"));

        // Back on 14 before the merchant settings check, so that check finds no newer version.
        AppRun.server.setAppVersion(14, "");
        home.findViewById(R.id.im_set).performClick();
        BusinessSetActivity set = AppRun.launch(started(BusinessSetActivity.class));
        set.findViewById(R.id.rel_versenupdate_b).performClick();
        AppRun.waitFor(() -> "当前是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
