/*
 * Looks up the required im_Close view in source, casts it to ImageView for the target's field, and
 * attaches a debouncing click listener that calls closeClick, dropping repeat taps until the main
 * thread runs again.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class InvoiceIntroActivity_ViewBinding implements Unbinder {
    public InvoiceIntroActivity_ViewBinding(final InvoiceIntroActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.im_Close, "field 'im_Close' and method 'closeClick'");
        target.im_Close = Utils.castView(view, R.id.im_Close, "field 'im_Close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
