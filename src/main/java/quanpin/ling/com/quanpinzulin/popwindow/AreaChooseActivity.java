/*
 * Declares a dialog fragment inflating activity_area_choose that holds a WheelAreaPicker and two
 * text views, cancel and complete. The generated binding routes their clicks to cancelclick and
 * completeclick and binds the picker as a field only; initView and initData do no setup.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.itheima.wheelpicker.widgets.WheelAreaPicker;

import app.base.BaseDialogFragment;
import quanpin.ling.com.quanpinzulin.R;

public class AreaChooseActivity extends BaseDialogFragment {

    @BindView(R.id.want_area_popup_wheel)
    public WheelAreaPicker want_area_popup_wheel;
    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.complete)
    public TextView complete;

    @OnClick
    public void cancelclick(){
        throw null;
    }
    @OnClick
    public void completeclick(){
        throw null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_area_choose;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
