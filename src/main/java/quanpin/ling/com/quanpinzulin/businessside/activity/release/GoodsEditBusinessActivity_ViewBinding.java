/*
 * Connects the annotated fields of GoodsEditBusinessActivity to views inside source, and sends
 * clicks on the back, status and save views to closeClick, putawayStatusClick and
 * editGoodsSaveClick. The constructor does all of this at once, and unbind does nothing.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.release;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class GoodsEditBusinessActivity_ViewBinding implements Unbinder {
  public GoodsEditBusinessActivity_ViewBinding(final GoodsEditBusinessActivity target, View source) {
    View view;
    // findRequiredView throws if the id is not in the layout; the text names the field and the
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.edit_goods_back, "field 'edit_goods_back' and method 'closeClick'");
    target.edit_goods_back = Utils.castView(view, R.id.edit_goods_back, "field 'edit_goods_back'", ImageView.class);
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls closeClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_goods_putaway_status, "field 'edit_goods_putaway_status' and method 'putawayStatusClick'");
    target.edit_goods_putaway_status = Utils.castView(view, R.id.edit_goods_putaway_status, "field 'edit_goods_putaway_status'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.putawayStatusClick();
      }
    });
    // findRequiredViewAsType finds and casts in one step; it is used for views that have no click
    // handler.
    target.edit_goods_logo = Utils.findRequiredViewAsType(source, R.id.edit_goods_logo, "field 'edit_goods_logo'", SimpleDraweeView.class);
    target.edit_goods_title = Utils.findRequiredViewAsType(source, R.id.edit_goods_title, "field 'edit_goods_title'", TextView.class);
    target.edit_goods_classify = Utils.findRequiredViewAsType(source, R.id.edit_goods_classify, "field 'edit_goods_classify'", TextView.class);
    target.edit_goods_create_time = Utils.findRequiredViewAsType(source, R.id.edit_goods_create_time, "field 'edit_goods_create_time'", TextView.class);
    target.edit_goods_fresh = Utils.findRequiredViewAsType(source, R.id.edit_goods_fresh, "field 'edit_goods_fresh'", SmartRefreshLayout.class);
    target.edit_goods_recy = Utils.findRequiredViewAsType(source, R.id.edit_goods_recy, "field 'edit_goods_recy'", RecyclerView.class);
    // Same find, cast and listen steps as the back view; the debouncing makes it less likely that
    // a double tap sends two save requests.
    view = Utils.findRequiredView(source, R.id.edit_goods_save, "field 'edit_goods_save' and method 'editGoodsSaveClick'");
    target.edit_goods_save = Utils.castView(view, R.id.edit_goods_save, "field 'edit_goods_save'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editGoodsSaveClick();
      }
    });
  }

  /**
   * Has an empty body, so the target's fields keep their views after unbind.
   */
  @Override
  public void unbind() {
  }
}
