/*
 * Runs against the inflated layout of the area dialog and fills all three of its view fields.
 * Every lookup is required: a missing id or a view of another type fails with the field
 * description passed in.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.wheelpicker.widgets.WheelAreaPicker;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the cancel and complete texts to their click handlers. The wheel picker is looked up
 * through Utils.c and gets no click listener.
 */
public class AreaChooseActivity_ViewBinding implements Unbinder {
  public AreaChooseActivity_ViewBinding(final AreaChooseActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancelclick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'completeclick'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeclick();
      }
    });
    // findRequiredViewAsType finds and casts in one call, so the layout view under this id must be
    // a WheelAreaPicker.
    target.want_area_popup_wheel = Utils.findRequiredViewAsType(source, R.id.want_area_popup_wheel, "field 'want_area_popup_wheel'", WheelAreaPicker.class);
  }

  /**
   * Empty, so the three fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
