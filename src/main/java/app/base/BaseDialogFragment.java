/*
 * Builds each dialog's content in onCreateView and sizes its window in onStart. The three getters
 * set width, height and gravity, and a subclass overrides only the ones it needs. Hooks run in the
 * order inflate, bind, initView, initData, so initData can rely on views prepared in initView.
 */
package app.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Base of the pop-up screens: inflates getLayoutId, binds its views, runs initView then initData,
 * and lays the dialog's window out with getDialogWidth, getDialogHeight and getGravity
 * (full width, wrapped height, centred unless a subclass says otherwise).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            // Removing the title must happen before the dialog gets its content, so it is done
            // here before inflating.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog, or a dialog without a window, the layout is left as it is.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = getDialogWidth();
        params.height = getDialogHeight();
        params.gravity = getGravity();
        // The edited params take effect only once they are written back with setAttributes.
        window.setAttributes(params);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    public int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }
}
