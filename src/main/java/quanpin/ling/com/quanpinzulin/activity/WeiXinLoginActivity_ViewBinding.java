/*
 * Assigns the back image, the phone field and the login image from the root view to the activity's
 * public fields and sends taps on the two images to backclick and loginclick. Required lookups
 * fail at bind time if an id is missing from the layout.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class WeiXinLoginActivity_ViewBinding implements Unbinder {
    @UiThread
    public WeiXinLoginActivity_ViewBinding(final WeiXinLoginActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'backclick'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backclick();
            }
        });
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        // The local view is reused: each click listener was attached while it pointed to its own
        // image, so reassigning it here does not move the back listener.
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'loginclick'");
        target.bt_login = Utils.castView(view, R.id.bt_login, "field 'bt_login'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loginclick();
            }
        });
    }

    /**
     * unbind leaves the fields and listeners in place.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
