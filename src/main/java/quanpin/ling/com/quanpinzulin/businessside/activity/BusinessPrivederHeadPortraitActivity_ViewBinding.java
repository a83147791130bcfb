/*
 * Binds the avatar screen's three image views from the root view onto the activity. The back and
 * more images each get a debounced click listener, calling backclick and moreclick. The head image
 * is only looked up and cast, since the activity loads pictures into it. A missing id or wrong
 * view type fails with the quoted description.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessPrivederHeadPortraitActivity_ViewBinding implements Unbinder {
  public BusinessPrivederHeadPortraitActivity_ViewBinding(
      final BusinessPrivederHeadPortraitActivity target, View source) {
    View view;
    // The view is fetched untyped first, because it is both cast into the field and given a
    // listener.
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
    // The head image is only looked up and cast, with no click handler attached.
    target.im_head = Utils.findRequiredViewAsType(source, R.id.im_head, "field 'im_head'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
