// Stand-in for CalendarSelectView (com.rich.library; not served on Maven Central). The project only
// declares and binds a field of this type and calls nothing on it, so this is a plain, empty View that
// can be inflated from a layout.
package com.rich.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class CalendarSelectView extends View {

    public CalendarSelectView(Context context) {
        super(context);
    }

    public CalendarSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
