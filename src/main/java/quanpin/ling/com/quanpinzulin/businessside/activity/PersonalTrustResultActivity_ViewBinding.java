/*
 * Binds the read-only result screen's three text views and three image views by ID into the
 * activity's fields; no click handlers are attached.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class PersonalTrustResultActivity_ViewBinding implements Unbinder {
    public PersonalTrustResultActivity_ViewBinding(final PersonalTrustResultActivity target, View source) {

        // Each lookup throws if the ID is missing from the layout or the view has another type.
        target.tv_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'tv_card_num'", TextView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.im_adopt = Utils.findRequiredViewAsType(source, R.id.im_adopt, "field 'im_adopt'", ImageView.class);
        target.im_right_icon = Utils.findRequiredViewAsType(source, R.id.im_right_icon, "field 'im_right_icon'", ImageView.class);
        target.im_side_icon = Utils.findRequiredViewAsType(source, R.id.im_side_icon, "field 'im_side_icon'", ImageView.class);
    }

    /**
     * unbind leaves the bound fields set.
     */
    @Override
    public void unbind() {
    }
}
