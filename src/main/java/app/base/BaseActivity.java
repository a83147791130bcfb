/*
 * Runs a fixed start-up order in onCreate: the content view from getLayoutId, ButterKnife binding,
 * initView, initListener, initData, and last the permission check. A subclass lists its
 * permissions in getRequiredPermissions, and only the missing ones are requested, in one batch.
 * onPermissionGranted fires at once if none are missing, or later from onRequestPermissionsResult
 * only if every requested one was granted. A single denial means it is never called.
 */
package app.base;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout from getLayoutId, binds the views through the
 * screen's ViewBinding, then runs initView, initListener and initData in that order, and asks for
 * getRequiredPermissions; onPermissionGranted runs once all of them are granted.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Lets onRequestPermissionsResult ignore answers to permission requests made elsewhere in the
     * screen.
     */
    private static final int REQUEST_REQUIRED_PERMISSIONS = 0x100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding has to come after setContentView, because the views are looked up in that
        // layout, and before the init hooks that use them.
        ButterKnife.bind(this);
        initView();
        initListener();
        initData();
        checkRequiredPermissions();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initListener();

    public void initData() {
    }

    public String[] getRequiredPermissions() {
        return new String[0];
    }

    public void onPermissionGranted() {
    }

    private void checkRequiredPermissions() {
        String[] permissions = getRequiredPermissions();
        List<String> missing = new ArrayList<>();
        // A null array is handled like an empty one: nothing is missing, so onPermissionGranted
        // runs immediately.
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            onPermissionGranted();
        } else {
            ActivityCompat.requestPermissions(this, missing.toArray(new String[0]), REQUEST_REQUIRED_PERMISSIONS);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array (an interrupted request) does not count as success. For example,
        // results {GRANTED, DENIED} return at the second entry and never reach
        // onPermissionGranted.
        if (requestCode != REQUEST_REQUIRED_PERMISSIONS || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onPermissionGranted();
    }
}
