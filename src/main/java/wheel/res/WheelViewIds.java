/*
 * Collects fixed integer view ids for a wheel date picker: its year, month and day columns, their
 * matching text views, and left, center and right.
 */
package wheel.res;

// View resource ids of the wheel picker.
public final class WheelViewIds {
    public static final int left = 2131297352;
    public static final int center = 2131296550;
    public static final int right = 2131298216;
    public static final int wheel_date_picker_day = 2131299079;
    public static final int wheel_date_picker_day_tv = 2131299080;
    public static final int wheel_date_picker_month = 2131299086;
    public static final int wheel_date_picker_month_tv = 2131299087;
    public static final int wheel_date_picker_year = 2131299091;
    public static final int wheel_date_picker_year_tv = 2131299092;
}
