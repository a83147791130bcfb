/*
 * Generated ButterKnife binding for BusinessSetActivity. For each of seven ids it looks up the
 * required view, casts it into the matching public field and attaches a click listener that calls
 * the activity's handler. A missing id or a wrong view type throws while the binding is built,
 * before any handler can run. Every listener is a DebouncingOnClickListener, so a quick burst of
 * taps produces one handler call.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessSetActivity_ViewBinding implements Unbinder {
  /**
   * The text passed as the third argument of each lookup is used only in the error message when
   * the view is missing or has the wrong type.
   */
  public BusinessSetActivity_ViewBinding(final BusinessSetActivity target, View view) {
    View setbackView;
    setbackView = Utils.findRequiredView(view, R.id.im_setback, "field 'im_setback' and method 'setbackclick'");
    target.im_setback = Utils.castView(setbackView, R.id.im_setback, "field 'im_setback'", ImageView.class);
    setbackView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setbackclick();
      }
    });
    View safeView;
    safeView = Utils.findRequiredView(view, R.id.rel_safe, "field 'rel_safe' and method 'safeclick'");
    target.rel_safe = Utils.castView(safeView, R.id.rel_safe, "field 'rel_safe'", RelativeLayout.class);
    safeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.safeclick();
      }
    });
    //rel_self_pick_site
    View selfPickSiteView;
    // The self-pickup row is bound and clickable even while hidden; initListener decides whether
    // it shows.
    selfPickSiteView = Utils.findRequiredView(view, R.id.rel_self_pick_site, "field 'rel_self_pick_site' and method 'selfPickSite'");
    target.rel_self_pick_site = Utils.castView(selfPickSiteView, R.id.rel_self_pick_site, "field 'rel_self_pick_site'", RelativeLayout.class);
    selfPickSiteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selfPickSite();
      }
    });
    View versionUpdateView;
    versionUpdateView = Utils.findRequiredView(view, R.id.rel_versenupdate_b, "field 'rel_versenupdate_b' and method 'versionUpClick'");
    target.rel_versenupdate_b = Utils.castView(versionUpdateView, R.id.rel_versenupdate_b, "field 'rel_versenupdate_b'", RelativeLayout.class);
    versionUpdateView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.versionUpClick();
      }
    });
    View hostUnderView;
    hostUnderView = Utils.findRequiredView(view, R.id.rel_hostunder, "field 'rel_hostunder' and method 'hostclick'");
    target.rel_hostunder = Utils.castView(hostUnderView, R.id.rel_hostunder, "field 'rel_hostunder'", RelativeLayout.class);
    hostUnderView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hostclick();
      }
    });
    View outLoginView;
    // rel_outlogin is cast to ImageView despite its rel_ prefix, so the view with this id in the
    // layout must be an ImageView.
    outLoginView = Utils.findRequiredView(view, R.id.rel_outlogin, "field 'rel_outlogin' and method 'loginclick'");
    target.rel_outlogin = Utils.castView(outLoginView, R.id.rel_outlogin, "field 'rel_outlogin'", ImageView.class);
    outLoginView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginclick();
      }
    });
    View cardChangeView;
    cardChangeView = Utils.findRequiredView(view, R.id.rel_cardchange, "field 'rel_cardchange' and method 'cardchangeclick'");
    target.rel_cardchange = Utils.castView(cardChangeView, R.id.rel_cardchange, "field 'rel_cardchange'", RelativeLayout.class);
    cardChangeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cardchangeclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
