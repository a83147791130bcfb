/*
 * Binds the freeze-detail screen. It looks up the RecyclerView by id, then stores the back image
 * and gives it a debounced listener that calls freezeclick. A missing or mistyped id throws during
 * construction.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessFreezeMoneyDetailActivity_ViewBinding implements Unbinder {
  public BusinessFreezeMoneyDetailActivity_ViewBinding(final BusinessFreezeMoneyDetailActivity target,
      View source) {
     View view;
    target.freeze_detail_recycle = Utils.findRequiredViewAsType(source, R.id.freeze_detail_recycle, "field 'freeze_detail_recycle'", android.support.v7.widget.RecyclerView.class);
     view = Utils.findRequiredView(source, R.id.im_back_freeze, "field 'im_back_freeze' and method 'freezeclick'");
    target.im_back_freeze = Utils.castView(view, R.id.im_back_freeze, "field 'im_back_freeze'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(android.view.View p0) {
        target.freezeclick();
      }
    });
  }

  /**
   * Empty, so the views and the listener stay in place after unbinding.
   */
  @Override
  public void unbind() {
  }
}
