/*
 * Checks runtime permissions and asks the user for them from an Activity when any one of them is
 * denied.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 权限信息
 */
public class PermissionUtils {

    // SD卡读取。
    public static final String MANIFES_READ_EXTERNAL_STORAGE =
            "android.permission.READ_EXTERNAL_STORAGE";
    // SD卡写入。
    public static final String MANIFES_WRITE_EXTERNAL_STORAGE =
            "android.permission.WRITE_EXTERNAL_STORAGE";
    // 拍照。
    public static final String MANIFES_CAMERA =
            "android.permission.CAMERA";
    // 拨打电话。
    public static final String MANIFES_CALL_PHONE =
            "android.permission.CALL_PHONE";
    // 读取短信。
    public static final String MANIFES_READ_SMS =
            "android.permission.READ_SMS";

    /**
     * The Activity receives this code in its permission result callback.
     */
    public static int PERMISSION_REQUEST_CODE = 500;
    /**
     * Lists four permissions. The READ_SMS constant is not among them.
     */
    public static String[] PERMISSIONS = {
            //拨打电话
            MANIFES_CALL_PHONE,
            // 照相
            MANIFES_CAMERA,
            // 相册
            MANIFES_READ_EXTERNAL_STORAGE,
            // 外部存储写入
            MANIFES_WRITE_EXTERNAL_STORAGE};
    public Context context;

    /**
     * Must be an Activity whenever a request is actually made, because requestPermissions casts
     * it.
     */
    public PermissionUtils(Context context) {
        this.context = context;
    }

    /**
     * 判断是否缺少权限
     */
    private boolean lacksPermission(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * 循环判断全部权限有么有同意
     */
    private boolean lacksPermissions(String... permissions) {
        // Stops at the first denied permission. An empty list returns false, so nothing is
        // requested.
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * beginRequestPermissions
     */
    private void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions((Activity) context, permissions, PERMISSION_REQUEST_CODE);
    }

    //检测需要请求的权限，如果需要请求就执行请求，不需要就不请求
    public void checkPermissions(String... permissions) {
        // Runtime checks only apply from API 23. Below that nothing is requested. When any one is
        // missing, the whole list is requested again, including those already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && lacksPermissions(permissions)) {
            requestPermissions(permissions);
        }
    }

}
