/*
 * Finds the back image in ReleaseSucceedActivity's layout, stores it in im_bindback and sends its
 * debounced taps to bindclick; a missing or wrongly typed view throws during construction.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;

public class ReleaseSucceedActivity_ViewBinding implements Unbinder {
  public ReleaseSucceedActivity_ViewBinding(final ReleaseSucceedActivity target, View view) {
    View view1;
    view1 = butterknife.internal.Utils.findRequiredView(view, R.id.im_bindback, "field 'im_bindback' and method 'bindclick'");
    target.im_bindback = butterknife.internal.Utils.castView(view1, R.id.im_bindback, "field 'im_bindback'", ImageView.class);
    view1.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindclick();
      }
    });
  }

  /**
   * The field and its listener stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
