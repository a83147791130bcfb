/*
 * Binds the views of a ShopGoodsActivity layout into the activity's fields and connects four of
 * them to click methods on the activity. The constructor does all the work in a single pass over
 * the source view. Each view is looked up by id, cast to its field type where needed, and stored
 * on the target. unbind clears nothing, so the fields and listeners stay set after it is called.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class ShopGoodsActivity_ViewBinding implements Unbinder {


    /**
     * Every lookup is a required one, so ButterKnife's Utils throws if any id is missing from
     * source or has the wrong type, and the constructor stops partway. The local view is reused,
     * so each castView and setOnClickListener must follow its own findRequiredView before view is
     * reassigned.
     */
    public ShopGoodsActivity_ViewBinding(final ShopGoodsActivity target, View source) {
        View view = Utils.findRequiredView(source, R.id.im_shop_back, "field 'im_shop_back' and method 'backclick'");
        target.im_shop_back = Utils.castView(view, R.id.im_shop_back, "field 'im_shop_back'", ImageView.class);
        // ButterKnife's DebouncingOnClickListener shares one static enabled flag across all such
        // listeners. After one click runs, further clicks on any debounced view are dropped until
        // the main thread handles the posted re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_Lin_New, "field 'lin_Lin_New' and method 'linNewClick'");
        target.lin_Lin_New = Utils.castView(view, R.id.lin_Lin_New, "field 'lin_Lin_New'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linNewClick();
            }
        });
        // Stored as a plain View with no castView step, so no type check beyond View is made for
        // this field.
        target.tv_New_Type_Line = Utils.findRequiredView(source, R.id.tv_New_Type_Line, "field 'tv_New_Type_Line'");
        view = Utils.findRequiredView(source, R.id.lin_Recommend_Two, "field 'lin_Recommend_Two' and method 'linRecommendClick'");
        target.lin_Recommend_Two = Utils.castView(view, R.id.lin_Recommend_Two, "field 'lin_Recommend_Two'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.linRecommendClick();
            }
        });
        target.tv_Recommend_Type_Line = Utils.findRequiredView(source, R.id.tv_Recommend_Type_Line, "field 'tv_Recommend_Type_Line'");
        // findRequiredViewAsType does the lookup and the cast in one call; these two views get no
        // click handler.
        target.shop_item_recycle = Utils.findRequiredViewAsType(source, R.id.shop_item_recycle, "field 'shop_item_recycle'", RecyclerView.class);
        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.im_List, "field 'im_List' and method 'listClick'");
        target.im_List = Utils.castView(view, R.id.im_List, "field 'im_List'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.listClick();
            }
        });
    }

    /**
     * Empty body: the bound fields and click listeners are neither nulled nor removed.
     */
    @Override
    @CallSuper
    public void unbind() {

    }
}
