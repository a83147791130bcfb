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
    public BufferedSource bufferedSource;
    public ResponseBody responseBody;
    public ProgressListener progressListener;
    public ProgressHandler handler;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        super();
        kotlin.jvm.internal.Intrinsics.c(responseBody, "responseBody");
        kotlin.jvm.internal.Intrinsics.c(progressListener, "progressListener");
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.handler = new ProgressHandler(progressListener);
    }

    /**
     * 响应体的字节长度
     */
    @Override
    public long L() {
        return this.responseBody.L();
    }

    /**
     * 响应体的类型
     */
    @Override
    public MediaType M() {
        return this.responseBody.M();
    }

    @Override
    public BufferedSource P() {
        if (this.bufferedSource == null) {
            BufferedSource originalSource = this.responseBody.P();
            kotlin.jvm.internal.Intrinsics.b(originalSource, "responseBody.source()");
            this.bufferedSource = Okio.d(wrapSource(originalSource));
        }
        BufferedSource source = this.bufferedSource;
        if (source != null) {
            return source;
        } else {
            kotlin.jvm.internal.Intrinsics.g();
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
            public long w(okio.Buffer sink, long byteCount) throws IOException {
                kotlin.jvm.internal.Intrinsics.c(sink, "sink");
                long bytesRead = super.w(sink, byteCount);
                totalBytes += bytesRead != -1L ? bytesRead : 0L;

                int progress = (int) (totalBytes * 100 / ProgressResponseBody.this.L());
                ProgressResponseBody.this.getHandler().sendEmptyMessage(progress);
                return bytesRead;
            }
        };
    }

    public static final class ProgressHandler extends Handler {
        public ProgressListener listener;

        public ProgressHandler(ProgressListener listener) {
            super(Looper.getMainLooper());
            kotlin.jvm.internal.Intrinsics.c(listener, "listener");
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            kotlin.jvm.internal.Intrinsics.c(msg, "msg");
            this.listener.onProgress(msg.what);
        }
    }


}
