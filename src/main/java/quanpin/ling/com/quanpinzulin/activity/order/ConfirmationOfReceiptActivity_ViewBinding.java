/*
 * Wires up ConfirmationOfReceiptActivity's back arrow and two buttons. Each view is found by id in
 * source, cast, and stored in the activity's public field. It then gets a debounced listener that
 * calls backclick, shoppingclick or evaluateclick. A missing id or wrong view type throws during
 * construction, and unbind leaves everything in place.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class ConfirmationOfReceiptActivity_ViewBinding implements Unbinder {

    public ConfirmationOfReceiptActivity_ViewBinding(final ConfirmationOfReceiptActivity target, View source) {

        // Reused for all three lookups; each listener attaches to the view found right before it.
        View view;

        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // Debounced: a second tap that arrives before the listener re-enables is dropped, so a
        // double tap finishes the activity once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.backclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go_shopping, "field 'btn_go_shopping' and method 'shoppingclick'");
        target.btn_go_shopping = Utils.castView(view, R.id.btn_go_shopping, "field 'btn_go_shopping'", Button.class);
        // Routes to shoppingclick, which clears the activity stack and opens the home screen, so
        // debouncing keeps a double tap from doing that twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.shoppingclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_go_evaluate, "field 'btn_go_evaluate' and method 'evaluateclick'");
        target.btn_go_evaluate = Utils.castView(view, R.id.btn_go_evaluate, "field 'btn_go_evaluate'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.evaluateclick();
            }
        });
    }

    /**
     * Empty: fields and listeners are not cleared.
     */
    @Override
    public void unbind() {
    }
}
