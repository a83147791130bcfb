package app.push.handler;

import android.content.Context;

import com.xiaomi.xmpush.thrift.a_2;
import com.xiaomi.xmpush.thrift.ai;
import com.xiaomi.xmpush.thrift.u;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Sends requests to the push service. The Xiaomi push channel is not part of this build, so the
 * requests wait in the order sent until a channel takes them.
 */
public class PushRequestSender {

    private static PushRequestSender instance;

    /**
     * Unbounded. Each send adds one entry holding its three arguments in call order, and any
     * thread may add or poll without locking.
     */
    public final ConcurrentLinkedQueue<Object[]> pending = new ConcurrentLinkedQueue<>();

    /**
     * The context is ignored; all callers share one queue.
     */
    public static synchronized PushRequestSender getInstance(Context context) {
        if (instance == null) {
            instance = new PushRequestSender();
        }
        return instance;
    }

    public void send(ai message, a_2 action, u metaInfo) {
        pending.add(new Object[] {message, action, metaInfo});
    }
}
