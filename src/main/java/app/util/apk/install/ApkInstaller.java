package app.util.apk.install;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;

import quanpin.ling.com.quanpinzulin.application.App;

/**
 * Hands a downloaded APK to the system installer; from Android 7 on the file is shared through
 * the app's FileProvider ("<package>.FileProvider").
 */
public class ApkInstaller {

    public static void install(File apkFile) {
        Context context = App.getInstance();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The context is the application, not an activity, and starting an activity from it
        // without NEW_TASK throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match the FileProvider declaration, and the file must lie under
            // its configured paths, or getUriForFile throws.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
