/*
 * Runs an app update: a confirm/cancel layout asks whether to update, then an AlertDialog shows
 * the release notes, and on confirmation the APK from the "upVersionApkUrl" extra is downloaded
 * into apkDir under a progress dialog. On success, storage permission is requested and the file is
 * installed through ApkInstaller. On API 26 and above, if this app may not install packages, the
 * user is first sent to the unknown-sources settings, and onActivityResult continues the install
 * from apkFile. downloadApk ignores calls while the downloading flag is set.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import app.base.BaseActivity
import app.util.apk.install.ApkInstaller
import com.luck.picture.lib.permissions.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import net.galletro.ProgressListener
import quanpin.ling.com.quanpinzulin.R
import quanpin.ling.com.quanpinzulin.install.download.DownloadUtil

/**
 * 软件版本更新Activity
 */

class AppUpVersionActivity : BaseActivity() {
    /**
     * Lazy, so RxPermissions is only built on first use in installApk.
     */
    val rxPermission: RxPermissions by lazy {
        RxPermissions(this)
    }
    /**
     * Both stay empty until initListener builds them from the external storage root; downloadApk
     * saves into apkDir.
     */
    private var appDir = ""
    private var apkDir = ""
    lateinit var progressdialog: ProgressDialog

    /**
     * Ties the unknown-sources settings screen to its result in onActivityResult.
     */
    val installRequestCode = 10000
    /**
     * Kept so the install can go on with the same file after the user returns from settings.
     */
    var apkFile: File? = null
    var alertDialog: AlertDialog? = null
    var downloading = false
    val disposables = CompositeDisposable()

    override fun getLayoutId() =
        quanpin.ling.com.quanpinzulin.R.layout.dialog_confirm_cancle

    override fun initData() {

    }

    override fun initView() {
        progressdialog = ProgressDialog(this)
        // Both extras are required; !! throws when either one is missing.
        val cont = intent.getStringExtra("upVersionCont")!!
        val upVersionApkUrl = intent.getStringExtra("upVersionApkUrl")!!

        findViewById<TextView>(R.id.confirm_cancle_info_confirm).visibility = View.VISIBLE
        findViewById<TextView>(R.id.confirm_cancle_info_cancle).text = "取消"
        findViewById<TextView>(R.id.confirm_cancle_info_confirm).text = "确定"
        findViewById<TextView>(R.id.confirm_cancle_info_title_toast).text = "是否进行更新~"
        findViewById<TextView>(R.id.confirm_cancle_info_cont_toast).text = ""
        findViewById<TextView>(R.id.confirm_cancle_info_cancle).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    finish()
                }

            }
        )
        findViewById<TextView>(R.id.confirm_cancle_info_confirm).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    showUpdateDialog(cont, upVersionApkUrl)
                }

            }
        )
    }

    override fun initListener() {
        val file = Environment.getExternalStorageDirectory().absoluteFile
        appDir = file.absolutePath + "/Lesase"
        apkDir = appDir + "/apk"
    }

    fun showUpdateDialog(message: String, url: String) {
        var updateCont =""
        // In the replacement string a backslash escapes the next character, so "\\\n" inserts a
        // plain newline. Each space and each literal backslash-n pair becomes a line break; for
        // example the text fix bug\nadd x turns into four lines: fix, bug, add, x.
        updateCont=message.replace(Regex(" "), "\\\n")
        updateCont=updateCont.replace(Regex("\\\\n"), "\\\n")
        updateCont=updateCont.replace(Regex("\n"), "\\\n")
        val builder = AlertDialog.Builder(this)
                .setTitle("版本更新")
                .setCancelable(false)
                .setMessage(updateCont ?: "修复部分功能")
        builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                    dialog!!.dismiss()
                    // Starts the download, then sets up a horizontal progress dialog on a 0 to 100
                    // scale that the listener fills; it cannot be cancelled, so it stays until the
                    // listener dismisses it.
                    downloadApk(url)
                    progressdialog.setTitle("正在下载...")
                    progressdialog.setCancelable(false)
                    progressdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                    progressdialog.setCancelable(false)
                    progressdialog.setCanceledOnTouchOutside(false)
                    progressdialog.setIcon(quanpin.ling.com.quanpinzulin.R.mipmap.ic_launcher_round)
                    progressdialog.max = 100
                    progressdialog.show()
            }
        })
        builder.setNegativeButton("取消", object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                dialog!!.dismiss()
                // Declining the update closes the activity.
                finish()
            }
        })
        alertDialog = builder.create()
        alertDialog!!.show()
    }

    fun downloadApk(appUrl: String) {
        // Repeat calls are ignored while downloading is true; the listener sets the flag in
        // onStart and clears it in onFinish.
        if (downloading) {
            return
        }
        val downtool = DownloadUtil(object : ProgressListener {
            override fun onStart() {
                downloading = true
            }

            override fun onProgress(progress: Int) {
                // A progress of 100 or more closes the dialog; smaller values advance the bar.
                if (progress >= 100) {
                    progressdialog.dismiss()
                } else {
                    progressdialog.progress = progress
                }
            }

            override fun onFinish() {
                downloading = false
            }

            override fun onSuccess(savePath: String) {
                progressdialog.dismiss()
                val f = File(savePath)
                installApk(f)
            }

            override fun onError(message: String) {
                progressdialog.dismiss()
            }
        })
        downtool.download(appUrl, apkDir, disposables)
    }

    fun installApk(file: File) {
        // Nothing happens when the permission is denied; when it is granted, apkFile is stored
        // before any trip to settings so that onActivityResult can install the same file.
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe {
                    if (it) {
                        apkFile = file
                        // canRequestPackageInstalls exists only from API 26; below that no per-app
                        // install permission is checked.
                        if (Build.VERSION.SDK_INT >= 26) {
                            if (!packageManager.canRequestPackageInstalls()) {
                                val uri = Uri.parse("package:$packageName")
                                val intent =
                                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
                                startActivityForResult(intent, installRequestCode)
                            } else {

                                ApkInstaller.install(file)
                                finish()
                            }
                        } else {

                            ApkInstaller.install(file)
                            finish()
                        }
                    }
                }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Installs only when settings returns RESULT_OK and a file was kept; any other result
        // leaves the activity open.
        if (requestCode == installRequestCode) {
            if (resultCode == Activity.RESULT_OK && apkFile != null) {
                ApkInstaller.install(apkFile!!)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the update dialog so that it is not left open on the finished activity.
        if (alertDialog != null) {
            alertDialog!!.dismiss()
        }
    }

}
