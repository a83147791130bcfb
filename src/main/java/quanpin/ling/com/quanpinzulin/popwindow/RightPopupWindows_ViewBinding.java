/*
 * Binds RightPopupWindows to its inflated layout. Each required view is looked up by id, checked
 * against the field's type and stored on the target. The three clickable views get debounced
 * listeners that call goneclcik, resetclick and sureclick.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class RightPopupWindows_ViewBinding implements Unbinder {
  public RightPopupWindows_ViewBinding(final RightPopupWindows target, View source) {
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.pop_layout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'pop_layout'", RelativeLayout.class);
    target.recycle_sign = Utils.findRequiredViewAsType(source, R.id.recycle_sign, "field 'recycle_sign'", RecyclerView.class);
    target.im_click_gone = Utils.findRequiredViewAsType(source, R.id.im_click_gone, "field 'im_click_gone'", ImageView.class);
    // One local is reused for each view that needs both a field and a click listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rel_click, "field 'rel_click' and method 'goneclcik'");
    target.rel_click = Utils.castView(view, R.id.rel_click, "field 'rel_click'", RelativeLayout.class);
    // DebouncingOnClickListener ignores taps that come right after one it has just handled, so a
    // quick double tap calls goneclcik once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goneclcik();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btn_reset' and method 'resetclick'");
    target.btn_reset = Utils.castView(view, R.id.btn_reset, "field 'btn_reset'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'sureclick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sureclick();
      }
    });
    target.et_short = Utils.findRequiredViewAsType(source, R.id.et_short, "field 'et_short'", EditText.class);
    target.et_long = Utils.findRequiredViewAsType(source, R.id.et_long, "field 'et_long'", EditText.class);
  }

  /**
   * unbind is empty, so the fields and listeners stay attached to the target.
   */
  @Override
  public void unbind() {
  }
}
