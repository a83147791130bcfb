/*
 * Shows a web page in a WebView, taking the address from the "url" intent extra that the companion
 * start method sets. initView wires the WebView with a chrome client that drives the progress bar
 * and title bar, keeps file-chooser callbacks and turns JavaScript alerts into a confirm/cancel
 * dialog. Back presses walk the WebView history before leaving the activity. Share results arrive
 * through the ShareCallback methods, which dismiss the dialog that showShareDialog created, so
 * they depend on that method having run first.
 */
package quanpin.ling.com.quanpinzulin.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import app.base.BaseActivity
import quanpin.ling.com.quanpinzulin.R
import quanpin.ling.com.quanpinzulin.popwindow.AShareActivity
import quanpin.ling.com.quanpinzulin.popwindow.ConfirmCancleDialog
import quanpin.ling.com.quanpinzulin.utils.ToastUtils

class WebActivity : BaseActivity(), AShareActivity.ShareCallback {

    /**
     * Filled from the intent in initView and stays empty until then.
     */
    private var url = ""
    private var shareDialog: AShareActivity? = null
    /**
     * Pending file-chooser callbacks; onResume answers any that are left with null and clears
     * them, so a page's file request is finished whenever the activity comes back to the front.
     */
    private var uploadCallback: ValueCallback<Uri>? = null
    private var uploadCallbackArray: ValueCallback<Array<Uri>>? = null
    private var pageTitle: String? = null

    override fun initView() {

        // Asks for dark status-bar icons, which suit a light status bar.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.webView).settings.useWideViewPort = true //将图片调整到适合webview的大小
        findViewById<ImageView>(R.id.details_image_return).setOnClickListener(
            object: View.OnClickListener{
                override fun onClick(v: View?) {
                    finish()
                }

            }
        )
        findViewById<ImageView>(R.id.share_detail).setOnClickListener(
            object: View.OnClickListener{
                override fun onClick(v: View?) {
                    showShareDialog()
                }

            }
        )

        findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // Progress runs 0 to 100; once it reaches 100 the bar is hidden, and nothing in
                // this class shows it again.
                findViewById<ProgressBar>(R.id.progress).progress = newProgress
                if (newProgress >= 100) {
                    findViewById<ProgressBar>(R.id.progress).visibility = View.GONE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                if (title != null) {
                    // Titles beginning with "http" (which also covers "https") are treated as raw
                    // addresses and not shown, so pageTitle keeps only the last readable title.
                    if (!title.startsWith("http") && !title.startsWith("https")) {
                        pageTitle = title
                        findViewById<TextView>(R.id.webView_title).text = title
                    }
                }
            }

            //js上传文件的回调
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true tells the WebView the request is handled here; the stored
                // callback is later answered with null by onResume.
                uploadCallbackArray = filePathCallback
                return true
            }

            override fun onJsAlert(
                view: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                // Returning true stops the WebView from showing its own alert, so the page's
                // script waits until one of the two lambdas settles the JsResult with confirm or
                // cancel.
                ConfirmCancleDialog.showConfirmCancleDialog(2,
                        "确定",
                        "取消",
                        message!!,
                        "",
                        this@WebActivity,
                        resources,
                        {
                            it.dismiss()
                            result?.confirm()
                        },
                        {
                            it.dismiss()
                            result?.cancel()
                        })
                return true
            }
        }
        findViewById<WebView>(R.id.webView).webViewClient = DefaultWebClient()
        // The "url" extra is required; !! throws if the activity was started without it, which
        // start always avoids.
        url = intent.getStringExtra("url")!!
        if (url.startsWith("http://m.portal.example")) {

        }
        findViewById<WebView>(R.id.webView).loadUrl(url)
    }

    override fun initListener() {
    }
    override fun getLayoutId() = R.layout.activity_web

    override fun initData() {


    }

    override fun getRequiredPermissions(): Array<String> {
        return emptyArray()
    }

    /**
     * shareDialog!! throws if no dialog exists; this callback is only registered in
     * showShareDialog, right after the field is set.
     */
    override public fun onError() {
        shareDialog!!.dismiss()
        ToastUtils.getInstance().showToast("分享失败")
    }

    override public fun onCancel() {
        shareDialog!!.dismiss()
        ToastUtils.getInstance().showToast("取消分享")
    }


    class DefaultWebClient : WebViewClient()

    override fun onBackPressed() {
        /**
         * Goes back one page while there is history; the activity closes only when there is none.
         */
        if (findViewById<WebView>(R.id.webView).canGoBack()) { //设置可以返回网页
            findViewById<WebView>(R.id.webView).goBack()
        } else {
            super.onBackPressed()
        }
    }

    public override fun onComplete() {
        shareDialog!!.dismiss()
        ToastUtils.getInstance().showToast("分享成功")
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears the WebView's child views and then destroys it, releasing it once the activity is
        // gone.
        if (findViewById<WebView>(R.id.webView) != null) {
            findViewById<WebView>(R.id.webView).removeAllViews()
        }
        if (findViewById<WebView>(R.id.webView) != null) {
            findViewById<WebView>(R.id.webView).destroy()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val intent = Intent()
        // On the back key this steps back in history and consumes the event if it can; otherwise
        // it sets result code 20003 with an empty intent, finishes, and still passes the key on to
        // the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (findViewById<WebView>(R.id.webView).canGoBack()) {
                findViewById<WebView>(R.id.webView).goBack()
                return true
            }
            setResult(20003, intent)
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        if (uploadCallback != null) {
            uploadCallback!!.onReceiveValue(null)
        }
        uploadCallback = null
        if (uploadCallbackArray != null)
            uploadCallbackArray!!.onReceiveValue(null)
        uploadCallbackArray = null
    }

    fun showShareDialog() {
        // Each call creates a new dialog that replaces any earlier one, and this activity is
        // attached as its callback right after show.
        shareDialog = AShareActivity.newInstance()
        shareDialog!!.show(supportFragmentManager.beginTransaction(), "share")
        shareDialog!!.setCallback2(this)
    }



    companion object {

        /**
         * Builds the intent with the "url" extra that initView reads.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }

    }


}
