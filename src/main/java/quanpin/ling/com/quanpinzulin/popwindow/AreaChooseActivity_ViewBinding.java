package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.b_2;

import com.itheima.wheelpicker.widgets.WheelAreaPicker;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the cancel and complete texts to their click handlers. The wheel picker is looked up
 * through b_2.c and gets no click listener.
 */
public class AreaChooseActivity_ViewBinding implements Unbinder {
  public AreaChooseActivity_ViewBinding(final AreaChooseActivity target, View source) {
    View view;
    view = b_2.b(source, R.id.cancel, "field 'cancel' and method 'cancelclick'");
    target.cancel = b_2.a(view, R.id.cancel, "field 'cancel'", TextView.class);
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.cancelclick();
      }
    });
    view = b_2.b(source, R.id.complete, "field 'complete' and method 'completeclick'");
    target.complete = b_2.a(view, R.id.complete, "field 'complete'", TextView.class);
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View v) {
        target.completeclick();
      }
    });
    target.want_area_popup_wheel = b_2.c(source, R.id.want_area_popup_wheel, "field 'want_area_popup_wheel'", WheelAreaPicker.class);
  }

  @Override
  public void unbind() {
  }
}
