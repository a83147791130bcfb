/*
 * Shows a confirm or cancel prompt, built from the dialog_confirm_cancle layout, asking the user
 * to set up notifications. Cancel just closes the screen. Confirm opens the system settings page
 * for this app and then closes. It requests no permissions and does no work in initData or
 * initListener.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import quanpin.ling.com.quanpinzulin.R;
import app.base.BaseActivity;

public class TimeKeepingActivity extends BaseActivity {

    @BindView(R.id.confirm_cancle_info_title_toast)
    public TextView info_title_toast;
    @BindView(R.id.confirm_cancle_info_cont_toast)
    public TextView info_cont_toast;
    @BindView(R.id.confirm_cancle_info_cancle)
    public TextView info_cancle;
    @BindView(R.id.confirm_cancle_info_confirm)
    public TextView info_confirm;

    @BindView(R.id.confirm_cancle_info_center)
    public TextView info_center;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_confirm_cancle;
    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }

    @Override
    public void initView() {
        // The confirm button is made visible explicitly, so this prompt always offers both
        // choices.
        info_confirm.setVisibility(View.VISIBLE);
        info_cancle.setText("取消");
        info_confirm.setText("确定");
        info_title_toast.setText("设置通知，方便接受消息~");
        // The body text is blanked so only the title carries the message.
        info_cont_toast.setText("");
        info_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        info_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent();
                // This is the system action string for an app's details page in Settings; the
                // "package:" URI picks which app's page opens.
                mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // getPackageName gives this app's own package, so the user lands on this app's
                // settings.
                mIntent.setData(Uri.parse("package:" + getPackageName()));
                TimeKeepingActivity.this.startActivity(mIntent);
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
