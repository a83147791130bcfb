/*
 * Looks up the share dialog's close icon and two share rows in the inflated layout. It stores each
 * one in its field on the target and routes its clicks to the target's matching handler.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class DetailShareActivity_ViewBinding implements Unbinder {

    public DetailShareActivity_ViewBinding(final DetailShareActivity target, View source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the description text
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeClick'");
        target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
        // The listener is debounced, so a rapid second tap is dropped rather than calling the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.closeClick();
            }
        });
        // Uses the same lookup, cast and listener pattern as the close icon.
        view = Utils.findRequiredView(source, R.id.lin_weiixn, "field 'lin_weiixn' and method 'weiixnClick'");
        target.lin_weiixn = Utils.castView(view, R.id.lin_weiixn, "field 'lin_weiixn'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.weiixnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_Friend, "field 'lin_Friend' and method 'friendClick'");
        target.lin_Friend = Utils.castView(view, R.id.lin_Friend, "field 'lin_Friend'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.friendClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
