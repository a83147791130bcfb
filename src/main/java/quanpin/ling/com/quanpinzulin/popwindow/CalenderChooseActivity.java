/*
 * Declares a dialog fragment inflating activity_calender_choose with a CalendarSelectView, two
 * images and five text views bound by id. It also declares six click handlers: returnClick,
 * clearClick, expressPickCity, expressPayCity, expressFreeCity and selectCity. The generated
 * binding decides which view triggers which handler; initView and initData do no setup.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rich.library.CalendarSelectView;

import app.base.BaseDialogFragment;
import quanpin.ling.com.quanpinzulin.R;

public class CalenderChooseActivity extends BaseDialogFragment {

    @BindView(R.id.calender_image_return)
    public ImageView calender_image_return;
    /**
     * Field names drop the calendar_ prefix of their ids, so match them to the layout by id.
     */
    @BindView(R.id.calendar_select_express_pick)
    public TextView select_express_pick;
    @BindView(R.id.calendar_select_express_city)
    public TextView select_express_city;
    @BindView(R.id.calendar_select)
    public CalendarSelectView calendar_select;
    @BindView(R.id.calendar_select_express_rfanhui)
    public ImageView select_express_rfanhui;
    @BindView(R.id.calendar_select_express_pay)
    public TextView select_express_pay;
    @BindView(R.id.calendar_select_express_free)
    public TextView select_express_free;
    /**
     * Bound as a TextView despite its im_ prefix, so the layout view must be a TextView.
     */
    @BindView(R.id.im_clear)
    public TextView im_clear;

    @OnClick
    public void returnClick(){
        throw null;
    }
    @OnClick
    public  void  clearClick(){
        throw null;
    }

    @OnClick
    public  void expressPickCity(){
        throw null;
    }

    @OnClick
    public  void expressPayCity(){
        throw null;
    }

    @OnClick
    public void expressFreeCity(){
        throw null;
    }


    @OnClick
    public void selectCity(){
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_calender_choose;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
