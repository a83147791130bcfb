/*
 * Assigns the renting fragment's list, empty-state image and refresh layout from the inflated view
 * by id. It fails with the quoted field name if a view is absent or of another type. unbind does
 * nothing.
 */
package quanpin.ling.com.quanpinzulin.businessside.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessOrderRentingFragment_ViewBinding implements Unbinder {
  public BusinessOrderRentingFragment_ViewBinding(final BusinessOrderRentingFragment target,
      View source) {
    target.renting_recycle = Utils.findRequiredViewAsType(source, R.id.renting_recycle, "field 'renting_recycle'", RecyclerView.class);
    target.im_no_goods = Utils.findRequiredViewAsType(source, R.id.im_no_goods, "field 'im_no_goods'", ImageView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

    @Override
    public void unbind() {
    }
}
