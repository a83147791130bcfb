/*
 * Shows a wheel of minute numbers from a start minute up to 59. setStartMonth builds the list,
 * stores the start and scrolls to it; setSelectedDay only resets the start to 1 and scrolls.
 * setMonth, setYear and the date getters do nothing or return 0.
 */
package com.itheima.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import widget.wheel.base.BaseWheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelMinutePicker extends BaseWheelPicker {
    public int startMinute = 0;

    public WheelMinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStartMonth(1);
        startMinute = 1;
        scrollToStartMinute();
    }

    public int getCurrentDay() {
        return 0;
    }

    /**
     * Reads the value at the wheel's current position and returns it as an int.
     */
    public int getCurrentMinute() {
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

    public final void scrollToStartMinute() {
        // Position is the minute's offset from the first listed minute.
        List<Integer> data = getData();
        setSelectedItemPosition(data.isEmpty() ? 0 : startMinute - data.get(0));
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }

    public void setMonth(int month) {
    }

    /**
     * The list is kept as it is; with a list starting at 1 the position works out to 1 - 1 = 0.
     */
    public void setSelectedDay(int day) {
        startMinute = 1;
        scrollToStartMinute();
    }

    /**
     * For example startHour 45 gives 45..59, fifteen items, and the scroll lands at position 45 -
     * 45 = 0.
     */
    public void setStartMonth(int startHour) {
        List<Integer> months = new ArrayList<>();
        for (int i = startHour; i < 60; i++) {
            months.add(i);
        }
        super.setData(months);
        this.startMinute = startHour;
        scrollToStartMinute();
    }

    public void setYear(int year) {
    }
}
