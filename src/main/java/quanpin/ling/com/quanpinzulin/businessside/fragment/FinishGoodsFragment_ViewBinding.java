/*
 * Binds the RecyclerView and the SmartRefreshLayout of FinishGoodsFragment's layout to its fields
 * by id. A missing view, or one of another type, makes construction throw with the quoted field
 * name in the message.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class FinishGoodsFragment_ViewBinding implements Unbinder {
    public FinishGoodsFragment_ViewBinding(FinishGoodsFragment fragment, View view) {
        fragment.finish_check_goods_recycle = Utils.findRequiredViewAsType(view, R.id.finish_check_goods_recycle, "field 'finish_check_goods_recycle'", RecyclerView.class);
        fragment.srl_fresh = Utils.findRequiredViewAsType(view, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
