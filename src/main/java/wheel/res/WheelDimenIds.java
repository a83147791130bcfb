package wheel.res;

// Dimension resource ids of the wheel picker.
public final class WheelDimenIds {
    /**
     * Fixed ids that must match the ids of the packaged dimension resources.
     */
    public static final int WheelIndicatorSize = 2131165184;
    public static final int WheelItemSpace = 2131165185;
    public static final int WheelItemTextSize = 2131165186;
    public static final int WheelMargins = 2131165187;
}
