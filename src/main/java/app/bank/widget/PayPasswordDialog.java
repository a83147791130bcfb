/*
 * Builds and shows a password-entry dialog. build inflates the layout, finds its views and fills
 * the amount line from the stored "money" and "service" values. It must run before
 * setPasswordListener, setName, show or dismiss2, which use the views and dialog it assigns.
 * setPasswordListener reports the entry once it reaches six characters, and show raises the soft
 * keyboard for the password field before displaying the dialog.
 */
package app.bank.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.view.PwdInputView;

/**输入密码弹窗
 *
 */
public class PayPasswordDialog {

    public Context mContext;
    public Dialog mDialog;
    public ImageView mImgClose;
    public TextView mTvName;
    public TextView tvText;
    public PwdInputView mPwdInputView;


    public PayPasswordDialog(Context c) {
        mContext = c;
    }

    public PayPasswordDialog build() {
        mDialog = new Dialog(mContext, R.style.CustomerDialogTheme);
        mDialog.setContentView(R.layout.dialog_input_password);

        mImgClose = (ImageView) mDialog.findViewById(R.id.img_close);
        mTvName = (TextView) mDialog.findViewById(R.id.tv_name);
        mPwdInputView = (PwdInputView) mDialog.findViewById(R.id.input_password);
        tvText = (TextView) mDialog.findViewById(R.id.tv_Text);
        // Read once per build, so the line shows the values stored at that moment.
        String money = (String) SharedPreferencesUtils.getInstance().getValueByKey("money","");
        String service = (String) SharedPreferencesUtils.getInstance().getValueByKey("service","");
        tvText.setText("体现金额"+money+"元,服务金额"+service+"元");
        mImgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        return this;
    }

    //输入密码监听
    public interface PasswordListener {
        void onInput(String pwd);
    }

    //关闭
    public void dismiss2(){
        mDialog.dismiss();
    }

    public PayPasswordDialog setPasswordListener(final PasswordListener listener) {
        mPwdInputView.setShadowPasswords(false);
        mPwdInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires whenever the text length is exactly six after a change: typing the sixth
                // digit fires, and deleting from seven back to six fires again, but lengths of
                // five or seven do not.
                if (s.length() == 6) {
                    listener.onInput(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        return this;
    }

    /**
     * A null or empty name keeps the layout's default text.
     */
    public PayPasswordDialog setName(String name) {
        if (!TextUtils.isEmpty(name)) {
            mTvName.setText(name);
        }
        return this;
    }

    public void show() {
        // Before API 14 the keyboard is toggled and requested for the field directly; later
        // versions schedule a synthetic tap instead, which lands 200 ms after the dialog below is
        // shown.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            if (mPwdInputView != null) {
                inputMethodManager.showSoftInput(mPwdInputView, InputMethodManager.SHOW_IMPLICIT);
            }
        } else {
            simulateClick(mPwdInputView);
        }
        mDialog.show();
    }

    /**
     * Sends a down event and then an up event at 0,0 after 200 ms. The Handler binds to the
     * calling thread's Looper, so call this from the main thread.
     */
    public static void simulateClick(final View view) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_DOWN, 0, 0, 0));
                view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(),
                        SystemClock.uptimeMillis(),
                        MotionEvent.ACTION_UP, 0, 0, 0));
            }
        }, 200);
    }
}
