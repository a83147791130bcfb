package quanpin.ling.com.quanpinzulin.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread Handler shared by one screen at a time: initHandler ties it to the screen's
 * listener, sendWhatHandler posts a message that reaches the listener's onHandleMessage.
 */
public class CommonHandlerPresenter {

    /**
     * There is one static Companion, so a later initHandler replaces the handler. Messages already
     * queued on the old handler still reach its own listener.
     */
    public static final Companion Companion = new Companion();

    public interface IHandlerListener {
        void onHandleMessage(Message msg);
    }

    public static final class Companion {
        private Handler handler;

        private Companion() {
        }

        public void initHandler(Activity activity, IHandlerListener listener) {
            // The listener is held weakly so a delayed message does not keep the screen alive.
            // Once the listener is collected, the message is dropped.
            final WeakReference<IHandlerListener> target = new WeakReference<>(listener);
            handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    IHandlerListener current = target.get();
                    if (current != null) {
                        current.onHandleMessage(msg);
                    }
                }
            };
        }

        public void sendWhatHandler(int what, long delayMillis) {
            // Messages sent before initHandler are dropped.
            if (handler != null) {
                handler.sendEmptyMessageDelayed(what, delayMillis);
            }
        }
    }
}
