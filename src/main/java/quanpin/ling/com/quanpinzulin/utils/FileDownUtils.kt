/*
 * Downloads an image from the URL in the first execute argument on a background thread and decodes
 * it into a Bitmap. The Bitmap is then handed on the main thread to the listener registered with
 * setFDUListener. Any failure produces null, and in that case the listener is not called.
 */
package quanpin.ling.com.quanpinzulin.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.AsyncTask
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class FileDownUtils : AsyncTask<String?, Void?, Bitmap>() {
    private var mFileDownUtilListener: FileDownUtilListener? = null
    /**
     * Called on the main thread, and only with a non-null decoded bitmap.
     */
    interface FileDownUtilListener {
        fun loadBitmap(bitmap: Bitmap)
    }
    private fun loadImageFromNetwork(url: String): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            // decodeStream returns null for data it can't decode. An exception anywhere here also
            // leaves bitmap null.
            val connection: HttpURLConnection = URL(url).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            val `is`: InputStream = connection.getInputStream()
            bitmap = BitmapFactory.decodeStream(`is`)
            `is`.close()
        } catch (e: java.lang.Exception) {
            e.message
        }
        return bitmap
    }

    override fun doInBackground(vararg params: String?): Bitmap? {
        try {
            // Only the first argument is used, and a null first URL yields null.
            return params[0]?.let { loadImageFromNetwork(it) }
        } catch (e: java.lang.Exception) {
            //下载异常时返回null
        }
        return null
    }

    override fun onPostExecute(result: Bitmap?) {
        super.onPostExecute(result)
        // A failed download returns early, so the listener gets no failure callback.
        if (result == null) {
            //下载失败
            return;
        }
        // The listener has to be set before the task finishes, or the result is silently dropped.
        if (mFileDownUtilListener != null) {
            mFileDownUtilListener!!.loadBitmap(result)
        }
    }

    fun setFDUListener(fileDownUtilListener: FileDownUtilListener) {
        mFileDownUtilListener = fileDownUtilListener
    }
}
