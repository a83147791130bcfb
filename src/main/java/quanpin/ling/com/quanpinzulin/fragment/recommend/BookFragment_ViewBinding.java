/*
 * Wires BookFragment's fields to views in its inflated layout and hooks two image views to click
 * methods on the fragment. Each lookup is required, so a missing ID or wrong view type throws at
 * bind time with the quoted description in the message. Several field names differ from their IDs;
 * for example, order_report_avatar is read from home_cont_order_report_avatar. Renaming an ID
 * therefore means editing this mapping, not just the field. The constructor does all the work, and
 * unbind holds nothing to release.
 */
package quanpin.ling.com.quanpinzulin.fragment.recommend;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import quanpin.ling.com.quanpinzulin.R;

public class BookFragment_ViewBinding implements Unbinder {
  public BookFragment_ViewBinding(final BookFragment target, View source) {
    target.home_cont_fresh = Utils.findRequiredViewAsType(source, R.id.home_cont_fresh, "field 'home_cont_fresh'", SmartRefreshLayout.class);
    target.home_cont_top_banner = Utils.findRequiredViewAsType(source, R.id.home_cont_top_banner, "field 'home_cont_top_banner'", Banner.class);
    target.home_cont_classify_recy = Utils.findRequiredViewAsType(source, R.id.home_cont_classify_recy, "field 'home_cont_classify_recy'", RecyclerView.class);
    target.home_cont_order_layout = Utils.findRequiredViewAsType(source, R.id.home_cont_order_layout, "field 'home_cont_order_layout'", ConstraintLayout.class);
    target.order_report_avatar = Utils.findRequiredViewAsType(source, R.id.home_cont_order_report_avatar, "field 'order_report_avatar'", ImageView.class);
    target.order_report_nick = Utils.findRequiredViewAsType(source, R.id.home_cont_order_report_nick, "field 'order_report_nick'", TextView.class);
    // One local View is reused for both clickable views. It is looked up untyped first so the same
    // instance can be cast into the field and then given the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.home_cont_activity, "field 'home_cont_activity' and method 'newActivityClick'");
    target.home_cont_activity = Utils.castView(view, R.id.home_cont_activity, "field 'home_cont_activity'", ImageView.class);
    // The debouncing listener drops a click that follows another before the main loop has moved
    // on, so a double tap calls newActivityClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newActivityClick();
      }
    });
    // Kept as a plain View with no cast, so any view type under this ID binds.
    target.home_cont_classify_view = Utils.findRequiredView(source, R.id.home_cont_classify_view, "field 'home_cont_classify_view'");
    view = Utils.findRequiredView(source, R.id.home_cont_buy, "field 'home_cont_buy' and method 'buyClick'");
    // Same lookup, cast and listen sequence as home_cont_activity, routing clicks to buyClick.
    target.home_cont_buy = Utils.castView(view, R.id.home_cont_buy, "field 'home_cont_buy'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buyClick();
      }
    });
    target.home_bottom_tablayout = Utils.findRequiredViewAsType(source, R.id.home_bottom_tablayout, "field 'home_bottom_tablayout'", TabLayout.class);
    target.home_other_data_recycler = Utils.findRequiredViewAsType(source, R.id.home_other_data_recycler, "field 'home_other_data_recycler'", RecyclerView.class);
    target.homt_cont_recomment_layout = Utils.findRequiredViewAsType(source, R.id.homt_cont_recomment_layout, "field 'homt_cont_recomment_layout'", RelativeLayout.class);
    target.division_recycler = Utils.findRequiredViewAsType(source, R.id.home_cont_division_recycler, "field 'division_recycler'", RecyclerView.class);
    target.home_other_data_viewpager = Utils.findRequiredViewAsType(source, R.id.home_other_data_viewpager, "field 'home_other_data_viewpager'", ViewPager.class);
    target.home_top_layout = Utils.findRequiredViewAsType(source, R.id.home_top_layout, "field 'home_top_layout'", AppBarLayout.class);
    target.cont_recomment_title = Utils.findRequiredViewAsType(source, R.id.home_cont_recomment_title, "field 'cont_recomment_title'", TextView.class);
    // IDs spelled homt_ must match the layout exactly; changing the spelling here without the
    // layout breaks the lookup.
    target.cont_recomment_toast = Utils.findRequiredViewAsType(source, R.id.homt_cont_recomment_toast, "field 'cont_recomment_toast'", TextView.class);
    target.cont_recomment_recy = Utils.findRequiredViewAsType(source, R.id.homt_cont_recomment_recy, "field 'cont_recomment_recy'", RecyclerView.class);
    target.home_cont_hd_recy = Utils.findRequiredViewAsType(source, R.id.home_cont_hd_recy, "field 'home_cont_hd_recy'", RecyclerView.class);
  }

  /**
   * Empty, so the fields and click listeners set in the constructor stay in place after unbind.
   */
  @Override
  public void unbind() {
  }
}
