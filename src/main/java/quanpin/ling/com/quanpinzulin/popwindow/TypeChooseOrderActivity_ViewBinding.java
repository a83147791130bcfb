/*
 * Fills TypeChooseOrderActivity's twelve view fields from the root view and routes taps on
 * im_close, lin_choose_rent_time and im_sure to closeclick, rentclick and sureclick. Each
 * clickable view is looked up once with findRequiredView, cast with castView, and that same
 * reference receives a debounced listener. Views that take no clicks use findRequiredViewAsType in
 * a single step. The order of assignments has no effect on the result, since each field is set
 * independently, and a missing or mistyped view throws with the quoted description.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.AddSubView;

public class TypeChooseOrderActivity_ViewBinding implements Unbinder {
  /**
   * target is final so that the anonymous listeners can call its methods after the constructor
   * returns.
   */
  public TypeChooseOrderActivity_ViewBinding(final TypeChooseOrderActivity target, View source) {
    // The description string names both the field and the method, so a failed lookup identifies
    // both.
    View view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    // The debouncing listener merges rapid repeated taps, so the handler runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeclick();
      }
    });
    target.recycle_color = Utils.findRequiredViewAsType(source, R.id.recycle_color, "field 'recycle_color'", RecyclerView.class);
    target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_rent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tv_rent'", TextView.class);
    target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    target.tv_ku = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tv_ku'", TextView.class);
    target.addsubview = Utils.findRequiredViewAsType(source, R.id.addsubview, "field 'addsubview'", AddSubView.class);
    // The rent-time row is bound like the close button but triggers rentclick.
    View view1 = Utils.findRequiredView(source, R.id.lin_choose_rent_time, "field 'lin_choose_rent_time' and method 'rentclick'");
    target.lin_choose_rent_time = Utils.castView(view1, R.id.lin_choose_rent_time, "field 'lin_choose_rent_time'", LinearLayout.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rentclick();
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    // The confirm button is bound last and sends taps to sureclick.
    View view2 = Utils.findRequiredView(source, R.id.im_sure, "field 'im_sure' and method 'sureclick'");
    target.im_sure = Utils.castView(view2, R.id.im_sure, "field 'im_sure'", ImageView.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureclick();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
