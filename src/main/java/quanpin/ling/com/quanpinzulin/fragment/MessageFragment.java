/*
 * Shows the fragment_message layout with a system-message entry bound to systemmessage. Its setup
 * hooks are empty, and it returns an empty permission list to the base class.
 */
package quanpin.ling.com.quanpinzulin.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import quanpin.ling.com.quanpinzulin.R;
import app.base.BasePermissionFragment;

public class MessageFragment extends BasePermissionFragment {
    @BindView(R.id.systemmessage)
    public LinearLayout systemmessage;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public String[] getPermissions() {
        return new String[0];
    }


    /**
     * 系统消息
     */
    @OnClick(R.id.systemmessage)
    public void systemclick() {
        throw null;
    }


}
