/*
 * Connects a TimeChooseActivity to its inflated layout. The constructor looks up the cancel text,
 * the complete text and the date wheel by id and stores them in the fragment's fields. Clicks on
 * cancel go to cancelclick and clicks on complete go to completeclick. unbind clears only the
 * stored target and throws IllegalStateException on a second call.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.itheima.wheelpicker.widgets.WheelDatePicker;

import quanpin.ling.com.quanpinzulin.R;

public class TimeChooseActivity_ViewBinding implements Unbinder {
    TimeChooseActivity target;

    public TimeChooseActivity_ViewBinding(TimeChooseActivity target, View source) {
        this.target = target;

        // One local is reused for both clickable views, and each is cast to TextView before it
        // gets its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'cancelclick'");
        target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'completeclick'");
        target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.completeclick();
            }
        });
        // The wheel is only stored; completeclick reads its current year, month and day.
        target.want_see_popup_wheel = Utils.findRequiredViewAsType(source, R.id.want_see_popup_wheel, "field 'want_see_popup_wheel'", WheelDatePicker.class);
    }

    @Override
    public void unbind() {
        TimeChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
