/*
 * Wires the new-phone-bind screen: it finds the two images by id, stores them in the activity's
 * fields and routes each image's clicks through a debouncing listener to saveclick or
 * savenextclick.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessNewPhoneBindActivity_ViewBinding implements Unbinder {
  public BusinessNewPhoneBindActivity_ViewBinding(final BusinessNewPhoneBindActivity target,
      View source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id, and castView then
    // fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.im_saveback, "field 'im_saveback' and method 'saveclick'");
    target.im_saveback = Utils.castView(view, R.id.im_saveback, "field 'im_saveback'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveclick();
      }
    });
    // The variable view is reused, so each listener is set right after its own lookup.
    view = Utils.findRequiredView(source, R.id.im_save_next, "field 'im_save_next' and method 'savenextclick'");
    target.im_save_next = Utils.castView(view, R.id.im_save_next, "field 'im_save_next'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.savenextclick();
      }
    });
  }

    @Override
    public void unbind() {
    }
}
