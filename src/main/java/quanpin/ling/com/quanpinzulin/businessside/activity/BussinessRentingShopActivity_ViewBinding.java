/*
 * Binds the renting-shop screen's back image, list and refresh layout into the activity by id,
 * each one required, and sends debounced back taps to rentclick. The list and refresh layout get
 * no listeners here, because the activity attaches its own. unbind does nothing, so the bound
 * fields stay set.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class BussinessRentingShopActivity_ViewBinding implements Unbinder {
  public BussinessRentingShopActivity_ViewBinding(final BussinessRentingShopActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_rentback, "field 'im_rentback' and method 'rentclick'");
    target.im_rentback = Utils.castView(view, R.id.im_rentback, "field 'im_rentback'", ImageView.class);
    // Debounced: taps arriving before the view's posted re-enable runs are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rentclick();
      }
    });
    target.renting_shop_recycle = Utils.findRequiredViewAsType(source, R.id.renting_shop_recycle, "field 'renting_shop_recycle'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {}
}
