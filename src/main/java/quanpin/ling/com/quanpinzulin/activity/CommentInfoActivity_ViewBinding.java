/*
 * Attaches CommentInfoActivity's fields and click handlers to the views of source. The back image
 * gets both a field and a debounced listener calling backclick, and comment_info_do gets both as
 * well, with a listener calling goCommentlick. The refresh layout, both recycler views, the
 * empty-replies text, the text fields, the avatar drawee, the rating bar and the video player are
 * only assigned. Every lookup is required, so a missing id or a view of the wrong class throws
 * while this constructor runs.
 */
package quanpin.ling.com.quanpinzulin.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class CommentInfoActivity_ViewBinding implements Unbinder {
  public CommentInfoActivity_ViewBinding(final CommentInfoActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_shop_comments_back, "field 'im_shop_back' and method 'backclick'");
    target.im_shop_back = Utils.castView(view, R.id.im_shop_comments_back, "field 'im_shop_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
    // comment_info_do is bound whether or not it is visible; goCommentlick itself ignores taps
    // when there is no parentId.
    view = Utils.findRequiredView(source, R.id.comment_info_do, "field 'comment_info_do' and method 'goCommentlick'");
    target.comment_info_do = Utils.castView(view, R.id.comment_info_do, "field 'comment_info_do'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goCommentlick();
      }
    });
    // The field names and layout ids differ on this line and the next (shop_comment_recycle
    // against shop_comments_recycle, srl_comment_fresh against srl_comments_fresh), so renaming
    // either side means editing these lines.
    target.shop_comment_recycle = Utils.findRequiredViewAsType(source, R.id.shop_comments_recycle, "field 'shop_comment_recycle'", RecyclerView.class);
    target.srl_comment_fresh = Utils.findRequiredViewAsType(source, R.id.srl_comments_fresh, "field 'srl_comment_fresh'", SmartRefreshLayout.class);
    target.comment_info_comments_none = Utils.findRequiredViewAsType(source, R.id.comment_info_comments_none, "field 'comment_info_comments_none'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_feature = Utils.findRequiredViewAsType(source, R.id.tv_feature, "field 'tv_feature'", TextView.class);
    target.simple_item = Utils.findRequiredViewAsType(source, R.id.simple_item, "field 'simple_item'", SimpleDraweeView.class);
    target.recycle_icon = Utils.findRequiredViewAsType(source, R.id.recycle_icon, "field 'recycle_icon'", RecyclerView.class);
    target.comment_socre = Utils.findRequiredViewAsType(source, R.id.comment_socre, "field 'comment_socre'", RatingBar.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VideoPlayer.class);
  }

  public void unbind() {

  }
}
