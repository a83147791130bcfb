/*
 * Confirmation screen shown after an evaluation, with three tap targets. The back image and the
 * evaluate image both just close it, while the home image resets navigation back to HomeActivity.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseActivity;
import app.event.AppExitEvent;
import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;
import quanpin.ling.com.quanpinzulin.utils.SharedPreferencesUtils;

public class EvaluateSucceedActivity extends BaseActivity {
    @BindView(R.id.im_bindback)
    public ImageView im_bindback; //后退
    @BindView(R.id.iv_evaluate_btn)
    public ImageView iv_evaluate;
    @BindView(R.id.iv_home_btn)
    public ImageView iv_home;
    @OnClick({R.id.im_bindback})
    public void bindclick() {
        finish();
    }
    @OnClick({R.id.iv_evaluate_btn})
    public void evaluateclick() {
        finish();
    }
    @OnClick({R.id.iv_home_btn})
    public void homeclick() {
        // The identity value and AppExitEvent(0) are set before the activity stack is cleared and
        // HomeActivity is started with extra info 0; finish then closes this screen as well.
        SharedPreferencesUtils.getInstance().putData("identity", "2");
        EventBus.getDefault().post(new AppExitEvent(0));
        ExitAllActivityUtil.getInstance().removerAll();
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        intent.putExtra("info", 0);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluate_succeed;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // No runtime permissions are requested.
        return new String[0];
    }
}
