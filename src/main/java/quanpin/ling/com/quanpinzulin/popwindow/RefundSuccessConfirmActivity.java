/*
 * Full-height dialog built from the activity_refund_success_pop layout. Tapping its confirm text
 * broadcasts an AppExitEvent with code 8 on the default EventBus so that subscribers elsewhere can
 * react, and then the dialog closes itself.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.base.BaseDialogFragment;
import app.event.AppExitEvent;

import org.greenrobot.eventbus.EventBus;

import quanpin.ling.com.quanpinzulin.R;

public class RefundSuccessConfirmActivity extends BaseDialogFragment {


    @BindView(R.id.tv_refund_success_sure)
    public TextView tv_refund_success_sure;


    public static RefundSuccessConfirmActivity newInstance() {
        RefundSuccessConfirmActivity fragment = new RefundSuccessConfirmActivity();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_success_pop;
    }

    /**
     * MATCH_PARENT makes this dialog fill the screen height, unlike the other dialogs here, which
     * keep the base height.
     */
    @Override
    public int getDialogHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getDialogWidth() {
        return super.getDialogWidth();
    }

    @Override
    public int getGravity() {
        return super.getGravity();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @OnClick
    public void sureclick() {
        // The event is posted before dismiss is called, so subscribers are notified as the dialog
        // closes.
        EventBus.getDefault().post(new AppExitEvent(8));
        dismiss();
    }
}
