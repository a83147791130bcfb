/*
 * Tracks live activities through lifecycle callbacks registered by the first getInstance call.
 * Each activity is added when created and dropped when destroyed, so removerAll can finish them on
 * demand.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import quanpin.ling.com.quanpinzulin.application.App;

/**
 * Keeps the open screens (it follows the application's activity lifecycle from its first use)
 * and closes them all, or all but the screens of one class.
 */
public class ExitAllActivityUtil {

    public static ExitAllActivityUtil sInstance;
    public final List<Activity> activities = new ArrayList<>();

    /**
     * Synchronized so the callbacks are registered only once. sInstance.tracker is already set at
     * registration because field initializers run during construction.
     */
    public static synchronized ExitAllActivityUtil getInstance() {
        if (sInstance == null) {
            sInstance = new ExitAllActivityUtil();
            ((Application) App.getInstance()).registerActivityLifecycleCallbacks(sInstance.tracker);
        }
        return sInstance;
    }

    public void removerAll() {
        removerAll(null);
    }

    public void removerAll(Class<?> keep) {
        // Loops over a copy, so the list can change while activities finish without breaking the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // A null keep finishes every tracked activity. isInstance also matches subclasses, so
            // passing a home screen class leaves open only instances of that class and its
            // subclasses.
            if (keep == null || !keep.isInstance(activity)) {
                activity.finish();
            }
        }
    }

    private final Application.ActivityLifecycleCallbacks tracker = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };
}
