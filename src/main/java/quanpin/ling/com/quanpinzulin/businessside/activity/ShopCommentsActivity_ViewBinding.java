/*
 * Binds the comments screen's back button, list and refresh layout by ID, and routes back-button
 * taps to backclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class ShopCommentsActivity_ViewBinding implements Unbinder {
    public ShopCommentsActivity_ViewBinding(final ShopCommentsActivity target, View source) {
        View view_im_shop_back;
        // Throws if im_shop_comments_back is missing from the layout. The field and ID names
        // differ, so the message names the field and the method.
        view_im_shop_back = Utils.findRequiredView(source, R.id.im_shop_comments_back, "field 'im_shop_back' and method 'backclick'");
        target.im_shop_back = Utils.castView(view_im_shop_back, R.id.im_shop_comments_back, "field 'im_shop_back'", ImageView.class);
        view_im_shop_back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.backclick();
            }
        });

        // The list and refresh layout are bound without listeners; the activity attaches its own
        // adapter and refresh and load-more handlers to them.
        target.shop_comment_recycle = Utils.findRequiredViewAsType(source, R.id.shop_comments_recycle, "field 'shop_comment_recycle'", RecyclerView.class);
        target.srl_comment_fresh = Utils.findRequiredViewAsType(source, R.id.srl_comments_fresh, "field 'srl_comment_fresh'", SmartRefreshLayout.class);
    }

    /**
     * unbind leaves the fields and the back-button listener in place.
     */
    @Override
    public void unbind() {
    }
}
