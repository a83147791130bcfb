/*
 * Binds the three image views of BusinessChooseAttestationActivity to its fields and connects
 * their taps: back runs backclick, the personal image runs myclick, and the shop image runs
 * shopclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessChooseAttestationActivity_ViewBinding implements Unbinder {
    public BusinessChooseAttestationActivity_ViewBinding(final BusinessChooseAttestationActivity target,
        View source) {
        View view;
        // Each view is looked up once, cast for its field, then given a debounced listener, so a
        // quick double tap does not open two screens.
        view = Utils.findRequiredView(source, R.id.im_auth_back, "field 'im_auth_back' and method 'backclick'");
        target.im_auth_back = Utils.castView(view, R.id.im_auth_back, "field 'im_auth_back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });
        // The personal image is wired to myclick, which stores choose_type "1".
        view = Utils.findRequiredView(source, R.id.im_my_auth, "field 'im_my_auth' and method 'myclick'");
        target.im_my_auth = Utils.castView(view, R.id.im_my_auth, "field 'im_my_auth'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.myclick();
            }
        });
        // The shop image is wired to shopclick, which stores choose_type "2".
        view = Utils.findRequiredView(source, R.id.im_shop_auth, "field 'im_shop_auth' and method 'shopclick'");
        target.im_shop_auth = Utils.castView(view, R.id.im_shop_auth, "field 'im_shop_auth'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopclick();
            }
        });
    }

    /**
     * unbind is empty, so the fields and listeners stay set after it is called.
     */
    @Override
    public void unbind() {
    }
}
