/*
 * Wraps an OkHttp response body so that each read through its source adds to a byte counter and
 * posts the percent done to a main-looper handler, which passes it to the listener's onProgress.
 * Length and type are delegated to the wrapped body. The counting source is created on the first
 * source() call and reused afterwards, so all reads share one counter.
 */
package net.galletro;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

import okhttp3.ResponseBody;
import okhttp3.MediaType;

import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public final class ProgressResponseBody extends ResponseBody {
    /**
     * Null until the first source() call, then the single buffered, counting source handed to
     * every caller.
     */
    public BufferedSource bufferedSource;
    public ResponseBody responseBody;
    public ProgressListener progressListener;
    public ProgressHandler handler;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        super();
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(responseBody, "responseBody");
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(progressListener, "progressListener");
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.handler = new ProgressHandler(progressListener);
    }

    /**
     * 响应体的字节长度
     */
    @Override
    public long contentLength() {
        return this.responseBody.contentLength();
    }

    /**
     * 响应体的类型
     */
    @Override
    public MediaType contentType() {
        return this.responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (this.bufferedSource == null) {
            BufferedSource originalSource = this.responseBody.source();
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(originalSource, "responseBody.source()");
            // Counting sits beneath the buffer, so progress reflects bytes pulled from the network
            // into the buffer, which can run ahead of what the caller has consumed.
            this.bufferedSource = Okio.buffer(wrapSource(originalSource));
        }
        BufferedSource source = this.bufferedSource;
        if (source != null) {
            return source;
        } else {
            kotlin.jvm.internal.Intrinsics.throwNpe();
            throw null;
        }
    }

    public final ProgressHandler getHandler() {
        return this.handler;
    }

    /**
     * 重新包装Okio的Source，用于获取下载的进度
     */
    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            public long totalBytes;

            @Override
            public long read(okio.Buffer sink, long byteCount) throws IOException {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(sink, "sink");
                long bytesRead = super.read(sink, byteCount);
                // The end-of-stream result -1 adds nothing. Example: after reads of 4096 and 4096
                // bytes of an 8192-byte body, totalBytes is 8192.
                totalBytes += bytesRead != -1L ? bytesRead : 0L;

                long contentLength = ProgressResponseBody.this.contentLength();
                // An unknown length (-1) or zero skips the message, which avoids dividing by zero
                // but means such bodies report no progress.
                if (contentLength > 0L) {
                    int progress = (int) (totalBytes * 100 / contentLength);
                    // The percent travels as the message's what; one message per read, so the same
                    // value can arrive several times.
                    ProgressResponseBody.this.getHandler().sendEmptyMessage(progress);
                }
                return bytesRead;
            }
        };
    }

    public static final class ProgressHandler extends Handler {
        public ProgressListener listener;

        public ProgressHandler(ProgressListener listener) {
            // Bound to the main looper, so onProgress runs on the UI thread whichever thread reads
            // the body.
            super(Looper.getMainLooper());
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(listener, "listener");
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(msg, "msg");
            this.listener.onProgress(msg.what);
        }
    }


}
