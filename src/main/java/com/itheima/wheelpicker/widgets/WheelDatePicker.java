/*
 * Wraps three wheel views inflated from one layout and reports the chosen date as separate year,
 * month and day ints. The constructor fills only the year wheel with data; the month and day
 * wheels are not given items here. The month wheel's listener is the one link between the columns:
 * each new month goes straight to the day wheel. Getters read each wheel's current position, and
 * the styling setters apply the same value to all three columns.
 */
package com.itheima.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import widget.wheel.base.BaseWheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Year, month and day wheels side by side (layout view_wheel_date_picker). The year wheel lists
 * this year and the ten after it; picking a month rebuilds the day wheel for that month.
 */
public class WheelDatePicker extends LinearLayout {
    public BaseWheelPicker yearPicker;
    public WheelMonthPicker monthPicker;
    public WheelDayPicker dayPicker;

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_wheel_date_picker, this);
        yearPicker = (BaseWheelPicker) findViewById(R.id.wheel_date_picker_year);
        monthPicker = (WheelMonthPicker) findViewById(R.id.wheel_date_picker_month);
        dayPicker = (WheelDayPicker) findViewById(R.id.wheel_date_picker_day);
        // The upper bound is inclusive, so for a current year Y the list holds 11 entries, Y
        // through Y+10, and the earliest pickable year is the current one.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<Integer> years = new ArrayList<>();
        for (int i = year; i <= year + 10; i++) {
            years.add(i);
        }
        yearPicker.setData(years);
        // Registered once in the constructor; the day wheel changes its days only through this
        // call, never on its own.
        monthPicker.setIMonthListener(new WheelMonthPicker.MonthListener() {
            @Override
            public void onMonthChanged(int month) {
                dayPicker.setMonth(month);
            }
        });
    }

    public int getCurrentYear() {
        // The year wheel's data is the Integer list set in the constructor, so the current
        // position indexes straight into it and the cast back to Integer holds.
        return (Integer) yearPicker.getData().get(yearPicker.getCurrentItemPosition());
    }

    public int getCurrentMonth() {
        return monthPicker.getCurrentMonth();
    }

    public int getCurrentDay() {
        return dayPicker.getCurrentDay();
    }

    /**
     * Applied to all three wheels so the columns stay alike; setting one wheel directly would make
     * it differ.
     */
    public void setItemTextColor(int color) {
        yearPicker.setItemTextColor(color);
        monthPicker.setItemTextColor(color);
        dayPicker.setItemTextColor(color);
    }

    /**
     * Same fan-out as the text color: one size for every column.
     */
    public void setItemTextSize(int size) {
        yearPicker.setItemTextSize(size);
        monthPicker.setItemTextSize(size);
        dayPicker.setItemTextSize(size);
    }
}
