/*
 * Sets all four of the logistics dialog's view fields from its inflated layout, so its handlers
 * can use them. Each lookup is required and fails with its description string when the id is
 * missing or the view has another type.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

/**
 * Binds the close and copy buttons to their handlers. The two text views are looked up through
 * Utils.c without click listeners.
 */
public class BusinessLookLogistActivity_ViewBinding implements Unbinder {
  public BusinessLookLogistActivity_ViewBinding(final BusinessLookLogistActivity target,
      View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.im_Close, "field 'im_Close' and method 'closeClick'");
    target.im_Close = Utils.castView(view, R.id.im_Close, "field 'im_Close'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeClick();
      }
    });
    // findRequiredViewAsType finds and casts in one call; tv_Express_Num must be set here before
    // copyClick can make it selectable.
    target.tv_Express_Company = Utils.findRequiredViewAsType(source, R.id.tv_Express_Company, "field 'tv_Express_Company'", TextView.class);
    target.tv_Express_Num = Utils.findRequiredViewAsType(source, R.id.tv_Express_Num, "field 'tv_Express_Num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_Copy, "field 'btn_Copy' and method 'copyClick'");
    target.btn_Copy = Utils.castView(view, R.id.btn_Copy, "field 'btn_Copy'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyClick();
      }
    });
  }

  /**
   * Empty, so views and listeners remain attached after unbinding.
   */
  @Override
  public void unbind() {
  }
}
