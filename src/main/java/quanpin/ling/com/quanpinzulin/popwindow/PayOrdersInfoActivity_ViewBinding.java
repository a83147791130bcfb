/*
 * Wires the dialog's views by id: it stores the close image and the order list in the target's
 * fields and sends clicks on the close image to closeclick. Both lookups are required, so a layout
 * lacking either id fails at bind time. unbind does nothing, so fields and the click listener stay
 * set.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class PayOrdersInfoActivity_ViewBinding implements Unbinder {
    public PayOrdersInfoActivity_ViewBinding(final PayOrdersInfoActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.pay_orders_close, "field 'im_close' and method 'closeclick'");
        target.im_close = Utils.castView(view, R.id.pay_orders_close, "field 'im_close'", ImageView.class);
        // The debouncing listener drops rapid repeat taps, so one quick double tap runs closeclick
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeclick();
            }
        });
        target.recycle_pay_orders = Utils.findRequiredViewAsType(source, R.id.recycle_pay_orders, "field 'recycle_pay_orders'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
