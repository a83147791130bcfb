/*
 * Connects ShopInfomationActivity's view fields to the views in the given layout by id, and
 * installs its click handlers. The constructor does all the work: tapping im_back_info calls
 * infoclick, and tapping im_submit_check calls checkclick. Each required lookup fails with an
 * error that names the field, and the method when one is attached, if the layout lacks that id or
 * the view has the wrong type. unbind is empty, so the fields and listeners stay set for as long
 * as the activity lives.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class ShopInfomationActivity_ViewBinding implements Unbinder {
    public ShopInfomationActivity_ViewBinding(final ShopInfomationActivity target, View source) {
        // This one variable is reused for both clickable views, because each needs its listener
        // set after the cast.
        View view;
        view = Utils.findRequiredView(source, R.id.im_back_info, "field 'im_back_info' and method 'infoclick'");
        target.im_back_info = Utils.castView(view, R.id.im_back_info, "field 'im_back_info'", ImageView.class);
        // DebouncingOnClickListener drops taps that arrive before the first one has been handled,
        // so a quick double tap calls infoclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.infoclick();
            }
        });
        // Views without click handlers are looked up and cast in one step.
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.rel_address = Utils.findRequiredViewAsType(source, R.id.rel_address, "field 'rel_address'", RelativeLayout.class);
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.et_shop_phone = Utils.findRequiredViewAsType(source, R.id.et_shop_phone, "field 'et_shop_phone'", TextView.class);
        target.et_detail_address = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'et_detail_address'", TextView.class);
        target.rel_address_detail = Utils.findRequiredViewAsType(source, R.id.rel_address_detail, "field 'rel_address_detail'", RelativeLayout.class);
        target.type_lalyout = Utils.findRequiredViewAsType(source, R.id.type_lalyout, "field 'type_lalyout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.im_submit_check, "field 'im_submit_check' and method 'checkclick'");
        target.im_submit_check = Utils.castView(view, R.id.im_submit_check, "field 'im_submit_check'", ImageView.class);
        // Same debouncing as the back button, so one burst of taps starts the update screen only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
