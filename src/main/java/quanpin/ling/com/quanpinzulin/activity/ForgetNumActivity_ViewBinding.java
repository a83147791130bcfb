/*
 * Finds ForgetNumActivity's views in the given root view and assigns them to its fields. Debounced
 * click listeners forward taps on the back icon, both eye icons, the code button and the finish
 * icon to the matching methods of the activity.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class ForgetNumActivity_ViewBinding implements Unbinder {
    public ForgetNumActivity_ViewBinding(final ForgetNumActivity target, View source) {
        View view;
        // Views that have a click handler are found first and then cast, so the same view
        // reference can receive the listener.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'backclick'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", ImageView.class);
        // Each listener is a DebouncingOnClickListener, which drops a click that arrives before an
        // earlier one has been handled; a rapid double tap on the code button therefore runs
        // getnumclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });
        // The four text inputs have no click handler, so they are only found and cast; a missing
        // id throws with the field named in the message.
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
        target.et_setnum = Utils.findRequiredViewAsType(source, R.id.et_setnum, "field 'et_setnum'", EditText.class);
        target.et_setnum_again = Utils.findRequiredViewAsType(source, R.id.et_setnum_again, "field 'et_setnum_again'", EditText.class);
        view = Utils.findRequiredView(source, R.id.im_setnum_again_eye, "field 'im_setnum_again_eye' and method 'againclick'");
        target.im_setnum_again_eye = Utils.castView(view, R.id.im_setnum_again_eye, "field 'im_setnum_again_eye'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.againclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_setnum_eye, "field 'im_setnum_eye' and method 'setnumclick'");
        target.im_setnum_eye = Utils.castView(view, R.id.im_setnum_eye, "field 'im_setnum_eye'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setnumclick();
            }
        });
        // The code button is cast to Button, which the activity needs in order to change its text
        // and clickable state during the countdown.
        view = Utils.findRequiredView(source, R.id.bt_getnum, "field 'bt_getnum' and method 'getnumclick'");
        target.bt_getnum = Utils.castView(view, R.id.bt_getnum, "field 'bt_getnum'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getnumclick();
            }
        });
        // Taps on the finish icon run finishclick, which validates the form and submits it.
        view = Utils.findRequiredView(source, R.id.im_finish, "field 'im_finish' and method 'finishclick'");
        target.im_finish = Utils.castView(view, R.id.im_finish, "field 'im_finish'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.finishclick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
