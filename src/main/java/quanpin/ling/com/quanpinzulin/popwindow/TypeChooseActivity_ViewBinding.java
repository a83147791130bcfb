package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.AddSubView;

/**
 * Connects TypeChooseActivity's views to its fields. The close, confirm and rent-time views are
 * each looked up once, then used both as the field value and as the click source.
 */
public class TypeChooseActivity_ViewBinding implements Unbinder {
  public TypeChooseActivity_ViewBinding(final TypeChooseActivity target, View source) {
    // The lookup message names both the field and the method, because both depend on this one
    // view.
    View view = b_2.b(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
    // This reuses the view already found, so no second lookup of the same id is made.
    target.im_close = b_2.a(view, R.id.im_close, "field 'im_close'", ImageView.class);
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.closeclick();
        throw null;
      }
    });
    View view1 = b_2.b(source, R.id.im_sure, "field 'im_sure' and method 'sureclick'");
    target.im_sure = b_2.a(view1, R.id.im_sure, "field 'im_sure'", ImageView.class);
    view1.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.sureclick();
        throw null;
      }
    });
    // The rest of the fields are plain views with no click handling.
    target.recycle_color = b_2.c(source, R.id.recycle_color, "field 'recycle_color'", RecyclerView.class);
    target.simple_item = b_2.c(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
    target.tv_price = b_2.c(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_rent = b_2.c(source, R.id.tv_rent, "field 'tv_rent'", TextView.class);
    target.tv_sku = b_2.c(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    target.tv_ku = b_2.c(source, R.id.tv_ku, "field 'tv_ku'", TextView.class);
    target.tv_start_time = b_2.c(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = b_2.c(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.addsubview = b_2.c(source, R.id.addsubview, "field 'addsubview'", AddSubView.class);
    // Rent-time row: it is bound after the quantity view, though its order does not change the
    // result.
    View view2 = b_2.b(source, R.id.lin_choose_rent_time, "field 'lin_choose_rent_time' and method 'rentclick'");
    target.lin_choose_rent_time = b_2.a(view2, R.id.lin_choose_rent_time, "field 'lin_choose_rent_time'", LinearLayout.class);
    view2.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.rentclick();
        throw null;
      }
    });
  }
}
