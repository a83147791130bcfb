/*
 * Wires HelpActivity's back button and list: im_Help is cast and its clicks go to helpClick
 * through a debouncing listener, while recycle_List is looked up as a RecyclerView. Both lookups
 * are required, so a missing id or a wrong view type throws during binding.
 */
package quanpin.ling.com.quanpinzulin.activity.myactivity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import quanpin.ling.com.quanpinzulin.R;

public class HelpActivity_ViewBinding implements Unbinder {


  public HelpActivity_ViewBinding(final HelpActivity target, View source) {

    View view;
    view = Utils.findRequiredView(source, R.id.im_Help, "field 'im_Help' and method 'helpClick'");
    target.im_Help = Utils.castView(view, R.id.im_Help, "field 'im_Help'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.helpClick();
      }
    });
    target.recycle_List = Utils.findRequiredViewAsType(source, R.id.recycle_List, "field 'recycle_List'", RecyclerView.class);
  }


  /**
   * Nothing is released here.
   */
  public void unbind() {
  }
}
