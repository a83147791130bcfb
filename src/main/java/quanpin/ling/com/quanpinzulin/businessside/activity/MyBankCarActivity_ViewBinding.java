package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import bindsupport.views.ViewClickListener;
import bindsupport.views.ViewFinder;

import quanpin.ling.com.quanpinzulin.R;

public class MyBankCarActivity_ViewBinding implements Unbinder {
    /**
     * 我的银行卡
     */
    public MyBankCarActivity_ViewBinding(final MyBankCarActivity target, View source) {
        View view;
        // im_back is looked up once, both for the field and for the click that calls bankclick.
        view = ViewFinder.requireView(source, R.id.im_back, "field 'im_back' and method 'bankclick'");
        target.im_back = ViewFinder.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View p0) {
                target.bankclick();
            }
        });
        // The add button is wired the same way, calling addbankclick.
        view = ViewFinder.requireView(source, R.id.im_add_bank, "field 'im_add_bank' and method 'addbankclick'");
        target.im_add_bank = ViewFinder.castView(view, R.id.im_add_bank, "field 'im_add_bank'", ImageView.class);
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View p0) {
                target.addbankclick();
            }
        });
        // The empty-state layout and the card list must exist in the layout with these types.
        target.rel_null = ViewFinder.requireViewAs(source, R.id.rel_null, "field 'rel_null'", RelativeLayout.class);
        target.recycle_bank_list = ViewFinder.requireViewAs(source, R.id.recycle_bank_list, "field 'recycle_bank_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
