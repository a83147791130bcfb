/*
 * Binds RefundConfirmFragment's list, refresh layout and button fields to views found by id in the
 * inflated layout, and routes button taps to receiverConfirmClick. ButterKnife's Utils puts the
 * quoted descriptions into the exception it throws when a required view is missing or has the
 * wrong type.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class RefundConfirmFragment_ViewBinding implements Unbinder {

    public RefundConfirmFragment_ViewBinding(final RefundConfirmFragment target, View source) {
        target.receiver_confirm_recy = Utils.findRequiredViewAsType(source, R.id.receiver_confirm_recy, "field 'receiver_confirm_recy'", RecyclerView.class);
        target.receiver_confirm_fresh = Utils.findRequiredViewAsType(source, R.id.srl_receiver_confirm_fresh, "field 'receiver_confirm_fresh'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.receiver_confirm, "field 'receiver_confirm' and method 'receiverConfirmClick'");
        target.receiver_confirm = Utils.castView(view, R.id.receiver_confirm, "field 'receiver_confirm'", TextView.class);
        // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables it,
        // so a quick double tap opens the cause dialog once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.receiverConfirmClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
