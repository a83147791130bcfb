package net.galletro;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

public final class ProgressInterceptor implements Interceptor {
    public ProgressListener listener;

    public ProgressInterceptor(ProgressListener progressListener) {
        Intrinsics.c(progressListener, "progressListener");
        this.listener = progressListener;
    }

    @Override
    public Response intercept(Interceptor.a_2 chain) throws IOException {
        Intrinsics.c(chain, "chain");
        Response response;
        response = chain.d(chain.e());
        ResponseBody body;
        Response.a_2 builder = response.S();
        body = response.I();
        if (null == body) {
            Intrinsics.g();
            throw null;
        } else {
            Intrinsics.b(body, "response.body()!!");
            ResponseBody progressResponseBody = new
                    ProgressResponseBody(body, this.listener);
            builder.b(progressResponseBody);
            Response progressResponse = builder.c();
            Intrinsics.b(progressResponse,
                    "response.newBuilder().bo…rogressListener)).build()");
            return progressResponse;
        }
    }
}
