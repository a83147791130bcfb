// Stand-in for othershe's CalendarView (not served on Maven Central). The project only declares and
// binds a field of this type and calls nothing on it, so this is a plain, empty View that can be
// inflated from a layout.
package com.othershe.calendarview.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CalendarView extends View {

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
