/*
 * Fills LoginActivity's view fields from the inflated root view by id and wires five click
 * handlers. tv_back calls backclick, im_weixin calls weiixnclick, bt_getnum calls getnumclick,
 * bt_login calls loginclick and rel_Deal calls dealClick. The rest (linear, both text inputs and
 * login_toast) are bound without listeners. Every lookup is required, so a missing id makes
 * ButterKnife throw, naming the field in its message.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class LoginActivity_ViewBinding implements Unbinder {

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        // Required view field "tv_back" and method "backclick"
        View view;
        // The same view variable is reused for every view that gets a click listener.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tv_back' and method 'backclick'");
        target.tv_back = Utils.castView(view, R.id.tv_back, "field 'tv_back'", ImageView.class);
        // The debouncing listener drops a click that comes before the previous click has been
        // handled, which keeps a double tap from closing twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backclick();
            }
        });

        // Required field "linear" of type LinearLayout
        target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'",
                LinearLayout.class);

        // Required field "et_phone" of type EditText
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'",
                EditText.class);

        // Required field "et_number" of type EditText
        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'",
                EditText.class);

        // Required field "im_weixin" of type ImageView
        view = Utils.findRequiredView(source, R.id.im_weixin, "field 'im_weixin' and method 'weiixnclick'");
        target.im_weixin = Utils.castView(view, R.id.im_weixin, "field 'im_weixin'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.weiixnclick();
            }
        });

        // Required field "bt_getnum" of type Button
        view = Utils.findRequiredView(source, R.id.bt_getnum, "field 'bt_getnum' and method 'getnumclick'");
        // getnumclick later turns clickability off and on for this button while the countdown
        // runs; setting the listener here leaves it clickable at start.
        target.bt_getnum = Utils.castView(view, R.id.bt_getnum, "field 'bt_getnum'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.getnumclick();
            }
        });

        // Only shown by LoginActivity when it is opened with isShowFlag 1, so it needs no
        // listener.
        target.login_toast = Utils.findRequiredViewAsType(source, R.id.login_toast, "field 'login_toast'",
                TextView.class);

        // Required field "bt_login" of type ImageView
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'loginclick'");
        // The login control is an ImageView, not a Button, so it is cast to ImageView.
        target.bt_login = Utils.castView(view, R.id.bt_login, "field 'bt_login'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.loginclick();
            }
        });

        // Required field "rel_Deal" of type RelativeLayout
        view = Utils.findRequiredView(source, R.id.rel_Deal, "field 'rel_Deal' and method 'dealClick'");
        // The agreement row is a RelativeLayout whose click opens the agreement screen via
        // dealClick.
        target.rel_Deal = Utils.castView(view, R.id.rel_Deal, "field 'rel_Deal'", RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dealClick();
            }
        });
    }

    @Override
    public void unbind() {}
}
