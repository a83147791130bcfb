/*
 * Receipt confirmation screen with a back arrow and two buttons. Evaluate only marks itself
 * selected. Shopping marks itself selected, posts an AppExitEvent, clears the tracked activities
 * and opens HomeActivity. The back arrow just finishes this screen.
 */
package quanpin.ling.com.quanpinzulin.activity.order;

import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.activity.HomeActivity;
import app.base.BaseActivity;
import app.event.AppExitEvent;
import quanpin.ling.com.quanpinzulin.utils.ExitAllActivityUtil;

public class ConfirmationOfReceiptActivity extends BaseActivity {
    /**
     * Non-private so the binding class can assign it directly.
     */
    @BindView(R.id.im_back)
    public ImageView im_back;
    @BindView(R.id.btn_go_shopping)
    public Button btn_go_shopping;
    @BindView(R.id.btn_go_evaluate)
    public Button btn_go_evaluate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_confirmation_of_receipt;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {

    }

    @Override
    public String[] getRequiredPermissions() {
        // An empty array, so this screen asks for no runtime permissions.
        return new String[0];
    }
    @OnClick(R.id.im_back)
    public void backclick() {
        finish();
    }
    @OnClick(R.id.btn_go_evaluate)
    public void evaluateclick(){
        // Only swaps the selected state of the two buttons; no navigation follows.
        btn_go_evaluate.setSelected(true);
        btn_go_shopping.setSelected(false);
    }
    @OnClick(R.id.btn_go_shopping)
    public void shoppingclick(){
        btn_go_shopping.setSelected(true);
        btn_go_evaluate.setSelected(false);
        // Posted on the default bus before removerAll runs, so it reaches subscribers that are
        // still registered.
        EventBus.getDefault().post(new AppExitEvent(0));
        ExitAllActivityUtil.getInstance().removerAll();
        Intent mIntent = new Intent(getApplicationContext(), HomeActivity.class);
        mIntent.putExtra("info",0);
        // Started from this activity, so the Intent built from the application context needs no
        // new-task flag.
        startActivity(mIntent);
    }
}
