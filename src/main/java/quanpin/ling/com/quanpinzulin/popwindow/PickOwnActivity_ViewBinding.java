/*
 * Binds PickOwnActivity's im_close and recycle_pick_own from an inflated root and sends close taps
 * to closeclick through a debouncing listener. im_close is cast to TextView, so the layout view
 * with that id must be a TextView or binding fails. unbind is empty, so nothing is released.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class PickOwnActivity_ViewBinding implements Unbinder {

    public PickOwnActivity_ViewBinding(final PickOwnActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
        target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", TextView.class);
        // Repeat taps that arrive before the previous one is handled are dropped by the debouncing
        // wrapper.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeclick();
            }
        });
        target.recycle_pick_own = Utils.findRequiredViewAsType(source, R.id.recycle_pick_own, "field 'recycle_pick_own'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
