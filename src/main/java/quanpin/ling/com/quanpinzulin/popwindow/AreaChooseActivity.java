package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.itheima.wheelpicker.widgets.WheelAreaPicker;

import app.base.BaseDialogFragment;

/**
 * Area picker dialog with cancel and complete actions. Both handlers throw when called.
 */
public class AreaChooseActivity extends BaseDialogFragment {

    @BindView
    public WheelAreaPicker want_area_popup_wheel;
    @BindView
    public TextView cancel;
    @BindView
    public TextView complete;

    @OnClick
    public void cancelclick(){
        throw null;
    }
    @OnClick
    public void completeclick(){
        throw null;
    }
}
