/*
 * Binds the two image views of BusinessChangeActivity to its fields and connects their taps: the
 * back image calls changeclick, and the change-user image calls changeuserclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessChangeActivity_ViewBinding implements Unbinder {
    public BusinessChangeActivity_ViewBinding(final BusinessChangeActivity target, View source) {
        View view;
        // Utils.b is given the field and method description, which it reports if the view is
        // missing. The same view is then cast and given the click listener.
        view = Utils.findRequiredView(source, R.id.im_changeback, "field 'im_changeback' and method 'changeclick'");
        target.im_changeback = Utils.castView(view, R.id.im_changeback, "field 'im_changeback'", ImageView.class);
        // DebouncingOnClickListener ignores a second tap that arrives before the main thread
        // re-enables it, so one quick double tap gives one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.changeclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_change_user, "field 'im_change_user' and method 'changeuserclick'");
        target.im_change_user = Utils.castView(view, R.id.im_change_user, "field 'im_change_user'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                 target.changeuserclick();
            }
        });
    }

    /**
     * unbind is empty, so the fields and click listeners stay attached after it is called.
     */
    @Override
    public void unbind() {
    }
}
