package com.itheima.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Container of the area wheels in the area-choose dialog; the dialog only binds it.
 */
public class WheelAreaPicker extends LinearLayout {

    /**
     * Only this constructor exists, so the picker can be inflated from a layout but not built with
     * new(context).
     */
    public WheelAreaPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
