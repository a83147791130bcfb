/*
 * Wires BindPhoneActivity's fields and clicks the way Butter Knife's generated bindings do. Each
 * view is looked up in source and cast to its field type, failing with the quoted description if
 * it is missing or of the wrong type, and both buttons forward to their click methods.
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

/**
 * description：绑定手机号
 */
public class BindPhoneActivity_ViewBinding implements Unbinder {
    
    public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {

        //手机
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        //验证码
        target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
        //获取验证码
        View view = Utils.findRequiredView(source, R.id.bt_getnum, "field 'bt_getnum' and method 'getnumclick'");
        target.bt_getnum = Utils.castView(view, R.id.bt_getnum, "field 'bt_getnum'", Button.class);
        // DebouncingOnClickListener ignores further clicks until it re-enables on the next
        // main-thread pass, so a rapid double tap runs getnumclick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.getnumclick();
            }
        });

        //登录
        View view2 = Utils.findRequiredView(source, R.id.bt_login, "field 'bt_login' and method 'loginclick'");
        target.bt_login = Utils.castView(view2, R.id.bt_login, "field 'bt_login'", ImageView.class);
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.loginclick();
            }
        });
    }

    /**
     * Does nothing, so the target's fields stay set after unbinding.
     */
    @Override
    public void unbind() {
    }
}
