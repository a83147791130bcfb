/*
 * Shows a wheel of month numbers from a start month to 12, or only quarter-end months when
 * startFlag is 1 and intervalType is 2. Both values are read when the list is built, so
 * setStartYearAndInterval and setStartFlag must come before setStartMonth or setYear. setYear
 * reuses the remembered startMonth only for startYear and otherwise starts at 1. setSelectedMonth
 * scrolls and notifies the listener.
 */
package com.itheima.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import widget.wheel.base.BaseWheelPicker;

import java.util.ArrayList;
import java.util.List;

public class WheelMonthPicker extends BaseWheelPicker {
    public int selectedMonth;


    public int startMonth = 1;
    public MonthListener monthListener;
    public int startYear = 0;
    /**
     * Together with intervalType equal to 2, a value of 1 switches setStartMonth to quarter-end
     * months only.
     */
    public int startFlag = 0;
    public int intervalType;

    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStartMonth(1);
        scrollToSelectedMonth();
    }

    /**
     * Returns the month under the wheel's current position.
     */
    public int getCurrentMonth() {
        List<Integer> data = getData();
        int position = getCurrentItemPosition();
        return Integer.valueOf(data.get(position) + "");
    }

    public int getSelectedMonth() {
        return selectedMonth;
    }

    public void setStartYearAndInterval(int startYear, int intervalType) {
        this.startYear = startYear;
        this.intervalType = intervalType;
    }

    public void setStartFlag(int flag) {
        this.startFlag = flag;
    }

    public final void scrollToSelectedMonth() {
        // The month's position in the list (in the quarter-end list 3,6,9,12 month 3 is position
        // 0); a month the list lacks is taken as month minus one, which the wheel keeps in range.
        int position = getData().indexOf(selectedMonth);
        setSelectedItemPosition(position >= 0 ? position : selectedMonth - 1);
    }

    @Override
    public void setData(List data) {
        throw new UnsupportedOperationException("You can not invoke setData in WheelMonthPicker");
    }

    public void setIMonthListener(MonthListener listener) {
        this.monthListener = listener;
    }

    /**
     * Calls the listener without a null check, so setIMonthListener has to be called first.
     */
    public void setSelectedMonth(int month) {
        this.selectedMonth = month;
        scrollToSelectedMonth();
        monthListener.onMonthChanged(month);
    }

    /**
     * Does not scroll. selectedMonth becomes startMonth even when the filtered list lacks it: flag
     * 1, interval 2 and start 5 give 6, 9, 12. A start of 1 leaves the remembered startMonth
     * unchanged.
     */
    public void setStartMonth(int startMonth) {
        List<Integer> months = new ArrayList<>();
        if (startFlag == 1 && intervalType == 2) {
            // only quarter-end months
            for (int i = startMonth; i <= 12; i++) {
                if (i == 3 || i == 6 || i == 9 || i == 12) {
                    months.add(i);
                }
            }
        } else {
            for (int i = startMonth; i <= 12; i++) {
                months.add(i);
            }
        }
        super.setData(months);
        this.selectedMonth = startMonth;
        if (startMonth != 1) {
            this.startMonth = startMonth;
        }
    }

    /**
     * Only startYear gets the remembered start month; every other year lists from month 1.
     */
    public void setYear(int year) {
        int selectMonth = 1;
        if (startYear == year) {
            selectMonth = startMonth;
        }
        setStartMonth(selectMonth);
    }

    /**
     * Builds month..12 without the quarter filter, leaves startMonth untouched and, unlike
     * setStartMonth, scrolls to the given month.
     */
    public void setQuarterMonth(int month) {
        List<Integer> months = new ArrayList<>();
        for (int i = month; i <= 12; i++) {
            months.add(i);
        }
        super.setData(months);
        this.selectedMonth = month;
        scrollToSelectedMonth();
    }

    public interface MonthListener {
        void onMonthChanged(int month);
    }
}
