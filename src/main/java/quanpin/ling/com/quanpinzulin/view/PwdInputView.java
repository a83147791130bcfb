package quanpin.ling.com.quanpinzulin.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input for the six-digit pay password. With shadow passwords on, each typed digit is shown as a
 * dot; with it off, the digits are shown as typed.
 */
public class PwdInputView extends EditText {

    public boolean shadowPasswords = true;

    public PwdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // Digits only, at most 6 characters; the length filter also cuts pasted text down to 6.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        setShadowPasswords(true);
    }

    public void setShadowPasswords(boolean shadowPasswords) {
        this.shadowPasswords = shadowPasswords;
        // A null transformation shows the raw digits. Going through this setter keeps the field
        // and the display in step.
        setTransformationMethod(shadowPasswords ? PasswordTransformationMethod.getInstance() : null);
    }
}
