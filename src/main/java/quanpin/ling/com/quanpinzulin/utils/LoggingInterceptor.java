/*
 * Wraps each OkHttp call: it logs the request line before handing the request down the chain, then
 * logs the status code, URL and elapsed time once the response comes back.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request's method and URL and the answer's code and time taken.
 */
public class LoggingInterceptor implements Interceptor {

    public static final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Log.d(TAG, request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // Dividing nanoseconds by 1,000,000 truncates to whole milliseconds, so 2,499,999 ns logs
        // as 2 ms; if proceed throws, nothing more is logged.
        Log.d(TAG, response.code() + " " + request.url() + " in " + (System.nanoTime() - start) / 1000000 + " ms");
        return response;
    }
}
