/*
 * Binds ReceiverConfirmFragment's view fields to views found by id in the inflated layout, and
 * routes taps on the confirm button to receiverConfirmClick. ButterKnife's Utils puts the quoted
 * description strings into the exception it throws when a required view is missing or has the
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

public class ReceiverConfirmFragment_ViewBinding implements Unbinder {

    public ReceiverConfirmFragment_ViewBinding(final ReceiverConfirmFragment target, View source) {
        target.receiver_confirm_recy = Utils.findRequiredViewAsType(source, R.id.receiver_confirm_recy, "field 'receiver_confirm_recy'", RecyclerView.class);
        target.receiver_confirm_fresh = Utils.findRequiredViewAsType(source, R.id.srl_receiver_confirm_fresh, "field 'receiver_confirm_fresh'", SmartRefreshLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.receiver_confirm, "field 'receiver_confirm' and method 'receiverConfirmClick'");
        target.receiver_confirm = Utils.castView(view, R.id.receiver_confirm, "field 'receiver_confirm'", TextView.class);
        // DebouncingOnClickListener ignores taps that arrive before the main thread re-enables it
        // after a click, so a quick double tap yields a single confirm request.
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
