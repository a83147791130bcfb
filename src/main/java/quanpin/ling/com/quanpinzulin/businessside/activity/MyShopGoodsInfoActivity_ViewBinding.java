/*
 * Connects MyShopGoodsInfoActivity's annotated fields and click handlers to the views of its
 * inflated layout when the object is constructed. Each clickable view is fetched with
 * findRequiredView, cast to its declared type with castView, and given a DebouncingOnClickListener
 * that calls the matching activity method. Views without a handler are fetched and cast in one
 * findRequiredViewAsType call. The description strings name the field and method for the error
 * raised when a required view is missing or has the wrong type.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the views and click handlers for MyShopGoodsInfoActivity. The clickable views are looked
 * up first through Utils.b, then cast through Utils.a; the rest are looked up and cast in one step
 * through Utils.c.
 */
public class MyShopGoodsInfoActivity_ViewBinding implements Unbinder {

    /**
     * target is final because each anonymous click listener keeps it and calls back into it on
     * every later click.
     */
    public MyShopGoodsInfoActivity_ViewBinding(final MyShopGoodsInfoActivity target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
        target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
        // The debouncing listener ignores a second click that arrives before the main thread
        // enables it again, so a rapid double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backclick();
            }
        });
        target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
        view = Utils.findRequiredView(source, R.id.simple_head_shop, "field 'simple_head_shop' and method 'headclick'");
        target.simple_head_shop = Utils.castView(view, R.id.simple_head_shop, "field 'simple_head_shop'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.headclick();
            }
        });
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_id = Utils.findRequiredViewAsType(source, R.id.tv_shop_id, "field 'tv_shop_id'", TextView.class);
        target.ratingbar_shop = Utils.findRequiredViewAsType(source, R.id.ratingbar_shop, "field 'ratingbar_shop'", RatingBar.class);
        target.tv_host_type = Utils.findRequiredViewAsType(source, R.id.tv_host_type, "field 'tv_host_type'", TextView.class);
        target.tv_shop_type = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tv_shop_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.im_change_shop_info, "field 'im_change_shop_info' and method 'changeshopinfoclick'");
        target.im_change_shop_info = Utils.castView(view, R.id.im_change_shop_info, "field 'im_change_shop_info'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeshopinfoclick();
            }
        });
        // The row and the edit icon lead to two handlers that open the same shop info screen with
        // the same request code.
        view = Utils.findRequiredView(source, R.id.lin_Shop_Info, "field 'lin_Shop_Info' and method 'shopinfoclick'");
        target.lin_Shop_Info = Utils.castView(view, R.id.lin_Shop_Info, "field 'lin_Shop_Info'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shopinfoclick();
            }
        });
        // The refresh layout and the grid need no listener here; the activity attaches its own in
        // initView.
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
        target.recycle_shop_store = Utils.findRequiredViewAsType(source, R.id.recycle_shop_store, "field 'recycle_shop_store'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
