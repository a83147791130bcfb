/*
 * Binds three views of BusinessOverDataFragment's layout to its fields by id when constructed: the
 * RecyclerView, an ImageView and the SmartRefreshLayout. Each lookup throws if the id is missing
 * or the view has another type, and the quoted field name goes into that error message.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessOverDataFragment_ViewBinding implements Unbinder {
    public BusinessOverDataFragment_ViewBinding(BusinessOverDataFragment fragment, View view) {
        fragment.over_recycle = Utils.findRequiredViewAsType(view, R.id.over_recycle, "field 'over_recycle'", RecyclerView.class);
        fragment.im_no_goods = Utils.findRequiredViewAsType(view, R.id.im_no_goods, "field 'im_no_goods'", ImageView.class);
        fragment.srl_fresh = Utils.findRequiredViewAsType(view, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
