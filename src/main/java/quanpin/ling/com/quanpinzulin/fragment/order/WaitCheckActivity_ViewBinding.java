/*
 * Binds the three views that WaitCheckActivity marks with @BindView, looking each one up by id in
 * the given root view and storing it in the matching public field.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class WaitCheckActivity_ViewBinding implements Unbinder {
    /**
     * Does nothing, so the fields keep their views after unbind.
     */
    @Override
    public void unbind() {

    }

    public WaitCheckActivity_ViewBinding(WaitCheckActivity target, View source) {
        target.wait_check_recycle = Utils.findRequiredViewAsType(source, R.id.wait_check_recycle, "field 'wait_check_recycle'",RecyclerView.class);
        target.im_no_goods = Utils.findRequiredViewAsType(source, R.id.im_no_goods, "field 'im_no_goods'", ImageView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);

    }


}
