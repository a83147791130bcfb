/*
 * Assigns TypeBuyGoodsActivity's public view fields from views found under the given root and
 * sends taps on the back image to recommentclick. Each lookup is required, so a layout missing any
 * of these ids fails when binding rather than leaving a null field.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class TypeBuyGoodsActivity_ViewBinding implements Unbinder {
    @UiThread
    public TypeBuyGoodsActivity_ViewBinding(final TypeBuyGoodsActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.im_type_buy_back, "field 'im_back' and method 'recommentclick'");
        target.im_back = Utils.castView(view, R.id.im_type_buy_back, "field 'im_back'", ImageView.class);
        // The debouncing listener ignores taps that come in quick succession, so a double tap
        // calls recommentclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.recommentclick();
            }
        });
        target.type_buy_recy = Utils.findRequiredViewAsType(source, R.id.type_buy_recy, "field 'type_buy_recy'", RecyclerView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.type_buy_srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
        target.type_buy_title = Utils.findRequiredViewAsType(source, R.id.type_buy_title, "field 'type_buy_title'", TextView.class);
        target.cont_buy_recy_none = Utils.findRequiredViewAsType(source, R.id.cont_buy_recy_none, "field 'cont_buy_recy_none'", TextView.class);
    }

    /**
     * Nothing is released: the fields and the click listener stay set on the activity after
     * unbind.
     */
    @Override
    @CallSuper
    public void unbind() {
    }
}
