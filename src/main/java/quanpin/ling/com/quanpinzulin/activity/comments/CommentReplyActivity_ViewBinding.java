/*
 * Connects CommentReplyActivity to its inflated layout. Each required view is looked up by id and
 * cast into the matching activity field. The back image and the release text each get a debounced
 * click listener, which calls backclick and releaseTextClick respectively.
 */
package quanpin.ling.com.quanpinzulin.activity.comments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class CommentReplyActivity_ViewBinding implements Unbinder {
  public CommentReplyActivity_ViewBinding(final CommentReplyActivity target, View source) {
    View view;
    // The description string is used in the error that is thrown when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.im_Back, "field 'im_Back' and method 'backclick'");
    target.im_Back = Utils.castView(view, R.id.im_Back, "field 'im_Back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    target.et_Input_Text = Utils.findRequiredViewAsType(source, R.id.et_Input_Text, "field 'et_Input_Text'", EditText.class);
    target.release_recycler = Utils.findRequiredViewAsType(source, R.id.release_recycler, "field 'release_recycler'", RecyclerView.class);
    // Clicking the release text is the only path into releaseTextClick shown here.
    view = Utils.findRequiredView(source, R.id.tv_Release_Text, "field 'tv_Release_Text' and method 'releaseTextClick'");
    target.tv_Release_Text = Utils.castView(view, R.id.tv_Release_Text, "field 'tv_Release_Text'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.releaseTextClick();
      }
    });
  }

  /**
   * Releases nothing: the fields and listeners set above stay in place.
   */
  @Override
  public void unbind() {
  }
}
