/*
 * Connects the four tappable views of the release sheet to ReleaseContActivity. Each view is found
 * by id, cast, stored in its field, and given a debouncing listener that calls one handler. The
 * layout must contain all four ids, or construction fails with the matching description.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class ReleaseContActivity_ViewBinding implements Unbinder {
  public ReleaseContActivity_ViewBinding(final ReleaseContActivity target, View source) {
    View view;
    // The goods icon calls closeClick, whose action depends on the loaded merchant status.
    view = Utils.findRequiredView(source, R.id.release_goods, "field 'release_goods' and method 'closeClick'");
    target.release_goods = Utils.castView(view, R.id.release_goods, "field 'release_goods'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.closeClick();
      }
    });
    // The demand and strategy icons open their screens unconditionally.
    view = Utils.findRequiredView(source, R.id.icon_release_demand, "field 'icon_release_demand' and method 'demandClick'");
    target.icon_release_demand = Utils.castView(view, R.id.icon_release_demand, "field 'icon_release_demand'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.demandClick();
      }
    });
    // The root layout is itself clickable, so a tap outside the icons reaches dismissClick and
    // closes the sheet; taps on the icons are consumed by their own listeners.
    view = Utils.findRequiredView(source, R.id.release_cont_layout, "field 'release_cont_layout' and method 'dismissClick'");
    target.release_cont_layout = Utils.castView(view, R.id.release_cont_layout, "field 'release_cont_layout'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.dismissClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.icon_release_strategy, "field 'icon_release_strategy' and method 'strategyClick'");
    target.icon_release_strategy = Utils.castView(view, R.id.icon_release_strategy, "field 'icon_release_strategy'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.strategyClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
