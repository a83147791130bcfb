package quanpin.ling.com.quanpinzulin.rong;

import android.util.Log;

import io.rong.imlib.RongIMClient;

/**
 * Connection status listener that App sets on RongIM; it logs each status change.
 */
public class RongConnectionListener implements RongIMClient.ConnectionStatusListener {

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // This only logs; no status leads to any other action here.
        Log.i("RongConnectionListener", "connection status: " + connectionStatus);
    }
}
