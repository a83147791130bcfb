/*
 * Maps small integer request codes to Android runtime permissions and drives the request flow
 * around them. The requestPermissions array is indexed by the CODE_ constants, so
 * requestPermission looks up one permission by its code, asks the system only when it is not yet
 * granted on API 23 or later, and otherwise calls the PermissionGrant callback at once. The
 * activity must pass its onRequestPermissionsResult arguments to requestPermissionsResult, which
 * calls the callback on grant or, on denial, shows a dialog offering the app's settings page. Code
 * 100 routes to requestMultiResult for batched requests, and getNoGrantedPermission scans the
 * whole table to split ungranted permissions by whether a rationale should be shown.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import quanpin.ling.com.quanpinzulin.R;

public class PermissionsChecker {

    public static final int CODE_RECORD_AUDIO = 0;
    public static final int CODE_GET_ACCOUNTS = 1;
    public static final int CODE_READ_PHONE_STATE = 2;
    public static final int CODE_CALL_PHONE = 3;
    public static final int CODE_CAMERA = 4;
    public static final int CODE_ACCESS_FINE_LOCATION = 5;//定位
    public static final int CODE_ACCESS_COARSE_LOCATION = 6;//定位
    public static final int CODE_READ_EXTERNAL_STORAGE = 7;//sdcard 读取
    public static final int CODE_WRITE_EXTERNAL_STORAGE = 8;//sdcard 写入
    public static final int MY_CODE_READ_EXTERNAL_STORAGE = 9;//sdcard 读取
    public static final int MY_CODE_WRITE_EXTERNAL_STORAGE = 10;//sdcard 写入
    /**
     * Lies outside the index range of requestPermissions (0 to 10), so requestPermissionsResult
     * can tell batched results apart from single-permission codes.
     */
    public static final int CODE_MULTI_PERMISSION = 100;

    public final static String TAG = "PermissionsChecker";


    public static final String PERMISSION_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;
    public static final String PERMISSION_GET_ACCOUNTS = Manifest.permission.GET_ACCOUNTS;
    public static final String PERMISSION_READ_PHONE_STATE = Manifest.permission.READ_PHONE_STATE;
    public static final String PERMISSION_CALL_PHONE = Manifest.permission.CALL_PHONE;
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;
    public static final String PERMISSION_ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    public static final String PERMISSION_ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String PERMISSION_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;
    public static final String PERMISSION_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Entry i is the permission for request code i, so this order must match the CODE_ constants;
     * entries 9 and 10 repeat the storage permissions of entries 7 and 8.
     */
    public static final String[] requestPermissions = new String[]{
            PERMISSION_RECORD_AUDIO,
            PERMISSION_GET_ACCOUNTS,
            PERMISSION_READ_PHONE_STATE,
            PERMISSION_CALL_PHONE,
            PERMISSION_CAMERA,
            PERMISSION_ACCESS_FINE_LOCATION,
            PERMISSION_ACCESS_COARSE_LOCATION,
            PERMISSION_READ_EXTERNAL_STORAGE,
            PERMISSION_WRITE_EXTERNAL_STORAGE,
            PERMISSION_READ_EXTERNAL_STORAGE,
            PERMISSION_WRITE_EXTERNAL_STORAGE

    };


    /**
     * Receives the request code once its permission is known to be granted, or
     * CODE_MULTI_PERMISSION when every permission in a batch was granted.
     */
    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * With isRequest true, collects ungranted permissions for which the system says a rationale
     * should be shown; with false, the ungranted ones for which it says not. Granted permissions
     * never appear, and since the table holds the storage permissions twice, an ungranted storage
     * permission is added twice. Returns null after a toast if the permission check throws.
     */
    public static ArrayList<String> getNoGrantedPermission(Activity activity, boolean isRequest) {
        ArrayList<String> permissions = new ArrayList<>();
        for (int i = 0; i < requestPermissions.length; i++) {
            String permission = requestPermissions[i];
            int checkSelfPermission = -1;
            try {
                checkSelfPermission = ContextCompat.checkSelfPermission(activity, permission);
            } catch (RuntimeException t) {
                Toast.makeText(activity,
                        "please open those permission",
                        Toast.LENGTH_SHORT).show();

                return null;
            }

            if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    if (isRequest) permissions.add(permission);
                } else {
                    if (!isRequest) permissions.add(permission);
                }
            }
        }
        return permissions;
    }

    /**
     * Only the OK button opens this app's system details settings page, where the user can grant
     * permissions by hand; Cancel just closes the dialog.
     */
    public static void openSettingActivity(final Activity activity, String message) {
        showMessageOKCancel(activity, message, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                activity.startActivity(intent);
            }
        });
    }

    public static void requestPermission(Activity activity, int requestCode, PermissionGrant permissionGrant) {
        if (activity == null) {
            return;
        }

        if (requestCode < 0 || requestCode >= requestPermissions.length) {
            return;
        }
        String permission = requestPermissions[requestCode];
        // Below API 23 permissions are granted at install time, so the callback fires without any
        // system check.
        if (Build.VERSION.SDK_INT < 23) {
            permissionGrant.onPermissionGranted(requestCode);
            return;
        }

        int checkSelfPermission = -1;
        try {
            checkSelfPermission = ContextCompat.checkSelfPermission(activity, permission);
        } catch (RuntimeException t) {
            Toast.makeText(activity,
                    "please open this permission",
                    Toast.LENGTH_SHORT).show();
            return;
        }

        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            // The system answers later through the activity's onRequestPermissionsResult with this
            // same requestCode, which must be handed to requestPermissionsResult to reach the
            // callback.
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        } else {
            permissionGrant.onPermissionGranted(requestCode);
        }
    }

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults, PermissionGrant permissionGrant) {
        if (activity == null) {
            return;
        }

        if (requestCode == CODE_MULTI_PERMISSION) {
            requestMultiResult(activity, permissions, grantResults, permissionGrant);
            return;
        }
        if (requestCode < 0 || requestCode >= requestPermissions.length) {
            Toast.makeText(activity, "illegal requestCode:" + requestCode, Toast.LENGTH_SHORT).show();
            return;
        }
        // Exactly one granted result counts as success; an empty result array, as after a
        // cancelled request, takes the denial path and opens the settings dialog.
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            permissionGrant.onPermissionGranted(requestCode);
        } else {
            // Takes the dialog text from R.array.permissions at the request code's index, so that
            // resource array needs an entry for every index of requestPermissions.
            openSettingActivity(activity, activity.getResources().getStringArray(R.array.permissions)[requestCode]);
        }
    }

    /**
     * permissions and grantResults are parallel arrays, and grantResults must be at least as long.
     * Empty arrays mean the request was cancelled, so nothing is reported.
     */
    public static void requestMultiResult(Activity activity, String[] permissions, int[] grantResults, PermissionGrant permissionGrant) {
        if (activity == null) {
            return;
        }

        // Permissions and grantResults are read at the same index, so grantResults must be at
        // least as long as permissions.
        if (permissions.length == 0 || grantResults.length == 0) {
            return;
        }

        Map<String, Integer> perms = new HashMap<String, Integer>();

        ArrayList<String> noPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            perms.put(permissions[i], grantResults[i]);

            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                noPermissions.add(permissions[i]);
            }
        }

        // Example: permissions CAMERA and CALL_PHONE with results 0 and -1 leave CALL_PHONE in
        // noPermissions and open the settings dialog; the callback fires only when no result is a
        // denial.
        if (noPermissions.size() == 0) {//权限 全部  允许
            Toast.makeText(activity, "all permission success" + noPermissions, Toast.LENGTH_SHORT).show();
            permissionGrant.onPermissionGranted(CODE_MULTI_PERMISSION);
        } else {//拒绝 权限
            openSettingActivity(activity, "those permission need granted!");
        }
    }

    /**
     * The negative button has no listener, so it only closes the dialog; the positive button runs
     * okListener.
     */
    public static void showMessageOKCancel(final Activity context, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", okListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
