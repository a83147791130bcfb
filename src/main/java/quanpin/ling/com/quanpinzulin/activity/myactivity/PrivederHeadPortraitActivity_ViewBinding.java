/*
 * Finds the back button, the more button and the avatar image in the source view and stores them
 * in the activity's fields, failing at once if one is missing or is not an ImageView. Each button
 * gets a debouncing listener that calls backclick or moreclick. unbind clears nothing.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the back and more buttons with their click handlers and the avatar image.
 */
public class PrivederHeadPortraitActivity_ViewBinding implements Unbinder {
  public PrivederHeadPortraitActivity_ViewBinding(final PrivederHeadPortraitActivity target, View source) {
    View view;
    // One lookup serves the field and the listener; the message names both, so a missing view
    // points at each use.
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_more, "field 'im_more' and method 'moreclick'");
    target.im_more = Utils.castView(view, R.id.im_more, "field 'im_more'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreclick();
      }
    });
    // The avatar gets only a type-checked lookup and no click handler.
    target.im_head = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'im_head'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
