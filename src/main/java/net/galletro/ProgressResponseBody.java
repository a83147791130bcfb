package net.galletro;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.IOException;

import l.c0;
import l.v;

import m.e_2;
import m.g_2;
import m.k_2;
import m.q_2;

public final class ProgressResponseBody extends c0 {
    public e_2 bufferedSource;
    public c0 responseBody;
    public ProgressListener progressListener;
    public ProgressHandler handler;

    public ProgressResponseBody(c0 responseBody, ProgressListener progressListener) {
        super();
        h.g.c.e_2.c(responseBody, "responseBody");
        h.g.c.e_2.c(progressListener, "progressListener");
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
    public v M() {
        return this.responseBody.M();
    }

    @Override
    public e_2 P() {
        if (this.bufferedSource == null) {
            e_2 originalSource = this.responseBody.P();
            h.g.c.e_2.b(originalSource, "responseBody.source()");
            this.bufferedSource = k_2.d(wrapSource(originalSource));
        }
        e_2 source = this.bufferedSource;
        if (source != null) {
            return source;
        } else {
            h.g.c.e_2.g();
            throw null;
        }
    }

    public final ProgressHandler getHandler() {
        return this.handler;
    }

    /**
     * 重新包装Okio的Source，用于获取下载的进度
     */
    public final q_2 wrapSource(q_2 source) {
        return new g_2(source) {
            public long totalBytes;

            @Override
            public long w(m.c_2 sink, long byteCount) throws IOException {
                h.g.c.e_2.c(sink, "sink");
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
            h.g.c.e_2.c(listener, "listener");
            this.listener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            h.g.c.e_2.c(msg, "msg");
            this.listener.onProgress(msg.what);
        }
    }


}
