/*
 * Connects MyBankCarActivity's back image, add-card image, empty panel and card list to the views
 * found in source, and routes taps on the two images to bankclick and addbankclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class MyBankCarActivity_ViewBinding implements Unbinder {
    /**
     * 我的银行卡
     */
    public MyBankCarActivity_ViewBinding(final MyBankCarActivity target, View source) {
        View view;
        // The local view is reused: each image is looked up, assigned and given its click listener
        // before the next lookup replaces the reference.
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'bankclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bankclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_add_bank, "field 'im_add_bank' and method 'addbankclick'");
        target.im_add_bank = Utils.castView(view, R.id.im_add_bank, "field 'im_add_bank'", ImageView.class);
        // Debouncing makes a quick double tap start the add-card screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addbankclick();
            }
        });
        // Lookups throw when an id is missing or its view has another class.
        target.rel_null = Utils.findRequiredViewAsType(source, R.id.rel_null, "field 'rel_null'", RelativeLayout.class);
        target.recycle_bank_list = Utils.findRequiredViewAsType(source, R.id.recycle_bank_list, "field 'recycle_bank_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {

    }
}
