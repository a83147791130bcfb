/*
 * Presents a date wheel in a dialog anchored to the bottom of the screen and hands the chosen date
 * to a caller-supplied listener as text. Cancel just closes the dialog. Complete reads the wheel's
 * current year, month and day, passes them to the listener, then closes. The caller must call
 * setListener before the user can press complete.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.itheima.wheelpicker.widgets.WheelDatePicker;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;

public class TimeChooseActivity extends BaseDialogFragment {

    @BindView(R.id.want_see_popup_wheel)
    public WheelDatePicker want_see_popup_wheel;


    @BindView(R.id.cancel)
    public TextView cancel;


    @BindView(R.id.complete)
    public TextView complete;


    /**
     * Null until setListener is called, and completeclick calls it without a null check.
     */
    public OnDateSelectedListener listener;


    public static TimeChooseActivity newInstance() {
        TimeChooseActivity timeChooseActivity = new TimeChooseActivity();
        Bundle bundle = new Bundle();
        timeChooseActivity.setArguments(bundle);
        return timeChooseActivity;
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_time_choose;
    }

    @Override
    public int getDialogHeight() {
        return super.getDialogHeight();
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }


    @OnClick(R.id.cancel)
    public void cancelclick() {

        dismiss();
    }

    @OnClick(R.id.complete)
    public void completeclick() {

        // The parts are joined with hyphens and are not zero-padded, so year Y with month 3 and
        // day 5 gives "Y-3-5".
        listener.onDateSelected(want_see_popup_wheel.getCurrentYear() + "-" + want_see_popup_wheel.getCurrentMonth() + "-" + want_see_popup_wheel.getCurrentDay());
        // The dialog closes only after the listener returns, so the listener still runs while the
        // dialog is showing.
        dismiss();
    }


    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }


    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        want_see_popup_wheel.setItemTextColor(R.color.black);
        want_see_popup_wheel.setItemTextSize(42);

    }


    /**
     * Replaces any earlier listener; only the last one set receives the date.
     */
    public void setListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnDateSelectedListener {

        void onDateSelected(String date);
    }


}
