/*
 * Binds an UpdatePayNumActivity's views from a root view into the activity's public fields. It
 * looks up the back image, casts it, and attaches a debouncing click listener that calls
 * backclick. It then finds the update image and the three edit texts by id and type. Each required
 * lookup fails when its id is absent from the layout.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class UpdatePayNumActivity_ViewBinding implements Unbinder {

    public UpdatePayNumActivity_ViewBinding(UpdatePayNumActivity target, View source) {
        View view;
        // The description names both the field and the method, so a failed lookup's message points
        // at both uses of this view.
        view = Utils.findRequiredView(source, R.id.im_updatepaynum_back, "field 'im_updatepaynum_back' and method 'backclick'");
        target.im_updatepaynum_back = Utils.castView(view, R.id.im_updatepaynum_back, "field 'im_updatepaynum_back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });
        target.iv_update = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'iv_update'", ImageView.class);
        target.et_oldnum = Utils.findRequiredViewAsType(source, R.id.et_oldnum, "field 'et_oldnum'", EditText.class);
        target.et_newnum = Utils.findRequiredViewAsType(source, R.id.et_newnum, "field 'et_newnum'", EditText.class);
        target.et_surenum = Utils.findRequiredViewAsType(source, R.id.et_surenum, "field 'et_surenum'", EditText.class);

    }

    /**
     * Nothing is released here, so the fields and the click listener stay attached after
     * unbinding.
     */
    @Override
    public void unbind() {
    }
}
