/*
 * Binds GoodsParamsWindow's list and confirm text from source. It makes the confirm text call
 * closeClick through a debouncing listener that ignores repeat taps until the main thread runs
 * again. A missing id or a wrong widget type makes the lookup throw.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class GoodsParamsWindow_ViewBinding implements Unbinder {
    public GoodsParamsWindow_ViewBinding(final GoodsParamsWindow target, View source) {
        target.recycle_goods_params = Utils.findRequiredViewAsType(source, R.id.recycle_goods_params, "field 'recycle_goods_params'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.goods_params_confirm, "field 'goods_params_confirm' and method 'closeClick'");
        target.goods_params_confirm = Utils.castView(view, R.id.goods_params_confirm, "field 'goods_params_confirm'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.closeClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
