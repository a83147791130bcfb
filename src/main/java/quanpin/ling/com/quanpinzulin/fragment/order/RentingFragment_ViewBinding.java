/*
 * Binds RentingFragment's list, empty-state image and refresh layout to views found by id in the
 * inflated layout. A missing view or a wrong type makes ButterKnife throw with the quoted field
 * description. No click handlers are wired, and unbind leaves the fields set.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class RentingFragment_ViewBinding implements Unbinder {

    public RentingFragment_ViewBinding(RentingFragment target, View source) {
        target.renting_recycle = Utils.findRequiredViewAsType(source, R.id.renting_recycle, "field 'renting_recycle'", RecyclerView.class);
        target.im_no_goods = Utils.findRequiredViewAsType(source, R.id.im_no_goods, "field 'im_no_goods'", ImageView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
    }
}
