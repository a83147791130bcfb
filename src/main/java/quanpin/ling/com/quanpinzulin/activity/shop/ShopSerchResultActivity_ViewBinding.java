/*
 * Connects ShopSerchResultActivity's public view fields to the views in its layout and routes
 * their clicks to its handler methods. The constructor finds each view by id in source, checks its
 * type and assigns it to the matching field on target. Clickable views also get a listener that
 * calls the corresponding method, such as followClick or shareClick. It has to run before the
 * activity uses those fields, for example before initView registers listeners on
 * srl_comment_fresh.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Each instance serves one activity, and all wiring happens in the constructor.
 */
public class ShopSerchResultActivity_ViewBinding implements Unbinder {

  /**
   * source is the root view that is searched by id, and target is the activity whose fields are
   * filled in.
   */
  public ShopSerchResultActivity_ViewBinding(final ShopSerchResultActivity target, View source) {

    // The same local is reused so that each listener attaches to the exact view just assigned to
    // the field.
    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method so that error message identifies them.
    view = Utils.findRequiredView(source, R.id.im_shop_back, "field 'im_shop_back' and method 'backclick'");
    // castView checks the found view against ImageView before the assignment.
    target.im_shop_back = Utils.castView(view, R.id.im_shop_back, "field 'im_shop_back'", ImageView.class);
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap calls backclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.backclick();
      }
    });
    // A tap on the search area runs searchclick, which may finish the activity.
    view = Utils.findRequiredView(source, R.id.lin_search, "field 'lin_search' and method 'searchclick'");
    target.lin_search = Utils.castView(view, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.searchclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_Lin_New, "field 'lin_Lin_New' and method 'linNewClick'");
    target.lin_Lin_New = Utils.castView(view, R.id.lin_Lin_New, "field 'lin_Lin_New'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.linNewClick();
      }
    });
    // These divider views are assigned without a cast because their fields are declared as plain
    // View.
    target.tv_New_Type_Line = Utils.findRequiredView(source, R.id.tv_New_Type_Line, "field 'tv_New_Type_Line'");
    view = Utils.findRequiredView(source, R.id.lin_Recommend_Two, "field 'lin_Recommend_Two' and method 'linRecommendClick'");
    target.lin_Recommend_Two = Utils.castView(view, R.id.lin_Recommend_Two, "field 'lin_Recommend_Two'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.linRecommendClick();
      }
    });
    target.tv_Recommend_Type_Line = Utils.findRequiredView(source, R.id.tv_Recommend_Type_Line, "field 'tv_Recommend_Type_Line'");
    // findRequiredViewAsType does the lookup and the type check in one call for fields that have
    // no click handler.
    target.shop_item_recycle = Utils.findRequiredViewAsType(source, R.id.shop_item_recycle, "field 'shop_item_recycle'", RecyclerView.class);
    target.shop_comment_recycle = Utils.findRequiredViewAsType(source, R.id.shop_comment_recycle, "field 'shop_comment_recycle'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The follow button calls followClick, which reads the followState and shopId set by the
    // details request.
    view = Utils.findRequiredView(source, R.id.tv_shop_follow, "field 'tv_shop_follow' and method 'followClick'");
    target.tv_shop_follow = Utils.castView(view, R.id.tv_shop_follow, "field 'tv_shop_follow'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.followClick();
      }
    });
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    target.simple_head = Utils.findRequiredViewAsType(source, R.id.simple_head, "field 'simple_head'", SimpleDraweeView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    // The refresh layout must be bound here because initView attaches the refresh and load-more
    // listeners to it.
    target.srl_comment_fresh = Utils.findRequiredViewAsType(source, R.id.srl_comment_fresh, "field 'srl_comment_fresh'", SmartRefreshLayout.class);
    target.shop_comment_none = Utils.findRequiredView(source, R.id.shop_comment_none, "field 'shop_comment_none'");
    target.tv_Renting = Utils.findRequiredViewAsType(source, R.id.tv_Renting, "field 'tv_Renting'", TextView.class);
    target.shop_comment_toast = Utils.findRequiredViewAsType(source, R.id.shop_comment_toast, "field 'shop_comment_toast'", TextView.class);
    target.shop_goods_none = Utils.findRequiredViewAsType(source, R.id.shop_goods_none, "field 'shop_goods_none'", TextView.class);
    // The comment button calls shopCommentClick, which passes shopId along as merchantId.
    view = Utils.findRequiredView(source, R.id.shop_comment_do, "field 'shop_comment_do' and method 'shopCommentClick'");
    target.shop_comment_do = Utils.castView(view, R.id.shop_comment_do, "field 'shop_comment_do'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.shopCommentClick();
      }
    });
    // The goods info button calls shopGoodsInfoClick.
    view = Utils.findRequiredView(source, R.id.shop_goods_info, "field 'shop_goods_info' and method 'shopGoodsInfoClick'");
    target.shop_goods_info = Utils.castView(view, R.id.shop_goods_info, "field 'shop_goods_info'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.shopGoodsInfoClick();
      }
    });
    // im_List is wired to listClick.
    view = Utils.findRequiredView(source, R.id.im_List, "field 'im_List' and method 'listClick'");
    target.im_List = Utils.castView(view, R.id.im_List, "field 'im_List'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.listClick();
      }
    });
    target.im_Backgroud = Utils.findRequiredViewAsType(source, R.id.im_Backgroud, "field 'im_Backgroud'", ImageView.class);
    // The share icon calls shareClick, which creates the dialog that the share callbacks later
    // dismiss.
    view = Utils.findRequiredView(source, R.id.im_Share, "field 'im_Share' and method 'shareClick'");
    target.im_Share = Utils.castView(view, R.id.im_Share, "field 'im_Share'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.shareClick();
      }
    });
  }

    /**
     * unbind leaves both the fields and their click listeners as they are.
     */
    @Override
    public void unbind() {
    }
}
