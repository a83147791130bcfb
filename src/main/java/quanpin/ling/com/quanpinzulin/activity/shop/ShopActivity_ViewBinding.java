/*
 * Binds the views of the shop screen to fields of ShopActivity and routes clicks on twelve of them
 * to ten handler methods. Each tab row exists twice, as a plain view and as a second view whose id
 * ends in _top, and both copies call the same handler. The constructor does everything in the
 * order the fields are listed, and an absent id or a view of the wrong class throws there. Fields
 * typed as plain View, such as the tab underline markers and shop_comment_none, are stored without
 * a cast.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;

public class ShopActivity_ViewBinding implements Unbinder {
  public ShopActivity_ViewBinding(final ShopActivity target,
      View source) {
    // One local is reused for every view that also gets a listener; it holds the found view long
    // enough to cast it into the field and attach the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.im_shop_back, "field 'im_shop_back' and method 'backclick'");
    target.im_shop_back = Utils.castView(view, R.id.im_shop_back, "field 'im_shop_back'", ImageView.class);
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap on back calls backclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
    // The listener makes the whole lin_search layout a tap target, so a tap anywhere inside it
    // calls searchclick.
    view = Utils.findRequiredView(source, R.id.lin_search, "field 'lin_search' and method 'searchclick'");
    target.lin_search = Utils.castView(view, R.id.lin_search, "field 'lin_search'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchclick();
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
    // Stored as plain View without a cast, so any view class at this id is accepted.
    target.tv_New_Type_Line = Utils.findRequiredView(source, R.id.tv_New_Type_Line, "field 'tv_New_Type_Line'");
    target.tv_New_Type_Line_top = Utils.findRequiredView(source, R.id.tv_New_Type_Line_top, "field 'tv_New_Type_Line_top'");
    // lin_Recommend_Two and lin_Recommend_Two_top both call linRecommendClick, and lin_Lin_New and
    // lin_Lin_New_top both call linNewClick, so a handler cannot tell which copy was tapped.
    view = Utils.findRequiredView(source, R.id.lin_Recommend_Two, "field 'lin_Recommend_Two' and method 'linRecommendClick'");
    target.lin_Recommend_Two = Utils.castView(view, R.id.lin_Recommend_Two, "field 'lin_Recommend_Two'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linRecommendClick();
      }
    });
    target.lin_recommend_new_top_layout = Utils.findRequiredViewAsType(source, R.id.lin_recommend_new_top_layout, "field 'lin_recommend_new_top_layout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_Recommend_Two_top, "field 'lin_Recommend_Two_top' and method 'linRecommendClick'");
    target.lin_Recommend_Two_top = Utils.castView(view, R.id.lin_Recommend_Two_top, "field 'lin_Recommend_Two_top'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linRecommendClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_Lin_New_top, "field 'lin_Lin_New_top' and method 'linNewClick'");
    target.lin_Lin_New_top = Utils.castView(view, R.id.lin_Lin_New_top, "field 'lin_Lin_New_top'", LinearLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linNewClick();
      }
    });
    // shop_scroll_layout must be a ScrollView or a subclass; otherwise castView throws, with the
    // quoted field name in the message.
    target.shop_scroll_layout = Utils.findRequiredViewAsType(source, R.id.shop_scroll_layout, "field 'shop_scroll_layout'", ScrollView.class);
    target.tv_Recommend_Type_Line = Utils.findRequiredView(source, R.id.tv_Recommend_Type_Line, "field 'tv_Recommend_Type_Line'");
    target.recommend_Type_line_top = Utils.findRequiredView(source, R.id.recommend_Type_line_top, "field 'recommend_Type_line_top'");
    target.shop_item_recycle = Utils.findRequiredViewAsType(source, R.id.shop_item_recycle, "field 'shop_item_recycle'", RecyclerView.class);
    target.shop_comment_recycle = Utils.findRequiredViewAsType(source, R.id.shop_comment_recycle, "field 'shop_comment_recycle'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // tv_shop_follow is kept as a field and also calls followClick when tapped.
    view = Utils.findRequiredView(source, R.id.tv_shop_follow, "field 'tv_shop_follow' and method 'followClick'");
    target.tv_shop_follow = Utils.castView(view, R.id.tv_shop_follow, "field 'tv_shop_follow'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.followClick();
      }
    });
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_collect_num = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tv_collect_num'", TextView.class);
    // The cast succeeds only if the layout uses the Fresco SimpleDraweeView and the
    // SmartRefreshLayout classes, or subclasses of them.
    target.simple_head = Utils.findRequiredViewAsType(source, R.id.simple_head, "field 'simple_head'", SimpleDraweeView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.srl_comment_fresh = Utils.findRequiredViewAsType(source, R.id.srl_comment_fresh, "field 'srl_comment_fresh'", SmartRefreshLayout.class);
    target.shop_comment_none = Utils.findRequiredView(source, R.id.shop_comment_none, "field 'shop_comment_none'");
    target.tv_Renting = Utils.findRequiredViewAsType(source, R.id.tv_Renting, "field 'tv_Renting'", TextView.class);
    target.shop_comment_toast = Utils.findRequiredViewAsType(source, R.id.shop_comment_toast, "field 'shop_comment_toast'", TextView.class);
    target.shop_goods_none = Utils.findRequiredViewAsType(source, R.id.shop_goods_none, "field 'shop_goods_none'", TextView.class);
    // shop_comment_do and shop_goods_info are text views that act as buttons, each with its own
    // handler.
    view = Utils.findRequiredView(source, R.id.shop_comment_do, "field 'shop_comment_do' and method 'shopCommentClick'");
    target.shop_comment_do = Utils.castView(view, R.id.shop_comment_do, "field 'shop_comment_do'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopCommentClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_goods_info, "field 'shop_goods_info' and method 'shopGoodsInfoClick'");
    target.shop_goods_info = Utils.castView(view, R.id.shop_goods_info, "field 'shop_goods_info'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shopGoodsInfoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_List, "field 'im_List' and method 'listClick'");
    target.im_List = Utils.castView(view, R.id.im_List, "field 'im_List'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listClick();
      }
    });
    target.im_Backgroud = Utils.findRequiredViewAsType(source, R.id.im_Backgroud, "field 'im_Backgroud'", ImageView.class);
    // im_Service calls kefuClick; the handler's name differs from the field's name.
    view = Utils.findRequiredView(source, R.id.im_Service, "field 'im_Service' and method 'kefuClick'");
    target.im_Service = Utils.castView(view, R.id.im_Service, "field 'im_Service'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kefuClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_Share, "field 'im_Share' and method 'shareClick'");
    target.im_Share = Utils.castView(view, R.id.im_Share, "field 'im_Share'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
  }

  /**
   * Resets nothing: the activity's fields keep their views and the listeners stay attached after
   * unbind returns.
   */
  @Override
  public void unbind() {
  }
}
