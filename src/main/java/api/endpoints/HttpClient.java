/*
 * Sends HTTP requests through one shared OkHttp client and hands each result back on the Android
 * main thread. getInstance lazily creates the single HttpClient; getWithParams builds a
 * form-encoded POST and passes it to enqueue, which runs it asynchronously and posts either the
 * response body text or an error text to the ResultCallback through mainHandler. Success and
 * failure callbacks therefore both run on the main looper, not on OkHttp's worker thread.
 */
package api.endpoints;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.logging.HttpLoggingInterceptor;

import quanpin.ling.com.quanpinzulin.utils.LoggingInterceptor;

public class HttpClient {
  /**
   * Declared volatile so that the unlocked check in getInstance sees a fully constructed client
   * once the reference is set.
   */
  public static volatile HttpClient instance;
  /**
   * Overwritten by every enqueue, so when requests overlap it refers only to the latest call.
   */
  public Call currentCall;
  public Handler mainHandler;
  public final OkHttpClient client;

  public HttpClient() {
    // The response cache lives in an OkHttpCache folder on external storage, resolved once when
    // the instance is built.
    String cacheDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
    File file = new File(cacheDirectory, "OkHttpCache");
    // 配置日志拦截器
    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(
            new HttpLoggingInterceptor.Logger() {
              @Override
              public void log(String s) {
              }
            }
    );
    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    mainHandler = new Handler(Looper.getMainLooper());

    // 配置 HTTP 客户端
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
            .addInterceptor(new LoggingInterceptor())
            .cache(new Cache(file, 10 * 1024 * 1024)) // 缓存设置，10MB
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS);

    client = builder.build();
    // 初始化 Handler
    mainHandler = new Handler(Looper.getMainLooper());

  }

  public static void dispatchFailure(HttpClient httpClient, String errorMessage, ResultCallback callback) {
    httpClient.postFailure(errorMessage, callback);
  }

  public static Handler getMainHandler(HttpClient httpClient) {
    return httpClient.mainHandler;
  }

  public static HttpClient getInstance() {
    // The outer check skips locking once the client exists; the inner check, under the lock, stops
    // two threads that both saw null from creating two clients.
    if (instance == null) {
      synchronized (HttpClient.class) {
        if (instance == null) {
          instance = new HttpClient();
        }
      }
    }
    return instance;
  }
  public final void enqueue(Request request, final ResultCallback callback) {
    currentCall = client.newCall(request);
    currentCall.enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        // Transport errors reach the callback as the exception's toString text.
        dispatchFailure(HttpClient.this, e.toString(), callback);
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        ResponseBody bodyObj = response.body();
        if (bodyObj != null) {
          // string() reads the whole body on the worker thread, so the main-thread callback only
          // receives finished text.
          final String body = bodyObj.string();
          HttpClient.getMainHandler(HttpClient.this).post(new Runnable() {
            @Override
            public void run() {
              callback.onResponse(body);
            }
          });
        } else {
          // A missing body is reported through onFailure with a fixed message instead of
          // onResponse.
          dispatchFailure(HttpClient.this, "网络请求结果为空", callback);
        }
      }
    });
  }

  public void getWithParams(String url, Map<String, String> params, final ResultCallback callback) {
    // An empty URL or a null callback returns silently: no request is sent and no callback runs.
    if (TextUtils.isEmpty(url) || callback == null) {
      return;
    }

    // 构建请求参数
    FormBody.Builder builder = new FormBody.Builder();
    // Null or empty params give an empty form body, but the request is still sent.
    if (params != null && params.size() > 0) {
      for (Map.Entry<String, String> entry : params.entrySet()) {
        builder.add(entry.getKey(), entry.getValue());
      }
    }

    // 构建请求
    Request.Builder requestBuilder = new Request.Builder();
    requestBuilder.url(url);
    // The request is sent as a POST carrying the form body; the parameters are not added to the
    // URL.
    requestBuilder.post(builder.build());
    Request request = requestBuilder.build();

    // 执行请求
    enqueue(request, callback);
  }

  /**
   * Posts to mainHandler so onFailure runs on the main thread, whichever thread reported the
   * error.
   */
  public final void postFailure(final String errorMessage, final ResultCallback callback) {
    mainHandler.post(new Runnable() {
      @Override
      public void run() {
        callback.onFailure(errorMessage);
      }
    });
  }
  public interface ResultCallback {
    void onResponse(String response);
    void onFailure(String error);
  }
}
