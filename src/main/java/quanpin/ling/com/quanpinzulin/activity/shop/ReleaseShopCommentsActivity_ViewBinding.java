/*
 * Finds each required view of the release-comment screen inside the given root view, casts it to
 * its field's class and stores it in the activity, then wires four of those views to click methods
 * on the activity. All the work happens in the constructor, so the fields are filled only once it
 * returns. An absent id or a view of the wrong class throws there rather than leaving a null
 * field.
 */
package quanpin.ling.com.quanpinzulin.activity.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class ReleaseShopCommentsActivity_ViewBinding implements Unbinder {
  public ReleaseShopCommentsActivity_ViewBinding(final ReleaseShopCommentsActivity target,
      View source) {
    View view;
    // findRequiredView throws if the id is not under source; the quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap runs backclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backclick();
      }
    });
    // Views that need only a field, and no listener, are found and cast in a single call.
    target.et_Input_Text = Utils.findRequiredViewAsType(source, R.id.et_Input_Text, "field 'et_Input_Text'", EditText.class);
    target.shop_comments_video_toast = Utils.findRequiredViewAsType(source, R.id.shop_comments_video_toast, "field 'shop_comments_video_toast'", TextView.class);
    target.shop_comment_starts_layout = Utils.findRequiredViewAsType(source, R.id.shop_comment_starts_layout, "field 'shop_comment_starts_layout'", LinearLayout.class);
    target.shop_comment_feature_toast = Utils.findRequiredViewAsType(source, R.id.shop_comment_feature_toast, "field 'shop_comment_feature_toast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.release_video_add, "field 'release_video_add' and method 'addVideoClick'");
    target.release_video_add = Utils.castView(view, R.id.release_video_add, "field 'release_video_add'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideoClick();
      }
    });
    target.releaseVideoPlayer = Utils.findRequiredViewAsType(source, R.id.releaseVideoPlayer, "field 'releaseVideoPlayer'", VideoPlayer.class);
    // im_Release and tv_Release_Text are separate views with separate handlers, releaseClick and
    // releaseTextClick.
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
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.releaseTextClick();
      }
    });
  }

  /**
   * Clears nothing: the activity keeps its view references and the listeners stay attached after
   * this returns.
   */
  @Override
  public void unbind() {
  }
}
