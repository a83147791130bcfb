/*
 * Connects MyInformationActivity to its layout. The constructor looks up seven views in source,
 * stores them in the activity's fields and routes four of them to click handlers; unbind clears
 * those fields again. findRequiredView and findRequiredViewAsType throw an exception naming the
 * field when an id is missing or has the wrong type, so a layout change shows up at bind time.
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

public class MyInformationActivity_ViewBinding implements Unbinder {
  private MyInformationActivity target;

  public MyInformationActivity_ViewBinding(final MyInformationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.im_privateback, "field 'im_privateback' and method 'privateclick'");
    target.im_privateback = Utils.castView(view, R.id.im_privateback, "field 'im_privateback'", ImageView.class);
    // DebouncingOnClickListener ignores a second click that arrives before the first click's
    // posted re-enable has run, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.privateclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_nicheng, "field 'rel_nicheng' and method 'nichengclick'");
    target.rel_nicheng = Utils.castView(view, R.id.rel_nicheng, "field 'rel_nicheng'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nichengclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_sex, "field 'rel_sex' and method 'sexclick'");
    target.rel_sex = Utils.castView(view, R.id.rel_sex, "field 'rel_sex'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sexclick();
      }
    });
    // Display-only views: these are bound by type and get no listener.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_myhead, "field 'rel_myhead' and method 'myheadclick'");
    target.rel_myhead = Utils.castView(view, R.id.rel_myhead, "field 'rel_myhead'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.myheadclick();
      }
    });
    target.simple_icon = Utils.findRequiredViewAsType(source, R.id.simple_icon, "field 'simple_icon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyInformationActivity target = this.target;
    // A second unbind throws; target is cleared first so any later call sees the bindings as
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity from holding on to its old views.
    target.im_privateback = null;
    target.rel_nicheng = null;
    target.rel_sex = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.rel_myhead = null;
    target.simple_icon = null;
  }
}
