/*
 * Binds the change-phone screen's back image, get-number button and next image into the activity
 * by id, each one required. Back taps go to backclick and next taps go to nextclick through
 * debouncing listeners, while the button gets no listener here. unbind is empty, so nothing is
 * released.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class ChangePhoneBindActivity_ViewBinding implements Unbinder {
  public ChangePhoneBindActivity_ViewBinding(final ChangePhoneBindActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_saveback, "field 'im_saveback' and method 'backclick'");
    target.im_saveback = Utils.castView(view, R.id.im_saveback, "field 'im_saveback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.backclick();
      }
    });
    target.btn_getnum = Utils.findRequiredViewAsType(source, R.id.btn_getnum, "field 'btn_getnum'", Button.class);
    // The local view is reassigned here for the next image; the button before it was bound without
    // going through this variable.
    view = Utils.findRequiredView(source, R.id.im_next, "field 'im_next' and method 'nextclick'");
    target.im_next = Utils.castView(view, R.id.im_next, "field 'im_next'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.nextclick();
      }
    });
  }

  @Override
  public void unbind() {}
}
