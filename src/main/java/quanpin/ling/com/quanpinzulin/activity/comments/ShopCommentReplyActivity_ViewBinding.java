/*
 * Binds the activity's views and click handlers. The constructor looks up each view by id in
 * source, casts it and stores it in the matching package-visible field of target. For four of the
 * views it also attaches a click listener that forwards to backclick, addVideoClick, releaseClick
 * or releaseTextClick. Every lookup is required, and the text argument describes the field or
 * method in the error raised when a view is missing or of the wrong type.
 */
package quanpin.ling.com.quanpinzulin.activity.comments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class ShopCommentReplyActivity_ViewBinding implements Unbinder {
  public ShopCommentReplyActivity_ViewBinding(final ShopCommentReplyActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap on back calls
    // backclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
    // Views without a handler are found and cast in one call.
    target.et_Input_Text = Utils.findRequiredViewAsType(source, R.id.et_Input_Text, "field 'et_Input_Text'", EditText.class);
    target.shop_comments_video_toast = Utils.findRequiredViewAsType(source, R.id.shop_comments_video_toast, "field 'shop_comments_video_toast'", TextView.class);
    // The field and its click handler share one lookup, so the view is found only once.
    view = Utils.findRequiredView(source, R.id.release_video_add, "field 'release_video_add' and method 'addVideoClick'");
    target.release_video_add = Utils.castView(view, R.id.release_video_add, "field 'release_video_add'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideoClick();
      }
    });
    target.releaseVideoPlayer = Utils.findRequiredViewAsType(source, R.id.releaseVideoPlayer, "field 'releaseVideoPlayer'", VideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.im_Release, "field 'im_Release' and method 'releaseClick'");
    target.im_Release = Utils.castView(view, R.id.im_Release, "field 'im_Release'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseClick();
      }
    });
    target.release_recycler = Utils.findRequiredViewAsType(source, R.id.release_recycler, "field 'release_recycler'", RecyclerView.class);
    target.release_feature_recycler = Utils.findRequiredViewAsType(source, R.id.release_feature_recycler, "field 'release_feature_recycler'", RecyclerView.class);
    target.ratingbar_Goods = Utils.findRequiredViewAsType(source, R.id.ratingbar_Goods, "field 'ratingbar_Goods'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.tv_Release_Text, "field 'tv_Release_Text' and method 'releaseTextClick'");
    target.tv_Release_Text = Utils.castView(view, R.id.tv_Release_Text, "field 'tv_Release_Text'", TextView.class);
    // Debounced as well, so rapid repeat taps on the send text start a single comment request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseTextClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
