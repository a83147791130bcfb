package app.picker.ui;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Colour resource ids used by the picker preview. Each value is the id generated for the same
 * name.
 */
public final class ColorRes {

    public static final int ucrop_color_grey = R.color.ucrop_color_grey;
}
