/*
 * Finds the cancel and complete text views and the MWheelDatePicker in the dialog's view and
 * stores them in RentTimeChooseActivity. Cancel taps go to cancelclick and complete taps go to
 * completeclick, both through debouncing listeners.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.MWheelDatePicker;

public class RentTimeChooseActivity_ViewBinding implements Unbinder {
  public RentTimeChooseActivity_ViewBinding(final RentTimeChooseActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancelclick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.cancelclick();
      }
    });
    // Debouncing keeps a quick double tap on complete from calling the listener and dismiss twice.
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'completeclick'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.completeclick();
      }
    });
    // The picker is only stored and gets no click handler.
    target.want_rent_popup_wheel = Utils.findRequiredViewAsType(source, R.id.want_rent_popup_wheel, "field 'want_rent_popup_wheel'", MWheelDatePicker.class);
  }

  @Override
  public void unbind() {
  }
}
