/*
 * Binds AccountNumberRelationActivity's views to its fields and connects three click targets: the
 * back icon to backclick, the bind text to changclick, and the unbind text to reliaveclick. Each
 * view is looked up by id in the inflated layout and cast to its field's type, so a missing id or
 * a wrong type fails at binding time rather than on first use.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class AccountNumberRelationActivity_ViewBinding implements Unbinder {
  public AccountNumberRelationActivity_ViewBinding(final AccountNumberRelationActivity target, View source) {
    View backView = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(backView, R.id.im_back, "field 'im_back'", ImageView.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    // rel_bind_change is only stored in the field and gets no click handler here.
    target.rel_bind_change = Utils.findRequiredViewAsType(source, R.id.rel_bind_change, "field 'rel_bind_change'", RelativeLayout.class);
    // The same view object becomes the field and the click target, so the listener sits on exactly
    // the view the activity shows or hides.
    View bindTypeView = Utils.findRequiredView(source, R.id.tv_bind_type, "field 'tv_bind_type' and method 'changclick'");
    target.tv_bind_type = Utils.castView(bindTypeView, R.id.tv_bind_type, "field 'tv_bind_type'", TextView.class);
    bindTypeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changclick();
      }
    });
    View bindRelieveView = Utils.findRequiredView(source, R.id.tv_bind_relieve, "field 'tv_bind_relieve' and method 'reliaveclick'");
    target.tv_bind_relieve = Utils.castView(bindRelieveView, R.id.tv_bind_relieve, "field 'tv_bind_relieve'", TextView.class);
    // Debounced like the others, so a quick double tap opens a single confirmation dialog.
    bindRelieveView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reliaveclick();
      }
    });
  }

    /**
     * Empty: the bound fields and listeners stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
