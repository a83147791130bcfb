/*
 * Fills TypeChooseActivity's twelve view fields from the root view and sends taps on im_close,
 * im_sure and lin_choose_rent_time to closeclick, sureclick and rentclick. For each clickable view
 * it looks the view up once with findRequiredView, casts it to the field's type with castView, and
 * reuses that same reference to attach the listener. The other nine views are found and cast in
 * one step with findRequiredViewAsType. A missing id or a wrong view type makes the constructor
 * throw, and the quoted text names the field and method involved.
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

public class TypeChooseActivity_ViewBinding implements Unbinder {
  /**
   * target is final so that the anonymous listeners can call its handlers.
   */
  public TypeChooseActivity_ViewBinding(final TypeChooseActivity target, View source) {
    // The description names both the field and the method, so a lookup failure reports both.
    View view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    // DebouncingOnClickListener merges rapid repeated taps into one call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeclick();
      }
    });
    // Same lookup, cast and listener pattern as im_close, this time routed to sureclick.
    View view1 = Utils.findRequiredView(source, R.id.im_sure, "field 'im_sure' and method 'sureclick'");
    target.im_sure = Utils.castView(view1, R.id.im_sure, "field 'im_sure'", ImageView.class);
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureclick();
      }
    });
    // These views receive no clicks, so a single typed lookup is enough for each.
    target.recycle_color = Utils.findRequiredViewAsType(source, R.id.recycle_color, "field 'recycle_color'", RecyclerView.class);
    target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_rent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tv_rent'", TextView.class);
    target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    target.tv_ku = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tv_ku'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.addsubview = Utils.findRequiredViewAsType(source, R.id.addsubview, "field 'addsubview'", AddSubView.class);
    // The last clickable view; its taps go to rentclick.
    View view2 = Utils.findRequiredView(source, R.id.lin_choose_rent_time, "field 'lin_choose_rent_time' and method 'rentclick'");
    target.lin_choose_rent_time = Utils.castView(view2, R.id.lin_choose_rent_time, "field 'lin_choose_rent_time'", LinearLayout.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rentclick();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
