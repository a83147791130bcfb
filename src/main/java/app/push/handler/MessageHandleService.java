/*
 * Hands queued push tasks, each pairing an Intent with a PushMessageReceiver, to that receiver on
 * the IntentService worker thread. Callers enqueue a task into the shared static queue, then start
 * the service. Each onHandleIntent polls one task in FIFO order, decodes its intent or reads a
 * command result, and calls the matching receiver callbacks. Runtime exceptions during dispatch
 * are logged and not rethrown.
 */
package app.push.handler;

import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.text.TextUtils;

import app.push.common.util.log.PushLog;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageHandler;

import java.util.concurrent.ConcurrentLinkedQueue;

public class MessageHandleService extends IntentService {

    public MessageHandleService() {
        super("MessageHandleThread");
    }

    /**
     * Static and shared across threads, so enqueue can run on any thread while the worker polls,
     * with no locking.
     */
    public static ConcurrentLinkedQueue<MessageTask> taskQueue = new ConcurrentLinkedQueue();

    /**
     * Null tasks are dropped, so a null from poll always means the queue is empty.
     */
    public static void enqueue(MessageTask message) {
        if (message != null)
            MessageHandleService.taskQueue.add(message);
    }

    /**
     * requestIntent is only checked for null; the data handled comes from the polled task's own
     * intent. An empty queue makes the call do nothing.
     */
    public static void dispatchIntent(Service service, Intent requestIntent) {
        if (requestIntent == null)
            return;
        try {
            MessageTask task = taskQueue.poll();
            if (task == null)
                return;
            final PushMessageReceiver receiver = task.getHandler();
            final Intent intent = task.getIntent();
            // type 1 carries a message to decode, type 3 a command result in the extras
            int messageType = intent.getIntExtra("message_type", 1);
            switch (messageType) {
                case 1:
                    PushMessageHandler.PushMessageInterface pushMessage;
                    pushMessage = MessageDecoder.getInstance(service).decode(intent);
                    // A message that fails to decode ends handling with no callback.
                    if (pushMessage == null)
                        return;
                    if (pushMessage instanceof MiPushMessage) {
                        MiPushMessage message = (MiPushMessage) pushMessage;
                        // Already-arrived messages skip onReceiveMessage but still reach the
                        // pass-through or notification callbacks. For example, a fresh
                        // pass-through message gets onReceiveMessage, then
                        // onReceivePassThroughMessage.
                        if (!message.isArrivedMessage())
                            receiver.onReceiveMessage(service, message);
                        if (message.getPassThrough() == 1) {
                            receiver.onReceivePassThroughMessage(service, message);
                            return;
                        }
                        // A message with notified set counts as a click; otherwise it counts as an
                        // arrival.
                        if (message.isNotified())
                            receiver.onNotificationMessageClicked(service, message);
                        else
                            receiver.onNotificationMessageArrived(service, message);
                        return;
                    }
                    if (!(pushMessage instanceof MiPushCommandMessage))
                        return;
                    MiPushCommandMessage commandMessage = (MiPushCommandMessage) pushMessage;
                    receiver.onCommandResult(service, commandMessage);
                    // Only a register command also gets onReceiveRegisterResult, after
                    // onCommandResult.
                    if (!TextUtils.equals(commandMessage.getCommand(), "register"))
                        return;
                    receiver.onReceiveRegisterResult(service, commandMessage);
                    if (commandMessage.getResultCode() != 0)
                        return;
                    break;
                case 3:
                    // If the extra is not a MiPushCommandMessage, the cast throws
                    // ClassCastException, which the catch below logs.
                    MiPushCommandMessage command = (MiPushCommandMessage) intent.getSerializableExtra("key_command");
                    receiver.onCommandResult(service, command);
                    if (!TextUtils.equals(command.getCommand(), "register"))
                        return;
                    receiver.onReceiveRegisterResult(service, command);
                    if (command.getResultCode() != 0)
                        return;
                    break;
                default:
                    return;
            }
            // Only reached by a register result with code 0, from either message type; every other
            // path returns first.
            PushServiceHelper.finish(service);
        } catch (RuntimeException e) {
            // By now the task has already left the queue, so a failed task is not retried.
            PushLog.logError(e);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        // The IntentService runs intents one at a time on a single worker thread, so tasks are
        // dispatched one after another.
        dispatchIntent(this, intent);
    }

    public static class MessageTask {

        public PushMessageReceiver handler;
        public Intent intent;

        public MessageTask(Intent intent, PushMessageReceiver handler) {
            this.handler = handler;
            this.intent = intent;
        }

        public PushMessageReceiver getHandler() {
            return handler;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
