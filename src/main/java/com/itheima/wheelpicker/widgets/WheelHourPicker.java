/*
 * Shows a wheel of hour numbers from a start hour up to 24. setStartMonth rebuilds the list,
 * stores the start hour and scrolls to it. setYear, setMonth and setDay keep the current start
 * hour only when given the value already stored, otherwise restart at 1, and store the new value
 * afterwards. The date getters always return 0.
 */
package com.itheima.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import widget.wheel.base.BaseWheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelHourPicker extends BaseWheelPicker {
    public int startHour = 0;
    public int year = 0;
    public int month = 0;
    public int day = 0;

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fills the wheel with 1..24 before the start hour is set and scrolled to.
        setStartMonth(1);
        startHour = 1;
        scrollToStartHour();
    }

    public int getCurrentDay() {
        return 0;
    }

    public int getCurrentHour() {
        List<Integer> data = getData();
        int position = getCurrentItemPosition();
        return Integer.valueOf(data.get(position) + "");
    }

    public int getMonth() {
        return 0;
    }


    public int getSelectedDay() {
        return 0;
    }

    public int getYear() {
        return 0;
    }

    public final void scrollToStartHour() {
        // The start hour's position in the list (5..24 puts 5 at position 0).
        int position = getData().indexOf(startHour);
        setSelectedItemPosition(position >= 0 ? position : startHour - 1);
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }

    /**
     * this.day is stored after the rebuild, so the comparison is against the previous day; a
     * different day restarts the list at hour 1.
     */
    public void setDay(int day) {
        int startHour = 1;
        if (this.day == day) {
            startHour = this.startHour;
        }
        setStartMonth(startHour);
        this.day = day;
    }

    public void setMonth(int month) {
        int startHour = 1;
        if (this.month == month) {
            startHour = this.startHour;
        }
        setStartMonth(startHour);
        this.month = month;
    }

    /**
     * The argument is ignored; the list is rebuilt from hour 1 and scrolled to its top.
     */
    public void setSelectedDay(int day) {
        startHour = 1;
        setStartMonth(1);
        scrollToStartHour();
    }

    /**
     * For example startHour 20 gives 20, 21, 22, 23, 24, five items, with 20 selected at position
     * 0.
     */
    public void setStartMonth(int startHour) {
        List<Integer> months = new ArrayList<>();
        for (int i = startHour; i <= 24; i++) {
            months.add(i);
        }
        super.setData(months);
        this.startHour = startHour;
        scrollToStartHour();
    }

    public void setYear(int year) {
        int startHour = 1;
        if (this.year == year) {
            startHour = this.startHour;
        }
        setStartMonth(startHour);
        this.year = year;
    }
}
