package app.push.handler;

import android.app.Service;

/**
 * Ends the push handling service once the registration has succeeded.
 */
public class PushServiceHelper {

    public static void finish(Service service) {
        // stopSelf with no id ends the service whatever start requests are still pending.
        service.stopSelf();
    }
}
