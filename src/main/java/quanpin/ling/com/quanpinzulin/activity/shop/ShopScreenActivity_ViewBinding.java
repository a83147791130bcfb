/*
 * Binds the back button, search icon, search field, tab layout and pager of a ShopScreenActivity
 * layout into its fields. Only the back button gets a debounced click handler, which calls
 * backclick.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.support.annotation.CallSuper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class ShopScreenActivity_ViewBinding implements Unbinder {

    /**
     * All five lookups are required, so a missing id or a wrong view type throws and construction
     * stops at that view.
     */
    public ShopScreenActivity_ViewBinding(final ShopScreenActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.im_shop_screen_back, "field 'im_shop_screen_back' and method 'backclick'");
        target.im_shop_screen_back = Utils.castView(view, R.id.im_shop_screen_back, "field 'im_shop_screen_back'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backclick();
            }
        });
        // The search icon and the search field are only stored; no click or text listener is
        // attached to them here.
        target.im_screen_search = Utils.findRequiredViewAsType(source, R.id.im_screen_search, "field 'im_screen_search'", ImageView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.tab_shop_screen = Utils.findRequiredViewAsType(source, R.id.tab_shop_screen, "field 'tab_shop_screen'", TabLayout.class);
        target.shop_screen_viewpager = Utils.findRequiredViewAsType(source, R.id.shop_screen_viewpager, "field 'shop_screen_viewpager'", ViewPager.class);
    }

    /**
     * Nothing is released: fields and the back-button listener stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {

    }
}
