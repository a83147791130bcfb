package app.picker.ui;

import quanpin.ling.com.quanpinzulin.R;

/**
 * View ids used by the picker preview. Each value is the id generated for the same name.
 */
public final class IdRes {

    public static final int iv_dot = R.id.iv_dot;
    public static final int iv_photo = R.id.iv_photo;
}
