/*
 * Downloads a file from a URL into a directory and reports progress through one ProgressListener.
 * A lazily built OkHttpClient carries a network interceptor made from that listener, and a lazily
 * built Retrofit uses that client to create the DownloadApi call. The request runs on the IO
 * scheduler, where the response body becomes a stream that is copied to disk. The listener's
 * success, error and finish callbacks then run on the Android main thread. Each subscription goes
 * into the caller's CompositeDisposable, so the caller can cancel it.
 */
package quanpin.ling.com.quanpinzulin.install.download

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import api.endpoints.ApiEndpoints
import net.galletro.DownloadApi
import net.galletro.ProgressInterceptor
import net.galletro.ProgressListener
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * 文件下载工具类
 */


class DownloadUtil(val listener: ProgressListener) {

    /**
     * Reading okHttpClient here builds the client lazy first, so both objects are created on the
     * first download and reused after that.
     */
    private val retrofitLazy: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(ApiEndpoints.getBaseUrl())
                .build()
    }

    private val okHttpClientLazy: Lazy<OkHttpClient> = lazy {
        // The 10-second timeouts apply to connecting and to each single read, not to the whole
        // transfer.
        OkHttpClient.Builder()
                .addNetworkInterceptor(ProgressInterceptor(listener))
                .retryOnConnectionFailure(true)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build()
    }

    private val retrofit: Retrofit
        get() = retrofitLazy.value

    private val okHttpClient: OkHttpClient
        get() = okHttpClientLazy.value

    //将响应体转换为输入流
    private object ResponseStreamMapper : Function<ResponseBody, InputStream> {
        override fun apply(responseBody: ResponseBody): InputStream {
            return responseBody.byteStream()
        }

    }

    //文件存储文件操作
    private class FileSaver
    //接收下载的流信息和保存的文件
    internal constructor(private val file: File) : Consumer<InputStream> {

        // Runs on the IO thread before anything reaches the main thread. It creates missing parent
        // directories and overwrites any existing file at that path. An exception thrown here goes
        // to the error callback instead of success.
        override fun accept(inputStream: InputStream) {
            file.parentFile?.mkdirs()
            file.outputStream().use { inputStream.copyTo(it) }
        }
    }

    private class DisposableCollector internal constructor(private val disposable: CompositeDisposable) : Consumer<Disposable> {

        /**
         * Receives the Disposable when the subscription starts, so disposing or clearing the
         * caller's CompositeDisposable stops the download.
         */
        override fun accept(d: Disposable) {
            disposable.add(d)
        }
    }

    /**
     * 下载文件
     *
     * @param url     网络请求地址
     * @param saveDir 文件存储路径
     * @param disposable   管理下载
     */
    fun download(url: String, saveDir: String, disposable: CompositeDisposable) {

        // Called on the caller's thread before the request is made.
        listener.onStart()

        val fileName = url.substring(url.lastIndexOf("/") + 1)

        val file = File(saveDir, fileName)

        val observable = retrofit.create(DownloadApi::class.java).downloadFile(url)

        /*
         * DownloadApi
         *
         * subscribeOn:事件产生的线程
         * 在子线程中实现耗时操作，
         * 避免因耗时操作导致不能及时更新 UI
         *
         * map:进行事件的转换，这里转换成流
         *
         * doOnNext:将流写入文件
         *
         * observeOn: 指定的Scheduler调度器，去调度观察者Observer在哪个线程观察Observable
         *
         * subscribe：订阅
         */

        observable.subscribeOn(Schedulers.io())//在子线程中实现耗时操作，避免因耗时操作导致不能及时更新 UI
                .map(ResponseStreamMapper)
                .doOnNext(FileSaver(file))
                .observeOn(AndroidSchedulers.mainThread())// 指定的Scheduler调度器，去调度观察者Observer在哪个线程观察Observable
                .subscribe(Consumer<InputStream> {
                            listener.onSuccess(file.absolutePath)//在主线程中执行
                        },
                        Consumer<Throwable> {
                            it.printStackTrace()
                            // A throwable with no message is reported as an empty string, and
                            // onFinish is not called after an error.
                            listener.onError(it.message ?: "")
                        },
                        Action {
                            listener.onFinish()
                        },//下载完后结束
                        DisposableCollector(disposable)
                )
    }

}
