/*
 * Binds ChangeActivity's two ImageViews and routes their taps, im_changeback to changeclick and
 * im_change_shop to changeshopclick. One local view variable is reused, so each listener is
 * attached to the view found just before it, and the debouncing keeps a quick double tap on the
 * switch image from sending two token requests.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class ChangeActivity_ViewBinding implements Unbinder {


    public ChangeActivity_ViewBinding(final ChangeActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.im_changeback, "field 'im_changeback' and method 'changeclick'");
        target.im_changeback = Utils.castView(view, R.id.im_changeback, "field 'im_changeback'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeclick();
            }
        });
         view = Utils.findRequiredView(source, R.id.im_change_shop, "field 'im_change_shop' and method 'changeshopclick'");
        target.im_change_shop = Utils.castView(view, R.id.im_change_shop, "field 'im_change_shop'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeshopclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
