/*
 * Wires a category info screen's views into a CategoryInfoActivity. The constructor looks up each
 * view by id inside source, casts it to the field's declared type and assigns it to the target,
 * and the back image also gets a click handler that calls recommentclick. Butter Knife's
 * required-view helpers throw if an id is missing or the view has another class, and the quoted
 * description strings only appear in that exception's message.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class CategoryInfoActivity_ViewBinding implements Unbinder {
  public CategoryInfoActivity_ViewBinding(final CategoryInfoActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.category_info_back, "field 'im_back' and method 'recommentclick'");
    target.im_back = Utils.castView(view, R.id.category_info_back, "field 'im_back'", ImageView.class);
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap runs recommentclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recommentclick();
      }
    });
    target.category_info_recy = Utils.findRequiredViewAsType(source, R.id.category_info_recy, "field 'category_info_recy'", RecyclerView.class);
    target.category_info_recy_shop = Utils.findRequiredViewAsType(source, R.id.category_info_recy_shop, "field 'category_info_recy_shop'", RecyclerView.class);
    target.category_info_recy_none = Utils.findRequiredViewAsType(source, R.id.category_info_recy_none, "field 'category_info_recy_none'", TextView.class);
    target.category_info_fresh = Utils.findRequiredViewAsType(source, R.id.category_info_fresh, "field 'category_info_fresh'", SmartRefreshLayout.class);
    target.category_info_title = Utils.findRequiredViewAsType(source, R.id.category_info_title, "field 'category_info_title'", TextView.class);
  }

  public void unbind() {

  }
}
