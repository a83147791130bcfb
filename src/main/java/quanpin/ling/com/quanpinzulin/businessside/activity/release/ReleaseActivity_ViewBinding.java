/*
 * Finds every view of the goods-release screen inside the inflated `source` hierarchy and stores
 * it in the matching public field of `ReleaseActivity`. Views that react to taps also get a
 * listener that calls the matching no-argument handler on the activity, such as `closeClick` or
 * `btnReleaseClick`. All the work happens in the constructor, so the target's fields are filled
 * only once it is built with a view tree that holds every listed id. A missing id or a view of the
 * wrong class throws during construction, so no half-bound screen is left behind. Clicks pass
 * through `DebouncingOnClickListener`, which drops repeat taps that arrive in quick succession.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity.release;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

/**
 * 业务端商品发布
 */
public class ReleaseActivity_ViewBinding implements Unbinder {
    /**
     * `target` and `source` are final because each anonymous listener below captures `target`.
     * `source` must be the root that already contains the release layout.
     */
    public ReleaseActivity_ViewBinding(final ReleaseActivity target, View source) {

        // One reusable local holds each looked-up view just long enough to cast it into its field
        // and then attach a click listener to that same view.
        View view;
        // `findRequiredView` throws when the id is absent from `source`, and the description
        // string is used in that error message. So the text names both the field and the handler
        // method that depend on the view.
        view = Utils.findRequiredView(source, R.id.im_Close, "field 'im_Close' and method 'closeClick'");
        // `castView` checks the found view against the requested class and throws if it is not an
        // `ImageView`, so a layout change to another widget type fails here instead of later.
        target.im_Close = Utils.castView(view, R.id.im_Close, "field 'im_Close'", ImageView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.closeClick();
            }
        });
        // The container is a `FrameLayout` that acts as a tappable row. A tap on anywhere inside
        // it that does not consume the touch reaches `closeTypeClick`.
        view = Utils.findRequiredView(source, R.id.lin_Choose_Type, "field 'lin_Choose_Type' and method 'closeTypeClick'");
        target.lin_Choose_Type = Utils.castView(view, R.id.lin_Choose_Type, "field 'lin_Choose_Type'", FrameLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.closeTypeClick();
            }
        });
        // Views that need no click handler use `findRequiredViewAsType`, which does the lookup and
        // the cast in one call with the same failure rules.
        target.release_good_title = Utils.findRequiredViewAsType(source, R.id.release_good_title, "field 'release_good_title'", EditText.class);
        target.release_cont_count_toast = Utils.findRequiredViewAsType(source, R.id.release_cont_count_toast, "field 'release_cont_count_toast'", TextView.class);
        // The field name and the layout id differ here: id `release_goods_photo_recycle` fills the
        // field `goods_photo_recycle`.
        target.goods_photo_recycle = Utils.findRequiredViewAsType(source, R.id.release_goods_photo_recycle, "field 'goods_photo_recycle'", RecyclerView.class);
        target.tv_Goods_Type = Utils.findRequiredViewAsType(source, R.id.tv_Goods_Type, "field 'tv_Goods_Type'", TextView.class);
        // `et_Goods_Decride` is cast only to `TextView`, not `EditText`, and a tap on it runs
        // `goodsDecrideClick`. Changing the field's type in the activity must keep it assignable
        // from the real widget.
        view = Utils.findRequiredView(source, R.id.et_Goods_Decride, "field 'et_Goods_Decride' and method 'goodsDecrideClick'");
        target.et_Goods_Decride = Utils.castView(view, R.id.et_Goods_Decride, "field 'et_Goods_Decride'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.goodsDecrideClick();
            }
        });
        // Rent price, buy price, margin price and count are all plain `EditText` fields with no
        // listeners. The activity reads them directly.
        target.et_Goods_Rent_Price = Utils.findRequiredViewAsType(source, R.id.et_Goods_Rent_Price, "field 'et_Goods_Rent_Price'", EditText.class);
        target.et_Goods_buy_Price = Utils.findRequiredViewAsType(source, R.id.et_Goods_buy_Price, "field 'et_Goods_buy_Price'", EditText.class);
        target.et_Goods_Margin_Price = Utils.findRequiredViewAsType(source, R.id.et_Goods_Margin_Price, "field 'et_Goods_Margin_Price'", EditText.class);
        target.et_Goods_Count = Utils.findRequiredViewAsType(source, R.id.et_Goods_Count, "field 'et_Goods_Count'", EditText.class);
        target.location_ftf_layout = Utils.findRequiredViewAsType(source, R.id.location_ftf_layout, "field 'location_ftf_layout'", LinearLayout.class);
        // Each of the three delivery buttons has its own handler (`freeShippingClick`,
        // `locationPayClick`, `locationFtfClick`). Any choice between them is made in the
        // activity, not here.
        view = Utils.findRequiredView(source, R.id.btn_Free_Shipping, "field 'btn_Free_Shipping' and method 'freeShippingClick'");
        target.btn_Free_Shipping = Utils.castView(view, R.id.btn_Free_Shipping, "field 'btn_Free_Shipping'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.freeShippingClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_Location_Pay, "field 'btn_Location_Pay' and method 'locationPayClick'");
        target.btn_Location_Pay = Utils.castView(view, R.id.btn_Location_Pay, "field 'btn_Location_Pay'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.locationPayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_Location_ftf, "field 'btn_Location_ftf' and method 'locationFtfClick'");
        target.btn_Location_ftf = Utils.castView(view, R.id.btn_Location_ftf, "field 'btn_Location_ftf'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.locationFtfClick();
            }
        });
        // Both address text views are tappable. `look_more_address` calls `moreAdddressClick` and
        // `release_add_address` calls `addAdddressClick`, spelled as they stand in the activity.
        view = Utils.findRequiredView(source, R.id.look_more_address, "field 'look_more_address' and method 'moreAdddressClick'");
        target.look_more_address = Utils.castView(view, R.id.look_more_address, "field 'look_more_address'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.moreAdddressClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.release_add_address, "field 'release_add_address' and method 'addAdddressClick'");
        target.release_add_address = Utils.castView(view, R.id.release_add_address, "field 'release_add_address'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.addAdddressClick();
            }
        });
        // These container layouts are bound without listeners, so the activity can show or hide
        // whole groups of inputs through these fields.
        target.release_pick_own_recycle_layout = Utils.findRequiredViewAsType(source, R.id.release_pick_own_recycle_layout, "field 'release_pick_own_recycle_layout'", LinearLayout.class);
        target.release_buy_price_layout = Utils.findRequiredViewAsType(source, R.id.release_buy_price_layout, "field 'release_buy_price_layout'", LinearLayout.class);
        target.release_rent_price_layout = Utils.findRequiredViewAsType(source, R.id.release_rent_price_layout, "field 'release_rent_price_layout'", LinearLayout.class);
        target.release_buy_price_pre_layout = Utils.findRequiredViewAsType(source, R.id.release_buy_price_pre_layout, "field 'release_buy_price_pre_layout'", LinearLayout.class);
        target.et_Goods_buy_Price_Pre = Utils.findRequiredViewAsType(source, R.id.et_Goods_buy_Price_Pre, "field 'et_Goods_buy_Price_Pre'", EditText.class);
        // A tap on the add-video text runs `addVideoClick`. The player view itself is bound next
        // without any listener.
        view = Utils.findRequiredView(source, R.id.release_video_add, "field 'release_video_add' and method 'addVideoClick'");
        target.release_video_add = Utils.castView(view, R.id.release_video_add, "field 'release_video_add'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.addVideoClick();
            }
        });
        // `VideoPlayer` is a project class, so the layout must declare that exact type (or a
        // subclass) at this id, or the cast throws.
        target.releaseVideoPlayer = Utils.findRequiredViewAsType(source, R.id.releaseVideoPlayer, "field 'releaseVideoPlayer'", VideoPlayer.class);
        // Despite its name, `im_Yes` is cast to `Button`, and so is `im_No` below. Each is wired
        // to its own handler.
        view = Utils.findRequiredView(source, R.id.im_Yes, "field 'im_Yes' and method 'imYesClick'");
        target.im_Yes = Utils.castView(view, R.id.im_Yes, "field 'im_Yes'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.imYesClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_No, "field 'im_No' and method 'imNoClick'");
        target.im_No = Utils.castView(view, R.id.im_No, "field 'im_No'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.imNoClick();
            }
        });
        // Id `et_goods_describe_reason` fills `goods_describe_reason`, and id
        // `goods_describe__cont_count_toast`, with its double underscore, fills
        // `goods_describe_count_toast`. The ids must match the layout exactly as written.
        target.release_pick_own_recycle = Utils.findRequiredViewAsType(source, R.id.release_pick_own_recycle, "field 'release_pick_own_recycle'", RecyclerView.class);
        target.goods_describe_reason = Utils.findRequiredViewAsType(source, R.id.et_goods_describe_reason, "field 'goods_describe_reason'", EditText.class);
        target.goods_describe_count_toast = Utils.findRequiredViewAsType(source, R.id.goods_describe__cont_count_toast, "field 'goods_describe_count_toast'", TextView.class);
        target.goods_describe_photo_recycle = Utils.findRequiredViewAsType(source, R.id.goods_describe_photo_recycle, "field 'goods_describe_photo_recycle'", RecyclerView.class);
        // The three tag images get no listeners. Taps are taken by their enclosing `*_layout`
        // containers bound below, which call `tagNewClick`, `tagDiscountClick` and
        // `tagSecondHandClick`.
        target.goods_tag_new = Utils.findRequiredViewAsType(source, R.id.goods_tag_new, "field 'goods_tag_new'", ImageView.class);
        target.goods_tag_discount = Utils.findRequiredViewAsType(source, R.id.goods_tag_discount, "field 'goods_tag_discount'", ImageView.class);
        target.goods_tag_second_hand = Utils.findRequiredViewAsType(source, R.id.goods_tag_second_hand, "field 'goods_tag_second_hand'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.goods_tag_new_layout, "field 'goods_tag_new_layout' and method 'tagNewClick'");
        target.goods_tag_new_layout = Utils.castView(view, R.id.goods_tag_new_layout, "field 'goods_tag_new_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.tagNewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_tag_discount_layout, "field 'goods_tag_discount_layout' and method 'tagDiscountClick'");
        target.goods_tag_discount_layout = Utils.castView(view, R.id.goods_tag_discount_layout, "field 'goods_tag_discount_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.tagDiscountClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_tag_second_hand_layout, "field 'goods_tag_second_hand_layout' and method 'tagSecondHandClick'");
        target.goods_tag_second_hand_layout = Utils.castView(view, R.id.goods_tag_second_hand_layout, "field 'goods_tag_second_hand_layout'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.tagSecondHandClick();
            }
        });
        // The release button is bound last. A tap runs `btnReleaseClick`, which sits behind the
        // same debouncing as every other handler, so a double tap does not fire it twice in a row.
        view = Utils.findRequiredView(source, R.id.btn_Release, "field 'btn_Release' and method 'btnReleaseClick'");
        target.btn_Release = Utils.castView(view, R.id.btn_Release, "field 'btn_Release'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(android.view.View v) {
                target.btnReleaseClick();
            }
        });
    }

    /**
     * Releases nothing: the target's fields and the listeners set above stay in place after this
     * call.
     */
    @Override
    public void unbind() {
    }
}
