/*
 * Connects BuyTypeFragment's two lists, its empty-state text and its refresh layout to views found
 * by ID in the inflated layout. Every lookup is required and typed, so a missing ID or a view of
 * another class throws at bind time, naming the field. unbind clears nothing.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class BuyTypeFragment_ViewBinding implements Unbinder {
  public BuyTypeFragment_ViewBinding(BuyTypeFragment target, View source) {
    target.renting_recycle = Utils.findRequiredViewAsType(source, R.id.renting_recycle, "field 'renting_recycle'", RecyclerView.class);
    target.renting_type_recycle = Utils.findRequiredViewAsType(source, R.id.renting_type_recycle, "field 'renting_type_recycle'", RecyclerView.class);
    target.category_info_recyb_none = Utils.findRequiredViewAsType(source, R.id.category_info_recyb_none, "field 'category_info_recyb_none'", TextView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
  }
}
