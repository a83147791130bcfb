/*
 * A plain screen that shows the activity_secondrent layout, requests no permissions and does no
 * setup in its init hooks; its only behaviour is closing itself when the back image is tapped.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import quanpin.ling.com.quanpinzulin.R;
import app.base.BaseActivity;

public class SecondrentActivity extends BaseActivity {

    @BindView(R.id.iv_fanhui)
    public ImageView iv_fanhui;

    @Override
    public String[] getRequiredPermissions() {
        // An empty array means this screen asks for no runtime permissions.
        return new String[0];
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secondrent;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    /**
     * The annotation carries no id; the binding class wires this method to the iv_fanhui image.
     */
    @OnClick
    public void fanhuionvlick() {
        finish();
    }
}
