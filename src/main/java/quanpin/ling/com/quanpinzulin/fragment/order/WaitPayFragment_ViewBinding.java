/*
 * Fills the fragment's three public view fields by resource id from the inflated layout.
 * findRequiredViewAsType throws if a view is missing or has another type, so the layout must hold
 * waitpay_recy, im_no_goods and srl_fresh. unbind does nothing, so the fields keep their
 * references.
 */
package quanpin.ling.com.quanpinzulin.fragment.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class WaitPayFragment_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public WaitPayFragment_ViewBinding(WaitPayFragment target, View source) {
        
        target.waitpay_recy = Utils.findRequiredViewAsType(source, R.id.waitpay_recy, "field 'waitpay_recy'", RecyclerView.class);
          target.im_no_goods=Utils.findRequiredViewAsType(source,R.id.im_no_goods,"field 'im_no_goods'",ImageView.class);
          target.srl_fresh=Utils.findRequiredViewAsType(source,R.id.srl_fresh,"field 'srl_fresh'",SmartRefreshLayout.class);
    }

}
