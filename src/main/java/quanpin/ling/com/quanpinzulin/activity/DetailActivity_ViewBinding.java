/*
 * Butter Knife binding for DetailActivity. The constructor resolves every required view from
 * source, casts each to the type of the matching DetailActivity field, and attaches debounced
 * click listeners that forward to eleven handler methods. A local view variable is reused: each
 * clickable view is found, cast into its field and given its listener before the next lookup
 * overwrites it. unbind only nulls this binding's own target reference, which makes a second call
 * throw, and leaves the fields and listeners set.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.MyScrollView;

public class DetailActivity_ViewBinding implements Unbinder { private DetailActivity target; public DetailActivity_ViewBinding(DetailActivity target, View source)
    {this.target = target;

    // A local rather than a field, so none of the clicked views is kept once construction ends.
    View view;


    // A required lookup: if the layout has no share_detail, construction fails with this
    // description in the message.
    view = Utils.findRequiredView(source, R.id.share_detail,
            "field 'share_detail' and method 'shareclick'");


    // The cast checks that the found view is an ImageView before it is assigned.
    target.share_detail = Utils.castView(view, R.id.share_detail, "field 'share_detail'", ImageView.class);
    // Each anonymous listener captures target, and the debouncing drops quick repeat taps so the
    // handler runs once per tap burst.
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.shareclick();} });


    // The variable view is overwritten here; the share image keeps its listener because it was
    // attached before this line.
    view = Utils.findRequiredView(source, R.id.details_image_return,
            "field 'details_image_return' and method 'returnclick'");


    target.details_image_return = Utils.castView(view, R.id.details_image_return, "field 'details_image_return'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.returnclick();} });



    // Views with no click handler use findRequiredViewAsType, which finds and casts in one call.
    target.tv_sku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tv_sku'", TextView.class);
    // detail_goods_car_num is cast to Button, so the layout must declare a Button or a subclass
    // for this id.
    target.detail_goods_car_num = Utils.findRequiredViewAsType(source, R.id.detail_goods_car_num, "field 'detail_goods_car_num'", Button.class);


    // Cast to the custom MyScrollView class, so a layout using a plain ScrollView for this id
    // fails the cast.
    target.ideaScrollView = Utils.findRequiredViewAsType(source, R.id.ideaScrollView, "field 'ideaScrollView'", MyScrollView.class);
    target.goods_detail_title = Utils.findRequiredViewAsType(source, R.id.goods_detail_title, "field 'goods_detail_title'", TextView.class);
    target.goods_detail_title_layout = Utils.findRequiredViewAsType(source, R.id.goods_detail_title_layout, "field 'goods_detail_title_layout'", LinearLayout.class);
    target.headerParent = Utils.findRequiredViewAsType(source, R.id.headerParent, "field 'headerParent'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    // details_goods_name is bound as an EditText, not a TextView.
    target.details_goods_name = Utils.findRequiredViewAsType(source, R.id.details_goods_name, "field 'details_goods_name'", EditText.class);
    target.details_textview_kuaidi = Utils.findRequiredViewAsType(source, R.id.details_textview_kuaidi, "field 'details_textview_kuaidi'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The field recommend_viewpager is bound to id detail_goods_recommend_viewpager; several
    // fields here drop the id's prefix.
    target.recommend_viewpager = Utils.findRequiredViewAsType(source, R.id.detail_goods_recommend_viewpager, "field 'recommend_viewpager'", ViewPager.class);
    // These four lookups use findRequiredView without a type, so they return plain View and accept
    // any view class the layout uses for these ids.
    target.goods_recommend_group = Utils.findRequiredView(source, R.id.detail_goods_recommend_group, "field 'goods_recommend_group'");
    target.goods_recommend_group_two = Utils.findRequiredView(source, R.id.detail_goods_recommend_group_two, "field 'goods_recommend_group_two'");
    target.goods_recommend_group_three = Utils.findRequiredView(source, R.id.detail_goods_recommend_group_three, "field 'goods_recommend_group_three'");
    target.goods_recommend_group_four = Utils.findRequiredView(source, R.id.detail_goods_recommend_group_four, "field 'goods_recommend_group_four'");
    target.detail_recommend_layout = Utils.findRequiredViewAsType(source, R.id.detail_recommend_layout, "field 'detail_recommend_layout'", ConstraintLayout.class);
    target.details_goods_describe = Utils.findRequiredViewAsType(source, R.id.details_goods_describe, "field 'details_goods_describe'", TextView.class);
    target.tv_params_cont = Utils.findRequiredViewAsType(source, R.id.tv_params_cont, "field 'tv_params_cont'", TextView.class);
    target.details_discount_price = Utils.findRequiredViewAsType(source, R.id.details_discount_price, "field 'details_discount_price'", TextView.class);
    target.details_textview_sprice = Utils.findRequiredViewAsType(source, R.id.details_textview_sprice, "field 'details_textview_sprice'", TextView.class);
    target.details_textview_dizhi = Utils.findRequiredViewAsType(source, R.id.details_textview_dizhi, "field 'details_textview_dizhi'", TextView.class);
    target.details_textview_yuezu = Utils.findRequiredViewAsType(source, R.id.details_textview_yuezu, "field 'details_textview_yuezu'", TextView.class);
    target.details_textview_sold = Utils.findRequiredViewAsType(source, R.id.details_textview_sold, "field 'details_textview_sold'", TextView.class);
    target.details_textview_shownum = Utils.findRequiredViewAsType(source, R.id.details_textview_shownum, "field 'details_textview_shownum'", TextView.class);
    target.detail_info_toast = Utils.findRequiredViewAsType(source, R.id.detail_info_toast, "field 'detail_info_toast'", TextView.class);
    target.recycle_icon_detail = Utils.findRequiredViewAsType(source, R.id.recycle_icon_detail, "field 'recycle_icon_detail'", RecyclerView.class);
    target.detail_buyerreading = Utils.findRequiredViewAsType(source, R.id.detail_buyerreading, "field 'detail_buyerreading'", ImageView.class);
    target.detail_buyerreading_layout = Utils.findRequiredViewAsType(source, R.id.detail_buyerreading_layout, "field 'detail_buyerreading_layout'", LinearLayout.class);
    target.recycle_same = Utils.findRequiredViewAsType(source, R.id.recycle_same, "field 'recycle_same'", RecyclerView.class);
    target.tv_line_num = Utils.findRequiredViewAsType(source, R.id.tv_line_num, "field 'tv_line_num'", TextView.class);
    target.simple_user = Utils.findRequiredViewAsType(source, R.id.simple_user, "field 'simple_user'", SimpleDraweeView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_comment_cont = Utils.findRequiredViewAsType(source, R.id.tv_comment_cont, "field 'tv_comment_cont'", TextView.class);
    // The field comment_socre is bound to id detail_comment_socre and is cast to RatingBar.
    target.comment_socre = Utils.findRequiredViewAsType(source, R.id.detail_comment_socre, "field 'comment_socre'", RatingBar.class);
    target.tv_main = Utils.findRequiredViewAsType(source, R.id.tv_main, "field 'tv_main'", TextView.class);






    // Shop entry: a LinearLayout whose clicks go to shopclick.
    view = Utils.findRequiredView(source, R.id.lin_detail_shop, "field 'lin_detail_shop' and method 'shopclick'");
    target.lin_detail_shop = Utils.castView(view, R.id.lin_detail_shop, "field 'lin_detail_shop'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.shopclick();} });


    // The id starts with rel_ but the field choose_New_Activity_Layout does not; its clicks go to
    // newActivityClick.
    view = Utils.findRequiredView(source, R.id.rel_Choose_New_Activity_Layout,
            "field 'choose_New_Activity_Layout' and method 'newActivityClick'");


    target.choose_New_Activity_Layout = Utils.castView(view, R.id.rel_Choose_New_Activity_Layout, "field 'choose_New_Activity_Layout'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.newActivityClick();} });



    // Bound without a listener, so any click behaviour for rel_pingjia has to come from
    // DetailActivity itself.
    target.rel_pingjia = Utils.findRequiredViewAsType(source, R.id.rel_pingjia, "field 'rel_pingjia'", RelativeLayout.class);
    target.detail_toast = Utils.findRequiredViewAsType(source, R.id.detail_toast, "field 'detail_toast'", TextView.class);
    target.detail_toast_tag = Utils.findRequiredViewAsType(source, R.id.detail_toast_tag, "field 'detail_toast_tag'", ImageView.class);
    target.detail_toast_layout = Utils.findRequiredViewAsType(source, R.id.detail_toast_layout, "field 'detail_toast_layout'", LinearLayout.class);




    // Cast to TextView; its clicks call nowclick.
    view = Utils.findRequiredView(source, R.id.tv_detail_now,
            "field 'tv_detail_now' and method 'nowclick'");


    target.tv_detail_now = Utils.castView(view, R.id.tv_detail_now, "field 'tv_detail_now'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.nowclick();} });


    // tv_detail_addcar is cast to ConstraintLayout rather than TextView like tv_detail_now; its
    // clicks call detailclcik.
    view = Utils.findRequiredView(source, R.id.tv_detail_addcar,
            "field 'tv_detail_addcar' and method 'detailclcik'");


    target.tv_detail_addcar = Utils.castView(view, R.id.tv_detail_addcar, "field 'tv_detail_addcar'", ConstraintLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.detailclcik();} });


    // Clicks on rel_look_all call allclick.
    view = Utils.findRequiredView(source, R.id.rel_look_all,
            "field 'rel_look_all' and method 'allclick'");


    target.rel_look_all = Utils.castView(view, R.id.rel_look_all, "field 'rel_look_all'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.allclick();} });


    // A plain image lookup placed between two clickable bindings; it does not change the variable
    // view.
    target.detail_follow_tag = Utils.findRequiredViewAsType(source, R.id.detail_follow_tag, "field 'detail_follow_tag'", ImageView.class);

    // Clicks on rel_Choose_Sku call skuclcik.
    view = Utils.findRequiredView(source, R.id.rel_Choose_Sku,
            "field 'rel_Choose_Sku' and method 'skuclcik'");


    target.rel_Choose_Sku = Utils.castView(view, R.id.rel_Choose_Sku, "field 'rel_Choose_Sku'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.skuclcik();} });


    // Clicks on lin_detail_follow call followClcik; detail_follow_tag above is the separate image
    // bound for it.
    view = Utils.findRequiredView(source, R.id.lin_detail_follow,
            "field 'lin_detail_follow' and method 'followClcik'");


    target.lin_detail_follow = Utils.castView(view, R.id.lin_detail_follow, "field 'lin_detail_follow'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.followClcik();} });


    // Clicks on rel_Choose_Params call paramsClcik.
    view = Utils.findRequiredView(source, R.id.rel_Choose_Params,
            "field 'rel_Choose_Params' and method 'paramsClcik'");


    target.rel_Choose_Params = Utils.castView(view, R.id.rel_Choose_Params, "field 'rel_Choose_Params'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.paramsClcik();} });


    // The last clickable binding; clicks on lin_detail_kefu call kefuClick.
    view = Utils.findRequiredView(source, R.id.lin_detail_kefu,
            "field 'lin_detail_kefu' and method 'kefuClick'");


    target.lin_detail_kefu = Utils.castView(view, R.id.lin_detail_kefu, "field 'lin_detail_kefu'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener()
    { @Override public void doClick(View v){target.kefuClick();} });

    }

    /**
     * The local copy is read before the field is cleared, so the null check sees the state from
     * before this call.
     */
    @Override public void unbind() { DetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Only the binding's reference is cleared; the activity's fields and the listeners
        // attached above stay in place.
        this.target = null; }

}
