/*
 * Wires GoDownLoadActivity's im_Share view to its field and routes its clicks to shareClick
 * through a debouncing listener; unbind is empty, so nothing is released.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class GoDownLoadActivity_ViewBinding implements Unbinder {


  public GoDownLoadActivity_ViewBinding(final GoDownLoadActivity target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.im_Share, "field 'im_Share' and method 'shareClick'");
    target.im_Share = Utils.castView(view, R.id.im_Share, "field 'im_Share'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareClick();
      }
    });
  }


  public void unbind() {
  }
}
