/*
 * Shows a wheel of second numbers from a start second up to 59. setStartMonth builds the list,
 * stores the start and scrolls to its index. setSelectedDay resets the start to 1 without
 * rebuilding. setMonth, setYear and the date getters do nothing or return 0.
 */
package com.itheima.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import widget.wheel.base.BaseWheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelSecondPicker extends BaseWheelPicker {
    public int startSecond = 0;

    public WheelSecondPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStartMonth(1);
        startSecond = 1;
        scrollToStartSecond();
    }

    public int getCurrentDay() {
        return 0;
    }

    /**
     * Reads the value at the wheel's current position and returns it as an int.
     */
    public int getCurrentSecond() {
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

    public final void scrollToStartSecond() {
        // Position is the index of the start second in the list, or the first item if absent.
        setSelectedItemPosition(Math.max(0, getData().indexOf(startSecond)));
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }

    public void setMonth(int month) {
    }

    /**
     * The list is kept; if 1 is not in it, indexOf gives -1 and the scroll goes to position 0.
     */
    public void setSelectedDay(int day) {
        startSecond = 1;
        scrollToStartSecond();
    }

    /**
     * For example 30 gives 30..59, thirty items, with 30 at position 0.
     */
    public void setStartMonth(int startSecond) {
        List<Integer> months = new ArrayList<>();
        for (int i = startSecond; i < 60; i++) {
            months.add(i);
        }
        super.setData(months);
        this.startSecond = startSecond;
        scrollToStartSecond();
    }

    public void setYear(int year) {
    }
}
