/*
 * Download lifecycle callbacks; ProgressResponseBody calls only onProgress, on the main thread,
 * with a whole percent.
 */
package net.galletro;

public interface ProgressListener {

    public abstract void onStart();

    public abstract void onProgress(int process);

    public abstract void onSuccess(String path);

    public abstract void onError(String msg);

    public abstract void onFinish();
}
