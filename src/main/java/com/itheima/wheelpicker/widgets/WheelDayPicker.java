/*
 * Shows a wheel of day-of-month numbers running from a start day to the last day of the month held
 * in month and year. The constructor fills it from the current date; setStartDate, setMonth and
 * setYear change the month, year or start day and then call populateDays. populateDays rebuilds
 * the list, hands it to the base wheel, records the selected day and scrolls to it. Direct setData
 * calls are refused, so the list only ever comes from populateDays.
 */
package com.itheima.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import widget.wheel.base.BaseWheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WheelDayPicker extends BaseWheelPicker {
    /**
     * Static, so it is shared by every instance; it is keyed by month length, and a later list for
     * the same length replaces the earlier one.
     */
    public static final Map<Integer, List<Integer>> dayCache = new HashMap<>();

    public int selectedDay;
    /**
     * startDay and startMonth are the lower bound given to setStartDate; setMonth reuses startDay
     * only when it returns to startMonth.
     */
    public int startDay = 1;
    public int startMonth = 1;
    public DayMonthListener monthListener;
    /**
     * The year passed to the previous setYear call, which setYear compares against to decide
     * whether to keep the selected day.
     */
    public int lastYear = 1;
    public Calendar calendar;
    public int year;
    public int month;

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to match the 1-based values the
        // switches below expect.
        month = calendar.get(Calendar.MONTH) + 1;
        populateDays(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Returns the number under the wheel's current position; when the list is empty it falls back
     * to the month length picked by the switch.
     */
    public int getCurrentDay() {
        int maxDays = 0;
        // Gregorian rule: a year divisible by 4 is leap unless it is divisible by 100 and not by
        // 400.
        boolean leapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
            default:
                maxDays = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                maxDays = 30;
                break;
            case 2:
                if (leapYear) {
                    maxDays = 29;
                } else {
                    maxDays = 30;
                }
                break;
        }
        List<Integer> data = getData();
        if (data.size() == 0) {
            return maxDays;
        }
        int position = getCurrentItemPosition();
        return Integer.valueOf(String.valueOf(data.get(position)));
    }

    public int getMonth() {
        return month;
    }

    public int getSelectedDay() {
        return selectedDay;
    }

    public int getYear() {
        return year;
    }

    /**
     * Setting this.month as well means a later setMonth with the same month keeps this start day
     * instead of restarting at 1.
     */
    public void setStartDate(int day, int month) {
        startDay = day;
        selectedDay = day;
        startMonth = month;
        this.month = month;

        populateDays(day);
    }

    /**
     * Builds startDay..maxDays inclusive, for example month 4 with startDay 28 gives 28, 29, 30; a
     * startDay past the month length yields an empty list.
     */
    public final void populateDays(int startDay) {
        int maxDays = 0;
        int selectedMonth = month;
        // Only the calendar's fields are updated here; the list length comes from the switch
        // below.
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, selectedMonth);
        calendar.getActualMaximum(Calendar.DAY_OF_MONTH);


        boolean leapYear = (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0);
        switch (selectedMonth) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
            // Any month outside 1..12 gets 31 days.
            default:
                maxDays = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                maxDays = 30;
                break;
            case 2:
                if (leapYear) {
                    maxDays = 29;
                } else {
                    maxDays = 28;
                }
                break;
        }
        List<Integer> days = new ArrayList<>();
        for (int i = startDay; i <= maxDays; i++) {
            days.add(i);
        }
        dayCache.put(maxDays, days);
        super.setData(days);
        // Set after setData so scrollToSelectedDay finds the start day at position 0 of the new
        // list.
        this.selectedDay = startDay;
        scrollToSelectedDay();
    }

    public final void scrollToSelectedDay() {
        // The position of the selected day in the list (starting at 5, day 5 is position 0); a
        // day the list lacks is taken as day minus one, which the wheel keeps within the list.
        int position = getData().indexOf(selectedDay);
        setSelectedItemPosition(position >= 0 ? position : selectedDay - 1);
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelDayPicker");
    }

    public void setIDMonthListener(DayMonthListener listener) {
        this.monthListener = listener;
    }

    /**
     * The listener hears the new month before the list is rebuilt; any month other than startMonth
     * starts its list at day 1.
     */
    public void setMonth(int month) {
        this.month = month;
        if (null != monthListener) {
            monthListener.onMonthChanged(month);
        }
        int day = 1;
        if (month == startMonth) {
            day = startDay;
        }
        populateDays(day);
    }

    public void setSelectedDay(int day) {
        selectedDay = day;
        scrollToSelectedDay();
    }

    /**
     * The listener is given the current month, not the year. A year equal to lastYear restores
     * startMonth and keeps the selected day; lastYear is updated last so the next call compares
     * against this year.
     */
    public void setYear(int year) {
        this.year = year;
        if (null != monthListener) {
            monthListener.onMonthChanged(month);
        }
        int day = 1;
        if (lastYear == this.year) {
            month = startMonth;
            day = selectedDay;
        }
        populateDays(day);
        lastYear = this.year;
    }

    public interface DayMonthListener {
        void onMonthChanged(int month);
    }
}
