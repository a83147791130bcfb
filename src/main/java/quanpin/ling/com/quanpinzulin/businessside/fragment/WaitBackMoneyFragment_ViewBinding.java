/*
 * Connects WaitBackMoneyFragment to its inflated layout. It looks up the back image, the recycler
 * view and the refresh layout by id and stores them in the fragment's public fields. It also
 * routes clicks on the image to backclick. The fragment's initView relies on these fields already
 * being set.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class WaitBackMoneyFragment_ViewBinding implements Unbinder {

    public WaitBackMoneyFragment_ViewBinding(final WaitBackMoneyFragment waitBackMoneyFragment, View view) {
        // Throws if the id is missing from the layout. The description string is used in that
        // error message.
        View clickView = Utils.findRequiredView(view, R.id.im_back_money, "field 'im_back_money' and method 'backclick'");
        waitBackMoneyFragment.im_back_money = Utils.castView(clickView, R.id.im_back_money, "field 'im_back_money'", ImageView.class);
        // The debouncing listener drops further taps until the current one is handled, so a quick
        // double tap calls backclick once.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                waitBackMoneyFragment.backclick();
            }
        });
        waitBackMoneyFragment.wait_refund_recycle = Utils.findRequiredViewAsType(view, R.id.wait_refund_recycle, "field 'wait_refund_recycle'", RecyclerView.class);
        waitBackMoneyFragment.srl_fresh = Utils.findRequiredViewAsType(view, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    }

    /**
     * Unbinding clears nothing, so the fields and the click listener stay in place.
     */
    @Override
    public void unbind() {
    }
}
