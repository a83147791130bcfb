/*
 * Wires HelpListActivity's views: im_Help is cast and its clicks go to helpClick through a
 * debouncing listener, while webView and tv_Name are looked up with their types. Every lookup is
 * required, so a missing id or a mismatched type throws while binding.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class HelpListActivity_ViewBinding implements Unbinder {


  public HelpListActivity_ViewBinding(final HelpListActivity target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.im_Help, "field 'im_Help' and method 'helpClick'");
    target.im_Help = Utils.castView(view, R.id.im_Help, "field 'im_Help'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.helpClick();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_Name = Utils.findRequiredViewAsType(source, R.id.tv_Name, "field 'tv_Name'", TextView.class);
  }


  /**
   * Empty, so the bound fields and the click listener stay set.
   */
  public void unbind() {
  }
}
