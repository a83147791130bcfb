/*
 * Shows a static check-passed screen from the activity_check_pass layout, with its views bound by
 * annotation. Its only behaviour is closing itself when the back image is tapped. initData,
 * initView and initListener do nothing, and the screen asks for no runtime permissions.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.check;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class CheckPassActivity extends BaseActivity {
    @BindView(R.id.tv_Order_Time)
    public TextView tv_Order_Time;

    @BindView(R.id.tv_Order_Num)
    public TextView tv_Order_Num;

    @BindView(R.id.tv_Express_Company)
    public TextView tv_Express_Company;

    @BindView(R.id.tv_Express_Num)
    public TextView tv_Express_Num;

    @BindView(R.id.im_InSide)
    public TextView im_InSide;

    @BindView(R.id.im_OutSide)
    public TextView im_OutSide;

    @BindView(R.id.im_Left)
    public TextView im_Left;

    @BindView(R.id.im_Right)
    public TextView im_Right;

    @BindView(R.id.im_back)
    public ImageView im_back;


    /**
     * The generated binding routes taps on im_back here through a debouncing listener, so a quick
     * double tap calls finish once.
     */
    @OnClick({
            R.id.im_back,
    })
    public void backclick() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_pass;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array declares that this screen needs no runtime permissions.
        return new String[0];
    }
}
