/*
 * Builds dialogs sized to the display from a layout, then passes the dialog and the inflated view
 * to a callback that wires them up. showDialog does the shared setup: no dimming, no background,
 * window width and height set to the display size, gravity chosen by type, and a back key that
 * dismisses. The two helpers call it with type 1 (centred) and their own layouts, then bind texts
 * and click callbacks. Each helper replaces the key listener that showDialog set. Closing the
 * dialog on a button click is left to the caller's callbacks.
 */
package quanpin.ling.com.quanpinzulin.popwindow

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import quanpin.ling.com.quanpinzulin.R

/**
 * 弹窗
 */
class ConfirmCancleDialog {

    companion object {

        /**
         * Types 0 and 2 both anchor the content to the bottom, 1 centres it, and any other value
         * leaves gravity unset. styleRes is used both as the dialog theme and as the window
         * animation.
         */
        fun showDialog(type: Int, layoutId: Int, context: Context, resources: Resources, cancelable: Boolean = false, styleRes: Int = R.style.CenterDialogAnimation, onLoadView: (Dialog, View) -> Unit) {

            val view = LayoutInflater.from(context).inflate(layoutId, null)
            //确认弹窗
            val dialog = Dialog(context, styleRes)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(cancelable)
            dialog.setContentView(view)

            val window = dialog.window
            val attributes = window.attributes
            // A value of 0.0f turns off dimming of whatever lies behind the dialog.
            attributes.dimAmount = 0.0f
            window.setAttributes(attributes)
            window.setBackgroundDrawable(null)
            window.attributes.width = resources.displayMetrics.widthPixels//设置宽度
            window.attributes.height = resources.displayMetrics.heightPixels//设置高度
            window.setWindowAnimations(styleRes)

            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            when (type) {
                0 -> {
                    params.gravity = Gravity.BOTTOM
                    window.setGravity(Gravity.BOTTOM)
                }
                1 -> {
                    params.bottomMargin = 0
                    params.gravity = Gravity.CENTER
                    window.setGravity(Gravity.CENTER)
                }
                2 -> {
                    params.gravity = Gravity.BOTTOM
                    window.setGravity(Gravity.BOTTOM)
                }
                else -> {
                }
            }

            view.layoutParams = params
            // onLoadView runs only after show(), so the views are already attached when the caller
            // binds them.
            dialog.show()
            //dismiss monitor
            dialog.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss()
                }
                // Returning true consumes every key, not only back, until a caller replaces this
                // listener.
                true
            }
            onLoadView(dialog, view)
        }

        /**
         * 提示取消 / 确认弹窗
         */
        fun showConfirmCancleDialog(type: Int, norCont: String, rightCont: String, toast: String, cont: String, context: Context, resources: Resources, onNorEvent: (Dialog) -> Unit, onRightEvent: (Dialog) -> Unit) {
            // The layout is always centred; this method's own type only decides which buttons are
            // shown.
            showDialog(1, R.layout.dialog_confirm_cancle, context, resources) { dialog, orderPay ->
                val toastTitle = orderPay.findViewById<View>(R.id.confirm_cancle_info_title_toast) as TextView
                val contToast = orderPay.findViewById<View>(R.id.confirm_cancle_info_cont_toast) as TextView
                val cancle = orderPay.findViewById<View>(R.id.confirm_cancle_info_cancle) as TextView
                val confirm = orderPay.findViewById<View>(R.id.confirm_cancle_info_confirm) as TextView
                val center = orderPay.findViewById<View>(R.id.confirm_cancle_info_center) as TextView
                // Confirm starts visible; type 1 then hides it and type 2 hides the cancel one.
                confirm.visibility = View.VISIBLE
                if (type == 1) {
                    confirm.visibility = View.GONE
                }
                if (type == 2) {
                    cancle.visibility = View.GONE
                }
                cancle.text = norCont
                // The center view gets the same text as cancel, norCont.
                center.text = norCont
                confirm.text = rightCont
                toastTitle.text = toast
                contToast.text = cont
                // Neither button dismisses the dialog itself; the callbacks receive the dialog so
                // they can.
                cancle.setOnClickListener { onNorEvent(dialog) }
                confirm.setOnClickListener { onRightEvent(dialog) }
                dialog.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss()
                    }
                    true
                }
            }
        }

        /**
         * 邮箱输入弹窗
         */
        fun showInvoiceMailDialog(context: Context, resources: Resources, onNorEvent: (Dialog) -> Unit, onRightEvent: (Dialog, String) -> Unit) {
            showDialog(1, R.layout.dialog_invoice_mail, context, resources) { dialog, orderPay ->
                val mail = orderPay.findViewById<View>(R.id.invoice_mail_mail) as EditText
                val infoCancle = orderPay.findViewById<View>(R.id.invoice_mail_info_cancle) as TextView
                val confirm = orderPay.findViewById<View>(R.id.invoice_mail_confirm) as TextView
                infoCancle.setOnClickListener { onNorEvent(dialog) }
                confirm.setOnClickListener {
                    // The entered text is passed on exactly as typed, with no trimming or
                    // checking.
                    val mailTxt = mail.text.toString()
                    onRightEvent(dialog, mailTxt)
                }
                dialog.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        dialog.dismiss()
                    }
                    // Unlike the shared listener, this one consumes only back, so other keys still
                    // reach the EditText.
                    keyCode == KeyEvent.KEYCODE_BACK
                }
            }
        }
    }
}
