/*
 * Binds the fragment's recycler view, refresh layout and placeholder image from the inflated view
 * into its public fields.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class AfterSaleFragment_ViewBinding implements Unbinder {
    public AfterSaleFragment_ViewBinding(AfterSaleFragment target, View source) {
        // Each lookup is required: ButterKnife throws if the id is missing or the view has another
        // type.
        target.after_sale_recycle = Utils.findRequiredViewAsType(source, R.id.after_sale_recycle,
                "field 'after_sale_recycle'", RecyclerView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh,
                "field 'srl_fresh'", SmartRefreshLayout.class);
        target.im_no_goods = Utils.findRequiredViewAsType(source, R.id.im_no_goods,
                "field 'im_no_goods'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
