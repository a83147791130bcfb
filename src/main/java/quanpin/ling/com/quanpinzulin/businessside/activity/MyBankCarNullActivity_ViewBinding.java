/*
 * Connects MyBankCarNullActivity's back and add images to the views found in source and sends
 * their taps to backclick and addbankclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MyBankCarNullActivity_ViewBinding implements Unbinder {
    /**
     * 我的银行卡
     */
    public MyBankCarNullActivity_ViewBinding(final MyBankCarNullActivity target, View source) {
        View view;
        // Throws if im_back is missing from source, naming the field and method in the message.
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                target.backclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_add_bank, "field 'im_add_bank' and method 'addbankclick'");
        target.im_add_bank = Utils.castView(view, R.id.im_add_bank, "field 'im_add_bank'", ImageView.class);
        // Debouncing lets a rapid double tap on the add image call addbankclick once, so one
        // add-card screen opens.
        view.setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                target.addbankclick();
            }
        });


    }

    /**
     * Empty: listeners and fields stay set after unbinding.
     */
    @Override
    public void unbind() {

    }
}
