/*
 * Fills TypePopwindowActivity's five view fields from the root view, throwing with the quoted
 * description if any view is missing or has the wrong type. Only im_close gets a click listener,
 * which forwards debounced taps to closeclick.
 */
package quanpin.ling.com.quanpinzulin.popwindow;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class TypePopwindowActivity_ViewBinding implements Unbinder {
  public TypePopwindowActivity_ViewBinding(final TypePopwindowActivity target, View source) {
    // The close view is looked up once; it is then cast to ImageView and reused as the click
    // source.
    View view = Utils.findRequiredView(source, R.id.im_close, "field 'im_close' and method 'closeclick'");
    target.im_close = Utils.castView(view, R.id.im_close, "field 'im_close'", ImageView.class);
    // The debouncing listener merges rapid repeated taps, so closeclick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeclick();
      }
    });
    // The remaining views take no clicks and are found and cast in one step.
    target.tv_choose_one = Utils.findRequiredViewAsType(source, R.id.tv_choose_one, "field 'tv_choose_one'", TextView.class);
    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", ListView.class);
    target.lv_home = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lv_home'", ListView.class);
    target.lv_child = Utils.findRequiredViewAsType(source, R.id.lv_child, "field 'lv_child'", ListView.class);
  }

    @Override
    public void unbind() {
    }
}
