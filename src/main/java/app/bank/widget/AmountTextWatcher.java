/*
 * Validates an EditText's content after each edit, following a numeric mode. Modes 101 and 102
 * parse the text as an int and clear the field with a toast when it is not a positive number. They
 * delete the character before the cursor when the value or digit count goes over maxValue, and
 * mode 103 caps the text length at maxValue. afterTextChanged caches the selection, runs the
 * mode's check, then hands the resulting Editable to the optional TextCheckListener.
 */
package app.bank.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import quanpin.ling.com.quanpinzulin.utils.ToastUtils;

public class AmountTextWatcher implements TextWatcher {
    /**
     * Set in beforeTextChanged to the live text, so below it already holds the edited text.
     */
    public CharSequence lastText;

    /**
     * 101、102 输入不超过 maxValue 的正整数
     * 103 输入长度不超过 maxValue 的文本
     */
    public int mode;
    public int maxValue;
    public EditText editText;
    public String toastMessage;
    public int selectionStart;
    public int selectionEnd;
    public TextCheckListener listener;

    public void setListener(TextCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores its arguments; nothing is checked until the caller adds this watcher to editText
     * with addTextChangedListener.
     */
    public AmountTextWatcher(Context context, EditText editText, int mode, int maxValue, String toastMessage) {
        this.editText = editText;
        this.mode = mode;
        this.toastMessage = toastMessage;
        this.maxValue = maxValue;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastText = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        selectionStart = editText.getSelectionStart();
        selectionEnd = editText.getSelectionEnd();
        if (TextUtils.isEmpty(s.toString())) {
            return;
        }

        // Digit count of maxValue written as text, for example 3 for 500.
        int length = ("" + maxValue).length();
        switch (mode) {
            case 101:
                Integer number;
                try {
                    // Non-digits, a lone minus sign or a number past the int range, such as
                    // 9999999999, throw here and clear the whole field.
                    number = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    ToastUtils.getInstance().showToast(toastMessage);
                    editText.setText("");
                    return;
                }
                // Zero and negative values such as -4 clear the field instead of being trimmed.
                if (number <= 0) {
                    ToastUtils.getInstance().showToast(toastMessage);
                    editText.setText("");
                    return;
                }
                // Text with as many digits as maxValue, for example 3 for 500, is rejected even
                // when the number would still fit.
                if (lastText.length() >= length || number > maxValue) {
                    ToastUtils.getInstance().showToast(toastMessage);
                    // Removes the character just before the cursor plus any selected range: typing
                    // 7 after 12 with maxValue 50 gives 127 with the cursor at 3, and delete(2, 3)
                    // leaves 12.
                    s.delete(selectionStart - 1, selectionEnd);
                    // The cursor is copied to a local first because, when this watcher is on
                    // editText, setText runs afterTextChanged again and overwrites the selection
                    // fields.
                    int tempSelection = selectionStart;
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                }
                break;
            case 102:
                Integer number0;
                try {
                    number0 = Integer.parseInt(s.toString());
                } catch (NumberFormatException e) {
                    ToastUtils.getInstance().showToast(toastMessage);
                    editText.setText("");
                    return;
                }
                if (number0 <= 0) {
                    ToastUtils.getInstance().showToast(toastMessage);
                    editText.setText("");
                    return;
                }
                // Unlike mode 101, the length test is strict, so with maxValue 500 the value 499
                // stays while 501 is trimmed by the value test.
                if (number0 > maxValue || lastText.length() > length) {
                    ToastUtils.getInstance().showToast(toastMessage);
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                }
                break;
            case 103:
                // lastText is the live text, so the check uses the length after the edit.
                if (lastText.length() > maxValue) {
                    ToastUtils.getInstance().showToast(toastMessage);
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    editText.setText(s);
                    editText.setSelection(tempSelection);
                }
                break;
        }

        // Reached for every mode, including unknown ones, but the early returns above skip it, so
        // a cleared field is never reported.
        if (null != listener) {
            listener.onTextChecked(s);
        }
    }

    public interface TextCheckListener{
        void onTextChecked(Editable editable);
    }
}
