/*
 * Connects a CalenderChooseActivity to its inflated layout. The constructor looks up each view by
 * resource id in source and stores it in the matching public field of target. Every view except
 * the calendar also gets a debouncing click listener that forwards taps to one of the target's
 * handler methods. Utils.findRequiredView throws if an id is absent, so a layout missing any of
 * these ids fails when binding, before any tap. unbind is empty, so unbinding clears no field and
 * detaches no listener.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rich.library.CalendarSelectView;

import quanpin.ling.com.quanpinzulin.R;

public class CalenderChooseActivity_ViewBinding implements Unbinder {
  public CalenderChooseActivity_ViewBinding(CalenderChooseActivity target, View source) {
    // The calendar only needs looking up and casting, since it has no click handler here, so it
    // uses the one-step find-and-cast call.
    target.calendar_select = Utils.findRequiredViewAsType(source, R.id.calendar_select, "field 'calendar_select'", CalendarSelectView.class);
    View view;
    // The quoted description is used only to build the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.calender_image_return, "field 'calender_image_return' and method 'returnClick'");
    target.calender_image_return = Utils.castView(view, R.id.calender_image_return, "field 'calender_image_return'", ImageView.class);
    // DebouncingOnClickListener ignores further taps until the main thread has re-enabled clicks,
    // so a quick double tap calls returnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_clear, "field 'im_clear' and method 'clearClick'");
    target.im_clear = Utils.castView(view, R.id.im_clear, "field 'im_clear'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_select_express_free, "field 'select_express_free' and method 'expressFreeCity'");
    target.select_express_free = Utils.castView(view, R.id.calendar_select_express_free, "field 'select_express_free'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.expressFreeCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_select_express_pay, "field 'select_express_pay' and method 'expressPayCity'");
    target.select_express_pay = Utils.castView(view, R.id.calendar_select_express_pay, "field 'select_express_pay'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.expressPayCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_select_express_pick, "field 'select_express_pick' and method 'expressPickCity'");
    target.select_express_pick = Utils.castView(view, R.id.calendar_select_express_pick, "field 'select_express_pick'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.expressPickCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_select_express_city, "field 'select_express_city' and method 'selectCity'");
    target.select_express_city = Utils.castView(view, R.id.calendar_select_express_city, "field 'select_express_city'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCity();
      }
    });
    // The city text view and this image view both forward to selectCity, so tapping either one
    // runs the same handler.
    view = Utils.findRequiredView(source, R.id.calendar_select_express_rfanhui, "field 'select_express_rfanhui' and method 'selectCity'");
    target.select_express_rfanhui = Utils.castView(view, R.id.calendar_select_express_rfanhui, "field 'select_express_rfanhui'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCity();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
