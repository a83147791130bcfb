/*
 * Binds the WeChat relation screen's views onto the activity from the root view. The back image,
 * the bind text and the unbind text each get a debounced click listener that calls backclick,
 * changclick or reliaveclick. The change row is only looked up and cast, with no listener. A
 * missing id or wrong type fails with the quoted description.
 */
package quanpin.ling.com.quanpinzulin.businessside.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class BusinessRelationActivity_ViewBinding implements Unbinder {
  public BusinessRelationActivity_ViewBinding(final BusinessRelationActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_back, "field 'im_back' and method 'backclick'");
    target.im_back = Utils.castView(view, R.id.im_back, "field 'im_back'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backclick();
      }
    });
    // The row is bound as a field only; clicks on it reach no handler from this binding.
    target.rel_bind_change = Utils.findRequiredViewAsType(source, R.id.rel_bind_change, "field 'rel_bind_change'", RelativeLayout.class);
    // The bind text triggers changclick, which leaves for the binding screen.
    view = Utils.findRequiredView(source, R.id.tv_bind_type, "field 'tv_bind_type' and method 'changclick'");
    target.tv_bind_type = Utils.castView(view, R.id.tv_bind_type, "field 'tv_bind_type'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changclick();
      }
    });
    // The unbind text triggers reliaveclick, which opens the confirm dialog.
    view = Utils.findRequiredView(source, R.id.tv_bind_relieve, "field 'tv_bind_relieve' and method 'reliaveclick'");
    target.tv_bind_relieve = Utils.castView(view, R.id.tv_bind_relieve, "field 'tv_bind_relieve'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reliaveclick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
