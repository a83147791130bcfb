package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rich.library.CalendarSelectView;

import app.base.BaseDialogFragment;

/**
 * Calendar and express-option dialog. Every click handler throws when called.
 */
public class CalenderChooseActivity extends BaseDialogFragment {

    @BindView
    public ImageView calender_image_return;
    @BindView
    public TextView select_express_pick;
    @BindView
    public TextView select_express_city;
    @BindView
    public CalendarSelectView calendar_select;
    @BindView
    public ImageView select_express_rfanhui;
    @BindView
    public TextView select_express_pay;
    @BindView
    public TextView select_express_free;
    @BindView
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
}
