/*
 * Wraps Android's CountDownTimer so that each tick and the final finish are passed to an
 * ICountDownListener given at construction. When no listener is set, both events are dropped.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.os.CountDownTimer;

/**
 * 自定义CountDownTimer计时器，可设置此对象的监听器
 */
public class MyCountDownTimer extends CountDownTimer {

    /**
     * Public and checked on every callback, so the listener can be replaced or cleared while the
     * timer runs.
     */
    public ICountDownListener mICountDownListener;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, ICountDownListener iCountDownListener) {
        super(millisInFuture, countDownInterval);
        mICountDownListener = iCountDownListener;
    }

    //计时完毕时触发
    @Override
    public void onFinish() {
        if (null != mICountDownListener) {
            mICountDownListener.onFinish();
        }
    }

    //计时过程显示
    @Override
    public void onTick(long millisUntilFinished) {
        if (null != mICountDownListener) {
            mICountDownListener.onTick(millisUntilFinished);
        }
    }

    /**
     * Implemented by the caller. Both methods are called from the base CountDownTimer's onTick and
     * onFinish.
     */
    public interface ICountDownListener {
        /**
         * 倒计时结束
         */
        void onFinish();

        /**
         * 倒计时回调
         */
        void onTick(long millisUntilFinished);
    }

}
