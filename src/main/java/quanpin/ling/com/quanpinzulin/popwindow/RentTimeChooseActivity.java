/*
 * Bottom dialog for picking a rental start or end time on an MWheelDatePicker, which reports the
 * choice to a TimeChosenListener. initData reads state stored under shared preference keys:
 * whether a start or an end is being chosen, the leasing method, and the stored start date and
 * hour. From these it sets the picker's earliest allowed year, month, day and hour according to
 * the leasing method. The listener must be set with setTimeChosenListener before complete is
 * tapped, because completeclick calls it directly and then dismisses the dialog.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;
import quanpin.ling.com.quanpinzulin.view.MWheelDatePicker;

/**
 * <p>描述：选择租借时间对话框</p>
 */
public class RentTimeChooseActivity extends BaseDialogFragment {

    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.complete)
    public TextView complete;
    @BindView(R.id.want_rent_popup_wheel)
    public MWheelDatePicker want_rent_popup_wheel;
    /**
     * Null until setTimeChosenListener is called.
     */
    public TimeChosenListener timeChosenListener;

    public static RentTimeChooseActivity newInstance() {
        RentTimeChooseActivity fragment = new RentTimeChooseActivity();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rent_time_choose;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public void initData() {
        // type 0开始时间 ， 1结束时间
        int type = (Integer) SharedPreferencesUtils.getInstance().getValueByKey("type", 0);
        // leasingMethod defaults to an empty string, which matches no case below and leaves the
        // picker untouched. Each value is cast directly, so the stored types must be Integer and
        // String.
        String leasingMethod = (String) SharedPreferencesUtils.getInstance().getValueByKey("leasingMethod", "");
        int startYearTime = (Integer) SharedPreferencesUtils.getInstance().getValueByKey("startYearTime", 0);
        int startMonthTime = (Integer) SharedPreferencesUtils.getInstance().getValueByKey("startMonthTime", 0);
        int startDayTime = (Integer) SharedPreferencesUtils.getInstance().getValueByKey("startDayTime", 0);
        int startHourtime = (Integer) SharedPreferencesUtils.getInstance().getValueByKey("startHourTime", 0);

        boolean hourBoolFlag = false;
        // When picking an end time (type 1), the stored start date is the lower bound. When
        // picking a start time, it is replaced by the current date and hour, with Calendar.MONTH
        // shifted by one because it counts from 0.
        if (type == 1) {
            hourBoolFlag = true;
        } else {
            startYearTime = Calendar.getInstance().get(Calendar.YEAR);
            startDayTime = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) ;
            startHourtime = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            startMonthTime = Calendar.getInstance().get(Calendar.MONTH) + 1;
        }
        Calendar.getInstance().get(Calendar.MONTH);
        int targetType;
        // Leasing methods "1" to "7" map to cases 0 to 6; anything else becomes -1 and falls to
        // the empty default.
        switch (leasingMethod) {
            case "1" :
                targetType = 0;
                break;
            case "2" :
                targetType = 1;
                break;
            case "3" :
                targetType = 2;
                break;
            case "4" :
                targetType = 3;
                break;
            case "5" :
                targetType = 4;
                break;
            case "6" :
                targetType = 5;
                break;
            case "7" :
                targetType = 6;
                break;
            default:targetType = -1;
        }

        switch (targetType) {
            case 0 :
                want_rent_popup_wheel.setYearStartNum(startYearTime);
                want_rent_popup_wheel.setMonthStartNum(startMonthTime);
                want_rent_popup_wheel.setStartDate(startDayTime,startMonthTime);
                break;
            case 1 :
                want_rent_popup_wheel.setYearStartNum(startYearTime);
                want_rent_popup_wheel.setMonthStartNum(startMonthTime);
                want_rent_popup_wheel.setStartDate(startDayTime,startMonthTime);
                break;
            case 2 :
                want_rent_popup_wheel.setYearStartNum(startYearTime);
                want_rent_popup_wheel.setMonthStartNum(startMonthTime);
                want_rent_popup_wheel.setStartDate(startDayTime,startMonthTime);
                // When picking an end time, the earliest month moves one past the start month.
                // Month 12 rolls over to month 1 of the next year, month 5 becomes month 6 of the
                // same year, and the day is preselected from the start.
                if(type == 1) {
                    want_rent_popup_wheel.setMonthStartNum(startMonthTime == 12 ? 1 : startMonthTime + 1);
                    want_rent_popup_wheel.setYearStartNum(startMonthTime == 12 ? startYearTime + 1 : startYearTime);
                    want_rent_popup_wheel.setDayValue(startDayTime);
                }
                break;
            case 3 :
                // The flag is 1 when picking an end time and 0 for a start; the year interval is 2
                // in both cases. An end time also starts one year after the start year.
                want_rent_popup_wheel.setStartFlag(hourBoolFlag == true ? 1:0);
                want_rent_popup_wheel.setStartYearAndInterval(startYearTime,type == 0 ? 2:2);
                want_rent_popup_wheel.setYearStartNum(startYearTime);
                want_rent_popup_wheel.setMonthStartNum(startMonthTime);
                want_rent_popup_wheel.setStartDate(startDayTime,startMonthTime);
                if (type == 1) {
                    want_rent_popup_wheel.setYearStartNum(startYearTime+1);
                    want_rent_popup_wheel.setDayValue(startDayTime);
                }
                break;
            case 4 :
                want_rent_popup_wheel.setYearStartNum(startYearTime);
                want_rent_popup_wheel.setMonthStartNum(startMonthTime);
                want_rent_popup_wheel.setStartDate(startDayTime,startMonthTime);
                // When picking an end time, the picker is preset to the start month and day.
                if (type == 1) {
                    want_rent_popup_wheel.setMonthValue(startMonthTime);
                    want_rent_popup_wheel.setDayValue(startDayTime);
                }
                break;
            case 5 :
                // Hour mode: the earliest hour is one past the start hour, so 14 gives 15. At hour
                // 23 or later there is no later hour that day, so the date moves to the next day
                // and startHourtime becomes -1, which makes the earliest hour 0.
                if (startHourtime >= 23) {
                    Calendar next = Calendar.getInstance();
                    // Calendar.set takes a 0-based month and normalises overflow, so day 31 of
                    // month 1 becomes day 1 of month 2, and the last day of month 12 rolls into
                    // the next year.
                    next.set(startYearTime, startMonthTime - 1, startDayTime + 1);
                    startYearTime = next.get(Calendar.YEAR);
                    startMonthTime = next.get(Calendar.MONTH) + 1;
                    startDayTime = next.get(Calendar.DAY_OF_MONTH);
                    startHourtime = -1;
                }
                if (type == 0) {
                    want_rent_popup_wheel.setHourLayout(true);
                } else {
                    want_rent_popup_wheel.setHourLayout(true);
                }
                want_rent_popup_wheel.setYearStartNum(startYearTime);
                want_rent_popup_wheel.setMonthStartNum(startMonthTime);
                // When picking an end time, the picker is also preset to this possibly rolled-over
                // date.
                if (type == 1) {
                    want_rent_popup_wheel.setYearValue(startYearTime);
                    want_rent_popup_wheel.setMonthValue(startMonthTime);
                    want_rent_popup_wheel.setDayValue(startDayTime);
                }
                want_rent_popup_wheel.setStartDate(startDayTime,startMonthTime);
                want_rent_popup_wheel.setStartHourValue(startHourtime + 1);
                break;
            case 6 :
                want_rent_popup_wheel.setYearStartNum(startYearTime);
                want_rent_popup_wheel.setMonthStartNum(startMonthTime);
                want_rent_popup_wheel.setStartDate(startDayTime,startMonthTime);
                break;
            default :
        }
    }

    @Override
    public void initView() {
        want_rent_popup_wheel.setItemTextColor(R.color.my_deep_gray);
        want_rent_popup_wheel.setItemTextSize(42);
    }

    @OnClick
    public void cancelclick(){
        dismiss();
    }
    @OnClick
    public void completeclick(){
        // The hour comes from the picker as a string; minute and second are always passed as "1".
        timeChosenListener.onTimeChosen(want_rent_popup_wheel.getCurrentYear(),want_rent_popup_wheel.getCurrentMonth(),want_rent_popup_wheel.getCurrentDay() ,want_rent_popup_wheel.getCurrentHour(),"1","1");
        dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    public void setTimeChosenListener(TimeChosenListener timeChosenListener) {
        this.timeChosenListener = timeChosenListener;
    }

    /**
     * <p>描述：监听时间选择结束按钮</p>
     */
    public interface TimeChosenListener {
        void onTimeChosen(int year,int month,int day,String hour,String min,String sec);
    }
}
