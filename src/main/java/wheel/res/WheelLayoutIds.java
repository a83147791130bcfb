package wheel.res;

// Layout resource ids of the wheel picker.
public final class WheelLayoutIds {
    /**
     * Fixed id that must match the packaged layout resource id.
     */
    public static final int view_wheel_date_picker = 2131428011;
}
