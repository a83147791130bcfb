/*
 * Implements PushClient by delegating to this package's singletons. The client id comes from
 * PushConfigStore and sends go to PushRequestSender, each looked up with the stored context on
 * every call.
 */
package app.push.handler;

import android.content.Context;

import app.push.transport.channel.PushClient;

import com.xiaomi.xmpush.thrift.ai;

public class PushClientAdapter implements PushClient {

    public Context context;

    public PushClientAdapter(Context context) {
        this.context = context;
    }

    @Override
    public String getClientId() {
        return PushConfigStore.getInstance(context).getClientId();
    }

    @Override
    public void send(ai message, com.xiaomi.xmpush.thrift.a_2 action, com.xiaomi.xmpush.thrift.u metaInfo) {
        PushRequestSender.getInstance(context).send(message, action, metaInfo);
    }
}
