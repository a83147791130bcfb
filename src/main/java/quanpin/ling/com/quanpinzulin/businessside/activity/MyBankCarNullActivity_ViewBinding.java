package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import bindsupport.views.ViewClickListener;
import bindsupport.views.ViewFinder;

import quanpin.ling.com.quanpinzulin.R;

public class MyBankCarNullActivity_ViewBinding implements Unbinder {
    /**
     * 我的银行卡
     */
    public MyBankCarNullActivity_ViewBinding(final MyBankCarNullActivity target, View source) {
        View view;
        // One lookup per button serves both the field and its click handler.
        view = ViewFinder.requireView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
        target.im_back = ViewFinder.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        view.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void onViewClicked(View p0) {
                target.backclick();
            }
        });
        // The add button calls addbankclick, which opens the add-card screen.
        view = ViewFinder.requireView(source, R.id.im_add_bank, "field 'im_add_bank' and method 'addbankclick'");
        target.im_add_bank = ViewFinder.castView(view, R.id.im_add_bank, "field 'im_add_bank'", ImageView.class);
        view.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void onViewClicked(View p0) {
                target.addbankclick();
            }
        });


    }

    @Override
    public void unbind() {

    }
}
