/*
 * Binds the RecyclerView and SmartRefreshLayout of a ShopScreenFragment layout into the fragment's
 * fields. Both lookups are required, so a missing or mistyped view throws during construction.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class ShopScreenFragment_ViewBinding implements Unbinder {


    public ShopScreenFragment_ViewBinding(ShopScreenFragment target, View source) {
        target.shop_screen_recycle = Utils.findRequiredViewAsType(source, R.id.shop_screen_recycle, "field 'shop_screen_recycle'", RecyclerView.class);
        target.smart_fresh = Utils.findRequiredViewAsType(source, R.id.smart_fresh, "field 'smart_fresh'", SmartRefreshLayout.class);
    }

    /**
     * Empty: the two fields keep their views after unbinding.
     */
    @Override
    @CallSuper
    public void unbind() {

    }
}
