/*
 * Declares a dialog whose layout holds a calendar view, a date text, a confirm button and a close
 * icon, each bound to a public field. The setup methods initView and initData do nothing, so the
 * calendar and date text keep whatever the layout gives them.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.othershe.calendarview.weiget.CalendarView;

import app.base.BaseDialogFragment;

import quanpin.ling.com.quanpinzulin.R;

public class TimeRentChooseActivity extends BaseDialogFragment {

    @BindView(R.id.calendar)
    public CalendarView calendarView;


    @BindView(R.id.tv_Data)
    public TextView tv_data;


    @BindView(R.id.btn_Sure)
    public Button btn_Sure;

    @BindView(R.id.im_close)
    public ImageView im_close;


    @OnClick(R.id.im_close)
    public void closeclick() {
        throw null;
    }


    @OnClick(R.id.btn_Sure)
    public void sureClick() {
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_time_rent_choose;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
