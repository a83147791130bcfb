/*
 * Sends HTTP requests through one shared OkHttpClient and delivers each result to an
 * OkHttpCallback on the Android main thread. Each public request method builds an OkHttp Request
 * with an empty, form, JSON or multipart body and passes it to doCallEnqueue. doCallEnqueue runs
 * the request asynchronously and posts the body or error text through mHandler. Several methods
 * first check the URL, the callback and connectivity, and some of them also show a toast. The
 * instance is a lazily created singleton whose request methods are synchronized on it. They share
 * mCall, which destroy uses to cancel the latest call.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;

public class OkHttpUtils {

    /**
     * volatile makes a fully constructed instance visible to threads that read it in getInstance
     * without taking the lock.
     */
    public static volatile OkHttpUtils sOkHttpUtils = null;
    /**
     * Built once per instance, so the interceptor and the timeouts are fixed for every request
     * this object sends.
     */
    public final OkHttpClient mOkHttpClient;
    public final String HTTP_CACHES_NAME = "OkHttpCache";
    public final int HTTP_CACHES_SIZE = 10 * 1024 * 1024;// 10M
    public final int HTTP_TIME_OUT = 120;// 120s
    /**
     * Bound to the main looper. Every response and failure reaches the caller as a Runnable posted
     * here.
     */
    public Handler mHandler;
    /**
     * Overwritten by every doCallEnqueue, so it only ever refers to the most recently started
     * call. Earlier calls keep running but can no longer be reached from here.
     */
    public Call mCall;
    public RequestBody requestBody;
    public final String TAG = OkHttpUtils.class.getSimpleName();
    /**
     * Used by the no-argument constructor. It is also the object that constructor locks on.
     */
    public final TokenInterceptor tokenInterceptor = new TokenInterceptor();

    //获取OkHttpUtils的单例模式实例
    public static OkHttpUtils getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (sOkHttpUtils == null) {
            synchronized (OkHttpUtils.class) {
                if (sOkHttpUtils == null) {
                    sOkHttpUtils = new OkHttpUtils();
                }
            }
        }
        return sOkHttpUtils;
    }

    /**
     * The first getInstance call decides the interceptor. A later call with a different
     * interceptor returns the existing instance unchanged.
     */
    public static OkHttpUtils getInstance(TokenInterceptor tokenInterceptor) {
        if (sOkHttpUtils == null) {
            synchronized (OkHttpUtils.class) {
                if (sOkHttpUtils == null) {
                    sOkHttpUtils = new OkHttpUtils(tokenInterceptor);
                }
            }
        }
        return sOkHttpUtils;
    }

    //初始化OkHttpClient对象，配置请求超时等机制
    public OkHttpUtils() {
        synchronized (tokenInterceptor) {
            String sdpath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File cacheFile = new File(sdpath, HTTP_CACHES_NAME);
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                }
            });
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            mHandler = new Handler(Looper.getMainLooper());
            //实例化OkHttpClient
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // Added as an application interceptor, so every request from this client passes
            // through it before going to the network.
            builder.addInterceptor(tokenInterceptor);

            // Each limit of 120 seconds applies separately to connecting, reading and writing, not
            // to the request as a whole.
            builder.connectTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS);
            builder.readTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS);
            builder.writeTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS);

            mOkHttpClient = builder.build();

            mHandler = new Handler(Looper.getMainLooper());
        }

    }

    //初始化OkHttpClient对象，配置请求超时等机制
    public OkHttpUtils(TokenInterceptor tokenInterceptor) {
        synchronized (tokenInterceptor) {
            String sdpath = Environment.getExternalStorageDirectory().getAbsolutePath();
            File cacheFile = new File(sdpath, HTTP_CACHES_NAME);
            HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                }
            });
            logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            mHandler = new Handler(Looper.getMainLooper());
            //实例化OkHttpClient
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The parameter shadows the field here, so this client uses the interceptor that was
            // passed in and not the instance the field creates.
            builder.addInterceptor(tokenInterceptor);
            builder.connectTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS);
            builder.readTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS);
            builder.writeTimeout(HTTP_TIME_OUT, TimeUnit.SECONDS);

            mOkHttpClient = builder.build();

            mHandler = new Handler(Looper.getMainLooper());
        }

    }

    /**
     * Intended for screen teardown. It only reaches the single call held in mCall and the
     * callbacks already queued on the handler.
     */
    public synchronized void destroy() {
        if (mCall != null) {
            mCall.cancel();
        }
        // A null token removes every Runnable queued on the handler so far, so results that have
        // already been posted are never delivered. Results posted after this line are still
        // delivered.
        mHandler.removeCallbacksAndMessages(null);
    }

    public synchronized void doDelete(String url, final Map<String, String> params, final OkHttpCallback callback) {
        // Returns without calling the callback, so the caller gets no signal at all.
        if (TextUtils.isEmpty(url) || callback == null) {
            return;
        }
        // The failure is reported synchronously on the calling thread, and no request is built.
        if (!NetworkUtils.isNetworkConnected()) {
            callback.onFailure("当前设备没有网络连接");
            return;
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        // A null or empty map still produces an empty form body, and the request is still sent.
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // The url-encoded form travels as the body of the DELETE request.
        requestBuilder.delete(formBuilder.build());
        doCallEnqueue(requestBuilder.build(), callback);
    }

    public synchronized void doGet(String url, final OkHttpCallback callback) {
        DateUtil.stringDate3();
        // An empty URL only shows a toast, and the callback is not told.
        if (TextUtils.isEmpty(url) || callback.toString().isEmpty()){
            ToastUtils.getInstance().showToast("当前设备没有连接服务器");
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            // Offline, both a toast and the callback's onFailure fire synchronously.
            ToastUtils.getInstance().showToast("当前设备没有网络连接");
            callback.onFailure("当前设备没有网络连接");
            return;
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        // Request.Builder defaults to GET, so no method call is needed.
        doCallEnqueue(requestBuilder.build(), callback);
    }



    /**
     * OkHttp calls the Callback methods on its own dispatcher thread. That is why every result is
     * handed to the caller through mHandler and not called directly.
     */
    private synchronized void doCallEnqueue(Request request, final OkHttpCallback callBack) {
        // Replacing mCall lets destroy cancel this newest call.
        mCall = mOkHttpClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Receives connection errors, timeouts and calls cancelled through destroy. It
                // forwards the exception text to the caller.
                sendFailureToMain(e.toString(), callBack);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read completely on the background thread. The HTTP status is not
                // checked, so an error page with content reaches onResponse just like a success.
                final String jsonStr = response.body().string();
                // An empty body is turned into a failure message, so onResponse only ever sees
                // non-empty text.
                if (!jsonStr.isEmpty()) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Exceptions from onResponse, including JSONException, are passed
                            // on to onFailure, so a parse error shows up as a failure.
                            try {
                                callBack.onResponse(jsonStr);
                            } catch (Exception e) {
                                callBack.onFailure(e.toString());
                            }
                        }
                    });
                } else {
                    sendFailureToMain("网络请求结果为空", callBack);
                }

            }
        });
    }

    /**
     * Sends the JSON as one multipart form part instead of as the raw request body.
     */
    public synchronized void doJsonPost(String optionStr, String url, String jsonStr, final OkHttpCallback callback) {
        DateUtil.stringDate3();
        if (TextUtils.isEmpty(url) || callback == null) {
            ToastUtils.getInstance().showToast("当前设备没有连接服务器");
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.getInstance().showToast("当前设备没有网络连接");
            callback.onFailure("当前设备没有网络连接");
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The part is named "option", and optionStr becomes its filename. For example, optionStr
        // "a" gives form-data; name="option"; filename="a", with a JSON content type.
        builder.addFormDataPart("option", optionStr, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr));
        RequestBody requestBody = builder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(requestBody);
        doCallEnqueue(requestBuilder.build(), callback);

    }
    /**
     * Posts jsonStr directly as the request body.
     */
    public synchronized void doJsonPost(String url, String jsonStr,  final OkHttpCallback callback) {
        DateUtil.stringDate3();
        if (TextUtils.isEmpty(url) || callback == null) {
            ToastUtils.getInstance().showToast("当前设备没有连接服务器");
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.getInstance().showToast("当前设备没有网络连接");
            callback.onFailure("当前设备没有网络连接");
            return;
        }

        // The explicit utf-8 charset makes OkHttp encode the string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(body);
        doCallEnqueue(requestBuilder.build(), callback);

    }

    /**
     * Unlike doDelete and doPut, this checks no connectivity, so an offline device only hears back
     * later through onFailure from OkHttp. An empty URL or a null callback returns silently.
     */
    public synchronized void doPost(String url, Map<String, String> params, final OkHttpCallback callback) {
        JSON.toJSONString(params);
        DateUtil.stringDate3();
        if (TextUtils.isEmpty(url) || callback == null) {
            return;
        }

        // The entries are url-encoded as key=value pairs. A null or empty map sends an empty form.
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(formBuilder.build());
        doCallEnqueue(requestBuilder.build(), callback);
    }

    /**
     * Performs no URL, callback or network checks before sending. The file goes out as a single
     * part named "image", under its own file name.
     */
    public synchronized void doPostUploadPic(String url, File file, final OkHttpCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        RequestBody requestBody = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(requestBody);
        doCallEnqueue(requestBuilder.build(), callback);
    }

    /**
     * The caller builds the whole multipart body. This method only wraps it in a POST request.
     */
    public synchronized void uploadFiles(String url, MultipartBody multipartBody, final OkHttpCallback callback) {
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(multipartBody);
        doCallEnqueue(requestBuilder.build(), callback);
    }

    /**
     * Performs no URL, callback or network checks. The text field uploadType comes first, followed
     * by the files.
     */
    public synchronized void uploadPic(String url, String uploadType, List<File> files, final OkHttpCallback callback) {
        MultipartBody.Builder requestBuilder = new MultipartBody.Builder();
        requestBuilder.setType(MultipartBody.FORM);//构造表单形式
        requestBuilder.addFormDataPart("uploadType", uploadType);//参数（地址类型）

        //添加可变文件
        //RequestBody.create() 将File文件转换成RequestBody对象
        for (int i = 0; i < files.size(); i++) {
            // Each file is added as another part with the same name, "files", so the server
            // receives a list. An empty list sends only uploadType.
            requestBuilder.addFormDataPart("files", files.get(i).getName(), RequestBody.create(MediaType.parse("image/*"), files.get(i)));
        }
        Request.Builder request = new Request.Builder();
        request.url(url);
        request.post(requestBuilder.build());
        doCallEnqueue(request.build(), callback);
    }

    /**
     * Like doPostUploadPic, but the part is named "files" and an uploadType field is added. It
     * also checks the URL, the callback and connectivity first.
     */
    public synchronized void doPostUploadPicTest(String url,String uploadType, File file, final OkHttpCallback callback) {
        if (TextUtils.isEmpty(url) || callback == null) {
            ToastUtils.getInstance().showToast("当前设备没有连接服务器");
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtils.getInstance().showToast("当前设备没有网络连接");
            callback.onFailure("当前设备没有网络连接");
            return;
        }

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("files", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("uploadType",uploadType);
        RequestBody requestBody = builder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.post(requestBody);
        doCallEnqueue(requestBuilder.build(), callback);
    }

    /**
     * Matches doDelete in its checks and its form building, but sends the form with PUT.
     */
    public synchronized void doPut(String url, final Map<String, String> params, final OkHttpCallback callback) {
        if (TextUtils.isEmpty(url) || callback == null) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected()) {
            callback.onFailure("当前设备没有网络连接");
            return;
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        if (params != null && params.size() > 0) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                formBuilder.add(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url);
        requestBuilder.put(formBuilder.build());
        doCallEnqueue(requestBuilder.build(), callback);
    }

    /**
     * Moves a failure message from OkHttp's thread to the main thread, so callbacks can touch
     * views.
     */
    private synchronized void sendFailureToMain(final String failureInfo, final OkHttpCallback callBack) {

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onFailure(failureInfo);
            }
        });
    }

    /**
     * 接口回调，处理服务器返回的Json格式数据
     */
    public interface OkHttpCallback {
        /**
         * Called on the main thread with the exception text, the empty-body message or an offline
         * message. The offline message is the one case delivered synchronously by the request
         * method itself.
         */
        public abstract void onFailure(String errorInfo);
        /**
         * Called on the main thread with the full, non-empty response body. Any exception it
         * throws is sent on to onFailure.
         */
        void onResponse(String response) throws JSONException;
    }
}
