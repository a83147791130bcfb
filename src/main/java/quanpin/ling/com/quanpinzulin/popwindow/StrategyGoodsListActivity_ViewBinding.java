/*
 * Connects a StrategyGoodsListActivity to its inflated layout. The constructor finds each required
 * view by id and stores it in the fragment's public fields; ButterKnife's lookup throws if an id
 * is absent from the layout. Only the outer list layout gets a click handler here, and it calls
 * backClick. The search box and refresh layout get their listeners in the fragment's initView.
 * unbind clears the stored target and throws IllegalStateException if it was already cleared.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class StrategyGoodsListActivity_ViewBinding implements Unbinder {
    StrategyGoodsListActivity target;

    public StrategyGoodsListActivity_ViewBinding(StrategyGoodsListActivity target, View source) {
        this.target = target;

        target.recycle_Bank = Utils.findRequiredViewAsType(source, R.id.strategy_goods_recycle, "field 'recycle_Bank'", RecyclerView.class);
        target.list_layout = Utils.findRequiredView(source, R.id.strategy_goods_list_layout, "field 'list_layout' and method 'backClick'");
        // Tapping the outer layout closes the dialog through backClick, behind ButterKnife's
        // debouncing listener.
        target.list_layout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backClick();
            }
        });
        // The empty-result layout, search box and refresh layout are only stored; their visibility
        // and listeners are set by the fragment.
        target.strategy_goods_choose_null_layout = Utils.findRequiredViewAsType(source, R.id.strategy_goods_choose_null_layout, "field 'strategy_goods_choose_null_layout'", LinearLayout.class);
        target.strategy_goods_et_serch = Utils.findRequiredViewAsType(source, R.id.strategy_goods_et_serch, "field 'strategy_goods_et_serch'", EditText.class);
        target.strategy_goods_refresh = Utils.findRequiredViewAsType(source, R.id.strategy_goods_refresh, "field 'strategy_goods_refresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        StrategyGoodsListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
