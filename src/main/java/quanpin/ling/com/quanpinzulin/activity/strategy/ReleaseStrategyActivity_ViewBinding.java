/*
 * Wires ReleaseStrategyActivity to its layout: the constructor looks up each view by id in the
 * source view, casts it and stores it in the activity's public field. Six of those views also get
 * a debouncing click listener that calls the matching click method of the activity, such as
 * backclick or releaseTextDraftsClick. Everything is set up in the constructor, so the activity's
 * fields are usable only after this object is built.
 */
package quanpin.ling.com.quanpinzulin.activity.strategy;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;
import quanpin.ling.com.quanpinzulin.view.VideoPlayer;

public class ReleaseStrategyActivity_ViewBinding implements Unbinder {
  /**
   * findRequiredView throws when the id is missing from the layout, and the description string
   * names the field and method in that error.
   */
  public ReleaseStrategyActivity_ViewBinding(final ReleaseStrategyActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    // The debouncing listener filters out rapid repeat taps before forwarding to the activity
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.backclick();
      }
    });
    // Views that need no click handler are looked up and cast in a single call.
    target.et_Input_Text = Utils.findRequiredViewAsType(source, R.id.et_Input_Text, "field 'et_Input_Text'", EditText.class);
    target.shop_comments_video_toast = Utils.findRequiredViewAsType(source, R.id.shop_comments_video_toast, "field 'shop_comments_video_toast'", TextView.class);
    view = Utils.findRequiredView(source, R.id.release_video_add, "field 'release_video_add' and method 'addVideoClick'");
    target.release_video_add = Utils.castView(view, R.id.release_video_add, "field 'release_video_add'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.addVideoClick();
      }
    });
    target.releaseVideoPlayer = Utils.findRequiredViewAsType(source, R.id.releaseVideoPlayer, "field 'releaseVideoPlayer'", VideoPlayer.class);
    target.tv_choose_topic = Utils.findRequiredViewAsType(source, R.id.tv_choose_topic, "field 'tv_choose_topic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_choose_topic_layout, "field 'lin_choose_topic_layout' and method 'chooseTopicClick'");
    target.lin_choose_topic_layout = Utils.castView(view, R.id.lin_choose_topic_layout, "field 'lin_choose_topic_layout'", FrameLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.chooseTopicClick();
      }
    });
    target.tv_choose_goods = Utils.findRequiredViewAsType(source, R.id.tv_choose_goods, "field 'tv_choose_goods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lin_choose_goods_layout, "field 'lin_choose_goods_layout' and method 'chooseGoodsClick'");
    target.lin_choose_goods_layout = Utils.castView(view, R.id.lin_choose_goods_layout, "field 'lin_choose_goods_layout'", FrameLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.chooseGoodsClick();
      }
    });
    target.release_recycler = Utils.findRequiredViewAsType(source, R.id.release_recycler, "field 'release_recycler'", RecyclerView.class);
    // The field tv_Release_Text is bound to the id tv_Release_Text_Do, so the field name and the
    // id differ.
    view = Utils.findRequiredView(source, R.id.tv_Release_Text_Do, "field 'tv_Release_Text' and method 'releaseTextClick'");
    target.tv_Release_Text = Utils.castView(view, R.id.tv_Release_Text_Do, "field 'tv_Release_Text'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.releaseTextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Release_Text_Drafts, "field 'tv_Release_Text_Drafts' and method 'releaseTextDraftsClick'");
    target.tv_Release_Text_Drafts = Utils.castView(view, R.id.tv_Release_Text_Drafts, "field 'tv_Release_Text_Drafts'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.releaseTextDraftsClick();
      }
    });
  }

  /**
   * unbind does nothing, so the fields and click listeners stay set after it is called.
   */
  @Override
  public void unbind() {
  }
}
