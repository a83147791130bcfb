package app.push.transport.channel;

import com.xiaomi.xmpush.thrift.a_2;
import com.xiaomi.xmpush.thrift.ai;
import com.xiaomi.xmpush.thrift.u;

/**
 * What the push transport needs from the app's side: the client id it registered under, and a way
 * to send a request.
 */
public interface PushClient {

    String getClientId();

    /**
     * PushRequestSender has the same signature and queues each call.
     */
    void send(ai message, a_2 action, u metaInfo);
}
