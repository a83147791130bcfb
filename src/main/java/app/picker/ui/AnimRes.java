/*
 * Integer resource IDs for animations, held as public compile-time constants so code can name each
 * animation instead of using its raw value.
 */
package app.picker.ui;

public final class AnimRes {

    public static final int abc_fade_in = 0x7f010002;
    public static final int abc_fade_out = 0x7f010003;
    public static final int abc_grow_fade_in_from_bottom = 0x7f010004;
    public static final int abc_popup_enter = 0x7f010005;
    public static final int abc_popup_exit = 0x7f010006;
    public static final int abc_shrink_fade_out_from_bottom = 0x7f010007;
    public static final int abc_slide_in_bottom = 0x7f010008;
    public static final int abc_slide_in_top = 0x7f010009;
    public static final int abc_slide_out_bottom = 0x7f01000a;
    public static final int abc_slide_out_top = 0x7f01000b;
    /**
     * The tooltip and ucrop entries resume after a jump from the abc block, so the values do not
     * form one unbroken sequence.
     */
    public static final int tooltip_enter = 0x7f010031;
    public static final int tooltip_exit = 0x7f010032;
    public static final int ucrop_close = 0x7f010033;
    public static final int ucrop_loader_circle_path = 0x7f010034;
    public static final int ucrop_loader_circle_scale = 0x7f010035;
}
