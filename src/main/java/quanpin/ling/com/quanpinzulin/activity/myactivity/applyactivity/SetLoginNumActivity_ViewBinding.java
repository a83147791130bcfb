/*
 * Looks up the views of SetLoginNumActivity's layout by id, stores them in the activity's fields,
 * and connects two taps to the activity's methods. Each clickable image is found, cast to
 * ImageView and given a debouncing listener: the back image calls loginclick and iv_update calls
 * updateclick. The two password EditTexts are only stored, for the activity to read.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity.applyactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class SetLoginNumActivity_ViewBinding implements Unbinder {
    public SetLoginNumActivity_ViewBinding(final SetLoginNumActivity target, View source) {
        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.im_updateloginnum_back, "field 'im_updateloginnum_back' and method 'loginclick'");
        target.im_updateloginnum_back = Utils.castView(view, R.id.im_updateloginnum_back, "field 'im_updateloginnum_back'", ImageView.class);
        // The debouncing listener ignores a tap that arrives before the previous one has been
        // handled, so a double tap calls loginclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginclick();
            }
        });
        // These EditTexts get no listener; their text is only read by the activity's own code.
        target.et_newpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'et_newpassword'", EditText.class);
        target.et_surepassword = Utils.findRequiredViewAsType(source, R.id.et_surepassword, "field 'et_surepassword'", EditText.class);
        // The local view is reused here, so it now refers to iv_update.
        view = Utils.findRequiredView(source, R.id.iv_update, "field 'iv_update' and method 'updateclick'");
        target.iv_update = Utils.castView(view, R.id.iv_update, "field 'iv_update'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.updateclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
