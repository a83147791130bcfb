/*
 * Wires the views of ProductNumBuyActivity's layout into that activity. Each view is found by id
 * in the source view and stored in the matching public field of the target, and four of the views
 * also get click handlers that forward to target methods. All the work happens in the constructor,
 * so the target's fields are only usable after it has run. Utils.findRequiredView and
 * findRequiredViewAsType fail with the given description string when an id is missing, so the
 * layout must contain every id listed here.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.AddSubView;

public class ProductNumBuyActivity_ViewBinding implements Unbinder {
  public ProductNumBuyActivity_ViewBinding(final ProductNumBuyActivity target, View source) {
    View view;
    // The close icon is both a field and the trigger for two methods, so a single lookup serves
    // both bindings.
    view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close', method 'gunabiclick', and method 'closeclick'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    // DebouncingOnClickListener blocks further clicks until the main thread has handled the
    // current one, so a quick double tap runs the handlers once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        // Both handlers run on every tap, gunabiclick first and then closeclick; swapping them
        // changes which target logic runs first.
        target.gunabiclick();
        target.closeclick();
      }
    });
    // Views with no click handling are found and cast to their type in one step.
    target.recycle_color = Utils.findRequiredViewAsType(source, R.id.recycle_color, "field 'recycle_color'", RecyclerView.class);
    target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_discount_price = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tv_discount_price'", TextView.class);
    target.tv_rent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tv_rent'", TextView.class);
    target.tv_product_toast = Utils.findRequiredViewAsType(source, R.id.tv_product_toast, "field 'tv_product_toast'", TextView.class);
    // The rent button forwards each tap to rentClick.
    view = Utils.findRequiredView(source, R.id.btn_Rent, "field 'btn_Rent' and method 'rentClick'");
    target.btn_Rent = Utils.castView(view, R.id.btn_Rent, "field 'btn_Rent'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.rentClick();
      }
    });
    target.tv_ku = Utils.findRequiredViewAsType(source, R.id.tv_ku, "field 'tv_ku'", TextView.class);
    target.product_num_total_price = Utils.findRequiredViewAsType(source, R.id.product_num_total_price, "field 'product_num_total_price'", TextView.class);
    target.product_num_total_date = Utils.findRequiredViewAsType(source, R.id.product_num_total_date, "field 'product_num_total_date'", TextView.class);
    target.addsubview = Utils.findRequiredViewAsType(source, R.id.addsubview, "field 'addsubview'", AddSubView.class);
    target.lin_choose_rent_hourtime = Utils.findRequiredViewAsType(source, R.id.lin_choose_rent_hourtime, "field 'lin_choose_rent_hourtime'", LinearLayout.class);
    target.tv_start_hourtime = Utils.findRequiredViewAsType(source, R.id.tv_start_hourtime, "field 'tv_start_hourtime'", TextView.class);
    target.lin_choose_rent_time = Utils.findRequiredViewAsType(source, R.id.lin_choose_rent_time, "field 'lin_choose_rent_time'", LinearLayout.class);
    target.produce_num_rent_model = Utils.findRequiredViewAsType(source, R.id.produce_num_rent_model, "field 'produce_num_rent_model'", LinearLayout.class);
    target.recycle_rent_model = Utils.findRequiredViewAsType(source, R.id.recycle_rent_model, "field 'recycle_rent_model'", RecyclerView.class);
    // The start and end time text views are both fields and click targets, calling rentStartClick
    // and rentEndClick respectively.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'rentStartClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.rentStartClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'rentEndClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.rentEndClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
