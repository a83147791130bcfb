/*
 * Shows short toasts through one lazily created, app-wide instance that reuses a single Toast. A
 * new message replaces the text of the current toast instead of stacking another one. init must be
 * called with a Context before the first showToast, because the Toast is built from that weakly
 * held Context.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

/**
 *  弹框封装
 */
public class ToastUtils {
    public static volatile ToastUtils sToastUtils;
    public Toast mToast;
    public WeakReference<Context> mWeakReference;

    /**
     * Double-checked locking; the volatile field makes the instance fully visible to other threads
     * once it is published.
     */
    public static ToastUtils getInstance() {
        if (sToastUtils == null) {
            synchronized (ToastUtils.class) {
                if (sToastUtils == null) {
                    sToastUtils = new ToastUtils();
                }
            }
        }
        return sToastUtils;
    }

    public void init(Context context) {
        mWeakReference = new WeakReference<>(context);
    }

    @SuppressLint("ShowToast")
    public void showToast(int msgId) {
        if (mToast == null) {
            // The Toast is created only on the first call; later calls just change its text, so
            // only the Context present at that first call is used.
            mToast = Toast.makeText(mWeakReference.get(), msgId, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msgId);
        }
        mToast.show();
    }

    @SuppressLint("ShowToast")
    public void showToast(String msgId) {
        if (mToast == null) {
            mToast = Toast.makeText(mWeakReference.get(), msgId, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(msgId);
        }
        mToast.show();
    }
}
