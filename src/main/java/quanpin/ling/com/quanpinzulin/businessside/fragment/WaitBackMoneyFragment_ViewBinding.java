package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the back image, recycler and refresh layout from the inflated view into the fragment's
 * public fields, and routes image clicks to backclick().
 */
public class WaitBackMoneyFragment_ViewBinding implements Unbinder {

    public WaitBackMoneyFragment_ViewBinding(final WaitBackMoneyFragment waitBackMoneyFragment, View view) {
        // One lookup serves both the click listener and the field, so the image view must exist in
        // the layout.
        View clickView = b_2.b(view, R.id.im_back_money, "field 'im_back_money' and method 'backclick'");
        waitBackMoneyFragment.im_back_money = b_2.a(clickView, R.id.im_back_money, "field 'im_back_money'", ImageView.class);
        clickView.setOnClickListener(new a_2() {
            @Override
            public void a(View view2) {
                waitBackMoneyFragment.backclick();
            }
        });
        // Both views are required and are looked up by id in the given view.
        waitBackMoneyFragment.wait_refund_recycle = b_2.c(view, R.id.wait_refund_recycle, "field 'wait_refund_recycle'", RecyclerView.class);
        waitBackMoneyFragment.srl_fresh = b_2.c(view, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    }
}
