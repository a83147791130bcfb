/*
 * Binds UpdateLoginNumActivity's views: the back image calls loginclick and the update image calls
 * updateclick, each through a debounced listener. The old, new and confirmation fields are looked
 * up as EditTexts with no listeners. They are assigned before iv_update gets its listener, so
 * updateclick always finds them set. A missing id or wrong view type makes the lookup throw with
 * the field named, and unbind clears nothing.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class UpdateLoginNumActivity_ViewBinding implements Unbinder {


    public UpdateLoginNumActivity_ViewBinding(final UpdateLoginNumActivity target, View source) {


        View view;

        // The back image's handler is named loginclick, and it only finishes the activity.
        view = Utils.findRequiredView(source, R.id.im_updateloginnum_back, "field 'im_updateloginnum_back' and method 'loginclick'");
        target.im_updateloginnum_back = Utils.castView(view, R.id.im_updateloginnum_back, "field 'im_updateloginnum_back'",
                ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginclick();
            }
        });
        // The three password fields are bound without listeners; updateclick reads their text only
        // when it runs.
        target.et_newpassword = Utils.findRequiredViewAsType(source, R.id.et_newpassword, "field 'et_newpassword'", EditText.class);
        target.et_oldpassword = Utils.findRequiredViewAsType(source, R.id.et_oldpassword, "field 'et_oldpassword'", EditText.class);
        target.et_surepassword = Utils.findRequiredViewAsType(source, R.id.et_surepassword, "field 'et_surepassword'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_update, "field 'iv_update' and method 'updateclick'");
        target.iv_update = Utils.castView(view, R.id.iv_update, "field 'iv_update'",
                ImageView.class);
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
