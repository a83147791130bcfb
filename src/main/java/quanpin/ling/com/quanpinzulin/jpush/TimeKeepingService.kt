/*
 * A bound service that hands clients a Messenger whose handler dispatches on each message's what
 * code. When destroyed, it sends an explicit broadcast to a named receiver class. Because
 * onStartCommand returns START_STICKY, the system recreates the service if it is killed while
 * started.
 */
package quanpin.ling.com.quanpinzulin.jpush

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger

/**
 * 计时服务
 */
class TimeKeepingService : Service() {

    /**
     * Handler has no Looper argument, so it binds to the looper of the thread that builds the
     * service, which is the main thread.
     */
    private val handler = ServiceHandler()
    private val messenger = Messenger(handler)

    override fun onBind(intent: Intent): IBinder {
        return messenger.binder
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()

        val intent = Intent("com.huaxi.reader.TIME_KEEP")
        intent.`package` = "com.huaxi.reader.receiver"
        intent.component = ComponentName(this, "com.huaxi.reader.receiver.TimeKeepReceiver")
        sendBroadcast(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return Service.START_STICKY
    }

    companion object {

        val timeKeepMsg: Int
            get() = MSG_TIME_KEEP

        private val MSG_TIME_KEEP = 0x0002
    }

    class ServiceHandler : Handler() {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            when (msg.what) {
                // A message whose what equals timeKeepMsg (2) must carry a Bundle in obj, or the
                // cast throws.
                timeKeepMsg -> {
                    val bundle = msg.obj as Bundle
                }
            }
        }
    }
}
