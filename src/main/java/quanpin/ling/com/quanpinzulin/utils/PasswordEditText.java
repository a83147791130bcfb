/*
 * Restricts a text field to password-style input. Text from the keyboard is accepted only one
 * character per commit, and spaces and Chinese characters are refused. onCreateInputConnection
 * wraps the keyboard's input connection in InnerInputConnection, which filters each commitText.
 * When the view is inflated from XML, ActionModeCallbackInterceptor and the disabled long click
 * keep the selection menu with cut, copy and paste from opening.
 */
package quanpin.ling.com.quanpinzulin.utils;

import android.support.v7.widget.AppCompatEditText;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only this constructor, which XML inflation uses, installs the menu blocker and turns off
        // long click. Views built in code with the other constructors keep both.
        setCustomSelectionActionModeCallback(new ActionModeCallbackInterceptor());
        setLongClickable(false);

    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every keyboard connection is wrapped, so all text the keyboard commits goes through the
        // filter below.
        return new InnerInputConnection(super.onCreateInputConnection(outAttrs), false);
    }

    public final int INPUT_LENGTH = 1;
    public final String STRING_BLANK_SPACE = " ";
    public final String REGEX_CHINESE = "[\\u4e00-\\u9fa5]";

    public class InnerInputConnection extends InputConnectionWrapper {
        private InnerInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            String contentText = text.toString();
            // Example: committing "a" passes and "中" is rejected. A two-letter suggestion "ab"
            // fails the length test and is rejected whole, and so is an empty commit.
            if (contentText.length() == INPUT_LENGTH) {
                if (contentText.equals(STRING_BLANK_SPACE) || contentText.matches(REGEX_CHINESE)) {
                    // 输入的是空格或中文时，直接返回 false
                    return false;
                }
                return super.commitText(text, newCursorPosition);
            }
            return false;
        }
    }

    public class ActionModeCallbackInterceptor implements ActionMode.Callback {
        private ActionModeCallbackInterceptor() {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false stops the selection action mode from starting, so no cut, copy or
            // paste menu appears.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }
}
