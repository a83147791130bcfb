/*
 * Binds FinishFragment's list, empty-state image and refresh layout by resource id, requiring each
 * view to exist with the expected type.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class FinishFragment_ViewBinding implements Unbinder {


    /**
     * A missing id or a view of another type stops binding with an exception.
     */
    public FinishFragment_ViewBinding(FinishFragment target, View source) {

        target.finish_recycle = Utils.findRequiredViewAsType(source, R.id.finish_recycle, "field 'finish_recycle'", RecyclerView.class);
        target.im_no_goods = Utils.findRequiredViewAsType(source, R.id.im_no_goods, "field 'im_no_goods'", ImageView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    }

    /**
     * Empty body: the three fields keep their view references after unbinding.
     */
    @Override
    public void unbind() {

    }
}
