package wheel.res;

// Array resource ids of the wheel picker.
public final class WheelArrayIds {
    /**
     * Fixed ids that must match the ids of the packaged array resources.
     */
    public static final int WheelArrayDefault = 2130903040;
    public static final int WheelArrayWeek = 2130903041;
}
