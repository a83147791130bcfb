package net.galletro;

import java.io.IOException;

import app.reflect.support.e_2;

import l.b0;
import l.c0;
import l.u;

public final class ProgressInterceptor implements u {
    public ProgressListener listener;

    public ProgressInterceptor(ProgressListener progressListener) {
        e_2.c(progressListener, "progressListener");
        this.listener = progressListener;
    }

    @Override
    public b0 intercept(u.a_2 chain) throws IOException {
        e_2.c(chain, "chain");
        b0 response;
        response = chain.d(chain.e());
        c0 body;
        b0.a_2 builder = response.S();
        body = response.I();
        if (null == body) {
            e_2.g();
            throw null;
        } else {
            e_2.b(body, "response.body()!!");
            c0 progressResponseBody = new
                    ProgressResponseBody(body, this.listener);
            builder.b(progressResponseBody);
            b0 progressResponse = builder.c();
            e_2.b(progressResponse,
                    "response.newBuilder().bo…rogressListener)).build()");
            return progressResponse;
        }
    }
}
