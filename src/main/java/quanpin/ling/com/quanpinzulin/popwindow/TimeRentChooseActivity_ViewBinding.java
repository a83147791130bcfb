/*
 * Connects a TimeRentChooseActivity to its inflated layout. The constructor finds the close icon,
 * date text, calendar and confirm button by id and stores them in the fragment's fields. Clicks on
 * the close icon go to closeclick and clicks on the confirm button go to sureClick, each through
 * ButterKnife's debouncing listener. unbind clears only the stored target, so the listeners stay
 * attached to the views, and it throws IllegalStateException if called twice.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.othershe.calendarview.weiget.CalendarView;

import quanpin.ling.com.quanpinzulin.R;

public class TimeRentChooseActivity_ViewBinding implements Unbinder {
    TimeRentChooseActivity target;

    public TimeRentChooseActivity_ViewBinding(TimeRentChooseActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
        target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeclick();
                throw null;
            }
        });
        // The date text and calendar get no listeners; they are only stored for the fragment to
        // use.
        target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_Data, "field 'tv_data'", TextView.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
        // The same local now holds the confirm button, which is cast to Button before its listener
        // is attached.
        view = Utils.findRequiredView(source, R.id.btn_Sure, "field 'btn_Sure' and method 'sureClick'");
        target.btn_Sure = Utils.castView(view, R.id.btn_Sure, "field 'btn_Sure'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sureClick();
                throw null;
            }
        });
    }

    @Override
    public void unbind() {
        TimeRentChooseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
