/*
 * Shared static helpers kept in the companion object, so they are called as CommonUtils.x without
 * an instance. They cover process-wide flags, encoding a file as Base64 text, converting between
 * dp and pixels, reading the screen size, opening a device brand's startup or background-run
 * settings screen, checking battery optimization for one package, and coloring a range of a
 * TextView's text. The var fields are one global mutable state that any caller can read or write.
 * setTextContentColor reads the shared textBGColor on every call, so a change to it applies to all
 * later calls.
 */
package quanpin.ling.com.quanpinzulin.utils

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.PowerManager
import android.os.Vibrator
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.widget.TextView
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale

class CommonUtils {
    companion object {
        var isInApp = false//app是否在前台运行
        var isChatFlag = false//是否打开了聊天窗口
        var isLoginFlag = false//是否登录
        var isFirst = true

        //用户类型(角色 1群主2群员)
        var userType = 1
        //文本背景色
        var textBGColor = "#FDDE4C"

        /**
         * 响铃
         *
         * @param context
         */
        private fun playNotificationRing(context: Context) {
            val ringUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mRingtone = RingtoneManager.getRingtone(context, ringUri)
            mRingtone.play()
        }

        private fun playNotificationVibrate(context: Context) {
            //获取系统震动服务
            val vib = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vib.vibrate(longArrayOf(0, 180, 80, 120), -1)
        }

        /**
         * 文件转为base64
         */
        fun dataToBase64(path: String?): String? {
            // A null or empty path returns null before any file is opened.
            if (TextUtils.isEmpty(path)) {
                return null
            }
            var base64: String? = null
            var `is`: InputStream? = null
            try {
                // The whole file is read once into a buffer sized by available(). NO_WRAP keeps
                // the Base64 text on a single line. Any exception is printed and leaves base64
                // null, so the caller gets null.
                `is` = FileInputStream(path)
                val bytes = ByteArray(`is`.available())
                `is`.read(bytes)
                base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Closing in finally releases the stream whether reading succeeded or threw. A
                // failure to close is only printed and does not change the returned value.
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return base64
        }

        /**
         * Runs the same steps as dataToBase64 and returns the file's contents as single-line
         * Base64 text, or null for an empty path or a read error.
         */
        fun dataToByte(path: String?): String? {
            if (TextUtils.isEmpty(path)) {
                return null
            }
            var base64: String? = null
            var `is`: InputStream? = null
            try {
                `is` = FileInputStream(path)
                val bytes = ByteArray(`is`.available())
                `is`.read(bytes)
                base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    `is`?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return base64
        }

        fun dp2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before toInt truncates to the nearest integer for positive values. For
            // example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.0, which is 28px.
            return (dpValue * scale + 0.5f).toInt()
        }

        fun getWindowHeight(context: Context): Int {
            return context.resources.displayMetrics.heightPixels
        }

        fun getWindowWidth(context: Context): Int {
            return context.resources.displayMetrics.widthPixels
        }

        /**
         * 启动到app到设置中开启到后台运行。
         */
        fun gotoWhiteListSetting(context: Context?) {
            val TARGET_MANUFACTURER_HUAWEI = "huawei"
            val TARGET_MANUFACTURER_HONOR = "honor"
            val TARGET_MANUFACTURER_XIAOMI = "xiaomi"
            val TARGET_MANUFACTURER_OPPO = "oppo"
            val TARGET_MANUFACTURER_VIVO = "vivo"
            val TARGET_MANUFACTURER_MEIZU = "meizu"
            // The brand is lowercased before matching, so case differences don't matter. A brand
            // that isn't listed falls through the when and nothing is started.
            val deviceManufacturer = Build.BRAND.lowercase(Locale.getDefault())
            // One Intent is reused across every fallback, and each attempt only overwrites its
            // component.
            val intent = Intent()
            //根据厂商列表
            when (deviceManufacturer) {
                TARGET_MANUFACTURER_HUAWEI, TARGET_MANUFACTURER_HONOR -> {
                    // If the first settings activity can't be started, or context is null, the
                    // catch tries a second component. A failure there propagates to the caller.
                    try {
                        //目标Huawei/Honor设备
                        intent.component = ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                        )
                        // startActivity returns Unit, so the elvis throws only when context is
                        // null. Inside a try, that null case moves control to the fallback.
                        context?.startActivity(intent) ?: throw NullPointerException()
                    } catch (e: Exception) {
                        //目标Huawei/Honor设备
                        intent.component = ComponentName(
                            "com.huawei.systemmanager",
                            "com.huawei.systemmanager.optimize.bootstart.BootStartActivity"
                        )
                        context?.startActivity(intent) ?: throw NullPointerException()
                    }
                }
                TARGET_MANUFACTURER_XIAOMI -> {
                    //目标Xiaomi手机
                    intent.component = ComponentName(
                        "com.miui.securitycenter",
                        "com.miui.permcenter.autostart.AutoStartManagementActivity"
                    )
                    // This branch has one attempt and no fallback, so a missing activity or a null
                    // context throws to the caller.
                    context?.startActivity(intent) ?: throw NullPointerException()
                }
                TARGET_MANUFACTURER_OPPO -> {
                    // Four components are tried in turn, and each catch moves on to the next. Only
                    // the failure of the last attempt reaches the caller.
                    try {
                        //目标OPPO手机
                        intent.component = ComponentName.unflattenFromString(
                            "com.meizu.safe/.permission.SmartBGActivity"
                        )
                        context?.startActivity(intent) ?: throw NullPointerException()
                    } catch (e: Exception) {
                        try {
                            //目标OPPO手机
                            intent.component = ComponentName.unflattenFromString("com.oppo.safe")
                            context?.startActivity(intent) ?: throw NullPointerException()
                        } catch (e2: Exception) {
                            try {
                                //目标OPPO手机
                                intent.component =
                                    ComponentName.unflattenFromString("com.coloros.oppoguardelf")
                                context?.startActivity(intent) ?: throw NullPointerException()
                            } catch (e3: Exception) {
                                intent.component =
                                    ComponentName.unflattenFromString("com.coloros.safecenter")
                                context?.startActivity(intent) ?: throw NullPointerException()
                            }
                        }
                    }
                }
                TARGET_MANUFACTURER_VIVO -> {
                    //目标vivo手机
                    intent.component = ComponentName.unflattenFromString("com.iqoo.secure")
                    // Single attempt with no fallback, so any failure propagates to the caller.
                    context?.startActivity(intent) ?: throw NullPointerException()
                }
                TARGET_MANUFACTURER_MEIZU -> {
                    //目标魅族手机智能后台管理的应用程序
                    intent.component = ComponentName.unflattenFromString("com.meizu.safe")
                    context?.startActivity(intent) ?: throw NullPointerException()
                }
            }
        }

        fun i(tag: String, msg: String) {
            val segmentSize = 2001 //每段最大长度
            var remaining: String = msg
            val logTagSize = tag.length
            var remainingSize = remaining.length
            var logSegmentSize: Int = segmentSize - logTagSize

            //去掉 tag 后消息超过最大长度
            if (remainingSize > logSegmentSize) {
                while (remainingSize > logSegmentSize) {
                    val segment = remaining.substring(0, logSegmentSize)
                    remaining = remaining.substring(logSegmentSize)
                    remainingSize = remaining.length
                }
            }
        }


        /**
         * TargetApi only silences the lint warning. PowerManager.isIgnoringBatteryOptimizations
         * exists from API 23, so callers on older devices must check the SDK level before calling.
         */
        @TargetApi(Build.VERSION_CODES.M)
        fun isIgnoringBatteryOptimizations(context: Context): Boolean {
            var isIgnoring = false
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (powerManager != null) {
                // Queries the fixed package name given here. True means the system exempts that
                // package from battery optimizations.
                isIgnoring = powerManager.isIgnoringBatteryOptimizations("quanpin.ling.com.quanpinzulin")
            }
            return isIgnoring
        }

        fun px2dp(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 rounds to the nearest integer. For example, 100px at density 3 gives
            // 33.33 + 0.5 = 33.83, which truncates to 33dp.
            return (pxValue / scale + 0.5f).toInt()
        }

        /**
         * 设置textview的文本色 和背景色
         *
         * @param contView
         * @param text
         * @param start10
         */
        @SuppressLint("Range")
        fun setTextContentColor(contView: TextView, color: String, text: String, start10: Int, end10: Int) {
            // The range must satisfy 0 <= start10 <= end10 <= text.length, or setSpan throws
            // IndexOutOfBoundsException. The whole text is shown, but only that range is colored.
            val builder = SpannableString(text)
            //设置文本的前景色
            val foreColor = ForegroundColorSpan(Color.parseColor(color))
            builder.setSpan(foreColor, start10, end10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            //设置文本的背景色
            val BgColor = BackgroundColorSpan(Color.parseColor(CommonUtils.textBGColor))
            builder.setSpan(BgColor, start10, end10, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            // Assigning the SpannableString replaces any earlier text in the view. Both spans
            // cover the same start10..end10 range.
            contView.text = builder
        }
    }
}
