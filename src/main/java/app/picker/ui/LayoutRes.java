package app.picker.ui;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Layout resource ids used by the picker preview. Each value is the id generated for the same
 * name.
 */
public final class LayoutRes {

    public static final int ucrop_picture_gf_adapter_edit_list = R.layout.ucrop_picture_gf_adapter_edit_list;
}
