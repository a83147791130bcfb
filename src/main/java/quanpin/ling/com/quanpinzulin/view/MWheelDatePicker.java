/*
 * Lays out four equal-width wheels in a single row and hides the hour wheel until
 * setHourLayout(true) is called. A listener links the month wheel to the day wheel, so each month
 * change passes the month on to dayPicker.setMonth. The start and value setters pass straight
 * through to the month, day and hour wheels. The getters read each wheel's current value when the
 * caller asks for the chosen date. The year wheel is filled here, starting from the current year.
 */
package quanpin.ling.com.quanpinzulin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.itheima.wheelpicker.widgets.WheelDayPicker;
import com.itheima.wheelpicker.widgets.WheelHourPicker;
import com.itheima.wheelpicker.widgets.WheelMonthPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import widget.wheel.base.BaseWheelPicker;

/**
 * Rent-time picker: year, month, day and, when shown, hour wheels side by side. The start values
 * set which dates can be picked; the current values are read when the user confirms. Picking a
 * month rebuilds the day wheel for that month.
 */
public class MWheelDatePicker extends LinearLayout {
    public BaseWheelPicker yearPicker;
    public WheelMonthPicker monthPicker;
    public WheelDayPicker dayPicker;
    public WheelHourPicker hourPicker;

    public MWheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = new BaseWheelPicker(context, null);
        monthPicker = new WheelMonthPicker(context, null);
        dayPicker = new WheelDayPicker(context, null);
        hourPicker = new WheelHourPicker(context, null);
        // GONE rather than INVISIBLE, so the three remaining wheels share the full width.
        hourPicker.setVisibility(View.GONE);
        addWheel(yearPicker);
        addWheel(monthPicker);
        addWheel(dayPicker);
        addWheel(hourPicker);
        monthPicker.setIMonthListener(new WheelMonthPicker.MonthListener() {
            @Override
            public void onMonthChanged(int month) {
                dayPicker.setMonth(month);
            }
        });
        // Sets a default at construction so the year wheel has data before setYearValue or
        // getCurrentYear is called.
        setYearStartNum(Calendar.getInstance().get(Calendar.YEAR));
    }

    /**
     * Zero width with weight 1 splits the row evenly among the visible wheels.
     */
    public final void addWheel(View wheel) {
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    /**
     * The year wheel lists the start year and the ten after it, starting on the start year.
     */
    public void setYearStartNum(int startYear) {
        List<Integer> years = new ArrayList<>();
        // Both bounds are inclusive, so a start year S gives the 11 entries S through S+10.
        for (int i = startYear; i <= startYear + 10; i++) {
            years.add(i);
        }
        yearPicker.setData(years);
        yearPicker.setSelectedItemPosition(0);
    }

    public void setMonthStartNum(int startMonth) {
        monthPicker.setStartMonth(startMonth);
    }

    public void setStartDate(int day, int month) {
        dayPicker.setStartDate(day, month);
    }

    public void setStartFlag(int flag) {
        monthPicker.setStartFlag(flag);
    }

    public void setStartYearAndInterval(int startYear, int intervalType) {
        monthPicker.setStartYearAndInterval(startYear, intervalType);
    }

    public void setYearValue(int year) {
        // The year should be one of the 11 listed, because its position is found with indexOf on
        // the wheel's data.
        yearPicker.setSelectedItemPosition(yearPicker.getData().indexOf(year));
    }

    public void setMonthValue(int month) {
        monthPicker.setSelectedMonth(month);
    }

    public void setDayValue(int day) {
        dayPicker.setSelectedDay(day);
    }

    public void setHourLayout(boolean show) {
        hourPicker.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * The hour wheel then lists the given hour up to 24.
     */
    public void setStartHourValue(int startHour) {
        // The hour wheel's start is set through its setStartMonth method.
        hourPicker.setStartMonth(startHour);
    }

    public void setItemTextColor(int color) {
        yearPicker.setItemTextColor(color);
        monthPicker.setItemTextColor(color);
        dayPicker.setItemTextColor(color);
        hourPicker.setItemTextColor(color);
    }

    public void setItemTextSize(int size) {
        yearPicker.setItemTextSize(size);
        monthPicker.setItemTextSize(size);
        dayPicker.setItemTextSize(size);
        hourPicker.setItemTextSize(size);
    }

    public int getCurrentYear() {
        // Reads the value at the current position, so it returns the year itself rather than an
        // index; the cast relies on setYearStartNum having filled the wheel with Integers.
        return (Integer) yearPicker.getData().get(yearPicker.getCurrentItemPosition());
    }

    public int getCurrentMonth() {
        return monthPicker.getCurrentMonth();
    }

    public int getCurrentDay() {
        return dayPicker.getCurrentDay();
    }

    public String getCurrentHour() {
        // Unlike the other getters, this one returns a String.
        return String.valueOf(hourPicker.getCurrentHour());
    }
}
