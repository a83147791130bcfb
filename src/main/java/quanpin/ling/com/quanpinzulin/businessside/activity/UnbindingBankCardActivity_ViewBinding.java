/*
 * Connects UnbindingBankCardActivity's annotated fields and click methods to the views of its
 * layout, and releases them again. The constructor finds each id in source, casts it to the
 * field's type and stores it on the target. It wires im_back to backclick and im_more_unbind to
 * unbindclick. unbind clears every view field and may be called only once.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class UnbindingBankCardActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a second unbind call is detected.
     */
    private UnbindingBankCardActivity target;

    public UnbindingBankCardActivity_ViewBinding(final UnbindingBankCardActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: if the layout lacks this id, it throws with this description naming the
        // field and method.
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // The debouncing listener ignores a click that follows another debounced click before the
        // main thread re-enables them, so a quick double tap runs backclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backclick();
            }
        });

        // These views get no click handler, so a typed lookup is enough.
        target.tv_bank_card_num = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_num, "field 'tv_bank_card_num'", TextView.class);
        target.tv_single_money = Utils.findRequiredViewAsType(source, R.id.tv_single_money, "field 'tv_single_money'", TextView.class);
        target.tv_day_money = Utils.findRequiredViewAsType(source, R.id.tv_day_money, "field 'tv_day_money'", TextView.class);
        target.rel_bank_icon = Utils.findRequiredViewAsType(source, R.id.rel_bank_icon, "field 'rel_bank_icon'", RelativeLayout.class);

        view = Utils.findRequiredView(source, R.id.im_more_unbind, "field 'im_more_unbind' and method 'unbindclick'");
        target.im_more_unbind = Utils.castView(view, R.id.im_more_unbind, "field 'im_more_unbind'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.unbindclick();
            }
        });
    }

    @Override
    public void unbind() {
        UnbindingBankCardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views; the click listeners
        // remain set on the views themselves.
        target.im_back = null;
        target.tv_bank_card_num = null;
        target.tv_single_money = null;
        target.tv_day_money = null;
        target.rel_bank_icon = null;
        target.im_more_unbind = null;
    }
}
