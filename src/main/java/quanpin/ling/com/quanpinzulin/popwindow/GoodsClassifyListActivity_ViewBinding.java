/*
 * Binds GoodsClassifyListActivity's five fields from source by id and widget type, and hooks the
 * outer list layout to backClick. Each lookup throws if its id is missing or has another type, so
 * the layout must contain all five ids.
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

public class GoodsClassifyListActivity_ViewBinding implements Unbinder {
    public GoodsClassifyListActivity_ViewBinding(final GoodsClassifyListActivity target, View source) {
        target.recycle_Bank = Utils.findRequiredViewAsType(source, R.id.goods_classify_recycle, "field 'recycle_Bank'", RecyclerView.class);
        target.choose_bank_null_layout = Utils.findRequiredViewAsType(source, R.id.goods_classify_choose_null_layout, "field 'choose_bank_null_layout'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.goods_classify_list_layout, "field 'bank_list_layout' and method 'backClick'");
        // Stored as a plain View, so unlike the typed lookups no cast is needed.
        target.bank_list_layout = view;
        // The listener is debounced, so repeat taps before the main thread runs again call
        // backClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backClick();
            }
        });
        target.topic_refresh = Utils.findRequiredViewAsType(source, R.id.goods_classify_refresh, "field 'topic_refresh'", SmartRefreshLayout.class);
        target.topic_et_serch = Utils.findRequiredViewAsType(source, R.id.goods_classify_et_serch, "field 'topic_et_serch'", EditText.class);
    }

    @Override
    public void unbind() {
    }
}
