/*
 * Hands the activity_chat layout to BaseActivity and leaves listener, data and view setup empty,
 * asking for no runtime permissions.
 */
package quanpin.ling.com.quanpinzulin.chat;

import app.base.BaseActivity;

import quanpin.ling.com.quanpinzulin.R;

public class ChatActivity extends BaseActivity {


    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public String[] getRequiredPermissions() {
        return new String[0];
    }
}
