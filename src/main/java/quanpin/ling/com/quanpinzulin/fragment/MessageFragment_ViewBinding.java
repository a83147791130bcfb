/*
 * Connects MessageFragment to its inflated layout. It finds the required systemmessage view, casts
 * it into the fragment's LinearLayout field and attaches a debounced listener that calls
 * systemclick on the fragment.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MessageFragment_ViewBinding implements Unbinder {
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {

        View systemmessage;
        // The error text names both the field and the click method bound to this id, since a
        // missing view breaks both.
        systemmessage = Utils.findRequiredView(source, R.id.systemmessage, "field 'systemmessage' and method 'systemclick'");
        target.systemmessage = Utils.castView(systemmessage, R.id.systemmessage, "field 'systemmessage'", LinearLayout.class);
        systemmessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.systemclick();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
