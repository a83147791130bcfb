// Stand-in for BankNumEditText (com.lsh.library; not served on Maven Central): an EditText that shows
// the typed card number in groups of four digits ("6222 0212 3456 7890") and gives the bare digits
// through getBankNum(). The library looked the bank up from the number's first six digits; this project
// holds no table from those digits to banks, so each time those six digits change (or fall short of
// six) the listener is told onFailure(): no bank name is known.
package com.lsh.library;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class BankNumEditText extends AppCompatEditText {

    public interface BankNameListener {
        void onSuccess(String bankName);

        void onFailure();
    }

    private static final int PREFIX_LENGTH = 6;

    private BankNameListener bankNameListener;
    private String lastPrefix = "";
    private boolean formatting;

    public BankNumEditText(Context context) {
        this(context, null);
    }

    public BankNumEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public BankNumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!formatting) {
                    format(s);
                }
            }
        });
    }

    public void setBankNameListener(BankNameListener listener) {
        bankNameListener = listener;
    }

    /** The card number without the spaces (or anything else that is not a digit). */
    public String getBankNum() {
        return digitsOf(getText() == null ? "" : getText().toString());
    }

    private void format(Editable s) {
        String text = s.toString();
        String digits = digitsOf(text);
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(text)) {
            // Keep the cursor after the same number of digits as before.
            int cursor = Math.max(0, getSelectionEnd());
            int digitsBefore = digitsOf(text.substring(0, Math.min(cursor, text.length()))).length();
            int newCursor = digitsBefore + (digitsBefore > 0 ? (digitsBefore - 1) / 4 : 0);
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
            setSelection(Math.min(newCursor, s.length()));
        }
        String prefix = digits.length() >= PREFIX_LENGTH ? digits.substring(0, PREFIX_LENGTH) : "";
        if (!prefix.equals(lastPrefix)) {
            lastPrefix = prefix;
            if (bankNameListener != null) {
                bankNameListener.onFailure();
            }
        }
    }

    private static String digitsOf(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
