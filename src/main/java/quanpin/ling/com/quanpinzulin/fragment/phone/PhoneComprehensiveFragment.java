/*
 * Holds a fragment that inflates R.layout.activity_phone and gets a RecyclerView and a
 * SmartRefreshLayout bound from it, but sets no adapter, listener or data in its setup hooks. It
 * asks for no runtime permissions, returning an empty array.
 */
package quanpin.ling.com.quanpinzulin.fragment.phone;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.base.BasePermissionFragment;

import quanpin.ling.com.quanpinzulin.R;

public class PhoneComprehensiveFragment extends BasePermissionFragment {

    @BindView(R.id.phone_recycle)
    public RecyclerView phone_recycle;

    @BindView(R.id.smart_fresh)
    public SmartRefreshLayout smart_fresh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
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

}
