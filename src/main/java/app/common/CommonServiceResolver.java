package app.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;

import cn.jpush.android.service.JCommonService;

/**
 * Finds the app's own service that extends JPush's JCommonService (declared in the manifest).
 */
public class CommonServiceResolver {

    /** Its class name, or null when the app declares none. */
    public static String findCommonServiceClass(Context context) throws PackageManager.NameNotFoundException {
        // Without GET_SERVICES the services array stays null and nothing is found.
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES);
        if (info.services != null) {
            for (ServiceInfo service : info.services) {
                try {
                    // The first declared match wins. Class.forName also runs the static
                    // initialisers of each class it loads.
                    if (JCommonService.class.isAssignableFrom(Class.forName(service.name))) {
                        return service.name;
                    }
                } catch (ClassNotFoundException e) {
                    // declared but not in this build: not the one
                }
            }
        }
        return null;
    }
}
