/*
 * Wires the share dialog's four icon views to its fields and click methods after its layout is
 * inflated. For each id it finds the view, failing with the given description if the id is
 * missing, casts it to ImageView, and installs a listener that calls the matching method. The
 * close icon goes to closeClick, share_intro_wx_f to the WeChat friend share, share_intro_wx_q to
 * Moments and share_intro_qq to QQ.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AShareActivity_ViewBinding implements Unbinder {
  public AShareActivity_ViewBinding(final AShareActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.share_Close, "field 'im_Close' and method 'closeClick'");
    target.im_Close = Utils.castView(view, R.id.share_Close, "field 'im_Close'", ImageView.class);
    // DebouncingOnClickListener drops further clicks, on this or any other debounced view, until
    // the main thread runs the re-enable it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_intro_wx_f, "field 'share_intro_wx_f' and method 'share_intro_wx_f'");
    target.share_intro_wx_f = Utils.castView(view, R.id.share_intro_wx_f, "field 'share_intro_wx_f'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share_intro_wx_f();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_intro_wx_q, "field 'share_intro_wx_q' and method 'share_intro_wx_q'");
    target.share_intro_wx_q = Utils.castView(view, R.id.share_intro_wx_q, "field 'share_intro_wx_q'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share_intro_wx_q();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_intro_qq, "field 'share_intro_qq' and method 'share_intro_qq'");
    target.share_intro_qq = Utils.castView(view, R.id.share_intro_qq, "field 'share_intro_qq'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.share_intro_qq();
      }
    });
  }

  /**
   * Does nothing, so fields and listeners stay in place after unbinding.
   */
  @Override
  public void unbind() {
  }
}
