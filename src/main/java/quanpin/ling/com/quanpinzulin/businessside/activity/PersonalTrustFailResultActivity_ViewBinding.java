/*
 * Binds the fail-result screen's views by ID into the activity's public fields. Taps on the front
 * image, back image and update button go to rightclcik, sideclcik and updateclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class PersonalTrustFailResultActivity_ViewBinding implements Unbinder {
    public PersonalTrustFailResultActivity_ViewBinding(final PersonalTrustFailResultActivity target, View source) {

        // findRequiredViewAsType throws if the ID is missing from the layout or the view has
        // another type; the quoted field name appears in the message.
        target.et_card_num = Utils.findRequiredViewAsType(source, R.id.tv_card_num, "field 'et_card_num'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'et_phone'", EditText.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'et_name'", EditText.class);
        target.im_adopt = Utils.findRequiredViewAsType(source, R.id.im_adopt, "field 'im_adopt'", ImageView.class);
        View view_im_right_icon;
        // The view is looked up once and used both for the field cast and for the click listener.
        view_im_right_icon = Utils.findRequiredView(source, R.id.im_right_icon, "field 'im_right_icon' and method 'rightclcik'");
        target.im_right_icon = Utils.castView(view_im_right_icon, R.id.im_right_icon, "field 'im_right_icon'", ImageView.class);
        // Butter Knife's debouncing listener filters rapid repeat taps, so a double tap sets
        // imageSlot and opens the chooser only once.
        view_im_right_icon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.rightclcik();
            }
        });
        View view_im_side_icon;
        view_im_side_icon = Utils.findRequiredView(source, R.id.im_side_icon, "field 'im_side_icon' and method 'sideclcik'");
        target.im_side_icon = Utils.castView(view_im_side_icon, R.id.im_side_icon, "field 'im_side_icon'", ImageView.class);
        view_im_side_icon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.sideclcik();
            }
        });
        View view_im_update;
        view_im_update = Utils.findRequiredView(source, R.id.im_update, "field 'im_update' and method 'updateclick'");
        target.im_update = Utils.castView(view_im_update, R.id.im_update, "field 'im_update'", ImageView.class);
        view_im_update.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.updateclick();
            }
        });
    }

    /**
     * unbind leaves the bound fields and the click listeners in place.
     */
    @Override
    public void unbind() {
    }
}
