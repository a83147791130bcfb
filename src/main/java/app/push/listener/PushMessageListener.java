/*
 * Callback that gets a batch of messages, passed together with an app ID and a package name.
 */
package app.push.listener;

import com.xiaomi.xmpush.thrift.f_2;

import java.util.List;

/**
 * 接受消息的监听类
 *
 */
public interface PushMessageListener {
	void onMessages(List<f_2> list, String appId, String packageName);
}
