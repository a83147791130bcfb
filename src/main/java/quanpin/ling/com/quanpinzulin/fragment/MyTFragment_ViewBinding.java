/*
 * Binds MyTFragment's test_detaile text view from source and routes its debounced clicks to
 * setclick. A missing id or a widget that is not a TextView throws during construction.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MyTFragment_ViewBinding implements Unbinder {

    public MyTFragment_ViewBinding(final MyTFragment target, View source) {
        // The view is looked up once and reused for both the field and the listener, so both refer
        // to the same instance.
        View view = Utils.findRequiredView(source, R.id.test_detaile, "field 'test_detaile' and method 'setclick'");
        target.test_detaile = Utils.castView(view, R.id.test_detaile, "field 'test_detaile'", TextView.class);
        // Shares the app-wide debounce flag, so a click landing in the same instant as another
        // debounced click is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
