/*
 * OkHttp interceptor that lets each request proceed unchanged, then returns a rebuilt response
 * whose body is wrapped in a ProgressResponseBody tied to the stored listener, so reading the body
 * drives progress callbacks. A null body ends in a null-pointer exception instead of passing
 * through.
 */
package net.galletro;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Interceptor;

public final class ProgressInterceptor implements Interceptor {
    public ProgressListener listener;

    public ProgressInterceptor(ProgressListener progressListener) {
        Intrinsics.checkParameterIsNotNull(progressListener, "progressListener");
        this.listener = progressListener;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkParameterIsNotNull(chain, "chain");
        Response response;
        response = chain.proceed(chain.request());
        ResponseBody body;
        Response.Builder builder = response.newBuilder();
        body = response.body();
        if (null == body) {
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkExpressionValueIsNotNull(body, "response.body()!!");
            ResponseBody progressResponseBody = new
                    ProgressResponseBody(body, this.listener);
            // newBuilder keeps the original status and headers; only the body is swapped.
            builder.body(progressResponseBody);
            Response progressResponse = builder.build();
            Intrinsics.checkExpressionValueIsNotNull(progressResponse,
                    "response.newBuilder().bo…rogressListener)).build()");
            return progressResponse;
        }
    }
}
