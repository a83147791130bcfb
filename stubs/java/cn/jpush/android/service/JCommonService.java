// Stand-in for JPush's JCommonService (not served on Maven Central): the service an app extends and
// declares for JPush. The stand-in has no push connection to keep, so it does nothing and binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
