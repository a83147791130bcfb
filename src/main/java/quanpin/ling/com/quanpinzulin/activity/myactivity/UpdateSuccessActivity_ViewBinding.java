/*
 * Binds UpdateSuccessActivity's back image to its im_bindback field and routes clicks on it to
 * backclick through a debouncing listener, which drops rapid repeat taps.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class UpdateSuccessActivity_ViewBinding implements Unbinder {

    public UpdateSuccessActivity_ViewBinding(UpdateSuccessActivity target, View source) {
        View view;
        // The lookup fails if im_bindback is missing from the layout, and the message names both
        // the field and backclick.
        view = Utils.findRequiredView(source, R.id.im_bindback, "field 'im_bindback' and method 'backclick'");
        target.im_bindback = Utils.castView(view, R.id.im_bindback, "field 'im_bindback'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });

    }

    /**
     * This does nothing, so the field and listener stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
